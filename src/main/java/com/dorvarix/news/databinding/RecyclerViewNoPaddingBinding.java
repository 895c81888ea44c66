/*
 * Data-binding type for the recycler_view_no_padding layout, with a single RecyclerView field. All
 * four inflate overloads and both bind overloads pass this layout id to ViewDataBinding. The
 * shorter overloads fill in DataBindingUtil's default component.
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

public abstract class RecyclerViewNoPaddingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, where it sets how many observable
   * fields are tracked.
   */
  protected RecyclerViewNoPaddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerViewNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent supplies layout params, and the view is attached only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewNoPaddingBinding>inflateInternal(inflater, R.layout.recycler_view_no_padding, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<RecyclerViewNoPaddingBinding>inflateInternal(inflater, R.layout.recycler_view_no_padding, null, false, component);
  }

  public static RecyclerViewNoPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewNoPaddingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_view_no_padding, since the binding
    // class is chosen by this layout id.
    return (RecyclerViewNoPaddingBinding)bind(component, view, R.layout.recycler_view_no_padding);
  }
}
