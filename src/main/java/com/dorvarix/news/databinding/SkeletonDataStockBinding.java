/*
 * Binds the skeleton_data_stock layout, giving typed fields for an EditTextBackEvent named code, a
 * name text and a stock layout under a ConstraintLayout root. Each inflate call inflates the
 * layout without attaching it, adds it to the parent only on request, and then calls bind. bind
 * looks up the three children by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public final class SkeletonDataStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditTextBackEvent, so the view under this id in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditTextBackEvent code;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout stockLayout;

  private SkeletonDataStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextBackEvent code, @NonNull TextView name, @NonNull LinearLayout stockLayout) {
    this.rootView = rootView;
    this.code = code;
    this.name = name;
    this.stockLayout = stockLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDataStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDataStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.skeleton_data_stock, parent, false);
    if (attachToParent) {
      // parent is dereferenced whenever attachToParent is true, so it must not be null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDataStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call, leaving id as the last value set,
    // which is the one whose lookup returned null.
    missingId: {
      id = R.id.code;
      EditTextBackEvent code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so it has to be the layout's top-level element and
      // of that type.
      return new SkeletonDataStockBinding((ConstraintLayout) rootView, code, name, stockLayout);
    }
    // Resolves the failed id to its resource name for the message; when only stock_layout is
    // absent, the message ends with id/stock_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
