/*
 * Gives typed access to the views of the image_notification_layout resource, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id and hands them, with the root, to the private constructor. Callers that
 * already have an inflated tree call bind directly, and the fields never change once the object is
 * built.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class ImageNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView logoview;

  @NonNull
  public final LinearLayout noticeViewType0;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ImageNotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull ImageView logoview, @NonNull LinearLayout noticeViewType0, @NonNull TextView tagTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.logoview = logoview;
    this.noticeViewType0 = noticeViewType0;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params, and the caller has to add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which is the view bind expects. parent only supplies layout params, and attaching is
    // done by the explicit addView below. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.image_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before it searches, so a break leaves id holding the first
    // missing view. For example, if tag_tv is absent while icon_iv and logoview exist, the message
    // names tag_tv, and time_tv and title_tv are never looked up.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.logoview;
      ImageView logoview = (ImageView) rootView.findViewById(id);
      if (logoview == null) {
        break missingId;
      }

      // noticeViewType0 is the root itself, so no lookup is done. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout noticeViewType0 = (LinearLayout) rootView;

      id = R.id.tag_tv;
      TextView tagTv = (TextView) rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ImageNotificationLayoutBinding((LinearLayout) rootView, iconIv, logoview,
          noticeViewType0, tagTv, timeTv, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
