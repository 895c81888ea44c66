/*
 * Declares the data-binding base type for a report_post_item row, exposing the reportReason and
 * reportSelection TextViews. Each inflate overload passes this layout's id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind. They
 * use DataBindingUtil's default component unless a deprecated overload receives one. The returned
 * object is cast to this abstract type.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ReportPostItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView reportReason;

  @NonNull
  public final TextView reportSelection;

  protected ReportPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportReason, TextView reportSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportReason = reportReason;
    this.reportSelection = reportSelection;
  }

  @NonNull
  public static ReportPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the row's layout parameters be resolved
    // against it, the usual way to create a RecyclerView item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportPostItemBinding>inflateInternal(inflater, R.layout.report_post_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the root are not resolved.
    return ViewDataBinding.<ReportPostItemBinding>inflateInternal(inflater, R.layout.report_post_item, null, false, component);
  }

  public static ReportPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportPostItemBinding)bind(component, view, R.layout.report_post_item);
  }
}
