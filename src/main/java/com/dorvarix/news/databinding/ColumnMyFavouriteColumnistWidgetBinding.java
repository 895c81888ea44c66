/*
 * Declares the data-binding holder for the column_my_favourite_columnist_widget layout, with six
 * typed view references set once through the protected constructor. The static inflate and bind
 * methods do no lookups themselves. They pass the layout id and a binding component to
 * ViewDataBinding, which produces the binding instance. The non-deprecated overloads supply
 * DataBindingUtil's default component, while the deprecated ones take a component from the caller.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.news.R;

public abstract class ColumnMyFavouriteColumnistWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView columnistRecyclerView;

  @NonNull
  public final ImageView favColumnIcon;

  @NonNull
  public final TextView navButtonText;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final LinearLayout overviewButton;

  @NonNull
  public final TextView title;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the six views
   * are stored as given.
   */
  protected ColumnMyFavouriteColumnistWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView columnistRecyclerView, ImageView favColumnIcon,
      TextView navButtonText, NestedScrollableHost nestedScrollableHost,
      LinearLayout overviewButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnistRecyclerView = columnistRecyclerView;
    this.favColumnIcon = favColumnIcon;
    this.navButtonText = navButtonText;
    this.nestedScrollableHost = nestedScrollableHost;
    this.overviewButton = overviewButton;
    this.title = title;
  }

  @NonNull
  public static ColumnMyFavouriteColumnistWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnMyFavouriteColumnistWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for that tree.
    return ViewDataBinding.<ColumnMyFavouriteColumnistWidgetBinding>inflateInternal(inflater, R.layout.column_my_favourite_columnist_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ColumnMyFavouriteColumnistWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnMyFavouriteColumnistWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is left detached for the caller to add.
    return ViewDataBinding.<ColumnMyFavouriteColumnistWidgetBinding>inflateInternal(inflater, R.layout.column_my_favourite_columnist_widget, null, false, component);
  }

  public static ColumnMyFavouriteColumnistWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnMyFavouriteColumnistWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the view and layout id, and this cast
    // narrows it to this type.
    return (ColumnMyFavouriteColumnistWidgetBinding)bind(component, view, R.layout.column_my_favourite_columnist_widget);
  }
}
