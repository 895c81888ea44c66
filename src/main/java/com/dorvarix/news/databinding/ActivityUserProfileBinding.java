/*
 * Binds the user-profile layout: a LinearLayout root holding a header row, an included header, a
 * nickname editor and several option rows. Each row pairs a LinearLayout with a TextView icon.
 * inflate builds the tree and bind resolves all fourteen required views in declaration order,
 * wrapping the include in a HeaderBinding. Only when every lookup succeeds does it build the
 * holder. If any view is absent, the first missing id in that order is reported in a
 * NullPointerException and nothing is returned. Callers reach each row and icon through the public
 * final fields, and the root through getRoot.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView nicknameEdit;

  @NonNull
  public final LinearLayout profileChangePwLayout;

  @NonNull
  public final TextView profileChangePwRightIcon;

  @NonNull
  public final LinearLayout profileDetailLayout;

  @NonNull
  public final ConstraintLayout profileDetailNickname;

  @NonNull
  public final TextView profileDetailNicknameIntro;

  @NonNull
  public final TextView profileDetailRightIcon;

  @NonNull
  public final LinearLayout profileLogoutLayout;

  @NonNull
  public final TextView profileLogoutRightIcon;

  @NonNull
  public final LinearLayout profileOrderRecordLayout;

  @NonNull
  public final TextView profileOrderRecordRightIcon;

  @NonNull
  public final LinearLayout profilePhoto;

  /**
   * The included header, held as a nested binding so its inner views are reachable without further
   * lookups.
   */
  @NonNull
  public final HeaderBinding userProfileHeader;

  /**
   * The argument order must match the field order used in bind's call below; every parameter has
   * the same type as its field.
   */
  private ActivityUserProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView nicknameEdit, @NonNull LinearLayout profileChangePwLayout,
      @NonNull TextView profileChangePwRightIcon, @NonNull LinearLayout profileDetailLayout,
      @NonNull ConstraintLayout profileDetailNickname, @NonNull TextView profileDetailNicknameIntro,
      @NonNull TextView profileDetailRightIcon, @NonNull LinearLayout profileLogoutLayout,
      @NonNull TextView profileLogoutRightIcon, @NonNull LinearLayout profileOrderRecordLayout,
      @NonNull TextView profileOrderRecordRightIcon, @NonNull LinearLayout profilePhoto,
      @NonNull HeaderBinding userProfileHeader) {
    this.rootView = rootView;
    this.header = header;
    this.nicknameEdit = nicknameEdit;
    this.profileChangePwLayout = profileChangePwLayout;
    this.profileChangePwRightIcon = profileChangePwRightIcon;
    this.profileDetailLayout = profileDetailLayout;
    this.profileDetailNickname = profileDetailNickname;
    this.profileDetailNicknameIntro = profileDetailNicknameIntro;
    this.profileDetailRightIcon = profileDetailRightIcon;
    this.profileLogoutLayout = profileLogoutLayout;
    this.profileLogoutRightIcon = profileLogoutRightIcon;
    this.profileOrderRecordLayout = profileOrderRecordLayout;
    this.profileOrderRecordRightIcon = profileOrderRecordRightIcon;
    this.profilePhoto = profilePhoto;
    this.userProfileHeader = userProfileHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. When attachToParent is
    // true, parent is added to directly and must be non-null.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break out of this labeled block leaves id
    // naming the view that failed. For example, if profile_logout_layout is missing, the lookups
    // after it are skipped and that name is reported.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // nicknameEdit is typed as TextView, so whatever the layout declares under this id must be a
      // TextView or a subclass.
      id = R.id.nickname_edit;
      TextView nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.profile_change_pw_layout;
      LinearLayout profileChangePwLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePwLayout == null) {
        break missingId;
      }

      id = R.id.profile_change_pw_right_icon;
      TextView profileChangePwRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePwRightIcon == null) {
        break missingId;
      }

      id = R.id.profile_detail_layout;
      LinearLayout profileDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailLayout == null) {
        break missingId;
      }

      id = R.id.profile_detail_nickname;
      // Unlike the other row containers, this one is a ConstraintLayout, so the layout must
      // declare that type for this id.
      ConstraintLayout profileDetailNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailNickname == null) {
        break missingId;
      }

      id = R.id.profile_detail_nickname_intro;
      TextView profileDetailNicknameIntro = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailNicknameIntro == null) {
        break missingId;
      }

      id = R.id.profile_detail_right_icon;
      TextView profileDetailRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailRightIcon == null) {
        break missingId;
      }

      id = R.id.profile_logout_layout;
      LinearLayout profileLogoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogoutLayout == null) {
        break missingId;
      }

      id = R.id.profile_logout_right_icon;
      TextView profileLogoutRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileLogoutRightIcon == null) {
        break missingId;
      }

      id = R.id.profile_order_record_layout;
      LinearLayout profileOrderRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileOrderRecordLayout == null) {
        break missingId;
      }

      id = R.id.profile_order_record_right_icon;
      TextView profileOrderRecordRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOrderRecordRightIcon == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      // profilePhoto is a LinearLayout container, not an image view, so callers get the row rather
      // than the picture itself.
      LinearLayout profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.user_profile_header;
      View userProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (userProfileHeader == null) {
        break missingId;
      }
      // The include is null-checked as a plain View first, then wrapped, so a missing header is
      // reported under user_profile_header.
      HeaderBinding binding_userProfileHeader = HeaderBinding.bind(userProfileHeader);

      // The root is cast to LinearLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ActivityUserProfileBinding((LinearLayout) rootView, header, nicknameEdit, profileChangePwLayout, profileChangePwRightIcon, profileDetailLayout, profileDetailNickname, profileDetailNicknameIntro, profileDetailRightIcon, profileLogoutLayout, profileLogoutRightIcon, profileOrderRecordLayout, profileOrderRecordRightIcon, profilePhoto, binding_userProfileHeader);
    }
    // getResourceName turns the stored id into its full package:type/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
