/*
 * Declares the data-binding class for the index_detail_bottom layout with three typed view fields.
 * It is abstract, so instances come from the ViewDataBinding inflate and bind routines keyed on
 * the layout id. Each overload either supplies DataBindingUtil's default component or accepts an
 * explicit one through a deprecated variant.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class IndexDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftTitleLayout;

  @NonNull
  public final HorizontalScrollView lowerScrollView;

  @NonNull
  public final LinearLayout rightContentLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and this class
   * only stores the three views it is given.
   */
  protected IndexDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftTitleLayout, HorizontalScrollView lowerScrollView,
      LinearLayout rightContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTitleLayout = leftTitleLayout;
    this.lowerScrollView = lowerScrollView;
    this.rightContentLayout = rightContentLayout;
  }

  public static IndexDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component and forwards attachToRoot unchanged. Unlike a
    // plain ViewBinding, the attaching is done by the data-binding inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.index_detail_bottom and returns the binding for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<IndexDetailBottomBinding>inflateInternal(inflater, R.layout.index_detail_bottom, root, attachToRoot, component);
  }

  public static IndexDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the detached path below, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument path, but with parent fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<IndexDetailBottomBinding>inflateInternal(inflater, R.layout.index_detail_bottom, null, false, component);
  }

  public static IndexDetailBottomBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout's id and then casts the result to this type.
    return (IndexDetailBottomBinding)bind(component, view, R.layout.index_detail_bottom);
  }
}
