/*
 * Binds the video-vote layout, which contains three copies of the same included vote-action block.
 * bind finds each copy by its own ID and wraps it with ViewVoteActionBinding.bind, so each field
 * gives typed access to that copy's icon, button and text views. inflate builds the layout and
 * delegates to bind.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

/**
 * @description: 查看视频投票的视图绑定类
 **/
public final class ViewWatchVideoVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields share one type and differ only in which included block they wrap.
   */
  @NonNull
  public final ViewVoteActionBinding watchVideoVote;

  @NonNull
  public final ViewVoteActionBinding watchVideoVoteSecondaryAward;

  @NonNull
  public final ViewVoteActionBinding watchVideoVoteSuperstar;

  private ViewWatchVideoVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewVoteActionBinding watchVideoVote,
      @NonNull ViewVoteActionBinding watchVideoVoteSecondaryAward,
      @NonNull ViewVoteActionBinding watchVideoVoteSuperstar) {
    this.rootView = rootView;
    this.watchVideoVote = watchVideoVote;
    this.watchVideoVoteSecondaryAward = watchVideoVoteSecondaryAward;
    this.watchVideoVoteSuperstar = watchVideoVoteSuperstar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchVideoVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchVideoVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_watch_video_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchVideoVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.watch_video_vote;
      View watchVideoVote = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoVote == null) {
        break missingId;
      }
      // ViewVoteActionBinding.bind throws NullPointerException itself if this copy lacks any of
      // its four children, so a failure can come from inside a copy as well as from the
      // missing-block check here.
      ViewVoteActionBinding binding_watchVideoVote = ViewVoteActionBinding.bind(watchVideoVote);

      id = R.id.watch_video_vote_secondary_award;
      View watchVideoVoteSecondaryAward = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoVoteSecondaryAward == null) {
        break missingId;
      }
      ViewVoteActionBinding binding_watchVideoVoteSecondaryAward = ViewVoteActionBinding.bind(watchVideoVoteSecondaryAward);

      // Checked last: a missing superstar block is reported only after the other two copies have
      // bound successfully.
      id = R.id.watch_video_vote_superstar;
      View watchVideoVoteSuperstar = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoVoteSuperstar == null) {
        break missingId;
      }
      ViewVoteActionBinding binding_watchVideoVoteSuperstar = ViewVoteActionBinding.bind(watchVideoVoteSuperstar);

      return new ViewWatchVideoVoteBinding((ConstraintLayout) rootView, binding_watchVideoVote,
          binding_watchVideoVoteSecondaryAward, binding_watchVideoVoteSuperstar);
    }
    // Reports the outer block ID that was not found; misses inside a copy are reported by the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
