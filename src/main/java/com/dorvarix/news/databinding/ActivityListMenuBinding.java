/*
 * Base type for the data-binding form of the activity_list_menu layout. It holds three
 * RecyclerViews and one included header binding as public fields, and the concrete subclass fills
 * them. Every inflate and bind overload ends in a ViewDataBinding helper tied to this layout's
 * resource id. The overloads without a component use DataBindingUtil's default component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class ActivityListMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView generalRecyclerView;

  /**
   * Typed binding for the included header. The subclass passes null when that view is absent, so
   * this field can hold null despite its annotation.
   */
  @NonNull
  public final ListMenuHeaderItemBinding include5;

  @NonNull
  public final RecyclerView payZoneRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityListMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView generalRecyclerView, ListMenuHeaderItemBinding include5,
      RecyclerView payZoneRecyclerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRecyclerView = generalRecyclerView;
    this.include5 = include5;
    this.payZoneRecyclerView = payZoneRecyclerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, so the result is cast to
    // this type.
    return ViewDataBinding.<ActivityListMenuBinding>inflateInternal(inflater, R.layout.activity_list_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is detached.
    return ViewDataBinding.<ActivityListMenuBinding>inflateInternal(inflater, R.layout.activity_list_menu, null, false, component);
  }

  @NonNull
  public static ActivityListMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_list_menu, since the helper
    // chooses the class from the layout id.
    return (ActivityListMenuBinding)bind(component, view, R.layout.activity_list_menu);
  }
}
