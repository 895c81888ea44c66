/*
 * Shows a scrolling list of articles for one topic or a most-liked feed, fetched page by page from
 * a URL passed in the launching intent. Each non-empty first-page load replaces the model, works
 * out which rows are large, small or ad slots, and installs a fresh TopicAdapter. Reaching the end
 * of the list fetches the next page, appends it, and re-runs the same row layout over the longer
 * list. The fields refresh, loadmore and page are shared by the swipe-to-refresh listener, the
 * scroll listener and the two fetch callbacks, and asyncTaskCallback is switched between a
 * first-page version and an append version before each fetch. Screen views, scrolling, refresh,
 * back-to-top and back are each reported through FirebaseLogHelper, and losing the connection
 * offers a retry or a jump to offline reading.
 */
package com.dorvarix.android.text.iet.ui.topic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.adapter.topic.TopicAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.MyNewsListAsyncTask;
import com.dorvarix.android.text.iet.base.TopicListAsyncTask;
import com.dorvarix.android.text.iet.model.topic.TopicSliderModel;
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.layout.MyNewsHelper;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.HeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicActivity extends BaseSlidingMenuFragmentActivity {

    private final String TAG = "TopicActivity";

    /**
     * Application context, used for connectivity checks, fetch tasks and the layout manager;
     * dialogs and analytics use mActivity instead.
     */
    private Context context;
    private PreferencesUtils preferencesUtils;
    private RecyclerView recyclerView;
    private FloatingActionButton fab;
    private TopicAdapter topicAdapter;
    private TopicSliderModel topicSliderModel;
    private final int ONE_AD_POISTION = 3, TWO_AD_POISTION = 10, THREE_AD_POISTION = 17, FOUR_AD_POISTION = 24,
            FIVE_AD_POISTION = 31, SIX_AD_POISTION = 38, SEVEN_AD_POISTION = 45, EIGHT_AD_POISTION = 52;
    private TopicListAsyncTask.AsyncTaskCallback asyncTaskCallback;
    private MyNewsListAsyncTask.AsyncTaskCallback myNewsChannel;
    private LinearLayoutManager linearLayoutManager;
    private NewsListFocusHelper newsListFocusHelper;
    /**
     * Swipe-to-refresh container; its spinner is stopped either by the first-page callback or by
     * the offline dialog's retry, whichever ends the refresh.
     */
    private SwipeRefreshLayout refreshLagout;
    /**
     * Filled from intent extras in onCreate; without extras all four stay empty, so the header
     * text is empty and the fetch is made with the empty mostLikeUrl.
     */
    private String title = "", url = "", mostLikeUrl = "", type = "";
    private Activity mActivity = this;
    /**
     * refresh is true only between a swipe and the end of that reload; loadmore is the gate that
     * stops the scroll listener from starting a second next-page fetch while one is pending.
     */
    private Boolean refresh = false, loadmore = true;
    /**
     * One-based page number sent with each fetch; init resets it to 1 and loadMoreMethod
     * increments it before fetching.
     */
    private int page = 1;
    private MyNewsHelper myNewsHelper;

    /**
     * Maps each adapter position to a row kind: 0 for the first row (and, in the looping layout,
     * every eighth row), 1 for an ordinary row, 2 for an ad slot whose response entry is a null
     * placeholder.
     */
    private SparseArray<Integer> adapterTypeList = new SparseArray<>();
    private TextView headerText, cancel;

    /**
     * Logs a screen view each time the screen resumes; unlike the other events here, bot_tab is
     * one of two fixed literals chosen by type rather than type itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
        firebaseLogHelper.putString("screen_name", "listing");
        firebaseLogHelper.putString("content_type", "article");
        if (type.equals("熱門")) {
            firebaseLogHelper.putString("main_tab", "熱門");
            firebaseLogHelper.putString("bot_tab", "我的");
        } else {
            firebaseLogHelper.putString("main_tab", title);
            firebaseLogHelper.putString("bot_tab", "新聞");
        }

        firebaseLogHelper.logEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        preferencesUtils = PreferencesUtils.getInstance(this);
        // The focus helper is built with adUtil from the base class and is bound to this activity;
        // the scroll listener asks it whether the last item is on screen.
        newsListFocusHelper = NewsListFocusHelper.getInstance(adUtil);
        myNewsHelper = MyNewsHelper.getInstance();
        setContentView(R.layout.activity_topic);
        newsListFocusHelper.setActivity(this);

        // read the data passed in with the intent
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title", "專題");
            url = extras.getString("url", "");
            mostLikeUrl = extras.getString("mostLikeUrl", "");
            type = extras.getString("type", "新聞");

            Log.d(TAG, "title :" + title);
            Log.d(TAG, "url :" + url);
            Log.d(TAG, "type :" + type);
        }

        // initView has to run first, because the refresh listener, the scroll listener and initFab
        // all use the views it looks up; the scroll listener is attached before init starts the
        // first fetch.
        initView();
        initHeader();
        setOnRefreshListener();
        recyclerView.setOnScrollListener(scrollToBottom);
        init();
        initFab();
    }

    /**
     * Sets up the shared header in its close style. The right-hand header button leaves through
     * finishBack, so the back event is logged, and the intent title is shown as header text.
     */
    private void initHeader() {
        HeaderUtil.headerTypeSetUp(TopicActivity.this, HeaderBinding.bind(findViewById(R.id.layout_headerType)), "normalClose", preferencesUtils);
        cancel = findViewById(R.id.stock_header_right_2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishBack();
            }
        });
        headerText = findViewById(R.id.stock_header_title);
        headerText.setText(title);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        refreshLagout = findViewById(R.id.refreshLayout);
        fab = findViewById(R.id.fab);
    }

    /**
     * Starts a first-page fetch; this method is also used for swipe refresh and for the offline
     * retry. Without a connection nothing is fetched and the offline dialog appears instead.
     */
    private void init() {
        if (NetworkStateUtils.isInternetConnected(context)) {
            page = 1;
            // The first-page callback is rebuilt here, before the task is constructed, because the
            // task receives the field's current value and loadMoreMethod may have replaced it with
            // the append callback.
            getTopicCallBlack();
            // A non-empty url takes priority; mostLikeUrl is used only when url is empty.
            if (!url.isEmpty()) {
                new TopicListAsyncTask(context, asyncTaskCallback, url, page)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new TopicListAsyncTask(context, asyncTaskCallback, mostLikeUrl, page)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            showOfflineDialog();
        }
    }

    /**
     * Rebuilds adapterTypeList (position -> 0, 1 or 2) over the whole response list as it stands
     * once the placeholders are in.
     * Positions given type 2 are collected in listAd and get a null placeholder in the response
     * list. It runs again over the grown list after every load-more, so it must stay idempotent
     * for slots that already hold a placeholder.
     */
    private void getListType(ArrayList<Integer> listAd) {
        int order = 0;
        int size;
        if (topicSliderModel.getResponse() != null) {
            size = topicSliderModel.getResponse().size();
        } else {
            size = 0;
        }

        int[] defaultPosition = AdConstant.getDefaultAllSmallPosition();
        List<Integer> position = new ArrayList<>();
        // This local type hides the field of the same name and holds the model's show type. That
        // value picks between the repeating eight-row layout and the fixed ad positions from
        // AdConstant.
        String type = topicSliderModel.getShowType();

        int offset;

        // normal once show big then show small
        if (type.equalsIgnoreCase("oneBigSixSmallLoop")) {
            offset = size % 8;
        } else {
            // Fixed layout: position 0 is type 0, each index listed in the default positions
            // becomes an ad slot, and every other index is type 1.
            for (int i : defaultPosition) {
                adapterTypeList.size();

                position.add(i);
            }
        }

        boolean hasLargePosition = false;
        // added counts the ad slots that still need a placeholder inserted, and widens the loop
        // bound so that every row existing after the inserts gets a type.
        int added = 0;
        // from the position to add ads
        for (int i = 0; i < size + added; i++) {
            if (i != 0) {
                // Looping layout, traced: order climbs to 4 over positions 1-4, position 5 becomes
                // an ad, order reaches 5 and 6 at positions 6 and 7, and position 8 resets to type
                // 0. The pattern therefore repeats every 8 rows, with type 0 at 0, 8, 16, ads at
                // 5, 13, 21, and type 1 elsewhere.
                if (type.equalsIgnoreCase("oneBigSixSmallLoop")) {
                    if (order == 4 && !hasLargePosition) {
                        listAd.add(i);
                        // A slot that already holds null got its placeholder in an earlier run and
                        // is already counted in size, so it does not widen the bound; a slot past
                        // the current end, or one holding an article, does.
                        if (i >= size || topicSliderModel.getResponse().get(i) != null) added++;
                        adapterTypeList.put(i, 2);
                        hasLargePosition = true;
                    } else {
                        if (order > 5) {
                            adapterTypeList.put(i, 0);
                            order = 0;
                            hasLargePosition = false;
                        } else {
                            order++;
                            adapterTypeList.put(i, 1);
                        }
                    }
                } else {
                    if (position.contains(i)) {
                        listAd.add(i);
                        if (i >= size || topicSliderModel.getResponse().get(i) != null) added++;
                        adapterTypeList.put(i, 2);
                        hasLargePosition = true;
                    } else {
                        adapterTypeList.put(i, 1);
                    }
                }
            } else {
                adapterTypeList.put(i, 0);
                hasLargePosition = false;
            }
        }

        // listAd is filled in ascending order, so each null lands at its final position and shifts
        // the later articles down by one; slots that are already null are skipped, which stops a
        // second run from doubling placeholders.
        for (int i : listAd) {

            if (topicSliderModel.getResponse().get(i) != null) {
                topicSliderModel.getResponse().add(i, null);
            }
        }
    }

    private void getTopicCallBlack() {
        asyncTaskCallback = new TopicListAsyncTask.AsyncTaskCallback() {
            @Override
            public void AsyncTaskResponse(TopicSliderModel results) {
                // A first-page response with no items only stops a pending refresh spinner; the
                // current list and adapter stay as they are, and no toast is shown.
                int oldCount;
                oldCount = results.getResponse().size();
                if (oldCount == 0 & refresh) {
                    refresh = false;
                    refreshLagout.setRefreshing(false);
                }

                if (results.getResponse().size() != 0) {
                    if (refresh) {
                        refresh = false;
                        refreshLagout.setRefreshing(false);
                        Toast.makeText(TopicActivity.this, "已成功更新", Toast.LENGTH_SHORT).show();

                    }

                    // A non-empty response replaces the model instead of merging into it. The type
                    // map is cleared and rebuilt, and a new layout manager and adapter are
                    // installed, so a refresh restarts the list from the top.
                    topicSliderModel = results;

                    adapterTypeList.clear();
                    ArrayList<Integer> listAd = new ArrayList<>();
                    getListType(listAd);
                    Log.i(TAG, "check list type :: " + adapterTypeList.toString());

                    // Ad targeting pairs the section title with the role name from preferences;
                    // loadMoreMethod sends an identical map to the existing adapter after each
                    // append.
                    Map<String, Object> cAdTarget = new HashMap<>();
                    cAdTarget.put("section", title);
                    cAdTarget.put("visitor_key", preferencesUtils.getRoleName());

                    String skinType = preferencesUtils.getSkinChange();

                    // This is the only place linearLayoutManager is assigned; the back-to-top
                    // handler scrolls through it.
                    linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    TopicAdapter adapter = new TopicAdapter(mActivity, topicSliderModel, skinType, "專題", title, adapterTypeList, adUtil);

                    // put custom AdTarget
                    adapter.setAdTarget(cAdTarget);

                    recyclerView.setAdapter(adapter);
                }
            }
        };
    }


    /**
     * Returns the title read in onCreate, or an empty string when the intent had no extras.
     */
    public String getCurrentMainTab() {
        String currentMainTab = "";
        try {
            currentMainTab = title;
        } catch (Exception e) {
            Log.i(TAG, "tab error");
        }
        return currentMainTab;
    }

    /**
     * The back-to-top button logs a back_top event and a generic screen event, smooth-scrolls to
     * position 0, and hides itself until the next downward scroll.
     */
    private void initFab() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                firebaseLogHelper.putString("screen_name", "listing");
                firebaseLogHelper.putString("content_type", "article");
                if (type.equals("熱門")) {
                    firebaseLogHelper.putString("main_tab", "熱門");
                } else {
                    firebaseLogHelper.putString("main_tab", title);
                }
                firebaseLogHelper.putString("bot_tab", type);
                firebaseLogHelper.logEvent("back_top");

                firebaseLogHelper.logEvent();
                linearLayoutManager.smoothScrollToPosition(recyclerView, null, 0);
                fab.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Drives paging and the fab: reaching the last item starts one next-page load, and the scroll
     * direction shows or hides the fab. Any exception is printed and goes no further than this
     * listener.
     */
    RecyclerView.OnScrollListener scrollToBottom = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                // loadmore is cleared before loadMoreMethod is called, so the further onScrolled
                // calls that arrive while the last item stays visible start no duplicate fetch;
                // the append callback sets it back to true.
                if (newsListFocusHelper.isLastItemDisplaying(recyclerView)) {
                    if (loadmore && ConnectivityUtil.isConnected(context)) {
                        Log.d(TAG, "load more!!");
                        loadmore = false;
                        loadMoreMethod();

                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 3000);
                    }
                }
                // Scrolling down shows the fab and scrolling up hides it; a dy of zero leaves it
                // unchanged.
                if (dy > 0) {
                    fab.setVisibility(View.VISIBLE);
                } else if (dy < 0) {
                    fab.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Requests the next page through an append callback that extends the current model rather than
     * replacing it, then logs a listing_scroll event with the page number plus a generic screen
     * event.
     */
    private void loadMoreMethod() {
        try {
            // page advances before the request and is not rolled back when the response is empty,
            // so the next attempt asks for the page after that one.
            page++;
            Log.d(TAG, "page:" + page);
            asyncTaskCallback = new TopicListAsyncTask.AsyncTaskCallback() {
                @Override
                public void AsyncTaskResponse(TopicSliderModel results) {
                    if (!results.getResponse().isEmpty()) {
                        loadmore = true;

                        recyclerView.getAdapter().getItemCount();
                        topicSliderModel.getResponse().addAll(results.getResponse());
                        ArrayList<Integer> listAd = new ArrayList<>();

                        // start is the row count before the rebuild. Example in the looping
                        // layout: 14 articles gave 16 rows, with nulls at 5 and 13. Appending 10
                        // makes 26 entries, the rebuild adds one placeholder at 21 for 27 rows,
                        // and rows 16 to 26, eleven in all, are reported as inserted.
                        int start = adapterTypeList.size();
                        // adapterTypeList is not cleared here. The rebuild overwrites existing
                        // keys with the same values and adds the new keys, writing into the same
                        // SparseArray instance the first-page callback passed to the adapter.
                        getListType(listAd);

                        Map<String, Object> cAdTarget = new HashMap<>();
                        cAdTarget.put("section", title);
                        cAdTarget.put("visitor_key", preferencesUtils.getRoleName());

                        if (recyclerView.getAdapter() instanceof TopicAdapter) {
                            ((TopicAdapter) recyclerView.getAdapter()).setAdTarget(cAdTarget);
                        }
                        Log.i(TAG, "check item count :: " + start + " " + (adapterTypeList.size() - 1));

                        // Only the new range is announced, so rows already on screen keep their
                        // views and the scroll position is kept.
                        recyclerView.getAdapter().notifyItemRangeInserted(start, adapterTypeList.size() - start);

                        // Connectivity is checked again after the append, so a connection lost
                        // during paging still brings up the offline dialog.
                        if (!ConnectivityUtil.isConnected(getApplicationContext())) {
                            showOfflineDialog();
                        }
                    } else {
                        // An empty page only reopens the gate; nothing is appended or announced.
                        loadmore = true;
                    }
                }
            };

            // Same choice of url over mostLikeUrl as in init; the task is given the append
            // callback assigned just above.
            if (!url.isEmpty()) {
                new TopicListAsyncTask(context, asyncTaskCallback, url, page)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new TopicListAsyncTask(context, asyncTaskCallback, mostLikeUrl, page)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            // scr_count is the page number just requested, sent with listing_scroll.
            String scr_count = "";
            try {
                scr_count = String.valueOf(page);
            } catch (Exception ignored) {
            }
            FirebaseLogHelper firebaseLogHelper1 = new FirebaseLogHelper(mActivity);
            firebaseLogHelper1.putString("screen_name", "listing");
            firebaseLogHelper1.putString("content_type", "article");
            if (type.equals("熱門")) {
                firebaseLogHelper1.putString("main_tab", "熱門");
            } else {
                firebaseLogHelper1.putString("main_tab", title);
            }
            firebaseLogHelper1.putString("bot_tab", type);
            firebaseLogHelper1.putString("scr_count", scr_count);
            firebaseLogHelper1.logEvent("listing_scroll");

            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
            firebaseLogHelper.putString("screen_name", "listing");
            firebaseLogHelper.putString("content_type", "article");
            if (type.equals("熱門")) {
                firebaseLogHelper.putString("main_tab", "熱門");
            } else {
                firebaseLogHelper.putString("main_tab", title);
            }
            firebaseLogHelper.putString("bot_tab", type);
            firebaseLogHelper.logEvent();
        } catch (Exception ignored) {

        }
    }

    private void setOnRefreshListener() {
        try {
            refreshLagout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    Log.d(TAG, "onRefresh called from MyNewsInterestFragment");
                    // Setting refresh before init lets the first-page callback stop the spinner
                    // and show the success toast; init also resets page to 1 and restores the
                    // first-page callback. When offline, init opens the dialog and the spinner
                    // keeps running until Retry clears it.
                    refresh = true;
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                    firebaseLogHelper.putString("screen_name", "listing");
                    firebaseLogHelper.putString("content_type", "article");
                    if (type.equals("熱門")) {
                        firebaseLogHelper.putString("main_tab", "熱門");
                    } else {
                        firebaseLogHelper.putString("main_tab", title);
                    }
                    firebaseLogHelper.putString("bot_tab", type);
                    firebaseLogHelper.logEvent("refresh");


                    FirebaseLogHelper firebaseLogHelper1 = new FirebaseLogHelper(mActivity);
                    firebaseLogHelper1.putString("screen_name", "listing");
                    firebaseLogHelper1.putString("content_type", "article");
                    if (type.equals("熱門")) {
                        firebaseLogHelper1.putString("main_tab", "熱門");
                    } else {
                        firebaseLogHelper1.putString("main_tab", title);
                    }
                    firebaseLogHelper1.putString("bot_tab", type);
                    firebaseLogHelper1.logEvent();

                    init();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * System back goes through finishBack, so the back event is logged before the activity closes.
     */
    @Override
    public void onBackPressed() {
        finishBack();
    }

    /**
     * Logs the back event with the same tab fields as the other events, then finishes.
     */
    private void finishBack() {
        FirebaseLogHelper firebaseLogHelper1 = new FirebaseLogHelper(mActivity);
        firebaseLogHelper1.putString("screen_name", "listing");
        if (type.equals("熱門")) {
            firebaseLogHelper1.putString("main_tab", "熱門");
        } else {
            firebaseLogHelper1.putString("main_tab", title);
        }
        firebaseLogHelper1.putString("content_type", "article");
        firebaseLogHelper1.putString("bot_tab", type);
        firebaseLogHelper1.logEvent("back");
        finish();
    }


    /**
     * Retry clears a pending refresh spinner and calls init again, which shows this dialog once
     * more if the device is still offline. The other button opens the offline article screen with
     * a slide-in animation and leaves this activity in the back stack.
     */
    private void showOfflineDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.no_network_title)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only the retry path clears refresh; choosing offline reading leaves the
                        // flag and the spinner as they were.
                        if (refresh) {
                            refresh = false;
                            refreshLagout.setRefreshing(false);
                        }
                        Log.i("test", "showOffline");

                        init();
                    }
                })
                .setNegativeButton(R.string.offline_read, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplication(), OfflineArticleActivity.class);
                        TopicActivity.this.startActivity(intent);
                        TopicActivity.this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    }
                })
                .create()
                .show();
    }
}
