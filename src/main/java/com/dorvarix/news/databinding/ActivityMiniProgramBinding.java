/*
 * Serves as the abstract data-binding base for the mini program layout and exposes no views and no
 * variables. Each non-deprecated factory supplies DataBindingUtil's default component and
 * delegates to its deprecated twin. The twins reach ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_mini_program.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ActivityMiniProgramBinding extends ViewDataBinding {
  protected ActivityMiniProgramBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observed local fields is passed straight through; the concrete subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null root and attach set to false, the returned view is detached and has no parent
    // layout params.
    return inflateInternal(inflater, R.layout.activity_mini_program, null, false, component);
  }

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.activity_mini_program, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiniProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiniProgramBinding bind(@NonNull View view, Object component) {
    // The result is cast to this type, on the expectation that it came from
    // R.layout.activity_mini_program.
    return (ActivityMiniProgramBinding)bind(component, view, R.layout.activity_mini_program);
  }
}
