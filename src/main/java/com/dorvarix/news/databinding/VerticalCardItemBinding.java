/*
 * Binds the vertical_card_item layout to typed fields for its date, time and title text, an image
 * and that image's ConstraintLayout container. inflate builds the tree and passes it to bind. bind
 * resolves five children in order and throws naming the first absent id. A successful bind returns
 * fields that are all non-null.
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

import com.dorvarix.android.text.iet.widget.view.TagTextView;
import com.dorvarix.news.R;

public final class VerticalCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView time;

  /**
   * Declared with the TagTextView type from another package. bind's generic lookup infers that
   * type, so a plain TextView carrying this id would fail with ClassCastException.
   */
  @NonNull
  public final TagTextView title;

  private VerticalCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView imageView, @NonNull TextView time,
      @NonNull TagTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters, but attaching is explicit so the binding wraps the item
    // root, not the parent. Requesting attachment with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.vertical_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The lookup order is date, imageLayout, imageView, time, title. The earliest absent one is
    // the one reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // imageView is found by searching from the root, not from imageLayout, so any descendant
      // with this id matches.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TagTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all lookups succeed.
      return new VerticalCardItemBinding((ConstraintLayout) rootView, date, imageLayout, imageView,
          time, title);
    }
    // Reached only after a break. For example, a missing time view gives a message ending in its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
