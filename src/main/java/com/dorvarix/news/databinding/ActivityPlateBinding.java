/*
 * Binds the activity_plate layout through view binding, holding the RelativeLayout root and
 * twenty-six child references, one of which is a nested HeaderBinding rather than a plain view.
 * Both inflate overloads end in bind. bind finds every child by ID, stops at the first one that is
 * absent and throws with that ID's resource name; otherwise it builds the binding in one
 * constructor call. The fields are final and set once, so a binding describes one inflated layout
 * for its whole life, and each new inflate gives a separate binding.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.android.text.iet.segmentedBarView.SegmentedBarView;
import com.dorvarix.news.R;

public final class ActivityPlateBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adViewLayout;

  /**
   * SegmentedBarView here and ToggleSwitch below come from outside widget libraries; bind finds
   * them by ID like any other view.
   */
  @NonNull
  public final SegmentedBarView barView;

  @NonNull
  public final ToggleSwitch changePlate;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView downIcon;

  @NonNull
  public final LinearLayout header;

  /**
   * Unlike the other fields, this is a HeaderBinding for the subtree at header_layout, built by
   * HeaderBinding.bind, so that subtree's children are reached through it.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout indexLayout;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  /**
   * Each field takes the name of its layout ID, as bind shows with R.id.nigative and
   * R.id.laySwipe, so code reading these fields depends on those IDs staying as they are.
   */
  @NonNull
  public final TextView nigative;

  @NonNull
  public final TextView numDown;

  @NonNull
  public final TextView numUnchange;

  @NonNull
  public final TextView numUp;

  @NonNull
  public final LinearLayout plateLayout;

  @NonNull
  public final TextView plateName;

  @NonNull
  public final RecyclerView plateRecycleView;

  @NonNull
  public final TextView positive;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final LinearLayout toggleView;

  @NonNull
  public final TextView unchangeIcon;

  @NonNull
  public final TextView upIcon;

  /**
   * Takes views that are already resolved; only bind calls this private constructor, and only
   * after every lookup has succeeded, so no argument is null.
   */
  private ActivityPlateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose,
      @NonNull RelativeLayout adView, @NonNull RelativeLayout adViewLayout,
      @NonNull SegmentedBarView barView, @NonNull ToggleSwitch changePlate,
      @NonNull TextView condition, @NonNull TextView downIcon, @NonNull LinearLayout header,
      @NonNull HeaderBinding headerLayout, @NonNull RelativeLayout indexLayout,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull TextView nigative, @NonNull TextView numDown,
      @NonNull TextView numUnchange, @NonNull TextView numUp, @NonNull LinearLayout plateLayout,
      @NonNull TextView plateName, @NonNull RecyclerView plateRecycleView,
      @NonNull TextView positive, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout smallBannerLayout, @NonNull TextView textView47,
      @NonNull TextView textView48, @NonNull LinearLayout toggleView,
      @NonNull TextView unchangeIcon, @NonNull TextView upIcon) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.barView = barView;
    this.changePlate = changePlate;
    this.condition = condition;
    this.downIcon = downIcon;
    this.header = header;
    this.headerLayout = headerLayout;
    this.indexLayout = indexLayout;
    this.laySwipe = laySwipe;
    this.nigative = nigative;
    this.numDown = numDown;
    this.numUnchange = numUnchange;
    this.numUp = numUp;
    this.plateLayout = plateLayout;
    this.plateName = plateName;
    this.plateRecycleView = plateRecycleView;
    this.positive = positive;
    this.scrollView = scrollView;
    this.smallBannerLayout = smallBannerLayout;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.toggleView = toggleView;
    this.unchangeIcon = unchangeIcon;
    this.upIcon = upIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees the layout's own root rather than the parent;
    // a non-null parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.activity_plate, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call while id
    // still holds the ID that failed; for example, if num_up is absent, id equals R.id.num_up and
    // the message names that resource.
    missingId: {
      // Lookups run in the same order as the constructor arguments, so if several views are
      // absent, the first one in that order is reported.
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_view;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_layout;
      RelativeLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.bar_view;
      SegmentedBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.change_plate;
      ToggleSwitch changePlate = ViewBindings.findChildViewById(rootView, id);
      if (changePlate == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.down_icon;
      TextView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Fetched as a plain View because a binding is built from it instead of storing the view
      // itself.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested binding is created here, before the remaining lookups, and passed to the
      // constructor in place of the raw view.
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.index_layout;
      RelativeLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.nigative;
      TextView nigative = ViewBindings.findChildViewById(rootView, id);
      if (nigative == null) {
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

      id = R.id.plate_layout;
      LinearLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plate_name;
      TextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.plate_recycle_view;
      RecyclerView plateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (plateRecycleView == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // findChildViewById looks below rootView at any depth, so views nested inside scrollView or
      // laySwipe are still found from rootView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smallBannerLayout;
      RelativeLayout smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.toggle_view;
      LinearLayout toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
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

      // The cast requires the layout's top element to be a RelativeLayout; a different root type
      // throws ClassCastException.
      return new ActivityPlateBinding((RelativeLayout) rootView, adClose, adView, adViewLayout,
          barView, changePlate, condition, downIcon, header, binding_headerLayout, indexLayout,
          laySwipe, nigative, numDown, numUnchange, numUp, plateLayout, plateName, plateRecycleView,
          positive, scrollView, smallBannerLayout, textView47, textView48, toggleView, unchangeIcon,
          upIcon);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, so a layout edit that drops or renames any
    // of these IDs fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
