/*
 * Wraps the loyalty_filter_inner_fragment layout, whose root is a ConstraintLayout, and exposes
 * fourteen views found below that root as typed fields. Callers either inflate, which builds the
 * view tree and then calls bind, or call bind on a tree they already hold. bind looks up each
 * required view in a fixed order and throws on the first one that is absent, so no field of a
 * returned binding is null. The binding holds only these references and keeps no other state.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;
import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class LoyaltyFilterInnerFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, the one accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnConfirm;

  @NonNull
  public final MaterialCardView btnReset;

  @NonNull
  public final View headerLine1;

  @NonNull
  public final LinearLayout llOnlyECoupons;

  @NonNull
  public final RecyclerView rvSortingOptions;

  /**
   * Declared as the imported SwitchButton type. The view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbOnlyECoupon;

  /**
   * A Material slider with two thumbs. The binding only holds the reference, and values and bounds
   * are set by whoever uses it.
   */
  @NonNull
  public final RangeSlider scoreRangeSlider;

  @NonNull
  public final View separateLine1;

  @NonNull
  public final View separateLine2;

  @NonNull
  public final TextView tvFilterAndSorting;

  @NonNull
  public final TextView tvRangeHigh;

  @NonNull
  public final TextView tvRangeLow;

  @NonNull
  public final TextView tvScoreRange;

  @NonNull
  public final TextView tvSorting;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LoyaltyFilterInnerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnConfirm, @NonNull MaterialCardView btnReset,
      @NonNull View headerLine1, @NonNull LinearLayout llOnlyECoupons,
      @NonNull RecyclerView rvSortingOptions, @NonNull SwitchButton sbOnlyECoupon,
      @NonNull RangeSlider scoreRangeSlider, @NonNull View separateLine1,
      @NonNull View separateLine2, @NonNull TextView tvFilterAndSorting,
      @NonNull TextView tvRangeHigh, @NonNull TextView tvRangeLow, @NonNull TextView tvScoreRange,
      @NonNull TextView tvSorting) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.headerLine1 = headerLine1;
    this.llOnlyECoupons = llOnlyECoupons;
    this.rvSortingOptions = rvSortingOptions;
    this.sbOnlyECoupon = sbOnlyECoupon;
    this.scoreRangeSlider = scoreRangeSlider;
    this.separateLine1 = separateLine1;
    this.separateLine2 = separateLine2;
    this.tvFilterAndSorting = tvFilterAndSorting;
    this.tvRangeHigh = tvRangeHigh;
    this.tvRangeLow = tvRangeLow;
    this.tvScoreRange = tvScoreRange;
    this.tvSorting = tvSorting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyFilterInnerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyFilterInnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root rather than the
    // parent. Any attaching happens on the next line, and it throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.loyalty_filter_inner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFilterInnerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a goto. Every failed lookup breaks to the shared error path
    // after the block, and success returns from inside it.
    missingId: {
      // id is updated before each lookup, so after a break it still names the view that was not
      // found. The checks run in this order, so if both btnReset and tvSorting are missing the
      // message names btnReset.
      id = R.id.btnConfirm;
      MaterialCardView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialCardView btnReset = ViewBindings.findChildViewById(rootView, R.id.btnReset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.headerLine1;
      View headerLine1 = ViewBindings.findChildViewById(rootView, R.id.headerLine1);
      if (headerLine1 == null) {
        break missingId;
      }

      id = R.id.llOnlyECoupons;
      LinearLayout llOnlyECoupons = ViewBindings.findChildViewById(rootView, R.id.llOnlyECoupons);
      if (llOnlyECoupons == null) {
        break missingId;
      }

      id = R.id.rvSortingOptions;
      RecyclerView rvSortingOptions = ViewBindings.findChildViewById(rootView, R.id.rvSortingOptions);
      if (rvSortingOptions == null) {
        break missingId;
      }

      id = R.id.sbOnlyECoupon;
      SwitchButton sbOnlyECoupon = ViewBindings.findChildViewById(rootView, R.id.sbOnlyECoupon);
      if (sbOnlyECoupon == null) {
        break missingId;
      }

      id = R.id.scoreRangeSlider;
      RangeSlider scoreRangeSlider = ViewBindings.findChildViewById(rootView, R.id.scoreRangeSlider);
      if (scoreRangeSlider == null) {
        break missingId;
      }

      id = R.id.separateLine1;
      View separateLine1 = ViewBindings.findChildViewById(rootView, R.id.separateLine1);
      if (separateLine1 == null) {
        break missingId;
      }

      id = R.id.separateLine2;
      View separateLine2 = ViewBindings.findChildViewById(rootView, R.id.separateLine2);
      if (separateLine2 == null) {
        break missingId;
      }

      id = R.id.tvFilterAndSorting;
      TextView tvFilterAndSorting = ViewBindings.findChildViewById(rootView, R.id.tvFilterAndSorting);
      if (tvFilterAndSorting == null) {
        break missingId;
      }

      id = R.id.tvRangeHigh;
      TextView tvRangeHigh = ViewBindings.findChildViewById(rootView, R.id.tvRangeHigh);
      if (tvRangeHigh == null) {
        break missingId;
      }

      id = R.id.tvRangeLow;
      TextView tvRangeLow = ViewBindings.findChildViewById(rootView, R.id.tvRangeLow);
      if (tvRangeLow == null) {
        break missingId;
      }

      id = R.id.tvScoreRange;
      TextView tvScoreRange = ViewBindings.findChildViewById(rootView, R.id.tvScoreRange);
      if (tvScoreRange == null) {
        break missingId;
      }

      id = R.id.tvSorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, R.id.tvSorting);
      if (tvSorting == null) {
        break missingId;
      }

      // The root is cast only here. A root of another type throws ClassCastException even when
      // every child was found.
      return new LoyaltyFilterInnerFragmentBinding((ConstraintLayout) rootView, btnConfirm,
          btnReset, headerLine1, llOnlyECoupons, rvSortingOptions, sbOnlyECoupon, scoreRangeSlider,
          separateLine1, separateLine2, tvFilterAndSorting, tvRangeHigh, tvRangeLow, tvScoreRange,
          tvSorting);
    }
    // The resource name has the form package:type/entry. For example, if only tvSorting is absent,
    // the message ends with com.dorvarix.news:id/tvSorting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
