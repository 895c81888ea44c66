/*
 * Declares the data-binding view fields for the test layout: an app bar, a collapsing toolbar, a
 * nested scroll view, two recycler views, two constraint layouts, two images and six text views. A
 * concrete instance is produced by ViewDataBinding.inflateInternal or the inherited bind, which
 * resolve the implementation registered for R.layout.test. That implementation fills these fields
 * through the protected constructor. The overloads form a funnel: those without a component
 * substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that
 * take one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.news.R;

public abstract class TestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout clPointLayout;

  @NonNull
  public final ConstraintLayout clProductListLayout;

  @NonNull
  public final AppCompatImageView ivGifticon;

  @NonNull
  public final AppCompatImageView ivTotalPointIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvProductTerms;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarRight;

  @NonNull
  public final AppCompatTextView tvGetPoint;

  @NonNull
  public final AppCompatTextView tvPointDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected, so only a subclass can create a binding. The first three arguments go straight to
   * ViewDataBinding, and the remaining fifteen are stored unchanged as the public fields.
   */
  protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatTextView appCompatTextView2, ConstraintLayout clPointLayout,
      ConstraintLayout clProductListLayout, AppCompatImageView ivGifticon,
      AppCompatImageView ivTotalPointIcon, NestedScrollView nestedScrollView,
      RecyclerView rvProductList, RecyclerView rvProductTerms, CollapsingToolbarLayout toolbar,
      AppCompatTextView toolbarLeft, AppCompatTextView toolbarRight, AppCompatTextView tvGetPoint,
      AppCompatTextView tvPointDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appCompatTextView2 = appCompatTextView2;
    this.clPointLayout = clPointLayout;
    this.clProductListLayout = clProductListLayout;
    this.ivGifticon = ivGifticon;
    this.ivTotalPointIcon = ivTotalPointIcon;
    this.nestedScrollView = nestedScrollView;
    this.rvProductList = rvProductList;
    this.rvProductTerms = rvProductTerms;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.tvGetPoint = tvGetPoint;
    this.tvPointDesc = tvPointDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so a component set through
    // setDefaultComponent applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.test into root, attaching it when attachToRoot is true,
    // then binds the result. The explicit type argument makes the return typed without a cast.
    return ViewDataBinding.<TestBinding>inflateInternal(inflater, R.layout.test, root, attachToRoot, component);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component substitution as above, for the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false creates the tree detached, so the caller must add getRoot() to
    // a hierarchy.
    return ViewDataBinding.<TestBinding>inflateInternal(inflater, R.layout.test, null, false, component);
  }

  @NonNull
  public static TestBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component, so no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TestBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for R.layout.test and returns the base
    // ViewDataBinding type, so the result is cast down to TestBinding.
    return (TestBinding)bind(component, view, R.layout.test);
  }
}
