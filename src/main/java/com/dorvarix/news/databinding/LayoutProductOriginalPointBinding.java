/*
 * Gives typed access to the product original-point layout: a ConstraintLayout root with two
 * AppCompatTextView children. inflate always builds the tree unattached, optionally adds it to the
 * parent, and then calls bind. bind finds each child by ID and fails with a NullPointerException
 * naming the first one absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class LayoutProductOriginalPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOriginalPointIcon;

  @NonNull
  public final AppCompatTextView tvProductOriginalPoint;

  private LayoutProductOriginalPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOriginalPointIcon,
      @NonNull AppCompatTextView tvProductOriginalPoint) {
    this.rootView = rootView;
    this.tvOriginalPointIcon = tvOriginalPointIcon;
    this.tvProductOriginalPoint = tvProductOriginalPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductOriginalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductOriginalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false and then added explicitly. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_product_original_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductOriginalPointBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block. The id variable still holds its ID, which is used
    // for the error message.
    missingId: {
      id = R.id.tvOriginalPointIcon;
      AppCompatTextView tvOriginalPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPointIcon == null) {
        break missingId;
      }

      id = R.id.tvProductOriginalPoint;
      AppCompatTextView tvProductOriginalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPoint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other kind of view throws
      // ClassCastException.
      return new LayoutProductOriginalPointBinding((ConstraintLayout) rootView, tvOriginalPointIcon,
          tvProductOriginalPoint);
    }
    // Resolves the failed ID to its full resource name, such as package:id/tvProductOriginalPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
