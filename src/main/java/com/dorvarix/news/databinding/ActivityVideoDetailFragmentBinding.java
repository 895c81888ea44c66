/*
 * Declares the data binding for activity_video_detail_fragment, a layout exposing one FrameLayout;
 * the data binding library supplies the concrete subclass for that layout id. Each inflate and
 * bind overload without a component argument passes DataBindingUtil's default component to the
 * matching deprecated overload. That overload then calls into ViewDataBinding with the layout id.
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

public abstract class ActivityVideoDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks; it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityVideoDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link ActivityVideoDetailFragmentBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_detail_fragment, attaches it to root only
    // when attachToRoot is true, and returns the binding the library maps to that layout.
    return ViewDataBinding.<ActivityVideoDetailFragmentBinding>inflateInternal(inflater, R.layout.activity_video_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link ActivityVideoDetailFragmentBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityVideoDetailFragmentBinding>inflateInternal(inflater, R.layout.activity_video_detail_fragment, null, false, component);
  }

  @NonNull
  public static ActivityVideoDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link ActivityVideoDetailFragmentBinding#bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityVideoDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_video_detail_fragment, since the
    // library picks the binding by that layout id.
    return (ActivityVideoDetailFragmentBinding)bind(component, view, R.layout.activity_video_detail_fragment);
  }
}
