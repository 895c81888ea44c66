/*
 * Binds the news_list_viewpager_item layout to typed view fields, using the same inflate-then-bind
 * path as the other bindings here. bind resolves seven children by id in order, and the layout
 * field is simply the root cast to ConstraintLayout. It returns a binding holding all of them or
 * throws, naming the first missing id. title is typed as TagTextView, so the layout must declare
 * that class under the title id.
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

import com.dorvarix.android.text.iet.widget.view.TagTextView;
import com.dorvarix.news.R;

public final class NewsListViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TagTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  private NewsListViewpagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView imageView, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout layout, @NonNull TextView subtitle, @NonNull TextView text,
      @NonNull TextView time, @NonNull TagTextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.date = date;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.layout = layout;
    this.subtitle = subtitle;
    this.text = text;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root, not the parent; attaching is done
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.news_list_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListViewpagerItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported by its id.
    int id;
    // The block ends either with the return or with a break, and after a break id still holds the
    // failed lookup's id.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // Not a lookup: layout is the root itself, so it is never reported missing and is the same
      // object as rootView.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      // The cast needs the view under title to be a TagTextView; a plain TextView there would fail
      // with ClassCastException, not the missing-view error.
      TagTextView title = (TagTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The final check; reaching the return means all seven looked-up views exist.
      ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again as layout.
      return new NewsListViewpagerItemBinding((ConstraintLayout) rootView, date, imageView,
          imageView4, layout, subtitle, text, time, title, titleLayout);
    }
    // getResourceName gives the package:type/entry form of the id used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
