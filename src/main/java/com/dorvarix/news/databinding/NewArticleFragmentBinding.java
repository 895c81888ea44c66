/*
 * Declares typed handles to the views of the new_article_fragment layout and the static factories
 * that create them. The protected constructor sets each public final field once, from views that a
 * concrete subclass supplies. Fields whose type is a binding stand for included layouts rather
 * than plain views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.new_article_fragment, while the bind overloads attach to a view that already exists.
 * The overloads without a component argument fill in DataBindingUtil's default component.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract: callers get instances only through inflate or bind, which return a subclass cast to
 * this type.
 */
public abstract class NewArticleFragmentBinding extends ViewDataBinding {

    public final RelativeLayout adViewFirst;

    public final RelativeLayout adViewSecond;

    /**
     * Binding of an included layout. clRelatedArticle has the same RelatedArticleBinding type, so
     * that one layout is included twice under two ids, and each copy is reached through its own
     * field.
     */
    public final RelatedArticleBinding aiSuggestArticle;

    public final LinearLayout allQouteBtn;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View articleListEndIndicator;

    public final ConstraintLayout articleNormalView;

    /**
     * Binding of an included layout; reach its inner views through this object rather than through
     * findViewById on the root.
     */
    public final PartialArticleOverlayBinding articleOverlay;

    public final ConstraintLayout articleQuestionSection;

    public final LinearLayout articleRelatedStockFilter;

    public final TextView author;

    public final LinearLayout authorAndPublishTime;

    public final MaterialCardView btnNextArticle;

    public final View centerLine;

    public final RelatedArticleBinding clRelatedArticle;

    public final TextView columnAuthorName;

    public final RoundedImageView columnImageView;

    public final ConstraintLayout columnLayout;

    public final ConstraintLayout columnName;

    public final ImageView columnSubscription;

    public final TextView columnistName;

    public final FrameLayout columnistNameLayout;

    public final LinearLayout countdownBannerLayout;

    public final FrameLayout customViewContainer;

    /**
     * Typed as a TextView whatever its name suggests.
     */
    public final TextView fab;

    /**
     * Same LiveBannerBinding type as the live banner on the navigation screen; this copy has its
     * own views.
     */
    public final LiveBannerBinding fakeLiveBanner;

    /**
     * The two guidelines are ConstraintLayout positioning helpers.
     */
    public final Guideline guideline63;

    public final Guideline guideline64;

    /**
     * Binding of an included layout; reach its inner views through this object.
     */
    public final ArticleHketProFloatingButtonBinding hketProFloatingButton;

    public final RecyclerView hotSearchRecyclerview;

    public final LinearLayout hotSearchStockLayout;

    /**
     * Both ic-prefixed fields are bindings of included layouts, not views.
     */
    public final ArticleFormalTapLayoutBinding icArticleFormalTapLayout;

    public final ArticleRelatedKnowledgeWidgetBinding icRelatedKnowledgeWidget;

    public final ImageView ivProvideBreakingWidget;

    public final LinearLayout linearLayout;

    public final LinearLayout llArticlePaidQuotaView;

    public final LinearLayout llEndOfArticleAd;

    public final LinearLayout llFeedbackLayout;

    public final LinearLayout llGetPoint;

    public final LinearLayout llPropertyLayout;

    public final TextView loadingHint;

    /**
     * ShimmerFrameLayout from the Facebook shimmer library; it animates a placeholder while
     * content loads.
     */
    public final ShimmerFrameLayout loadingSkeletonShimmerView;

    public final LinearLayout loginBoxLayout;

    /**
     * Binding of an included layout.
     */
    public final LoyaltyGeneralMissionLayoutBinding loyaltyMissionBanner;

    public final ConstraintLayout loyaltyRewardNotification;

    public final TextView loyaltyTvTitle;

    public final TextView missionScore;

    public final ConstraintLayout negativeArticleHelp;

    public final TextView noMoreArticleIndicator;

    public final LinearLayout playerLayout;

    public final ConstraintLayout positiveArticleHelp;

    public final TextView publishTime;

    /**
     * A ViewFlipper shows one child at a time.
     */
    public final ViewFlipper relatedStockViewFlipper;

    public final RelativeLayout relativeLayout6;

    /**
     * ObservableScrollView from the observablescrollview library, a ScrollView that reports scroll
     * events to callbacks.
     */
    public final ObservableScrollView scrollView;

    public final LinearLayout stockFooter;

    /**
     * Binding of an included layout, distinct from the stockFooter LinearLayout above it.
     */
    public final StockFooterBinding stockFooterInner;

    public final LinearLayout stockQuoteLayout;

    public final LinearLayout stockWebviewChart;

    /**
     * Binding for the included chart layout; stockWebviewChart is a separate LinearLayout.
     */
    public final StockWebviewChartBinding stockWebviewChartLayout;

    public final LinearLayout swipeDownIndicator;

    /**
     * Typed as an ImageView, not a TextView.
     */
    public final ImageView textView89;

    public final TextView tvDesc;

    public final TextView tvGetPoint;

    public final TextView tvHelpQuestion;

    public final TextView tvHelpThankYouMessage;

    public final TextView tvTitle;

    public final TextView updateTime;

    public final View vLine1;

    public final LinearLayout webContainer;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Every other
     * argument is stored unchanged in the field of the same name, so a subclass must pass views in
     * exactly this parameter order, and a null argument leaves its field null.
     */
    protected NewArticleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout adViewFirst, RelativeLayout adViewSecond,
            RelatedArticleBinding aiSuggestArticle, LinearLayout allQouteBtn,
            View articleListEndIndicator, ConstraintLayout articleNormalView,
            PartialArticleOverlayBinding articleOverlay,
            ConstraintLayout articleQuestionSection,
            LinearLayout articleRelatedStockFilter, TextView author,
            LinearLayout authorAndPublishTime, MaterialCardView btnNextArticle,
            View centerLine, RelatedArticleBinding clRelatedArticle, TextView columnAuthorName,
            RoundedImageView columnImageView, ConstraintLayout columnLayout,
            ConstraintLayout columnName, ImageView columnSubscription,
            TextView columnistName, FrameLayout columnistNameLayout,
            LinearLayout countdownBannerLayout, FrameLayout customViewContainer,
            TextView fab, LiveBannerBinding fakeLiveBanner, Guideline guideline63,
            Guideline guideline64, ArticleHketProFloatingButtonBinding hketProFloatingButton,
            RecyclerView hotSearchRecyclerview, LinearLayout hotSearchStockLayout,
            ArticleFormalTapLayoutBinding icArticleFormalTapLayout,
            ArticleRelatedKnowledgeWidgetBinding icRelatedKnowledgeWidget,
            ImageView ivProvideBreakingWidget, LinearLayout linearLayout,
            LinearLayout llArticlePaidQuotaView, LinearLayout llEndOfArticleAd,
            LinearLayout llFeedbackLayout, LinearLayout llGetPoint,
            LinearLayout llPropertyLayout, TextView loadingHint,
            ShimmerFrameLayout loadingSkeletonShimmerView, LinearLayout loginBoxLayout,
            LoyaltyGeneralMissionLayoutBinding loyaltyMissionBanner,
            ConstraintLayout loyaltyRewardNotification, TextView loyaltyTvTitle,
            TextView missionScore, ConstraintLayout negativeArticleHelp,
            TextView noMoreArticleIndicator, LinearLayout playerLayout,
            ConstraintLayout positiveArticleHelp, TextView publishTime,
            ViewFlipper relatedStockViewFlipper, RelativeLayout relativeLayout6,
            ObservableScrollView scrollView, LinearLayout stockFooter,
            StockFooterBinding stockFooterInner, LinearLayout stockQuoteLayout,
            LinearLayout stockWebviewChart, StockWebviewChartBinding stockWebviewChartLayout,
            LinearLayout swipeDownIndicator, ImageView textView89, TextView tvDesc,
            TextView tvGetPoint, TextView tvHelpQuestion, TextView tvHelpThankYouMessage,
            TextView tvTitle, TextView updateTime, View vLine1, LinearLayout webContainer) {
        // Java requires the superclass call first; the field assignments follow it.
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewFirst = adViewFirst;
        this.adViewSecond = adViewSecond;
        this.aiSuggestArticle = aiSuggestArticle;
        this.allQouteBtn = allQouteBtn;
        this.articleListEndIndicator = articleListEndIndicator;
        this.articleNormalView = articleNormalView;
        this.articleOverlay = articleOverlay;
        this.articleQuestionSection = articleQuestionSection;
        this.articleRelatedStockFilter = articleRelatedStockFilter;
        this.author = author;
        this.authorAndPublishTime = authorAndPublishTime;
        this.btnNextArticle = btnNextArticle;
        this.centerLine = centerLine;
        this.clRelatedArticle = clRelatedArticle;
        this.columnAuthorName = columnAuthorName;
        this.columnImageView = columnImageView;
        this.columnLayout = columnLayout;
        this.columnName = columnName;
        this.columnSubscription = columnSubscription;
        this.columnistName = columnistName;
        this.columnistNameLayout = columnistNameLayout;
        this.countdownBannerLayout = countdownBannerLayout;
        this.customViewContainer = customViewContainer;
        this.fab = fab;
        this.fakeLiveBanner = fakeLiveBanner;
        this.guideline63 = guideline63;
        this.guideline64 = guideline64;
        this.hketProFloatingButton = hketProFloatingButton;
        this.hotSearchRecyclerview = hotSearchRecyclerview;
        this.hotSearchStockLayout = hotSearchStockLayout;
        this.icArticleFormalTapLayout = icArticleFormalTapLayout;
        this.icRelatedKnowledgeWidget = icRelatedKnowledgeWidget;
        this.ivProvideBreakingWidget = ivProvideBreakingWidget;
        this.linearLayout = linearLayout;
        this.llArticlePaidQuotaView = llArticlePaidQuotaView;
        this.llEndOfArticleAd = llEndOfArticleAd;
        this.llFeedbackLayout = llFeedbackLayout;
        this.llGetPoint = llGetPoint;
        this.llPropertyLayout = llPropertyLayout;
        this.loadingHint = loadingHint;
        this.loadingSkeletonShimmerView = loadingSkeletonShimmerView;
        this.loginBoxLayout = loginBoxLayout;
        this.loyaltyMissionBanner = loyaltyMissionBanner;
        this.loyaltyRewardNotification = loyaltyRewardNotification;
        this.loyaltyTvTitle = loyaltyTvTitle;
        this.missionScore = missionScore;
        this.negativeArticleHelp = negativeArticleHelp;
        this.noMoreArticleIndicator = noMoreArticleIndicator;
        this.playerLayout = playerLayout;
        this.positiveArticleHelp = positiveArticleHelp;
        this.publishTime = publishTime;
        this.relatedStockViewFlipper = relatedStockViewFlipper;
        this.relativeLayout6 = relativeLayout6;
        this.scrollView = scrollView;
        this.stockFooter = stockFooter;
        this.stockFooterInner = stockFooterInner;
        this.stockQuoteLayout = stockQuoteLayout;
        this.stockWebviewChart = stockWebviewChart;
        this.stockWebviewChartLayout = stockWebviewChartLayout;
        this.swipeDownIndicator = swipeDownIndicator;
        this.textView89 = textView89;
        this.tvDesc = tvDesc;
        this.tvGetPoint = tvGetPoint;
        this.tvHelpQuestion = tvHelpQuestion;
        this.tvHelpThankYouMessage = tvHelpThankYouMessage;
        this.tvTitle = tvTitle;
        this.updateTime = updateTime;
        this.vLine1 = vLine1;
        this.webContainer = webContainer;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated tree is added to root; when
     * root is null, no layout params from a parent are applied.
     */
    @NonNull
    public static NewArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is taken as a plain Object and passed through unchanged.
     */
    @NonNull
    @Deprecated
    public static NewArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<NewArticleFragmentBinding>inflateInternal(inflater, R.layout.new_article_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NewArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, going through the two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the inflated tree has no parent and gets no layout params
        // from one.
        return ViewDataBinding.<NewArticleFragmentBinding>inflateInternal(inflater, R.layout.new_article_fragment, null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static NewArticleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewArticleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from new_article_fragment, since
        // R.layout.new_article_fragment is the layout id passed to ViewDataBinding.bind.
        return (NewArticleFragmentBinding)bind(component, view, R.layout.new_article_fragment);
    }
}
