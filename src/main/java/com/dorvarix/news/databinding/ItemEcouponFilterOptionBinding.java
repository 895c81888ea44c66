/*
 * Data-binding holder for item_ecoupon_filter_option that exposes a container and a text view and
 * carries one bindable variable, a TermOptionDisplayModel. The model is stored in mViewModel, but
 * writing it is left to the abstract setViewModel. ItemEcouponFilterOptionBindingImpl implements
 * that method by flagging the model dirty and scheduling a rebind that copies its term into
 * filterOption. All inflate and bind overloads end in ViewDataBinding calls with this layout id.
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

public abstract class ItemEcouponFilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView filterOption;

  @Bindable
  protected TermOptionDisplayModel mViewModel;

  protected ItemEcouponFilterOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, TextView filterOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.filterOption = filterOption;
  }

  public abstract void setViewModel(@Nullable TermOptionDisplayModel viewModel);

  /**
   * Returns whatever was last set, possibly null, and does not force a pending rebind.
   */
  @Nullable
  public TermOptionDisplayModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEcouponFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcouponFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the option row is added to root.
    return ViewDataBinding.<ItemEcouponFilterOptionBinding>inflateInternal(inflater, R.layout.item_ecoupon_filter_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEcouponFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcouponFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEcouponFilterOptionBinding>inflateInternal(inflater, R.layout.item_ecoupon_filter_option, null, false, component);
  }

  public static ItemEcouponFilterOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEcouponFilterOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for view through ViewDataBinding.bind with this layout id and casts the
    // result to this type.
    return (ItemEcouponFilterOptionBinding)bind(component, view, R.layout.item_ecoupon_filter_option);
  }
}
