/*
 * Holds typed references to the profile_photo_menu views: three LinearLayouts (check_pic,
 * choose_pic, remove_pic) with an icon TextView and a name TextView for each, a cancel
 * LinearLayout with cancelText, and the dialog container, all under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind looks up the twelve children by id in field
 * order and throws a NullPointerException naming the first one it cannot find. The root is also
 * exposed as wholeDismissLayout, and every field is final, so a returned binding never changes.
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

public final class ProfilePhotoMenuBinding implements ViewBinding {
  /**
   * Same object as wholeDismissLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel is a LinearLayout here, and bind looks it up as one; the TextView is cancelText.
   */
  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout checkPic;

  @NonNull
  public final TextView checkPicIcon;

  @NonNull
  public final TextView checkPicName;

  @NonNull
  public final LinearLayout choosePic;

  @NonNull
  public final TextView choosePicIcon;

  @NonNull
  public final TextView choosePicName;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final LinearLayout removePic;

  @NonNull
  public final TextView removePicIcon;

  @NonNull
  public final TextView removePicName;

  /**
   * Assigned from the root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout wholeDismissLayout;

  private ProfilePhotoMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cancel,
      @NonNull TextView cancelText, @NonNull LinearLayout checkPic, @NonNull TextView checkPicIcon,
      @NonNull TextView checkPicName, @NonNull LinearLayout choosePic,
      @NonNull TextView choosePicIcon, @NonNull TextView choosePicName,
      @NonNull LinearLayout dialog, @NonNull LinearLayout removePic,
      @NonNull TextView removePicIcon, @NonNull TextView removePicName,
      @NonNull ConstraintLayout wholeDismissLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelText = cancelText;
    this.checkPic = checkPic;
    this.checkPicIcon = checkPicIcon;
    this.checkPicName = checkPicName;
    this.choosePic = choosePic;
    this.choosePicIcon = choosePicIcon;
    this.choosePicName = choosePicName;
    this.dialog = dialog;
    this.removePic = removePic;
    this.removePicIcon = removePicIcon;
    this.removePicName = removePicName;
    this.wholeDismissLayout = wholeDismissLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; when attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.profile_photo_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById looks below rootView, not at rootView itself, and returns null when no
      // view has the id; that null ends the block.
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.check_pic;
      LinearLayout checkPic = ViewBindings.findChildViewById(rootView, id);
      if (checkPic == null) {
        break missingId;
      }

      id = R.id.check_pic_icon;
      TextView checkPicIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPicIcon == null) {
        break missingId;
      }

      id = R.id.check_pic_name;
      TextView checkPicName = ViewBindings.findChildViewById(rootView, id);
      if (checkPicName == null) {
        break missingId;
      }

      id = R.id.choose_pic;
      LinearLayout choosePic = ViewBindings.findChildViewById(rootView, id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.choose_pic_icon;
      TextView choosePicIcon = ViewBindings.findChildViewById(rootView, id);
      if (choosePicIcon == null) {
        break missingId;
      }

      id = R.id.choose_pic_name;
      TextView choosePicName = ViewBindings.findChildViewById(rootView, id);
      if (choosePicName == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.remove_pic;
      LinearLayout removePic = ViewBindings.findChildViewById(rootView, id);
      if (removePic == null) {
        break missingId;
      }

      id = R.id.remove_pic_icon;
      TextView removePicIcon = ViewBindings.findChildViewById(rootView, id);
      if (removePicIcon == null) {
        break missingId;
      }

      id = R.id.remove_pic_name;
      TextView removePicName = ViewBindings.findChildViewById(rootView, id);
      if (removePicName == null) {
        break missingId;
      }

      // The root view itself fills this field; rootView must be a ConstraintLayout, or the casts
      // throw ClassCastException.
      ConstraintLayout wholeDismissLayout = (ConstraintLayout) rootView;

      return new ProfilePhotoMenuBinding((ConstraintLayout) rootView, cancel, cancelText, checkPic,
          checkPicIcon, checkPicName, choosePic, choosePicIcon, choosePicName, dialog, removePic,
          removePicIcon, removePicName, wholeDismissLayout);
    }
    // id holds the failed lookup, for example R.id.dialog when the eight views before it were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
