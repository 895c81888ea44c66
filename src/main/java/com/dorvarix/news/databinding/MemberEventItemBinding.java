/*
 * Gives typed access to a member event item: its root ConstraintLayout, exposed both through
 * getRoot and as memberEventLayout, plus an image and a title. Inflation and direct binding both
 * end in bind, which looks up the two children by id and reports the first one missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MemberEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout memberEventLayout;

  @NonNull
  public final ImageView memberImg;

  @NonNull
  public final TextView title;

  private MemberEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout memberEventLayout, @NonNull ImageView memberImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.memberEventLayout = memberEventLayout;
    this.memberImg = memberImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only when asked, so the
    // returned root is always the item itself.
    View root = inflater.inflate(R.layout.member_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberEventItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself stands in for memberEventLayout, so it gets no lookup or null check. A
      // root of another type throws ClassCastException here, before any child is checked.
      ConstraintLayout memberEventLayout = (ConstraintLayout) rootView;

      // member_img is checked before title, which fixes which id the message names when both are
      // absent.
      id = R.id.member_img;
      ImageView memberImg = ViewBindings.findChildViewById(rootView, id);
      if (memberImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MemberEventItemBinding((ConstraintLayout) rootView, memberEventLayout,
          memberImg, title);
    }
    // id still holds the last id assigned before the break. For example, when member_img exists
    // but title is absent, id is R.id.title and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
