/*
 * Binds the stock detail tab layout, whose ConstraintLayout root holds one ScalableTabLayout, to a
 * typed field. inflate passes the new root to bind, which finds that single child and throws if it
 * is absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.ScalableTabLayout;
import com.dorvarix.news.R;

public final class HotFryStockDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScalableTabLayout hotFryStockTab;

  private HotFryStockDetailTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScalableTabLayout hotFryStockTab) {
    this.rootView = rootView;
    this.hotFryStockTab = hotFryStockTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFryStockDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFryStockDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attachment, which needs that parent, happens
    // below.
    View root = inflater.inflate(R.layout.hot_fry_stock_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFryStockDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hot_fry_stock_tab;
      // The only lookup, so a missing tab view is the sole way to reach the exception.
      ScalableTabLayout hotFryStockTab = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockTab == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which the layout's root element must be.
      return new HotFryStockDetailTabBinding((ConstraintLayout) rootView, hotFryStockTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
