/*
 * Holds typed references to the views of the main activity layout and creates bindings for that
 * layout. Each field is final and filled once by the constructor from views a subclass has already
 * located, so callers read them directly. The inflate overloads build a new view tree from the
 * layout resource, while the bind overloads attach to a view tree that already exists. The
 * overloads without a component parameter pass the default binding component from DataBindingUtil.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvarix.news.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout concernDialog;

  @NonNull
  public final ImageView fastLoginBtn;

  @NonNull
  public final RelativeLayout footerLockLayout;

  @NonNull
  public final ImageView guilde;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final CoordinatorLayout mainPageRootView;

  @NonNull
  public final LinearLayout memberFab;

  @NonNull
  public final TextView memberIcon;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final RelativeLayout portfolioDialog;

  @NonNull
  public final RelativeLayout portfolioListDialog;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  /**
   * Subclasses pass in each view they have already pulled from the inflated tree, and
   * _localFieldCount goes straight to the base class as the number of observable fields the
   * subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adClose, RelativeLayout adViewLayout, AppBarLayout appbar,
      RelativeLayout concernDialog, ImageView fastLoginBtn, RelativeLayout footerLockLayout,
      ImageView guilde, RelativeLayout mainContainer, CoordinatorLayout mainPageRootView,
      LinearLayout memberFab, TextView memberIcon, FrameLayout navHostFragment,
      RelativeLayout portfolioDialog, RelativeLayout portfolioListDialog, RelativeLayout rootView,
      RelativeLayout smallBannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.appbar = appbar;
    this.concernDialog = concernDialog;
    this.fastLoginBtn = fastLoginBtn;
    this.footerLockLayout = footerLockLayout;
    this.guilde = guilde;
    this.mainContainer = mainContainer;
    this.mainPageRootView = mainPageRootView;
    this.memberFab = memberFab;
    this.memberIcon = memberIcon;
    this.navHostFragment = navHostFragment;
    this.portfolioDialog = portfolioDialog;
    this.portfolioListDialog = portfolioListDialog;
    this.rootView = rootView;
    this.smallBannerLayout = smallBannerLayout;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_main resource and returns the binding created for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached, so the root view gets no layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given view and this layout id, and the cast relies on that
    // binding being an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
