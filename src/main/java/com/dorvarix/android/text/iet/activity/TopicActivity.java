/*
 * Shows one topic's article list as a paged RecyclerView with pull-to-refresh, load-on-scroll and
 * a back-to-top button, logging screen and action events through FirebaseLogHelper. onCreate reads
 * title, url, mostLikeUrl and type from the intent, binds views, then init() starts a
 * TopicListAsyncTask on url, or on mostLikeUrl when url is empty. Each response goes through
 * getListType, which types every position in adapterTypeList and inserts null ad placeholders into
 * the model's response list. The first page builds a fresh TopicAdapter, while later pages are
 * appended and announced with notifyItemRangeInserted. The refresh and loadmore flags and the page
 * counter are shared by the listeners, the dialog and both callbacks.
 */
package com.dorvarix.android.text.iet.activity;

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
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.adapter.TopicAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.MyNewsListAsyncTask;
import com.dorvarix.android.text.iet.base.TopicListAsyncTask;
import com.dorvarix.android.text.iet.model.topic.TopicSliderModel;
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.HeaderUtil;
import com.dorvarix.android.text.iet.util.MyNewsHelper;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicActivity extends BaseSlidingMenuFragmentActivity {

    private final String TAG = "TopicActivity";

    private RecyclerView recyclerView;
    private TopicAdapter topicAdapter;
    /**
     * Current list model; its response list is changed in place, both by ad placeholder insertion
     * and by appending later pages.
     */
    private TopicSliderModel topicSliderModel;
    /**
     * Reassigned between the first-page callback and the append callback; each TopicListAsyncTask
     * receives whichever value the field holds when the task is constructed.
     */
    private TopicListAsyncTask.AsyncTaskCallback asyncTaskCallback;
    private Context context;
    private TextView headerText;
    private TextView cancel;
    private String title;
    private String url;
    private String mostLikeUrl;
    private String type;
    private LinearLayoutManager linearLayoutManager;
    private FloatingActionButton fab;
    private Activity mActivity = this;
    private PreferencesUtils preferencesUtils;
    /**
     * True only while a pull-to-refresh is pending; cleared by the first-page callback or the
     * offline dialog's retry so the spinner stops.
     */
    private Boolean refresh = false;
    /**
     * Gate allowing one load-more request at a time: set false when a request starts, back to true
     * when its response arrives, whether or not it is empty.
     */
    private Boolean loadmore = true;
    private SwipeRefreshLayout refreshLagout;
    private MyNewsListAsyncTask.AsyncTaskCallback myNewsChannel;
    private MyNewsHelper myNewsHelper;
    /**
     * 1-based page sent to the task; init resets it to 1 and loadMoreMethod increments it before
     * each request.
     */
    private int page = 1;
    private NewsListFocusHelper newsListFocusHelper;

    /**
     * Logs a listing screen event on every resume; for type "熱門" the tabs are fixed values,
     * otherwise main_tab is the topic title and bot_tab is "新聞".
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
        newsListFocusHelper = NewsListFocusHelper.getInstance();
        myNewsHelper = MyNewsHelper.getInstance();
        setContentView(R.layout.activity_topic);
        newsListFocusHelper.setActivity(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each key falls back to its default when that extra is absent from the bundle.
            title = extras.getString("title", "專題");
            url = extras.getString("url", "");
            mostLikeUrl = extras.getString("mostLikeUrl", "");
            type = extras.getString("type", "新聞");
            Log.d(TAG, "title :" + title);
            Log.d(TAG, "url :" + url);
            Log.d(TAG, "type :" + type);

        }
        // Views are bound first because the header, refresh listener, scroll listener, init and
        // fab setup all use them; init also needs url and mostLikeUrl from the extras.
        initView();
        initHeader();
        setOnRefreshListener();
        recyclerView.setOnScrollListener(scrollToBottom);
        init();
        initFab();

    }

    private void initHeader() {
        HeaderUtil.headerTypeSetUp(this, findViewById(R.id.header_root), "normalClose", preferencesUtils);
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishBack();
            }
        });
        headerText = findViewById(R.id.header_text);
        headerText.setText(title);
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLagout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        fab = findViewById(R.id.fab);
    }

    private void init() {
        if (NetworkStateUtils.isInternetConnected(context)) {
            page = 1;
            // The first-page callback must be assigned before the task is created, because the
            // task takes the field's current value; this also replaces any append callback left by
            // loadMoreMethod.
            getTopicCallBlack();
            if (!url.isEmpty()) {
                new TopicListAsyncTask(context, asyncTaskCallback, url, page).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new TopicListAsyncTask(context, asyncTaskCallback, mostLikeUrl, page).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            // No request is started while offline; the dialog offers a retry or the offline
            // reading screen.
            showOfflineDialog();
        }
    }

    /**
     * View type for each adapter position: 0 at position 0 and at the loop's repeating slots, 1
     * for ordinary rows, 2 for ad slots. The same instance is passed to TopicAdapter and later
     * extended in place by loadMoreMethod.
     */
    private SparseArray<Integer> adapterTypeList = new SparseArray<>();
    private final int ONE_AD_POISTION = 3;
    private final int TWO_AD_POISTION = 10;
    private final int THREE_AD_POISTION = 17;
    private final int FOUR_AD_POISTION = 24;
    private final int FIVE_AD_POISTION = 31;
    private final int SIX_AD_POISTION = 38;
    private final int SEVEN_AD_POISTION = 45;
    private final int EIGHT_AD_POISTION = 52;

    /**
     * Types every position of the list as it stands once the ad placeholders are in, and collects
     * ad positions into adPosition. It then inserts a null placeholder into the response at each
     * ad position. listCount is read before those insertions.
     */
    private void getListType(ArrayList<Integer> adPosition) {
        int listCount = 0;
        if (topicSliderModel.getResponse() != null) {
            listCount = topicSliderModel.getResponse().size();
        }
        int[] allSmallPostion = AdConstant.getDefaultAllSmallPosition();
        List<Integer> newsSmallItemPosition = new ArrayList<>();
        String showType = topicSliderModel.getShowType();

        if (showType.equalsIgnoreCase("oneBigSixSmallLoop")) {
            int remainder = listCount % 8;
        } else {
            for (int smallPosition : allSmallPostion) {
                int size = adapterTypeList.size();
                newsSmallItemPosition.add(smallPosition);
            }
        }
        int countSmallItem = 0;
        int showBigItem = 0;
        boolean isShowingBigItem = false;
        int added = 0;
        // The bound grows with added, so the typed range covers the original entries plus each
        // placeholder that will be inserted.
        for (int i = 0; i < listCount + added; i++) {
            if (i == 0) {
                adapterTypeList.put(i, 0);
                isShowingBigItem = false;
            } else {
                // One cycle of 8 after position 0: 1-4 get type 1, 5 gets type 2 (ad, since
                // countSmallItem is 4 and no ad was just placed), 6-7 get type 1, 8 gets type 0
                // and resets the counter. So ads land at 5, 13, 21 and so on.
                if ((showType.equalsIgnoreCase("oneBigSixSmallLoop"))) {
                    if (countSmallItem == 4 && !isShowingBigItem) {
                        adapterTypeList.put(i, 2);
                        isShowingBigItem = true;
                        adPosition.add(i);
                        // Counts a new slot only when the position lies past the original count or
                        // the entry there is not already null; a null means a placeholder from an
                        // earlier pass that listCount already includes.
                        if (i >= listCount || topicSliderModel.getResponse().get(i) != null) added++;
                    } else {
                        if (countSmallItem <= 5) {
                            isShowingBigItem = false;
                            countSmallItem++;
                            adapterTypeList.put(i, 1);
                        } else {
                            adapterTypeList.put(i, 0);
                            isShowingBigItem = false;
                            countSmallItem = 0;
                        }
                    }
                } else {
                    // Outside the loop mode, only positions listed by
                    // AdConstant.getDefaultAllSmallPosition() become ad slots; every other
                    // position gets type 1.
                    adapterTypeList.put(i, newsSmallItemPosition.contains(i) ? 2 : 1);
                    isShowingBigItem = newsSmallItemPosition.contains(i) ? true : false;
                    if (newsSmallItemPosition.contains(i)) {
                        adPosition.add(i);
                        if (i >= listCount || topicSliderModel.getResponse().get(i) != null) added++;
                    }
                }
            }
        }// Set Ad Item
        // adPosition is ascending, so each insertion shifts later entries and the next placeholder
        // lands at its typed position. A position already holding null is skipped, which lets
        // load-more re-run this over the whole list without doubling placeholders.
        for (int adIndex : adPosition) {
            if (topicSliderModel.getResponse().get(adIndex) != null) {
                topicSliderModel.getResponse().add(adIndex, null);
            }
        }
    }


    /**
     * Builds the callback for page 1, used by the first load, by refresh and by retry; it replaces
     * the model and adapter rather than appending.
     */
    private void getTopicCallBlack() {
        asyncTaskCallback = new TopicListAsyncTask.AsyncTaskCallback() {
            @Override
            public void AsyncTaskResponse(TopicSliderModel topicSliderModel) {
                // An empty response only stops a pending refresh spinner; the list on screen is
                // left as it was.
                if (topicSliderModel.getResponse().size() == 0 & refresh) {
                    refresh = false;
                    refreshLagout.setRefreshing(false);
                }
                if (topicSliderModel.getResponse().size() != 0) {
                    if (refresh) {
                        refresh = false;
                        refreshLagout.setRefreshing(false);
                        Toast.makeText(TopicActivity.this, "已成功更新", Toast.LENGTH_SHORT).show();
                    }
                    TopicActivity.this.topicSliderModel = topicSliderModel;
                    // A full replacement, so old types are dropped before getListType rebuilds
                    // them for the new model.
                    adapterTypeList.clear();
                    ArrayList<Integer> adPosition = new ArrayList<>();
                    getListType(adPosition);
                    Log.i(TAG, "check list type :: " + adapterTypeList.toString());
                    Map<String, Object> keyValue = new HashMap<>();
                    keyValue.put("section", title);
                    keyValue.put("visitor_key", preferencesUtils.getRoleName());
                    String skinChange = preferencesUtils.getSkinChange();
                    // A new layout manager and adapter are set on every non-empty first-page
                    // response, so the list is rebuilt from its first item.
                    linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    TopicAdapter topicAdapter = new TopicAdapter(mActivity, TopicActivity.this.topicSliderModel, skinChange, "專題", title,adapterTypeList);
                    // Ad targeting carries the topic title as the section and the stored role name
                    // as the visitor key.
                    topicAdapter.setAdTarget(keyValue);
                    recyclerView.setAdapter(topicAdapter);
                }
            }
        };
    }

    public String getCurrentMainTab() {
        try {
            return title;
        } catch (Exception e) {
            Log.i(TAG, "tab error");
            return "";
        }
    }


    RecyclerView.OnScrollListener scrollToBottom = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                // Load-more fires only when the last item is showing, no request is in flight and
                // the device is connected; loadmore is cleared first so further scroll events
                // don't start a second request.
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
                // The back-to-top button shows while scrolling down and hides while scrolling up;
                // dy of 0 leaves it unchanged.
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
     * Logs a back_top event and a listing event, then scrolls smoothly to position 0.
     * linearLayoutManager is only created by the first-page callback.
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
     * Advances page and sends the next page's request with a callback that appends to the existing
     * model instead of replacing it.
     */
    private void loadMoreMethod() {
        try {
            page = page + 1;
            Log.d(TAG, "page:" + page);
            asyncTaskCallback = new TopicListAsyncTask.AsyncTaskCallback() {
                @Override
                public void AsyncTaskResponse(TopicSliderModel result) {
                    if (!result.getResponse().isEmpty()) {
                        loadmore = true;
                        int last = recyclerView.getAdapter().getItemCount();
                        topicSliderModel.getResponse().addAll(result.getResponse());
                        ArrayList<Integer> adPosition = new ArrayList<>();
                        // Types are recomputed over the whole list, and existing keys are only
                        // overwritten, so the growth in size is the inserted range: 20 typed
                        // positions before and 38 after notifies 18 items from position 20.
                        int size = adapterTypeList.size();
                        getListType(adPosition);
                        Map<String, Object> keyValue = new HashMap<>();
                        keyValue.put("section", title);
                        keyValue.put("visitor_key", preferencesUtils.getRoleName());
                        if (recyclerView.getAdapter() instanceof TopicAdapter) {
                            ((TopicAdapter) recyclerView.getAdapter()).setAdTarget(keyValue);
                        }
                        Log.i(TAG, "check item count :: " + size + " " + (adapterTypeList.size() - 1));
                        recyclerView.getAdapter().notifyItemRangeInserted(size,
                                adapterTypeList.size() - size);
                        if (!ConnectivityUtil.isConnected(getApplicationContext())){
                            showOfflineDialog();
                        }
                    } else {
                        // An empty page only reopens the gate; page stays incremented, so the next
                        // trigger asks for the page after it.
                        loadmore = true;
                    }
                }
            };
            // The same url-then-mostLikeUrl choice as init, so every page comes from the same
            // source.
            if (!url.isEmpty()) {
                new TopicListAsyncTask(context, asyncTaskCallback, url, page).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new TopicListAsyncTask(context, asyncTaskCallback, mostLikeUrl, page).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            // Two events per load-more: listing_scroll with scr_count set to the page just
            // requested, then a plain listing event.
            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
            firebaseLogHelper.putString("screen_name", "listing");
            firebaseLogHelper.putString("content_type", "article");
            if (type.equals("熱門")) {
                firebaseLogHelper.putString("main_tab", "熱門");
            } else {
                firebaseLogHelper.putString("main_tab", title);
            }
            firebaseLogHelper.putString("bot_tab", type);
            firebaseLogHelper.putInt("scr_count", page);
            firebaseLogHelper.logEvent("listing_scroll");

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
        } catch (Exception e) {
        }
    }

    /**
     * A pull sets refresh, logs a refresh event and a listing event, then calls init, which resets
     * page to 1 and restores the first-page callback.
     */
    private void setOnRefreshListener() {
        try {
            refreshLagout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { //下拉更新
                @Override
                public void onRefresh() {
                    Log.d(TAG, "onRefresh called from MyNewsInterestFragment");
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

    @Override
    public void onBackPressed() {
        finishBack();
    }

    /**
     * Shared by the header's cancel button and the system back key: logs a back event, then
     * finishes the activity.
     */
    private void finishBack() {
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
        firebaseLogHelper.putString("screen_name", "listing");
        if (type.equals("熱門")) {
            firebaseLogHelper.putString("main_tab", "熱門");
        } else {
            firebaseLogHelper.putString("main_tab", title);
        }
        firebaseLogHelper.putString("content_type", "article");
        firebaseLogHelper.putString("bot_tab", type);
        firebaseLogHelper.logEvent("back");
        finish();
    }

    private void showOfflineDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.no_network_title)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry stops any refresh spinner before calling init, which shows this
                        // dialog again if the device is still offline.
                        if (refresh) {
                            refresh = false;
                            refreshLagout.setRefreshing(false);
                        }
                        Log.i("test", "showOffline");
                        init();
                    }
                })
                .setNegativeButton(R.string.offline_read, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent mIntent = new Intent(getApplication(), DailyNewActivity.class);
                        // The activity is started from the application context rather than an
                        // Activity, which Android only permits with FLAG_ACTIVITY_NEW_TASK; this
                        // screen is not finished.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtra("type", "todayNews");
                        getApplication().startActivity(mIntent);
                        TopicActivity.this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    }
                })
                .create().show();
    }

}
