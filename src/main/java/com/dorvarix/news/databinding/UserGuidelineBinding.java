/*
 * Wraps the user_guideline layout: a RelativeLayout root holding a TabLayout and a ViewPager.
 * Inflation creates the tree and calls bind, which requires both children. Callers then work with
 * the two fields directly.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class UserGuidelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager viewpager;

  private UserGuidelineBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabDots,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabDots = tabDots;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView returns the inflated root instead of the parent.
    // Callers that ask to attach must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.user_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuidelineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The lookup order is tabDots then viewpager, so if both are absent the error reports tabDots.
    missingId: {
      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when both children exist.
      return new UserGuidelineBinding((RelativeLayout) rootView, tabDots, viewpager);
    }
    // The id is turned into its resource name so the exception text is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
