/*
 * Turns the activity_daily_new layout into one object of typed, final view references. Both
 * inflate overloads build the layout and pass its root to bind. bind finds each required child by
 * ID under that root, wraps the included header with HeaderBinding.bind and fills the private
 * constructor. If any child is absent, bind throws instead of returning, so a returned binding has
 * all fields set.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class ActivityDailyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customChannelBtn;

  /**
   * Holds the binding made from the included header, not the include's View.
   */
  @NonNull
  public final HeaderBinding dailyNewsHeader;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout memberFab;

  @NonNull
  public final TextView memberIcon;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDailyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customChannelBtn, @NonNull HeaderBinding dailyNewsHeader,
      @NonNull RelativeLayout header, @NonNull LinearLayout memberFab,
      @NonNull TextView memberIcon, @NonNull RelativeLayout relativeLayout5,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.customChannelBtn = customChannelBtn;
    this.dailyNewsHeader = dailyNewsHeader;
    this.header = header;
    this.memberFab = memberFab;
    this.memberIcon = memberIcon;
    this.relativeLayout5 = relativeLayout5;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; a non-null parent here only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_daily_new, parent, false);
    // Attaching is done by hand; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so after a break id names the missing
      // view. Checks run in ID-name order, so the first absent one in that order is reported.
      id = R.id.custom_channel_btn;
      TextView customChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (customChannelBtn == null) {
        break missingId;
      }

      id = R.id.daily_news_header;
      View dailyNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsHeader == null) {
        break missingId;
      }
      // Bound only after the null check, so HeaderBinding.bind never gets null.
      HeaderBinding binding_dailyNewsHeader = HeaderBinding.bind(dailyNewsHeader);

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.member_fab;
      LinearLayout memberFab = ViewBindings.findChildViewById(rootView, id);
      if (memberFab == null) {
        break missingId;
      }

      id = R.id.member_icon;
      TextView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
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

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityDailyNewBinding((ConstraintLayout) rootView, customChannelBtn,
          binding_dailyNewsHeader, header, memberFab, memberIcon, relativeLayout5, tabs, viewpager);
    }
    // Reached only by a break; getResourceName renders the ID as package:type/entry, so a missing
    // TabLayout yields a message ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
