/*
 * Serves as the abstract data-binding base for the loyalty layout and exposes its single
 * FrameLayout container. Each non-deprecated factory fills in DataBindingUtil's default component
 * and delegates to its deprecated twin. Those twins call ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_loyalty, which builds the concrete subclass.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ActivityLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetBehaviorContainer;

  protected ActivityLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetBehaviorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBehaviorContainer = bottomSheetBehaviorContainer;
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null root with attach set to false, so the result stands alone and has no parent
    // layout params.
    return inflateInternal(inflater, R.layout.activity_loyalty, null, false, component);
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.activity_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoyaltyBinding bind(@NonNull View view, Object component) {
    // The result of the generic bind is cast to this type, on the expectation that it was produced
    // for R.layout.activity_loyalty.
    return (ActivityLoyaltyBinding)bind(component, view, R.layout.activity_loyalty);
  }
}
