/*
 * Declares the data-binding holder for a layout whose only referenced view is a RecyclerView.
 * Unlike the view-binding holders, it extends ViewDataBinding and is abstract. Every inflate and
 * bind overload goes through the library's inflateInternal or bind with this layout id, and the
 * library supplies the concrete instance. Overloads without a component argument fill in
 * DataBindingUtil's default component, and the overloads that take one are deprecated.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class RelatedStocksLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRelatedStocksLabel;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding, then
   * keeps the list reference.
   */
  protected RelatedStocksLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRelatedStocksLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRelatedStocksLabel = rvRelatedStocksLabel;
  }

  @NonNull
  public static RelatedStocksLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedStocksLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedStocksLabelLayoutBinding>inflateInternal(inflater, R.layout.related_stocks_label_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedStocksLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedStocksLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedStocksLabelLayoutBinding>inflateInternal(inflater, R.layout.related_stocks_label_layout, null, false, component);
  }

  public static RelatedStocksLabelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedStocksLabelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves a binding for the view using this layout id, and the result is cast to
    // this type.
    return (RelatedStocksLabelLayoutBinding)bind(component, view, R.layout.related_stocks_label_layout);
  }
}
