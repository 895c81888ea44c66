/*
 * Connects the views of the date_picker_widget layout, built around a CompactCalendarView, to
 * typed fields. inflate builds the layout and hands its root to bind. bind looks up twelve
 * children by id in a fixed order, takes the root itself as layoutCalendar, and passes those
 * thirteen views plus the root to the private constructor. Each field is final and set once there.
 * A binding therefore holds every view, or bind throws naming the first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.dorvarix.news.R;

public final class DatePickerWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final ConstraintLayout calendar;

  @NonNull
  public final ConstraintLayout calendarHeader;

  /**
   * Typed as CompactCalendarView, so the view with id compact_calendar_view must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CompactCalendarView compactCalendarView;

  @NonNull
  public final ConstraintLayout dateSpinner;

  @NonNull
  public final TextView imageSpinner;

  /**
   * Always the same object as rootView, so getRoot and this field return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutCalendar;

  @NonNull
  public final TextView leftArrow;

  @NonNull
  public final TextView noArticleShowMessage;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final TextView tabMonth;

  @NonNull
  public final TextView tabShowDay;

  @NonNull
  public final TextView todayBtn;

  /**
   * Private; only bind calls it, passing rootView twice, once as the root and once as
   * layoutCalendar.
   */
  private DatePickerWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDownload, @NonNull ConstraintLayout calendar,
      @NonNull ConstraintLayout calendarHeader, @NonNull CompactCalendarView compactCalendarView,
      @NonNull ConstraintLayout dateSpinner, @NonNull TextView imageSpinner,
      @NonNull ConstraintLayout layoutCalendar, @NonNull TextView leftArrow,
      @NonNull TextView noArticleShowMessage, @NonNull TextView rightArrow,
      @NonNull TextView tabMonth, @NonNull TextView tabShowDay, @NonNull TextView todayBtn) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.calendar = calendar;
    this.calendarHeader = calendarHeader;
    this.compactCalendarView = compactCalendarView;
    this.dateSpinner = dateSpinner;
    this.imageSpinner = imageSpinner;
    this.layoutCalendar = layoutCalendar;
    this.leftArrow = leftArrow;
    this.noArticleShowMessage = noArticleShowMessage;
    this.rightArrow = rightArrow;
    this.tabMonth = tabMonth;
    this.tabShowDay = tabShowDay;
    this.todayBtn = todayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is not in any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root for bind; the parent only lends
    // layout params. addView below does the attaching when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.date_picker_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id at the failing lookup. For example, if only right_arrow is missing, the
    // eight lookups before it pass, id is R.id.right_arrow, and the message names it.
    missingId: {
      id = R.id.btnDownload;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.calendar;
      ConstraintLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      ConstraintLayout calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.compact_calendar_view;
      CompactCalendarView compactCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactCalendarView == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      ConstraintLayout dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.imageSpinner;
      TextView imageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageSpinner == null) {
        break missingId;
      }

      // The root view itself is the calendar layout
      ConstraintLayout layoutCalendar = (ConstraintLayout) rootView;

      // The cast just above runs before the remaining lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException there, even if a later child is also
      // missing.
      id = R.id.left_arrow;
      TextView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.no_article_show_message;
      TextView noArticleShowMessage = ViewBindings.findChildViewById(rootView, id);
      if (noArticleShowMessage == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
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

      // rootView is cast again here for the root field; by this point it is known to be a
      // ConstraintLayout.
      return new DatePickerWidgetBinding((ConstraintLayout) rootView, btnDownload, calendar,
          calendarHeader, compactCalendarView, dateSpinner, imageSpinner, layoutCalendar,
          leftArrow, noArticleShowMessage, rightArrow, tabMonth, tabShowDay, todayBtn);
    }
    // Reached only by a break; getResourceName expands the numeric id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
