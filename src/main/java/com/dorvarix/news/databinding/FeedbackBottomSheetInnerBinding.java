/*
 * Declares the typed view fields of the feedback bottom sheet's data-binding layout, along with
 * the static entry points that create it. The concrete instance comes from inflateInternal or
 * ViewDataBinding.bind, which are given R.layout.feedback_bottom_sheet_inner. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take a component. Both paths therefore end in the same inflate or bind call.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class FeedbackBottomSheetInnerBinding extends ViewDataBinding {

  @NonNull
  public final TextView bnCancel;

  @NonNull
  public final Button bnSubmit;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views already found in the layout; _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected FeedbackBottomSheetInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bnCancel, Button bnSubmit, View bottomSheetLine,
      View dividerOne, View dividerTwo, EditText etContent, RecyclerView rvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnCancel = bnCancel;
    this.bnSubmit = bnSubmit;
    this.bottomSheetLine = bottomSheetLine;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.etContent = etContent;
    this.rvTag = rvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeedbackBottomSheetInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBottomSheetInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching here is left to inflateInternal, which receives
    // attachToRoot directly.
    return ViewDataBinding.<FeedbackBottomSheetInnerBinding>inflateInternal(inflater, R.layout.feedback_bottom_sheet_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBottomSheetInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBottomSheetInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no parent layout params and is not
    // attached.
    return ViewDataBinding.<FeedbackBottomSheetInnerBinding>inflateInternal(inflater, R.layout.feedback_bottom_sheet_inner, null, false, component);
  }

  public static FeedbackBottomSheetInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBottomSheetInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create for this view; the
    // result is cast to this type.
    return (FeedbackBottomSheetInnerBinding)bind(component, view, R.layout.feedback_bottom_sheet_inner);
  }
}
