/*
 * Wraps a view tree, either inflated here from R.layout.home_list_fragment or passed in already
 * built, in an object whose public final fields hold twenty named descendant views, each found
 * once by resource ID. Both inflate overloads end in bind. bind looks up every required ID in a
 * fixed order and, only when all lookups succeed, calls the private constructor, which just stores
 * the references. A tree missing any of them yields no object; bind throws a NullPointerException
 * naming the first absent ID. Nothing is looked up again after construction, so the fields keep
 * pointing at the views that were present when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.news.R;

/**
 * Instances come only from bind, so every field is non-null when a caller receives the object. The
 * fields are final, so the set of views an instance refers to never changes.
 */
public final class HomeListFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind produces it by casting the view it receives to RelativeLayout, and
   * that cast comes only after all twenty lookups have succeeded, so a root of another type fails
   * with ClassCastException at that late point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final RelativeLayout calendar;

  @NonNull
  public final RelativeLayout calendarHeader;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final RelativeLayout dateSpinner;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView homelistRecycleView;

  @NonNull
  public final TextView imageSpinner;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final ConstraintLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutNoNews;

  @NonNull
  public final TextView leftArrow;

  @NonNull
  public final TextView loadingHint;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  @NonNull
  public final TextView tabMonth;

  @NonNull
  public final TextView tabShowDay;

  @NonNull
  public final TextView todayBtn;

  /**
   * Private so that bind is the only way to create an instance; it does no checks of its own and
   * relies on bind having confirmed that each argument is non-null.
   */
  private HomeListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose,
      @NonNull RelativeLayout adViewLayout, @NonNull RelativeLayout calendar,
      @NonNull RelativeLayout calendarHeader, @NonNull CompactCalendarView compactcalendarView,
      @NonNull RelativeLayout dateSpinner, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView homelistRecycleView, @NonNull TextView imageSpinner,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull ConstraintLayout layoutCalendar,
      @NonNull LinearLayout layoutNoNews, @NonNull TextView leftArrow,
      @NonNull TextView loadingHint, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView rightArrow, @NonNull RelativeLayout smallBannerLayout,
      @NonNull TextView tabMonth, @NonNull TextView tabShowDay, @NonNull TextView todayBtn) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.calendar = calendar;
    this.calendarHeader = calendarHeader;
    this.compactcalendarView = compactcalendarView;
    this.dateSpinner = dateSpinner;
    this.fab = fab;
    this.homelistRecycleView = homelistRecycleView;
    this.imageSpinner = imageSpinner;
    this.laySwipe = laySwipe;
    this.layoutCalendar = layoutCalendar;
    this.layoutNoNews = layoutNoNews;
    this.leftArrow = leftArrow;
    this.loadingHint = loadingHint;
    this.mainContent = mainContent;
    this.rightArrow = rightArrow;
    this.smallBannerLayout = smallBannerLayout;
    this.tabMonth = tabMonth;
    this.tabShowDay = tabShowDay;
    this.todayBtn = todayBtn;
  }

  /**
   * Gives back the same RelativeLayout object that bind received or that inflate produced, not a
   * copy or a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because inflating with attach set to true returns
    // the parent instead of the layout's own root, and bind would then search and cast the wrong
    // view. The parent, when given, only supplies layout parameters here. attachToParent true
    // requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.home_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, including one not made by inflate. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the descendants of rootView but not rootView
   * itself.
   */
  @NonNull
  public static HomeListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Worked case: if ad_close is found but ad_view_layout is not, id is left at
      // R.id.ad_view_layout, break leaves the block, and no later ID is searched.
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

      id = R.id.calendar;
      RelativeLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      RelativeLayout calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      RelativeLayout dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.homelist_recycle_view;
      RecyclerView homelistRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (homelistRecycleView == null) {
        break missingId;
      }

      id = R.id.imageSpinner;
      TextView imageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageSpinner == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      ConstraintLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layoutNoNews;
      LinearLayout layoutNoNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNews == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      TextView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      TextView loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.smallBannerLayout;
      RelativeLayout smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }

      id = R.id.tab_month;
      TextView tabMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabMonth == null) {
        break missingId;
      }

      id = R.id.tab_showDay;
      TextView tabShowDay = ViewBindings.findChildViewById(rootView, id);
      if (tabShowDay == null) {
        break missingId;
      }

      id = R.id.today_btn;
      TextView todayBtn = ViewBindings.findChildViewById(rootView, id);
      if (todayBtn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned non-null; this cast is where a root
      // that is not a RelativeLayout fails.
      return new HomeListFragmentBinding((RelativeLayout) rootView, adClose, adViewLayout, calendar,
          calendarHeader, compactcalendarView, dateSpinner, fab, homelistRecycleView, imageSpinner,
          laySwipe, layoutCalendar, layoutNoNews, leftArrow, loadingHint, mainContent, rightArrow,
          smallBannerLayout, tabMonth, tabShowDay, todayBtn);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
    // ending in id/ad_view_layout for the case above, so the message names the view to restore in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
