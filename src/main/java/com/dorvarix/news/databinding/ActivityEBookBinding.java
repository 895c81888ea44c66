/*
 * Declares the fields of the e-book screen's data-binding layout: dot indicators, a detail panel,
 * list and filter controls, a sticky bar with its own order and filter controls, and a nested
 * binding for the included header. The class is abstract. Its static inflate and bind methods hand
 * the layout id to the data binding library, which builds the concrete binding whose constructor
 * fills these fields from the mapped views. Overloads without a component argument pass the
 * library's default component, and every overload ends in either inflateInternal or the library's
 * bind with R.layout.activity_e_book.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class ActivityEBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final TextView eBookDetailAuthor;

  @NonNull
  public final FancyButton eBookDetailBtnWatch;

  @NonNull
  public final TextView eBookDetailClose;

  @NonNull
  public final TextView eBookDetailDate;

  @NonNull
  public final TextView eBookDetailDescrip;

  @NonNull
  public final ImageView eBookDetailImg;

  @NonNull
  public final ConstraintLayout eBookDetailLayout;

  @NonNull
  public final TextView eBookDetailName;

  /**
   * Holds a binding of its own for the included header rather than a view, so the header's views
   * are reached through it.
   */
  @NonNull
  public final HeaderBinding eBookHeader;

  @NonNull
  public final RecyclerView eBookRecyclerView;

  @NonNull
  public final SwipeRefreshLayout eBookRefresh;

  @NonNull
  public final NestedScrollView eBookScrollView;

  @NonNull
  public final ViewPager2 eBookViewPager;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ConstraintLayout mainPageRootView;

  @NonNull
  public final TextView noEBook;

  @NonNull
  public final TextView orderBtn;

  @NonNull
  public final TextView orderIcon;

  @NonNull
  public final LinearLayout stickyBar;

  @NonNull
  public final RecyclerView stickyFilterRecyclerView;

  @NonNull
  public final TextView stickyOrderBtn;

  @NonNull
  public final TextView stickyOrderIcon;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the subclass passes 1 here, for the included header.
   */
  protected ActivityEBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dot1, ImageView dot2, ImageView dot3, TextView eBookDetailAuthor,
      FancyButton eBookDetailBtnWatch, TextView eBookDetailClose, TextView eBookDetailDate,
      TextView eBookDetailDescrip, ImageView eBookDetailImg, ConstraintLayout eBookDetailLayout,
      TextView eBookDetailName, HeaderBinding eBookHeader, RecyclerView eBookRecyclerView,
      SwipeRefreshLayout eBookRefresh, NestedScrollView eBookScrollView,
      ViewPager2 eBookViewPager, RecyclerView filterRecyclerView, LinearLayout header,
      ConstraintLayout mainPageRootView, TextView noEBook, TextView orderBtn, TextView orderIcon,
      LinearLayout stickyBar, RecyclerView stickyFilterRecyclerView, TextView stickyOrderBtn,
      TextView stickyOrderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.eBookDetailAuthor = eBookDetailAuthor;
    this.eBookDetailBtnWatch = eBookDetailBtnWatch;
    this.eBookDetailClose = eBookDetailClose;
    this.eBookDetailDate = eBookDetailDate;
    this.eBookDetailDescrip = eBookDetailDescrip;
    this.eBookDetailImg = eBookDetailImg;
    this.eBookDetailLayout = eBookDetailLayout;
    this.eBookDetailName = eBookDetailName;
    this.eBookHeader = eBookHeader;
    this.eBookRecyclerView = eBookRecyclerView;
    this.eBookRefresh = eBookRefresh;
    this.eBookScrollView = eBookScrollView;
    this.eBookViewPager = eBookViewPager;
    this.filterRecyclerView = filterRecyclerView;
    this.header = header;
    this.mainPageRootView = mainPageRootView;
    this.noEBook = noEBook;
    this.orderBtn = orderBtn;
    this.orderIcon = orderIcon;
    this.stickyBar = stickyBar;
    this.stickyFilterRecyclerView = stickyFilterRecyclerView;
    this.stickyOrderBtn = stickyOrderBtn;
    this.stickyOrderIcon = stickyOrderIcon;
  }

  @NonNull
  public static ActivityEBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with DataBindingUtil's default component, so any binding
    // adapters come from whatever component was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_e_book into root, attaching it when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityEBookBinding>inflateInternal(inflater, R.layout.activity_e_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityEBookBinding>inflateInternal(inflater, R.layout.activity_e_book, null, false, component);
  }

  @NonNull
  public static ActivityEBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding class registered for activity_e_book and builds it
    // over the existing view; the cast relies on that lookup returning this type.
    return (ActivityEBookBinding)bind(component, view, R.layout.activity_e_book);
  }
}
