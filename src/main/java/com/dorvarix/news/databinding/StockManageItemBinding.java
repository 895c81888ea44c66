/*
 * Exposes the views of the stock_manage_item layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.stock_manage_item to ViewDataBinding.inflateInternal
 * or bind. Because the class is abstract, a concrete subclass sets the fields once, through the
 * protected constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class StockManageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView orderChange;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final TextView setToTopBtn;

  @NonNull
  public final TextView stockId;

  @NonNull
  public final TextView stockName;

  /**
   * Arguments are matched by position. Six of the parameters are TextViews, so if a subclass swaps
   * two of them the code still compiles, but each field then points at the wrong view.
   */
  protected StockManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem, TextView editBtn, TextView orderChange, TextView removeBtn,
      TextView setToTopBtn, TextView stockId, TextView stockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.editBtn = editBtn;
    this.orderChange = orderChange;
    this.removeBtn = removeBtn;
    this.setToTopBtn = setToTopBtn;
    this.stockId = stockId;
    this.stockName = stockName;
  }

  @NonNull
  public static StockManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component. root and
    // attachToRoot behave as they do in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged together with the layout id.
    return ViewDataBinding.<StockManageItemBinding>inflateInternal(inflater, R.layout.stock_manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The root gets no layout params from a parent,
    // and the caller must add it to a container.
    return ViewDataBinding.<StockManageItemBinding>inflateInternal(inflater, R.layout.stock_manage_item, null, false, component);
  }

  public static StockManageItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from stock_manage_item, instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to create. The cast relies on the view having
    // come from stock_manage_item.
    return (StockManageItemBinding)bind(component, view, R.layout.stock_manage_item);
  }
}
