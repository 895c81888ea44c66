/*
 * Declares typed handles to the loyalty product list layout's views, plus the static entry points
 * that inflate or bind that layout into this binding type. The constructor assigns each final view
 * field once from the views a concrete subclass finds, and the subclass also implements
 * setViewModel to store mViewModel and react to it. All inflate variants end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_loyalty_product_list, and the bind
 * variants call the base bind with that same layout id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel;
import com.dorvarix.news.R;

/**
 * Abstract because setViewModel and the binding logic come from a concrete subclass for this
 * layout.
 */
public abstract class FragmentLoyaltyProductListBinding extends ViewDataBinding {

    /**
     * Each view field below is final and annotated non-null; the constructor assigns it once and
     * nothing reassigns it.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final FrameLayout bsProductFilter;
    @NonNull
    public final TextView btnFiltering;
    @NonNull
    public final ConstraintLayout clLoginPoint;
    @NonNull
    public final ConstraintLayout clPointLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final Toolbar fakeToolBar;
    @NonNull
    public final AppCompatTextView fakeToolbarLeft;
    @NonNull
    public final AppCompatTextView fakeToolbarRight;
    @NonNull
    public final AppCompatTextView fakeTvTitle;
    @NonNull
    public final View filteringBorder;
    @NonNull
    public final MaterialCardView filteringRedBubble;
    @NonNull
    public final AppCompatTextView icNetworkRetry;
    @NonNull
    public final AppCompatImageView ivGifticon;
    @NonNull
    public final AppCompatTextView ivTotalPointIcon;
    @NonNull
    public final MaterialCardView layoutRetry;
    @NonNull
    public final ConstraintLayout llMyScore;
    @NonNull
    public final LinearLayout llScoreNotShown;
    @NonNull
    public final RecyclerView rvProductTerms;
    @NonNull
    public final ConstraintLayout test;
    @NonNull
    public final AppCompatTextView toolbarLeft;
    @NonNull
    public final AppCompatTextView toolbarRight;
    @NonNull
    public final AppCompatTextView tvGetPoint;
    @NonNull
    public final TextView tvMemberCanGetPoint;
    @NonNull
    public final TextView tvNetworkRetry;
    @NonNull
    public final AppCompatTextView tvPointDesc;
    @NonNull
    public final TextView tvScoreNotShown;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final Toolbar vToolbarView;
    @NonNull
    public final ViewPager2 vpProductCategoryList;
    /**
     * Stays null until a subclass's setViewModel stores it; getViewModel returns whatever was
     * stored.
     */
    @Bindable
    protected LoyaltyProductListViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass tracks. The views must arrive in this exact parameter order, since each is stored
     * by position.
     */
    protected FragmentLoyaltyProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AppBarLayout appBar, AppCompatTextView appCompatTextView2, FrameLayout bsProductFilter,
                                                TextView btnFiltering, ConstraintLayout clLoginPoint, ConstraintLayout clPointLayout,
                                                CollapsingToolbarLayout collapsingToolbarLayout, Toolbar fakeToolBar, AppCompatTextView fakeToolbarLeft,
                                                AppCompatTextView fakeToolbarRight, AppCompatTextView fakeTvTitle, View filteringBorder,
                                                MaterialCardView filteringRedBubble, AppCompatTextView icNetworkRetry, AppCompatImageView ivGifticon,
                                                AppCompatTextView ivTotalPointIcon, MaterialCardView layoutRetry, ConstraintLayout llMyScore,
                                                LinearLayout llScoreNotShown, RecyclerView rvProductTerms, ConstraintLayout test,
                                                AppCompatTextView toolbarLeft, AppCompatTextView toolbarRight, AppCompatTextView tvGetPoint,
                                                TextView tvMemberCanGetPoint, TextView tvNetworkRetry, AppCompatTextView tvPointDesc,
                                                TextView tvScoreNotShown, AppCompatTextView tvTitle, Toolbar vToolbarView,
                                                ViewPager2 vpProductCategoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appCompatTextView2 = appCompatTextView2;
        this.bsProductFilter = bsProductFilter;
        this.btnFiltering = btnFiltering;
        this.clLoginPoint = clLoginPoint;
        this.clPointLayout = clPointLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.fakeToolBar = fakeToolBar;
        this.fakeToolbarLeft = fakeToolbarLeft;
        this.fakeToolbarRight = fakeToolbarRight;
        this.fakeTvTitle = fakeTvTitle;
        this.filteringBorder = filteringBorder;
        this.filteringRedBubble = filteringRedBubble;
        this.icNetworkRetry = icNetworkRetry;
        this.ivGifticon = ivGifticon;
        this.ivTotalPointIcon = ivTotalPointIcon;
        this.layoutRetry = layoutRetry;
        this.llMyScore = llMyScore;
        this.llScoreNotShown = llScoreNotShown;
        this.rvProductTerms = rvProductTerms;
        this.test = test;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.tvGetPoint = tvGetPoint;
        this.tvMemberCanGetPoint = tvMemberCanGetPoint;
        this.tvNetworkRetry = tvNetworkRetry;
        this.tvPointDesc = tvPointDesc;
        this.tvScoreNotShown = tvScoreNotShown;
        this.tvTitle = tvTitle;
        this.vToolbarView = vToolbarView;
        this.vpProductCategoryList = vpProductCategoryList;
    }

    /**
     * Subclasses store the model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable LoyaltyProductListViewModel viewModel);

    public LoyaltyProductListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and keeps the caller's root and attachToRoot.
     */
    public static FragmentLoyaltyProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params.
     */
    @Deprecated
    public static FragmentLoyaltyProductListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_product_list, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent and no attaching, so the layout's own root layout params have no
     * parent to apply them.
     */
    public static FragmentLoyaltyProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component, with no parent and no attaching, as the overload above.
     */
    @Deprecated
    public static FragmentLoyaltyProductListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_product_list, null, false,
                component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static FragmentLoyaltyProductListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoyaltyProductListBinding bind(View view, Object component) {
        // Casts the base result to this type for the product list layout.
        return (FragmentLoyaltyProductListBinding) bind(component, view, R.layout.fragment_loyalty_product_list);
    }
}
