/*
 * Typed data-binding holder for item_community_selector_popup_list with three final view fields:
 * the root ConstraintLayout, an icon and a title. Every inflate and bind overload ends in a
 * ViewDataBinding call with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ItemCommunitySelectorPopupListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located and are stored unchanged, and _localFieldCount is handed to
   * ViewDataBinding as is.
   */
  protected ItemCommunitySelectorPopupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemRoot, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemRoot = clItemRoot;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCommunitySelectorPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunitySelectorPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root, or attachToRoot false, returns the row unattached. With a root and attachToRoot
    // true, the row is added to that root.
    return ViewDataBinding.<ItemCommunitySelectorPopupListBinding>inflateInternal(inflater, R.layout.item_community_selector_popup_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunitySelectorPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunitySelectorPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent supplies layout parameters and nothing is attached.
    return ViewDataBinding.<ItemCommunitySelectorPopupListBinding>inflateInternal(inflater, R.layout.item_community_selector_popup_list, null, false, component);
  }

  public static ItemCommunitySelectorPopupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunitySelectorPopupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for view through ViewDataBinding.bind with this layout id and casts the
    // result to this type.
    return (ItemCommunitySelectorPopupListBinding)bind(component, view, R.layout.item_community_selector_popup_list);
  }
}
