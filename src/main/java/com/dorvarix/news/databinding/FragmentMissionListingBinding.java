/*
 * Declares the typed view references and one bindable integer for the mission listing layout, plus
 * static factories that create instances. Each inflate and bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.fragment_mission_listing. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones take it explicitly. The class is
 * abstract: a subclass fills the views through the protected constructor and implements
 * setImageSource, while this class keeps the value in mImageSource and returns it from
 * getImageSource.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.news.R;

/**
 * Each public final field is assigned once in the constructor and never again, so the references
 * stay fixed for the binding's lifetime. Changing which view a field points to means changing the
 * argument passed in that constructor position.
 */
public abstract class FragmentMissionListingBinding extends ViewDataBinding {
  public final ConstraintLayout centerPointLayout;

  public final TextView centerScore;

  public final TextView centerScoreIcon;

  public final ConstraintLayout coordinatorLayout;

  public final ConstraintLayout currentPointLayout;

  public final ImageView dottedLine;

  public final ConstraintLayout getScorePopUp;

  public final TextView headerBack;

  public final TextView headerTitle;

  public final AppCompatTextView icNetworkRetry;

  public final TextView knowMoreBtn;

  public final SwipeRefreshLayout laySwipe;

  public final LinearLayout layoutRetry;

  public final ConstraintLayout leftPointLayout;

  public final TextView leftScore;

  public final TextView leftScoreIcon;

  public final LinearLayout llScoreNotShown;

  public final ConstraintLayout missionAppBar;

  public final AppBarLayout missionAppBarLayout;

  public final RecyclerView missionCategoryListing;

  public final TextView missionIcon;

  public final ConstraintLayout missionListingHeader;

  public final RecyclerView missionListingRecyclerview;

  public final ViewPager2 missionListingViewpager;

  public final TextView missionScore;

  public final TextView pointsExpiry;

  public final LinearLayout pointsRecordButton;

  public final ConstraintLayout pointsRecordLayout;

  public final TextView rewardButton;

  public final ConstraintLayout rightPointLayout;

  public final TextView rightScore;

  public final TextView rightScoreIcon;

  public final ConstraintLayout scoresSummary;

  public final TextView sumScoresIcon;

  public final TextView sumScoresNum;

  public final Toolbar toolBarView;

  public final CollapsingToolbarLayout toolbar;

  public final TextView tvCenterExpiryDate;

  public final TextView tvLeftExpiryDate;

  public final TextView tvNetworkRetry;

  public final TextView tvRightExpiryDate;

  public final TextView tvScoreNotShown;

  @Bindable
  protected int mImageSource;

  /**
   * Arguments are matched to fields purely by position. A subclass that swaps two arguments of the
   * same type, such as two TextViews, still compiles but points both fields at the wrong views.
   */
  protected FragmentMissionListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centerPointLayout, TextView centerScore, TextView centerScoreIcon,
      ConstraintLayout coordinatorLayout, ConstraintLayout currentPointLayout,
      ImageView dottedLine, ConstraintLayout getScorePopUp, TextView headerBack,
      TextView headerTitle, AppCompatTextView icNetworkRetry, TextView knowMoreBtn,
      SwipeRefreshLayout laySwipe, LinearLayout layoutRetry, ConstraintLayout leftPointLayout,
      TextView leftScore, TextView leftScoreIcon, LinearLayout llScoreNotShown,
      ConstraintLayout missionAppBar, AppBarLayout missionAppBarLayout,
      RecyclerView missionCategoryListing, TextView missionIcon,
      ConstraintLayout missionListingHeader, RecyclerView missionListingRecyclerview,
      ViewPager2 missionListingViewpager, TextView missionScore, TextView pointsExpiry,
      LinearLayout pointsRecordButton, ConstraintLayout pointsRecordLayout,
      TextView rewardButton, ConstraintLayout rightPointLayout, TextView rightScore,
      TextView rightScoreIcon, ConstraintLayout scoresSummary, TextView sumScoresIcon,
      TextView sumScoresNum, Toolbar toolBarView, CollapsingToolbarLayout toolbar,
      TextView tvCenterExpiryDate, TextView tvLeftExpiryDate, TextView tvNetworkRetry,
      TextView tvRightExpiryDate, TextView tvScoreNotShown) {
    // The base class receives the count of observable local fields to track; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerPointLayout = centerPointLayout;
    this.centerScore = centerScore;
    this.centerScoreIcon = centerScoreIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.currentPointLayout = currentPointLayout;
    this.dottedLine = dottedLine;
    this.getScorePopUp = getScorePopUp;
    this.headerBack = headerBack;
    this.headerTitle = headerTitle;
    this.icNetworkRetry = icNetworkRetry;
    this.knowMoreBtn = knowMoreBtn;
    this.laySwipe = laySwipe;
    this.layoutRetry = layoutRetry;
    this.leftPointLayout = leftPointLayout;
    this.leftScore = leftScore;
    this.leftScoreIcon = leftScoreIcon;
    this.llScoreNotShown = llScoreNotShown;
    this.missionAppBar = missionAppBar;
    this.missionAppBarLayout = missionAppBarLayout;
    this.missionCategoryListing = missionCategoryListing;
    this.missionIcon = missionIcon;
    this.missionListingHeader = missionListingHeader;
    this.missionListingRecyclerview = missionListingRecyclerview;
    this.missionListingViewpager = missionListingViewpager;
    this.missionScore = missionScore;
    this.pointsExpiry = pointsExpiry;
    this.pointsRecordButton = pointsRecordButton;
    this.pointsRecordLayout = pointsRecordLayout;
    this.rewardButton = rewardButton;
    this.rightPointLayout = rightPointLayout;
    this.rightScore = rightScore;
    this.rightScoreIcon = rightScoreIcon;
    this.scoresSummary = scoresSummary;
    this.sumScoresIcon = sumScoresIcon;
    this.sumScoresNum = sumScoresNum;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.tvCenterExpiryDate = tvCenterExpiryDate;
    this.tvLeftExpiryDate = tvLeftExpiryDate;
    this.tvNetworkRetry = tvNetworkRetry;
    this.tvRightExpiryDate = tvRightExpiryDate;
    this.tvScoreNotShown = tvScoreNotShown;
  }

  /**
   * Left to the subclass, which decides whether storing the value also marks the binding dirty or
   * schedules a rebind.
   */
  public abstract void setImageSource(int ImageSource);

  /**
   * Returns the last stored value, or 0 if nothing has been set.
   */
  public int getImageSource() {
    return mImageSource;
  }

  @NonNull
  public static FragmentMissionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless an app-wide component was set, and that
    // value is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMissionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and binds it, returning the instance typed as this
    // class. root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout
    // params, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMissionListingBinding>inflateInternal(inflater, R.layout.fragment_mission_listing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMissionListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMissionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same path with no parent, so the tree is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentMissionListingBinding>inflateInternal(inflater, R.layout.fragment_mission_listing, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMissionListingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use
   * {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMissionListingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base-class bind resolves the binding by this layout id, so view should be the root of
    // the fragment_mission_listing layout.
    return (FragmentMissionListingBinding)bind(bindingComponent, view, R.layout.fragment_mission_listing);
  }
}
