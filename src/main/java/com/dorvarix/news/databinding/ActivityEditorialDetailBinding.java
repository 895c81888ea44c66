/*
 * Holds typed references to the views that bind lists from the activity_editorial_detail layout,
 * so callers reach each widget through a final field instead of repeated lookups. Control runs
 * inflate, then bind, then the private constructor: inflate builds the view tree from the layout
 * resource, bind looks up each ID beneath the root in a fixed order, and the constructor stores
 * what was found. The first lookup that returns null ends bind with a NullPointerException naming
 * that ID, so an instance exists only when every listed view was found. The nested header is
 * wrapped in its own HeaderBinding, built inside bind before the outer object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * single view tree it was bound from; binding a newly inflated tree needs a new instance from
 * inflate or bind.
 */
public final class ActivityEditorialDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given to that class; kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewFirst;

  @NonNull
  public final RelativeLayout adViewSecond;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final ConstraintLayout allRecordLayout;

  @NonNull
  public final TextView allRecordsIcon;

  @NonNull
  public final TextView allRecordsLabel;

  @NonNull
  public final TextView analysisIcon;

  @NonNull
  public final TextView analysisLabel;

  @NonNull
  public final TextView analysisNewsLabel;

  @NonNull
  public final RecyclerView analysisNewsRecycleView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView author2;

  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final TextView authorLabel2;

  @NonNull
  public final ImageView authorPic;

  @NonNull
  public final RecyclerView bonusDividendRecyclerview;

  @NonNull
  public final TextView change;

  /**
   * Toggle switch type from the belka library; bind checks only that a view with this ID exists,
   * and the assignment from the generic lookup casts it, so a view of another class fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ToggleSwitch changeChartDate;

  @NonNull
  public final TextView changeIcon;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final ToggleSwitch changeSummaries;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costLabel;

  @NonNull
  public final LinearLayout countdownBannerLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView delayMsg;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ConstraintLayout followReminder;

  /**
   * Guideline views are bound like any other view here, so removing one from the layout makes bind
   * fail for the whole binding.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final ImageView guilde;

  @NonNull
  public final LinearLayout header;

  /**
   * Holds the HeaderBinding built from the view with ID header_layout rather than a view itself,
   * so the header's own widgets are reached through this object's fields.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final TextView holdingLabel;

  /**
   * Chart widgets in this binding come from the MPAndroidChart library; bind only finds them and
   * sets no data or styling.
   */
  @NonNull
  public final PieChart holdingPieChart;

  @NonNull
  public final TextView income;

  @NonNull
  public final LineChart incomeChart;

  @NonNull
  public final TextView incomeChartLabel;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this slot instead
   * of searching for it; changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout linearLayout18;

  @NonNull
  public final LinearLayout loginBoxLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Button type from the fancybuttons library, located and cast the same way as the plain widgets.
   */
  @NonNull
  public final FancyButton moreBtn;

  @NonNull
  public final FancyButton moreBtn2;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final TextView openDateLabel;

  @NonNull
  public final TextView overallPerformance;

  @NonNull
  public final RadarChart performanceChart;

  @NonNull
  public final TextView performanceIcon;

  @NonNull
  public final TextView performanceLabel;

  @NonNull
  public final RelativeLayout portfolioListDialog;

  @NonNull
  public final TextView reminderClose;

  @NonNull
  public final ImageView reminderImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView summariesRecycleView;

  @NonNull
  public final LineChart titleChart;

  @NonNull
  public final LinearLayout titleChartLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView unrealizedIncome;

  @NonNull
  public final TextView unrealizedIncomeHeader;

  @NonNull
  public final ImageView unrealizedIncomeInfo;

  @NonNull
  public final TextView updateLabel;

  /**
   * Typed only as View, so bind accepts any widget class under this ID, and code using the field
   * can call only View methods without its own cast.
   */
  @NonNull
  public final View view23;

  /**
   * Private so instances come only from bind, which passes no null argument; the constructor only
   * stores references and does no lookup or checking. Arguments are positional, and many share a
   * type (dozens are TextView), so swapping two in the call inside bind would still compile and
   * silently attach fields to the wrong views.
   */
  private ActivityEditorialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewFirst, @NonNull RelativeLayout adViewSecond,
      @NonNull TextView alertMsg, @NonNull ConstraintLayout allRecordLayout,
      @NonNull TextView allRecordsIcon, @NonNull TextView allRecordsLabel,
      @NonNull TextView analysisIcon, @NonNull TextView analysisLabel,
      @NonNull TextView analysisNewsLabel, @NonNull RecyclerView analysisNewsRecycleView,
      @NonNull TextView author, @NonNull TextView author2, @NonNull TextView authorLabel,
      @NonNull TextView authorLabel2, @NonNull ImageView authorPic,
      @NonNull RecyclerView bonusDividendRecyclerview, @NonNull TextView change,
      @NonNull ToggleSwitch changeChartDate, @NonNull TextView changeIcon,
      @NonNull TextView changeLabel, @NonNull ToggleSwitch changeSummaries, @NonNull TextView cost,
      @NonNull TextView costLabel, @NonNull LinearLayout countdownBannerLayout,
      @NonNull TextView date, @NonNull TextView dateLabel, @NonNull TextView delayMsg,
      @NonNull TextView description, @NonNull TextView description2,
      @NonNull ConstraintLayout followReminder, @NonNull Guideline guideline18,
      @NonNull Guideline guideline19, @NonNull Guideline guideline20,
      @NonNull Guideline guideline21, @NonNull Guideline guideline22,
      @NonNull Guideline guideline23, @NonNull Guideline guideline43, @NonNull ImageView guilde,
      @NonNull LinearLayout header, @NonNull HeaderBinding headerLayout,
      @NonNull TextView holdingLabel, @NonNull PieChart holdingPieChart, @NonNull TextView income,
      @NonNull LineChart incomeChart, @NonNull TextView incomeChartLabel,
      @NonNull TextView incomeLabel, @NonNull SwipeRefreshLayout laySwipe,
      @NonNull ConstraintLayout linearLayout18, @NonNull LinearLayout loginBoxLayout,
      @NonNull CoordinatorLayout mainContent, @NonNull FancyButton moreBtn,
      @NonNull FancyButton moreBtn2, @NonNull TextView noRecord, @NonNull TextView openDateLabel,
      @NonNull TextView overallPerformance, @NonNull RadarChart performanceChart,
      @NonNull TextView performanceIcon, @NonNull TextView performanceLabel,
      @NonNull RelativeLayout portfolioListDialog, @NonNull TextView reminderClose,
      @NonNull ImageView reminderImg, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView summariesRecycleView, @NonNull LineChart titleChart,
      @NonNull LinearLayout titleChartLayout, @NonNull TextView total, @NonNull TextView totalLabel,
      @NonNull TextView unrealizedIncome, @NonNull TextView unrealizedIncomeHeader,
      @NonNull ImageView unrealizedIncomeInfo, @NonNull TextView updateLabel,
      @NonNull View view23) {
    // Plain assignments; their order has no effect because none reads another field.
    this.rootView = rootView;
    this.adViewFirst = adViewFirst;
    this.adViewSecond = adViewSecond;
    this.alertMsg = alertMsg;
    this.allRecordLayout = allRecordLayout;
    this.allRecordsIcon = allRecordsIcon;
    this.allRecordsLabel = allRecordsLabel;
    this.analysisIcon = analysisIcon;
    this.analysisLabel = analysisLabel;
    this.analysisNewsLabel = analysisNewsLabel;
    this.analysisNewsRecycleView = analysisNewsRecycleView;
    this.author = author;
    this.author2 = author2;
    this.authorLabel = authorLabel;
    this.authorLabel2 = authorLabel2;
    this.authorPic = authorPic;
    this.bonusDividendRecyclerview = bonusDividendRecyclerview;
    this.change = change;
    this.changeChartDate = changeChartDate;
    this.changeIcon = changeIcon;
    this.changeLabel = changeLabel;
    this.changeSummaries = changeSummaries;
    this.cost = cost;
    this.costLabel = costLabel;
    this.countdownBannerLayout = countdownBannerLayout;
    this.date = date;
    this.dateLabel = dateLabel;
    this.delayMsg = delayMsg;
    this.description = description;
    this.description2 = description2;
    this.followReminder = followReminder;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.guideline43 = guideline43;
    this.guilde = guilde;
    this.header = header;
    this.headerLayout = headerLayout;
    this.holdingLabel = holdingLabel;
    this.holdingPieChart = holdingPieChart;
    this.income = income;
    this.incomeChart = incomeChart;
    this.incomeChartLabel = incomeChartLabel;
    this.incomeLabel = incomeLabel;
    this.laySwipe = laySwipe;
    this.linearLayout18 = linearLayout18;
    this.loginBoxLayout = loginBoxLayout;
    this.mainContent = mainContent;
    this.moreBtn = moreBtn;
    this.moreBtn2 = moreBtn2;
    this.noRecord = noRecord;
    this.openDateLabel = openDateLabel;
    this.overallPerformance = overallPerformance;
    this.performanceChart = performanceChart;
    this.performanceIcon = performanceIcon;
    this.performanceLabel = performanceLabel;
    this.portfolioListDialog = portfolioListDialog;
    this.reminderClose = reminderClose;
    this.reminderImg = reminderImg;
    this.scrollView = scrollView;
    this.summariesRecycleView = summariesRecycleView;
    this.titleChart = titleChart;
    this.titleChartLayout = titleChartLayout;
    this.total = total;
    this.totalLabel = totalLabel;
    this.unrealizedIncome = unrealizedIncome;
    this.unrealizedIncomeHeader = unrealizedIncomeHeader;
    this.unrealizedIncomeInfo = unrealizedIncomeInfo;
    this.updateLabel = updateLabel;
    this.view23 = view23;
  }

  /**
   * Satisfies the ViewBinding contract; Java allows the override to narrow the return type from
   * View to ConstraintLayout, so callers get the root's real class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * until the view is added somewhere; same as calling the three-argument form with null and
   * false.
   */
  @NonNull
  public static ActivityEditorialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so it can produce fitting layout params for the
   * root; attaching is always done here afterwards. When attachToParent is true the parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityEditorialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is the view bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_editorial_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout and which holds every
   * listed ID beneath that root. Lookups run in a fixed order and the first absent ID ends the
   * method; a view that is present but of the wrong class fails with ClassCastException at its
   * assignment instead of the NullPointerException below.
   */
  @NonNull
  public static ActivityEditorialDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one jump target; the only normal exit is the
    // return inside it, so reaching the code after the block always means some view was missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      // Example: if ad_view_first exists but ad_view_second does not, id holds R.id.ad_view_second
      // when the break runs, and the message names that ID.
      id = R.id.ad_view_first;
      // Searches the views beneath rootView for this ID whatever their nesting depth, so moving a
      // widget into another container in the layout does not change this binding; only renaming or
      // deleting the ID does.
      RelativeLayout adViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (adViewFirst == null) {
        break missingId;
      }

      id = R.id.ad_view_second;
      RelativeLayout adViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecond == null) {
        break missingId;
      }

      id = R.id.alert_msg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.all_record_layout;
      ConstraintLayout allRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (allRecordLayout == null) {
        break missingId;
      }

      id = R.id.all_records_icon;
      TextView allRecordsIcon = ViewBindings.findChildViewById(rootView, id);
      if (allRecordsIcon == null) {
        break missingId;
      }

      id = R.id.all_records_label;
      TextView allRecordsLabel = ViewBindings.findChildViewById(rootView, id);
      if (allRecordsLabel == null) {
        break missingId;
      }

      id = R.id.analysis_icon;
      TextView analysisIcon = ViewBindings.findChildViewById(rootView, id);
      if (analysisIcon == null) {
        break missingId;
      }

      id = R.id.analysis_label;
      TextView analysisLabel = ViewBindings.findChildViewById(rootView, id);
      if (analysisLabel == null) {
        break missingId;
      }

      id = R.id.analysis_news_label;
      TextView analysisNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (analysisNewsLabel == null) {
        break missingId;
      }

      id = R.id.analysis_news_recycle_view;
      RecyclerView analysisNewsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (analysisNewsRecycleView == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_2;
      TextView author2 = ViewBindings.findChildViewById(rootView, id);
      if (author2 == null) {
        break missingId;
      }

      id = R.id.author_label;
      TextView authorLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorLabel == null) {
        break missingId;
      }

      id = R.id.author_label_2;
      // The local name differs from the field authorLabel2, but the constructor call passes it in
      // the authorLabel2 position.
      TextView authorLabel_2 = ViewBindings.findChildViewById(rootView, id);
      if (authorLabel_2 == null) {
        break missingId;
      }

      id = R.id.author_pic;
      ImageView authorPic = ViewBindings.findChildViewById(rootView, id);
      if (authorPic == null) {
        break missingId;
      }

      id = R.id.bonus_dividend_recyclerview;
      RecyclerView bonusDividendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bonusDividendRecyclerview == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.change_chart_date;
      // The generic lookup infers ToggleSwitch from the target variable; the cast happens on
      // assignment, before the null check.
      ToggleSwitch changeChartDate = ViewBindings.findChildViewById(rootView, id);
      if (changeChartDate == null) {
        break missingId;
      }

      id = R.id.change_icon;
      TextView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.change_label;
      TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.change_summaries;
      ToggleSwitch changeSummaries = ViewBindings.findChildViewById(rootView, id);
      if (changeSummaries == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_label;
      TextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.countdown_banner_layout;
      LinearLayout countdownBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownBannerLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.delay_msg;
      TextView delayMsg = ViewBindings.findChildViewById(rootView, id);
      if (delayMsg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.follow_reminder;
      ConstraintLayout followReminder = ViewBindings.findChildViewById(rootView, id);
      if (followReminder == null) {
        break missingId;
      }

      // Each of these guideline lookups is as strict as the others, so every one must stay in the
      // layout for bind to succeed.
      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.guilde;
      ImageView guilde = ViewBindings.findChildViewById(rootView, id);
      if (guilde == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Fetched as a plain View because it is wrapped in a HeaderBinding below rather than stored
      // directly.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if HeaderBinding.bind throws, it does so before the
      // later IDs are checked, even when some of them are also missing.
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.holding_label;
      TextView holdingLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdingLabel == null) {
        break missingId;
      }

      id = R.id.holdingPieChart;
      PieChart holdingPieChart = ViewBindings.findChildViewById(rootView, id);
      if (holdingPieChart == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_chart;
      LineChart incomeChart = ViewBindings.findChildViewById(rootView, id);
      if (incomeChart == null) {
        break missingId;
      }

      id = R.id.income_chart_label;
      TextView incomeChartLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeChartLabel == null) {
        break missingId;
      }

      id = R.id.income_label;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so there is no null check and no id
      // assignment; a root of another class throws ClassCastException here while id still holds
      // R.id.laySwipe, which is then never used.
      ConstraintLayout linearLayout18 = (ConstraintLayout) rootView;

      id = R.id.login_box_layout;
      LinearLayout loginBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBoxLayout == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.more_btn;
      FancyButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_btn2;
      FancyButton moreBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn2 == null) {
        break missingId;
      }

      id = R.id.no_record;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.open_date_label;
      TextView openDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (openDateLabel == null) {
        break missingId;
      }

      id = R.id.overall_performance;
      TextView overallPerformance = ViewBindings.findChildViewById(rootView, id);
      if (overallPerformance == null) {
        break missingId;
      }

      id = R.id.performance_chart;
      RadarChart performanceChart = ViewBindings.findChildViewById(rootView, id);
      if (performanceChart == null) {
        break missingId;
      }

      id = R.id.performance_icon;
      TextView performanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (performanceIcon == null) {
        break missingId;
      }

      id = R.id.performance_label;
      TextView performanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (performanceLabel == null) {
        break missingId;
      }

      id = R.id.portfolioListDialog;
      RelativeLayout portfolioListDialog = ViewBindings.findChildViewById(rootView, id);
      if (portfolioListDialog == null) {
        break missingId;
      }

      id = R.id.reminder_close;
      TextView reminderClose = ViewBindings.findChildViewById(rootView, id);
      if (reminderClose == null) {
        break missingId;
      }

      id = R.id.reminder_img;
      ImageView reminderImg = ViewBindings.findChildViewById(rootView, id);
      if (reminderImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summaries_recycle_view;
      RecyclerView summariesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (summariesRecycleView == null) {
        break missingId;
      }

      id = R.id.title_chart;
      LineChart titleChart = ViewBindings.findChildViewById(rootView, id);
      if (titleChart == null) {
        break missingId;
      }

      id = R.id.title_chart_layout;
      LinearLayout titleChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleChartLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.unrealizedIncome;
      TextView unrealizedIncome = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedIncome == null) {
        break missingId;
      }

      id = R.id.unrealizedIncomeHeader;
      TextView unrealizedIncomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedIncomeHeader == null) {
        break missingId;
      }

      id = R.id.unrealizedIncomeInfo;
      ImageView unrealizedIncomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedIncomeInfo == null) {
        break missingId;
      }

      id = R.id.update_label;
      TextView updateLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateLabel == null) {
        break missingId;
      }

      // Last lookup; the instance is built only after it succeeds, so bind never returns a partly
      // filled binding.
      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the rootView slot, and the same object also
      // fills the linearLayout18 slot. Arguments must line up one for one with the constructor's
      // parameter list.
      return new ActivityEditorialDetailBinding((ConstraintLayout) rootView, adViewFirst,
          adViewSecond, alertMsg, allRecordLayout, allRecordsIcon, allRecordsLabel, analysisIcon,
          analysisLabel, analysisNewsLabel, analysisNewsRecycleView, author, author2, authorLabel,
          authorLabel_2, authorPic, bonusDividendRecyclerview, change, changeChartDate, changeIcon,
          changeLabel, changeSummaries, cost, costLabel, countdownBannerLayout, date, dateLabel,
          delayMsg, description, description2, followReminder, guideline18, guideline19, guideline20,
          guideline21, guideline22, guideline23, guideline43, guilde, header, binding_headerLayout,
          holdingLabel, holdingPieChart, income, incomeChart, incomeChartLabel, incomeLabel,
          laySwipe, linearLayout18, loginBoxLayout, mainContent, moreBtn, moreBtn2, noRecord,
          openDateLabel, overallPerformance, performanceChart, performanceIcon, performanceLabel,
          portfolioListDialog, reminderClose, reminderImg, scrollView, summariesRecycleView,
          titleChart, titleChartLayout, total, totalLabel, unrealizedIncome, unrealizedIncomeHeader,
          unrealizedIncomeInfo, updateLabel, view23);
    }
    // id still holds the ID whose lookup returned null, so the message names the missing view, for
    // example "com.dorvarix.news:id/alert_msg". An ID unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a dedicated type, so a caller that wants to
    // handle a missing view has to catch NullPointerException; no binding object is left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
