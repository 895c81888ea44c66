/*
 * Binds the portfolio_detail_fragment layout to typed view references, so callers reach its views
 * through fields instead of repeated lookups. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds each required child by ID, fails at once
 * with the resource name of the first one absent, and hands the views it found to the private
 * constructor. The resulting object never changes: its fields are set once, and the root is
 * exposed through getRoot. A nested binding wraps the included skeleton view, so its own children
 * can be reached through this object.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvarix.android.text.iet.widget.recyclerView.PortfolioRecyclerView;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class PortfolioDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the root it is given to this type, so a
   * root of any other class makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final TextView icon;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final ConstraintLayout loginBanner;

  @NonNull
  public final Button loginBannerButton;

  @NonNull
  public final TextView loginBannerCancel;

  @NonNull
  public final ConstraintLayout loginBannerHalf;

  @NonNull
  public final TextView loginBannerText;

  @NonNull
  public final ConstraintLayout loyaltyMissionLayout;

  @NonNull
  public final ConstraintLayout noRecentStockLayout;

  @NonNull
  public final FancyButton noStockAdd;

  @NonNull
  public final TextView noStockIcon;

  @NonNull
  public final ImageView noStockImage;

  @NonNull
  public final RelativeLayout noStockLayout;

  @NonNull
  public final TextView noStockMsg2;

  @NonNull
  public final LinearLayout normalPortfolioLayout;

  @NonNull
  public final PortfolioRecyclerView portfolioRecycleView;

  @NonNull
  public final TextView realTimeOrDelayText;

  @NonNull
  public final ConstraintLayout recentNoStockButton;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds a binding for the included skeleton layout rather than a raw View, so that layout's
   * children are reached as that binding's own fields.
   */
  @NonNull
  public final PortfolioDetailSkeletonViewBinding skeletonView;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor stores them without further checks.
   */
  private PortfolioDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull Guideline guideline32, @NonNull TextView icon,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull ConstraintLayout loginBanner,
      @NonNull Button loginBannerButton, @NonNull TextView loginBannerCancel,
      @NonNull ConstraintLayout loginBannerHalf, @NonNull TextView loginBannerText,
      @NonNull ConstraintLayout loyaltyMissionLayout,
      @NonNull ConstraintLayout noRecentStockLayout, @NonNull FancyButton noStockAdd,
      @NonNull TextView noStockIcon, @NonNull ImageView noStockImage,
      @NonNull RelativeLayout noStockLayout, @NonNull TextView noStockMsg2,
      @NonNull LinearLayout normalPortfolioLayout,
      @NonNull PortfolioRecyclerView portfolioRecycleView, @NonNull TextView realTimeOrDelayText,
      @NonNull ConstraintLayout recentNoStockButton,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull PortfolioDetailSkeletonViewBinding skeletonView) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.guideline32 = guideline32;
    this.icon = icon;
    this.laySwipe = laySwipe;
    this.loginBanner = loginBanner;
    this.loginBannerButton = loginBannerButton;
    this.loginBannerCancel = loginBannerCancel;
    this.loginBannerHalf = loginBannerHalf;
    this.loginBannerText = loginBannerText;
    this.loyaltyMissionLayout = loyaltyMissionLayout;
    this.noRecentStockLayout = noRecentStockLayout;
    this.noStockAdd = noStockAdd;
    this.noStockIcon = noStockIcon;
    this.noStockImage = noStockImage;
    this.noStockLayout = noStockLayout;
    this.noStockMsg2 = noStockMsg2;
    this.normalPortfolioLayout = normalPortfolioLayout;
    this.portfolioRecycleView = portfolioRecycleView;
    this.realTimeOrDelayText = realTimeOrDelayText;
    this.recentNoStockButton = recentNoStockButton;
    this.shimmerViewContainer = shimmerViewContainer;
    this.skeletonView = skeletonView;
  }

  /**
   * Returns the root view that bind received; every field of this binding was looked up beneath
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container; use the
   * three-argument form when the views will sit in a known parent.
   */
  @NonNull
  public static PortfolioDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies its layout params; attaching is then done by hand, so bind
    // receives the layout root either way.
    View root = inflater.inflate(R.layout.portfolio_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as rootView is this layout's
   * RelativeLayout root. The lookups run in a fixed order and stop at the first missing ID, so the
   * exception names only that one even when several are absent.
   */
  @NonNull
  public static PortfolioDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so the code after
    // the block runs only when a view is missing; the locals declared inside are out of scope
    // there, which is why only id survives.
    missingId: {
      id = R.id.groupLayout;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // ID, and the check below turns that null into a break; its result type is inferred from the
      // variable, so a view of another class with this ID fails here with ClassCastException.
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.login_banner;
      ConstraintLayout loginBanner = ViewBindings.findChildViewById(rootView, id);
      if (loginBanner == null) {
        break missingId;
      }

      id = R.id.login_banner_button;
      Button loginBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (loginBannerButton == null) {
        break missingId;
      }

      id = R.id.login_banner_cancel;
      TextView loginBannerCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginBannerCancel == null) {
        break missingId;
      }

      id = R.id.login_banner_half;
      ConstraintLayout loginBannerHalf = ViewBindings.findChildViewById(rootView, id);
      if (loginBannerHalf == null) {
        break missingId;
      }

      id = R.id.login_banner_text;
      TextView loginBannerText = ViewBindings.findChildViewById(rootView, id);
      if (loginBannerText == null) {
        break missingId;
      }

      id = R.id.loyaltyMissionLayout;
      ConstraintLayout loyaltyMissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMissionLayout == null) {
        break missingId;
      }

      id = R.id.no_recent_stock_layout;
      ConstraintLayout noRecentStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecentStockLayout == null) {
        break missingId;
      }

      id = R.id.no_stock_add;
      FancyButton noStockAdd = ViewBindings.findChildViewById(rootView, id);
      if (noStockAdd == null) {
        break missingId;
      }

      id = R.id.no_stock_icon;
      TextView noStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (noStockIcon == null) {
        break missingId;
      }

      id = R.id.no_stock_image;
      ImageView noStockImage = ViewBindings.findChildViewById(rootView, id);
      if (noStockImage == null) {
        break missingId;
      }

      id = R.id.no_stock_layout;
      RelativeLayout noStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStockLayout == null) {
        break missingId;
      }

      id = R.id.no_stock_msg2;
      TextView noStockMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (noStockMsg2 == null) {
        break missingId;
      }

      id = R.id.normal_portfolio_layout;
      LinearLayout normalPortfolioLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalPortfolioLayout == null) {
        break missingId;
      }

      id = R.id.portfolio_recycle_view;
      PortfolioRecyclerView portfolioRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRecycleView == null) {
        break missingId;
      }

      id = R.id.realTimeOrDelayText;
      TextView realTimeOrDelayText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeOrDelayText == null) {
        break missingId;
      }

      id = R.id.recent_no_stock_button;
      ConstraintLayout recentNoStockButton = ViewBindings.findChildViewById(rootView, id);
      if (recentNoStockButton == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      // Looked up as a plain View because it is an included layout; the nested binding is built
      // from it on the next step.
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      // The included root goes to the skeleton binding's own bind, and its result, not the raw
      // View, is what the constructor receives.
      PortfolioDetailSkeletonViewBinding binding_skeletonView = PortfolioDetailSkeletonViewBinding.bind(skeletonView);

      // Reached only after every lookup above returned non-null, so no field of the new binding is
      // null.
      return new PortfolioDetailFragmentBinding((RelativeLayout) rootView, groupLayout, guideline32,
          icon, laySwipe, loginBanner, loginBannerButton, loginBannerCancel, loginBannerHalf,
          loginBannerText, loyaltyMissionLayout, noRecentStockLayout, noStockAdd, noStockIcon,
          noStockImage, noStockLayout, noStockMsg2, normalPortfolioLayout, portfolioRecycleView,
          realTimeOrDelayText, recentNoStockButton, shimmerViewContainer, binding_skeletonView);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into its
    // package:type/entry name, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
