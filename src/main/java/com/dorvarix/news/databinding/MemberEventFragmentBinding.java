/*
 * Declares the data-binding holder for the member event fragment layout, exposing a floating
 * action button, a RecyclerView list and the SwipeRefreshLayout around it. Instances come only
 * from the static inflate and bind methods. These pass the layout id to ViewDataBinding so it
 * returns the concrete subclass registered for that layout. Overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the Object-typed variants.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.news.R;

public abstract class MemberEventFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView memberEventList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount sizes the table of observed local fields that ViewDataBinding keeps.
   * Subclasses pass it together with view references they have already resolved.
   */
  protected MemberEventFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView memberEventList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.memberEventList = memberEventList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MemberEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MemberEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates member_event_fragment and returns the binding for that layout.
    // Unlike the plain view holders, attachToRoot goes straight to the inflater.
    return ViewDataBinding.<MemberEventFragmentBinding>inflateInternal(inflater, R.layout.member_event_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MemberEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MemberEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root has no parent, and the caller decides
    // where it goes.
    return ViewDataBinding.<MemberEventFragmentBinding>inflateInternal(inflater, R.layout.member_event_fragment, null, false, component);
  }

  public static MemberEventFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MemberEventFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (MemberEventFragmentBinding)bind(component, view, R.layout.member_event_fragment);
  }
}
