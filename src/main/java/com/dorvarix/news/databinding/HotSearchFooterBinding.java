package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Abstract binding for hot_search_footer, exposing six TextViews by id.
 */
public abstract class HotSearchFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView delayFifthteenMin;

  @NonNull
  public final TextView delayMsg;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView realTimeText;

  @NonNull
  public final TextView textView38;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * the base class.
   */
  protected HotSearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView condition, TextView delayFifthteenMin, TextView delayMsg, TextView realTime,
      TextView realTimeText, TextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.condition = condition;
    this.delayFifthteenMin = delayFifthteenMin;
    this.delayMsg = delayMsg;
    this.realTime = realTime;
    this.realTimeText = realTimeText;
    this.textView38 = textView38;
  }

  @NonNull
  public static HotSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Requires a non-null root and uses the default component. Use the overload below for no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent to avoid
   * strict type dependencies on the androidx.databinding library in your base binding classes.
   * When you want to use this method, pass the instance of your DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HotSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotSearchFooterBinding>inflateInternal(inflater, R.layout.hot_search_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HotSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view's layout_ params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent to avoid
   * strict type dependencies on the androidx.databinding library in your base binding classes.
   * When you want to use this method, pass the instance of your DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HotSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotSearchFooterBinding>inflateInternal(inflater, R.layout.hot_search_footer, null, false, component);
  }

  public static HotSearchFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent to avoid
   * strict type dependencies on the androidx.databinding library in your base binding classes.
   * When you want to use this method, pass the instance of your DataBindingComponent.
   */
  @Deprecated
  public static HotSearchFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from hot_search_footer for this cast to hold.
    return (HotSearchFooterBinding)bind(component, view, R.layout.hot_search_footer);
  }
}
