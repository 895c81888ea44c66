/*
 * Wraps the plate-stock screen's inflated view tree in one object that holds a typed reference to
 * each view with an id, so callers reach views through fields instead of repeated searches.
 * Callers either inflate the layout with inflate, which always ends in bind, or pass an already
 * inflated root straight to bind. bind searches the root for every required view in a fixed order
 * and wraps the included header through HeaderBinding. Only when every search succeeds does it
 * call the private constructor, which just stores the results. If any search fails, no object is
 * built and a NullPointerException names the first missing id.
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

/**
 * Instances come only from bind, and every field is final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class ActivityPlateStockBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final FancyButton addToConcern;

  @NonNull
  public final RecyclerView articleRecycleView;

  @NonNull
  public final SegmentedBarView barView;

  @NonNull
  public final ToggleSwitch changeArticle;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView downIcon;

  @NonNull
  public final LinearLayout header;

  /**
   * This is a nested binding rather than a view: bind builds it from the view found under the
   * header_layout id, and that binding then resolves the header's own children.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout indexLayout;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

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
  public final TextView todayDeal;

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

  /**
   * Private, so a binding can exist only after bind has found every view; it stores each argument
   * in the field of the same name without checking it.
   */
  private ActivityPlateStockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose,
      @NonNull RelativeLayout adView, @NonNull RelativeLayout adViewLayout,
      @NonNull FancyButton addToConcern, @NonNull RecyclerView articleRecycleView,
      @NonNull SegmentedBarView barView, @NonNull ToggleSwitch changeArticle,
      @NonNull TextView condition, @NonNull TextView downIcon, @NonNull LinearLayout header,
      @NonNull HeaderBinding headerLayout, @NonNull RelativeLayout indexLayout,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull TextView nigative, @NonNull TextView numDown,
      @NonNull TextView numUnchange, @NonNull TextView numUp, @NonNull LinearLayout plateLayout,
      @NonNull TextView plateName, @NonNull RecyclerView plateRecycleView,
      @NonNull TextView positive, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout smallBannerLayout, @NonNull TextView textView47,
      @NonNull TextView textView48, @NonNull TextView todayDeal, @NonNull TextView todayDealName,
      @NonNull TextView todayHold, @NonNull TextView todayHoldName, @NonNull TextView todayUpDown,
      @NonNull TextView todayUpDownName, @NonNull TextView unchangeIcon, @NonNull TextView upIcon,
      @NonNull TextView ytdUpDown, @NonNull TextView ytdUpDownName) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.addToConcern = addToConcern;
    this.articleRecycleView = articleRecycleView;
    this.barView = barView;
    this.changeArticle = changeArticle;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout params, and attach is always false, so the
    // view is added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.activity_plate_stock, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point, so if bind throws because a view is missing, the
    // parent keeps the added root anyway.
    return bind(root);
  }

  @NonNull
  public static ActivityPlateStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out so that id can be reported.
    int id;
    // The block ends in a return, so control can reach the code after it only through a break, and
    // then id holds the lookup that failed.
    missingId: {
      id = R.id.ad_close;
      // findChildViewById returns null when no descendant carries the id. A descendant of the
      // wrong class is not reported as missing; the assignment throws ClassCastException instead.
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

      id = R.id.add_to_concern;
      FancyButton addToConcern = ViewBindings.findChildViewById(rootView, id);
      if (addToConcern == null) {
        break missingId;
      }

      id = R.id.article_recycle_view;
      RecyclerView articleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (articleRecycleView == null) {
        break missingId;
      }

      id = R.id.bar_view;
      SegmentedBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.change_article;
      ToggleSwitch changeArticle = ViewBindings.findChildViewById(rootView, id);
      if (changeArticle == null) {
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
      // Looked up as a plain View because it is the root of the included layout; the typed lookups
      // for its children happen inside HeaderBinding.bind.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from HeaderBinding.bind is thrown
      // before the later ids here are checked.
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.index_layout;
      RelativeLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      // The ids here mix naming styles (laySwipe, scrollView, smallBannerLayout, textView47); each
      // R.id constant must match the layout's id exactly as written.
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

      id = R.id.today_deal;
      TextView todayDeal = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all 36 views were found. The cast of rootView throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityPlateStockBinding((RelativeLayout) rootView, adClose, adView, adViewLayout,
          addToConcern, articleRecycleView, barView, changeArticle, condition, downIcon, header,
          binding_headerLayout, indexLayout, laySwipe, nigative, numDown, numUnchange, numUp,
          plateLayout, plateName, plateRecycleView, positive, scrollView, smallBannerLayout,
          textView47, textView48, todayDeal, todayDealName, todayHold, todayHoldName, todayUpDown,
          todayUpDownName, unchangeIcon, upIcon, ytdUpDown, ytdUpDownName);
    }
    // Turns the numeric id of the failed lookup into its resource name. For example, if every view
    // up to condition exists but condition does not, id is R.id.condition here, and the message
    // ends with that id's full resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, so
    // the @NonNull fields hold for every instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
