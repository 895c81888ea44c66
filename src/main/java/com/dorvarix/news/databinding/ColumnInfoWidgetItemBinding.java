/*
 * Binds the column_info_widget_item layout, exposing ten views alongside the root: two
 * ConstraintLayouts, two RoundedImageViews, five TextViews and a LinearLayout. Both inflate
 * overloads inflate the layout without attaching, optionally add it to the parent, and then call
 * bind. bind resolves nine of these views by id in a fixed order and takes the layout field
 * straight from the root. It fails with a NullPointerException that names the first id it cannot
 * find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ColumnInfoWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * Same object as rootView: bind assigns the root to it rather than finding a child, so it has no
   * separate id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RoundedImageView likeButton;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout tvSubtitleLayout;

  @NonNull
  public final TextView tvTime;

  private ColumnInfoWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull RoundedImageView ivIcon,
      @NonNull ConstraintLayout layout, @NonNull RoundedImageView likeButton,
      @NonNull TextView tvAuthor, @NonNull TextView tvCount, @NonNull TextView tvDescription,
      @NonNull TextView tvSubtitle, @NonNull LinearLayout tvSubtitleLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.likeButton = likeButton;
    this.tvAuthor = tvAuthor;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleLayout = tvSubtitleLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnInfoWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnInfoWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching, while parent still supplies
    // layout parameters. The branch below attaches only on request and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.column_info_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnInfoWidgetItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run cl1, iv_icon, likeButton, tv_author, tv_count, tv_description, tv_subtitle,
    // tv_subtitle_layout, tv_time. A break at any of them skips the rest and the return, landing
    // on the throw.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This step is not a lookup, so id is not updated here and this step never triggers the
      // missing-view error. A root that is not a ConstraintLayout fails with ClassCastException at
      // this cast instead.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.likeButton;
      RoundedImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_layout;
      LinearLayout tvSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ColumnInfoWidgetItemBinding((ConstraintLayout) rootView, cl1, ivIcon, layout,
          likeButton, tvAuthor, tvCount, tvDescription, tvSubtitle, tvSubtitleLayout, tvTime);
    }
    // Example: if tv_count is absent, id was last set to R.id.tv_count, so the message names that
    // entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
