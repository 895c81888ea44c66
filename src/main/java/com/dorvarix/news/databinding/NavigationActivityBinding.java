/*
 * Declares the binding for the main navigation layout: public final references to its views, set
 * once by a constructor that a concrete subclass calls. Three of these fields are binding objects
 * of other layouts (header, footer and live banner) rather than views. The static inflate and bind
 * methods never construct this class themselves. They pass the layout id to the data binding
 * library, which creates the implementing subclass, and the result is returned as this type. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload that takes one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

/**
 * Abstract, so the fields are only reachable through a subclass instance that the library creates
 * for navigation_activity.
 */
public abstract class NavigationActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bottomSheetBehaviorContainer;

  @NonNull
  public final LinearLayout btnPortfolioStock;

  @NonNull
  public final LinearLayout btnSpecificStock;

  @NonNull
  public final RelativeLayout concernDialog;

  @NonNull
  public final ImageView fastLoginBtn;

  @NonNull
  public final RelativeLayout footerLockLayout;

  @NonNull
  public final View guideLine1;

  @NonNull
  public final ImageView guilde;

  /**
   * Holds the binding object of another layout, not a view, so that layout's views are reached
   * through its own fields. liveBanner and mainActivityHeader work the same way.
   */
  @NonNull
  public final HomepageFooterBinding homepageFooter;

  @NonNull
  public final MaterialCardView hottopicRootLayout;

  @NonNull
  public final ConstraintLayout l1FrontPageDialog;

  @NonNull
  public final LiveBannerBinding liveBanner;

  @NonNull
  public final LinearLayout llBottomBanner;

  @NonNull
  public final LinearLayout llL1preference;

  @NonNull
  public final LinearLayout llSvpVideoBanner;

  @NonNull
  public final LinearLayout llTwoImage;

  @NonNull
  public final LinearLayout llVideoBanner;

  @NonNull
  public final HeaderBinding mainActivityHeader;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final CoordinatorLayout mainPageRootView;

  @NonNull
  public final LinearLayout memberFab;

  @NonNull
  public final TextView memberIcon;

  @NonNull
  public final RelativeLayout portfolioDialog;

  @NonNull
  public final RelativeLayout portfolioListDialog;

  @NonNull
  public final TextView rbPortfolioStock;

  @NonNull
  public final TextView rbSpecificStock;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPortfolioStock;

  @NonNull
  public final TextView tvSetL1FrontPage;

  @NonNull
  public final TextView tvSetL1Instruction;

  @NonNull
  public final TextView tvSpecificStock;

  /**
   * Receives every view already found and cast by the subclass and only stores them. The subclass
   * must pass them in exactly this parameter order, or references land in the wrong fields.
   */
  protected NavigationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adClose, RelativeLayout adViewLayout, AppBarLayout appbar,
      FrameLayout bottomSheetBehaviorContainer, LinearLayout btnPortfolioStock,
      LinearLayout btnSpecificStock, RelativeLayout concernDialog, ImageView fastLoginBtn,
      RelativeLayout footerLockLayout, View guideLine1, ImageView guilde,
      HomepageFooterBinding homepageFooter, MaterialCardView hottopicRootLayout,
      ConstraintLayout l1FrontPageDialog, LiveBannerBinding liveBanner, LinearLayout llBottomBanner,
      LinearLayout llL1preference, LinearLayout llSvpVideoBanner, LinearLayout llTwoImage,
      LinearLayout llVideoBanner, HeaderBinding mainActivityHeader, RelativeLayout mainContainer,
      CoordinatorLayout mainPageRootView, LinearLayout memberFab, TextView memberIcon,
      RelativeLayout portfolioDialog, RelativeLayout portfolioListDialog,
      TextView rbPortfolioStock, TextView rbSpecificStock, RelativeLayout rootView,
      RelativeLayout smallBannerLayout, TextView tvConfirm, TextView tvPortfolioStock,
      TextView tvSetL1FrontPage, TextView tvSetL1Instruction, TextView tvSpecificStock) {
    // _localFieldCount sizes the parent's table of observed fields, so it must equal the number of
    // local field ids the subclass handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.appbar = appbar;
    this.bottomSheetBehaviorContainer = bottomSheetBehaviorContainer;
    this.btnPortfolioStock = btnPortfolioStock;
    this.btnSpecificStock = btnSpecificStock;
    this.concernDialog = concernDialog;
    this.fastLoginBtn = fastLoginBtn;
    this.footerLockLayout = footerLockLayout;
    this.guideLine1 = guideLine1;
    this.guilde = guilde;
    this.homepageFooter = homepageFooter;
    this.hottopicRootLayout = hottopicRootLayout;
    this.l1FrontPageDialog = l1FrontPageDialog;
    this.liveBanner = liveBanner;
    this.llBottomBanner = llBottomBanner;
    this.llL1preference = llL1preference;
    this.llSvpVideoBanner = llSvpVideoBanner;
    this.llTwoImage = llTwoImage;
    this.llVideoBanner = llVideoBanner;
    this.mainActivityHeader = mainActivityHeader;
    this.mainContainer = mainContainer;
    this.mainPageRootView = mainPageRootView;
    this.memberFab = memberFab;
    this.memberIcon = memberIcon;
    this.portfolioDialog = portfolioDialog;
    this.portfolioListDialog = portfolioListDialog;
    this.rbPortfolioStock = rbPortfolioStock;
    this.rbSpecificStock = rbSpecificStock;
    this.rootView = rootView;
    this.smallBannerLayout = smallBannerLayout;
    this.tvConfirm = tvConfirm;
    this.tvPortfolioStock = tvPortfolioStock;
    this.tvSetL1FrontPage = tvSetL1FrontPage;
    this.tvSetL1Instruction = tvSetL1Instruction;
    this.tvSpecificStock = tvSpecificStock;
  }

  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates navigation_activity and lets the library create the matching
    // binding subclass. As with any LayoutInflater call, attachToRoot set to true needs a non-null
    // root.
    return ViewDataBinding.<NavigationActivityBinding>inflateInternal(inflater, R.layout.navigation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<NavigationActivityBinding>inflateInternal(inflater, R.layout.navigation_activity, null, false, component);
  }

  @NonNull
  public static NavigationActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from navigation_activity instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which subclass to create for this view. The cast narrows the
    // library's general return type to this class.
    return (NavigationActivityBinding)bind(component, view, R.layout.navigation_activity);
  }
}
