/*
 * Declares the abstract binding for the common_bottom_sheet layout. It holds a CoordinatorLayout
 * root, a FrameLayout container for sheet content, and two plain views for the area outside the
 * sheet. The static inflate and bind factories all delegate to ViewDataBinding with
 * R.layout.common_bottom_sheet, using DataBindingUtil's default component unless one is given.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class CommonBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clBottomSheetActivity;

  @NonNull
  public final FrameLayout fyBottomSheetRoot;

  @NonNull
  public final View vTouchOutside;

  @NonNull
  public final View vTouchOutsideBg;

  /**
   * Stores the four views exactly as the subclass passes them, after ViewDataBinding has been set
   * up with the component, root and observed-field count.
   */
  protected CommonBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clBottomSheetActivity, FrameLayout fyBottomSheetRoot, View vTouchOutside,
      View vTouchOutsideBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetActivity = clBottomSheetActivity;
    this.fyBottomSheetRoot = fyBottomSheetRoot;
    this.vTouchOutside = vTouchOutside;
    this.vTouchOutsideBg = vTouchOutsideBg;
  }

  /**
   * Inflates the layout, adding it to root only when attachToRoot is true.
   */
  @NonNull
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonBottomSheetBinding>inflateInternal(inflater, R.layout.common_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the returned root to a
   * container.
   */
  @NonNull
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonBottomSheetBinding>inflateInternal(inflater, R.layout.common_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that already exists and must have been inflated from common_bottom_sheet for the
   * cast in the component overload to hold.
   */
  @NonNull
  public static CommonBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonBottomSheetBinding)bind(component, view, R.layout.common_bottom_sheet);
  }
}
