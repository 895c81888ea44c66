/*
 * Declares the data-binding type for the report-post layout. It exposes a frame container and a
 * nested header binding as public fields. Every inflate and bind overload ends up in
 * ViewDataBinding, which inflates or maps the activity_report_post layout and returns the matching
 * binding. Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityReportPostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout reportPostFragment;

  @NonNull
  public final HeaderBinding reportPostHeader;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the concrete binding
   * tracks. The two views are stored as final fields for callers.
   */
  protected ActivityReportPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout reportPostFragment, HeaderBinding reportPostHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportPostFragment = reportPostFragment;
    this.reportPostHeader = reportPostHeader;
  }

  @NonNull
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the deprecated four-argument form, filling in the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_report_post into root, attaching when attachToRoot is
    // true, and casts the result to this type.
    return ViewDataBinding.<ActivityReportPostBinding>inflateInternal(inflater, R.layout.activity_report_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent with attach set to false, so the view is inflated unattached with
    // no parent layout params.
    return ViewDataBinding.<ActivityReportPostBinding>inflateInternal(inflater, R.layout.activity_report_post, null, false, component);
  }

  public static ActivityReportPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind call looks up or creates the binding for this layout on the given
    // view. The result is cast back to this type.
    return (ActivityReportPostBinding)bind(component, view, R.layout.activity_report_post);
  }
}
