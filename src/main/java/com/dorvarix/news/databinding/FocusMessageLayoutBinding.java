/*
 * Gives typed, non-null access to the child views of the focus_message_layout layout. Both inflate
 * overloads inflate the layout resource and pass its root to bind. bind looks up each required
 * child by id, stops at the first one that is absent and throws, and otherwise casts the root to
 * LinearLayout and passes every view to the private constructor. Each field is assigned once and
 * points into the tree that getRoot returns.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.segmentedBarView.SegmentedBarView;
import com.dorvarix.news.R;

import me.grantland.widget.AutofitTextView;

/**
 * A view binding class for the layout file <code>focus_message_layout.xml</code>.
 */
public final class FocusMessageLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind to LinearLayout, so a root of any other type fails
   * with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedBarView barView;

  @NonNull
  public final TextView downIcon;

  @NonNull
  public final TextView numDown;

  @NonNull
  public final TextView numUnchange;

  @NonNull
  public final TextView numUp;

  @NonNull
  public final LinearLayout roundIconPlateSummary;

  @NonNull
  public final LinearLayout textDescOne;

  @NonNull
  public final LinearLayout textDescTwo;

  /**
   * Unlike its neighbours this field is typed AutofitTextView, so the view under today_deal must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView todayDeal;

  @NonNull
  public final TextView todayDealName;

  @NonNull
  public final TextView todayHold;

  @NonNull
  public final TextView todayHoldName;

  @NonNull
  public final TextView todayUpDown;

  @NonNull
  public final TextView todayUpDownName;

  @NonNull
  public final TextView unchangeIcon;

  @NonNull
  public final TextView upIcon;

  @NonNull
  public final TextView ytdUpDown;

  @NonNull
  public final TextView ytdUpDownName;

  private FocusMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull SegmentedBarView barView,
      @NonNull TextView downIcon, @NonNull TextView numDown, @NonNull TextView numUnchange,
      @NonNull TextView numUp, @NonNull LinearLayout roundIconPlateSummary,
      @NonNull LinearLayout textDescOne, @NonNull LinearLayout textDescTwo,
      @NonNull AutofitTextView todayDeal, @NonNull TextView todayDealName,
      @NonNull TextView todayHold, @NonNull TextView todayHoldName, @NonNull TextView todayUpDown,
      @NonNull TextView todayUpDownName, @NonNull TextView unchangeIcon, @NonNull TextView upIcon,
      @NonNull TextView ytdUpDown, @NonNull TextView ytdUpDownName) {
    this.rootView = rootView;
    this.barView = barView;
    this.downIcon = downIcon;
    this.numDown = numDown;
    this.numUnchange = numUnchange;
    this.numUp = numUp;
    this.roundIconPlateSummary = roundIconPlateSummary;
    this.textDescOne = textDescOne;
    this.textDescTwo = textDescTwo;
    this.todayDeal = todayDeal;
    this.todayDealName = todayDealName;
    this.todayHold = todayHold;
    this.todayHoldName = todayHoldName;
    this.todayUpDown = todayUpDown;
    this.todayUpDownName = todayUpDownName;
    this.unchangeIcon = unchangeIcon;
    this.upIcon = upIcon;
    this.ytdUpDown = ytdUpDown;
    this.ytdUpDownName = ytdUpDownName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FocusMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachment stays false. Attaching by hand below means bind gets this layout's own root,
    // whereas inflate with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.focus_message_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusMessageLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Every failed lookup breaks to the throw below, and only a full pass reaches the return.
    // Lookups run in field order, so if num_down and num_up are both absent the message names
    // num_down.
    missingId: {
      id = R.id.bar_view;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // generic result is cast to the declared type here.
      SegmentedBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.down_icon;
      TextView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.num_down;
      TextView numDown = ViewBindings.findChildViewById(rootView, id);
      if (numDown == null) {
        break missingId;
      }

      id = R.id.num_unchange;
      TextView numUnchange = ViewBindings.findChildViewById(rootView, id);
      if (numUnchange == null) {
        break missingId;
      }

      id = R.id.num_up;
      TextView numUp = ViewBindings.findChildViewById(rootView, id);
      if (numUp == null) {
        break missingId;
      }

      id = R.id.round_icon_plate_summary;
      LinearLayout roundIconPlateSummary = ViewBindings.findChildViewById(rootView, id);
      if (roundIconPlateSummary == null) {
        break missingId;
      }

      id = R.id.text_desc_one;
      LinearLayout textDescOne = ViewBindings.findChildViewById(rootView, id);
      if (textDescOne == null) {
        break missingId;
      }

      id = R.id.text_desc_two;
      LinearLayout textDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (textDescTwo == null) {
        break missingId;
      }

      id = R.id.today_deal;
      AutofitTextView todayDeal = ViewBindings.findChildViewById(rootView, id);
      if (todayDeal == null) {
        break missingId;
      }

      id = R.id.today_deal_name;
      TextView todayDealName = ViewBindings.findChildViewById(rootView, id);
      if (todayDealName == null) {
        break missingId;
      }

      id = R.id.today_hold;
      TextView todayHold = ViewBindings.findChildViewById(rootView, id);
      if (todayHold == null) {
        break missingId;
      }

      id = R.id.today_hold_name;
      TextView todayHoldName = ViewBindings.findChildViewById(rootView, id);
      if (todayHoldName == null) {
        break missingId;
      }

      id = R.id.today_up_down;
      TextView todayUpDown = ViewBindings.findChildViewById(rootView, id);
      if (todayUpDown == null) {
        break missingId;
      }

      id = R.id.today_up_down_name;
      TextView todayUpDownName = ViewBindings.findChildViewById(rootView, id);
      if (todayUpDownName == null) {
        break missingId;
      }

      id = R.id.unchange_icon;
      TextView unchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (unchangeIcon == null) {
        break missingId;
      }

      id = R.id.up_icon;
      TextView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      id = R.id.ytd_up_down;
      TextView ytdUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ytdUpDown == null) {
        break missingId;
      }

      id = R.id.ytd_up_down_name;
      TextView ytdUpDownName = ViewBindings.findChildViewById(rootView, id);
      if (ytdUpDownName == null) {
        break missingId;
      }

      return new FocusMessageLayoutBinding((LinearLayout) rootView, barView, downIcon, numDown,
          numUnchange, numUp, roundIconPlateSummary, textDescOne, textDescTwo, todayDeal,
          todayDealName, todayHold, todayHoldName, todayUpDown, todayUpDownName, unchangeIcon,
          upIcon, ytdUpDown, ytdUpDownName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, which keeps bind's @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
