/*
 * Lists one channel's items, fetched page by page from a URL built from the fragment arguments,
 * with ad slots placed among the rows; channels whose signature code contains "paper" also get a
 * date bar and calendar that choose which edition URL is requested. onCreate builds the URL,
 * onViewCreated wires the views and sends page 1, and initPaper must run before callPaper, which
 * parses the date initPaper reads from the URL. Background tasks answer through the AsyncResponse
 * methods, where objectFinish tells a first page from an appended one by the tag given to the
 * task. The calendar, refresh and load-more handlers share and rewrite url, renews_url, pageNo and
 * the date fields.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.adapter.listing.RecycleAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener;
import com.dorvarix.android.text.iet.base.HomeListAsync;
import com.dorvarix.android.text.iet.base.RelatedStocksAsyncTask;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity;
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.CalendarDateUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Marked deprecated. As an AsyncResponse, the fragment is the delegate of every request it starts,
 * so all list data comes back through listFinish or objectFinish. adUtil is filled by field
 * injection through the generated Hilt base class, and it must be injected before initAD or a
 * response callback reads it.
 */
@Deprecated
public class NewListFragment extends Hilt_NewListFragment implements AsyncResponse {

    private static final String TAG = "NewListFragment";
    /**
     * These bundle keys are shared by newInstance, which writes the arguments, and onCreate, which
     * reads them back. Both sides must use the same strings, or onCreate silently falls back to
     * its defaults: an empty string for the signature code and title, and the text "null" inside
     * the URL.
     */
    private static final String DATA_URL = "url";
    private static final String DATA_SIGNATURECODE = "signatureCode";
    private static final String DATA_CHINAME = "chiName";

    private Context mContext;
    private IetApp application;
    /**
     * Computes the ad slot indices for each response from the item count and a fixed position
     * table. It also fills the ad map that is handed to RecycleAdapter.
     */
    @Inject
    public AdUtil adUtil;
    /**
     * Counted in days back from the default edition date. The same value feeds both
     * defaultLimitCalendar, which controls the left arrow, and the calendar's own previous-limit
     * setting, so the arrow and the calendar agree on how far back the user may go.
     */
    private int calendar_limit_date = 30;
    LocalFileUtil localFile;
    ProgressDialog mProgressDialog;
    ListAdapter adapter = null;
    private FloatingActionButton fab;
    /**
     * Only initAD reads this field. listFinish takes a parameter with the same name, which shadows
     * it, so responses never write into this list.
     */
    ArrayList<Map<String, Object>> output = new ArrayList<>();
    ArrayList<Map<String, Object>> typeOutput = new ArrayList<>();
    private String channelCode, sectionCode;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener loadMoreListener;
    private RecyclerView listRecyclerView;
    private Handler getClosebtnPaddingHandler;
    private Runnable getClosebtnPaddingRunnable;
    private SwipeRefreshLayout laySwipe;
    private RelativeLayout ad_view_layout;
    private RelativeLayout smallBannerLayout;
    private ImageView adClose;
    private AdManagerAdView mAdView;
    private RecycleAdapter recycleAdapter;
    /**
     * Built once in onCreate and ends in "page=", so each request appends a page number, for
     * example "...&page=1". normalCall and load-more replace the APPVERSION placeholder in place.
     * The swipe-refresh and paper load-more paths rewrite its date segment.
     */
    private String url;
    /**
     * This is the paper edition URL: a copy of url whose eight characters after "paper/" are
     * replaced with a chosen yyyyMMdd date by refreshURL. The page number is appended only when a
     * request is sent.
     */
    private String renews_url;
    private Boolean realTime;
    private String chiName = "";
    private String signatureCode = "";
    /**
     * Anonymous listeners and dialog handlers set a task's delegate from this field, because
     * inside those classes "this" refers to the anonymous object and not to the fragment.
     */
    private AsyncResponse mAsync = this;
    /**
     * Set by the swipe handler. The next list callback that gets as far as building the adapter
     * shows the update toast, clears the flag and stops the refresh spinner.
     */
    private Boolean refresh = false;
    private PreferencesUtils preferencesUtils;
    private ArrayList<Map<String, Object>> realtimeInfo;
    private Boolean checkSimpleMode;
    /**
     * Loaded from the local "paper-info" entry. It holds lists under "paper", "pt" and "mt", whose
     * entries map "date" to an eight-digit yyyyMMdd string. The code reads the last entry of each
     * list as the newest, so each list must be in ascending date order.
     */
    private Map<String, Object> dateMap; // paper date
    private List<Object> paperDateMap = new ArrayList<Object>();
    /**
     * These three fields hold yyyyMMdd strings for the general, pt and mt editions. They stay
     * empty until callPaper or initDate fills them, and callPaper tests for that empty value to
     * decide whether to fall back to the newest entry.
     */
    private String today = "";
    private String ptDate = "";
    private String mtDate = "";
    private LinearLayout layoutNoNews;
    private TextView imageSpinner, left_arrow, right_arrow, tab_showDay, tab_month;
    private CompactCalendarView compactCalendarView;
    private ConstraintLayout layout_calendar, controllCalendar;
    private RelativeLayout dateSpinner, calendar_header, calendar;
    /**
     * The edition date the user chose, as a yyyyMMdd string. An empty value means no date has been
     * chosen yet, and initPaper then fills it from the URL. Several paths call Integer.parseInt on
     * it, so once it is set it must hold digits only.
     */
    private String calendarClickDate = "";
    /**
     * Captured when the fragment is created. CalendarViewMonthControll compares its month with the
     * viewed month to decide when to hide the right arrow.
     */
    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("yyyy-MM-dd(E)", Locale.CHINESE);
    /**
     * Passed to every RecycleAdapter and logged as news_date. It is set from the URL or the chosen
     * date in checkPaperDate, and again on each day click.
     */
    private Date CurrentSelectDate;
    private TextView todayBtn;
    /**
     * The toggle state for triggerShowCalendar: true means the next call opens the calendar. The
     * date-spinner handler also logs it as "swipe", writing "0" while the calendar is closed and
     * "1" while it is open.
     */
    private Boolean shouldShow = true;
    /**
     * True while the calendar is open. While it is true, the scroll listener in initPaper does not
     * change the date bar.
     */
    private Boolean calendarViewVisable = false;
    /**
     * The default edition date minus calendar_limit_date days. When the viewed month has the same
     * month number as this date, the left arrow is hidden.
     */
    private Calendar defaultLimitCalendar;
    /**
     * A 1-based page number appended to the request URL. Every fresh load resets it to 1, and each
     * load-more request increments it before sending, so the first extra page requested is page 2.
     */
    private int pageNo = 1;
    /**
     * The newest edition date as given by CalendarDateUtil. It is the calendar's start limit, and
     * it is shown in the date bar instead of the chosen date when the device is offline.
     */
    private Date default_URLDate;
    private Date url_date;
    private Boolean isFirstInit = true;
    private LiveBannerUtil mLiveBannerUtil;
    private ArrayList<Integer> list_adPosition;

    /**
     * @param url                 URL of channel
     * @param signatureCode       signature code of the channel
     * @param channelChineseTitle channel title
     * @return an instance of NewListFragment
     */
    public static NewListFragment newInstance(Context mContext, String url, String signatureCode, String channelChineseTitle) {
        // The title is applied straight to this instance, and the same string is also stored in
        // the bundle as chiName. onCreate reads every value from the bundle, which the framework
        // keeps when it recreates the fragment.
        NewListFragment content = new NewListFragment();
        content.setTitle(channelChineseTitle);
        // Getting data to be used in initialization
        Bundle args = new Bundle();
        args.putString(DATA_URL, url);
        args.putString(DATA_SIGNATURECODE, signatureCode);
        args.putString(DATA_CHINAME, channelChineseTitle);
        content.setArguments(args);
        return content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // getArguments() is dereferenced without a null check, so the fragment must be created
        // through newInstance.
        Bundle args = getArguments();
        signatureCode = args.getString(DATA_SIGNATURECODE, "");
        chiName = args.getString(DATA_CHINAME, "");
        // For example, a base argument B gives "B?" + encrypted content +
        // "&appVersion=APPVERSION&os=android&page=". The APPVERSION placeholder is replaced with
        // the app's version name just before a request, and the page number is appended last.
        url = args.getString(DATA_URL) + "?" + Constant.getEncryptContent() + "&appVersion=APPVERSION&os=android&page=";
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        // The simple-mode preference is compared, ignoring case, against one fixed setting value.
        // Both response callbacks read it again, so a change made while the list is open is seen
        // on the next response.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");

        // The host activity is captured as mContext, and later code casts it to Activity,
        // MainActivity or DailyNewActivity. Because of that, the fragment assumes it is hosted by
        // one of those activities.
        mContext = getActivity();
        application = (IetApp) getActivity().getApplication();
        localFile = new LocalFileUtil(mContext);
        pageNo = 1;
        mLiveBannerUtil = LiveBannerUtil.newInstance(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        preferencesUtils.getSkinChange();
        return inflater.inflate(R.layout.home_list_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ad positions are set up early only under MainActivity. Every view lookup that follows
        // needs getView(), which is non-null once onViewCreated runs.
        if (getActivity() instanceof MainActivity) initAD();
        checkPaperDate();
        initSwipe();
        initfloatBannerAD();
        // initRecycle ends by calling initPaper. For paper channels, initPaper fills
        // calendarClickDate from the URL and sets up default_URLDate, and callPaper below relies
        // on both.
        initRecycle();
        // The dialog is dismissed only by listFinish or objectFinish, after they build an adapter.
        // It is cancelable, so the user can close it if no response arrives.
        mProgressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        mProgressDialog.setMessage("載入中");
        mProgressDialog.show();
        mProgressDialog.setCancelable(true);

        Log.i(TAG, "check signatureCode " + signatureCode);
        // Paper channels resolve an edition date before requesting. Every other channel requests
        // url directly through normalCall.
        if (signatureCode.contains("paper")) {
            pageNo = 1;
            callPaper();
        } else {
            pageNo = 1;
            normalCall();
        }
    }


    private void initAD() {
        int[] fixedPosition = AdConstant.getFixedAdPosition();
        // The position list is derived from the current item count and the fixed table from
        // AdConstant. list_adPosition is what lasts; the map filled by setADPosition is local to
        // this method and only logged.
        list_adPosition = adUtil.getListADPosition(output.size(), fixedPosition);
        LinkedHashMap<Integer, Ad> adOutput_list = new LinkedHashMap<Integer, Ad>();
        adUtil.setADPosition(output, adOutput_list, list_adPosition);
        Log.i(TAG, "check listing initAD ad position = " + adOutput_list);
    }


    private void checkPaperDate() {
        Log.d("URLCHECK", "calendarClickDate = " + calendarClickDate);
        // An explicit calendar choice takes priority. On a fresh fragment calendarClickDate is
        // empty, so a paper channel falls through to the branch that reads the date from the URL.
        // A parse failure only prints the trace and leaves CurrentSelectDate unchanged.
        if (signatureCode.contains("paper") && (calendarClickDate != null && !calendarClickDate.equalsIgnoreCase(""))) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            try {
                CurrentSelectDate = sdf.parse(calendarClickDate.trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (signatureCode.contains("paper")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            int index = url.lastIndexOf("/");
            // This takes the eight characters just before the last '/'. For example, if the last
            // '/' is at index 50, characters 42 to 49 are parsed as yyyyMMdd. The date segment
            // must therefore sit right before the final path segment.
            String currentSelectDate = url.substring(index - 8, index);
            try {
                CurrentSelectDate = sdf.parse(currentSelectDate.trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void initSwipe() {
        laySwipe = (SwipeRefreshLayout) getView().findViewById(R.id.laySwipe);
        // Pulling down starts onSwipeToRefresh. The four colours are the ones the refresh spinner
        // cycles through.
        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    public FloatingActionButton getFab() {
        return fab;
    }

    public void initfloatBannerAD() {
        ad_view_layout = getView().findViewById(R.id.ad_view_layout);
        smallBannerLayout = getView().findViewById(R.id.smallBannerLayout);
        adClose = getView().findViewById(R.id.ad_close);
        adClose.setVisibility(View.INVISIBLE);
        getClosebtnPaddingHandler = new Handler();
        // This runnable lifts the close button by setting its bottom padding to the banner height
        // minus half the button height. For example, a 150 px banner and a 40 px button give a
        // bottom padding of 150 − 20 = 130 px, and the button is then made visible.
        getClosebtnPaddingRunnable = new Runnable() {
            @Override
            public void run() {
                adClose.setPadding(0, 0, 0, ad_view_layout.getHeight() - (adClose.getHeight() / 2));
                adClose.setVisibility(View.VISIBLE);
            }
        };
        // When an ad view is held, it is destroyed, its container is emptied, all banner parts are
        // hidden and the pending padding runnable is removed. The close button is hidden whether
        // or not an ad view is held.
        adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdView != null) {
                    mAdView.destroy();
                    ad_view_layout.removeAllViews();
                    ad_view_layout.setVisibility(View.GONE);
                    mAdView.setVisibility(View.GONE);
                    adClose.setVisibility(View.GONE);
                    smallBannerLayout.setVisibility(View.GONE);
                    getClosebtnPaddingHandler.removeCallbacks(getClosebtnPaddingRunnable);
                }
                adClose.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending runnable here stops it from touching banner views after the view
        // hierarchy is gone.
        if (getClosebtnPaddingHandler != null && getClosebtnPaddingRunnable != null) {
            getClosebtnPaddingHandler.removeCallbacks(getClosebtnPaddingRunnable);
        }
    }

    private void initRecycle() {
        fab = (FloatingActionButton) getView().findViewById(R.id.fab);
        listRecyclerView = (RecyclerView) getView().findViewById(R.id.homelist_recycle_view);
        linearLayoutManager = new LinearLayoutManager(mContext);
        listRecyclerView.setLayoutManager(linearLayoutManager);
        listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The member layout is looked up in the activity on every scroll event. The
                // back-to-top fab is shown or hidden only when that layout is found.
                LinearLayout member_fab_layout = (LinearLayout) ((Activity) mContext).findViewById(R.id.member_fab);
                if (member_fab_layout != null) {
                    // Scrolling down hides the member fab.
                    if (dy > 0) {
                        // Both branches leave the member layout hidden; only the condition
                        // differs. The back-to-top fab then appears while the user scrolls down.
                        if (!NetworkStateUtils.isInternetConnected(mContext))
                            member_fab_layout.setVisibility(View.GONE);
                        else if (member_fab_layout.getVisibility() == View.VISIBLE)
                            member_fab_layout.setVisibility(View.GONE);

                        fab.setVisibility(View.VISIBLE);
                    } else if (dy < 0) {
                        // When scrolling up, the back-to-top fab is hidden. The member layout is
                        // hidden only when there is no connection; with a connection it is left as
                        // it is.
                        if (!NetworkStateUtils.isInternetConnected(mContext)) {
                            member_fab_layout.setVisibility(View.GONE);
                        } else {
                            member_fab_layout.getVisibility();
                        }
                        fab.setVisibility(View.GONE);
                    }
                }
            }
        });

        // This call must come after the layout manager is set. initPaper adds a second scroll
        // listener that reads linearLayoutManager.
        initPaper();

    }

    private void initPaper() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Every paper-only view is looked up inside this branch. For other channels those fields
        // stay null, which is why the response callbacks check the signature code before they
        // touch layoutNoNews or the calendar.
        if (signatureCode.contains("paper")) {
            // init layoutNoNews
            layoutNoNews = (LinearLayout) getView().findViewById(R.id.layoutNoNews);
            // controll paper calendar view from here
            layout_calendar = (ConstraintLayout) getView().findViewById(R.id.layout_calendar);
            calendar_header = (RelativeLayout) getView().findViewById(R.id.calendar_header);
            calendar_header.setVisibility(View.GONE);
            //init imageSpinner
            imageSpinner = (TextView) getView().findViewById(R.id.imageSpinner);
            // The arrows and the spinner icon are glyphs from the bundled icon font, so the text
            // set on these views is a code point in that font rather than readable text.
            imageSpinner.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            imageSpinner.setText(String.valueOf('\ue904'));
            //init todayBtn
            todayBtn = (TextView) getView().findViewById(R.id.today_btn);
            //init dateSpinner
            dateSpinner = (RelativeLayout) getView().findViewById(R.id.dateSpinner);
            //init calendar
            calendar = (RelativeLayout) getView().findViewById(R.id.calendar);

            // init tab. display currentselected data and month
            tab_showDay = (TextView) getView().findViewById(R.id.tab_showDay);
            tab_month = (TextView) getView().findViewById(R.id.tab_month);

            //init customize calendarView
            compactCalendarView = (CompactCalendarView) getView().findViewById(R.id.compactcalendar_view);
            left_arrow = (TextView) getView().findViewById(R.id.left_arrow);
            right_arrow = (TextView) getView().findViewById(R.id.right_arrow);
            left_arrow.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "hket-icon.ttf"));
            left_arrow.setText(String.valueOf('\ue905'));
            right_arrow.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "hket-icon.ttf"));
            right_arrow.setText(String.valueOf('\ue906'));

            //init url paper calendar
            int index = url.lastIndexOf("/");
            try {
                // With no date chosen yet, the date is taken from the eight characters before the
                // last '/' of the URL, as in checkPaperDate. If parsing fails, url_date stays as
                // it was.
                if (calendarClickDate.equalsIgnoreCase("")) {
                    calendarClickDate = url.substring(index - 8, index);
                }
                url_date = sdf.parse(calendarClickDate.trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tab_month.setText(CalendarDateUtil.getCalendarMonthString(url_date));
            // init_compactCalendarView sets default_URLDate, so it has to run before the next
            // line, which shows that date while offline.
            init_compactCalendarView();
            init_tab_showDay(ConnectivityUtil.isConnected(mContext) ? url_date : default_URLDate);
            // The date bar starts out visible. After that, the scroll listener below hides it
            // whenever scrolling stops with the first row off screen.
            layout_calendar.setVisibility(View.VISIBLE);

            listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                int y;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    y = dy;
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Once scrolling stops, the date bar shows only while the first row is at the
                    // top. The bar is left alone while the calendar is open.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !calendarViewVisable) {
                        int result = linearLayoutManager.findFirstVisibleItemPosition();
                        layout_calendar.setVisibility(result == 0 ? View.VISIBLE : View.GONE);
                    }

                }
            });

        } else {
            // Non-paper channels keep no edition date. renews_url is set to an empty string
            // instead of being left null.
            calendarClickDate = "";
            renews_url = "";
        }
    }


    private void init_compactCalendarView() {
        compactCalendarView.setLocale(Locale.CHINESE);
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        // The newest edition date is the forward limit of the calendar and the base of the
        // backward limit.
        default_URLDate = CalendarDateUtil.getDefaultDate(mContext, localFile, url);
        compactCalendarView.setStartLimitDate(default_URLDate);
        defaultLimitCalendar = Calendar.getInstance();
        defaultLimitCalendar.setTime(default_URLDate);
        // For example, if the default date is day 10 of a month and the previous month has 31
        // days, subtracting 30 days gives 10 − 30 + 31 = day 11 of that previous month. The month
        // of the result hides the left arrow in CalendarViewMonthControll.
        defaultLimitCalendar.add(Calendar.DAY_OF_MONTH, -calendar_limit_date);
        compactCalendarView.setPreviousLimitDate(calendar_limit_date);
        compactCalendarView.shouldScrollMonth(false);
        compactCalendarView.invalidate();
        // The calendar opens on the URL's date. defaultLimitCalendar must already be set by this
        // point, because CalendarViewMonthControll reads it.
        compactCalendarView_refresh(url_date);
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Calling the spinner's click listener runs the same code as a tap. While the
                // device is connected, that code logs an event and toggles the calendar, which
                // closes it because it had to be open to receive this click.
                dateSpinner.callOnClick();
                compactCalendarView.setCheckinitfirst(false);
                CurrentSelectDate = dateClicked;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                // The chosen date is kept here and also written into the host activity's
                // url_paper_date, where callPaper reads it back. Any host that is not MainActivity
                // is cast to DailyNewActivity, so the host must be one of those two classes.
                calendarClickDate = sdf.format(dateClicked);  //紀錄紙本報紙的日期
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).url_paper_date = calendarClickDate;
                } else {
                    ((DailyNewActivity) getActivity()).url_paper_date = calendarClickDate;
                }

                init_tab_showDay(dateClicked);
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                firebaseLogHelper.putString("screen_name", "listing");
                firebaseLogHelper.putString("content_type", "article");
                if (getParentFragment() instanceof com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) {
                    firebaseLogHelper.putString("main_tab", ((com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) getParentFragment()).getCurrentMainTab());
                } else if (mContext instanceof DailyNewActivity) {
                    firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mContext).getCurrentMainTab());
                }
                firebaseLogHelper.putString("bot_tab", "新聞");
                firebaseLogHelper.logEvent("choose_date");

                // Two choose_date events are logged with the same fields. Only this second one
                // carries the news_date field.
                FirebaseLogHelper firebaseLogHelper1 = new FirebaseLogHelper(getContext());
                firebaseLogHelper1.putString("screen_name", "listing");
                firebaseLogHelper1.putString("content_type", "article");

                if (getParentFragment() instanceof com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) {
                    firebaseLogHelper1.putString("main_tab", ((com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) getParentFragment()).getCurrentMainTab());
                } else if (mContext instanceof DailyNewActivity) {
                    firebaseLogHelper1.putString("main_tab", ((DailyNewActivity) mContext).getCurrentMainTab());
                }
                firebaseLogHelper1.putString("bot_tab", "新聞");
                firebaseLogHelper1.putString("news_date", sdf.format(dateClicked));
                firebaseLogHelper1.logEvent("choose_date");

                LocalFileUtil localFile = new LocalFileUtil(mContext);
                dateMap = localFile.getMap("paper-info");

                if (dateMap != null) {
                    // yyyyMMdd puts the year, month and day from most to least significant, so
                    // comparing the values as integers follows date order. A later date is always
                    // a larger number.
                    int currentSelectDate = Integer.parseInt(calendarClickDate);
                    // Here the edition list is chosen by a path fragment of the URL. callPaper and
                    // the refresh path choose it by signature code instead.
                    if (url.contains("/001014")) {
                        List<Object> ptDateMap = (List<Object>) dateMap.get("pt");
                        // The loop scans from the newest entry backwards and keeps the first entry
                        // whose date is not after the chosen one. For example, with entries 100,
                        // 200 and 300 and a chosen value of 250, it skips 300 and picks 200. If
                        // the chosen value is below every entry, ptDate keeps its previous value.
                        for (int i = ptDateMap.size() - 1; i >= 0; i--) {
                            if (currentSelectDate >= Integer.parseInt(((Map<String, String>) ptDateMap.get(i)).get("date").toString())) {
                                ptDate = ((Map<String, String>) ptDateMap.get(i)).get("date").toString();
                                break;
                            }
                        }
                        renews_url = refreshURL(ptDate);
                    } else if (url.contains("/001015")) {
                        List<Object> mtDateMap = (List<Object>) dateMap.get("mt");
                        for (int i = mtDateMap.size() - 1; i >= 0; i--) {
                            if (currentSelectDate >= Integer.parseInt(((Map<String, String>) mtDateMap.get(i)).get("date").toString())) {
                                mtDate = ((Map<String, String>) mtDateMap.get(i)).get("date").toString();
                                break;
                            }
                        }
                        renews_url = refreshURL(mtDate);
                    } else {
                        renews_url = refreshURL(calendarClickDate);
                    }
                    // refreshURL copies url, which may still contain the APPVERSION placeholder,
                    // so the placeholder is replaced on this copy. The tag "raltimeList" makes
                    // objectFinish rebuild the list from page 1 instead of appending.
                    pageNo = 1;
                    renews_url = renews_url.replace("APPVERSION", SystemUtils.getVersionName(mContext));
                    RelatedStocksAsyncTask raltimeTask = new RelatedStocksAsyncTask(mContext);
                    raltimeTask.delegate = mAsync;
                    raltimeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, renews_url + pageNo, "raltimeList");
                } else {
                    renews_url = refreshURL(calendarClickDate);
                    pageNo = 1;
                    renews_url = renews_url.replace("APPVERSION", SystemUtils.getVersionName(mContext));
                    RelatedStocksAsyncTask raltimeTask = new RelatedStocksAsyncTask(mContext);
                    raltimeTask.delegate = mAsync;
                    raltimeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, renews_url + pageNo, "raltimeList");
                }

                // The toast appears after the request has already been sent. It does not stop the
                // request.
                if (!ConnectivityUtil.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), "報章下載 只有當日內容", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // The month is matched by its "MMM" name only. If the newly shown month has the
                // same name as the selected date's month, the selected date is passed to
                // setCustomdate again. Otherwise checkinitfirst stays true.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM", Locale.CHINESE);
                String monthName = dateFormat.format(firstDayOfNewMonth); //月
                tab_month.setText(CalendarDateUtil.getCalendarMonthString(firstDayOfNewMonth));
                compactCalendarView.setCheckinitfirst(true);
                if (CurrentSelectDate != null && monthName.equals(dateFormat.format(CurrentSelectDate))) {
                    compactCalendarView.setCheckinitfirst(false);
                    compactCalendarView.setCustomdate(CurrentSelectDate);
                }
                CalendarViewMonthControll(firstDayOfNewMonth);
            }

        });

        todayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection, the edition is resolved again from the local paper-info
                // through callPaper. With a connection, the newest default date becomes the chosen
                // date, and the label, calendar and page-1 request are all updated.
                if (!NetworkStateUtils.isInternetConnected(mContext)) { // 沒網絡
                    pageNo = 1;
                    callPaper();
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd"); //紀錄紙本報紙的日期
                    try {
                        default_URLDate = CalendarDateUtil.getDefaultDate(mContext, localFile, url);
                        calendarClickDate = dateFormat.format(default_URLDate);  //紀錄紙本報紙的日期
                        Log.i(TAG, "check currentSelectDate : " + calendarClickDate);
                        init_tab_showDay(ConnectivityUtil.isConnected(mContext) ? dateFormat.parse(calendarClickDate.trim()) : default_URLDate);
                        compactCalendarView_refresh(dateFormat.parse(calendarClickDate.trim()));
                        renews_url = refreshURL(calendarClickDate);
                        pageNo = 1;
                        renews_url = renews_url.replace("APPVERSION", SystemUtils.getVersionName(mContext));
                        RelatedStocksAsyncTask raltimeTask = new RelatedStocksAsyncTask(mContext);
                        raltimeTask.delegate = mAsync;
                        raltimeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, renews_url + pageNo, "raltimeList");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The button is visible only while the calendar is open, so this toggle closes the
                // calendar on either branch.
                triggerShowCalendar();
            }
        });
        dateSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When there is no connection, the calendar never opens and only a toast is shown.
                if (ConnectivityUtil.isConnected(mContext)) {
                    // Before the calendar opens, the arrows are set for the month it will show.
                    CalendarViewMonthControll(compactCalendarView.getFirstDayOfCurrentMonth());

                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                    firebaseLogHelper.putString("screen_name", "listing");
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putString("position", "0");
                    firebaseLogHelper.putString("main_tab", chiName);
                    firebaseLogHelper.putString("bot_tab", "新聞");
                    firebaseLogHelper.putString("swipe", shouldShow ? "0" : "1");
                    firebaseLogHelper.logEvent("choose_date");
                    triggerShowCalendar();
                } else {
                    Toast.makeText(mContext, "離線閱讀只有當日內容", Toast.LENGTH_LONG).show();
                }
            }
        });
        left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.showPreviousMonth();
            }
        });
        right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.showNextMonth();
            }
        });
    }

    private void triggerShowCalendar() {
        // The open branch shows the calendar and the today button and switches the spinner icon.
        // The close branch reverses those changes. calendarViewVisable follows the new state so
        // the scroll listener can read it.
        if (shouldShow) {
            calendar.setVisibility(View.VISIBLE);
            compactCalendarView.setVisibility(View.VISIBLE);
            calendar_header.setVisibility(View.VISIBLE);
            imageSpinner.setText(String.valueOf('\ue907'));
            tab_showDay.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            compactCalendarView.showCalendarWithAnimation();
            calendarViewVisable = true;
            calendar_header.setVisibility(View.VISIBLE);
            todayBtn.setVisibility(View.VISIBLE);
        } else {
            imageSpinner.setText(String.valueOf('\ue904'));
            tab_showDay.setTextColor(getResources().getColor(R.color.blue_66ccff));
            compactCalendarView.hideCalendarWithAnimation();
            calendarViewVisable = false;
            calendar_header.setVisibility(View.GONE);
            todayBtn.setVisibility(View.GONE);
        }
        // The flag flips after either branch, so successive calls open and close the calendar in
        // turn.
        shouldShow = !shouldShow;
    }

    private void init_tab_showDay(Date CurrentDate) {
        // The day names start with Sunday because Calendar.DAY_OF_WEEK runs from 1 (SUNDAY) to 7.
        String[] dayofweek = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(CurrentDate);
        int year = calendar1.get(Calendar.YEAR);
        int month = calendar1.get(Calendar.MONTH);
        int dayOfWeek = calendar1.get(Calendar.DAY_OF_WEEK);
        // Calendar.MONTH counts from 0, hence the +1. For example, MONTH 0 with DAY_OF_MONTH 5 and
        // DAY_OF_WEEK 1 gives the year, then month 1, day 5, and dayofweek[0].
        String output = String.valueOf(year) + "年" + String.valueOf(month + 1) + "月" + String.valueOf(calendar1.get(Calendar.DAY_OF_MONTH)) + "日" + " " + dayofweek[dayOfWeek - 1];
        tab_showDay.setText(output);
    }

    /**
     * Keeps the calendar's current date, the month label and the arrow visibility in step for one
     * date. The order does not matter, but all three must be updated together.
     */
    private void compactCalendarView_refresh(Date selectedDate) {
        compactCalendarView.setCurrentDate(selectedDate);
        tab_month.setText(CalendarDateUtil.getCalendarMonthString(selectedDate));
        CalendarViewMonthControll(selectedDate);
    }

    private void CalendarViewMonthControll(Date firstDayOfNewMonth) {
        Calendar test_firstDayOfNewMonth = Calendar.getInstance();
        test_firstDayOfNewMonth.setTime(firstDayOfNewMonth);

        // Only the MONTH fields are compared, so the year is not checked. If the month is the
        // current one, only the left arrow shows. If it is the limit month, only the right arrow
        // shows. Any other month shows both.
        if (currentCalender.get(Calendar.MONTH) == test_firstDayOfNewMonth.get(Calendar.MONTH)) {
            right_arrow.setVisibility(View.GONE);
            left_arrow.setVisibility(View.VISIBLE);
        } else if (defaultLimitCalendar.get(Calendar.MONTH) == test_firstDayOfNewMonth.get(Calendar.MONTH)) {
            right_arrow.setVisibility(View.VISIBLE);
            left_arrow.setVisibility(View.GONE);
        } else {
            right_arrow.setVisibility(View.VISIBLE);
            left_arrow.setVisibility(View.VISIBLE);
        }
        layout_calendar.invalidate();
    }

    private String refreshURL(String calendarClickDate) {
        // Builds a copy of url with the eight characters that follow "paper/" overwritten by the
        // date, so the length stays the same. For example, if "paper/" starts at index 30,
        // characters 36 to 43 are replaced. The argument must have at least eight characters, or
        // getChars throws.
        String string = url;
        char[] suffixArr = "paper/".toCharArray();
        char[] stringCharArr = string.toCharArray();
        int index = string.indexOf("paper/") + suffixArr.length;
        calendarClickDate.getChars(0, 8, stringCharArr, index);
        return String.valueOf(stringCharArr);
    }

    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Two events are logged for each refresh: one named "refresh" and one using the
            // logger's default event. The screen name and tab fields depend on whether the parent
            // is a TabFragment or the host is a DailyNewActivity.
            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
            if (getParentFragment() instanceof com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) {
                firebaseLogHelper.putString("screen_name", "listing");
                firebaseLogHelper.putString("main_tab", ((com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) getParentFragment()).getCurrentMainTab());
                firebaseLogHelper.putString("bot_tab", "新聞");
            } else if (mContext instanceof DailyNewActivity) {
                firebaseLogHelper.putString("screen_name", "paid_listing");
                firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mContext).getCurrentMainTab());
                firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(mContext, "pay_zone"));
            }
            firebaseLogHelper.putString("content_type", "article");
            firebaseLogHelper.logEvent("refresh");

            FirebaseLogHelper firebaseLogHelperSwipe = new FirebaseLogHelper(mContext);
            if (getParentFragment() instanceof com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) {
                firebaseLogHelperSwipe.putString("screen_name", "listing");
                firebaseLogHelperSwipe.putString("main_tab", ((com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) getParentFragment()).getCurrentMainTab());
                firebaseLogHelperSwipe.putString("bot_tab", "新聞");
            } else if (mContext instanceof DailyNewActivity) {
                firebaseLogHelperSwipe.putString("screen_name", "paid_listing");
                firebaseLogHelperSwipe.putString("main_tab", ((DailyNewActivity) mContext).getCurrentMainTab());
                firebaseLogHelperSwipe.putString("bot_tab", preferencesUtils.getStringResourceByName(mContext, "pay_zone"));
            }
            firebaseLogHelperSwipe.putString("content_type", "article");
            firebaseLogHelperSwipe.logEvent();

            laySwipe.setRefreshing(true);
            // This flag tells the next list callback to show the update toast and stop the
            // spinner.
            refresh = true;
            LocalFileUtil localFileUtil = new LocalFileUtil(mContext);
            if (url.contains("paper")) {
                //因為可能會斷網 所以可能會還是用本地端的資訊
                if (ConnectivityUtil.isConnected(mContext)) {
                    // saveTxt is called before initDate, which reads the same "paper-info" entry.
                    // initDate then takes the newest general, pt and mt dates from it.
                    localFileUtil.saveTxt("paper-info");
                    initDate();

                    // The date segment is taken as the second-to-last path segment. For example,
                    // "…/X/list?q" splits into […, "X", "list?q"], so paperID is X, and every
                    // match of it in url is replaced by the newest date for the channel's edition
                    // type.
                    String[] URL = url.split("/");
                    String listId = URL[URL.length - 1].split("\\?")[0];
                    String paperID = URL[URL.length - 2];
                    Log.e("test", "refresh listId = " + listId);
                    Log.e("test", "refresh paperID = " + paperID);
                    if (signatureCode.equalsIgnoreCase("dailyNewspaper_pt") || signatureCode.equalsIgnoreCase("oldNewspaper_pt")) {
                        url = url.replaceAll(paperID, ptDate);
                    } else if (signatureCode.equalsIgnoreCase("oldNewspaper_mt") || signatureCode.equalsIgnoreCase("dailyNewspaper_mt")) {
                        url = url.replaceAll(paperID, mtDate);
                    } else {
                        url = url.replaceAll(paperID, today);
                    }

                    if (signatureCode.contains("paper")) {
                        Log.d(TAG, "get paper info menu");
                        // The same lookup as callPaper follows: an edition list is chosen by
                        // signature code, and the newest entry not after the chosen date is used.
                        if (calendarClickDate.equalsIgnoreCase("")) {
                            int index = url.lastIndexOf("/");
                            calendarClickDate = url.substring(index - 8, index);
                        }
                        int currentSelectDate = Integer.parseInt(calendarClickDate);
                        if (signatureCode.equalsIgnoreCase("dailyNewspaper_pt") || signatureCode.equalsIgnoreCase("oldNewspaper_pt")) {
                            List<Object> ptDateMap = (List<Object>) dateMap.get("pt");
                            for (int i = ptDateMap.size() - 1; i >= 0; i--) {
                                if (currentSelectDate >= Integer.parseInt(((Map<String, String>) ptDateMap.get(i)).get("date").toString())) {
                                    ptDate = ((Map<String, String>) ptDateMap.get(i)).get("date").toString();
                                    break;
                                }
                            }
                            renews_url = refreshURL(ptDate);
                        } else if (signatureCode.equalsIgnoreCase("oldNewspaper_mt") || signatureCode.equalsIgnoreCase("dailyNewspaper_mt")) {
                            List<Object> mtDateMap = (List<Object>) dateMap.get("mt");
                            for (int i = mtDateMap.size() - 1; i >= 0; i--) {
                                if (currentSelectDate >= Integer.parseInt(((Map<String, String>) mtDateMap.get(i)).get("date").toString())) {
                                    mtDate = ((Map<String, String>) mtDateMap.get(i)).get("date").toString();
                                    break;
                                }
                            }
                            renews_url = refreshURL(mtDate);
                        } else {
                            renews_url = refreshURL(calendarClickDate);
                        }
                    } else {
                        renews_url = url;
                    }

                    // Refresh always goes back to page 1 and uses the "raltimeList" tag, so
                    // objectFinish replaces the list instead of appending to it.
                    pageNo = 1;
                    renews_url = renews_url.replace("APPVERSION", SystemUtils.getVersionName(mContext));
                    RelatedStocksAsyncTask raltimeTask = new RelatedStocksAsyncTask(mContext);
                    raltimeTask.delegate = mAsync;
                    raltimeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, renews_url + pageNo, "raltimeList");
                } else {
                    pageNo = 1;
                    callPaper();
                }
            } else {
                pageNo = 1;
                normalCall();
            }
        }
    };


    private void callPaper() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd"); //紀錄紙本報紙的日期
        LocalFileUtil localFile = new LocalFileUtil(mContext);
        // Each call re-reads the local paper-info. If it is missing, renews_url keeps whatever
        // value it had before.
        dateMap = localFile.getMap("paper-info");

        if (dateMap != null) {
            // calendarClickDate must be numeric at this point. On first load, initPaper sets it
            // from the URL before this method runs.
            int currentSelectDate = Integer.parseInt(calendarClickDate);
            Log.i(TAG, "check currentSelectDate :: " + currentSelectDate);
            if (signatureCode.equalsIgnoreCase("dailyNewspaper_pt") || signatureCode.equalsIgnoreCase("oldNewspaper_pt")) {
                List<Object> ptDateMap = (List<Object>) dateMap.get("pt");
                for (int i = ptDateMap.size() - 1; i >= 0; i--) {
                    if (currentSelectDate >= Integer.parseInt(((Map<String, String>) ptDateMap.get(i)).get("date").toString())) {
                        ptDate = ((Map<String, String>) ptDateMap.get(i)).get("date").toString();
                        break;
                    }
                }
                // If no entry matched and no earlier value exists, the newest entry is used.
                if (ptDate.equalsIgnoreCase("")) {
                    ptDate = ((Map<String, String>) ptDateMap.get(ptDateMap.size() - 1)).get("date").toString();
                }
                renews_url = refreshURL(ptDate);
            } else if (signatureCode.equalsIgnoreCase("oldNewspaper_mt") || signatureCode.equalsIgnoreCase("dailyNewspaper_mt")) {
                List<Object> mtDateMap = (List<Object>) dateMap.get("mt");
                for (int i = mtDateMap.size() - 1; i >= 0; i--) {
                    if (currentSelectDate >= Integer.parseInt(((Map<String, String>) mtDateMap.get(i)).get("date").toString())) {
                        mtDate = ((Map<String, String>) mtDateMap.get(i)).get("date").toString();
                        break;
                    }
                }
                if (mtDate.equalsIgnoreCase("")) {
                    mtDate = ((Map<String, String>) mtDateMap.get(mtDateMap.size() - 1)).get("date").toString();
                }
                renews_url = refreshURL(mtDate);
            } else {
                // The general edition date comes from the host activity's url_paper_date when it
                // is set, and otherwise from the newest entry. In a DailyNewActivity where
                // checkTypeDayNews() is false, the second-to-last entry is used instead, so that
                // list needs at least two entries.
                paperDateMap = (List<Object>) dateMap.get("paper");
                today = ((Map<String, String>) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();
                Log.i("test", "check paperDateMap : " + paperDateMap.toString() + " " + today);
                if (getActivity() instanceof MainActivity) {
                    if (((MainActivity) getActivity()).url_paper_date.equalsIgnoreCase("")) {
                        today = ((Map<String, String>) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();
                    } else {
                        today = ((MainActivity) getActivity()).url_paper_date;
                    }
                } else {
                    if (getActivity() instanceof DailyNewActivity) {
                        if (((DailyNewActivity) getActivity()).url_paper_date.equalsIgnoreCase("")) {
                            if (((DailyNewActivity) getActivity()).checkTypeDayNews()) { //報紙當日的情況
                                today = ((Map<String, String>) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();
                            } else {  //報紙當日未上架
                                today = ((Map<String, String>) paperDateMap.get(paperDateMap.size() - 2)).get("date").toString();
                            }
                        } else {
                            today = ((DailyNewActivity) getActivity()).url_paper_date;
                        }
                    } else {
                        if (((DailyNewActivity) getActivity()).url_paper_date.equalsIgnoreCase("")) {
                            today = ((Map<String, String>) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();
                        } else {
                            today = ((DailyNewActivity) getActivity()).url_paper_date;
                        }
                    }
                }
                renews_url = refreshURL(today);
            }
        }

        // Offline, the local list task gets renews_url as it is, with no page number and no
        // APPVERSION replacement. Online, the page is appended and the "raltimeList" tag is
        // passed.
        if (!NetworkStateUtils.isInternetConnected(mContext)) { // 沒網絡
            Log.d(TAG, "no network = ");
            HomeListAsync task = new HomeListAsync(mContext);
            task.delegate = mAsync;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, renews_url);
        } else {
            Log.d(TAG, "have network = ");
            RelatedStocksAsyncTask raltimeTask = new RelatedStocksAsyncTask(mContext);
            raltimeTask.delegate = this;
            renews_url = renews_url.replace("APPVERSION", SystemUtils.getVersionName(mContext));
            raltimeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, renews_url + pageNo, "raltimeList");
            Log.d(TAG, "call paper have network = " + renews_url + pageNo);
        }
        try {
            // Only the general edition sets today here, so it replaces the chosen date. pt and mt
            // channels keep calendarClickDate unless an earlier initDate has filled today.
            calendarClickDate = (TextUtils.isEmpty(today) ? calendarClickDate : today);
            init_tab_showDay(dateFormat.parse(calendarClickDate.trim()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void normalCall() {
        RelatedStocksAsyncTask task = new RelatedStocksAsyncTask(mContext);
        task.delegate = this;
        // The placeholder is replaced in url itself, so later replace calls find nothing to
        // change.
        url = url.replace("APPVERSION", SystemUtils.getVersionName(mContext));
        Log.d(TAG, "url = " + url + pageNo);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url + pageNo, "raltimeList");

        // The offline dialog is shown after the request has already been sent, and never for paper
        // channels.
        if (!NetworkStateUtils.isInternetConnected(getActivity()) && !signatureCode.contains("paper")) {
            showOfflineDialog();
        }
    }


    @Override
    protected void lazyLoad() {
        Log.d(TAG, "lazyLoad=" + isVisible + ",isViewShown=" + isViewShown);
        // isVisible and isViewShown come from the base class. When a response arrived while the
        // fragment was hidden, the adapter stored in recycleAdapter is attached here.
        setAdapter(listRecyclerView, recycleAdapter);

        // A listing view event is logged for every host except DailyNewActivity. news_date is
        // added only once a date has been selected.
        if (!(mContext instanceof DailyNewActivity)) {
            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
            firebaseLogHelper.putString("content_type", "article");
            if (getParentFragment() instanceof TabFragment) {
                firebaseLogHelper.putString("main_tab", ((TabFragment) getParentFragment()).getCurrentMainTab());
            }
            firebaseLogHelper.putString("bot_tab", "新聞");
            firebaseLogHelper.putString("screen_name", "listing");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            if (CurrentSelectDate != null) {
                firebaseLogHelper.putString("news_date", sdf.format(CurrentSelectDate));
            }
            firebaseLogHelper.logEvent();
        }
    }

    @Override
    public void listFinish(ArrayList<Map<String, Object>> output) {
        try {
            Log.i(TAG,"new list listfinish :: "+ output);
            if (signatureCode.contains("paper") && url.toLowerCase().contains("paper".toLowerCase())) {  //file name include "paper",call new layout.
                // Empty results show the no-news layout for paper channels. The date bar and
                // calendar are then reset to calendarClickDate, or to the default date when
                // offline.
                layoutNoNews.setVisibility(output.isEmpty() ? View.VISIBLE : View.GONE);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd"); //紀錄紙本報紙的日期
                try {
                    init_tab_showDay(ConnectivityUtil.isConnected(mContext) ? dateFormat.parse(calendarClickDate.trim()) : default_URLDate);
                    compactCalendarView_refresh(dateFormat.parse(calendarClickDate.trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // The simple-mode preference is read again on each response, so the latest setting is
            // used.
            checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
            if (output != null) {
                Log.d(TAG, "output != null");
                try {
                    realtimeInfo = output;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (realtimeInfo != null) {
                    int[] fixedPosition = AdConstant.getFixedAdPosition();
                    // Ad slots come from the fixed table for the number of items received. The
                    // adapter gets the resulting map together with the fixed show type
                    // "oneBigSixSmallLoop" and no add-on URLs.
                    list_adPosition = adUtil.getListADPosition(realtimeInfo.size(), fixedPosition);
                    LinkedHashMap<Integer, Ad> adOutput_list = new LinkedHashMap<Integer, Ad>();
                    adUtil.setADPosition(realtimeInfo, adOutput_list, list_adPosition);
                    Log.i(TAG, "check listing 111 ad position = " + adOutput_list);

                    typeOutput = realtimeInfo;
                    if (!typeOutput.isEmpty()) {
                        // Channel and section codes are taken from the first item. When the list
                        // is empty, the codes from the previous response are kept.
                        channelCode = realtimeInfo.get(0).get("channelCode").toString();
                        sectionCode = realtimeInfo.get(0).get("sectionId").toString();
                    }
                    recycleAdapter = new RecycleAdapter(mContext, getActivity(), realtimeInfo, "homeList", "", realTime,
                            chiName, "", adOutput_list, channelCode, sectionCode, CurrentSelectDate, signatureCode, "oneBigSixSmallLoop", null, adUtil);
                    // When the fragment is hidden, the adapter is attached later by lazyLoad.
                    if (isVisible) {
                        listRecyclerView.setAdapter(recycleAdapter);
                    }
                    listRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount) {
                        }
                    });

                    if (getView() != null) {
                        fab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping the fab logs "back_top" and a default event, scrolls to
                                // the first row, hides the fab and expands the app bar if the
                                // activity has one.
                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                                if (getParentFragment() instanceof com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) {
                                    firebaseLogHelper.putString("screen_name", "listing");
                                    firebaseLogHelper.putString("main_tab", ((com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) getParentFragment()).getCurrentMainTab());
                                    firebaseLogHelper.putString("bot_tab", "新聞");
                                } else if (mContext instanceof DailyNewActivity) {
                                    firebaseLogHelper.putString("screen_name", "paid_listing");
                                    firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mContext).getCurrentMainTab());
                                    firebaseLogHelper.putString("bot_tab", "付費區");
                                }
                                firebaseLogHelper.putString("content_type", "article");
                                firebaseLogHelper.logEvent("back_top");

                                firebaseLogHelper.logEvent();
                                linearLayoutManager.smoothScrollToPosition(listRecyclerView, null, 0);
                                fab.setVisibility(View.INVISIBLE);
                                AppBarLayout appbar = (AppBarLayout) ((Activity) mContext).findViewById(R.id.appbar);
                                if (appbar != null)
                                    appbar.setExpanded(true, true);
                            }
                        });
                    }

                    // Only the first callback after a refresh shows the toast, because the flag is
                    // cleared here.
                    if (refresh) {
                        Toast.makeText(mContext, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                        refresh = false;
                        laySwipe.setRefreshing(false);
                    }

                    if (mProgressDialog != null && mProgressDialog.isShowing())
                        mProgressDialog.dismiss();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void objectFinish(Map<String, Object> output, String method) {
        Log.i(TAG, "new list objectFinish :: " + output);
        if (signatureCode.contains("paper") && url.toLowerCase().contains("paper".toLowerCase())) {  //file name include "paper",call new layout.
            // A null or empty response shows the no-news layout for paper channels.
            layoutNoNews.setVisibility(output == null || output.isEmpty() ? View.VISIBLE : View.GONE);
            // set currentDate
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd"); //紀錄紙本報紙的日期
            try {
                init_tab_showDay(ConnectivityUtil.isConnected(mContext) ? dateFormat.parse(calendarClickDate.trim()) : default_URLDate);
                compactCalendarView_refresh(dateFormat.parse(calendarClickDate.trim()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");

        // "raltimeList" marks a fresh page 1 that replaces the list. Every other tag, including
        // "loadmore", is treated as a page to append.
        if (method.equalsIgnoreCase("raltimeList")) {
            try {
                if (output != null) {
                    realtimeInfo = ((ArrayList<Map<String, Object>>) output.get("segments"));
                    if (realtimeInfo != null) {
                        if (signatureCode.equals("trendAnalysis_001")) {
                            // This channel is shown as a two-column grid. GridLayoutManager
                            // extends LinearLayoutManager, so storing it in linearLayoutManager
                            // keeps the scroll listeners and the fab working with the new manager.
                            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                            listRecyclerView.setLayoutManager(gridLayoutManager);
                            linearLayoutManager = gridLayoutManager;
                            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    int itemViewType = recycleAdapter.getItemViewType(position);
                                    Log.d("RecycleAdapter", "viewType= " + itemViewType);
                                    // view type 3 takes the full row
                                    if (itemViewType != 3) {
                                        return 1;
                                    }
                                    return 2;
                                }
                            });
                        }

                        LinkedHashMap<Integer, Ad> adOutput_list = new LinkedHashMap<Integer, Ad>();
                        // "addOnURL" counts as absent when its text form is "null"; any other
                        // value is cast to a list of URLs. The key must be present. A missing key
                        // throws here, and the outer catch then drops the whole response, so the
                        // progress dialog stays up.
                        ArrayList<String> adUrlOutput = (output.get("addOnURL").toString().equalsIgnoreCase("null")) ? null : (ArrayList<String>) output.get("addOnURL");
                        // Column channels take their ad slots from adUtil's fixed list for the
                        // item count and the value 7, and place them with setFixNameADPosition.
                        // Other channels choose a table by showType.
                        if (signatureCode.contains("column")) {
                            int[] fixedColumnPosition = adUtil.getFixedAdPositionList(realtimeInfo.size(), 7);
                            for (int i : fixedColumnPosition) {
                                Log.i(TAG, "check realtime listing ad position = " + i);
                            }
                            list_adPosition = adUtil.getListADPosition(realtimeInfo.size(), fixedColumnPosition);
                            adUtil.setFixNameADPosition(realtimeInfo, adOutput_list, list_adPosition);
                        } else {
                            // An empty map is inserted at index 7 as an add-on row only when
                            // add-on URLs exist and there are more than 7 items. For example, with
                            // 10 items, items 7 to 9 move to 8 to 10 and the list size becomes 11.
                            if (adUrlOutput != null && realtimeInfo.size() > 7) {
                                realtimeInfo.add(7, new HashMap<>());
                            }
                            if (output.get("showType").toString() != null) {
                                String showType = output.get("showType").toString();
                                // Three show types use the general fixed table and
                                // "oneBigSixSmallLoop" uses its own. Any other show type leaves
                                // adOutput_list empty, so that page has no ad slots.
                                if (showType.equalsIgnoreCase("oneBigOtherSmall") || showType.equalsIgnoreCase("allSmall")
                                        || showType.equalsIgnoreCase("byCMS")) {
                                    int[] fixedPosition = AdConstant.getFixedAdPosition();
                                    list_adPosition = adUtil.getListADPosition(realtimeInfo.size(), fixedPosition);
                                    adUtil.setADPosition(realtimeInfo, adOutput_list, list_adPosition);
                                } else if (showType.equalsIgnoreCase("oneBigSixSmallLoop")) {
                                    int[] fixedPosition2 = AdConstant.getFixedAdOneBigSixSmallPosition();
                                    list_adPosition = adUtil.getListADPosition(realtimeInfo.size(), fixedPosition2);
                                    adUtil.setADPosition(realtimeInfo, adOutput_list, list_adPosition);
                                }
                                Log.i(TAG, "check realtime listing ad position = " + showType + " " + adOutput_list);

                            }
                        }

                        typeOutput = realtimeInfo;
                        if (!typeOutput.isEmpty()) {
                            channelCode = realtimeInfo.get(0).get("channelCode").toString();
                            sectionCode = realtimeInfo.get(0).get("sectionId").toString();
                        }

                        recycleAdapter = new RecycleAdapter(mContext, getActivity(), realtimeInfo, "homeList", "", realTime,
                                chiName, "", adOutput_list, channelCode, sectionCode, CurrentSelectDate, signatureCode, output.get("showType").toString(), adUrlOutput, adUtil);
                        if (isVisible) {
                            listRecyclerView.setAdapter(recycleAdapter);
                        }

                        // The previous pagination listener is removed first, so each fresh list
                        // has exactly one listener requesting more pages.
                        if (loadMoreListener != null) {
                            listRecyclerView.removeOnScrollListener(loadMoreListener);
                        }
                        loadMoreListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                            @Override
                            public void onScrolled(RecyclerView view, int dx, int dy) {
                                super.onScrolled(view, dx, dy);
                            }

                            @Override
                            public void onLoadMore(int page, int totalItemsCount) {
                                Log.d(TAG, "fragment loadmore");
                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                                if (getParentFragment() instanceof com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) {
                                    firebaseLogHelper.putString("screen_name", "listing");
                                    firebaseLogHelper.putString("main_tab", ((com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) getParentFragment()).getCurrentMainTab());
                                    firebaseLogHelper.putString("bot_tab", "新聞");
                                } else if (mContext instanceof DailyNewActivity) {
                                    firebaseLogHelper.putString("screen_name", "paid_listing");
                                    firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mContext).getCurrentMainTab());
                                    firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(mContext, "pay_zone"));
                                }
                                firebaseLogHelper.putString("content_type", "article");
                                firebaseLogHelper.putString("scr_count", StringUtils.convertIntToString(page));
                                firebaseLogHelper.logEvent("listing_scroll");

                                FirebaseLogHelper firebaseLogHelperLoadMore = new FirebaseLogHelper(getContext());
                                if (getParentFragment() instanceof com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) {
                                    firebaseLogHelperLoadMore.putString("screen_name", "listing");
                                    firebaseLogHelperLoadMore.putString("main_tab", ((com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) getParentFragment()).getCurrentMainTab());
                                    firebaseLogHelperLoadMore.putString("bot_tab", "新聞");
                                } else if (mContext instanceof DailyNewActivity) {
                                    firebaseLogHelperLoadMore.putString("screen_name", "paid_listing");
                                    firebaseLogHelperLoadMore.putString("main_tab", ((DailyNewActivity) mContext).getCurrentMainTab());
                                    firebaseLogHelperLoadMore.putString("bot_tab", preferencesUtils.getStringResourceByName(mContext, "pay_zone"));
                                }
                                firebaseLogHelperLoadMore.putString("content_type", "article");
                                firebaseLogHelperLoadMore.logEvent();

                                LocalFileUtil localFileUtil = new LocalFileUtil(mContext);
                                // Offline, or for non-paper URLs, the next page comes from url.
                                // This request uses AsyncTask's default serial executor, while the
                                // other requests use the thread pool.
                                if (!ConnectivityUtil.isConnected(mContext) || (!url.contains("paper"))) {
                                    RelatedStocksAsyncTask task = new RelatedStocksAsyncTask(mContext);
                                    task.delegate = mAsync;
                                    pageNo++;
                                    url = url.replace("APPVERSION", SystemUtils.getVersionName(mContext));
                                    Log.i(TAG, "normal load more :: " + url + pageNo);
                                    task.execute(url + pageNo, "loadmore");
                                } else {
                                    // Paper channels that are online rebuild renews_url the same
                                    // way swipe refresh does, then ask for the next page with the
                                    // "loadmore" tag.
                                    localFileUtil.saveTxt("paper-info");
                                    initDate();

                                    String[] URL = url.split("/");
                                    String listId = URL[URL.length - 1].split("\\?")[0];
                                    String paperID = URL[URL.length - 2];
                                    Log.e("test", "refresh listId = " + listId);
                                    Log.e("test", "refresh paperID = " + paperID);
                                    if (signatureCode.equalsIgnoreCase("dailyNewspaper_pt") || signatureCode.equalsIgnoreCase("oldNewspaper_pt")) {
                                        url = url.replaceAll(paperID, ptDate);
                                    } else if (signatureCode.equalsIgnoreCase("oldNewspaper_mt") || signatureCode.equalsIgnoreCase("dailyNewspaper_mt")) {
                                        url = url.replaceAll(paperID, mtDate);
                                    } else {
                                        url = url.replaceAll(paperID, today);
                                    }

                                    if (signatureCode.contains("paper")) {
                                        Log.d(TAG, "get paper info menu");
                                        if (calendarClickDate.equalsIgnoreCase("")) {
                                            int index = url.lastIndexOf("/");
                                            calendarClickDate = url.substring(index - 8, index);
                                        }
                                        int currentSelectDate = Integer.parseInt(calendarClickDate);
                                        if (signatureCode.equalsIgnoreCase("dailyNewspaper_pt") || signatureCode.equalsIgnoreCase("oldNewspaper_pt")) {
                                            List<Object> ptDateMap = (List<Object>) dateMap.get("pt");
                                            for (int i = ptDateMap.size() - 1; i >= 0; i--) {
                                                if (currentSelectDate >= Integer.parseInt(((Map<String, String>) ptDateMap.get(i)).get("date").toString())) {
                                                    ptDate = ((Map<String, String>) ptDateMap.get(i)).get("date").toString();
                                                    break;
                                                }
                                            }
                                            renews_url = refreshURL(ptDate);
                                        } else if (signatureCode.equalsIgnoreCase("oldNewspaper_mt") || signatureCode.equalsIgnoreCase("dailyNewspaper_mt")) {
                                            List<Object> mtDateMap = (List<Object>) dateMap.get("mt");
                                            for (int i = mtDateMap.size() - 1; i >= 0; i--) {
                                                if (currentSelectDate >= Integer.parseInt(((Map<String, String>) mtDateMap.get(i)).get("date").toString())) {
                                                    mtDate = ((Map<String, String>) mtDateMap.get(i)).get("date").toString();
                                                    break;
                                                }
                                            }
                                            renews_url = refreshURL(mtDate);
                                        } else {
                                            renews_url = refreshURL(calendarClickDate);
                                        }
                                    } else {
                                        renews_url = url;
                                    }
                                    pageNo++;
                                    renews_url = renews_url.replace("APPVERSION", SystemUtils.getVersionName(mContext));
                                    Log.i(TAG, "paper load more :: " + renews_url);
                                    RelatedStocksAsyncTask task = new RelatedStocksAsyncTask(mContext);
                                    task.delegate = mAsync;
                                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, renews_url + pageNo, "loadmore");
                                }
                                Log.d(TAG, "page no = " + pageNo + "on Load More : " + url + " loadmore");

                            }
                        };
                        listRecyclerView.addOnScrollListener(loadMoreListener);

                        if (getView() != null) {
                            fab.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Log.d(TAG, "onclick fab");
                                    try {
                                        listRecyclerView.smoothScrollToPosition(0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    fab.setVisibility(View.INVISIBLE);
                                    AppBarLayout appbar = (AppBarLayout) ((Activity) mContext).findViewById(R.id.appbar);
                                    if (appbar != null)
                                        appbar.setExpanded(true, true);
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                                    if (getParentFragment() instanceof com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) {
                                        firebaseLogHelper.putString("screen_name", "listing");
                                        firebaseLogHelper.putString("main_tab", ((com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment) getParentFragment()).getCurrentMainTab());
                                        firebaseLogHelper.putString("bot_tab", "新聞");
                                    } else if (mContext instanceof DailyNewActivity) {
                                        firebaseLogHelper.putString("screen_name", "paid_listing");
                                        firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mContext).getCurrentMainTab());
                                        firebaseLogHelper.putString("bot_tab", "付費區");
                                    }
                                    firebaseLogHelper.putString("content_type", "article");
                                    firebaseLogHelper.logEvent("back_top");

                                    // Only DailyNewActivity hosts add the selected date to the
                                    // default event that follows.
                                    if (mContext instanceof DailyNewActivity) {
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                                        try {
                                            if (CurrentSelectDate != null) {
                                                String currentSelectDate = dateFormat.format(CurrentSelectDate);
                                                firebaseLogHelper.putString("news_date", currentSelectDate);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                    firebaseLogHelper.logEvent();
                                }
                            });
                        }

                        // This clears the refresh state, in the same way as listFinish.
                        if (refresh) {
                            Toast.makeText(mContext, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                            refresh = false;
                            laySwipe.setRefreshing(false);
                        }

                        if (mProgressDialog != null && mProgressDialog.isShowing())
                            mProgressDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // A missing or empty segments list adds nothing. Any exception in this branch is
                // caught and ignored.
                if (output.get("segments") != null && !((ArrayList<Map<String, Object>>) output.get("segments")).isEmpty()) {
                    // The adapter's item count is read before the list changes, so it marks where
                    // the new rows start.
                    int lastPosiiton = recycleAdapter.getItemCount();
                    // HashMap equality compares contents, so this removes every empty map,
                    // including the add-on row inserted at index 7, before the new items are
                    // added. The row is then inserted again at index 7 if it still qualifies.
                    realtimeInfo.removeAll(Collections.singleton(new HashMap<>()));
                    realtimeInfo.addAll((ArrayList<Map<String, Object>>) output.get("segments"));
                    LinkedHashMap<Integer, Ad> adOutput_list = new LinkedHashMap<Integer, Ad>();
                    ArrayList<String> adUrlOutput = (output.get("addOnURL").toString().equalsIgnoreCase("null")) ? null : (ArrayList<String>) output.get("addOnURL");
                    if (signatureCode.contains("column")) {
                        int[] fixedColumnPosition = adUtil.getFixedAdPositionList(realtimeInfo.size(), 7);
                        for (int i : fixedColumnPosition) {
                            Log.i(TAG, "check realtime listing ad position = " + i);
                        }
                        list_adPosition = adUtil.getListADPosition(realtimeInfo.size(), fixedColumnPosition);
                        adUtil.setFixNameADPosition(realtimeInfo, adOutput_list, list_adPosition);
                    } else {
                        if (adUrlOutput != null && realtimeInfo.size() > 7) {
                            realtimeInfo.add(7, new HashMap<>());
                        }
                        if (output.get("showType").toString() != null) {
                            String showType = output.get("showType").toString();
                            if (showType.equalsIgnoreCase("oneBigOtherSmall") || showType.equalsIgnoreCase("allSmall")
                                    || showType.equalsIgnoreCase("byCMS")) {
                                int[] fixedPosition = AdConstant.getFixedAdPosition();
                                list_adPosition = adUtil.getListADPosition(realtimeInfo.size(), fixedPosition);
                                adUtil.setADPosition(realtimeInfo, adOutput_list, list_adPosition);
                            } else if (showType.equalsIgnoreCase("oneBigSixSmallLoop")) {
                                int[] fixedPosition2 = AdConstant.getFixedAdOneBigSixSmallPosition();
                                list_adPosition = adUtil.getListADPosition(realtimeInfo.size(), fixedPosition2);
                                adUtil.setADPosition(realtimeInfo, adOutput_list, list_adPosition);
                            }
                            Log.i(TAG, "check realtime listing ad position = " + showType + " " + adOutput_list);
                        }
                    }
                    // The ad map is rebuilt for the whole longer list and replaces the adapter's
                    // map. Only the added range is reported as inserted.
                    recycleAdapter.setAdOutputMap(adOutput_list);
                    Log.i(TAG, "check listing ad position = " + adOutput_list);
                    recycleAdapter.notifyItemRangeInserted(lastPosiiton, recycleAdapter.getItemCount() - lastPosiiton);
                }
            } catch (Exception e) {
            }
        }
    }

    private int countADNum(int pos, LinkedHashMap<Integer, Ad> adOutput_list) {
        int adNum = 0;
        for (Map.Entry<Integer, Ad> entry : adOutput_list.entrySet()) {
            if (pos > entry.getKey())
                adNum++;
        }
        return adNum;
    }

    private void initDate() {
        // today, ptDate and mtDate become the newest entries of their lists, which are read from
        // the local paper-info.
        try {
            LocalFileUtil localFile = new LocalFileUtil(mContext);
            dateMap = localFile.getMap("paper-info");
            if (dateMap != null) {
                paperDateMap = (List<Object>) dateMap.get("paper");
                today = ((Map<String, String>) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();

                List<Object> ptDateMap = (List<Object>) dateMap.get("pt");
                ptDate = ((Map<String, String>) ptDateMap.get(ptDateMap.size() - 1)).get("date").toString();

                List<Object> mtDateMap = (List<Object>) dateMap.get("mt");
                mtDate = ((Map<String, String>) mtDateMap.get(mtDateMap.size() - 1)).get("date").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the local data throws, the map is built instead by jsonToMap from
            // Constant.NEW_URL_PAPER_INFO, with "TYPE" replaced by "paper". The same three dates
            // are then taken from that map.
            ConventJson conventJson = new ConventJson();
            try {
                dateMap = conventJson.jsonToMap(Constant.NEW_URL_PAPER_INFO.replace("TYPE", "paper"));
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            paperDateMap = (List<Object>) dateMap.get("paper");
            today = ((Map<String, String>) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();

            List<Object> ptDateMap = (List<Object>) dateMap.get("pt");
            ptDate = ((Map<String, String>) ptDateMap.get(ptDateMap.size() - 1)).get("date").toString();

            List<Object> mtDateMap = (List<Object>) dateMap.get("mt");
            mtDate = ((Map<String, String>) mtDateMap.get(mtDateMap.size() - 1)).get("date").toString();

        }
    }

    private void showOfflineDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.no_network_title)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Retry sends page 1 again with the "raltimeList" tag. Paper URLs use
                        // renews_url when it is set and fall back to url.
                        pageNo = 1;
                        RelatedStocksAsyncTask task = new RelatedStocksAsyncTask(mContext);
                        task.delegate = mAsync;
                        if (url.toLowerCase().contains("paper".toLowerCase())) {
                            String renews_url1 = (renews_url != null) ? renews_url : url;
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, renews_url1 + pageNo, "raltimeList");
                        } else {
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url + pageNo, "raltimeList");
                        }
                    }
                })
                .setNegativeButton(R.string.offline_read, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Choosing offline reading opens DailyNewActivity with type "todayNews",
                        // sliding in from the bottom.
                        Intent intent = new Intent(mContext, DailyNewActivity.class);
                        intent.putExtra("type", "todayNews");
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    }
                })
                .create()
                .show();
    }

    /**
     * The fragment takes no action on these three AsyncResponse callbacks.
     */
    @Override
    public void processFinish(Map<String, Object> output) {

    }

    @Override
    public void getImageList(List<Object> list) {

    }

    @Override
    public void DownloadFinish(Boolean checkDownLoadOver) {
    }
}
