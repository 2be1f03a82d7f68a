/*
 * Binds the view_rules layout, which holds three included rule rows, and wraps each row in a
 * ViewRuleRowBinding so each one's icon and title can be set on its own. inflate delegates to
 * bind. bind finds each row's container by its include id and passes it to
 * ViewRuleRowBinding.bind, which searches only that row's subtree for rule_icon and rule_title.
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

public final class ViewRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields share one type. The ids rule_icon and rule_title appear once per row, which
   * is why each row is bound from its own container rather than from this root.
   */
  @NonNull
  public final ViewRuleRowBinding includeLiveRule;

  @NonNull
  public final ViewRuleRowBinding includeMaximumVideoDuration;

  @NonNull
  public final ViewRuleRowBinding includeSubmissionDeadline;

  private ViewRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewRuleRowBinding includeLiveRule,
      @NonNull ViewRuleRowBinding includeMaximumVideoDuration,
      @NonNull ViewRuleRowBinding includeSubmissionDeadline) {
    this.rootView = rootView;
    this.includeLiveRule = includeLiveRule;
    this.includeMaximumVideoDuration = includeMaximumVideoDuration;
    this.includeSubmissionDeadline = includeSubmissionDeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, which runs only on request and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRulesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Failure can come from two places. A missing include container breaks out here with the
    // include id. A row that exists but lacks rule_icon or rule_title makes
    // ViewRuleRowBinding.bind throw its own NullPointerException naming that inner id. Example: if
    // the deadline row has no title, the message names rule_title, not
    // include_submission_deadline.
    missingId: {
      id = R.id.include_live_rule;
      View includeLiveRule = ViewBindings.findChildViewById(rootView, id);
      if (includeLiveRule == null) {
        break missingId;
      }
      ViewRuleRowBinding binding_includeLiveRule = ViewRuleRowBinding.bind(includeLiveRule);

      id = R.id.include_maximum_video_duration;
      View includeMaximumVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (includeMaximumVideoDuration == null) {
        break missingId;
      }
      ViewRuleRowBinding binding_includeMaximumVideoDuration = ViewRuleRowBinding.bind(includeMaximumVideoDuration);

      id = R.id.include_submission_deadline;
      View includeSubmissionDeadline = ViewBindings.findChildViewById(rootView, id);
      if (includeSubmissionDeadline == null) {
        break missingId;
      }
      ViewRuleRowBinding binding_includeSubmissionDeadline = ViewRuleRowBinding.bind(includeSubmissionDeadline);

      // Reached only after all three rows are bound. The cast requires a ConstraintLayout root.
      return new ViewRulesBinding((ConstraintLayout) rootView, binding_includeLiveRule,
          binding_includeMaximumVideoDuration, binding_includeSubmissionDeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
