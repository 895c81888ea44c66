/*
 * Declares the views of the pin_message layout, an ImageView and a TextView, for the data binding
 * library. The class is abstract, so inflate and bind return an instance built by ViewDataBinding
 * from the layout id. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent and then delegates to the deprecated form.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class PinMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageContent;

  /**
   * Protected so only subclasses construct it; the three leading arguments pass straight to
   * ViewDataBinding, and the two views are stored as given.
   */
  protected PinMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView messageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.messageContent = messageContent;
  }

  @NonNull
  public static PinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinMessageBinding>inflateInternal(inflater, R.layout.pin_message, root, attachToRoot, component);
  }

  @NonNull
  public static PinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PinMessageBinding>inflateInternal(inflater, R.layout.pin_message, null, false, component);
  }

  public static PinMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a general ViewDataBinding for the layout id,
    // hence the cast to PinMessageBinding.
    return (PinMessageBinding)bind(component, view, R.layout.pin_message);
  }
}
