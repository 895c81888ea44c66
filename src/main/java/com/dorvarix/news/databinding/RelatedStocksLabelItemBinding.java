/*
 * Binds a two-text row that shows a stock name and a percent change. Inflate creates the layout
 * and passes its root to bind, which finds both children by id. Bind then either returns the
 * holder or throws, naming the first absent id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class RelatedStocksLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockPercentChange;

  private RelatedStocksLabelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStockName, @NonNull TextView tvStockPercentChange) {
    this.rootView = rootView;
    this.tvStockName = tvStockName;
    this.tvStockPercentChange = tvStockPercentChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedStocksLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedStocksLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so an attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.related_stocks_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedStocksLabelItemBinding bind(@NonNull View rootView) {
    int id;
    // If tvStockName is absent the search stops there, and tvStockPercentChange is never checked.
    missingId: {
      id = R.id.tvStockName;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvStockPercentChange;
      TextView tvStockPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPercentChange == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RelatedStocksLabelItemBinding((LinearLayout) rootView, tvStockName,
          tvStockPercentChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
