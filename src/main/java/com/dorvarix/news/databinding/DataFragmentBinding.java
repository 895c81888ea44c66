/*
 * Gives typed, non-null references to the five child views of the data_fragment layout, whose root
 * is a RelativeLayout. inflate always inflates without attaching and adds the root to the parent
 * only on request. bind then looks up each child id in turn and stops at the first one not found
 * with a NullPointerException that names it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class DataFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private DataFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose,
      @NonNull RelativeLayout adViewLayout, @NonNull RelativeLayout smallBannerLayout,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.smallBannerLayout = smallBannerLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, but returns the layout root
    // instead of parent. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataFragmentBinding bind(@NonNull View rootView) {
    // Holds the id last searched for, so after a break it names the view that was not found.
    int id;
    // Each break leaves this labeled block for the error path; only a complete set of lookups
    // reaches the return inside it.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_view_layout;
      RelativeLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.smallBannerLayout;
      RelativeLayout smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new DataFragmentBinding((RelativeLayout) rootView, adClose, adViewLayout,
          smallBannerLayout, tabs, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
