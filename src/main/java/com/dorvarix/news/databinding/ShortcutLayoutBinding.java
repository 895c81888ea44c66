/*
 * Declares the data-binding type for shortcut_layout: an abstract ViewDataBinding exposing a
 * HorizontalScrollView, a title TextView and five LinearLayouts. Unlike the view-binding classes,
 * it does no lookup of its own. Every inflate and bind overload hands R.layout.shortcut_layout and
 * a binding component to ViewDataBinding. ViewDataBinding chooses the concrete subclass, which
 * fills these fields through the protected constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ShortcutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsShortcut;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShortcutFirstLine;

  @NonNull
  public final LinearLayout llShortcutSecondLine;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout twoRowLayout;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount tells it how many
   * observable local fields to track.
   */
  protected ShortcutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsShortcut, LinearLayout llRoot, LinearLayout llShortcutFirstLine,
      LinearLayout llShortcutSecondLine, LinearLayout llTitleLayout, TextView tvTitle,
      LinearLayout twoRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsShortcut = hsShortcut;
    this.llRoot = llRoot;
    this.llShortcutFirstLine = llShortcutFirstLine;
    this.llShortcutSecondLine = llShortcutSecondLine;
    this.llTitleLayout = llTitleLayout;
    this.tvTitle = tvTitle;
    this.twoRowLayout = twoRowLayout;
  }

  @NonNull
  public static ShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), which is null
    // unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortcutLayoutBinding>inflateInternal(inflater, R.layout.shortcut_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching form with a null root and attachToRoot false, so the view comes back
    // detached.
    return ViewDataBinding.<ShortcutLayoutBinding>inflateInternal(inflater, R.layout.shortcut_layout, null, false, component);
  }

  @NonNull
  public static ShortcutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortcutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding, found through the layout id. The cast
    // therefore expects the view to have been inflated from shortcut_layout.
    return (ShortcutLayoutBinding)bind(component, view, R.layout.shortcut_layout);
  }
}
