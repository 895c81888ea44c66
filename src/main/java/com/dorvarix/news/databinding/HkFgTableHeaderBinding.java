/*
 * Binds the hk_fg_table_header layout, whose root must be a ConstraintLayout, to a reference to
 * its one required TextView, using the same inflate-then-bind path and missing-ID error as the
 * stock connect binding.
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

import com.dorvarix.news.R;

public final class HkFgTableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hkStockRecyclerviewHeader;

  private HkFgTableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hkStockRecyclerviewHeader) {
    this.rootView = rootView;
    this.hkStockRecyclerviewHeader = hkStockRecyclerviewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFgTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFgTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; when attachment is
    // requested, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hk_fg_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFgTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hk_stock_recyclerview_header;
      TextView hkStockRecyclerviewHeader = rootView.findViewById(id);
      if (hkStockRecyclerviewHeader == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new HkFgTableHeaderBinding((ConstraintLayout) rootView, hkStockRecyclerviewHeader);
    }
    // Reached only if hk_stock_recyclerview_header is absent, and its full resource name is put in
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
