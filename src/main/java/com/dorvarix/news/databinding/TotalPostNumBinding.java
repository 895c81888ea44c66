/*
 * Binds the views of the total_post_num layout to final fields. inflate creates the view tree, and
 * bind resolves each required ID, throwing a NullPointerException that names the first one absent,
 * before the private constructor stores them.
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

public final class TotalPostNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followBtnText;

  @NonNull
  public final TextView followPeopleNumber;

  @NonNull
  public final TextView postNumber;

  /**
   * Declared as a plain View, so bind accepts any view type with this ID.
   */
  @NonNull
  public final View themeDivider;

  @NonNull
  public final ConstraintLayout themePostFollowBtn;

  @NonNull
  public final ConstraintLayout topicDescLayout;

  @NonNull
  public final LinearLayout topicFollowNumber;

  @NonNull
  public final LinearLayout topicTotalNumber;

  /**
   * Reached only through bind once all lookups succeed.
   */
  private TotalPostNumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView followBtnText,
      @NonNull TextView followPeopleNumber, @NonNull TextView postNumber,
      @NonNull View themeDivider, @NonNull ConstraintLayout themePostFollowBtn,
      @NonNull ConstraintLayout topicDescLayout, @NonNull LinearLayout topicFollowNumber,
      @NonNull LinearLayout topicTotalNumber) {
    this.rootView = rootView;
    this.followBtnText = followBtnText;
    this.followPeopleNumber = followPeopleNumber;
    this.postNumber = postNumber;
    this.themeDivider = themeDivider;
    this.themePostFollowBtn = themePostFollowBtn;
    this.topicDescLayout = topicDescLayout;
    this.topicFollowNumber = topicFollowNumber;
    this.topicTotalNumber = topicTotalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and without container layout parameters.
   */
  @NonNull
  public static TotalPostNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalPostNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment happens below so
    // that the item root, not the parent, goes to bind, and a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.total_post_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalPostNumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before running, so breaking out of this block leaves id
    // pointing at the missing view for the message below.
    missingId: {
      id = R.id.follow_btn_text;
      TextView followBtnText = ViewBindings.findChildViewById(rootView, id);
      if (followBtnText == null) {
        break missingId;
      }

      id = R.id.follow_people_number;
      TextView followPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (followPeopleNumber == null) {
        break missingId;
      }

      id = R.id.post_number;
      TextView postNumber = ViewBindings.findChildViewById(rootView, id);
      if (postNumber == null) {
        break missingId;
      }

      id = R.id.theme_divider;
      View themeDivider = ViewBindings.findChildViewById(rootView, id);
      if (themeDivider == null) {
        break missingId;
      }

      id = R.id.theme_post_follow_btn;
      ConstraintLayout themePostFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (themePostFollowBtn == null) {
        break missingId;
      }

      id = R.id.topic_desc_layout;
      ConstraintLayout topicDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicDescLayout == null) {
        break missingId;
      }

      id = R.id.topic_follow_number;
      LinearLayout topicFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicFollowNumber == null) {
        break missingId;
      }

      id = R.id.topic_total_number;
      LinearLayout topicTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicTotalNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new TotalPostNumBinding((ConstraintLayout) rootView, followBtnText, followPeopleNumber,
          postNumber, themeDivider, themePostFollowBtn, topicDescLayout, topicFollowNumber,
          topicTotalNumber);
    }
    // For example, with no follow_btn_text present, the first check breaks immediately and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
