/*
 * Declares the view references and view-model slot for the stock search row layout,
 * item_leave_message_search_stock, along with the static ways to obtain one. The inflate overloads
 * create that layout through ViewDataBinding.inflateInternal, and bind attaches to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take it. Subclasses implement setViewModel to store mViewModel and
 * refresh the views.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel;
import com.dorvarix.news.R;

public abstract class ItemLeaveMessageSearchStockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvStockCode;

  @NonNull
  public final AppCompatTextView tvStockName;

  @NonNull
  public final View vLine1;

  /**
   * Read by the subclass during binding; getViewModel returns it as last set, or null before any
   * set.
   */
  @Bindable
  protected StockSearchDisplayModel mViewModel;

  protected ItemLeaveMessageSearchStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvStockCode, AppCompatTextView tvStockName,
      View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.vLine1 = vLine1;
  }

  public abstract void setViewModel(@Nullable StockSearchDisplayModel viewModel);

  @Nullable
  public StockSearchDisplayModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: true adds the row to root, and false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ItemLeaveMessageSearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageSearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMessageSearchStockBinding>inflateInternal(inflater, R.layout.item_leave_message_search_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveMessageSearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageSearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemLeaveMessageSearchStockBinding>inflateInternal(inflater, R.layout.item_leave_message_search_stock, null, false, component);
  }

  public static ItemLeaveMessageSearchStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveMessageSearchStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base lookup returns for this view under this layout id.
    return (ItemLeaveMessageSearchStockBinding)bind(component, view, R.layout.item_leave_message_search_stock);
  }
}
