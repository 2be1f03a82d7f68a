/*
 * Ties the twenty-four child views of the activity_profile_edit_user layout to typed final fields,
 * so callers reach each one without repeated id lookups. Callers either inflate the layout, which
 * then hands the new tree to bind, or pass an existing tree straight to bind. bind looks the
 * children up in a fixed order, stops at the first one that is absent and throws naming its
 * resource, and otherwise builds the object through the private constructor. The root must be a
 * FrameLayout, and an instance holds nothing beyond the references it was built with.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityProfileEditUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ProgressBar editProfileProgressBar;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etInstagram;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etTikTok;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final MaterialToolbar mtbEditProfileToolbar;

  @NonNull
  public final NestedScrollView profileEditScrollview;

  @NonNull
  public final RoundedImageView rivUserImage;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvHeaderSocialMedia;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvLetterCount;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvTikTok;

  @NonNull
  public final TextView tvUploadPhoto;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWarningUsername;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. Ten
   * TextView and six EditText parameters sit side by side, so the call in bind must keep this
   * exact order or fields get crossed with no compile error.
   */
  private ActivityProfileEditUserBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull ProgressBar editProfileProgressBar, @NonNull EditText etBio,
      @NonNull EditText etFullName, @NonNull EditText etInstagram, @NonNull EditText etMail,
      @NonNull EditText etTikTok, @NonNull EditText etUsername,
      @NonNull MaterialToolbar mtbEditProfileToolbar, @NonNull NestedScrollView profileEditScrollview,
      @NonNull RoundedImageView rivUserImage, @NonNull TextView tvBio, @NonNull TextView tvFullName,
      @NonNull TextView tvHeaderSocialMedia, @NonNull TextView tvInstagram,
      @NonNull TextView tvLetterCount, @NonNull TextView tvMail, @NonNull TextView tvTikTok,
      @NonNull TextView tvUploadPhoto, @NonNull TextView tvUsername,
      @NonNull TextView tvWarningUsername, @NonNull View vSeparator, @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.editProfileProgressBar = editProfileProgressBar;
    this.etBio = etBio;
    this.etFullName = etFullName;
    this.etInstagram = etInstagram;
    this.etMail = etMail;
    this.etTikTok = etTikTok;
    this.etUsername = etUsername;
    this.mtbEditProfileToolbar = mtbEditProfileToolbar;
    this.profileEditScrollview = profileEditScrollview;
    this.rivUserImage = rivUserImage;
    this.tvBio = tvBio;
    this.tvFullName = tvFullName;
    this.tvHeaderSocialMedia = tvHeaderSocialMedia;
    this.tvInstagram = tvInstagram;
    this.tvLetterCount = tvLetterCount;
    this.tvMail = tvMail;
    this.tvTikTok = tvTikTok;
    this.tvUploadPhoto = tvUploadPhoto;
    this.tvUsername = tvUsername;
    this.tvWarningUsername = tvWarningUsername;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root typed as FrameLayout, so callers need no cast to reach FrameLayout
    // methods.
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs the root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_profile_edit_user, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any lookup
      // is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either every field of the result is non-null or the call throws, so a caller never receives a
   * partly filled binding.
   */
  @NonNull
  public static ActivityProfileEditUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, so the code after
    // the block runs only when id holds the id that was not found.
    missingId: {
      // id must be set before each lookup; a lookup added without its own assignment would make
      // the message name the previous view instead.
      id = R.id.btnCancel;
      // findChildViewById yields null when no view with this id is found under rootView. Its
      // result type is inferred from the variable, so a view of another class fails with
      // ClassCastException here rather than with the missing-view message.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edit_profile_progress_bar;
      ProgressBar editProfileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgressBar == null) {
        break missingId;
      }

      id = R.id.et_bio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_instagram;
      EditText etInstagram = ViewBindings.findChildViewById(rootView, id);
      if (etInstagram == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      // Example: if et_mail is absent, the lookups from btnCancel through et_instagram succeed,
      // this check breaks out with id equal to R.id.et_mail, and none of the later views are
      // looked up.
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_tik_tok;
      EditText etTikTok = ViewBindings.findChildViewById(rootView, id);
      if (etTikTok == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.mtbEditProfileToolbar;
      MaterialToolbar mtbEditProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtbEditProfileToolbar == null) {
        break missingId;
      }

      id = R.id.profileEditScrollview;
      NestedScrollView profileEditScrollview = ViewBindings.findChildViewById(rootView, id);
      if (profileEditScrollview == null) {
        break missingId;
      }

      id = R.id.riv_user_image;
      RoundedImageView rivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rivUserImage == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvHeaderSocialMedia;
      TextView tvHeaderSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSocialMedia == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tv_letter_count;
      TextView tvLetterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterCount == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvTikTok;
      TextView tvTikTok = ViewBindings.findChildViewById(rootView, id);
      if (tvTikTok == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      TextView tvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvWarningUsername;
      TextView tvWarningUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningUsername == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass, so a root of another type fails
      // with ClassCastException rather than the missing-view message. The arguments must follow
      // the constructor's parameter order.
      return new ActivityProfileEditUserBinding((FrameLayout) rootView, btnCancel, btnDone,
          editProfileProgressBar, etBio, etFullName, etInstagram, etMail, etTikTok, etUsername,
          mtbEditProfileToolbar, profileEditScrollview, rivUserImage, tvBio, tvFullName,
          tvHeaderSocialMedia, tvInstagram, tvLetterCount, tvMail, tvTikTok, tvUploadPhoto,
          tvUsername, tvWarningUsername, vSeparator, vSeparator2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a layout or state exception, which
    // matters to callers that catch by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
