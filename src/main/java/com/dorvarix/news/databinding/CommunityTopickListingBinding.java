/*
 * Declares the data-binding class for the community_topick_listing layout, exposing seven views:
 * two ImageViews, a CardView, a plain View, a LinearLayout, a RecyclerView and a TextView.
 * Creation goes through ViewDataBinding with this layout id, because the class is abstract. Each
 * overload that takes no component passes DataBindingUtil's default component to its deprecated
 * counterpart, so inflate and bind both end in ViewDataBinding, with inflation also passing the
 * layout id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class CommunityTopickListingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView communityTopickListingBackground;

  @NonNull
  public final CardView communityTopickListingWidget;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final View linearGradientMask;

  @NonNull
  public final LinearLayout listingTitle;

  @NonNull
  public final RecyclerView topickListing;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views arrive already resolved from the root; this constructor only stores them after
   * passing the root and local field count to ViewDataBinding.
   */
  protected CommunityTopickListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView communityTopickListingBackground, CardView communityTopickListingWidget,
      ImageView imageView12, View linearGradientMask, LinearLayout listingTitle,
      RecyclerView topickListing, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityTopickListingBackground = communityTopickListingBackground;
    this.communityTopickListingWidget = communityTopickListingWidget;
    this.imageView12 = imageView12;
    this.linearGradientMask = linearGradientMask;
    this.listingTitle = listingTitle;
    this.topickListing = topickListing;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommunityTopickListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated, it should not be used
   */
  @Deprecated
  @NonNull
  public static CommunityTopickListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the inflated layout to root; either way
    // the returned binding wraps the layout's own root.
    return ViewDataBinding.<CommunityTopickListingBinding>inflateInternal(inflater, R.layout.community_topick_listing, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityTopickListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent yields an unattached layout whose root gets no parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated, it should not be used
   */
  @Deprecated
  @NonNull
  public static CommunityTopickListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityTopickListingBinding>inflateInternal(inflater, R.layout.community_topick_listing, null, false, component);
  }

  public static CommunityTopickListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated, it should not be used
   */
  @Deprecated
  public static CommunityTopickListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by layout id, so view must be the root of a
    // community_topick_listing hierarchy for this cast to hold.
    return (CommunityTopickListingBinding) bind(component, view, R.layout.community_topick_listing);
  }
}
