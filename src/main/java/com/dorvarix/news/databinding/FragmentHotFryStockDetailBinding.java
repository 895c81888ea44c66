/*
 * Wraps the fragment_hot_fry_stock_detail layout, whose root is a LinearLayout, in an object with
 * one final field per required child view. inflate creates the tree and defers to bind. bind
 * resolves six ids in order, stops at the first one that is absent and throws a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 * The hot_fry_stock_detail_tab view is an included layout and is exposed as a
 * HotFryStockDetailTabBinding.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.news.R;

public final class FragmentHotFryStockDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout hamburgerTopBar;

  /**
   * Nested binding built from the included view, so the tab's children are reached as this field's
   * members.
   */
  @NonNull
  public final HotFryStockDetailTabBinding hotFryStockDetailTab;

  @NonNull
  public final ViewPager2 hotFryStockViewPager;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  /**
   * Typed as a plain View, so a view of any class under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View topBarBottomLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentHotFryStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout hamburgerTopBar,
      @NonNull HotFryStockDetailTabBinding hotFryStockDetailTab,
      @NonNull ViewPager2 hotFryStockViewPager, @NonNull AppCompatTextView toolbarLeft,
      @NonNull View topBarBottomLine, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.hamburgerTopBar = hamburgerTopBar;
    this.hotFryStockDetailTab = hotFryStockDetailTab;
    this.hotFryStockViewPager = hotFryStockViewPager;
    this.toolbarLeft = toolbarLeft;
    this.topBarBottomLine = topBarBottomLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotFryStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotFryStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take its layout params from parent
    // without being added. The explicit addView below then attaches it at most once. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_fry_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotFryStockDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.hamburger_top_bar;
      ConstraintLayout hamburgerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerTopBar == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_detail_tab;
      // Fetched as a View and wrapped right after. If a later lookup such as toolbarLeft fails,
      // that wrapper is dropped along with the other locals.
      View hotFryStockDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockDetailTab == null) {
        break missingId;
      }
      HotFryStockDetailTabBinding binding_hotFryStockDetailTab = HotFryStockDetailTabBinding.bind(hotFryStockDetailTab);

      id = R.id.hot_fry_stock_view_pager;
      ViewPager2 hotFryStockViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockViewPager == null) {
        break missingId;
      }

      id = R.id.toolbarLeft;
      AppCompatTextView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.top_bar_bottom_line;
      View topBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (topBarBottomLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root passed to bind to be
      // a LinearLayout.
      return new FragmentHotFryStockDetailBinding((LinearLayout) rootView, hamburgerTopBar,
          binding_hotFryStockDetailTab, hotFryStockViewPager, toolbarLeft, topBarBottomLine, tvTitle);
    }
    // Example: with hamburger_top_bar present and hot_fry_stock_detail_tab absent, id still holds
    // R.id.hot_fry_stock_detail_tab, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
