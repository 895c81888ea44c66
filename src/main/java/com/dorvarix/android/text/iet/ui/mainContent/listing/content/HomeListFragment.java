/*
 * Shows a scrolling list of entry maps fetched by HomeListAsync, with ad slots and an optional
 * floating banner ad. onCreate builds the request url from the fragment arguments. onViewCreated
 * binds the views and starts the first load, and every finished load comes back through
 * listFinish, which rebuilds the adapter and feeds it 50 entries at a time. When the url contains
 * "paper", a date bar and calendar appear as well. The chosen date is written into the url after
 * "paper/" (renews_url), snapped to the dates in the locally stored "paper-info" map, and fetched
 * again. The date strings and the static calendarClickDate are shared by the load, refresh,
 * lazyLoad and calendar paths.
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
import android.os.PowerManager;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.adapter.listing.RecycleAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener;
import com.dorvarix.android.text.iet.base.HomeListAsync;
import com.dorvarix.android.text.iet.base.LifecycleHandler;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.news.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * List fragment that acts as its own AsyncResponse. Every HomeListAsync it starts reports back to
 * listFinish, and the other callbacks are left empty.
 */
@Deprecated
public class HomeListFragment extends Hilt_HomeListFragment implements AsyncResponse {
    private static final String TAG = "HomeListFragment";
    /**
     * Filled from the first entry of each delivered list. Used as ad targeting and passed to the
     * adapter, and null until a non-empty list arrives.
     */
    private String channelCode;
    private String sectionCode;
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    /**
     * Recomputed in onCreate and at the start of each listFinish. When true, loadfloatBannerAD
     * returns without loading a banner.
     */
    private Boolean checkSimpleMode;

    private static final String DATA_NAME = "name";
    private static final String DATA_URL = "url";
    private static final String DATA_REALTIME = "dataRealTime";
    private static final String DATA_HEADER_NAME = "headerName";
    private static final String DATA_SIGNATURECODE = "signatureCode";

    /**
     * Read from the arguments in onCreate, and forced to true for the "realtime-list-all"
     * signature code even if the argument was false.
     */
    private Boolean realTime;
    /**
     * Set by the swipe-to-refresh listener and cleared in listFinish after the success toast.
     * While true, listFinish also skips loading the floating banner.
     */
    private Boolean refresh = false;
    private Context mContext;
    /**
     * Kept so that anonymous listeners and dialogs can pass this fragment as the task delegate,
     * since inside them "this" would refer to the listener object.
     */
    private AsyncResponse mAsync = this;
    private RecyclerView listRecyclerView;
    private SwipeRefreshLayout laySwipe;

    /**
     * Ad slot positions computed by adUtil for the current list size from the base positions {3,
     * 8, 13, 18}.
     */
    private ArrayList<Integer> list_adPosition;

    //upper header setting
    private CompactCalendarView compactCalendarView;
    private RelativeLayout calendar;
    private TextView tab_showDay;
    private TextView tab_month;
    private TextView left_arrow;
    private TextView right_arrow;
    private RelativeLayout ViewControll_cardview;

    private RecycleAdapter recycleAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ConstraintLayout layout_calendar;

    //歷史頭條 layout
    private LinearLayout layoutNoNews;
    private RelativeLayout calendar_header;
    private String headerName;
    /**
     * Number of days before today that the calendar is allowed to reach. It also sets
     * defaultLimitCalendar.
     */
    private int calendar_limit_date = 30;
    /**
     * Today at midnight, set in init_compactCalendarView. It is the date shown in the header when
     * there is no connection.
     */
    private Date default_URLDate;
    /**
     * Today minus calendar_limit_date days. Only its month is read, to hide the left arrow when
     * that month is displayed.
     */
    private Calendar defaultLimitCalendar;
    /**
     * The paper date parsed in onViewCreated from calendarClickDate or the url. The calendar opens
     * on this month.
     */
    private Date url_date;
    ProgressDialog mProgressDialog;

    /**
     * Request url: the DATA_URL argument plus "?" and Constant.getEncryptContent(). Swipe refresh
     * on paper lists can rewrite its date segment in place.
     */
    private String url;
    /**
     * Paper url with a date written into it by refreshURL. It is null until first set, set to ""
     * for non-paper lists, and preferred over url when a paper list is reloaded.
     */
    private String renews_url;
    ListAdapter adapter = null;

    /**
     * Read by onViewCreated to compute the first ad positions, before any list has been delivered
     * to listFinish.
     */
    ArrayList<Map<String, Object>> output = new ArrayList<>();
    /**
     * The most recent list handed to listFinish.
     */
    ArrayList<Map<String, Object>> typeOutput = new ArrayList<>();
    private String title = "";
    private String signatureCode = "";
    /**
     * Chosen paper date as yyyyMMdd, with "" meaning none. Because it is static, every instance of
     * this fragment shares it, so a non-paper instance clearing it also clears the date of paper
     * instances.
     */
    private static String calendarClickDate = "";
    /**
     * Static flag set by a calendar day click and cleared by lazyLoad once it has started the
     * reload for that date.
     */
    private static Boolean calendarClick = false;

    /**
     * Entries of dateMap under "paper". Each is a map whose "date" value is a yyyyMMdd string, and
     * the last entry is taken as the newest.
     */
    private List<Object> paperDateMap = new ArrayList<>();
    /**
     * today, ptDate and mtDate hold yyyyMMdd strings resolved from dateMap. They stay "" until a
     * lookup sets them, and ptDate and mtDate only keep the last value found.
     */
    private String today = "";
    private String ptDate = "";
    private String mtDate = "";
    /**
     * The map read from local storage under "paper-info". It holds the lists "paper", "pt" and
     * "mt", and it is null when nothing is stored.
     */
    private Map<String, Object> dateMap;

    /**
     * Created when the fragment is constructed. Only its MONTH field is compared in
     * CalendarViewMonthControll, to hide the right arrow on the current month.
     */
    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("yyyy-MM-dd(E)", Locale.CHINESE);

    private ImageView adClose;
    private RelativeLayout ad_view_layout, smallBannerLayout;
    private static final int HIDE_THRESHOLD = 20;
    private FloatingActionButton fab;
    private AdManagerAdView mAdView;
    private EndlessRecyclerViewScrollListener endlessScrollListener;

    /**
     * Date highlighted in the calendar and passed to each new adapter. It is set from the url or
     * calendarClickDate in onViewCreated and from day clicks.
     */
    private Date CurrentSelectDate;
    /**
     * getClosebtnPaddingHandler and getClosebtnPaddingRunnable position the banner close button
     * 500 ms after an ad loads. onDestroyView and the close click cancel any pending run.
     */
    private Handler getClosebtnPaddingHandler;
    private Runnable getClosebtnPaddingRunnable;

    /**
     * Set to true once onViewCreated has bound the list and its placeholder adapter.
     */
    private boolean isPrepared;

    /**
     * True while the calendar is expanded. While it is true, the scroll listener leaves the date
     * bar's visibility unchanged.
     */
    private Boolean calendarViewVisable = false;
    @Inject
    public AdUtil adUtil;

    /**
     * Callback from HomeListAsync with the parsed entries. For paper lists it first updates the
     * header and calendar. It then places ad slots, may start the floating banner, builds a new
     * adapter over the first 50 entries, and installs a scroll listener that appends the rest in
     * pages of 50.
     */
    @Override  //handlerFileToArray
    public void listFinish(final ArrayList<Map<String, Object>> output) {
        // Re-read here because the simple-mode preference may change between loads.
        // loadfloatBannerAD below depends on it.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");

        if (url.toLowerCase().contains("paper".toLowerCase())) {
            // The "no news" layout is shown only when the delivered paper list is empty.
            layoutNoNews.setVisibility(output.isEmpty() ? View.VISIBLE : View.GONE);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date date;
            try {
                // Online, the header shows the chosen date; offline it shows today
                // (default_URLDate). The calendar is then moved to the chosen date either way. If
                // calendarClickDate is "" or cannot be parsed, the ParseException skips the rest
                // of this block.
                date = ConnectivityUtil.isConnected(mContext) ? sdf.parse(calendarClickDate.trim()) : default_URLDate;
                init_tab_showDay(date);
                date = sdf.parse(calendarClickDate.trim());
                compactCalendarView_refresh(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        //handlerFileToArray
        int[] adPositions = new int[]{3, 8, 13, 18};
        // adUtil turns the base positions {3, 8, 13, 18} and the list size into the slot list, and
        // setADPosition fills adMap from it. The adapter then gets the filled adMap.
        list_adPosition = adUtil.getListADPosition(output.size(), adPositions);
        LinkedHashMap<Integer, Ad> adMap = new LinkedHashMap<>();
        adUtil.setADPosition(output, adMap, list_adPosition);
        typeOutput = output;
        if (!output.isEmpty()) {
            // Channel and section are taken from the first entry only, under the keys
            // "channelCode" and "sectionId".
            channelCode = output.get(0).get("channelCode").toString();
            sectionCode = output.get(0).get("sectionId").toString();
        }

        // The banner loads only on a normal (non-refresh) load, once both codes are known, while
        // the banner layout is still empty so a shown banner is not replaced, and while connected.
        if (!refresh && channelCode != null && sectionCode != null) {
            if (ad_view_layout.getChildCount() == 0) {
                if (ConnectivityUtil.isConnected(mContext)) {
                    loadfloatBannerAD("iET2_AppTx_Listing_Floating", sectionCode, channelCode);
                }
            }
        }

        //first page of the output
        partOfResultList = new ArrayList<>();
        final int eachPageSize = 50;
        for (indexOfResultList = 0; indexOfResultList < 0 + eachPageSize; indexOfResultList++) {
            if (indexOfResultList < output.size() && output.size() != 0) {
                partOfResultList.add(output.get(indexOfResultList));
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // A new adapter is built on every load, over partOfResultList. The paging listener below
        // keeps appending to this list, so the adapter sees the added entries.
        recycleAdapter = new RecycleAdapter(mContext, getActivity(), partOfResultList, "homeList", "", realTime, title, headerName, adMap, channelCode, sectionCode, CurrentSelectDate, signatureCode, "paperStyle", null, adUtil);

        // When the fragment is not visible, the adapter is only stored here. lazyLoad attaches it
        // later through setAdapter.
        if (isVisible) {
            listRecyclerView.setAdapter(recycleAdapter);
        }

        // The previous paging listener is removed first. Otherwise two listeners would both
        // advance indexOfResultList and append pages taken from different lists.
        if (endlessScrollListener != null) {
            listRecyclerView.removeOnScrollListener(endlessScrollListener);
        }
        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Copies the next 50 entries of the list captured by this listFinish call, from
                // indexOfResultList onward. With 120 entries, the first page holds 0 to 49, then
                // 50 to 99 are added, then 100 to 119, and later calls add nothing while the index
                // keeps growing.
                ArrayList<Map<String, Object>> tempOutput = new ArrayList<>();
                int startIndex = indexOfResultList;
                for (; indexOfResultList < startIndex + 50; indexOfResultList++) {
                    if (indexOfResultList < output.size() && output.size() != 0) {
                        tempOutput.add(output.get(indexOfResultList));
                    }
                }
                // The item count is taken before the append, so the inserted range starts at the
                // old end. With 50 shown and 30 added, items 50 to 79 are announced.
                int curSize = recycleAdapter.getItemCount();
                partOfResultList.addAll(tempOutput);
                recycleAdapter.notifyItemRangeInserted(curSize, tempOutput.size());
            }
        };
        listRecyclerView.addOnScrollListener(endlessScrollListener);

        getView();
        // Only a swipe refresh shows the success toast and stops the spinner, and the flag is
        // reset so the next load counts as a normal one.
        if (refresh) {
            Toast.makeText(mContext, R.string.updateSucess, Toast.LENGTH_SHORT).show();
            refresh = false;
            laySwipe.setRefreshing(false);
        }
        // Closes the loading dialog that onViewCreated or onResume showed before the load started.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The remaining AsyncResponse callbacks are left empty. Of the callbacks, this fragment acts
     * only on listFinish.
     */
    @Override
    public void DownloadFinish(Boolean success) {

    }

    /**
     * shouldShow decides whether the next date-bar click expands or collapses the calendar, and it
     * is flipped after each click made while connected.
     */
    private Boolean shouldShow = true;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void getImageList(List<Object> output) {
    }

    @Override
    public void processFinish(Map<String, Object> output) {

    }

    @Override
    public void objectFinish(Map<String, Object> output, String type) {

    }

    private PowerManager.WakeLock mWakeLock;

    /**
     * Factory for this fragment. The title, realTime flag and colours are set directly, while
     * name, url, realTime, headerName and signatureCode go into the argument bundle that onCreate
     * reads back.
     */
    public static HomeListFragment newInstance(String name, int indicatorColor, int dividerColor, int icon, Context context, String url, Boolean realTime, String headerName, String signatureCode) {
        HomeListFragment f = new HomeListFragment();
        f.setTitle(name);
        f.setRealTime(realTime);
        f.setIndicatorColor(indicatorColor);
        f.setDividerColor(dividerColor);

        Bundle args = new Bundle();
        args.putString(DATA_NAME, name);
        args.putString(DATA_URL, url);
        args.putBoolean(DATA_REALTIME, realTime);
        args.putString(DATA_HEADER_NAME, headerName);
        args.putString(DATA_SIGNATURECODE, signatureCode);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "home list on create");
        // getArguments() is dereferenced directly, so this fragment expects to be created through
        // newInstance with its bundle.
        title = getArguments().getString(DATA_NAME);
        signatureCode = getArguments().getString(DATA_SIGNATURECODE);

        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        Log.i("test", "preferencesuTils simpleMode" + checkSimpleMode);

        // A "?" and the encrypted content are always appended. The refresh listener later splits
        // the last path segment on "?" to get the list id.
        url = getArguments().getString(DATA_URL) + "?" + Constant.getEncryptContent();

        Log.i("test", "homelistfragment url " + url);
        realTime = getArguments().getBoolean(DATA_REALTIME);
        headerName = getArguments().getString(DATA_HEADER_NAME);

        // The "realtime-list-all" signature code is treated as real-time even when the argument
        // says false.
        if (!realTime && signatureCode.equalsIgnoreCase("realtime-list-all")) {
            realTime = true;
        }
        mContext = getActivity();
        application = (IetApp) getActivity().getApplication();
        // localFile here is the field. Several methods create their own local LocalFileUtil
        // instead.
        localFile = new LocalFileUtil(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferencesUtils.getSkinChange();
        return inflater.inflate(R.layout.home_list_fragment, container, false);
    }

    /**
     * Tells a MainActivity host whether to show its custom tab, based on a fixed set of signature
     * codes, and re-initialises the tab. When visible, it also reloads the list if the application
     * asks for a restart and a connection exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity fl = getActivity();
        if (fl instanceof MainActivity) {
            if (signatureCode.equalsIgnoreCase("hkcsa2017")
                    || signatureCode.equalsIgnoreCase("invest-home-list")
                    || signatureCode.equalsIgnoreCase("highlight-china-list")
                    || signatureCode.equalsIgnoreCase("topick-home-list")
                    || signatureCode.equalsIgnoreCase("expert-list")
                    || signatureCode.equalsIgnoreCase("paper-list-overview")
                    || signatureCode.equalsIgnoreCase("video-home-list"))
                ((MainActivity) fl).setShowCustomTab(true);
            else
                ((MainActivity) fl).setShowCustomTab(false);
            ((MainActivity) fl).initCustomTab();
        }
        if (isVisible) {
            if (application.needToRestartApp && ConnectivityUtil.isConnected(getContext())) {
                // mProgressDialog is created in onViewCreated, which the fragment lifecycle runs
                // before onResume.
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
                HomeListAsync task = new HomeListAsync(mContext);
                task.delegate = this;
                // Paper lists reload the dated renews_url when one exists, and all other lists
                // reload the plain url.
                if (url.toLowerCase().contains("paper".toLowerCase()))
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{renews_url == null ? url : renews_url});
                else
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url});
            }
            // Pairs with onStop: the background timer is stopped here and started there when the
            // app has left the foreground.
            application.stopWaitInBackgroundTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isVisible) {
            // The background timer starts only when the app is neither in the foreground nor
            // visible, not when just this fragment stops.
            if (!LifecycleHandler.isApplicationInForeground() && !LifecycleHandler.isApplicationVisible()) {
                application.startWaitInBackgroundTimer();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending close-button runnable would touch views that no longer exist, so it is removed
        // before the ad view is destroyed.
        if (getClosebtnPaddingHandler != null && getClosebtnPaddingRunnable != null)
            getClosebtnPaddingHandler.removeCallbacks(getClosebtnPaddingRunnable);
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
    }

    /**
     * Sets up the whole screen. It computes ad slots, decides the selected paper date, binds the
     * swipe layout, banner and list with a placeholder adapter, then builds the calendar for paper
     * urls. Finally it shows the loading dialog and starts the first HomeListAsync load.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int[] adPositions = new int[]{3, 8, 13, 18};

        list_adPosition = adUtil.getListADPosition(output.size(), adPositions);

        Log.i("test", "check url " + url.toString());
        //handlerFileToArray
        LinkedHashMap<Integer, Ad> adMap = new LinkedHashMap<>();
        adUtil.setADPosition(output, adMap, list_adPosition);
        // Paper date choice: a date already picked (calendarClickDate) wins. Otherwise the eight
        // characters just before the last "/" are used, which is the end of the second-to-last
        // path segment in a url shaped like ".../paper/yyyyMMdd/listId?query".
        if (url.toLowerCase().contains("paper".toLowerCase())) {
            if (calendarClickDate != null && !calendarClickDate.equalsIgnoreCase("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                try {
                    CurrentSelectDate = sdf.parse(calendarClickDate.trim());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                int last_length = url.lastIndexOf("/");
                String date = url.substring(last_length - 8, last_length);
                try {
                    CurrentSelectDate = sdf.parse(date.trim());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // Swipe and banner views are bound before the first load, because listFinish reads
        // laySwipe and ad_view_layout.
        initSwipe();
        initfloatBannerAD();

        listRecyclerView = (RecyclerView) getView().findViewById(R.id.homelist_recycle_view);
        linearLayoutManager = new LinearLayoutManager(mContext);
        listRecyclerView.setLayoutManager(linearLayoutManager);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Placeholder adapter with a null list, so the RecyclerView has an adapter before
        // listFinish supplies data.
        RecycleAdapter adapter = new RecycleAdapter(mContext, getActivity(), null, "homeList",
                "", realTime, title, headerName, adMap, channelCode, sectionCode,
                CurrentSelectDate, signatureCode, "paperStyle", null, adUtil);
        listRecyclerView.setAdapter(adapter);

        isPrepared = true;
        // When isViewShown is false, lazyLoad runs now instead of waiting.
        if (!isViewShown) {
            lazyLoad();
        }

        // Paper lists get the date bar and calendar. The header starts hidden and is shown when
        // the date bar is clicked.
        if (url.toLowerCase().contains("paper".toLowerCase())) {
            layoutNoNews = (LinearLayout) getView().findViewById(R.id.layoutNoNews);
            layout_calendar = (ConstraintLayout) getView().findViewById(R.id.layout_calendar);
            calendar_header = (RelativeLayout) getView().findViewById(R.id.calendar_header);
            calendar_header.setVisibility(View.GONE);
            calendar = (RelativeLayout) getView().findViewById(R.id.calendar);
            ViewControll_cardview = (RelativeLayout) getView().findViewById(R.id.dateSpinner);
            tab_showDay = (TextView) getView().findViewById(R.id.tab_showDay);
            tab_month = (TextView) getView().findViewById(R.id.tab_month);
            compactCalendarView = (CompactCalendarView) getView().findViewById(R.id.compactcalendar_view);
            left_arrow = (TextView) getView().findViewById(R.id.left_arrow);
            right_arrow = (TextView) getView().findViewById(R.id.right_arrow);

            // The arrow labels are glyphs from an icon font loaded from the app assets.
            Typeface hket_icon = Typeface.createFromAsset(getActivity().getAssets(), "hket-icon.ttf");

            left_arrow.setTypeface(hket_icon);
            left_arrow.setText(String.valueOf('\ue905'));
            right_arrow.setTypeface(hket_icon);
            right_arrow.setText(String.valueOf('\ue906'));

            int last_length = url.lastIndexOf("/");
            try {
                // When no date has been chosen yet, the url's date becomes the chosen date.
                // Because the field is static, other instances see this value too.
                calendarClickDate = calendarClickDate.equalsIgnoreCase("") ? url.substring(last_length - 8, last_length) : calendarClickDate;
                url_date = sdf.parse(calendarClickDate.trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Month name in Chinese locale for the month label. It needs url_date to have parsed
            // above.
            String month = new SimpleDateFormat("MMM", Locale.CHINESE).format(url_date);
            tab_month.setText(month);
            // Must run after url_date is set, because init_compactCalendarView ends by moving the
            // calendar to url_date.
            init_compactCalendarView();
            Date date = ConnectivityUtil.isConnected(mContext) ? url_date : default_URLDate;
            init_tab_showDay(date);
            layout_calendar.setVisibility(View.VISIBLE);

            // Once a scroll settles, the date bar shows only when the first item is at the top,
            // unless the calendar is open.
            listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                int y = 0;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    y = dy;
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!calendarViewVisable) {
                            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                            ViewControll_cardview.setVisibility((firstVisibleItem == 0) ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            });
        } else {
            // Non-paper lists drop any chosen paper date and dated url.
            calendarClickDate = "";
            renews_url = "";
        }

        // The dialog is shown before the load starts and is dismissed at the end of listFinish.
        mProgressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        mProgressDialog.setMessage("載入中");
        mProgressDialog.show();
        mProgressDialog.setCancelable(true);

        if (url.toLowerCase().contains("paper".toLowerCase())) {
            LocalFileUtil localFile = new LocalFileUtil(mContext);
            dateMap = localFile.getMap("paper-info");
            if (dateMap != null) {
                // Snapping rule used for "pt" and "mt": scan the list from the last (newest) entry
                // backwards and take the first date on or before the chosen one. Dates compare
                // correctly as yyyyMMdd integers. For list dates a < b < c and a chosen date
                // between b and c, b is used.
                if (headerName != null) {
                    int url_date = Integer.parseInt(calendarClickDate);
                    if (signatureCode.equalsIgnoreCase("dailyNewspaper_pt") || signatureCode.equalsIgnoreCase("oldNewspaper_pt")) {
                        //pt
                        List ptList = (List) dateMap.get("pt");
                        for (int i = ptList.size() - 1; i >= 0; i--) {
                            int listDate = Integer.parseInt(((Map) ptList.get(i)).get("date").toString());
                            if (url_date < listDate) {
                                continue;
                            } else {
                                ptDate = ((Map) ptList.get(i)).get("date").toString();
                                break;
                            }
                        }
                        // If no entry is on or before the chosen date, the newest entry is used
                        // instead.
                        if (ptDate.equalsIgnoreCase(""))
                            ptDate = ((Map) ptList.get(ptList.size() - 1)).get("date").toString();
                        renews_url = refreshURL(ptDate);
                    } else if (signatureCode.equalsIgnoreCase("oldNewspaper_mt") || signatureCode.equalsIgnoreCase("dailyNewspaper_mt")) {
                        //mt
                        List mtList = (List) dateMap.get("mt");
                        for (int i = mtList.size() - 1; i >= 0; i--) {
                            int listDate = Integer.parseInt(((Map) mtList.get(i)).get("date").toString());
                            if (url_date < listDate) {
                                continue;
                            } else {
                                mtDate = ((Map) mtList.get(i)).get("date").toString();
                                break;
                            }
                        }
                        if (mtDate.equalsIgnoreCase(""))
                            mtDate = ((Map) mtList.get(mtList.size() - 1)).get("date").toString();

                        renews_url = refreshURL(mtDate);
                    } else {
                        renews_url = refreshURL(calendarClickDate);
                    }
                } else {
                    // Without a header name, the newest "paper" date is used unless the host
                    // activity holds a non-empty url_paper_date. A host that is not a MainActivity
                    // is cast to DailyNewActivity.
                    paperDateMap = (List) dateMap.get("paper");
                    today = ((Map) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();
                    Log.i("test", "check paperDateMap : " + paperDateMap.toString() + " " + today);
                    FragmentActivity fl = getActivity();
                    if (fl instanceof MainActivity) {
                        today = ((MainActivity) getActivity()).url_paper_date.equalsIgnoreCase("") ? ((Map) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString() : ((MainActivity) getActivity()).url_paper_date;
                    } else {
                        today = ((DailyNewActivity) getActivity()).url_paper_date.equalsIgnoreCase("") ? ((Map) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString() : ((DailyNewActivity) getActivity()).url_paper_date;
                    }
                    renews_url = refreshURL(today);
                }
            }
            // Starts the first load with the dated url. When dateMap was null, renews_url keeps
            // whatever value it had.
            HomeListAsync task = new HomeListAsync(mContext);
            task.delegate = mAsync;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{renews_url});
            try {
                init_tab_showDay(sdf.parse(calendarClickDate.trim()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            HomeListAsync task = new HomeListAsync(mContext);
            task.delegate = this;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url});
        }
    }

    /**
     * Builds the header text from the given date. It joins year, month (Calendar.MONTH plus 1,
     * since it counts from 0), day and the literal separators, then adds the weekday name.
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday, so 1 is subtracted to index the array.
     */
    private void init_tab_showDay(Date CurrentDate) {
        String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(CurrentDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String day_of_week = week[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        StringBuilder currentWeekDay = new StringBuilder();
        currentWeekDay.append(String.valueOf(year)).append("年").append(String.valueOf(month)).append("月").append(String.valueOf(day)).append("日 ").append(day_of_week);
        tab_showDay.setText(currentWeekDay.toString());
    }

    /**
     * Binds the pull-to-refresh layout to onSwipeToRefresh with four spinner colours.
     */
    private void initSwipe() {
        laySwipe = (SwipeRefreshLayout) getView().findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        // Set the color scheme
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
    }

    /**
     * Created in onCreate.
     */
    LocalFileUtil localFile;

    /**
     * Pull-to-refresh. For a paper list with a connection, it reloads the stored dates and moves
     * the url to the newest date for its signature code. It then snaps any chosen date against
     * those lists and loads the result. In every other case it reloads url unchanged. The refresh
     * flag makes listFinish show the success toast.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            laySwipe.setRefreshing(true);
            refresh = true;
            LocalFileUtil localFile = new LocalFileUtil(mContext);
            // Only paper lists with a connection take the date-rewriting path. Offline paper lists
            // fall through to the plain reload.
            if (ConnectivityUtil.isConnected(mContext) && url.contains("paper")) {
                localFile.saveTxt("paper-info");
                initDate();
                String[] segments = url.split("/");
                // From "…/paperID/listID?query" the last segment without its query is the list id,
                // and the segment before it is the date segment being replaced.
                String listID = segments[segments.length - 1].split("\\?")[0];
                String paperID = segments[segments.length - 2];

                Log.e("test", "refresh listId = " + listID);
                Log.e("test", "refresh paperID = " + paperID);
                //get latest record
                if (signatureCode.equalsIgnoreCase("oldNewspaper_pt")
                        || signatureCode.equalsIgnoreCase("dailyNewspaper_pt")) {
                    // The url field itself is rewritten, so later refreshURL calls start from the
                    // newest-dated url. replaceAll treats paperID as a regular expression.
                    url = url.replaceAll(paperID, ptDate);
                } else if (signatureCode.equalsIgnoreCase("oldNewspaper_mt")
                        || signatureCode.equalsIgnoreCase("dailyNewspaper_mt")) {
                    url = url.replaceAll(paperID, mtDate);
                } else
                    url = url.replaceAll(paperID, today);
                if (headerName != null) {
                    Log.d(TAG, "get paper info menu");
                    // With no chosen date, the date is read back from the rewritten url, which is
                    // now the newest date.
                    if (calendarClickDate.equalsIgnoreCase("")) {
                        int last_length = url.lastIndexOf("/");
                        calendarClickDate = url.substring(last_length - 8, last_length);
                    }
                    int url_date = Integer.parseInt(calendarClickDate);
                    if (signatureCode.equalsIgnoreCase("dailyNewspaper_pt") || signatureCode.equalsIgnoreCase("oldNewspaper_pt")) {
                        //pt
                        List ptList = (List) dateMap.get("pt");
                        for (int i = ptList.size() - 1; i >= 0; i--) {
                            int listDate = Integer.parseInt(((Map) ptList.get(i)).get("date").toString());
                            if (url_date < listDate) {
                                continue;
                            } else {
                                ptDate = ((Map) ptList.get(i)).get("date").toString();
                                break;
                            }
                        }
                        // Unlike onViewCreated, there is no fallback step here. If no entry is on
                        // or before the chosen date, ptDate keeps the newest value set by
                        // initDate, and mtDate below does the same.
                        renews_url = refreshURL(ptDate);
                    } else if (signatureCode.equalsIgnoreCase("oldNewspaper_mt") || signatureCode.equalsIgnoreCase("dailyNewspaper_mt")) {
                        //mt
                        List mtList = (List) dateMap.get("mt");
                        for (int i = mtList.size() - 1; i >= 0; i--) {
                            int listDate = Integer.parseInt(((Map) mtList.get(i)).get("date").toString());
                            if (url_date < listDate) {
                                continue;
                            } else {
                                mtDate = ((Map) mtList.get(i)).get("date").toString();
                                break;
                            }
                        }
                        renews_url = refreshURL(mtDate);
                    } else {
                        renews_url = refreshURL(calendarClickDate);
                    }
                } else
                    renews_url = url;
                HomeListAsync task = new HomeListAsync(mContext);
                task.delegate = mAsync;
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{renews_url});
            } else {
                HomeListAsync task = new HomeListAsync(mContext);
                task.delegate = mAsync;
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url});
            }
        }
    };

    @Override
    protected void lazyLoad() {
        if (!isVisible)
            return;
        setAdapter(listRecyclerView, recycleAdapter);
        if (url.toLowerCase().contains("paper".toLowerCase())) {
            // The reload happens only once per calendar click, because calendarClick is cleared
            // after the task starts.
            if (!calendarClickDate.equalsIgnoreCase("") && renews_url != null && calendarClickDate != null && calendarClick) {
                // If renews_url already carries the chosen date or one of the "/001015" or
                // "/001014" segments, the date is snapped against the stored lists. Otherwise the
                // chosen date is written in directly.
                if (renews_url.contains(calendarClickDate) || renews_url.contains("/001015") || renews_url.contains("/001014")) {
                    LocalFileUtil localFile = new LocalFileUtil(mContext);
                    dateMap = localFile.getMap("paper-info");
                    if (dateMap != null) {
                        paperDateMap = (List) dateMap.get("paper");
                        int url_date = Integer.parseInt(calendarClickDate);
                        // Here the branch is picked by a url segment rather than by signature
                        // code: "/001014" uses the "pt" list and "/001015" uses the "mt" list.
                        if (url.contains("/001014")) {
                            //pt
                            List ptList = (List) dateMap.get("pt");
                            for (int i = ptList.size() - 1; i >= 0; i--) {
                                int listDate = Integer.parseInt(((Map) ptList.get(i)).get("date").toString());
                                if (url_date < listDate) {
                                    continue;
                                } else {
                                    ptDate = ((Map) ptList.get(i)).get("date").toString();
                                    break;
                                }
                            }
                            renews_url = refreshURL(ptDate);
                        } else if (url.contains("/001015")) {
                            //mt
                            List mtList = (List) dateMap.get("mt");
                            for (int i = mtList.size() - 1; i >= 0; i--) {
                                int listDate = Integer.parseInt(((Map) mtList.get(i)).get("date").toString());
                                if (url_date < listDate) {
                                    continue;
                                } else {
                                    mtDate = ((Map) mtList.get(i)).get("date").toString();
                                    break;
                                }
                            }
                            renews_url = refreshURL(mtDate);
                        } else {
                            renews_url = refreshURL(calendarClickDate);
                        }
                    }
                    HomeListAsync task = new HomeListAsync(mContext);
                    task.delegate = mAsync;
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{renews_url});
                    calendarClick = false;
                } else {
                    renews_url = refreshURL(calendarClickDate);
                    HomeListAsync task = new HomeListAsync(mContext);
                    task.delegate = mAsync;
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{renews_url});
                    calendarClick = false;
                }

            }
        }
        sendGA();

        // The offline dialog appears only when there is no internet and the signature code does
        // not contain "paper".
        if (!NetworkStateUtils.isInternetConnected(getActivity()) && (headerName == null || !signatureCode.contains("paper"))) {
            if (!signatureCode.contains("paper")) {
                showOfflineDialog();
            }
        }
    }

    // Writes the 8-digit date right after "paper/" in the current url
    private String refreshURL(String refreshURL) {
        // Works on a copy of url's characters, so url is left unchanged and the result has the
        // same length.
        String paper_url = url;
        char[] marker = "paper/".toCharArray();
        char[] urlChars = paper_url.toCharArray();
        // Copies characters 0 to 7 of the argument over the eight characters after the first
        // "paper/". With "…/paper/AAAAAAAA/list?q" and "BBBBBBBB", the result is
        // "…/paper/BBBBBBBB/list?q". The argument needs at least eight characters, and url must
        // contain "paper/".
        refreshURL.getChars(0, 8, urlChars, paper_url.indexOf("paper/") + marker.length);
        return String.valueOf(urlChars);
    }

    private void sendGA() {
    }

    /**
     * Offers two choices. Retry reloads the list, preferring renews_url for paper lists. The other
     * button opens DailyNewActivity with type "todayNews" using a slide-in transition.
     */
    private void showOfflineDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.no_network_title)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        HomeListAsync task = new HomeListAsync(mContext);
                        task.delegate = mAsync;
                        if (url.toLowerCase().contains("paper".toLowerCase()))
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{renews_url != null ? renews_url : url});
                        else
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url});
                    }
                })
                .setNegativeButton(R.string.offline_read, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(mContext, DailyNewActivity.class);
                        intent.putExtra("type", "todayNews");
                        mContext.startActivity(intent);
                        // mContext was taken from getActivity() in onCreate, so it can be cast
                        // back to Activity for the transition.
                        Activity activityMain = (Activity) mContext;
                        activityMain.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    }
                })
                .create()
                .show();
    }

    /**
     * Reloads dateMap from local storage and sets today, ptDate and mtDate to the last entry of
     * the "paper", "pt" and "mt" lists. If the map is missing, the fields stay unchanged.
     */
    private void initDate() {
        try {
            LocalFileUtil localFile = new LocalFileUtil(mContext);
            Map<String, Object> object = localFile.getMap("paper-info");
            dateMap = object;
            if (object != null) {
                paperDateMap = (List) object.get("paper");
                today = ((Map) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();
                List ptList = (List) dateMap.get("pt");
                ptDate = ((Map) ptList.get(ptList.size() - 1)).get("date").toString();
                List mtList = (List) dateMap.get("mt");
                mtDate = ((Map) mtList.get(mtList.size() - 1)).get("date").toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            ConventJson jsonObject = new ConventJson();
            try {
                dateMap = jsonObject.jsonToMap(Constant.NEW_URL_PAPER_INFO.replace("TYPE", "paper"));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            paperDateMap = (List) dateMap.get("paper");
            today = ((Map) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();
            //pt
            List ptList = (List) dateMap.get("pt");
            ptDate = ((Map) ptList.get(ptList.size() - 1)).get("date").toString();
            //mt
            List mtList = (List) dateMap.get("mt");
            mtDate = ((Map) mtList.get(mtList.size() - 1)).get("date").toString();
        }
    }

    /**
     * Moves the calendar to the date, updates the month label, then sets arrow visibility for that
     * month.
     */
    private void compactCalendarView_refresh(Date CurrentDate) {
        compactCalendarView.setCurrentDate(CurrentDate);
        String month = new SimpleDateFormat("MMM", Locale.CHINESE).format(CurrentDate);
        tab_month.setText(month);
        CalendarViewMonthControll(CurrentDate);
    }

    /**
     * Sets up the paper calendar. It limits it to dates from today back 30 days, opens it on
     * url_date, and wires up the day click, month scroll, date-bar toggle and arrow buttons.
     */
    private void init_compactCalendarView() {
        compactCalendarView.setLocale(Locale.CHINESE);
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date();
            // Formatting today as yyyyMMdd and parsing it back removes the time of day, so
            // default_URLDate is today at midnight.
            String currDate = sdf.format(date).toString();
            default_URLDate = sdf.parse(currDate);
            compactCalendarView.setStartLimitDate(default_URLDate);
            defaultLimitCalendar = Calendar.getInstance();
            defaultLimitCalendar.setTime(default_URLDate);
            defaultLimitCalendar.add(Calendar.DATE, -calendar_limit_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        compactCalendarView.setPreviousLimitDate(calendar_limit_date);  //減幾日
        compactCalendarView.shouldScrollMonth(false);
        compactCalendarView.invalidate();
        // Must come after defaultLimitCalendar is set, since CalendarViewMonthControll reads it.
        compactCalendarView_refresh(url_date);

        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

                // Runs the date bar's click handler. When connected, that flips the calendar
                // between shown and hidden.
                ViewControll_cardview.callOnClick();
                //get url date
                calendarClick = true;
                compactCalendarView.setCheckinitfirst(false);
                CurrentSelectDate = dateClicked;
                calendarClickDate = new SimpleDateFormat("yyyyMMdd").format(dateClicked);

                FragmentActivity fl = getActivity();
                if (fl instanceof MainActivity) {
                    ((MainActivity) getActivity()).url_paper_date = calendarClickDate;
                } else {
                    ((DailyNewActivity) getActivity()).url_paper_date = calendarClickDate;
                }
                init_tab_showDay(dateClicked);

                LocalFileUtil localFile = new LocalFileUtil(mContext);
                dateMap = localFile.getMap("paper-info");
                if (dateMap != null) {
                    //renews_url
                    int url_date = Integer.parseInt(calendarClickDate);
                    // The same snapping as in lazyLoad: "/001014" urls use "pt" and "/001015" urls
                    // use "mt", and any other url writes the clicked date in directly.
                    if (url.contains("/001014")) {
                        //pt
                        List ptList = (List) dateMap.get("pt");
                        for (int i = ptList.size() - 1; i >= 0; i--) {
                            int listDate = Integer.parseInt(((Map) ptList.get(i)).get("date").toString());
                            if (url_date < listDate) {
                                continue;
                            } else {
                                ptDate = ((Map) ptList.get(i)).get("date").toString();
                                break;
                            }
                        }
                        renews_url = refreshURL(ptDate);
                    } else if (url.contains("/001015")) {
                        //mt
                        List mtList = (List) dateMap.get("mt");
                        for (int i = mtList.size() - 1; i >= 0; i--) {
                            int listDate = Integer.parseInt(((Map) mtList.get(i)).get("date").toString());
                            if (url_date < listDate) {
                                continue;
                            } else {
                                mtDate = ((Map) mtList.get(i)).get("date").toString();
                                break;
                            }
                        }
                        renews_url = refreshURL(mtDate);
                    } else {
                        renews_url = refreshURL(calendarClickDate);
                    }
                    HomeListAsync task = new HomeListAsync(mContext);
                    task.delegate = mAsync;
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{renews_url});
                } else {
                    renews_url = refreshURL(calendarClickDate);
                    HomeListAsync task = new HomeListAsync(mContext);
                    task.delegate = mAsync;
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{renews_url});
                }
                // The reload still starts when offline; this toast only tells the user that stored
                // content is for the current day.
                if (!ConnectivityUtil.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), "報章下載 只有當日內容", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                //tab_month setlist
                SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.CHINESE);
                String newDate = sdf.format(firstDayOfNewMonth);

                tab_month.setText(newDate);

                //not clcik calendarView set cur date
                compactCalendarView.setCheckinitfirst(true);
                if (CurrentSelectDate != null) {
                    String cur_month = sdf.format(CurrentSelectDate);
                    if (newDate.equals(cur_month)) {
                        compactCalendarView.setCheckinitfirst(false);
                        compactCalendarView.setCustomdate(CurrentSelectDate);
                    }
                }
                CalendarViewMonthControll(firstDayOfNewMonth);
            }
        });

        // Date-bar click. When connected, it shows the calendar views and alternates between show
        // and hide animations, keeping calendarViewVisable in step. Offline, it only shows a
        // toast.
        ViewControll_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectivityUtil.isConnected(mContext)) {
                    CalendarViewMonthControll(compactCalendarView.getFirstDayOfCurrentMonth());
                    calendar.setVisibility(View.VISIBLE);
                    compactCalendarView.setVisibility(View.VISIBLE);
                    calendar_header.setVisibility(View.VISIBLE);
                    if (shouldShow) {
                        compactCalendarView.showCalendarWithAnimation();
                        calendarViewVisable = true;
                        calendar_header.setVisibility(View.VISIBLE);
                    } else {
                        compactCalendarView.hideCalendarWithAnimation();
                        calendarViewVisable = false;
                        calendar_header.setVisibility(View.GONE);
                    }
                    shouldShow = !shouldShow;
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

    /**
     * Sets arrow visibility from the MONTH field alone. In the current month the right arrow is
     * hidden; in the month 30 days back the left arrow is hidden; in any other month both show.
     * When both months are the same, for example on the 31st when 30 days back is the 1st, the
     * first branch wins.
     */
    private void CalendarViewMonthControll(Date firstDayOfNewMonth) {
        Calendar today_calendar = Calendar.getInstance();
        today_calendar.setTime(firstDayOfNewMonth);
        if (currentCalender.get(Calendar.MONTH) == today_calendar.get(Calendar.MONTH)) {
            right_arrow.setVisibility(View.GONE);
            left_arrow.setVisibility(View.VISIBLE);
        } else if (defaultLimitCalendar.get(Calendar.MONTH) == today_calendar.get(Calendar.MONTH)) {
            right_arrow.setVisibility(View.VISIBLE);
            left_arrow.setVisibility(View.GONE);
        } else {
            right_arrow.setVisibility(View.VISIBLE);
            left_arrow.setVisibility(View.VISIBLE);
        }
        // Redraws the calendar layout after the arrow visibility changes.
        layout_calendar.invalidate();
    }

    /**
     * Index of the next entry to copy from the delivered list. The first page and every onLoadMore
     * call advance it.
     */
    int indexOfResultList;
    /**
     * The list the current adapter was built over. onLoadMore appends to it in place.
     */
    private ArrayList<Map<String, Object>> partOfResultList;

    /**
     * Binds the banner area and keeps the close button invisible until an ad has loaded. The
     * runnable sets the close button's bottom padding to the banner height minus half the button
     * height, so a 150 px banner with a 40 px button gets 130 px.
     */
    public void initfloatBannerAD() {
        ad_view_layout = (RelativeLayout) getView().findViewById(R.id.ad_view_layout);
        smallBannerLayout = (RelativeLayout) getView().findViewById(R.id.smallBannerLayout);
        adClose = (ImageView) getView().findViewById(R.id.ad_close);
        adClose.setVisibility(View.INVISIBLE);
        getClosebtnPaddingHandler = new Handler();
        getClosebtnPaddingRunnable = new Runnable() {
            @Override
            public void run() {
                int btnSize = adClose.getHeight();
                adClose.setPadding(0, 0, 0, ad_view_layout.getHeight() - btnSize / 2);//距离底边
                adClose.setVisibility(View.VISIBLE);
            }
        };

        adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing destroys the ad, empties and hides both banner layouts and cancels any
                // pending positioning run. Without a loaded ad, only the button is hidden.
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

    /**
     * Loads the floating banner named AdName unless simple mode is on and the named ad exists and
     * is enabled. It targets "section" and "Channel" when those codes are non-null, and any
     * exception ends the attempt without a banner.
     */
    public void loadfloatBannerAD(String AdName, String sectionCode, String channelCode) {
        try {
            if (!checkSimpleMode) {
                Ad ad = adUtil.findAd(AdName);
                String adUnitID = null;
                Boolean enable = null;
                List<AdSize> sizeList = null;
                if (ad != null) {
                    adUnitID = ad.getAdUnitPath();
                    enable = adUtil.adIsEnabled(ad);
                    sizeList = adUtil.getAdSizeList(ad);
                    if (enable) {
                        Map<String, String> adTargeting = new HashMap<>();
                        if (sectionCode != null)
                            adTargeting.put("section", sectionCode);
                        if (channelCode != null)
                            adTargeting.put("Channel", channelCode);
                        // An earlier ad view is destroyed before a new one replaces mAdView.
                        if (mAdView != null) {
                            mAdView.destroy();
                        }
                        mAdView = adUtil.initPublisherAdView(mContext, adUnitID, sizeList, adTargeting);
                        mAdView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // The loaded ad replaces anything already in the layout. The close
                                // button is positioned 500 ms later, once the layout has a height
                                // to measure.
                                ad_view_layout.removeAllViews();
                                ad_view_layout.addView(mAdView);
                                getClosebtnPaddingHandler.postDelayed(getClosebtnPaddingRunnable, 500);
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }
}
