/*
 * Binds the column_summary_item layout, a ConstraintLayout root with one ImageView. bind finds
 * that ImageView by id and returns it with the root, or throws a NullPointerException naming the
 * id when the layout lacks it. The two-argument inflate ends in bind, and the one-argument form
 * delegates to it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ColumnSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView summaryImage;

  private ColumnSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView summaryImage) {
    this.rootView = rootView;
    this.summaryImage = summaryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for LayoutParams, then optionally added below, so
    // bind always receives the item root.
    View root = inflater.inflate(R.layout.column_summary_item, parent, false);
    // A null parent here with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summary_image;
      // The generic result is cast at this assignment, so a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ColumnSummaryItemBinding((ConstraintLayout) rootView, summaryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
