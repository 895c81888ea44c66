/*
 * Gives typed access to the popup_index_list layout's background view and its RecyclerView. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * When the caller passes none, DataBindingUtil's default component is supplied. The two fields are
 * set once by the constructor that subclasses call.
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

@SuppressWarnings("unchecked")
public abstract class PopupIndexListBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RecyclerView rvIndexList;

  /**
   * Subclasses pass views they have already located; _localFieldCount sets how many observed slots
   * the superclass tracks.
   */
  protected PopupIndexListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, RecyclerView rvIndexList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.rvIndexList = rvIndexList;
  }

  @NonNull
  public static PopupIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this path behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be the parent that receives the inflated view.
    return ViewDataBinding.<PopupIndexListBinding>inflateInternal(inflater, R.layout.popup_index_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the view comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave adding the view to a hierarchy to the caller.
    return ViewDataBinding.<PopupIndexListBinding>inflateInternal(inflater, R.layout.popup_index_list, null, false, component);
  }

  public static PopupIndexListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopupIndexListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_index_list, since bind is looked
    // up by that layout id.
    return (PopupIndexListBinding)bind(component, view, R.layout.popup_index_list);
  }
}
