/*
 * Binds fragment_big_market: a ConstraintLayout root holding a ScalableTabLayout, a LinearLayout
 * zone and a ViewPager2. inflate builds the tree without attaching it, optionally adds it to the
 * parent, and hands the root to bind. bind fetches the three children in the order tab layout,
 * zone, pager and throws naming the first id it does not find. Nothing here connects the tab
 * layout to the pager.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.text.iet.widget.view.ScalableTabLayout;
import com.dorvarix.news.R;

/**
 * A view binding class for the layout file <code>fragment_big_market.xml</code>.
 */
public final class FragmentBigMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScalableTabLayout allBigMarketTabLayout;

  @NonNull
  public final LinearLayout allBigMarketZone;

  @NonNull
  public final ViewPager2 allBigMarketZonePager;

  private FragmentBigMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScalableTabLayout allBigMarketTabLayout, @NonNull LinearLayout allBigMarketZone,
      @NonNull ViewPager2 allBigMarketZonePager) {
    this.rootView = rootView;
    this.allBigMarketTabLayout = allBigMarketTabLayout;
    this.allBigMarketZone = allBigMarketZone;
    this.allBigMarketZonePager = allBigMarketZonePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; attachment happens through addView below, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentBigMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_big_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigMarketBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name the absent view.
    int id;
    // A failed lookup breaks to the throw; e.g. with only all_big_market_zone_pager missing, both
    // earlier lookups pass and the message names the pager.
    missingId: {
      id = R.id.all_big_market_tab_layout;
      ScalableTabLayout allBigMarketTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (allBigMarketTabLayout == null) {
        break missingId;
      }

      id = R.id.all_big_market_zone;
      LinearLayout allBigMarketZone = ViewBindings.findChildViewById(rootView, id);
      if (allBigMarketZone == null) {
        break missingId;
      }

      id = R.id.all_big_market_zone_pager;
      ViewPager2 allBigMarketZonePager = ViewBindings.findChildViewById(rootView, id);
      if (allBigMarketZonePager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found.
      return new FragmentBigMarketBinding((ConstraintLayout) rootView, allBigMarketTabLayout,
          allBigMarketZone, allBigMarketZonePager);
    }
    // getResourceName turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
