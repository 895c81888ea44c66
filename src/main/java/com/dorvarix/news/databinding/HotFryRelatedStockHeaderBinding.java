/*
 * Binds the related-stock header layout, a root ConstraintLayout holding an inner header container
 * and three text views, to typed fields. It uses the same inflate-then-bind path as the other
 * bindings here: bind checks every child before the constructor runs.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HotFryRelatedStockHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hotFryStockRelatedStockHeader;

  /**
   * Two of the text fields carry numbered names; they are used as they stand.
   */
  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView totalStockCount;

  private HotFryRelatedStockHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hotFryStockRelatedStockHeader, @NonNull TextView textView94,
      @NonNull TextView textView96, @NonNull TextView totalStockCount) {
    this.rootView = rootView;
    this.hotFryStockRelatedStockHeader = hotFryStockRelatedStockHeader;
    this.textView94 = textView94;
    this.textView96 = textView96;
    this.totalStockCount = totalStockCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFryRelatedStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFryRelatedStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; the caller's
    // attachToParent flag alone decides the addView below, and that flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.hot_fry_related_stock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFryRelatedStockHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The first of the four lookups to return null jumps past the constructor, with id left at
    // that child's id for the error message.
    missingId: {
      id = R.id.hot_fry_stock_related_stock_header;
      ConstraintLayout hotFryStockRelatedStockHeader = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockRelatedStockHeader == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.total_stock_count;
      TextView totalStockCount = ViewBindings.findChildViewById(rootView, id);
      if (totalStockCount == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast straight to ConstraintLayout, which the
      // layout's root element must be.
      return new HotFryRelatedStockHeaderBinding((ConstraintLayout) rootView,
          hotFryStockRelatedStockHeader, textView94, textView96, totalStockCount);
    }
    // Reports the missing child by its full resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
