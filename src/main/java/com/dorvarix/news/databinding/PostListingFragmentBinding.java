/*
 * Declares typed references to the views of the post listing fragment layout and the static ways
 * to obtain them. Each inflate overload ends in inflateInternal with the post_listing_fragment
 * layout. Each bind overload goes through the base bind with that same layout id. The concrete
 * subclass looks up the views and supplies every field through the protected constructor. The
 * fields are final and set once, so for the binding's whole lifetime they refer to the views of
 * the one tree that was inflated or bound. Overloads that take no component pass DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.news.R;

public abstract class PostListingFragmentBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included floating button layout, not a plain view. Its own fields
   * reach the views inside that include.
   */
  @NonNull
  public final CommunityFloatingButtonBinding clCommunityFloatingBtn;

  @NonNull
  public final ConstraintLayout clCreateNewPostLayout;

  @NonNull
  public final SwipeRefreshLayout communityPostLaySwipe;

  @NonNull
  public final TextView communityPostNumber;

  @NonNull
  public final TextView communityStockChangeIcon;

  @NonNull
  public final TextView communityStockCode;

  @NonNull
  public final LinearLayout communityStockLayout;

  @NonNull
  public final TextView communityStockName;

  @NonNull
  public final TextView communityStockPercentChange;

  @NonNull
  public final TextView communityStockPrice;

  @NonNull
  public final TextView communityStockPriceChange;

  @NonNull
  public final TextView noCommentText;

  @NonNull
  public final ImageView noPostImage;

  @NonNull
  public final ConstraintLayout noPostLayout;

  @NonNull
  public final RecyclerView postListingRecyclerView;

  /**
   * The layout's root view. The subclass fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final LinearLayout searchPostButton;

  @NonNull
  public final ConstraintLayout searchPostLayout;

  @NonNull
  public final TextView stockShareBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView toCreatePostText;

  /**
   * Parameters follow the order of the field declarations, so a caller must pass the views in
   * exactly this sequence. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected PostListingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityFloatingButtonBinding clCommunityFloatingBtn,
      ConstraintLayout clCreateNewPostLayout, SwipeRefreshLayout communityPostLaySwipe,
      TextView communityPostNumber, TextView communityStockChangeIcon, TextView communityStockCode,
      LinearLayout communityStockLayout, TextView communityStockName,
      TextView communityStockPercentChange, TextView communityStockPrice,
      TextView communityStockPriceChange, TextView noCommentText, ImageView noPostImage,
      ConstraintLayout noPostLayout, RecyclerView postListingRecyclerView,
      ConstraintLayout rlRoot, LinearLayout searchPostButton,
      ConstraintLayout searchPostLayout, TextView stockShareBtn, TextView text,
      TextView toCreatePostText) {
    // The base class must record the component, the root and the field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunityFloatingBtn = clCommunityFloatingBtn;
    this.clCreateNewPostLayout = clCreateNewPostLayout;
    this.communityPostLaySwipe = communityPostLaySwipe;
    this.communityPostNumber = communityPostNumber;
    this.communityStockChangeIcon = communityStockChangeIcon;
    this.communityStockCode = communityStockCode;
    this.communityStockLayout = communityStockLayout;
    this.communityStockName = communityStockName;
    this.communityStockPercentChange = communityStockPercentChange;
    this.communityStockPrice = communityStockPrice;
    this.communityStockPriceChange = communityStockPriceChange;
    this.noCommentText = noCommentText;
    this.noPostImage = noPostImage;
    this.noPostLayout = noPostLayout;
    this.postListingRecyclerView = postListingRecyclerView;
    this.rlRoot = rlRoot;
    this.searchPostButton = searchPostButton;
    this.searchPostLayout = searchPostLayout;
    this.stockShareBtn = stockShareBtn;
    this.text = text;
    this.toCreatePostText = toCreatePostText;
  }

  @NonNull
  public static PostListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; inflation and binding happen in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates post_listing_fragment into root according to attachToRoot and
    // returns the binding for the new tree, cast to this type.
    return ViewDataBinding.<PostListingFragmentBinding>inflateInternal(inflater, R.layout.post_listing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and the caller must add
    // it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree unattached.
    return ViewDataBinding.<PostListingFragmentBinding>inflateInternal(inflater, R.layout.post_listing_fragment, null, false, component);
  }

  public static PostListingFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostListingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns a ViewDataBinding, hence
    // the cast.
    return (PostListingFragmentBinding)bind(component, view, R.layout.post_listing_fragment);
  }
}
