/*
 * Connects the views of the activity_index layout to typed, final fields, so callers reach each
 * view without their own findViewById calls and casts. A caller can inflate the layout through one
 * of the two inflate methods, which hand the new root to bind. A caller can also pass an already
 * inflated root straight to bind. bind looks up every required view under that root in a fixed
 * order and throws at the first one that is absent; otherwise it passes all of them to the private
 * constructor. The binding holds no other state, and its fields never change after construction.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances come only from bind, because the constructor is private. A binding therefore exists
 * only when all 37 looked-up views were found, which is why every field is marked non-null.
 */
public final class ActivityIndexBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view, returned by getRoot. It is the view bind searched, cast
   * to RelativeLayout, and not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view whose R.id matches its name under the root and is never
   * null in a constructed binding. Callers read these fields directly; there are no getters.
   */
  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final ToggleSwitch changeChart;

  @NonNull
  public final TextView changeOne;

  @NonNull
  public final TextView changeThree;

  @NonNull
  public final TextView changeTwo;

  @NonNull
  public final ImageView dailyOne;

  @NonNull
  public final ImageView dailyThree;

  @NonNull
  public final ImageView dailyTwo;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  /**
   * Views with the suffixes One, Two and Three form three parallel sets that share the same types.
   * For example, indexOne, indexTwo and indexThree are all RelativeLayout, and each set has its
   * own refresh FancyButton.
   */
  @NonNull
  public final RelativeLayout indexOne;

  @NonNull
  public final RelativeLayout indexThree;

  @NonNull
  public final RelativeLayout indexTwo;

  @NonNull
  public final TextView nominalOne;

  @NonNull
  public final TextView nominalThree;

  @NonNull
  public final TextView nominalTwo;

  @NonNull
  public final TextView percentChangeOne;

  @NonNull
  public final TextView percentChangeThree;

  @NonNull
  public final TextView percentChangeTwo;

  @NonNull
  public final FancyButton refreshOne;

  @NonNull
  public final FancyButton refreshThree;

  @NonNull
  public final FancyButton refreshTwo;

  @NonNull
  public final RelativeLayout relativeLayout111;

  @NonNull
  public final RelativeLayout relativeLayout222;

  @NonNull
  public final RelativeLayout relativeLayout333;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  @NonNull
  public final TextView stockNameOne;

  @NonNull
  public final TextView stockNameThree;

  @NonNull
  public final TextView stockNameTwo;

  @NonNull
  public final ImageView upDownIconOne;

  @NonNull
  public final ImageView upDownIconThree;

  @NonNull
  public final ImageView upDownIconTwo;

  @NonNull
  public final TextView updatetimeOne;

  @NonNull
  public final TextView updatetimeThree;

  @NonNull
  public final TextView updatetimeTwo;

  /**
   * Only stores its arguments. It checks nothing itself and relies on bind having rejected any
   * null view before the call. The parameters follow field order, so a new view must be added in
   * the same position here, in the field list and in the constructor call at the end of bind.
   */
  private ActivityIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose,
      @NonNull RelativeLayout adViewLayout, @NonNull ToggleSwitch changeChart,
      @NonNull TextView changeOne, @NonNull TextView changeThree, @NonNull TextView changeTwo,
      @NonNull ImageView dailyOne, @NonNull ImageView dailyThree, @NonNull ImageView dailyTwo,
      @NonNull LinearLayout footer, @NonNull LinearLayout header, @NonNull RelativeLayout indexOne,
      @NonNull RelativeLayout indexThree, @NonNull RelativeLayout indexTwo,
      @NonNull TextView nominalOne, @NonNull TextView nominalThree, @NonNull TextView nominalTwo,
      @NonNull TextView percentChangeOne, @NonNull TextView percentChangeThree,
      @NonNull TextView percentChangeTwo, @NonNull FancyButton refreshOne,
      @NonNull FancyButton refreshThree, @NonNull FancyButton refreshTwo,
      @NonNull RelativeLayout relativeLayout111, @NonNull RelativeLayout relativeLayout222,
      @NonNull RelativeLayout relativeLayout333, @NonNull ScrollView scrollView3,
      @NonNull RelativeLayout smallBannerLayout, @NonNull TextView stockNameOne,
      @NonNull TextView stockNameThree, @NonNull TextView stockNameTwo,
      @NonNull ImageView upDownIconOne, @NonNull ImageView upDownIconThree,
      @NonNull ImageView upDownIconTwo, @NonNull TextView updatetimeOne,
      @NonNull TextView updatetimeThree, @NonNull TextView updatetimeTwo) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.changeChart = changeChart;
    this.changeOne = changeOne;
    this.changeThree = changeThree;
    this.changeTwo = changeTwo;
    this.dailyOne = dailyOne;
    this.dailyThree = dailyThree;
    this.dailyTwo = dailyTwo;
    this.footer = footer;
    this.header = header;
    this.indexOne = indexOne;
    this.indexThree = indexThree;
    this.indexTwo = indexTwo;
    this.nominalOne = nominalOne;
    this.nominalThree = nominalThree;
    this.nominalTwo = nominalTwo;
    this.percentChangeOne = percentChangeOne;
    this.percentChangeThree = percentChangeThree;
    this.percentChangeTwo = percentChangeTwo;
    this.refreshOne = refreshOne;
    this.refreshThree = refreshThree;
    this.refreshTwo = refreshTwo;
    this.relativeLayout111 = relativeLayout111;
    this.relativeLayout222 = relativeLayout222;
    this.relativeLayout333 = relativeLayout333;
    this.scrollView3 = scrollView3;
    this.smallBannerLayout = smallBannerLayout;
    this.stockNameOne = stockNameOne;
    this.stockNameThree = stockNameThree;
    this.stockNameTwo = stockNameTwo;
    this.upDownIconOne = upDownIconOne;
    this.upDownIconThree = upDownIconThree;
    this.upDownIconTwo = upDownIconTwo;
    this.updatetimeOne = updatetimeOne;
    this.updatetimeThree = updatetimeThree;
    this.updatetimeTwo = updatetimeTwo;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the layout's
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent to build them from, the root's
   * layout_ attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then search and cast
    // the parent. Passing parent still lets the inflater build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    // Reached only when attachToParent is true, so in that case parent must not be null. The view
    // is added after inflation, using the LayoutParams built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends here, so a layout missing a required view fails at inflation
    // time with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the required IDs, not only one fresh from inflate. rootView
   * must itself be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's ID in `id`.
    int id;
    missingId: {
      // Lookups run in field order, and a break at the first null skips the rest, so only the
      // first absent view is ever reported. If both dailyOne and footer were absent, id would hold
      // R.id.dailyOne and footer would never be looked up.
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

      // The expected class comes from the declared local type. A view found under the ID but of
      // another class fails with a ClassCastException at the assignment rather than reaching the
      // missing-view path.
      id = R.id.changeChart;
      ToggleSwitch changeChart = ViewBindings.findChildViewById(rootView, id);
      if (changeChart == null) {
        break missingId;
      }

      id = R.id.changeOne;
      TextView changeOne = ViewBindings.findChildViewById(rootView, id);
      if (changeOne == null) {
        break missingId;
      }

      id = R.id.changeThree;
      TextView changeThree = ViewBindings.findChildViewById(rootView, id);
      if (changeThree == null) {
        break missingId;
      }

      id = R.id.changeTwo;
      TextView changeTwo = ViewBindings.findChildViewById(rootView, id);
      if (changeTwo == null) {
        break missingId;
      }

      id = R.id.dailyOne;
      ImageView dailyOne = ViewBindings.findChildViewById(rootView, id);
      if (dailyOne == null) {
        break missingId;
      }

      id = R.id.dailyThree;
      ImageView dailyThree = ViewBindings.findChildViewById(rootView, id);
      if (dailyThree == null) {
        break missingId;
      }

      id = R.id.dailyTwo;
      ImageView dailyTwo = ViewBindings.findChildViewById(rootView, id);
      if (dailyTwo == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indexOne;
      RelativeLayout indexOne = ViewBindings.findChildViewById(rootView, id);
      if (indexOne == null) {
        break missingId;
      }

      id = R.id.indexThree;
      RelativeLayout indexThree = ViewBindings.findChildViewById(rootView, id);
      if (indexThree == null) {
        break missingId;
      }

      id = R.id.indexTwo;
      RelativeLayout indexTwo = ViewBindings.findChildViewById(rootView, id);
      if (indexTwo == null) {
        break missingId;
      }

      id = R.id.nominalOne;
      TextView nominalOne = ViewBindings.findChildViewById(rootView, id);
      if (nominalOne == null) {
        break missingId;
      }

      id = R.id.nominalThree;
      TextView nominalThree = ViewBindings.findChildViewById(rootView, id);
      if (nominalThree == null) {
        break missingId;
      }

      id = R.id.nominalTwo;
      TextView nominalTwo = ViewBindings.findChildViewById(rootView, id);
      if (nominalTwo == null) {
        break missingId;
      }

      id = R.id.percentChangeOne;
      TextView percentChangeOne = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeOne == null) {
        break missingId;
      }

      id = R.id.percentChangeThree;
      TextView percentChangeThree = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeThree == null) {
        break missingId;
      }

      id = R.id.percentChangeTwo;
      TextView percentChangeTwo = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeTwo == null) {
        break missingId;
      }

      id = R.id.refreshOne;
      FancyButton refreshOne = ViewBindings.findChildViewById(rootView, id);
      if (refreshOne == null) {
        break missingId;
      }

      id = R.id.refreshThree;
      FancyButton refreshThree = ViewBindings.findChildViewById(rootView, id);
      if (refreshThree == null) {
        break missingId;
      }

      id = R.id.refreshTwo;
      FancyButton refreshTwo = ViewBindings.findChildViewById(rootView, id);
      if (refreshTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayout111;
      RelativeLayout relativeLayout111 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout111 == null) {
        break missingId;
      }

      id = R.id.relativeLayout222;
      RelativeLayout relativeLayout222 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout222 == null) {
        break missingId;
      }

      id = R.id.relativeLayout333;
      RelativeLayout relativeLayout333 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout333 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.smallBannerLayout;
      RelativeLayout smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }

      id = R.id.stockNameOne;
      TextView stockNameOne = ViewBindings.findChildViewById(rootView, id);
      if (stockNameOne == null) {
        break missingId;
      }

      id = R.id.stockNameThree;
      TextView stockNameThree = ViewBindings.findChildViewById(rootView, id);
      if (stockNameThree == null) {
        break missingId;
      }

      id = R.id.stockNameTwo;
      TextView stockNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (stockNameTwo == null) {
        break missingId;
      }

      id = R.id.upDownIconOne;
      ImageView upDownIconOne = ViewBindings.findChildViewById(rootView, id);
      if (upDownIconOne == null) {
        break missingId;
      }

      id = R.id.upDownIconThree;
      ImageView upDownIconThree = ViewBindings.findChildViewById(rootView, id);
      if (upDownIconThree == null) {
        break missingId;
      }

      id = R.id.upDownIconTwo;
      ImageView upDownIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (upDownIconTwo == null) {
        break missingId;
      }

      id = R.id.updatetimeOne;
      TextView updatetimeOne = ViewBindings.findChildViewById(rootView, id);
      if (updatetimeOne == null) {
        break missingId;
      }

      id = R.id.updatetimeThree;
      TextView updatetimeThree = ViewBindings.findChildViewById(rootView, id);
      if (updatetimeThree == null) {
        break missingId;
      }

      id = R.id.updatetimeTwo;
      TextView updatetimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (updatetimeTwo == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast assumes the layout's outermost
      // element is a RelativeLayout, matching the rootView field.
      return new ActivityIndexBinding((RelativeLayout) rootView, adClose, adViewLayout, changeChart,
          changeOne, changeThree, changeTwo, dailyOne, dailyThree, dailyTwo, footer, header,
          indexOne, indexThree, indexTwo, nominalOne, nominalThree, nominalTwo, percentChangeOne,
          percentChangeThree, percentChangeTwo, refreshOne, refreshThree, refreshTwo,
          relativeLayout111, relativeLayout222, relativeLayout333, scrollView3, smallBannerLayout,
          stockNameOne, stockNameThree, stockNameTwo, upDownIconOne, upDownIconThree, upDownIconTwo,
          updatetimeOne, updatetimeThree, updatetimeTwo);
    }
    // `id` always holds one of the R.id values above, so the name lookup resolves. The message
    // reads, for example, "Missing required view with ID: com.dorvarix.news:id/ad_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding. Callers get either a
    // complete binding or this exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
