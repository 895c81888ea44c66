/*
 * Holds typed references to the fourteen child views of the fragment_column_overview layout, plus
 * its root. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * every child by id in a fixed order and builds an instance only when all of them are found. If
 * any is absent, it throws and names the first missing id. Every field is final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

/**
 * The getRoot override narrows the return type to ConstraintLayout, so callers get the concrete
 * root class without a cast.
 */
public final class FragmentColumnOverviewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. getRoot returns it, and every other
   * field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout columnOverviewHeader;

  @NonNull
  public final ViewPager2 columnViewPager;

  @NonNull
  public final EditTextBackEvent etSearchTag;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final RecyclerView tabBar;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView tvSearchIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * The constructor is private, so instances only come from bind, which passes views it has
   * already checked for null. Nothing is checked here.
   */
  private FragmentColumnOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout columnOverviewHeader,
      @NonNull ViewPager2 columnViewPager, @NonNull EditTextBackEvent etSearchTag,
      @NonNull Guideline guideLine1, @NonNull LinearLayout llBack, @NonNull CardView searchBar,
      @NonNull RecyclerView tabBar, @NonNull CollapsingToolbarLayout toolbar,
      @NonNull AppCompatTextView toolbarLeft, @NonNull AppCompatTextView tvSearchIcon,
      @NonNull AppCompatTextView tvTitle, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.columnOverviewHeader = columnOverviewHeader;
    this.columnViewPager = columnViewPager;
    this.etSearchTag = etSearchTag;
    this.guideLine1 = guideLine1;
    this.llBack = llBack;
    this.searchBar = searchBar;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.tvSearchIcon = tvSearchIcon;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the stored root field itself, so adding or removing it moves every view held in the
   * fields along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. The result is left unattached.
   */
  @NonNull
  public static FragmentColumnOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentColumnOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, so the parent only supplies layout params for the
    // root. Attaching happens through addView below, so bind always receives this layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_column_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, and each one sets id before it searches so the failure path
   * knows which id failed. For example, if tab_bar and toolbar are both absent, the block breaks
   * at tab_bar and the message names only tab_bar.
   */
  @NonNull
  public static FragmentColumnOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the views under rootView. The result type comes from the
      // variable it is assigned to, so a view with this id but a different class throws
      // ClassCastException here instead of yielding null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.column_overview_header;
      ConstraintLayout columnOverviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (columnOverviewHeader == null) {
        break missingId;
      }

      id = R.id.column_view_pager;
      ViewPager2 columnViewPager = ViewBindings.findChildViewById(rootView, id);
      if (columnViewPager == null) {
        break missingId;
      }

      id = R.id.etSearchTag;
      EditTextBackEvent etSearchTag = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTag == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      RecyclerView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLeft;
      AppCompatTextView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.tv_searchIcon;
      AppCompatTextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed. The root cast comes last, so a
      // tree with every id present but a root that is not a ConstraintLayout ends in
      // ClassCastException rather than the missing-id message.
      return new FragmentColumnOverviewBinding((ConstraintLayout) rootView, appBar,
          columnOverviewHeader, columnViewPager, etSearchTag, guideLine1, llBack, searchBar, tabBar,
          toolbar, toolbarLeft, tvSearchIcon, tvTitle, vLine1, vLine2);
    }
    // getResourceName returns the full name of the failing id, in the form package:id/entry. For
    // example, the name ends in id/search_bar when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the only failure signal is this exception carrying the
    // resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
