/*
 * Exposes about thirty views of a profile screen layout, including an app bar, a collapsing
 * toolbar, a swipe refresh, a list, several button rows and four guidelines, through
 * ViewDataBinding from the data binding library. Unlike the view binding classes, this type is
 * abstract and does not search for views itself. Its static inflate and bind methods delegate to
 * the library, which creates a concrete subclass for R.layout.my_detail_fragment, and that
 * subclass supplies the views to the protected constructor. Every public overload resolves to
 * DataBindingUtil.getDefaultComponent and then to the matching deprecated overload that takes a
 * component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.news.R;

/**
 * Instances are never created directly. inflateInternal and bind return the concrete subclass that
 * the library maps to this layout id, which is why callers can hold this abstract type.
 */
public abstract class MyDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final LinearLayout editProfile;

  @NonNull
  public final TextView editProfileIcon;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline leftFirst;

  @NonNull
  public final Guideline leftSecond;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loginRegBtn;

  @NonNull
  public final TextView loyaltyButton;

  @NonNull
  public final LinearLayout memberEventBtn;

  @NonNull
  public final TextView memberEventImg;

  @NonNull
  public final LinearLayout myBookmarkBtn;

  @NonNull
  public final TextView myBookmarkImg;

  @NonNull
  public final RelativeLayout myDetailBox;

  @NonNull
  public final RecyclerView myDetailList;

  @NonNull
  public final LinearLayout myTopickBtn;

  @NonNull
  public final TextView myTopickImg;

  @NonNull
  public final ImageView notificationBadge;

  @NonNull
  public final TextView notificationCenter;

  @NonNull
  public final LinearLayout notificationCenterButton;

  @NonNull
  public final TextView notificationCenterImg;

  @NonNull
  public final CoordinatorLayout profileCoordinatorLayout;

  @NonNull
  public final Guideline rightFirst;

  @NonNull
  public final Guideline rightSecond;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView setting;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userIconNoPhoto;

  @NonNull
  public final ImageView userIconWithPhoto;

  @NonNull
  public final TextView userLabel;

  @NonNull
  public final ConstraintLayout userSection;

  /**
   * The constructor stores the views it is given without null checks, so their presence depends on
   * the subclass that calls it. The first three arguments go unchanged to ViewDataBinding, which
   * keeps the binding component and root and uses the local field count.
   */
  protected MyDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardPhoto, LinearLayout editProfile, TextView editProfileIcon,
      TextView editProfileText, FloatingActionButton fab, Guideline leftFirst, Guideline leftSecond,
      ProgressBar loading, TextView loginRegBtn, TextView loyaltyButton,
      LinearLayout memberEventBtn, TextView memberEventImg, LinearLayout myBookmarkBtn,
      TextView myBookmarkImg, RelativeLayout myDetailBox, RecyclerView myDetailList,
      LinearLayout myTopickBtn, TextView myTopickImg, ImageView notificationBadge,
      TextView notificationCenter, LinearLayout notificationCenterButton,
      TextView notificationCenterImg, CoordinatorLayout profileCoordinatorLayout,
      Guideline rightFirst, Guideline rightSecond, TextView search, TextView setting,
      SwipeRefreshLayout swipe, CollapsingToolbarLayout toolbar, TextView userEmail,
      TextView userIconNoPhoto, ImageView userIconWithPhoto, TextView userLabel,
      ConstraintLayout userSection) {
    // super must run first in Java, so the base binding state exists before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardPhoto = cardPhoto;
    this.editProfile = editProfile;
    this.editProfileIcon = editProfileIcon;
    this.editProfileText = editProfileText;
    this.fab = fab;
    this.leftFirst = leftFirst;
    this.leftSecond = leftSecond;
    this.loading = loading;
    this.loginRegBtn = loginRegBtn;
    this.loyaltyButton = loyaltyButton;
    this.memberEventBtn = memberEventBtn;
    this.memberEventImg = memberEventImg;
    this.myBookmarkBtn = myBookmarkBtn;
    this.myBookmarkImg = myBookmarkImg;
    this.myDetailBox = myDetailBox;
    this.myDetailList = myDetailList;
    this.myTopickBtn = myTopickBtn;
    this.myTopickImg = myTopickImg;
    this.notificationBadge = notificationBadge;
    this.notificationCenter = notificationCenter;
    this.notificationCenterButton = notificationCenterButton;
    this.notificationCenterImg = notificationCenterImg;
    this.profileCoordinatorLayout = profileCoordinatorLayout;
    this.rightFirst = rightFirst;
    this.rightSecond = rightSecond;
    this.search = search;
    this.setting = setting;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.userEmail = userEmail;
    this.userIconNoPhoto = userIconNoPhoto;
    this.userIconWithPhoto = userIconWithPhoto;
    this.userLabel = userLabel;
    this.userSection = userSection;
  }

  @NonNull
  public static MyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is filled in here, so this overload and the
    // four-argument one inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.my_detail_fragment under root, attaching only when
    // attachToRoot is true, and returns the library's binding for it typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the result is neither attached nor given layout params from a
    // parent; the caller must add getRoot to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no attach and no parent-derived layout params for the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_detail_fragment, null, false, component);
  }

  @NonNull
  public static MyDetailFragmentBinding bind(@NonNull View view) {
    // This wraps an existing view and uses the default component, the same one every public
    // overload supplies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type; the view passed in must come from this layout.
    return (MyDetailFragmentBinding)bind(component, view, R.layout.my_detail_fragment);
  }
}
