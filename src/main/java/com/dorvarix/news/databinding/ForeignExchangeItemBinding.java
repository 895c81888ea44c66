/*
 * Declares the data-binding class for foreign_exchange_item: an abstract ViewDataBinding that
 * keeps the layout's id'd views in public final fields. Every factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the foreign_exchange_item layout
 * id, and these return a concrete subclass that calls this constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The overloads that take a
 * component are deprecated.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ForeignExchangeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView feBuyNum;

  @NonNull
  public final TextView feDesc;

  @NonNull
  public final ImageView feIcon;

  @NonNull
  public final TextView feLowNum;

  @NonNull
  public final TextView feSellNum;

  @NonNull
  public final TextView feTopNum;

  @NonNull
  public final Guideline guideline57;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline61;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed variables; the views are stored as given.
   */
  protected ForeignExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feBuyNum, TextView feDesc, ImageView feIcon, TextView feLowNum, TextView feSellNum,
      TextView feTopNum, Guideline guideline57, Guideline guideline58, Guideline guideline61) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feBuyNum = feBuyNum;
    this.feDesc = feDesc;
    this.feIcon = feIcon;
    this.feLowNum = feLowNum;
    this.feSellNum = feSellNum;
    this.feTopNum = feTopNum;
    this.guideline57 = guideline57;
    this.guideline58 = guideline58;
    this.guideline61 = guideline61;
  }

  @NonNull
  public static ForeignExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and whether the view is attached to it is decided by
    // attachToRoot inside inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForeignExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForeignExchangeItemBinding>inflateInternal(inflater, R.layout.foreign_exchange_item, root, attachToRoot, component);
  }

  @NonNull
  public static ForeignExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForeignExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no container layout params.
    return ViewDataBinding.<ForeignExchangeItemBinding>inflateInternal(inflater, R.layout.foreign_exchange_item, null, false, component);
  }

  /**
   * For a view already inflated from foreign_exchange_item, bound with the default component.
   */
  public static ForeignExchangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForeignExchangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the layout id lets it choose the binding
    // class; the cast throws ClassCastException if that binding is not a
    // ForeignExchangeItemBinding.
    return (ForeignExchangeItemBinding)bind(component, view, R.layout.foreign_exchange_item);
  }
}
