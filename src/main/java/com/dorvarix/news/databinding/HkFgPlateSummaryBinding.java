/*
 * Binds the hk_fg_plate_summary layout under a ConstraintLayout root. The layout is a summary card
 * with a segmented bar, up, down and unchanged counts and icons, and a summary text. inflate
 * produces the view tree and hands it to bind. bind resolves thirteen children by ID in the same
 * order as the fields and builds the binding only when all are found. The root is also exposed as
 * summaryWholeLayout, so the binding holds fifteen view references to fourteen distinct objects.
 * Any missing child aborts with an exception that names it, so callers never get a partly filled
 * binding.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.segmentedBarView.SegmentedBarView;
import com.dorvarix.news.R;

public final class HkFgPlateSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView hkStockBarLeft;

  @NonNull
  public final TextView hkStockBarRight;

  /**
   * This is typed as SegmentedBarView rather than View, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final SegmentedBarView hkStockBarView;

  @NonNull
  public final TextView hkStockDownIcon;

  @NonNull
  public final TextView hkStockNumDown;

  @NonNull
  public final TextView hkStockNumUnchange;

  @NonNull
  public final TextView hkStockNumUp;

  @NonNull
  public final LinearLayout hkStockRoundIcon;

  /**
   * This is a LinearLayout and is distinct from hkStockBarView, the SegmentedBarView. The names
   * are close, so check the type before using either one.
   */
  @NonNull
  public final LinearLayout hkStockSegmentBarView;

  @NonNull
  public final TextView hkStockSummaryText;

  @NonNull
  public final TextView hkStockUnchangeIcon;

  @NonNull
  public final TextView hkStockUpIcon;

  /**
   * This is the same object as rootView. It is cast from the root in bind rather than looked up,
   * because child lookups search only below the root.
   */
  @NonNull
  public final ConstraintLayout summaryWholeLayout;

  private HkFgPlateSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvItem,
      @NonNull TextView hkStockBarLeft, @NonNull TextView hkStockBarRight,
      @NonNull SegmentedBarView hkStockBarView, @NonNull TextView hkStockDownIcon,
      @NonNull TextView hkStockNumDown, @NonNull TextView hkStockNumUnchange,
      @NonNull TextView hkStockNumUp, @NonNull LinearLayout hkStockRoundIcon,
      @NonNull LinearLayout hkStockSegmentBarView, @NonNull TextView hkStockSummaryText,
      @NonNull TextView hkStockUnchangeIcon, @NonNull TextView hkStockUpIcon,
      @NonNull ConstraintLayout summaryWholeLayout) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.hkStockBarLeft = hkStockBarLeft;
    this.hkStockBarRight = hkStockBarRight;
    this.hkStockBarView = hkStockBarView;
    this.hkStockDownIcon = hkStockDownIcon;
    this.hkStockNumDown = hkStockNumDown;
    this.hkStockNumUnchange = hkStockNumUnchange;
    this.hkStockNumUp = hkStockNumUp;
    this.hkStockRoundIcon = hkStockRoundIcon;
    this.hkStockSegmentBarView = hkStockSegmentBarView;
    this.hkStockSummaryText = hkStockSummaryText;
    this.hkStockUnchangeIcon = hkStockUnchangeIcon;
    this.hkStockUpIcon = hkStockUpIcon;
    this.summaryWholeLayout = summaryWholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFgPlateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFgPlateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attaching
    // is done afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hk_fg_plate_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFgPlateSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A missing child sets id and leaves the block, skipping all later lookups. For example, if
    // both hk_stock_num_up and hk_stock_up_icon are absent, num_up is checked eighth and up_icon
    // thirteenth, so num_up is the one reported.
    missingId: {
      CardView cvItem = ViewBindings.findChildViewById(rootView, R.id.cv_item);
      if (cvItem == null) {
        id = R.id.cv_item;
        break missingId;
      }

      TextView hkStockBarLeft = ViewBindings.findChildViewById(rootView, R.id.hk_stock_bar_left);
      if (hkStockBarLeft == null) {
        id = R.id.hk_stock_bar_left;
        break missingId;
      }

      TextView hkStockBarRight = ViewBindings.findChildViewById(rootView, R.id.hk_stock_bar_right);
      if (hkStockBarRight == null) {
        id = R.id.hk_stock_bar_right;
        break missingId;
      }

      // findChildViewById is generic, so the assignment compiles without an explicit cast. A view
      // of another type under this ID would still throw ClassCastException at this assignment, not
      // the missing-view exception.
      SegmentedBarView hkStockBarView = ViewBindings.findChildViewById(rootView, R.id.hk_stock_bar_view);
      if (hkStockBarView == null) {
        id = R.id.hk_stock_bar_view;
        break missingId;
      }

      TextView hkStockDownIcon = ViewBindings.findChildViewById(rootView, R.id.hk_stock_down_icon);
      if (hkStockDownIcon == null) {
        id = R.id.hk_stock_down_icon;
        break missingId;
      }

      TextView hkStockNumDown = ViewBindings.findChildViewById(rootView, R.id.hk_stock_num_down);
      if (hkStockNumDown == null) {
        id = R.id.hk_stock_num_down;
        break missingId;
      }

      TextView hkStockNumUnchange = ViewBindings.findChildViewById(rootView, R.id.hk_stock_num_unchange);
      if (hkStockNumUnchange == null) {
        id = R.id.hk_stock_num_unchange;
        break missingId;
      }

      TextView hkStockNumUp = ViewBindings.findChildViewById(rootView, R.id.hk_stock_num_up);
      if (hkStockNumUp == null) {
        id = R.id.hk_stock_num_up;
        break missingId;
      }

      // The round icon is a LinearLayout group, while the up, down and unchanged icons checked
      // later are TextViews. A type change in the layout must be mirrored in the field.
      LinearLayout hkStockRoundIcon = ViewBindings.findChildViewById(rootView, R.id.hk_stock_round_icon);
      if (hkStockRoundIcon == null) {
        id = R.id.hk_stock_round_icon;
        break missingId;
      }

      LinearLayout hkStockSegmentBarView =
          ViewBindings.findChildViewById(rootView, R.id.hk_stock_segment_bar_view);
      if (hkStockSegmentBarView == null) {
        id = R.id.hk_stock_segment_bar_view;
        break missingId;
      }

      TextView hkStockSummaryText = ViewBindings.findChildViewById(rootView, R.id.hk_stock_summary_text);
      if (hkStockSummaryText == null) {
        id = R.id.hk_stock_summary_text;
        break missingId;
      }

      TextView hkStockUnchangeIcon = ViewBindings.findChildViewById(rootView, R.id.hk_stock_unchange_icon);
      if (hkStockUnchangeIcon == null) {
        id = R.id.hk_stock_unchange_icon;
        break missingId;
      }

      TextView hkStockUpIcon = ViewBindings.findChildViewById(rootView, R.id.hk_stock_up_icon);
      if (hkStockUpIcon == null) {
        id = R.id.hk_stock_up_icon;
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. A root of the wrong type is
      // reported as ClassCastException rather than as a missing view.
      ConstraintLayout summaryWholeLayout = (ConstraintLayout) rootView;

      return new HkFgPlateSummaryBinding((ConstraintLayout) rootView, cvItem, hkStockBarLeft,
          hkStockBarRight, hkStockBarView, hkStockDownIcon, hkStockNumDown, hkStockNumUnchange,
          hkStockNumUp, hkStockRoundIcon, hkStockSegmentBarView, hkStockSummaryText,
          hkStockUnchangeIcon, hkStockUpIcon, summaryWholeLayout);
    }
    // getResourceName gives the package:id/entry form, so the message names the exact layout ID
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
