/*
 * Shows one editorial portfolio: its returns, author, holdings pie, recommendation and holding
 * lists, a radar score chart, portfolio-versus-HSI line charts, follow state and related articles,
 * all filled from a chain of background requests. onCreate binds views, builds formats and
 * callbacks, then setupGuide starts the detail request, either at once or after the guide closes.
 * The detail callback fills text, pie and lists, then requests the profile; the profile callback
 * draws the radar and requests the portfolio chart, whose callback requests the index chart that
 * finally draws both line charts. Callbacks share editorialDetail, editorialChart,
 * timeRange/timeUnit, followed/followId and the paging counters, so initCallback must run before
 * any request is started.
 */
package com.dorvarix.android.text.iet.ui.editorial.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.dorvarix.android.text.iet.adapter.editorial.BonusAdapter;
import com.dorvarix.android.text.iet.adapter.editorial.EditorialDetailListAdapter;
import com.dorvarix.android.text.iet.adapter.editorial.EditorialFinanceListAdapter;
import com.dorvarix.android.text.iet.adapter.listing.RecycleAdapter;
import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.NewEditorialDetailAsyncTask;
import com.dorvarix.android.text.iet.base.RelatedNewPostAsyncTask;
import com.dorvarix.android.text.iet.base.RelatedNewPostAsyncTask.RelatedNewAsyncCallback;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.editorial.EditoriaUserFollow;
import com.dorvarix.android.text.iet.model.editorial.EditorialChart;
import com.dorvarix.android.text.iet.model.editorial.EditorialDetail;
import com.dorvarix.android.text.iet.model.editorial.EditorialDetailsList;
import com.dorvarix.android.text.iet.model.editorial.EditorialHSIChart;
import com.dorvarix.android.text.iet.model.editorial.EditorialProfile;
import com.dorvarix.android.text.iet.model.editorial.Income;
import com.dorvarix.android.text.iet.model.portfolio.ChartData;
import com.dorvarix.android.text.iet.model.portfolio.Detail;
import com.dorvarix.android.text.iet.model.portfolio.Finances;
import com.dorvarix.android.text.iet.ui.editorial.table.EditorialTableActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.GsonUtil;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.GuideUtil;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.widget.MyMarkerView;
import com.dorvarix.android.text.iet.widget.RadarMarkerView;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityEditorialDetailBinding;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mehdi.sakout.fancybuttons.FancyButton;

// 編輯組合專頁

public class EditorialDetailActivity extends Hilt_EditorialDetailActivity implements AsyncResponse {
    /**
     * Log tag used by most debug lines in this screen; a few callbacks log under their own tags
     * instead.
     */
    private static final String TAG = "EditorialDetailActivity";

    /**
     * Endpoint for each request. Each is passed as the first execute argument to
     * NewEditorialDetailAsyncTask or RelatedNewPostAsyncTask, together with whatever setters were
     * called on that task, and the matching callback receives the response.
     */
    private static final String editorialDetailsUrl = "https://textapp.example/textapp/finance-service/editorial/getEditorialDetails";
    private static final String editorialProfileUrl = "https://textapp.example/textapp/finance-service/editorial/getEditorialProfile";
    private static final String editorialChartUrl = "https://textapp.example/textapp/finance-service/editorial/getEditorialChart";
    private static final String editorialHSIChartUrl = "https://textapp.example/textapp/finance-service/editorial/getEditorialHSIChart";
    private static final String editorialArticleUrl = "https://textapp.example/textapp/finance-service/editorial/getEditorialArticleList";
    private static final String editorialFollowUserSizeUrl = "https://textapp.example/textapp/finance-service/editorial/getFollowEditorialUserSize";
    private static final String editorialUserFollowListUrl = "https://textapp.example/textapp/finance-service/editorial/getEditorialList";
    private static final String addEditorialUrl = "https://textapp.example/textapp/finance-service/editorial/addEditorial";
    private static final String delEditorialUrl = "https://textapp.example/textapp/finance-service/editorial/deleteEditorial";

    /**
     * Filled by Hilt injection; used only in onResume, for the list-screen event logged when the
     * screen was opened with an event id.
     */
    @Inject
    public FirebaseLogUtil firebaseLogUtil;

    /**
     * changeSummaries picks which list the summaries RecyclerView shows: position 0 is
     * recommendations (details), position 1 is holdings (finances). changeChartDate picks the line
     * chart range and re-requests chart data on change.
     */
    private ToggleSwitch changeSummaries, changeChartDate;
    private NestedScrollView scrollView;
    /**
     * Views looked up by id in initView and initHeader; they are all written from the response
     * callbacks, so initView must run before any request can complete.
     */
    private TextView changeLabel, changeIcon, change, overallPerformance
            , income, total, cost, date, author, description, description2, performanceIcon
            , analysisIcon, analysisLabel, allRecordsLabel, allRecordIcon, open_date_label
            , author2, unrealizedIncomeHeader, unrealizedIncome
            , delayMsg, alertMsg, loginInfo, update_label, no_record
            , reminderClose, bannerSubMsgTopic, bannerSubMsgContent, headerBack, headerText, follower, follow, followIcon, analysisNewsLabel;
    private ImageView info, reminderImg, authorPic, unrealizedIncomeInfo;
    private LinearLayout titleChartLayout, followLayout, loginBoxLayout, subscriptionCountdownAlertBanner;
    private ConstraintLayout loginBox, allrecordLayout, subAlertBanner, followReminder;

    /**
     * Source of the saved up/down colour, skin style, login role, user type and the last chosen
     * income period label.
     */
    private PreferencesUtils preferencesUtils;

    private ActivityEditorialDetailBinding binding;

    private RecyclerView summariesRecyclerView, bonusRecyclerView, analysisRecyclerView;
    private IetApp application;

    private PieChart holdingPieChart;

    private RadarChart performanceChart;
    private LineChart incomeChart, titleChart;
    private FancyButton moreBtn, moreBtn2, subscribeBtn, memberSubscribeBtn, regMemberBtn, bannerSubNow;
    /**
     * Both list adapters are rebuilt on every toggle or reload, but they keep pointing at the same
     * detailList and financesList, so items appended by the more buttons survive a toggle.
     */
    private EditorialDetailListAdapter editorialDetailListAdapter;
    private EditorialFinanceListAdapter editorialFinanceListAdapter;
    private PlateStockArticleRecycleAdapter plateStockArticleRecycleAdapter;
    private RecycleAdapter recycleAdapter;
    /**
     * Visible slice of editorialDetail's details, never the full list; setRecycler seeds it with
     * up to three entries and the more button appends five at a time.
     */
    private List<Detail> detailList;
    /**
     * Number of non-SELL details already covered by the visible slice; starts at 3 to match
     * setRecycler's first page, grows by 5 per more tap and is reset to 3 on refresh.
     */
    private int detailCount = 3;
    /**
     * Visible slice of the first summary's finances, built the same way as detailList.
     */
    private List<Finances> financesList;
    /**
     * Number of finances already covered by financesList; 3 initially, plus 5 per more tap, reset
     * to 3 on refresh.
     */
    private int financeCount = 3;

    private TextView memberType;

    private SwipeRefreshLayout laySwipe;

    private LinearLayoutManager linearLayoutManager, linearLayoutManager1;

    /**
     * Starts as an empty object so listeners and analytics that read its name before the first
     * response still have an object to call; replaced by the first portfolio of each detail
     * response.
     */
    private EditorialDetail editorialDetail = new EditorialDetail();

    /**
     * Set by the profile callback and read only by setRadarChartData, which runs right after it is
     * assigned.
     */
    private EditorialProfile editorialProfile;

    /**
     * Index series for the line charts; replaced by each index-chart response.
     */
    private List<EditorialHSIChart> editorialHSIChartList = new ArrayList<>();

    /**
     * Portfolios the user follows, as returned by the follow-list request; scanned for this
     * screen's id to set followed and followId.
     */
    private List<EditoriaUserFollow> editorialUserFollowList = new ArrayList<>();

    /**
     * Number formats built in initDecimalFormat; they must exist before setNormalData or
     * setPieChartData runs.
     */
    private DecimalFormat decimalFormat, normalFormat, dotFormat, bigPercentFormat, percentFormat, threeFormat;

    /**
     * Response handlers built in initCallback; a task created before initCallback would get a null
     * handler.
     */
    private NewEditorialDetailAsyncTask.LoginPostCallback editorialDetailCallback, editorialProfileCallback,
            editorialChartCallback, editorialHSIChartCallback, addEditorialCallback, delEditorialCallback;

    /**
     * Set once every item of the respective list has been revealed, so switching the toggle back
     * does not re-show a more button with nothing left to add; cleared on refresh.
     */
    private Boolean moreClick = false;
    private Boolean moreFinanceClick = false;
    /**
     * Each fixed ad slot is loaded at most once per load; the scroll listener sets these when it
     * loads a slot and refresh clears them so the ads load again.
     */
    private Boolean isFirstAdLoad = false;
    private Boolean isSecondAdLoad = false;

    private ArrayList<Integer> list_adPosition;
    private LinkedHashMap<Integer, Ad> adOutput_list;
    /**
     * jsonPostAsyncTaskCallback handles the first article page, loadMoreCallback each later page
     * fetched by the scroll listener.
     */
    private RelatedNewAsyncCallback jsonPostAsyncTaskCallback, loadMoreCallback;
    /**
     * The follower-count handler is started after every follow list, delete or refresh so the
     * count under the header stays current.
     */
    private NewEditorialDetailAsyncTask.LoginPostCallback editorialFollowUserSizeCallback, editorialFollowListCallback;

    /**
     * Article segments shown by the article adapter; replaced by each first-page response and, on
     * load more, by the page just received.
     */
    private ArrayList<Map<String, Object>> relatedNewList;
    /**
     * Two fixed ad containers inside the scroll view, loaded lazily once fully visible.
     */
    private RelativeLayout adViewFirst, adViewSecond;
    private Context context;

    /**
     * Portfolio series from the chart request. The index-chart callback reads it, which is why the
     * index request is only started from the chart callback.
     */
    private EditorialChart editorialChart;

    /**
     * Range sent with every chart request; defaults to six months, matching changeChartDate's
     * default position 2, and is overwritten by initTimeRange and by the date toggle.
     */
    private String timeUnit = "month";
    private String timeRange = "6";

    /**
     * True while this portfolio is in the user's follow list; decides whether a follow tap adds or
     * deletes.
     */
    Boolean followed = false;
    /**
     * followId is the follow record's id from the follow list and is needed to delete it;
     * editorialId comes from the intent extras, defaulting to 1 when extras exist but lack the
     * key, and stays null when the intent has no extras.
     */
    private Integer followId, editorialId;
    private String versionName,upDownColor;
    protected Typeface tfLight;
    /**
     * Marks a swipe refresh in progress; the detail callback uses it to reset the toggle, show the
     * toast and stop the spinner, then clears it.
     */
    private Boolean refresh = false;
    /**
     * Event id passed by the launching screen; when non-empty onResume logs the list-screen event
     * instead of the portfolio event.
     */
    private String firebaseEventId;

    /**
     * Article page number; reset to 1 for the first page and incremented before every load-more
     * request.
     */
    private int articlePage = 1;


    /**
     * The no-argument hook is left empty; the layout is attached in onCreate through view binding
     * instead.
     */
    @Override
    public void setContentView() {
    }

    /**
     * Runs the setup steps in a fixed order: views are bound first, formats and callbacks are
     * built before setupGuide may start the first request, and the charts are configured before
     * any data can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the application-wide state this screen may need.
        application = (IetApp) getApplication();

        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();

        // Saved colour preference for gains and losses.
        upDownColor = preferencesUtils.getUpDownColor();
        Window window = getWindow();
        // Clearing the translucent flag and enabling system bar backgrounds is what lets the
        // status bar colour set next take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.editorial));
        // The application context is passed to every async task started by this screen.
        context = this.getApplicationContext();
        // versionName is passed to every request; if the package lookup fails it stays null and
        // the error is only printed.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Without extras both editorialId and firebaseEventId stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults to 1 when the key is absent from existing extras.
            editorialId = extras.getInt("editorial_id", 1);
            firebaseEventId = extras.getString("EVENT_ID", "");
        }
        // Inflates the layout through view binding; the header is reached through the binding,
        // most other views through findViewById on the attached root.
        binding = ActivityEditorialDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Header setup needs the binding, and its info icon opens the follow reminder bound in
        // initView.
        initHeader();
        initView();
        initSwipe();
        initReminider();
        setBtnIcon();
        setToggleSwitch();
        setBtn();
        initDecimalFormat();
        // Must precede setupGuide, because setupGuide may start the detail request immediately and
        // that request only starts when editorialDetailCallback is set.
        initCallback();
        // Either starts loading now or defers it until the guide is dismissed.
        setupGuide();
        initListener();
        initRadarChart();
        initPieChart();
        initLineChart(incomeChart, "");
        initLineChart(titleChart, "title");
        // Follow button behaviour depends on followed, which the follow-list response sets later.
        initFollowBtn();
        // Runs after setToggleSwitch, so the saved income period decides the first chart range
        // even though the date toggle shows position 2.
        initTimeRange();
        initLoginBox();
        initSubscriptionCountdownBanner();
    }

    /**
     * Logs a screen event and refetches the follow list each time the screen returns to the
     * foreground, so the follow button and count reflect the latest state. On the first resume the
     * detail response has usually not arrived, so the logged name may be null.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // With an event id the injected util logs the list-screen event; otherwise a one-off
        // helper logs the portfolio view with the current display mode.
        if (!TextUtils.isEmpty(firebaseEventId)) {
            firebaseLogUtil.clear();
            firebaseLogUtil.putString("screen_name", "ed_portfo_list");
            firebaseLogUtil.putString("content_type", "ed_portfo");
            firebaseLogUtil.putString("main_tab", "實戰策略");
            firebaseLogUtil.putString("bot_tab", "組合");
            firebaseLogUtil.putString("top_tab", "實戰區");
            firebaseLogUtil.putString("event_id", firebaseEventId);
            firebaseLogUtil.logEvent();
        }else {
            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
            firebaseLogHelper.putString("screen_name", "ed_portfo");
            firebaseLogHelper.putString("content_type", "ed_portfo");
            firebaseLogHelper.putString("ed_portfo_name", editorialDetail.getName());
            if (changeSummaries.getCheckedTogglePosition() == 0) {
                firebaseLogHelper.putString("ed_portfo_disp", "策略推介");

            } else {
                firebaseLogHelper.putString("ed_portfo_disp", "持倉表現");
            }
            firebaseLogHelper.logEvent();
        }

        // The follow-list response also triggers the follower-count request, so one call here
        // refreshes both.
        NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialFollowListCallback, context, versionName);
        ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialUserFollowListUrl);
    }


    @Override
    public void processFinish(Map<String, Object> output) {

    }

    @Override
    public void listFinish(ArrayList<Map<String, Object>> output) {

    }


    /**
     * Closes the screen directly rather than going through the default back handling.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public void objectFinish(Map<String, Object> output, String type) {

    }

    @Override
    public void getImageList(List<Object> output) {

    }

    @Override
    public void DownloadFinish(Boolean completed) {

    }

    /**
     * When the guide should show, the first data load waits for onGuideFinish, so no request runs
     * while the guide is on screen; otherwise data loads at once.
     */
    private void setupGuide() {
        final GuideUtil.GuideType guideType = GuideUtil.GuideType.EDITORIAL;
        if (GuideUtil.shouldShowGuild(this, guideType)) {
            GuideUtil.initGuide(this, guideType, new GuideUtil.GuideCallBack() {
                @Override
                public void onGuideFinish() {
                    loadEditorialDetailData();
                }
            });
            // Logging the guide view is wrapped so a logging failure cannot stop the guide.
            try {
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
                firebaseLogHelper.putString("screen_name", "tooltips");
                firebaseLogHelper.putString("main_tab", "");
                firebaseLogHelper.putString("bot_tab", "實戰區");
                firebaseLogHelper.logEvent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            loadEditorialDetailData();
        }
    }

    /**
     * Starts the request chain with the detail request; the null check means nothing is requested
     * if called before initCallback.
     */
    private void loadEditorialDetailData() {
        if (editorialDetailCallback != null) {
            NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialDetailCallback, context, versionName);
            ldt.setEditorialId(editorialId);
            // Marks the task as a detail request, alongside the id set above.
            ldt.setDetail(true);
            ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialDetailsUrl);
        }
        Log.d(TAG, "getEditorialChangeLabel = " + preferencesUtils.getEditorialChangeLabel());
    }


    /**
     * Sets up the shared header in this screen's colours and shows the follower count, follow
     * button and info icon.
     */
    private void initHeader() {
        HeaderUtil.headerTypeSetUp(this, binding.headerLayout, "normalBack", preferencesUtils);
        binding.headerLayout.headerRoot.setBackgroundColor(getResources().getColor(R.color.editorial));
        headerBack = findViewById(R.id.header_back);
        headerBack.setTextColor(ContextCompat.getColor(this, R.color.white));
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headerText = findViewById(R.id.headerText);
        headerText.setTextColor(ContextCompat.getColor(this, R.color.white));
        follower = findViewById(R.id.follower);
        followLayout = findViewById(R.id.follow_layout);
        follow = findViewById(R.id.follow);
        info = findViewById(R.id.follow_infoIcon);
        followIcon = findViewById(R.id.follow_icon);
        follower.setVisibility(View.VISIBLE);
        followLayout.setVisibility(View.VISIBLE);
        info.setVisibility(View.VISIBLE);
        // The info icon shows the follow reminder overlay, which reminderClose hides again.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followReminder.setVisibility(View.VISIBLE);
                matomoLog();
            }
        });

    }

    /**
     * Looks up every view by id. tfLight is loaded first because the chart setup methods apply it
     * to labels.
     */
    private void initView() {
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");

        //======================================
        changeLabel = findViewById(R.id.change_label);
        changeIcon = findViewById(R.id.change_icon);
        change = findViewById(R.id.change);
        overallPerformance = findViewById(R.id.overall_performance); //　Market
        income = findViewById(R.id.income); // 収益
        total = findViewById(R.id.total); //　総額
        cost = findViewById(R.id.cost); //　成本
        date = findViewById(R.id.date);

        //======================================
        authorPic = findViewById(R.id.author_pic);
        author = findViewById(R.id.author); //作者
        author2 = findViewById(R.id.author_2); //作者
        description2 = findViewById(R.id.description_2);
        description = findViewById(R.id.description);
        performanceIcon = findViewById(R.id.performance_icon);
        analysisIcon = findViewById(R.id.analysis_icon);
        analysisLabel = findViewById(R.id.analysis_label); //分析
        performanceChart = findViewById(R.id.performance_chart);
        // Empty no-data text keeps the chart blank rather than showing a placeholder until its
        // data arrives.
        performanceChart.setNoDataText("");
        allRecordsLabel = findViewById(R.id.all_records_label); //所有記録 label
        allRecordIcon = findViewById(R.id.all_records_icon); //所有記録Icon
        //======================================
        changeSummaries = findViewById(R.id.change_summaries);
        summariesRecyclerView = findViewById(R.id.summaries_recycle_view);
        // Fixed size lets the RecyclerView skip relayout of its own bounds when items change.
        summariesRecyclerView.setHasFixedSize(true);
        moreBtn = findViewById(R.id.more_btn);
        moreBtn2 = findViewById(R.id.more_btn2);

        //======================================
        holdingPieChart = findViewById(R.id.holdingPieChart);
        holdingPieChart.setNoDataText("");

        unrealizedIncomeHeader = findViewById(R.id.unrealizedIncomeHeader); // 当時未變現的增長
        unrealizedIncome = findViewById(R.id.unrealizedIncome);
        unrealizedIncomeInfo = findViewById(R.id.unrealizedIncomeInfo);

        bonusRecyclerView = findViewById(R.id.bonus_dividend_recyclerview);

        //======================================
        changeChartDate = findViewById(R.id.change_chart_date);
        open_date_label = findViewById(R.id.open_date_label);
        incomeChart = findViewById(R.id.income_chart);
        incomeChart.setNoDataText("");

        //======================================
        analysisNewsLabel = findViewById(R.id.analysis_news_label);
        analysisRecyclerView = findViewById(R.id.analysis_news_recycle_view);

        //======================================
        titleChart = findViewById(R.id.title_chart);
        titleChart.setNoDataText("");

        // The two fixed ad slots are loaded by the scroll listener once each is fully visible.
        adViewFirst = findViewById(R.id.ad_view_first); //上層廣告
        adViewSecond = findViewById(R.id.ad_view_second); //下層廣告

        allrecordLayout = findViewById(R.id.all_record_layout);

        //======================================
        loginBox = findViewById(R.id.login_box);
        loginBoxLayout = findViewById(R.id.login_box_layout);
        delayMsg = findViewById(R.id.delay_msg);
        alertMsg = findViewById(R.id.alert_msg);
        loginInfo = findViewById(R.id.login_info);
        subscribeBtn = findViewById(R.id.subscribe_btn);
        memberSubscribeBtn = findViewById(R.id.member_subscribe_btn);
        regMemberBtn = findViewById(R.id.reg_member_btn);
        memberType = findViewById(R.id.member_type);

        scrollView = findViewById(R.id.scrollView);

        titleChartLayout = findViewById(R.id.title_chart_layout);

        update_label = findViewById(R.id.update_label);
        no_record = findViewById(R.id.no_record);

        followReminder = findViewById(R.id.follow_reminder);
        reminderImg = findViewById(R.id.reminder_img);
        reminderClose = findViewById(R.id.reminder_close);

        subscriptionCountdownAlertBanner = findViewById(R.id.countdown_banner_layout);
        bannerSubMsgTopic = findViewById(R.id.banner_sub_msg_topic);
        bannerSubMsgContent = findViewById(R.id.banner_sub_msg_content);
        bannerSubNow = findViewById(R.id.banner_sub_now);

        subAlertBanner = findViewById(R.id.sub_alert_banner);
    }

    /**
     * Binds swipe-to-refresh and sets the four spinner colours.
     */
    private void initSwipe() {
        laySwipe = findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(onSwipeToRefresh);

        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
    }

    /**
     * Resets paging counters and ad flags to their first-load values, logs two events, then reruns
     * the detail request (which restarts the whole chain) and the follow list. The spinner is
     * stopped by the detail callback, not here.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // refresh is read and cleared by the detail callback once the new data has been
            // applied.
            laySwipe.setRefreshing(true);
            refresh = true;
            // Back to 3 so setRecycler's three-item first page and the more buttons agree again.
            detailCount = 3;
            financeCount = 3;
            moreClick = false;
            moreFinanceClick = false;
            // Cleared so both fixed ads load again when scrolled into view.
            isFirstAdLoad = false;
            isSecondAdLoad = false;

            // Both events carry the same screen parameters; the second is sent under the refresh
            // event name.
            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
            firebaseLogHelper.putString("screen_name", "ed_portfo");
            firebaseLogHelper.putString("content_type", "ed_portfo");
            firebaseLogHelper.putString("ed_portfo_name", editorialDetail.getName());
            if (changeSummaries.getCheckedTogglePosition() == 0) {
                firebaseLogHelper.putString("ed_portfo_disp", "策略推介");
            } else {
                firebaseLogHelper.putString("ed_portfo_disp", "持倉表現");
            }
            firebaseLogHelper.logEvent();

            FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(EditorialDetailActivity.this);
            firebaseLogHelper2.putString("screen_name", "ed_portfo");
            firebaseLogHelper2.putString("content_type", "ed_portfo");
            firebaseLogHelper2.putString("ed_portfo_name", editorialDetail.getName());
            if (changeSummaries.getCheckedTogglePosition() == 0) {
                firebaseLogHelper2.putString("ed_portfo_disp", "策略推介");
            } else {
                firebaseLogHelper2.putString("ed_portfo_disp", "持倉表現");
            }
            firebaseLogHelper2.logEvent("refresh");

            // Rebuilds everything downstream: detail, profile, radar, both line charts and the
            // article list.
            NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialDetailCallback, context, versionName);
            ldt.setEditorialId(editorialId);
            ldt.setDetail(true);
            ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialDetailsUrl);

            // Also refreshes follow state and, through that callback, the follower count.
            NewEditorialDetailAsyncTask ldt2 = new NewEditorialDetailAsyncTask(editorialFollowListCallback, context, versionName);
            ldt2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialUserFollowListUrl);
        }
    };

    /**
     * For logged-out users, hides the record lists, more buttons and messages, shows the login
     * box, and makes part of its message open the login screen.
     */
    private void initLoginBox() {
        // Logged-in users keep the default layout and none of these listeners are attached.
        if (!LoginUtils.isLogin(this)) //未登入
        {
            loginBoxLayout.setVisibility(View.VISIBLE);
            loginBox.setVisibility(View.VISIBLE);
            allrecordLayout.setVisibility(View.GONE);
            summariesRecyclerView.setVisibility(View.GONE);
            moreBtn.setVisibility(View.GONE);
            moreBtn2.setVisibility(View.GONE);
            delayMsg.setVisibility(View.GONE);
            alertMsg.setVisibility(View.GONE);

            // Characters 31 to 35 of this string resource become a tappable link; the offsets are
            // tied to that resource's text, so changing the string means moving them.
            Spannable sp = new SpannableStringBuilder(getResources().getString(R.string.login_box_msg3));
            // Tapping the link logs the tap and opens the login screen, passing MainActivity as
            // sender and this screen as source.
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
                    firebaseLogHelper.putString("screen_name", "ed_portfo");
                    firebaseLogHelper.putString("content_type", "ed_portfo");
                    firebaseLogHelper.putString("ed_portfo_name", editorialDetail.getName());
                    firebaseLogHelper.logEvent("ed_portfo_login_tap");

                    Intent intent = new Intent(EditorialDetailActivity.this, UserLoginRegActivity.class);
                    intent.putExtra("sender", MainActivity.class);
                    intent.putExtra("source", "ed_portfo");
                    startActivity(intent);
                }
            }, 31, 35, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Colours the same character range as the clickable span.
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_box_subscribe)), 31, 35, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            loginInfo.setVisibility(View.VISIBLE);

            loginInfo.setText(sp);
            // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan.
            loginInfo.setMovementMethod(LinkMovementMethod.getInstance());
            loginInfo.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);

            // Opens the subscription page in an external browser via ACTION_VIEW.
            subscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = null;
                    uri = Uri.parse("https://plus.example/account/subscribe/plan?ref=app");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
            // Opens the login screen in register mode with request code 0.
            regMemberBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(EditorialDetailActivity.this, UserLoginRegActivity.class);
                    intent.putExtra("register", true);
                    startActivityForResult(intent, 0);
                }
            });
        }
    }

    /**
     * Hides the record lists, messages and more buttons for any user whose stored type is not
     * "pay-user", and again for logged-out users; any exception, such as a null user type, is
     * printed and leaves the views unchanged.
     */
    private void initSubscriptionCountdownBanner() {
        try {
            // Comparing with equals on the stored value means a null type throws and lands in the
            // catch.
            if (!preferencesUtils.getUserType().equals("pay-user")) {
                allrecordLayout.setVisibility(View.GONE);
                summariesRecyclerView.setVisibility(View.GONE);
                alertMsg.setVisibility(View.GONE);
                delayMsg.setVisibility(View.GONE);
                moreBtn.setVisibility(View.GONE);
                moreBtn2.setVisibility(View.GONE);
            }
            // Uses the application context for the login check.
            if (!LoginUtils.isLogin(context)) {
                preferencesUtils.getNoLoginPrompts();
                allrecordLayout.setVisibility(View.GONE);
                summariesRecyclerView.setVisibility(View.GONE);
                alertMsg.setVisibility(View.GONE);
                delayMsg.setVisibility(View.GONE);
                moreBtn.setVisibility(View.GONE);
                moreBtn2.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lets the follow reminder be closed and loads its image with Glide.
     */
    private void initReminider() {

        reminderClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followReminder.setVisibility(View.GONE);
            }
        });
        reminderImg.setVisibility(View.VISIBLE);
        // Loads a bundled drawable, so no network access is involved.
        Glide.with(EditorialDetailActivity.this).load(R.drawable.editorial_reminder).into(reminderImg);
    }


    /**
     * Sets each section icon to one glyph of the bundled icon font, chosen by code point.
     */
    private void setBtnIcon() {
        Typeface typeface;
        typeface = Typeface.createFromAsset(getAssets(), "hket-icon.ttf");
        changeIcon.setTypeface(typeface);
        // The code point selects a glyph from that font.
        changeIcon.setText(String.valueOf((char) 0xe97e));

        typeface = Typeface.createFromAsset(getAssets(), "hket-icon.ttf");
        performanceIcon.setTypeface(typeface);
        performanceIcon.setText(String.valueOf((char) 0xe96b));

        typeface = Typeface.createFromAsset(getAssets(), "hket-icon.ttf");
        analysisIcon.setTypeface(typeface);
        analysisIcon.setText(String.valueOf((char) 0xe904));

        typeface = Typeface.createFromAsset(getAssets(), "hket-icon.ttf");
        allRecordIcon.setTypeface(typeface);
        allRecordIcon.setText(String.valueOf((char) 0xe906));
    }

    /**
     * Binds the list toggle and the chart range toggle. The list toggle swaps adapters on the same
     * slices; the range toggle re-requests chart data.
     */
    private void setToggleSwitch() {
        changeSummaries.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                // Falls back to an empty name so logging never gets a null name here.
                String eName = "";
                if (editorialDetail.getName() != null) {
                    eName = editorialDetail.getName();
                }
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
                firebaseLogHelper.putString("screen_name", "ed_portfo");
                firebaseLogHelper.putString("content_type", "ed_portfo");
                firebaseLogHelper.putString("ed_portfo_name", eName);
                if (position == 0) {
                    firebaseLogHelper.putString("ed_portfo_disp", "策略推介");
                } else {
                    firebaseLogHelper.putString("ed_portfo_disp", "持倉表現");
                }
                firebaseLogHelper.logEvent();
                FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(EditorialDetailActivity.this);
                firebaseLogHelper2.putString("screen_name", "ed_portfo");
                firebaseLogHelper2.putString("content_type", "ed_portfo");
                firebaseLogHelper2.putString("ed_portfo_name", eName);
                firebaseLogHelper2.logEvent("ed_portfo_disp");

                // Position 0 rebuilds the recommendation adapter and shows its more button unless
                // every item has been revealed; position 1 does the same for holdings. Only one
                // more button is visible at a time.
                if (position == 0) {
                    setDetailData();
                    // moreClick is true once all details are shown or the list had three or fewer
                    // non-SELL items.
                    if (!moreClick) {
                        moreBtn.setVisibility(View.VISIBLE);
                    }
                    moreBtn2.setVisibility(View.GONE);
                } else if (position == 1) {
                    setFinanceData();
                    if (!moreFinanceClick) {
                        moreBtn2.setVisibility(View.VISIBLE);
                    }
                    moreBtn.setVisibility(View.GONE);
                }
            }
        });

        // Five range labels, indexed 0 to 4 in the same order as the branches below.
        final ArrayList<String> labels = new ArrayList<>();
        labels.add("1個月");
        labels.add("3個月");
        labels.add("6個月");
        labels.add("1年");
        labels.add("3年");
        changeChartDate.setLabels(labels);
        // Set before the listener is attached, so it does not fire a chart request during setup.
        changeChartDate.setCheckedTogglePosition(2);
        // Maps the position to range and unit: 0 is 1 month, 1 is 3 months, 2 is 6 months, 3 is 1
        // year, 4 is 3 years. Then it re-requests the portfolio chart, whose callback requests the
        // index chart with the same range, redrawing both line charts.
        changeChartDate.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
                firebaseLogHelper.putString("screen_name", "ed_portfo");
                firebaseLogHelper.putString("content_type", "ed_portfo");
                firebaseLogHelper.putString("ed_portfo_name", editorialDetail.getName());
                // For example position 3 sets timeRange "1" and timeUnit "year", and logs "1yr".
                if (position == 0) {
                    firebaseLogHelper.putString("chart_type", "1mth");
                    timeRange = "1";
                    timeUnit = "month";
                } else if (position == 1) {
                    firebaseLogHelper.putString("chart_type", "3mth");
                    timeRange = "3";
                    timeUnit = "month";
                } else if (position == 2) {
                    firebaseLogHelper.putString("chart_type", "6mth");
                    timeRange = "6";
                    timeUnit = "month";
                } else if (position == 3) {
                    firebaseLogHelper.putString("chart_type", "1yr");
                    timeRange = "1";
                    timeUnit = "year";
                } else if (position == 4) {
                    firebaseLogHelper.putString("chart_type", "3yr");
                    timeRange = "3";
                    timeUnit = "year";
                }
                firebaseLogHelper.logEvent("chart_tap");
                // Same request as the profile callback's, but with the range just chosen.
                NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialChartCallback, context, versionName);
                ldt.setPortfolioId(editorialId);
                ldt.setTimeUnit(timeUnit);
                ldt.setTimeRange(timeRange);
                ldt.setDataType("revenue_daily_percent_change");
                ldt.setChart(true);
                ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialChartUrl);
                Log.d("chart check","change chart url = "+editorialChartUrl);
                matomoLog();
            }
        });
    }

    /**
     * Wires taps: the change label and icon cycle the return period, the analysis label and icon
     * scroll to articles, the record label and icon open the full record table, and the two more
     * buttons page their lists.
     */
    private void setBtn() {
        // Label and icon share one handler, so either cycles the return period.
        changeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeClick();
                matomoLog();
            }
        });
        changeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeClick();
                matomoLog();
            }
        });
        performanceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        analysisLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analysisClick();
                matomoLog();
            }
        });

        analysisIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analysisClick();
                matomoLog();
            }
        });

        allRecordsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allRecordClick();
                matomoLog();
            }
        });

        allRecordIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allRecordClick();
                matomoLog();
            }
        });

        // Appends the next five holdings after the financeCount already shown, then raises
        // financeCount by 5 and hides the button once it reaches the total.
        moreBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until the holdings adapter exists, which first happens when the
                // holdings toggle is selected.
                if (editorialFinanceListAdapter != null) {
                    if (financesList == null) {
                        financesList = new ArrayList<>();
                    }
                    // Only the first summary's finances are paged, matching setRecycler.
                    if (editorialDetail.getSummarie() != null && editorialDetail.getSummarie().get(0).getFinances() != null) {
                        int count = 0;
                        // Re-sorts the model list in place each tap; with unchanged dates the
                        // order is the same, so positions stay aligned with what is already shown.
                        for (Finances finances : sortFinances(editorialDetail.getSummarie().get(0).getFinances())) {
                            // Skips the first financeCount items and stops after financeCount + 5.
                            // Example with financeCount 3 and 10 items: indices 0 to 2 are
                            // skipped, 3 to 7 added, and the loop breaks at index 8.
                            if (count < financeCount) {
                                count++;
                                Log.d(TAG, "1 count = " + count);
                                continue;
                            } else if (count >= financeCount + 5) {


                                // Stops once five items have been added this tap.
                                break;
                            }
                            Log.d(TAG, "2 count = " + count);
                            financesList.add(finances);
                            count++;
                        }
                        Log.d(TAG, "3 count = " + count);
                        // In the example financeCount becomes 8, still under 10, so the button
                        // stays; the next tap adds indices 8 and 9 and raises it to 13, which
                        // hides the button.
                        financeCount += 5;
                        Log.d(TAG, "4 financeCount = " + financeCount);

                        editorialFinanceListAdapter.notifyDataSetChanged();

                        // Compares the running count with the full holdings size.
                        if (financeCount >= editorialDetail.getSummarie().get(0).getFinances().size()) {
                            moreFinanceClick = true;
                            moreBtn2.setVisibility(View.GONE);
                        }
                    }
                    matomoLog();
                }
            }
        });

        // Appends the next five non-SELL recommendations after the detailCount already shown, logs
        // the tap, then raises detailCount by 5.
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the recommendation adapter, which setRecycler creates through
                // setDetailData.
                if (editorialDetailListAdapter != null) {
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
                    firebaseLogHelper.putString("screen_name", "ed_portfo");
                    firebaseLogHelper.putString("content_type", "ed_portfo");
                    firebaseLogHelper.putString("ed_portfo_name", editorialDetail.getName());
                    if (changeSummaries.getCheckedTogglePosition() == 0) {
                        firebaseLogHelper.putString("ed_portfo_disp", "策略推介");
                    } else {
                        firebaseLogHelper.putString("ed_portfo_disp", "持倉表現");
                    }
                    firebaseLogHelper.logEvent();
                    FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(EditorialDetailActivity.this);
                    firebaseLogHelper2.putString("screen_name", "ed_portfo");
                    firebaseLogHelper2.putString("content_type", "ed_portfo");
                    firebaseLogHelper2.putString("ed_portfo_name", editorialDetail.getName());
                    if (changeSummaries.getCheckedTogglePosition() == 0) {
                        firebaseLogHelper2.putString("ed_portfo_disp", "策略推介");
                    } else {
                        firebaseLogHelper2.putString("ed_portfo_disp", "持倉表現");
                    }
                    firebaseLogHelper2.logEvent("listing_more");
                    matomoLog();
                    // Creates the slice if absent, though setRecycler normally has.
                    if (detailList == null) {
                        detailList = new ArrayList<>();
                    }
                    // Skips silently when the portfolio has no details.
                    if (editorialDetail.getDetails() != null) {
                        int count = 0;
                        // Sorted newest first in place, the same order setRecycler used for the
                        // first page.
                        for (Detail d : sortDetails(editorialDetail.getDetails())) {
                            // SELL rows are skipped without being counted, so count tracks only
                            // non-SELL rows. Example with detailCount 3 and order B,S,B,B,B,B: the
                            // first three non-SELL rows are skipped, the fourth is added.
                            if (d.getTransactionType() != null && d.getTransactionType().equalsIgnoreCase("SELL")) {
                                continue;
                            }else if (count < detailCount) {
                                count++;
                                Log.d(TAG, "1 count = " + count);
                                continue;
                            }else if (count >= detailCount + 5) {
                                break;
                            }
                            Log.d(TAG, "2 count = " + count + " d = " + d.getUpdateDate());
                            detailList.add(d);
                            count++;
                        }
                        Log.d(TAG, "3 count = " + count);
                        // The next tap starts after this page.
                        detailCount += 5;
                        Log.d(TAG, "4 detailCount = " + detailCount);

                        editorialDetailListAdapter.notifyDataSetChanged();

                        // Compares with the full details size, SELL rows included.
                        if(detailCount >= editorialDetail.getDetails().size()){
                            moreClick = true;
                            moreBtn.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    /**
     * Advances to the next income period cyclically, shows its title, return and index change,
     * saves its type so the next visit starts there, and logs the matching period parameter.
     */
    private void changeClick() {
        String eName = "";
        if (editorialDetail.getName() != null) {
            eName = editorialDetail.getName();
        }
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
        firebaseLogHelper.putString("screen_name", "ed_portfo");
        firebaseLogHelper.putString("content_type", "ed_portfo");
        firebaseLogHelper.putString("ed_portfo_name", eName);
        // getIncomeByIndex moves incomeIndex on before returning, so each tap shows the following
        // period.
        Income income = getIncomeByIndex();
        if (income != null) {
            // Saved type is read by setNormalData and initTimeRange on later loads.
            preferencesUtils.setEditorialChangeLabel(income.getType());
            changeLabel.setText(income.getTitle());
            change.setText(income.getPercentReturn());
            overallPerformance.setText("(恒指表現 " + income.getDayToDayPercentChange() + ")");
            String type = getFireBaseParamByIncomeType(income.getType());
            firebaseLogHelper.putString("toggle", type);
            if (income.getType().equalsIgnoreCase("1-month")) {
            }else if (income.getType().equalsIgnoreCase("3-month")) {
            }else if (income.getType().equalsIgnoreCase("6-month")) {
            } else if (income.getType().equalsIgnoreCase("ep-initial")) {
            }
        }
        firebaseLogHelper.logEvent("ed_portfo_return_toggle");
    }


    /**
     * requestChildFocus scrolls the NestedScrollView so the article list is in view, then focus is
     * cleared so the list does not keep it; a shortcut event is logged.
     */
    private void analysisClick() {
        scrollView.requestChildFocus(analysisRecyclerView, analysisRecyclerView);
        scrollView.clearFocus();

        String eName = "";
        if (editorialDetail.getName() != null) {
            eName = editorialDetail.getName();
        }
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
        firebaseLogHelper.putString("screen_name", "ed_portfo");
        firebaseLogHelper.putString("content_type", "ed_portfo");
        firebaseLogHelper.putString("ed_portfo_name", eName);
        firebaseLogHelper.logEvent("ed_portfo_article_shortcut");
    }


    /**
     * Logs the tap and opens the record table with the portfolio name and id; unlike the pie chart
     * tap, no recordType extra is passed.
     */
    private void allRecordClick() {
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
        firebaseLogHelper.putString("screen_name", "ed_portfo");
        firebaseLogHelper.putString("content_type", "ed_portfo");
        firebaseLogHelper.putString("ed_portfo_name", editorialDetail.getName());
        firebaseLogHelper.putString("record_type", "all");
        firebaseLogHelper.logEvent("ed_portfo_record_tap");
        // Name and id go as extras; header and editorialName both carry the name.
        Intent intent = new Intent(EditorialDetailActivity.this, EditorialTableActivity.class);
        intent.putExtra("header", editorialDetail.getName());
        intent.putExtra("editorial_id", editorialId);
        intent.putExtra("editorialName", editorialDetail.getName());
        startActivity(intent);
    }

    /**
     * Formats used for amounts and returns; DecimalFormat rounds half-even by default.
     */
    private void initDecimalFormat() {
        // Whole numbers with grouping: 12345.6 shows as "12,346".
        decimalFormat = new DecimalFormat("#,###");
        normalFormat = new DecimalFormat("#,##0.000");
        // Explicit sign patterns: 1.5 gives "+1.500", -1.5 gives "-1.500".
        percentFormat = new DecimalFormat("+#,##0.000;-#,##0.000");
        dotFormat = new DecimalFormat("#,##0.00");
        threeFormat = new DecimalFormat("#,##0.000");
        // Two decimals with sign; zero uses the positive pattern, so a missing return shown as 0
        // reads "+0.00".
        bigPercentFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
    }


    /**
     * Builds every response handler. The chain runs detail, then profile, then portfolio chart,
     * then index chart; follow changes run add or delete, then follow list, then follower count.
     */
    private void initCallback() {

        // Parses the detail response; if it holds at least one portfolio, the first is used to
        // fill the page and start the profile and article requests.
        editorialDetailCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String output) {
                Log.d("initRadarChart", "editorialDetailCallback = " + output);
                // The portfolio list must be non-null for the size check below.
                EditorialDetailsList editorialDetailsList = GsonUtil.jsonToEditorialDetails(output);
                if (editorialDetailsList.getEditorialPortfolios().size() > 0) {

                    Log.d("initRadarChart", "editorialDetail = " + editorialDetailsList.getEditorialPortfolios().get(0).toString());
                    // Later views, analytics and article requests read this field, so it is
                    // replaced before anything else.
                    editorialDetail = editorialDetailsList.getEditorialPortfolios().get(0);

                    // Fills returns, pie chart and lists synchronously before any dependent
                    // request is started.
                    setNormalData();
                    setAuthorData();
                    setPieChartData();
                    setRecycler();
                    Log.d("initRadarChart", "LoginPostAsyncTask call");
                    // The profile response draws the radar and continues the chain to the chart
                    // requests.
                    NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialProfileCallback, context, versionName);
                    ldt.setEditorialId(editorialId);
                    ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialProfileUrl);

                    // The first article page is requested 500 ms later, with articlePage reset to
                    // 1 and the name URL-encoded; the one-argument encode uses the platform
                    // default charset.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            articlePage = 1;
                            RelatedNewPostAsyncTask task = new RelatedNewPostAsyncTask(jsonPostAsyncTaskCallback, context, versionName);
                            // Reads the name at run time, after the 500 ms delay.
                            task.setName(URLEncoder.encode(editorialDetail.getName()));
                            task.setPage(articlePage);
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialArticleUrl, "new");
                        }
                    }, 500);
                }


                // Runs on refresh whether or not a portfolio came back: the toggle is reset to
                // recommendations, a toast confirms, and the spinner stops.
                if (refresh) {
                    changeSummaries.setCheckedTogglePosition(0);
                    Toast.makeText(EditorialDetailActivity.this, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                    refresh = false;
                    laySwipe.setRefreshing(false);
                }
            }
        };

        // Handles the first article page: replaces the list, shows the first item's publish time,
        // and builds a new adapter with ad targeting.
        jsonPostAsyncTaskCallback = new RelatedNewAsyncCallback() {
            @Override
            public void relatedNewResponse(Map<String, Object> result, String type) {
                // Type is the second execute argument of the article task.
                if (!type.equalsIgnoreCase("loadMore")) {
                    // Raw map list from the response; each entry's publishDateStr is read below.
                    relatedNewList = (ArrayList<Map<String, Object>>) result.get("segments");
                    if(relatedNewList != null && !relatedNewList.isEmpty())
                    {
                        // Shows the newest item's time; an empty or missing list leaves the label
                        // with only its brackets.
                        update_label.setText("(更新：" + StringUtils.getDisplayTimeAndDate(relatedNewList.get(0).get("publishDateStr").toString()) + ")");
                    }else {
                        update_label.setText("(更新：" + ")");
                    }

                    // A new adapter per first page, bound to the same list object stored in
                    // relatedNewList.
                    plateStockArticleRecycleAdapter = new PlateStockArticleRecycleAdapter(EditorialDetailActivity.this, relatedNewList, "editorialArticle", adUtil);
                    plateStockArticleRecycleAdapter.setShowType(String.valueOf(result.get("showType")));
                    linearLayoutManager1 = new LinearLayoutManager(getApplicationContext());
                    analysisRecyclerView.setLayoutManager(linearLayoutManager1);
                    analysisRecyclerView.setAdapter(plateStockArticleRecycleAdapter);
                    // Section is the portfolio name when known; visitor_key is the stored role
                    // name.
                    Map<String, Object> adTarget = new HashMap<>();
                    if (editorialDetail != null && !TextUtils.isEmpty(editorialDetail.getName())) {
                        adTarget.put("section", editorialDetail.getName());
                    }
                    adTarget.put("visitor_key", preferencesUtils.getRoleName());
                    plateStockArticleRecycleAdapter.setAdTarget(adTarget);
                } else {
                    // Notify Load More
                    int startIndex = plateStockArticleRecycleAdapter.getItemCount();
                    relatedNewList.removeAll(Collections.singleton(null));
                    relatedNewList.addAll((ArrayList<Map<String, Object>>) result.get("segments"));
                    plateStockArticleRecycleAdapter.setAdOutputMap();
                    plateStockArticleRecycleAdapter.notifyItemRangeInserted(startIndex, relatedNewList.size() - startIndex);
                }
            }

        };
        // Handles later article pages: the field is replaced by this page and passed to
        // appendResponse, so afterwards relatedNewList holds only the latest page.
        loadMoreCallback = new RelatedNewAsyncCallback() {
            @Override
            public void relatedNewResponse(Map<String, Object> result, String type) {

                // Segments list from this page's response.
                relatedNewList = (ArrayList<Map<String, Object>>) result.get("segments");
                plateStockArticleRecycleAdapter.appendResponse(relatedNewList);
                plateStockArticleRecycleAdapter.notifyDataSetChanged();
            }

        };

        // Parses the profile, loads the author picture (or a default image when the URL is null or
        // empty) with a circle crop, draws the radar, then requests the portfolio chart with the
        // current range.
        editorialProfileCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String output) {
                Log.d("initRadarChart", "editorialProfileCallback");
                // The profile must be non-null for the checks below.
                editorialProfile = GsonUtil.jsonToEditorialProfile(output);

                Log.d(TAG, "test editorialProfile:" + editorialProfile);

                // An empty URL is treated like a missing one.
                if (editorialProfile.getAuthorPicURL() != null && !editorialProfile.getAuthorPicURL().equalsIgnoreCase("")) {
                    Glide.with(EditorialDetailActivity.this)
                            .asBitmap()
                            .load(Uri.parse(editorialProfile.getAuthorPicURL()))
                            .apply(RequestOptions.circleCropTransform())
                            .into(authorPic);
                } else {
                    Glide.with(EditorialDetailActivity.this)
                            .asBitmap()
                            .load(R.drawable.login_profile_icon)
                            .apply(RequestOptions.circleCropTransform())
                            .into(authorPic);
                }
                // Draws with the profile just assigned.
                setRadarChartData();

                // Uses timeRange/timeUnit as set by initTimeRange or the date toggle.
                NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialChartCallback, context, versionName);
                ldt.setPortfolioId(editorialId);
                ldt.setTimeUnit(timeUnit);
                ldt.setTimeRange(timeRange);
                ldt.setDataType("revenue_daily_percent_change");
                ldt.setChart(true);
                ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialChartUrl);
            }
        };

        // Stores the portfolio series, then requests the index series with the same range, unit
        // and portfolio id.
        editorialChartCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String output) {
                // Read later by the index callback, so it must be set before that request starts.
                editorialChart = GsonUtil.jsonToEditorialChart(output);

                // Daily index data for code HSI.
                NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialHSIChartCallback, context, versionName);
                ldt.setHSIChart(true);
                ldt.setDataType("daily");
                ldt.setStockCode("HSI");
                ldt.setTimeRange(timeRange);
                ldt.setTimeUnit(timeUnit);
                ldt.setPortfolioId(editorialId);
                ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialHSIChartUrl);
            }
        };

        // Parses the index series and draws both line charts with the stored portfolio series.
        editorialHSIChartCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String output) {
                editorialHSIChartList = GsonUtil.jsonToEditorialHSIChartList(output);

                // An empty index list still draws; the index line then has no points.
                if (!editorialHSIChartList.isEmpty()) {
                    setLineData(incomeChart, editorialChart, editorialHSIChartList);
                    setLineData(titleChart, editorialChart, editorialHSIChartList);
                } else {
                    setLineData(incomeChart, editorialChart, editorialHSIChartList);
                    setLineData(titleChart, editorialChart, editorialHSIChartList);

                }
            }
        };


        // Treats "done" and "repeat" as followed, then refetches the follow list to learn the
        // follow record id needed to unfollow; that response also restyles the button and
        // refreshes the count.
        addEditorialCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String output) {
                Log.d("addResponse", output);
                // Any other reply leaves the state unchanged.
                if (output.equalsIgnoreCase("done")
                        || output.equalsIgnoreCase("repeat")) {
                    followed = true;
                    // followId is only set from the follow list, so this fetch is required before
                    // unfollow can work.
                    NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialFollowListCallback, context, versionName);
                    ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialUserFollowListUrl);
                }
            }
        };

        // On "done" restores the not-followed look and refreshes the follower count; any other
        // reply, or null, leaves the button as followed.
        delEditorialCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String output) {
                // The null check comes first, so a null reply is ignored.
                if (output != null && output.equalsIgnoreCase("done")) {
                    followed = false;
                    followIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
                    followIcon.setText(String.valueOf((char) 0xe964));
                    followIcon.setVisibility(View.VISIBLE);
                    follow.setText(getResources().getText(R.string.editorial_follow));
                    followIcon.setTextColor(getResources().getColor(R.color.editorial));
                    follow.setTextColor(getResources().getColor(R.color.editorial));
                    followLayout.setBackgroundResource(R.drawable.editorial_follow_btn_selected_border);
                    Log.d(TAG, "test followSizeUrl url:" + editorialFollowUserSizeUrl);
                    // The count request takes the portfolio id.
                    NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialFollowUserSizeCallback, context, versionName);
                    ldt.setEditorialId(editorialId);
                    ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialFollowUserSizeUrl);

                }
            }
        };

        // Shows the follower count returned as plain text, followed by a fixed suffix.
        editorialFollowUserSizeCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String output) {
                try {
                    // A non-numeric reply throws here and the catch shows 0 instead.
                    int personNum = Integer.parseInt(output);
                    Log.d(TAG, "test personNum:" + personNum);
                    follower.setVisibility(View.VISIBLE);
                    follower.setText(personNum + "\u4eba\u8ffd\u8e64\u4e2d");
                } catch (Exception e) {
                    // Shown when parsing fails, for example on an empty reply.
                    follower.setText("0\u4eba\u8ffd\u8e64\u4e2d");
                }
            }
        };

        // Decides follow state from the user's follow list, restyles the button, and always
        // requests the follower count afterwards.
        editorialFollowListCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String output) {
                // An empty list means not followed.
                editorialUserFollowList = GsonUtil.jsonToEditorialUserFollowList(output);
                if (!editorialUserFollowList.isEmpty()) {
                    // followed ends true only when an entry with this portfolio's id is found;
                    // break keeps that entry's id in followId and skips the rest.
                    for (EditoriaUserFollow efl : editorialUserFollowList) {
                        if (efl.getEditorialId() != editorialId) {
                            followed = false;
                        } else {
                            followed = true;
                            followId = efl.getId();
                            followIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
                            followIcon.setText(String.valueOf((char) 0xe916));
                            followIcon.setTextColor(getResources().getColor(R.color.white));
                            followIcon.setVisibility(View.GONE);
                            follow.setText(getResources().getText(R.string.editorial_follow_done));
                            follow.setTextColor(getResources().getColor(R.color.white));
                            followLayout.setBackgroundResource(R.drawable.editorial_follow_btn_border);
                            break;
                        }
                    }
                    // No matching entry: the button shows the follow action again.
                    if (!followed) {
                        followIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
                        followIcon.setText(String.valueOf((char) 0xe964));
                        followIcon.setVisibility(View.VISIBLE);
                        follow.setText(getResources().getText(R.string.editorial_follow));
                        followIcon.setTextColor(getResources().getColor(R.color.editorial));
                        follow.setTextColor(getResources().getColor(R.color.editorial));
                        followLayout.setBackgroundResource(R.drawable.editorial_follow_btn_selected_border);
                    }
                } else {
                    // Same not-followed styling for an empty follow list.
                    followIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
                    followIcon.setText(String.valueOf((char) 0xe964));
                    followIcon.setVisibility(View.VISIBLE);
                    follow.setText(getResources().getText(R.string.editorial_follow));
                    followIcon.setTextColor(getResources().getColor(R.color.editorial));
                    follow.setTextColor(getResources().getColor(R.color.editorial));
                    followLayout.setBackgroundResource(R.drawable.editorial_follow_btn_selected_border);
                }
                Log.d(TAG, "test followSizeUrl url:" + editorialFollowUserSizeUrl);
                // Runs for every follow-list response, whatever its content.
                NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(editorialFollowUserSizeCallback, context, versionName);
                ldt.setEditorialId(editorialId);
                ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialFollowUserSizeUrl);
            }
        };

    }

    /**
     * One scroll listener drives article paging and all lazy ad loading.
     */
    private void initListener() {

        // Fires on every scroll change of the outer NestedScrollView.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very bottom the offset equals content height minus viewport height;
                // example 3000 content in a 1800 viewport triggers at scrollY 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Loads the next article page through loadMoreCallback, incrementing
                    // articlePage first.
                    RelatedNewPostAsyncTask task = new RelatedNewPostAsyncTask(loadMoreCallback, context, versionName);
                    articlePage++;
                    task.setPage(articlePage);
                    task.setName(URLEncoder.encode(editorialDetail.getName()));
                    // execute runs on the default serial executor, unlike the other requests here.
                    task.execute(editorialArticleUrl, "loadMore");
                }

                // Fixed slots take priority: the first ad loads once fully visible, then the
                // second; only on other scroll events are article-list ads checked.
                if (!isFirstAdLoad && isViewVisible(adViewFirst)) {
                    initFirstADView();
                } else if (!isSecondAdLoad && isViewVisible(adViewSecond)) {
                    initSecondADView();
                } else {
                    // Binds each article ad holder that is partly visible and not yet loaded.
                    for (int i = 0; i < analysisRecyclerView.getChildCount(); i++) {
                        if (analysisRecyclerView.findViewHolderForLayoutPosition(i) instanceof PlateStockArticleRecycleAdapter.ADHolder) {
                            Rect scrollBounds = new Rect();
                            scrollView.getHitRect(scrollBounds);
                            PlateStockArticleRecycleAdapter.ADHolder adHolder = (PlateStockArticleRecycleAdapter.ADHolder) analysisRecyclerView.findViewHolderForLayoutPosition(i);
                            // getLocalVisibleRect is true when any part of the item is on screen.
                            if (adHolder.itemView.getLocalVisibleRect(scrollBounds) && !adHolder.isAdLoaded) {
                                Log.d("ADUtil", "yes :" + i);
                                adHolder.onBind(i);
                            }
                        }

                    }
                }
            }
        });
    }


    /**
     * Loads the upper fixed ad once, only when the device has a connection, with the portfolio
     * name and role as targeting.
     */
    private void initFirstADView() {
        if (ConnectivityUtil.isConnected(this)) {
            // Set before loading, so later scroll events do not request the same slot again.
            isFirstAdLoad = true;
            Map<String, Object> adTarget = new HashMap<>();
            adTarget.put("section", editorialDetail.getName());
            adTarget.put("visitor_key", preferencesUtils.getRoleName());
            adUtil.loadSimpleAd(this, AdConstant.getListingFixed(1), adTarget, adViewFirst, null, null);
        }
    }

    /**
     * Same as the first slot, for the lower container and fixed position 2.
     */
    private void initSecondADView() {
        if (ConnectivityUtil.isConnected(this)) {
            isSecondAdLoad = true;
            Map<String, Object> adTarget = new HashMap<>();
            adTarget.put("section", editorialDetail.getName());
            adTarget.put("visitor_key", preferencesUtils.getRoleName());
            adUtil.loadSimpleAd(this, AdConstant.getListingFixed(2), adTarget, adViewSecond, null, null);
        }
    }

    /**
     * True only when the whole view is on screen: the visible part must be at least as tall as the
     * view. Example: a 250-tall ad with 100 pixels visible returns false.
     */
    private boolean isViewVisible(View view) {
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect writes the visible part into scrollBounds, so the height check below
        // measures that part.
        return view != null
                && view.getLocalVisibleRect(scrollBounds)
                && scrollBounds.height() >= view.getHeight();
    }

    /**
     * Follow taps add or delete for logged-in users with the editorial preference set; everyone
     * else is sent to the stock check screen.
     */
    private void initFollowBtn() {
        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Both login and the stored editorial preference are required.
                if (LoginUtils.isLogin(EditorialDetailActivity.this) && preferencesUtils.getEditorial()) {
                    if (!followed) {
                        // The add response sets followed and refetches the follow list.
                        NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(addEditorialCallback, context, versionName);
                        ldt.setEditorialId(editorialId);
                        ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, addEditorialUrl);

                        String editorialName = "";
                        if (editorialDetail.getName() != null) {
                            editorialName = editorialDetail.getName();
                        }

                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(EditorialDetailActivity.this);
                        firebaseLogHelper.putString("screen_name", "ed_portfo");
                        firebaseLogHelper.putString("content_type", "ed_portfo");
                        firebaseLogHelper.putString("ed_portfo_name", editorialName);
                        firebaseLogHelper.logEvent("track_add");
                    } else {
                        // Deletion needs the follow record id from the follow list; without it the
                        // tap does nothing.
                        if (followId != null) {
                            NewEditorialDetailAsyncTask ldt = new NewEditorialDetailAsyncTask(delEditorialCallback, context, versionName);
                            ldt.setId(followId);
                            ldt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, delEditorialUrl);
                        }
                    }
                } else {
                    // Opens the stock check screen in editorial mode with MainActivity as sender.
                    Intent intent = new Intent(EditorialDetailActivity.this, StockCheckActivity.class);
                    intent.putExtra("sender", MainActivity.class);
                    intent.putExtra("type", "editorial");
                    startActivity(intent);

                }
                matomoLog();
            }
        });

    }

    /**
     * Builds the first page of both lists from the new portfolio: up to three non-SELL
     * recommendations and three holdings, newest first, then shows recommendations.
     */
    private void setRecycler() {
        // A fresh list is made unless the current one exists and is already empty, so the adapter
        // is never fed items from a previous load.
        if (detailList == null || !detailList.isEmpty()) {
            detailList = new ArrayList<>();
        }

        if (editorialDetail.getDetails() != null) {
            Log.d("initRadarChart", editorialDetail.getDetails().toString());
            int count = 0;
            // Sorts the model list in place, newest first.
            for (Detail d : sortDetails(editorialDetail.getDetails())) {
                // SELL rows are never listed; count tallies them for the button check below.
                if (d.getTransactionType() != null && d.getTransactionType().equalsIgnoreCase("SELL")) {
                    count++;
                    continue;
                }
                // Stops after three entries, matching detailCount's starting value.
                if (detailList.size() == 3){
                    break;
                }
                detailList.add(d);
            }

            // Hides the more button when there are three or fewer non-SELL details. Example: 6
            // details with 2 SELL leaves 4, so the button stays.
            if((editorialDetail.getDetails().size() - count) < 4){
                moreClick = true;
                moreBtn.setVisibility(View.GONE);
            }
        }

        // Same fresh-list rule as for details.
        if (financesList == null || !financesList.isEmpty()) {
            financesList = new ArrayList<>();
        }
        if (editorialDetail.getSummarie() != null && !editorialDetail.getSummarie().isEmpty()) {
            // Only the first summary entry is used. An empty summary list is skipped.
            if (editorialDetail.getSummarie().get(0).getFinances() != null) {
                // Newest holdings first, at most three.
                for (Finances finances : sortFinances(editorialDetail.getSummarie().get(0).getFinances())) {
                    if(financesList.size() == 3){
                        break;
                    }
                    financesList.add(finances);
                }

                // Three or fewer holdings fit on the first page, so the more button is hidden.
                if((editorialDetail.getSummarie().get(0).getFinances().size()) < 4){
                    moreFinanceClick = true;
                    moreBtn2.setVisibility(View.GONE);
                }
            }
        }
        // Always shows recommendations after a load, whatever the toggle position was.
        setDetailData();
    }

    /**
     * Shows the no-record message when the recommendation slice is empty, then binds a new adapter
     * to it.
     */
    private void setDetailData() {
        if (detailList != null && detailList.size() != 0) {
            no_record.setVisibility(View.GONE);
        } else {
            no_record.setVisibility(View.VISIBLE);
            no_record.setText("現時沒有策略推介");
        }
        if (detailList != null) {
            // Clears leftover child views from the previous adapter before swapping.
            if (summariesRecyclerView.getChildCount() != 0) {
                summariesRecyclerView.removeAllViews();
            }
            // The adapter wraps detailList itself, so later appends show after
            // notifyDataSetChanged.
            editorialDetailListAdapter = new EditorialDetailListAdapter(this, detailList, this);

            linearLayoutManager = new LinearLayoutManager(this);
            summariesRecyclerView.setLayoutManager(linearLayoutManager);
            summariesRecyclerView.setAdapter(editorialDetailListAdapter);
        }
    }

    /**
     * Holdings counterpart of setDetailData, with its own empty message.
     */
    private void setFinanceData() {
        if (financesList != null && financesList.size() != 0) {
            no_record.setVisibility(View.GONE);
        } else {
            no_record.setVisibility(View.VISIBLE);
            no_record.setText("現時沒有持倉股票");
        }
        if (financesList != null) {
            // Wraps financesList, which the holdings more button appends to.
            editorialFinanceListAdapter = new EditorialFinanceListAdapter(this, financesList, this);

            linearLayoutManager = new LinearLayoutManager(this);
            summariesRecyclerView.setLayoutManager(linearLayoutManager);
            summariesRecyclerView.setAdapter(editorialFinanceListAdapter);
        }

    }


    /**
     * Fills the summary figures from editorialDetail: the saved income period, unrealized gain,
     * open date, return, total, cost, start date and dividend list.
     */
    private void setNormalData() {

        // Uses the saved period type, or the first period if no entry matches.
        Income income = getIncomeByType(preferencesUtils.getEditorialChangeLabel());
        if (income != null) {
            changeLabel.setText(income.getTitle());
            change.setText(income.getPercentReturn());
            overallPerformance.setText("(恒指表現 " + income.getDayToDayPercentChange() + ")");
        }

        unrealizedIncomeHeader.setVisibility(View.VISIBLE);
        unrealizedIncome.setVisibility(View.VISIBLE);
        unrealizedIncomeInfo.setVisibility(View.VISIBLE);
        unrealizedIncomeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(EditorialDetailActivity.this, R.string.editorial_income_msg, Toast.LENGTH_SHORT).show();
                matomoLog();
            }
        });

        Log.d("editorialDetail", "editorialDetail = " + editorialDetail.toString());
        unrealizedIncome.setText(editorialDetail.getUnrealizedIncome());
        open_date_label.setText("(開倉於：" + StringUtils.getEditorialDate(editorialDetail.getInitialDate()) + ")");
        headerText.setText(editorialDetail.getName());
        overallPerformance.setVisibility(View.VISIBLE);
        // A missing return shows as 0, so "+0.00%"; 12.3 shows as "+12.30%".
        this.income.setText(bigPercentFormat.format(editorialDetail.getPercentReturn() != null ? Double.valueOf(editorialDetail.getPercentReturn()) : Double.valueOf("0")) + "%");
        total.setText("$" + dotFormat.format(editorialDetail.getTotalValue() != null ? Double.valueOf(editorialDetail.getTotalValue()) : Double.valueOf("0")));
        // Cost is shown without decimals, e.g. 100000 as "$100,000".
        cost.setText("$" + decimalFormat.format(Double.valueOf(editorialDetail.getInitialValue())));
        date.setText(StringUtils.getEditorialDate(editorialDetail.getInitialDate()));


        // Dividend list gets its own adapter on each load.
        bonusRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bonusRecyclerView.setAdapter(new BonusAdapter(this, editorialDetail.getBonusDividend()));
    }

    /**
     * The author name and description are shown in two places each.
     */
    private void setAuthorData() {
        author.setText(editorialDetail.getAuthor());
        description.setText(editorialDetail.getDescription());
        author2.setText(editorialDetail.getAuthor());
        description2.setText(editorialDetail.getDescription());
    }

    /**
     * Configures the radar once: colours follow the skin setting, rotation is off, a marker shows
     * tapped values, the scale is fixed to 0 to 100 without labels, and the legend is hidden.
     */
    private void initRadarChart() {
        String skinChange = preferencesUtils.getSkinChange();
        Log.d("initRadarChart", "initRadarChart");
        performanceChart.getDescription().setEnabled(false);
        performanceChart.setWebLineWidth(1f);
        // The "styleTwo" skin uses gray web lines and labels; any other skin uses black.
        if (skinChange.equalsIgnoreCase("styleTwo")) {
            performanceChart.setWebColor(getResources().getColor(R.color.DM_gray_4));
            performanceChart.setWebColorInner(getResources().getColor(R.color.DM_gray_4));
        } else {
            performanceChart.setWebColor(Color.BLACK);
            performanceChart.setWebColorInner(Color.BLACK);
        }
        performanceChart.setWebLineWidthInner(1f);
        performanceChart.setWebAlpha(50);
        performanceChart.setRotationEnabled(false);
        RadarMarkerView mv = new RadarMarkerView(this, R.layout.radar_markerview);
        mv.setChartView(performanceChart); // For bounds control
        performanceChart.setMarker(mv); // Set the marker to the chart
        performanceChart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        XAxis xAxis = performanceChart.getXAxis();
        xAxis.setTypeface(tfLight);
        if (skinChange.equalsIgnoreCase("styleTwo")) {
            xAxis.setTextColor(getResources().getColor(R.color.DM_gray_4));
        } else {
            xAxis.setTextColor(Color.BLACK);
        }
        xAxis.setTextSize(15f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        // Labels the five axes; the order must match the entry order in setRadarChartData.
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"平均回報", "推介量", "命中率", "抗風險能力", "穩定性"};

            @Override
            public String getFormattedValue(float value) {
                // The index wraps with modulo, so 7 maps to 7 % 5 = 2, the third label.
                return mActivities[(int) value % mActivities.length];
            }
        });

        YAxis yAxis = performanceChart.getYAxis();
        yAxis.setTypeface(tfLight);
        // Five forced label positions on the 0 to 100 scale.
        yAxis.setLabelCount(5, true);
        yAxis.setTextSize(15f);
        if (skinChange.equalsIgnoreCase("styleTwo")) {
            yAxis.setTextColor(getResources().getColor(R.color.DM_gray_4));
        } else {
            yAxis.setTextColor(Color.BLACK);
        }
        // A fixed 0 to 100 range keeps scores comparable across portfolios.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        yAxis.setDrawLabels(false);

        Legend l = performanceChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Adds five profile scores in the axis label order, using 0 for any missing score, and redraws
     * the radar.
     */
    private void setRadarChartData() {
        Log.d("initRadarChart", "setRadarChartData");
        ArrayList<RadarEntry> entries = new ArrayList<RadarEntry>();
        // Each score arrives as a string and is parsed to a float.
        if (editorialProfile.getAverageReturn() != null) {
            entries.add(new RadarEntry(Float.valueOf(editorialProfile.getAverageReturn())));
        } else {
            entries.add(new RadarEntry(0));
        }

        if (editorialProfile.getReferralAmount() != null) {
            entries.add(new RadarEntry(Float.valueOf(editorialProfile.getReferralAmount())));
        } else {
            entries.add(new RadarEntry(0));
        }
        if (editorialProfile.getHitRate() != null) {
            entries.add(new RadarEntry(Float.valueOf(editorialProfile.getHitRate())));
        } else {
            entries.add(new RadarEntry(0));
        }

        if (editorialProfile.getRiskResistance() != null) {
            entries.add(new RadarEntry(Float.valueOf(editorialProfile.getRiskResistance())));
        } else {
            entries.add(new RadarEntry(0));
        }
        if (editorialProfile.getStability() != null) {
            entries.add(new RadarEntry(Float.valueOf(editorialProfile.getStability())));
        } else {
            entries.add(new RadarEntry(0));
        }

        // A single filled set; values are hidden and shown only through the marker.
        RadarDataSet set1 = new RadarDataSet(entries, "");
        set1.setColor(Color.rgb(86, 163, 212));
        set1.setFillColor(Color.rgb(86, 163, 212));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTypeface(tfLight);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);


        performanceChart.setData(data);
        performanceChart.invalidate();
    }

    /**
     * Sets up the holdings donut: percentage values, a hole with centre text, no rotation and no
     * legend. The selection listener set here only logs and is replaced by setPieChartData.
     */
    private void initPieChart() {
        // Slice values are shown as percentages of the total.
        holdingPieChart.setUsePercentValues(true);
        holdingPieChart.getDescription().setEnabled(false);
        holdingPieChart.setExtraOffsets(5, 10, 5, 5);

        holdingPieChart.setDragDecelerationFrictionCoef(0.95f);

        holdingPieChart.setCenterTextTypeface(tfLight);

        holdingPieChart.setDrawHoleEnabled(true);
        holdingPieChart.setHoleColor(Color.WHITE);

        holdingPieChart.setTransparentCircleColor(Color.WHITE);
        holdingPieChart.setTransparentCircleAlpha(110);

        holdingPieChart.setHoleRadius(58f);
        holdingPieChart.setTransparentCircleRadius(61f);

        holdingPieChart.setDrawCenterText(true);

        holdingPieChart.setRotationAngle(0);
        holdingPieChart.setRotationEnabled(false);
        holdingPieChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        holdingPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                Log.i("VAL SELECTED",
                        "Value: " + e.getY() + ", index: " + h.getX()
                                + ", DataSet index: " + h.getDataSetIndex());
            }

            @Override
            public void onNothingSelected() {
                Log.i("PieChart", "nothing selected");
            }
        });

        // Animates on first draw.
        holdingPieChart.animateY(1400, Easing.EaseInOutQuad);

        // Legend settings are applied but the legend is disabled.
        Legend l = holdingPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setEnabled(false);

        // entry label styling
        holdingPieChart.setEntryLabelColor(Color.WHITE);
        holdingPieChart.setEntryLabelTypeface(tfLight);
        holdingPieChart.setEntryLabelTextSize(12f);
    }

    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Philipp Jahoda");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }

    /**
     * Draws cash and stock slices, shows both amounts in the centre when both are known, and makes
     * a slice tap open the holdings record table.
     */
    private void setPieChartData() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Missing values become 0; cash 30000 and stock 70000 display as 30% and 70%.
        entries.add(new PieEntry(editorialDetail.getCashFlow() != null ? Float.valueOf(editorialDetail.getCashFlow()) : 0f, "現金"));
        entries.add(new PieEntry(editorialDetail.getStockValue() != null ? Float.valueOf(editorialDetail.getStockValue()) : 0f, "股票"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.rgb(50, 153, 255));
        colors.add(Color.rgb(203, 1, 255));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter bound to the chart appends a percent sign to the percentage values.
        data.setValueFormatter(new PercentFormatter(holdingPieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(tfLight);
        holdingPieChart.setData(data);

        // undo all highlights
        holdingPieChart.highlightValues(null);

        // Centre text only when both amounts exist, in whole-dollar format.
        if (editorialDetail.getCashFlow() != null && editorialDetail.getStockValue() != null) {
            holdingPieChart.setCenterText("現金" + "（$" + decimalFormat.format(Double.valueOf(editorialDetail.getCashFlow()))
                    + "）" + "\n股票（$" + decimalFormat.format(Double.valueOf(editorialDetail.getStockValue())) + "）");
        }


        holdingPieChart.invalidate();

        // Replaces the logging listener from initPieChart: a tap opens the record table with
        // recordType "finance".
        holdingPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                matomoLog();
                Intent intent = new Intent(EditorialDetailActivity.this, EditorialTableActivity.class);
                intent.putExtra("header", editorialDetail.getName());
                intent.putExtra("editorial_id", editorialId);
                intent.putExtra("editorialName", editorialDetail.getName());
                intent.putExtra("recordType","finance");
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Shared setup for the income chart and the header chart. The "title" variant has the
     * portfolio colour, no axis labels and scrolls to the lower ad when tapped; both have touch,
     * drag and zoom disabled and only the left axis shown.
     */
    private void initLineChart(LineChart inputChart, String type) {
        LineChart chart = inputChart;

        // Only the header chart gets the tap-to-scroll behaviour, attached to its containing
        // layout.
        if (type.equalsIgnoreCase("title")) {
            chart.setBackgroundColor(getResources().getColor(R.color.editorial));
            titleChartLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    matomoLog();
                    scrollView.requestChildFocus(adViewSecond, adViewSecond);
                    scrollView.clearFocus();
                }
            });

        } else {
            chart.setBackgroundColor(Color.WHITE);
        }
        chart.getDescription().setEnabled(false);

        // Touch is off, so the chart cannot be panned or selected by the user.
        chart.setTouchEnabled(false);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.i("Entry selected", e.toString());
                Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
                Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
            }

            @Override
            public void onNothingSelected() {
                Log.i("Nothing selected", "Nothing selected.");
            }
        });

        chart.setDrawGridBackground(false);

        // Marker for highlighted values, bounded to this chart.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // disable scaling and dragging
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.setPinchZoom(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        if (type.equalsIgnoreCase("title")) {
            xAxis.setDrawLabels(false);
        } else {
            xAxis.setDrawLabels(true);
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis yAxis = chart.getAxisLeft();
        if (type.equalsIgnoreCase("title")) {
            yAxis.setDrawLabels(false);
        } else {
            yAxis.setDrawLabels(true);
        }
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // Initial y range; setLineData replaces it from the data.
        yAxis.setAxisMaximum(20f);
        yAxis.setAxisMinimum(-5f);
    }

    /**
     * Plots the portfolio and index percent changes against point index, sizes the y axis to the
     * data with one unit of padding, labels x with portfolio dates, and creates or updates the two
     * sets.
     */
    private void setLineData(LineChart chart, EditorialChart editorialChart, List<EditorialHSIChart> editHSIChart) {
        chart.setVisibility(View.VISIBLE);
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        // The portfolio series sets the x range and labels.
        List<ChartData> chartDataList = editorialChart.getRecords();

        // max and min start at 0, so the y axis always includes zero.
        Float max = (float) 0;
        Float min = (float) 0;

        for (int i = 0; i < chartDataList.size(); i++) {
            String percentChange = "0";
            if (chartDataList.get(i).getDailyPercentChange() != null) {
                percentChange = chartDataList.get(i).getDailyPercentChange();
            }

            // x is the position in the list, not a date.
            values.add(new Entry(i, Float.valueOf(percentChange)));
            if (Float.valueOf(percentChange) > max) {
                max = Float.valueOf(percentChange);
            }
            if (Float.valueOf(percentChange) < min) {
                min = Float.valueOf(percentChange);
            }
        }

        // Index points use their own list positions, so the two lines align by position, not by
        // date.
        for (int i = 0; i < editHSIChart.size(); i++) {
            String percentChange = "0";
            if (editHSIChart.get(i).getPercentChange() != null) {
                percentChange = editHSIChart.get(i).getPercentChange();
            }

            // A null change plots as 0.
            values2.add(new Entry(i, Float.valueOf(percentChange)));
            if (Float.valueOf(percentChange) > max) {
                max = Float.valueOf(percentChange);
            }
            if (Float.valueOf(percentChange) < min) {
                min = Float.valueOf(percentChange);
            }
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setAxisMinimum(0f);
        // The x range ends at the last portfolio point.
        xAxis.setAxisMaximum(chartDataList.size() - 1);

        List<String> xValue = new ArrayList<>();
        for (ChartData record : chartDataList) {
            xValue.add(StringUtils.getChartDate(record.getDate()));
        }

        // Maps each x index to the date label of the portfolio record at that index.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValue));
        YAxis yAxis = chart.getAxisLeft();

        yAxis.setValueFormatter(new PercentFormatter());

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // Example: portfolio values 2.5 and -1.2 with index 3.1 give max 3.1 and min -1.2, so the
        // axis runs from -2.2 to 4.1.
        yAxis.setAxisMaximum(max + 1);
        yAxis.setAxisMinimum(min - 1);
        yAxis.setLabelCount(10, true);

        // A chart that already has data gets its two sets updated in place, set 0 for the
        // portfolio and set 1 for the index, and is redrawn without animation.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            LineDataSet set2 = (LineDataSet) chart.getData().getDataSetByIndex(1);
            set2.setValues(values2);
            set2.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            // First draw: portfolio in green, index in yellow, both without circles or values.
            LineDataSet set1, set2;

            set1 = new LineDataSet(values, "組合");
            set2 = new LineDataSet(values2, "恒指");

            set1.setDrawIcons(false);
            set2.setDrawIcons(false);
            set1.setHighLightColor(Color.rgb(1, 153, 102));
            set1.setColor(Color.rgb(1, 153, 102));
            set1.setCircleColor(Color.rgb(1, 153, 102));

            set2.setHighLightColor(Color.rgb(255, 204, 0));
            set2.setColor(Color.rgb(255, 204, 0));
            set2.setCircleColor(Color.rgb(255, 204, 0));

            // line thickness and point size
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setDrawCircles(false);
            set1.setDrawHighlightIndicators(false);

            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setDrawCircles(false);
            set2.setDrawHighlightIndicators(false);

            set1.setDrawCircleHole(false);
            set2.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawValues(false);
            set2.setValueTextSize(9f);
            set2.setDrawValues(false);//去除掉点上的数字

            // set the filled area
            set1.setDrawFilled(false);
            // Fill is off, but the fill line is set to the axis minimum.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            set2.setDrawFilled(false);
            set2.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);
            // Animates only on the first draw.
            chart.animateX(1500);
            Legend l = chart.getLegend();
            l.setForm(Legend.LegendForm.LINE);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
        }
    }

    /**
     * Sorts details in place by update date ascending, then reverses to newest first, and returns
     * the same list object.
     */
    private List<Detail> sortDetails(List<Detail> details) {
        Collections.sort(details, new Comparator<Detail>() {
            @Override
            public int compare(Detail o1, Detail o2) {
                // If either date is null the pair compares as equal.
                if (o1.getUpdateDate() != null && o2.getUpdateDate() != null)
                    return o1.getUpdateDate().compareTo(o2.getUpdateDate());
                else
                    return 0;
            }
        });
        // Reversing after the ascending sort puts the latest update first.
        Collections.reverse(details);
        return details;
    }

    /**
     * Same newest-first ordering for holdings, by last trade date; the list is sorted in place.
     */
    private List<Finances> sortFinances(List<Finances> finances) {
        Collections.sort(finances, new Comparator<Finances>() {
            @Override
            public int compare(Finances o1, Finances o2) {
                if (o1.getLastTradeDate() != null && o2.getLastTradeDate() != null)
                    return o1.getLastTradeDate().compareTo(o2.getLastTradeDate());
                else
                    return 0;
            }
        });

        // Newest trade first.
        Collections.reverse(finances);

        return finances;
    }

    private void matomoLog() {
    }

    /**
     * Position of the currently shown income period; set by getIncomeByType and advanced by
     * getIncomeByIndex.
     */
    private int incomeIndex = 0;
    /**
     * Returns the income entry whose type equals the saved one and remembers its position; with no
     * match it uses position 0, and an empty list returns null.
     */
    private Income getIncomeByType(String type) {

        // An empty income list returns null, and callers then leave the return labels unchanged.
        if (editorialDetail.getInComeList().size() == 0) {
            incomeIndex = 0;
            return null;
        }

        for (int i = 0; i < editorialDetail.getInComeList().size(); i++) {
            Income income = editorialDetail.getInComeList().get(i);
            if (income.getType().equals(type)) {
                incomeIndex = i;
                return income;
            }
        }
        // Unknown or null saved type falls back to the first period.
        incomeIndex = 0;
        return editorialDetail.getInComeList().get(0);
    }

    /**
     * Cycles to the next period: with four entries, index 3 wraps to 0 and index 1 becomes 2. An
     * empty list resets to 0 and returns null.
     */
    private Income getIncomeByIndex() {
        Log.d("getIncomeByIndex","getInComeList = "+editorialDetail.getInComeList().toString());

        // Wraps from the last entry back to the first.
        if(incomeIndex == (editorialDetail.getInComeList().size()-1))
        {
            incomeIndex = 0;
        }else {
            incomeIndex++;
        }

        // Checked after advancing; with an empty list the index is reset so it never points past
        // the end.
        if (editorialDetail.getInComeList().size() == 0) {
            incomeIndex = 0;
            return null;
        }
        Log.d("getIncomeByIndex","incomeIndex = "+incomeIndex);
        return editorialDetail.getInComeList().get(incomeIndex);
    }

    /**
     * Turns a period type into its analytics parameter; any other type maps to an empty string.
     */
    private String getFireBaseParamByIncomeType(String type) {
        String result = "";
        // A switch on a String compares with equals, so the match is case-sensitive.
        switch (type) {
            case "1-month":
                result = "1mth";
                break;
            case "3-month":
                result = "3mth";
                break;
            case "6-month":
                result = "6mth";
                break;
            case "ep-initial":
                result = "life";
                break;
        }
        return result;
    }

    /**
     * Sets the first chart request's range from the saved period: "ep-initial" sends empty range
     * and unit, the month types send 1, 3 or 6 months, and anything else keeps the six-month
     * default.
     */
    private void initTimeRange() {
        // The saved label is compared ignoring case, unlike getIncomeByType.
        if (preferencesUtils.getEditorialChangeLabel().equalsIgnoreCase("ep-initial")) {
            timeRange = "";
            timeUnit = "";
        } else if (preferencesUtils.getEditorialChangeLabel().equalsIgnoreCase("1-month")) {
            timeRange = "1";
            timeUnit = "month";
        } else if (preferencesUtils.getEditorialChangeLabel().equalsIgnoreCase("3-month")) {
            timeRange = "3";
            timeUnit = "month";
        } else if (preferencesUtils.getEditorialChangeLabel().equalsIgnoreCase("6-month")) {
            timeRange = "6";
            timeUnit = "month";
        }
    }

    /**
     * Public accessor for the current portfolio name; returns an empty string if reading it
     * throws.
     */
    public String getEditorialDetailName() {
        try {
            return editorialDetail.getName();
        }catch (Exception e){
            return "";
        }
    }


}
