/*
 * Wraps the index_detail_item layout: a ConstraintLayout root with a nested ConstraintLayout, two
 * TextViews and a plain View. Both inflate overloads end in bind, which finds each child by id in
 * a fixed order and builds the holder only if all four are present. The lookup stops at the first
 * child that is missing and raises a NullPointerException carrying that view's resource name.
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

/**
 * A view binding class for the layout resource {@code index_detail_item.xml}.
 */
public final class IndexDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stockLayout;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final View vLine;

  private IndexDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stockLayout, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockName, @NonNull View vLine) {
    this.rootView = rootView;
    this.stockLayout = stockLayout;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the call returns the layout's own root rather
    // than parent, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.index_detail_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexDetailItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id names the one not found.
    int id;
    missingId: {
      id = R.id.stock_layout;
      ConstraintLayout stockLayout = rootView.findViewById(id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = rootView.findViewById(id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = rootView.findViewById(id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, and any other root fails with
      // ClassCastException.
      return new IndexDetailItemBinding((ConstraintLayout) rootView, stockLayout, tvStockCode,
          tvStockName, vLine);
    }
    // This is reached only through a break, and id still holds the id that came back null, e.g.
    // R.id.tv_stock_code if the code view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
