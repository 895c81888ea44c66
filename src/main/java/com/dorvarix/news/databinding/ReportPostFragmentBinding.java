/*
 * Declares the data-binding base type for report_post_fragment, exposing the scroll container, the
 * reasons RecyclerView and the submit TextView as final fields. Each static factory routes to
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent, while the deprecated ones take the
 * component as a parameter. Rebinding behaviour is left to the subclass
 * ReportPostFragmentBindingImpl.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class ReportPostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView reportReasonLayout;

  @NonNull
  public final RecyclerView reportReasonsRecycler;

  @NonNull
  public final TextView submitButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding. The three view fields are filled once here and never reassigned.
   */
  protected ReportPostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView reportReasonLayout, RecyclerView reportReasonsRecycler,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportReasonLayout = reportReasonLayout;
    this.reportReasonsRecycler = reportReasonsRecycler;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ReportPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the inflated
    // tree.
    return ViewDataBinding.<ReportPostFragmentBinding>inflateInternal(inflater, R.layout.report_post_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReportPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ReportPostFragmentBinding>inflateInternal(inflater, R.layout.report_post_fragment, null, false, component);
  }

  public static ReportPostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportPostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to a ReportPostFragmentBinding subclass
    // for the given view.
    return (ReportPostFragmentBinding)bind(component, view, R.layout.report_post_fragment);
  }
}
