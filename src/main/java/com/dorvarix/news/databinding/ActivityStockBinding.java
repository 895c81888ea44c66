/*
 * Abstract data-binding holder for the R.layout.activity_stock screen, with one final, non-null
 * reference for each view the layout gives an id, plus the binding of the included header. A
 * concrete subclass such as ActivityStockBindingImpl resolves and casts those views and passes
 * them all to the protected constructor. Callers get an instance only through the static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * while bind goes through the base class lookup and casts the result.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public abstract class ActivityStockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPortfolioBtn;

  @NonNull
  public final LinearLayout alertBtn;

  @NonNull
  public final TextView cancelName;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView dialogCancel;

  @NonNull
  public final LinearLayout dialogCancelBtn;

  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final ImageView guilde;

  /**
   * This is the LinearLayout that wraps the included header layout; stockHeaderLayout below is the
   * binding of that included layout itself.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llCratePost;

  @NonNull
  public final LinearLayout llFollowSector;

  @NonNull
  public final LinearLayout llFollowStock;

  @NonNull
  public final LinearLayout llStockAlert;

  @NonNull
  public final ConstraintLayout loyaltyMissionLayout;

  @NonNull
  public final CardView moreActionDialogItems;

  @NonNull
  public final RelativeLayout moreActionDialogLayout;

  @NonNull
  public final TextView plateNewName;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ConstraintLayout stockActivity;

  @NonNull
  public final CardView stockActivityCancel;

  @NonNull
  public final LinearLayout stockActivityCancelLayout;

  @NonNull
  public final RelativeLayout stockActivityConcernDialog;

  @NonNull
  public final LinearLayout stockActivityPlateNewLayout;

  @NonNull
  public final LinearLayout stockActivityStockNewLayout;

  /**
   * Child binding for the included header; the subclass registers it as a contained binding, so
   * invalidation, pending-binding checks and the lifecycle owner reach it too.
   */
  @NonNull
  public final HeaderBinding stockHeaderLayout;

  @NonNull
  public final TextView stockNewName;

  @NonNull
  public final LinearLayout stockQuoteBottomTab;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed only as View, so callers get the base View API without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Receives every view already resolved and cast by the subclass; _localFieldCount is the number
   * of observed fields, which the subclass passes as 1.
   */
  protected ActivityStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPortfolioBtn, LinearLayout alertBtn, TextView cancelName, CardView cvItem,
      CardView dialogCancel, LinearLayout dialogCancelBtn, LinearLayout followBtn, ImageView guilde,
      LinearLayout header, LinearLayout llCratePost, LinearLayout llFollowSector,
      LinearLayout llFollowStock, LinearLayout llStockAlert,
      ConstraintLayout loyaltyMissionLayout, CardView moreActionDialogItems,
      RelativeLayout moreActionDialogLayout, TextView plateNewName, LinearLayout shareBtn,
      ConstraintLayout stockActivity, CardView stockActivityCancel,
      LinearLayout stockActivityCancelLayout, RelativeLayout stockActivityConcernDialog,
      LinearLayout stockActivityPlateNewLayout, LinearLayout stockActivityStockNewLayout,
      HeaderBinding stockHeaderLayout, TextView stockNewName, LinearLayout stockQuoteBottomTab,
      TabLayout tabLayout, View view1, ViewPager2 viewPager2) {
    // Java requires the base constructor to run first; it stores the component, the root and the
    // local field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPortfolioBtn = addPortfolioBtn;
    this.alertBtn = alertBtn;
    this.cancelName = cancelName;
    this.cvItem = cvItem;
    this.dialogCancel = dialogCancel;
    this.dialogCancelBtn = dialogCancelBtn;
    this.followBtn = followBtn;
    this.guilde = guilde;
    this.header = header;
    this.llCratePost = llCratePost;
    this.llFollowSector = llFollowSector;
    this.llFollowStock = llFollowStock;
    this.llStockAlert = llStockAlert;
    this.loyaltyMissionLayout = loyaltyMissionLayout;
    this.moreActionDialogItems = moreActionDialogItems;
    this.moreActionDialogLayout = moreActionDialogLayout;
    this.plateNewName = plateNewName;
    this.shareBtn = shareBtn;
    this.stockActivity = stockActivity;
    this.stockActivityCancel = stockActivityCancel;
    this.stockActivityCancelLayout = stockActivityCancelLayout;
    this.stockActivityConcernDialog = stockActivityConcernDialog;
    this.stockActivityPlateNewLayout = stockActivityPlateNewLayout;
    this.stockActivityStockNewLayout = stockActivityStockNewLayout;
    this.stockHeaderLayout = stockHeaderLayout;
    this.stockNewName = stockNewName;
    this.stockQuoteBottomTab = stockQuoteBottomTab;
    this.tabLayout = tabLayout;
    this.view1 = view1;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
   * set.
   */
  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_stock and also creates and returns the matching
    // binding instance for the inflated tree.
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static ActivityStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_stock, since that layout id
    // is what the base lookup is given.
    return (ActivityStockBinding)bind(component, view, R.layout.activity_stock);
  }
}
