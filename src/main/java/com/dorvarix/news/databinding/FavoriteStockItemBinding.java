/*
 * Binds a favourite-stock row whose LinearLayout root holds the stock code text, the stock name
 * text and a SwitchButton. inflate creates the row and then calls bind. bind resolves those three
 * children by id and builds the binding, or throws naming the first id it could not find.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class FavoriteStockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final SwitchButton stockSwitch;

  /**
   * Private, so only bind calls it, after its null checks, and the public fields are therefore
   * non-null on every instance.
   */
  private FavoriteStockItemBinding(@NonNull LinearLayout rootView, @NonNull TextView stockCode,
      @NonNull TextView stockName, @NonNull SwitchButton stockSwitch) {
    this.rootView = rootView;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.stockSwitch = stockSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent only for layout params; addView attaches it when
    // asked, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.favorite_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteStockItemBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_switch;
      SwitchButton stockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stockSwitch == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException, but only after all three lookups have succeeded.
      return new FavoriteStockItemBinding((LinearLayout) rootView, stockCode, stockName,
          stockSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
