/*
 * Binds the data_all_plate_fragment layout: a LinearLayout root and twenty-six required children,
 * among them two RecyclerViews, a SwipeRefreshLayout, a NestedScrollView, a SegmentedBarView, a
 * ToggleSwitch, three FancyButtons and many TextViews. inflate creates the tree without attaching
 * it, adds it to parent on request, and calls bind. bind looks each child up by id in the same
 * order as the constructor parameters and returns the holder only when every one is present; the
 * first missing id ends the search and is reported through a NullPointerException.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class DataAllPlateFragmentBinding implements ViewBinding {
  /**
   * The inflated tree itself, exposed through getRoot(); it is not one of the twenty-six looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activateAccount;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final LinearLayout allPlateLayout;

  @NonNull
  public final RecyclerView allRecycleView;

  @NonNull
  public final SegmentedBarView barView;

  @NonNull
  public final ToggleSwitch changePlate;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView downIcon;

  @NonNull
  public final RecyclerView focusRecycleView;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final FancyButton loginBtn;

  @NonNull
  public final LinearLayout loginCheckLayout;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView nigative;

  @NonNull
  public final TextView numDown;

  @NonNull
  public final TextView numUnchange;

  @NonNull
  public final TextView numUp;

  @NonNull
  public final TextView positive;

  @NonNull
  public final FancyButton regBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FancyButton subBtn;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView unchangeIcon;

  @NonNull
  public final TextView upIcon;

  /**
   * Private, so every instance comes from bind, which passes only references it has already
   * checked for null.
   */
  private DataAllPlateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateAccount, @NonNull RelativeLayout adView,
      @NonNull LinearLayout allPlateLayout, @NonNull RecyclerView allRecycleView,
      @NonNull SegmentedBarView barView, @NonNull ToggleSwitch changePlate,
      @NonNull TextView condition, @NonNull TextView downIcon,
      @NonNull RecyclerView focusRecycleView, @NonNull SwipeRefreshLayout laySwipe,
      @NonNull FancyButton loginBtn, @NonNull LinearLayout loginCheckLayout,
      @NonNull ImageView logoImg, @NonNull TextView nigative, @NonNull TextView numDown,
      @NonNull TextView numUnchange, @NonNull TextView numUp, @NonNull TextView positive,
      @NonNull FancyButton regBtn, @NonNull NestedScrollView scrollView,
      @NonNull FancyButton subBtn, @NonNull TextView textView26, @NonNull TextView textView47,
      @NonNull TextView textView48, @NonNull TextView unchangeIcon, @NonNull TextView upIcon) {
    this.rootView = rootView;
    this.activateAccount = activateAccount;
    this.adView = adView;
    this.allPlateLayout = allPlateLayout;
    this.allRecycleView = allRecycleView;
    this.barView = barView;
    this.changePlate = changePlate;
    this.condition = condition;
    this.downIcon = downIcon;
    this.focusRecycleView = focusRecycleView;
    this.laySwipe = laySwipe;
    this.loginBtn = loginBtn;
    this.loginCheckLayout = loginCheckLayout;
    this.logoImg = logoImg;
    this.nigative = nigative;
    this.numDown = numDown;
    this.numUnchange = numUnchange;
    this.numUp = numUp;
    this.positive = positive;
    this.regBtn = regBtn;
    this.scrollView = scrollView;
    this.subBtn = subBtn;
    this.textView26 = textView26;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.unchangeIcon = unchangeIcon;
    this.upIcon = upIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static DataAllPlateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataAllPlateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.data_all_plate_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataAllPlateFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id whose view
    // was missing.
    missingId: {
      id = R.id.activate_account;
      // Suppose activate_account exists but ad_view does not: id becomes R.id.ad_view, that lookup
      // returns null, the break skips the remaining twenty-four lookups and the message names
      // ad_view.
      TextView activateAccount = ViewBindings.findChildViewById(rootView, id);
      if (activateAccount == null) {
        break missingId;
      }

      id = R.id.ad_view;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.all_plate_layout;
      LinearLayout allPlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (allPlateLayout == null) {
        break missingId;
      }

      id = R.id.all_recycle_view;
      RecyclerView allRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (allRecycleView == null) {
        break missingId;
      }

      id = R.id.bar_view;
      SegmentedBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The returned view takes the variable's type, so if change_plate names a view that is not a
      // ToggleSwitch, this line throws ClassCastException rather than breaking.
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

      id = R.id.focus_recycle_view;
      RecyclerView focusRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (focusRecycleView == null) {
        break missingId;
      }

      // The search descends through the root's children, so laySwipe and the views nested inside
      // it are found wherever they sit under the root.
      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.login_btn;
      FancyButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_check_layout;
      LinearLayout loginCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckLayout == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      // The lookup uses the id exactly as spelled here; renaming it on only one side makes this
      // return null and bind throw.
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

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.reg_btn;
      FancyButton regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      FancyButton subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // textView26, textView47 and textView48 are required like the rest, so removing any of them
      // from the layout makes bind fail.
      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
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

      id = R.id.unchange_icon;
      TextView unchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (unchangeIcon == null) {
        break missingId;
      }

      // Last check; passing it means all twenty-six children were found.
      id = R.id.up_icon;
      TextView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      // Many arguments share the type TextView, so this list must stay in the constructor's
      // parameter order; a swap would still compile and bind fields to the wrong views.
      return new DataAllPlateFragmentBinding((LinearLayout) rootView, activateAccount, adView,
          allPlateLayout, allRecycleView, barView, changePlate, condition, downIcon,
          focusRecycleView, laySwipe, loginBtn, loginCheckLayout, logoImg, nigative, numDown,
          numUnchange, numUp, positive, regBtn, scrollView, subBtn, textView26, textView47,
          textView48, unchangeIcon, upIcon);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
