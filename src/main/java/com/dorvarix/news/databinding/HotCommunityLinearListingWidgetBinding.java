/*
 * Gives typed access to the hot community linear listing widget: a title, a container and three
 * fixed listing items, each of which is a separate item binding and not a plain view. The static
 * inflate and bind overloads mirror one another. Those without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding. The fields are final and are set once by the protected constructor, so a
 * subclass must build the item bindings before it calls that constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class HotCommunityLinearListingWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout limit;

  /**
   * This is the first of three item slots. Each slot holds its own item binding, so the item's
   * views are reached through that object.
   */
  @NonNull
  public final HotCommunityListingItemBinding limitedListItem1;

  @NonNull
  public final HotCommunityListingItemBinding limitedListItem2;

  @NonNull
  public final HotCommunityListingItemBinding limitedListItem3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order matches the field order, and the subclass chooses which resolved objects go
   * in.
   */
  protected HotCommunityLinearListingWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout limit, HotCommunityListingItemBinding limitedListItem1,
      HotCommunityListingItemBinding limitedListItem2,
      HotCommunityListingItemBinding limitedListItem3, TextView tvTitle) {
    // Forwards the count of observable fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.limit = limit;
    this.limitedListItem1 = limitedListItem1;
    this.limitedListItem2 = limitedListItem2;
    this.limitedListItem3 = limitedListItem3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HotCommunityLinearListingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and defers to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hot_community_linear_listing_widget, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HotCommunityLinearListingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the widget layout; attachToRoot has no effect when root is null.
    return ViewDataBinding.<HotCommunityLinearListingWidgetBinding>inflateInternal(inflater, R.layout.hot_community_linear_listing_widget, root, attachToRoot, component);
  }

  @NonNull
  public static HotCommunityLinearListingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same lookup, for callers that have no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hot_community_linear_listing_widget, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HotCommunityLinearListingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the returned root wherever it is needed.
    return ViewDataBinding.<HotCommunityLinearListingWidgetBinding>inflateInternal(inflater, R.layout.hot_community_linear_listing_widget, null, false, component);
  }

  public static HotCommunityLinearListingWidgetBinding bind(@NonNull View view) {
    // Attaches to an inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HotCommunityLinearListingWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id, and the result is cast to
    // this type.
    return (HotCommunityLinearListingWidgetBinding)bind(component, view, R.layout.hot_community_linear_listing_widget);
  }
}
