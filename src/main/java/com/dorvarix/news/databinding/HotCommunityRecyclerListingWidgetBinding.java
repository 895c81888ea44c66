/*
 * Gives typed access to the hot community recycler widget: a title and a RecyclerView held inside
 * a NestedScrollableHost. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass this layout's id to ViewDataBinding, which inflates or attaches the layout and builds the
 * concrete binding. The three fields are final and are set once by the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.news.R;

public abstract class HotCommunityRecyclerListingWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hotCommunities;

  /**
   * The host view that wraps the list, exposed so that callers can reach it directly.
   */
  @NonNull
  public final NestedScrollableHost hotCommunitiesNestedScrollableHost;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order matches the field order, and the caller supplies the views it has already
   * resolved.
   */
  protected HotCommunityRecyclerListingWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hotCommunities,
      NestedScrollableHost hotCommunitiesNestedScrollableHost, TextView tvTitle) {
    // Forwards the count of observable fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotCommunities = hotCommunities;
    this.hotCommunitiesNestedScrollableHost = hotCommunitiesNestedScrollableHost;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HotCommunityRecyclerListingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and then the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hot_community_recycler_listing_widget, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HotCommunityRecyclerListingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the recycler widget layout; attachToRoot is ignored when root is null.
    return ViewDataBinding.<HotCommunityRecyclerListingWidgetBinding>inflateInternal(inflater, R.layout.hot_community_recycler_listing_widget, root, attachToRoot, component);
  }

  @NonNull
  public static HotCommunityRecyclerListingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same lookup, for callers that have no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hot_community_recycler_listing_widget, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HotCommunityRecyclerListingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add the returned root itself.
    return ViewDataBinding.<HotCommunityRecyclerListingWidgetBinding>inflateInternal(inflater, R.layout.hot_community_recycler_listing_widget, null, false, component);
  }

  public static HotCommunityRecyclerListingWidgetBinding bind(@NonNull View view) {
    // Attaches to an inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HotCommunityRecyclerListingWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id, and the result is cast to
    // this type.
    return (HotCommunityRecyclerListingWidgetBinding)bind(component, view, R.layout.hot_community_recycler_listing_widget);
  }
}
