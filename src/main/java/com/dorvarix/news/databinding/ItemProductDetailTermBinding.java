/*
 * Declares the term row binding: it holds the container layout and the terms text view, and stores
 * a TermOptionDisplayModel that a subclass turns into text. The static inflate and bind methods
 * build the row from the item_product_detail_term layout, and the overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel;
import com.dorvarix.news.R;

public abstract class ItemProductDetailTermBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView productTerms;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected TermOptionDisplayModel mViewModel;

  /**
   * Receives views already located by the subclass, so it does no lookups of its own.
   */
  protected ItemProductDetailTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, TextView productTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.productTerms = productTerms;
  }

  public abstract void setViewModel(@Nullable TermOptionDisplayModel viewModel);

  @Nullable
  public TermOptionDisplayModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProductDetailTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for it; with attachToRoot false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemProductDetailTermBinding>inflateInternal(inflater, R.layout.item_product_detail_term, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemProductDetailTermBinding>inflateInternal(inflater, R.layout.item_product_detail_term, null, false, component);
  }

  public static ItemProductDetailTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ItemProductDetailTermBinding)bind(component, view, R.layout.item_product_detail_term);
  }
}
