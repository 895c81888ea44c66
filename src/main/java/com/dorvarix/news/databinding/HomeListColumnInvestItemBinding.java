/*
 * Binds the home_list_column_invest_item layout, which mixes TextViews, nested ConstraintLayouts,
 * a FrameLayout, a Guideline and a RoundedImageView from the makeramen library under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds each required
 * child, exposes the root a second time as the layout field, and returns an instance only when all
 * ten lookups succeed. Any absent child ends in a NullPointerException naming its resource ID, so
 * a layout change that drops or renames an ID fails here rather than later at use.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeListColumnInvestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ConstraintLayout columnName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView date;

  /**
   * A Guideline is a constraint layout helper; it is bound like any other child and must exist.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final FrameLayout subtitleLayout;

  @NonNull
  public final TextView title;

  private HomeListColumnInvestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView author, @NonNull ConstraintLayout columnName,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView contentTitle,
      @NonNull TextView date, @NonNull Guideline guideline, @NonNull RoundedImageView imageView,
      @NonNull ConstraintLayout layout, @NonNull TextView subtitle,
      @NonNull FrameLayout subtitleLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.columnName = columnName;
    this.contentLayout = contentLayout;
    this.contentTitle = contentTitle;
    this.date = date;
    this.guideline = guideline;
    this.imageView = imageView;
    this.layout = layout;
    this.subtitle = subtitle;
    this.subtitleLayout = subtitleLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListColumnInvestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListColumnInvestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only provides layout params; when attachToParent is true,
    // addView runs on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.home_list_column_invest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListColumnInvestItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    // id is set before each search so that a break leaves it on the missing child; lookups run in
    // the order shown.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.column_name;
      ConstraintLayout columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup and no id update: the layout field is the root itself, so it cannot be missing,
      // and a later failure still reports the right ID.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      FrameLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout, so both fields point at the
      // same ConstraintLayout.
      return new HomeListColumnInvestItemBinding((ConstraintLayout) rootView, author, columnName,
          contentLayout, contentTitle, date, guideline, imageView, layout, subtitle, subtitleLayout,
          title);
    }
    // Example: if subtitle resolves but subtitle_layout does not, id is R.id.subtitle_layout and
    // the message ends with id/subtitle_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
