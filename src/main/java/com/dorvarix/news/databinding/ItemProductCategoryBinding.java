/*
 * Holds typed references to the two views of the product category item, a product RecyclerView and
 * a no-result TextView, and creates instances by inflating the item_product_category layout or by
 * attaching to an already inflated view. It declares no bindable variables, so nothing is pushed
 * into these views here; callers fill the list and set the no-result text themselves.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class ItemProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResult;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Only stores the two views already located by the subclass, in this parameter order.
   */
  protected ItemProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResult, RecyclerView rvProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResult = noResult;
    this.rvProductList = rvProductList;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fetch the default binding component and forward to the one
    // that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductCategoryBinding>inflateInternal(inflater, R.layout.item_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the layout root's layout parameters are not resolved against
    // a container.
    return ViewDataBinding.<ItemProductCategoryBinding>inflateInternal(inflater, R.layout.item_product_category, null, false, component);
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductCategoryBinding)bind(component, view, R.layout.item_product_category);
  }
}
