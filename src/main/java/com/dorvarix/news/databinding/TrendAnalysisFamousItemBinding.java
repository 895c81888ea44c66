/*
 * Holds typed references to the views of the trend_analysis_famous_item layout so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which resolves each required child by resource id and throws if one is absent. bind can also
 * wrap a tree that was inflated elsewhere. The layout field is the root itself, so rootView and
 * layout are the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class TrendAnalysisFamousItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final TextView title;

  private TrendAnalysisFamousItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView author, @NonNull TextView date, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layout, @NonNull TextView subtitle,
      @NonNull LinearLayout subtitleLayout, @NonNull TextView title) {
    // The constructor is private, so instances come only from bind, which has already checked that
    // every argument is present.
    this.rootView = rootView;
    this.author = author;
    this.date = date;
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
  public static TrendAnalysisFamousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendAnalysisFamousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply layout parameters while still
    // returning the inflated root rather than the parent. Attaching is then done explicitly.
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trend_analysis_famous_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendAnalysisFamousItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out to the throw below. Reaching the return means all six children
    // were found.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // layout is not looked up; it is the root cast to ConstraintLayout. A root of any other type
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TrendAnalysisFamousItemBinding((ConstraintLayout) rootView, author, date,
          imageView, layout, subtitle, subtitleLayout, title);
    }
    // getResourceName returns the package:type/name form, so the message names the exact view,
    // such as the author id when the first lookup fails. The local String can reuse the label's
    // name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
