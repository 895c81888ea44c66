/*
 * Binds the stock data screen layout to typed fields so callers reach its views without doing
 * their own lookups. inflate builds the tree from R.layout.data_stock_fragment and passes the root
 * to bind. bind looks up each required id in a fixed order and wraps each included sub-layout in
 * that layout's own binding class. It builds the object only after every lookup has succeeded; the
 * first id not found ends the search and is named in a NullPointerException. The instance holds
 * the ConstraintLayout root for getRoot, plus direct views and nested bindings, all final.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvarix.android.text.iet.widget.view.LockedScrollView;
import com.dorvarix.news.R;

public final class DataStockFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included skeleton layout, not a view; its inner views are
   * reached through that binding's fields, and the include's root view is not stored separately
   * here.
   */
  @NonNull
  public final SkeletonDataStockBinding DataStockSkeletonView;

  @NonNull
  public final RelativeLayout adViewFirst;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ToggleSwitch changeInfo;

  @NonNull
  public final ConstraintLayout detailFollowBtn;

  @NonNull
  public final TextView detailStockChangeIcon;

  @NonNull
  public final TextView detailStockCode;

  @NonNull
  public final LinearLayout detailStockLayout;

  @NonNull
  public final TextView detailStockName;

  @NonNull
  public final TextView detailStockPercentChange;

  @NonNull
  public final TextView detailStockPrice;

  @NonNull
  public final TextView detailStockPriceChange;

  @NonNull
  public final ConstraintLayout fabSearch;

  @NonNull
  public final ImageView fabSearchImage;

  @NonNull
  public final TextView followBtnText;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final TextView icon;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final ShimmerFrameLayout loadingSkeletonShimmerView;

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
  public final RelativeLayout rootLayout;

  @NonNull
  public final LockedScrollView scrollView;

  @NonNull
  public final RelativeLayout stockAdViewFirst;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a narrowing cast;
   * the same holds for the second divider.
   */
  @NonNull
  public final View stockAdViewFirstDivider;

  @NonNull
  public final RelativeLayout stockAdViewSecond;

  @NonNull
  public final View stockAdViewSecondDivider;

  @NonNull
  public final RelativeLayout stockAdViewThird;

  @NonNull
  public final FrameLayout stockDetailFragment;

  /**
   * This field and the other stockInfo fields typed as bindings wrap included layouts;
   * stockInfoLayout is the one stockInfo field that is a plain LinearLayout.
   */
  @NonNull
  public final StockBuySellRatioBinding stockInfoBuySellRatio;

  @NonNull
  public final StockHoldingChangeBinding stockInfoHoldingChange;

  @NonNull
  public final LayoutLatestStockFinReportBinding stockInfoLatestStockFinReport;

  @NonNull
  public final LinearLayout stockInfoLayout;

  @NonNull
  public final StockQuoteProfitLossBinding stockInfoProfitLoss;

  @NonNull
  public final StockTwoRelatedNewsBinding stockInfoRelatedNews;

  @NonNull
  public final StockRsiBinding stockInfoRsi;

  @NonNull
  public final DataTop5BarChartBinding stockInfoTop5;

  @NonNull
  public final StockWebviewChartBinding stockInfoWebview;

  @NonNull
  public final LinearLayout stockQuoteLayout;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null. Parameters follow field order, so adding a view means keeping a field, a parameter, an
   * assignment, a lookup in bind and the constructor call in step.
   */
  private DataStockFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonDataStockBinding DataStockSkeletonView,
      @NonNull RelativeLayout adViewFirst, @NonNull LinearLayout bottomBar,
      @NonNull ToggleSwitch changeInfo, @NonNull ConstraintLayout detailFollowBtn,
      @NonNull TextView detailStockChangeIcon, @NonNull TextView detailStockCode,
      @NonNull LinearLayout detailStockLayout, @NonNull TextView detailStockName,
      @NonNull TextView detailStockPercentChange, @NonNull TextView detailStockPrice,
      @NonNull TextView detailStockPriceChange, @NonNull ConstraintLayout fabSearch,
      @NonNull ImageView fabSearchImage, @NonNull TextView followBtnText,
      @NonNull Guideline guideline32, @NonNull TextView icon,
      @NonNull SwipeRefreshLayout laySwipe,
      @NonNull ShimmerFrameLayout loadingSkeletonShimmerView,
      @NonNull ConstraintLayout loginBanner, @NonNull Button loginBannerButton,
      @NonNull TextView loginBannerCancel, @NonNull ConstraintLayout loginBannerHalf,
      @NonNull TextView loginBannerText, @NonNull RelativeLayout rootLayout,
      @NonNull LockedScrollView scrollView, @NonNull RelativeLayout stockAdViewFirst,
      @NonNull View stockAdViewFirstDivider, @NonNull RelativeLayout stockAdViewSecond,
      @NonNull View stockAdViewSecondDivider, @NonNull RelativeLayout stockAdViewThird,
      @NonNull FrameLayout stockDetailFragment,
      @NonNull StockBuySellRatioBinding stockInfoBuySellRatio,
      @NonNull StockHoldingChangeBinding stockInfoHoldingChange,
      @NonNull LayoutLatestStockFinReportBinding stockInfoLatestStockFinReport,
      @NonNull LinearLayout stockInfoLayout,
      @NonNull StockQuoteProfitLossBinding stockInfoProfitLoss,
      @NonNull StockTwoRelatedNewsBinding stockInfoRelatedNews,
      @NonNull StockRsiBinding stockInfoRsi, @NonNull DataTop5BarChartBinding stockInfoTop5,
      @NonNull StockWebviewChartBinding stockInfoWebview,
      @NonNull LinearLayout stockQuoteLayout) {
    this.rootView = rootView;
    this.DataStockSkeletonView = DataStockSkeletonView;
    this.adViewFirst = adViewFirst;
    this.bottomBar = bottomBar;
    this.changeInfo = changeInfo;
    this.detailFollowBtn = detailFollowBtn;
    this.detailStockChangeIcon = detailStockChangeIcon;
    this.detailStockCode = detailStockCode;
    this.detailStockLayout = detailStockLayout;
    this.detailStockName = detailStockName;
    this.detailStockPercentChange = detailStockPercentChange;
    this.detailStockPrice = detailStockPrice;
    this.detailStockPriceChange = detailStockPriceChange;
    this.fabSearch = fabSearch;
    this.fabSearchImage = fabSearchImage;
    this.followBtnText = followBtnText;
    this.guideline32 = guideline32;
    this.icon = icon;
    this.laySwipe = laySwipe;
    this.loadingSkeletonShimmerView = loadingSkeletonShimmerView;
    this.loginBanner = loginBanner;
    this.loginBannerButton = loginBannerButton;
    this.loginBannerCancel = loginBannerCancel;
    this.loginBannerHalf = loginBannerHalf;
    this.loginBannerText = loginBannerText;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.stockAdViewFirst = stockAdViewFirst;
    this.stockAdViewFirstDivider = stockAdViewFirstDivider;
    this.stockAdViewSecond = stockAdViewSecond;
    this.stockAdViewSecondDivider = stockAdViewSecondDivider;
    this.stockAdViewThird = stockAdViewThird;
    this.stockDetailFragment = stockDetailFragment;
    this.stockInfoBuySellRatio = stockInfoBuySellRatio;
    this.stockInfoHoldingChange = stockInfoHoldingChange;
    this.stockInfoLatestStockFinReport = stockInfoLatestStockFinReport;
    this.stockInfoLayout = stockInfoLayout;
    this.stockInfoProfitLoss = stockInfoProfitLoss;
    this.stockInfoRelatedNews = stockInfoRelatedNews;
    this.stockInfoRsi = stockInfoRsi;
    this.stockInfoTop5 = stockInfoTop5;
    this.stockInfoWebview = stockInfoWebview;
    this.stockQuoteLayout = stockQuoteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataStockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so layout attributes
    // on the root tag are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataStockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false makes inflate return the layout's root rather than the
    // parent, which is what bind must receive; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.data_stock_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception propagates while
    // the inflated root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static DataStockFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either succeeds or breaks out of this labeled block, skipping the return
    // and reaching the error path with id still set to the failing id.
    missingId: {
      // id is assigned before each lookup rather than after it, so that at any break it names the
      // view that was not found.
      id = R.id.DataStockSkeletonView;
      View DataStockSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (DataStockSkeletonView == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding before the next lookup; this method
      // checks only that the include root exists, and the views inside it are left to that
      // binding's bind.
      SkeletonDataStockBinding _DataStockSkeletonView = SkeletonDataStockBinding.bind(DataStockSkeletonView);

      id = R.id.ad_view_first;
      // The generic return of findChildViewById is cast to the declared local type, so a view with
      // this id of a different class raises ClassCastException here instead of taking the
      // missing-id path.
      RelativeLayout adViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (adViewFirst == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.change_info;
      ToggleSwitch changeInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeInfo == null) {
        break missingId;
      }

      id = R.id.detail_follow_btn;
      ConstraintLayout detailFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailFollowBtn == null) {
        break missingId;
      }

      id = R.id.detail_stock_change_icon;
      TextView detailStockChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailStockChangeIcon == null) {
        break missingId;
      }

      id = R.id.detail_stock_code;
      TextView detailStockCode = ViewBindings.findChildViewById(rootView, id);
      if (detailStockCode == null) {
        break missingId;
      }

      id = R.id.detail_stock_layout;
      LinearLayout detailStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailStockLayout == null) {
        break missingId;
      }

      id = R.id.detail_stock_name;
      TextView detailStockName = ViewBindings.findChildViewById(rootView, id);
      if (detailStockName == null) {
        break missingId;
      }

      id = R.id.detail_stock_percent_change;
      TextView detailStockPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (detailStockPercentChange == null) {
        break missingId;
      }

      id = R.id.detail_stock_price;
      TextView detailStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailStockPrice == null) {
        break missingId;
      }

      id = R.id.detail_stock_price_change;
      TextView detailStockPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (detailStockPriceChange == null) {
        break missingId;
      }

      id = R.id.fab_search;
      ConstraintLayout fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.fab_search_image;
      ImageView fabSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (fabSearchImage == null) {
        break missingId;
      }

      id = R.id.follow_btn_text;
      TextView followBtnText = ViewBindings.findChildViewById(rootView, id);
      if (followBtnText == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      // The view under this id must be a TextView or a subclass, because of the cast implied by
      // the local's type.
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

      id = R.id.loadingSkeletonShimmerView;
      ShimmerFrameLayout loadingSkeletonShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingSkeletonShimmerView == null) {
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

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stock_ad_view_first;
      RelativeLayout stockAdViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (stockAdViewFirst == null) {
        break missingId;
      }

      id = R.id.stock_ad_view_first_divider;
      // Only a non-null result is required; any view class passes under this id.
      View stockAdViewFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (stockAdViewFirstDivider == null) {
        break missingId;
      }

      id = R.id.stock_ad_view_second;
      RelativeLayout stockAdViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (stockAdViewSecond == null) {
        break missingId;
      }

      id = R.id.stock_ad_view_second_divider;
      View stockAdViewSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (stockAdViewSecondDivider == null) {
        break missingId;
      }

      id = R.id.stock_ad_view_third;
      RelativeLayout stockAdViewThird = ViewBindings.findChildViewById(rootView, id);
      if (stockAdViewThird == null) {
        break missingId;
      }

      id = R.id.stock_detail_fragment;
      FrameLayout stockDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailFragment == null) {
        break missingId;
      }

      id = R.id.stock_info_buy_sell_ratio;
      View stockInfoBuySellRatio = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoBuySellRatio == null) {
        break missingId;
      }
      // The same two-step pattern as the skeleton include: the view is found and checked for null,
      // then wrapped, and only the wrapped binding is passed to the constructor.
      StockBuySellRatioBinding _stockInfoBuySellRatio = StockBuySellRatioBinding.bind(stockInfoBuySellRatio);

      id = R.id.stock_info_holding_change;
      View stockInfoHoldingChange = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoHoldingChange == null) {
        break missingId;
      }
      StockHoldingChangeBinding _stockInfoHoldingChange = StockHoldingChangeBinding.bind(stockInfoHoldingChange);

      id = R.id.stock_info_latest_stock_fin_report;
      View stockInfoLatestStockFinReport = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoLatestStockFinReport == null) {
        break missingId;
      }
      LayoutLatestStockFinReportBinding _stockInfoLatestStockFinReport = LayoutLatestStockFinReportBinding.bind(stockInfoLatestStockFinReport);

      // Looked up as a plain LinearLayout and not wrapped, unlike the stockInfo includes before
      // and after it.
      id = R.id.stock_info_layout;
      LinearLayout stockInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoLayout == null) {
        break missingId;
      }

      id = R.id.stock_info_profit_loss;
      View stockInfoProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoProfitLoss == null) {
        break missingId;
      }
      StockQuoteProfitLossBinding _stockInfoProfitLoss = StockQuoteProfitLossBinding.bind(stockInfoProfitLoss);

      id = R.id.stock_info_related_news;
      View stockInfoRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoRelatedNews == null) {
        break missingId;
      }
      StockTwoRelatedNewsBinding _stockInfoRelatedNews = StockTwoRelatedNewsBinding.bind(stockInfoRelatedNews);

      id = R.id.stock_info_rsi;
      View stockInfoRsi = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoRsi == null) {
        break missingId;
      }
      StockRsiBinding _stockInfoRsi = StockRsiBinding.bind(stockInfoRsi);

      // Lookups stop at the first miss. If stock_info_rsi is absent while earlier views exist, the
      // break happens before this line, so top5, webview and the quote layout are never searched
      // for, and the error names only stock_info_rsi even if those are missing too.
      id = R.id.stock_info_top5;
      View stockInfoTop5 = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoTop5 == null) {
        break missingId;
      }
      DataTop5BarChartBinding _stockInfoTop5 = DataTop5BarChartBinding.bind(stockInfoTop5);

      id = R.id.stock_info_webview;
      View stockInfoWebview = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoWebview == null) {
        break missingId;
      }
      StockWebviewChartBinding _stockInfoWebview = StockWebviewChartBinding.bind(stockInfoWebview);

      // This is the last of the 42 lookups; passing its check means every constructor argument has
      // been resolved.
      id = R.id.stock_quote_layout;
      LinearLayout stockQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockQuoteLayout == null) {
        break missingId;
      }

      // The underscored locals are the nine nested bindings, not their raw views. rootView itself
      // must be a ConstraintLayout, otherwise this cast throws ClassCastException only after every
      // child lookup has passed.
      return new DataStockFragmentBinding((ConstraintLayout) rootView, _DataStockSkeletonView,
          adViewFirst, bottomBar, changeInfo, detailFollowBtn, detailStockChangeIcon,
          detailStockCode, detailStockLayout, detailStockName, detailStockPercentChange,
          detailStockPrice, detailStockPriceChange, fabSearch, fabSearchImage, followBtnText,
          guideline32, icon, laySwipe, loadingSkeletonShimmerView, loginBanner, loginBannerButton,
          loginBannerCancel, loginBannerHalf, loginBannerText, rootLayout, scrollView,
          stockAdViewFirst, stockAdViewFirstDivider, stockAdViewSecond, stockAdViewSecondDivider,
          stockAdViewThird, stockDetailFragment, _stockInfoBuySellRatio, _stockInfoHoldingChange,
          _stockInfoLatestStockFinReport, stockInfoLayout, _stockInfoProfitLoss,
          _stockInfoRelatedNews, _stockInfoRsi, _stockInfoTop5, _stockInfoWebview, stockQuoteLayout);
    }
    // getResourceName returns "package:type/entry". For the bottom bar, that is
    // "com.dorvarix.news:id/bottom_bar". This is the only place id is read after the block, and it
    // always holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so a caller never receives a partially
    // filled binding; the message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
