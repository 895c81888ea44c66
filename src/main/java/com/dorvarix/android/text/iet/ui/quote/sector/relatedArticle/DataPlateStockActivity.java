/*
 * Shows the detail screen for one market sector: a summary of its stocks, a coloured up/down bar,
 * a three-column grid of member stocks, a scrolling index ticker, and a paged list of related
 * articles or sector comments. onCreate reads the sector id and name from the intent extras, wires
 * the views and callbacks, then starts the sector-summary request. Its callback rebuilds
 * responseList, draws the grid and bar, loads a listing ad and requests the first article page.
 * The article callback builds a new adapter on a "new" result and appends on a "loadMore" result,
 * while the toggle switch and swipe-to-refresh restart parts of this chain. The fields
 * responseList, stockIdList, newUrl and pageNo carry state between these asynchronous callbacks,
 * so no article tab can load until a summary has filled responseList.
 */
package com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.adapter.stock.AllPlateRecycleAdapter;
import com.dorvarix.android.text.iet.adapter.stock.PlateStockArticleRecycleAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.HotWordsAsyncTask;
import com.dorvarix.android.text.iet.base.RelatedNewAsyncTask;
import com.dorvarix.android.text.iet.base.RelatedStocksAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask;
import com.dorvarix.android.text.iet.segmentedBarView.Segment;
import com.dorvarix.android.text.iet.segmentedBarView.SegmentedBarView;
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.widget.listener.EndlessParentScrollerListener;
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.android.text.iet.widget.view.ScrollTextView;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityPlateStockBinding;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import mehdi.sakout.fancybuttons.FancyButton;

@AndroidEntryPoint
public class DataPlateStockActivity extends Hilt_DataPlateStockActivity implements AsyncResponse {

    private String TAG = DataPlateStockActivity.class.getSimpleName();
    private PreferencesUtils preferencesUtils;
    /**
     * URL templates whose upper-case placeholders (SECTORID, STOCKID, USERID, DEVICEID, TOKEN) are
     * filled in with replace() at request time. The template fields themselves are never
     * reassigned, so every request starts from the same template.
     */
    private String sectorSummaryUrl = Constant.URL_SECTOR_SUMMARY;
    private String searchStockNews = Constant.URL_SECTOR_RECOMMEN;
    private String sectorComment = Constant.URL_SECTOR_COMMENT;
    private String addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION;


    private RecyclerView  plateRecycle, articleRecycle;
    private TextView todayDeal, todayHold,todayUpDown,ytdUpDown,plateName,positive,  nigative,
            numUp, numDown, numUnchange, upIcon, unchangeIcon, downIcon, msgBtn;
    private ToggleSwitch changeArticle;
    private AllPlateRecycleAdapter plateRecycleAdapter;
    private GridLayoutManager gridLayoutManager;
    private SegmentedBarView barView;
    private IetApp application;
    /**
     * responseList holds the sector's stocks whose percentageChange is non-empty and is rebuilt by
     * each summary response. articleList is the list object handed to the article adapter, and
     * load-more pages are appended to it in place.
     */
    private ArrayList<Map<String, Object>> responseList, articleList;
    /**
     * These default to empty so that URL placeholder replacement and the header text still work
     * when the intent has no extras. upDownColor is the colour-scheme preference read in onCreate.
     */
    private String upDownColor, sectorId = "", plateNameText = "", comingPage = "";
    private PlateStockArticleRecycleAdapter plateStockArticleRecycleAdapter;
    private LinearLayoutManager linearLayoutManager1;
    private SwipeRefreshLayout laySwipe;
    private Activity mActivity = DataPlateStockActivity.this;
    private Boolean checkSimpleMode;
    private TextView condition;
    private ScrollTextView stockIndex;
    /**
     * Base URL of the article listing now shown, without the page parameter. Load-more appends
     * "&page=" plus pageNo to it, so switching tabs also redirects every later page request.
     */
    private String newUrl;
    private String url;
    private RelativeLayout indexLayout;
    private String indexBarShow;
    EditTextBackEvent searchBarView;
    private NestedScrollView scrollView;
    /**
     * Set by swipe-to-refresh and cleared only when the next non-empty article response shows the
     * success toast.
     */
    private boolean refresh = false;
    private ActivityPlateStockBinding binding;
    private HotWordsAsyncTask.HotWordsAsyncCallback hotWordsAsyncCallback;
    private StockCheckAsyncTask.StockCheckAsyncCallback sectorSummaryCallback;
    private RelatedNewAsyncTask.RelatedNewAsyncCallback suggestNewsCallback;
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback sectorAsyncTaskCallback;
    private FancyButton addToConcern;
    private RelativeLayout ad_view_layout, ad_view;

    @Inject
    public FirebaseLogUtil firebaseLogUtil;

    @Inject
    public AdUtil adUtil;


    private Handler getClosebtnPaddingHandler;
    private Runnable getClosebtnPaddingRunnable;
    private ImageView adClose;
    private RelativeLayout smallBannerLayout;
    private ArrayList<Integer> list_adPosition;
    private AsyncResponse response;

    // Ad view
    private AdManagerAdView mAdView;

    private String hotWordsUrl = Constant.URL_HOT_WORDS;
    /**
     * Ids of the stocks in responseList. The summary callback refills this list, and it is passed
     * both to the article adapter and to the ad targeting criteria.
     */
    List<String> stockIdList = new ArrayList<String>();

    /**
     * Last article page requested. Each fresh listing resets it to 1, and each load-more
     * increments it before the request.
     */
    int pageNo = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        // True when the simple-mode preference equals this fixed value, ignoring case.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        response = DataPlateStockActivity.this;

        //get bundle
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            sectorId = extras.getString("sectorId", "");
            plateNameText = extras.getString("plateName", "");
            comingPage = extras.getString("comingPage", "");
        }

        // The content view must be set before the init methods run, because they look views up
        // with findViewById and initMenuHeader reads binding.headerLayout.
        binding = ActivityPlateStockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        application = (IetApp) this.getApplication();

        // Order matters here. initView finds the views that initChangeSwitch, initConcern and the
        // callbacks use. initCallback must run before the summary task below, because the task
        // receives sectorSummaryCallback when it is constructed. initSwipe sets laySwipe, which
        // that callback stops on every response.
        initMenuHeader();
        initView();
        initChangeSwitch();
        initfloatBannerAD();
        initCallback();
        initConcern();
        initSwipe();

        // retrieve sector data from api
        ConnectivityUtil.isConnected(DataPlateStockActivity.this);
        // Requests the sector summary with SECTORID filled in. Its result reaches
        // sectorSummaryCallback, which starts the rest of the loading chain.
        StockCheckAsyncTask stockCheckAsyncTask = new StockCheckAsyncTask(sectorSummaryCallback, getApplicationContext());
        stockCheckAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sectorSummaryUrl.replace("SECTORID", sectorId));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view on every resume, so returning from another screen, such as the
        // subscription settings, logs it again.
        FirebaseLogHelper logUtil = new FirebaseLogHelper(this);
        logUtil.putString("screen_name", "plate_detail");
        logUtil.putString("content_type", "data");
        logUtil.putString("main_tab", "板塊總匯");
        logUtil.putString("bot_tab", "報價");
        logUtil.putString("plate_name", plateNameText);
        logUtil.logEvent();
    }

    private void initView() {

        indexLayout = findViewById(R.id.index);
        scrollView = findViewById(R.id.scrollView);
        condition = findViewById(R.id.condition);
        // Opens a fixed disclaimer web page in an external viewer through ACTION_VIEW.
        condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://content.newsapp.example/content/tc/disclaimer.php "));
                startActivity(intent);
            }
        });
        // Index URL with DEVICEVERSION replaced by the app's version name.
        url = Constant.URL_INDEX.replace("DEVICEVERSION", SystemUtils.getVersionName(this));
        stockIndex = findViewById(R.id.stockIndex);


        // The index ticker is requested only when connected. This activity is the task's delegate,
        // so the result arrives in objectFinish with type "index".
        if (ConnectivityUtil.isConnected(getApplicationContext())) {
            RelatedStocksAsyncTask getStock = new RelatedStocksAsyncTask(getApplicationContext());
            getStock.delegate = this;
            getStock.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, "index");
        }

        changeArticle = findViewById(R.id.change_article);
        plateRecycle = findViewById(R.id.plate_recycle_view);

        // bar view
        positive = findViewById(R.id.positive);
        nigative = findViewById(R.id.nigative);
        barView = findViewById(R.id.bar_view);

        // icon
        upIcon = findViewById(R.id.up_icon);
        unchangeIcon = findViewById(R.id.unchange_icon);
        downIcon = findViewById(R.id.down_icon);

        // bar number
        numUp = findViewById(R.id.num_up);
        numDown = findViewById(R.id.num_down);
        numUnchange = findViewById(R.id.num_unchange);

        // top title
        plateName = findViewById(R.id.plate_name);

        articleRecycle = findViewById(R.id.article_recycle_view);

        // sector summary
        todayDeal = findViewById(R.id.today_deal);
        todayHold = findViewById(R.id.today_hold);
        todayUpDown = findViewById(R.id.today_up_down);
        ytdUpDown = findViewById(R.id.ytd_up_down);
        addToConcern = findViewById(R.id.add_to_concern);
        ad_view = findViewById(R.id.ad_view);

    }


    private void initSwipe() {
        laySwipe = findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d(TAG, "onRefresh");
                // A refresh reruns the whole summary chain: grid, bar, ad and first article page.
                // If the summary comes back empty, the indicator still stops but the refresh flag
                // stays set until a later non-empty article response.
                laySwipe.setRefreshing(true);
                refresh = true;
                StockCheckAsyncTask stockCheckAsyncTask = new StockCheckAsyncTask(sectorSummaryCallback, getApplicationContext());
                stockCheckAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sectorSummaryUrl.replace("SECTORID", sectorId));

                // The same parameter set is logged twice: once through the no-argument logEvent
                // and once as the named "refresh" event.
                FirebaseLogHelper firebaseLogUtil = new FirebaseLogHelper(mActivity);
                firebaseLogUtil.putString("screen_name", "plate_cate");
                firebaseLogUtil.putString("content_type", "data");
                firebaseLogUtil.putString("main_tab", "板塊總匯");
                firebaseLogUtil.putString("plate_name", plateNameText);
                firebaseLogUtil.putString("bot_tab", "報價");
                firebaseLogUtil.logEvent();



                FirebaseLogHelper firebaseLogUtlEvent = new FirebaseLogHelper(mActivity);
                firebaseLogUtlEvent.putString("screen_name", "plate_cate");
                firebaseLogUtlEvent.putString("content_type", "data");
                firebaseLogUtlEvent.putString("main_tab", "板塊總匯");
                firebaseLogUtlEvent.putString("plate_name", plateNameText);
                firebaseLogUtlEvent.putString("bot_tab", "報價");
                firebaseLogUtlEvent.logEvent("refresh");
            }
        });

        // Configure the refreshing colors
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super. System back therefore logs nothing, while the
        // header back button logs before finishing.
        finish();
    }

    private void initMenuHeader() {
        // Sets up a "normalBack" header. The back view is looked up afterwards and may be absent,
        // hence the null check.
        HeaderUtil.headerTypeSetUp(this, binding.headerLayout, "normalBack",preferencesUtils);
        TextView btnBack = findViewById(R.id.header_back);
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the same parameters twice, once unnamed and once as the "back" event,
                    // then closes the screen.
                    firebaseLogUtil.clear()
                            .putString("screen_name", "plate")
                            .putString("content_type", "data")
                            .putString("top_tab", "大市")
                            .putString("main_tab", "板塊總匯")
                            .putString("sub_tab", "焦點板塊")
                            .putString("bot_tab", "組合")
                            .putString("event_id", "4542")
                            .logEvent();
                    firebaseLogUtil.clear()
                            .putString("screen_name", "plate")
                            .putString("content_type", "data")
                            .putString("top_tab", "大市")
                            .putString("main_tab", "板塊總匯")
                            .putString("sub_tab", "焦點板塊")
                            .putString("bot_tab", "組合")
                            .putString("event_id", "4542")
                            .logEvent("back");
                    finish();
                }
            });
        }
        TextView headerText = findViewById(R.id.headerText);
        // Shows the sector name from the intent, or an empty title when the extra was missing.
        headerText.setText(plateNameText);
    }

    /**
     * Shows or hides the index bar by the index-bar preference, compared with the disable string
     * ignoring case. It then requests the home-page index URL, whose result reaches objectFinish
     * just like the request in initView.
     */
    private void initIndexbar() {

        indexLayout = findViewById(R.id.index);
        indexBarShow = preferencesUtils.getIndexBarShow();
        if (indexBarShow.equalsIgnoreCase(getResources().getString(R.string.disable))) {
            indexLayout.setVisibility(View.GONE);
        } else {
            indexLayout.setVisibility(View.VISIBLE);
        }
        condition = findViewById(R.id.condition);
        condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://content.newsapp.example/content/tc/disclaimer.php "));
                startActivity(intent);
            }
        });
        url = Constant.URL_INDEX_FOR_HOME;

        stockIndex = findViewById(R.id.stockIndex);

        if (ConnectivityUtil.isConnected(getApplicationContext())) {
            RelatedStocksAsyncTask getStock = new RelatedStocksAsyncTask(getApplicationContext());
            getStock.delegate = this;
            getStock.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, "index");
        }

    }

    /**
     * Uses the first hot word as the search bar hint. A null or empty list leaves the hint
     * unchanged.
     */
    private void initHotWords(ArrayList<String> hotwords) {
        if (hotwords != null && hotwords.size() != 0) {
            searchBarView.setHint(hotwords.get(0));
        }
    }


    // position 0: suggested news, position 1: sector comment
    private void initChangeSwitch() {
        changeArticle.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (position == 0) {
                    //call suggestnews api
                    if (responseList != null && !responseList.isEmpty()) {

                        // Joins the stock ids with commas: ids 1, 2 and 3 give "1,2,3", which
                        // encodeBase64 turns into "1%2C2%2C3".
                        String combinetStock = "";
                        for (int i = 0; i < responseList.size(); i++) {
                            Map<String, Object> stock = responseList.get(i);
                            if (i != responseList.size() - 1) {
                                combinetStock += stock.get("stockId").toString() + ",";
                            } else {
                                combinetStock += stock.get("stockId").toString();
                            }
                        }
                        String newStockId = encodeBase64(combinetStock);
                        // Pointing newUrl at the suggested-news endpoint makes later load-more
                        // pages follow this tab. pageNo restarts at 1, and the "new" tag makes the
                        // callback rebuild the adapter rather than append.
                        newUrl = searchStockNews.replace("STOCKID", newStockId);
                        Log.d(TAG, "searchStockNews url = " + newUrl);
                        Log.d(TAG, "searchStockNews response list = " + responseList);
                        RelatedNewAsyncTask relatedNewAsyncTask = new RelatedNewAsyncTask(suggestNewsCallback, getApplicationContext());
                        pageNo = 1;
                        relatedNewAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newUrl + "&page=" + pageNo, "new");
                    }

                } else if (position == 1) {
                    if (responseList != null && !responseList.isEmpty()) {
                        String combinetStock = "";
                        for (int i = 0; i < responseList.size(); i++) {
                            Map<String, Object> stock = responseList.get(i);
                            if (i != responseList.size() - 1) {
                                combinetStock += stock.get("stockId").toString() + ",";
                            } else {
                                combinetStock += stock.get("stockId").toString();
                            }
                        }
                        String newStockId = encodeBase64(combinetStock);
                        newUrl = sectorComment.replace("STOCKID", newStockId);
                        Log.d(TAG, "sectorComment url = " + newUrl);
                        Log.d(TAG, "sectorComment response list = " + responseList);
                        pageNo = 1;
                        RelatedNewAsyncTask relatedNewAsyncTask = new RelatedNewAsyncTask(suggestNewsCallback, getApplicationContext());
                        relatedNewAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newUrl + "&page=" + pageNo, "new");
                    }
                }

                // Any position other than 0 is logged as the discussion tab. The event is logged
                // even when responseList is empty and nothing was fetched.
                String tapElement = "";
                if (position == 0) {
                    tapElement = mActivity.getString(R.string.article_and_real_time);
                } else {
                    tapElement = mActivity.getString(R.string.plate_discuss);
                }
                // A fresh helper is built here; it is not the injected firebaseLogUtil field,
                // which this local name shadows.
                FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mActivity, FirebaseAnalytics.getInstance(mActivity));

                firebaseLogUtil.clear()
                        .putString("screen_name", "plate")
                        .putString("content_type", "data")
                        .putString("bot_tab", "組合")
                        .putString("main_tab", "港股")
                        .putString("tap_element", tapElement)
                        .putString("event_id", "4536")
                        .logEvent();

                firebaseLogUtil.clear()
                        .putString("screen_name", "plate")
                        .putString("content_type", "data")
                        .putString("bot_tab", "組合")
                        .putString("main_tab", "港股")
                        .putString("tap_element", tapElement)
                        .putString("event_id", "4536")
                        .logEvent("sub_tab_tap");

            }
        });
    }


    private void initCallback() {
        sectorSummaryCallback = new StockCheckAsyncTask.StockCheckAsyncCallback() {
            @Override
            public void stockCheckResponse(Map<String, Object> responseSectorSummary) {
                // Stops the swipe indicator for every response, empty or not.
                laySwipe.setRefreshing(false);

                // set recycle view
                if (!responseSectorSummary.isEmpty()) {
                    // This call must come first, because it rebuilds responseList, which the loop
                    // below reads.
                    initPlateRecycleView(responseSectorSummary);

                    String combinetStock = "";

                    // Cleared before refilling so that a refresh does not duplicate ids.
                    stockIdList.clear();
                    for (int i = 0; i < responseList.size(); i++) {
                        Map<String, Object> stock = responseList.get(i);
                        if (i != responseList.size() - 1) {
                            combinetStock += stock.get("stockId").toString() + ",";
                        } else {
                            combinetStock += stock.get("stockId").toString();
                        }
                        stockIdList.add(stock.get("stockId").toString());
                    }

                    // The listing ad is loaded only when connected. Its targeting carries the
                    // sector name, the stock id list and the role name as visitor key, and it is
                    // placed into ad_view.
                    if (ConnectivityUtil.isConnected(DataPlateStockActivity.this)) {
                        Map<String, Object> caeCriteria = new HashMap<>();
                        caeCriteria.put("section", plateNameText);
                        caeCriteria.put("stock_id", stockIdList);
                        caeCriteria.put("visitor_key", preferencesUtils.getRoleName());
                        adUtil.loadSimpleAd(mActivity, AdConstant.getListingFixed(1), caeCriteria, ad_view, null, null);
                    }
                    // Requests page 1 of suggested news for the new stock set, which always resets
                    // the article view to the first tab's endpoint.
                    String newStockId = encodeBase64(combinetStock);
                    newUrl = searchStockNews.replace("STOCKID", newStockId);
                    pageNo = 1;
                    RelatedNewAsyncTask relatedNewAsyncTask = new RelatedNewAsyncTask(suggestNewsCallback, getApplicationContext());
                    relatedNewAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newUrl + "&page=" + pageNo, "new");
                }

            }
        };

        suggestNewsCallback = new RelatedNewAsyncTask.RelatedNewAsyncCallback() {
            @Override
            public void relatedNewResponse(Map<String, Object> response, String checkForearch) {

                Log.d("adasda", "response=" + response.toString());

                // An empty response changes nothing, including the refresh flag and the current
                // list.
                if (!response.isEmpty()) {
                    if (refresh) {
                        Toast.makeText(DataPlateStockActivity.this, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                        refresh = false;
                    }
                    // init data instance
                    if (checkForearch.equalsIgnoreCase("new")) {
                        articleList = (ArrayList) response.get("segments");
                        plateStockArticleRecycleAdapter = new PlateStockArticleRecycleAdapter(DataPlateStockActivity.this, articleList, "plateArticle", stockIdList, plateNameText, adUtil);
                        // String.valueOf yields "null" when the response has no showType.
                        String showType = String.valueOf(response.get("showType"));
                        plateStockArticleRecycleAdapter.setShowType(showType);
                        linearLayoutManager1 = new LinearLayoutManager(getApplicationContext());
                        articleRecycle.setLayoutManager(linearLayoutManager1);
                        articleRecycle.setAdapter(plateStockArticleRecycleAdapter);


                        scrollView.setOnScrollChangeListener(new EndlessParentScrollerListener(linearLayoutManager1) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount) {
                                Log.i(TAG, "on load more");

                                FirebaseLogHelper firebaseLogUtl = new FirebaseLogHelper(DataPlateStockActivity.this);
                                firebaseLogUtl.putString("screen_name", "plate_detail");
                                firebaseLogUtl.putString("content_type", "data");
                                firebaseLogUtl.putString("main_tab", "板塊總匯");
                                firebaseLogUtl.putString("bot_tab", "報價");
                                firebaseLogUtl.putString("plate_name", plateNameText);
                                firebaseLogUtl.putString("scr_count", StringUtils.convertIntToString(pageNo));

                                firebaseLogUtl.logEvent("listing_scroll");

                                FirebaseLogHelper logUtil = new FirebaseLogHelper(DataPlateStockActivity.this);
                                logUtil.putString("screen_name", "plate_detail");
                                logUtil.putString("content_type", "data");
                                logUtil.putString("main_tab", "板塊總匯");
                                logUtil.putString("bot_tab", "報價");
                                logUtil.putString("plate_name", plateNameText);

                                logUtil.logEvent();

                                // execute() runs on AsyncTask's serial executor, so load-more
                                // requests queue one after another instead of running in parallel
                                // like the other requests here. The "loadMore" tag routes the
                                // result to the append branch.
                                RelatedNewAsyncTask relatedNewAsyncTask = new RelatedNewAsyncTask(suggestNewsCallback, getApplicationContext());
                                pageNo += 1;
                                Log.i(TAG, "newUrl + &page= + pageNo = " + newUrl + "&page=" + pageNo);
                                relatedNewAsyncTask.execute(newUrl + "&page=" + pageNo, "loadMore");

                            }
                        });

                    } else {

                        // curSize is read before the list changes. Null entries are removed, the
                        // new segments are appended, and setAdOutputMap is called before only the
                        // added range is announced. For example, 10 items with no nulls plus a
                        // 10-item page notify 10 insertions starting at position 10.
                        int curSize = plateStockArticleRecycleAdapter.getItemCount();
                        articleList.removeAll(Collections.singleton(null));
                        articleList.addAll((ArrayList) response.get("segments"));
                        Log.d(TAG, "articleList=" + articleList);
                        plateStockArticleRecycleAdapter.setAdOutputMap();
                        plateStockArticleRecycleAdapter.notifyItemRangeInserted(curSize, articleList.size() - curSize);


                    }
                }
            }
        };

        // add to concern

        sectorAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
            // Handles the add-to-watch response: a non-null, non-empty map goes to setDialog. The
            // two-argument overload does nothing.
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response) {

                Log.d(TAG, "stockAlertAsyncTaskCallback response = " + response);

                if (response != null && !response.isEmpty()) {
                    Boolean.valueOf(response.get("sucess").toString());

                    setDialog(response);
                }


            }


            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> output, String addAlert) {

            }
        };

    }

    private void initConcern() {

        addToConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the tap as a "track_add" event before sending the request.
                firebaseLogUtil.clear()
                        .putString("screen_name", "stock_quote")
                        .putString("content_type", "data")
                        .putString("top_tab", "大市")
                        .putString("main_tab", "板塊總匯")
                        .putString("sub_tab", "焦點板塊")
                        .putString("bot_tab", "組合")
                        .putString("plate", plateNameText)
                        .putString("stock_track", "plate")
                        .putString("event_id", "4538")
                        .logEvent("track_add");

                // Fills every placeholder of the add-relation URL with the sector id, the
                // logged-in user id, a device UUID and the login token. The result comes back
                // through sectorAsyncTaskCallback.
                StockAlertAsyncTask sectorTask = new StockAlertAsyncTask(sectorAsyncTaskCallback, getApplicationContext());
                String url = addSectorRelationUrl.replace("SECTORID", sectorId).replace("USERID", LoginUtils.getUserId())
                        .replace("DEVICEID", SystemUtils.getUUID(DataPlateStockActivity.this))
                        .replace("TOKEN", LoginUtils.getToken());
                Log.d(TAG, "add sector relation, sectorId = " + sectorId);
                sectorTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

            }
        });
    }


    /**
     * Reads "error" and "sucess" from the response. Boolean.valueOf is true only for "true"
     * ignoring case, so any other value, such as "1", counts as a failure. A failure shows the
     * server's error text in a dialog whose edit button opens SubscribePlateSettingActivity, while
     * cancel only dismisses it. A success shows a short toast.
     */
    private void setDialog(Map<String, Object> response) {
        String error = response.get("error").toString();
        boolean sucess = Boolean.valueOf(response.get("sucess").toString());
        if (!sucess) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.concern_fail)
                    .setMessage(error)
                    .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent settingActivity = new Intent(DataPlateStockActivity.this, SubscribePlateSettingActivity.class);
                            startActivity(settingActivity);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        } else {
            Toast.makeText(this, R.string.success_msg, Toast.LENGTH_SHORT).show();
        }

    }

    private void initPlateRecycleView(Map<String, Object> response) {
        // df is a signed two-decimal format: 1.5 gives "+1.50", -0.3 gives "-0.30", and 0 uses the
        // positive pattern, "+0.00". df3 formats whole numbers with grouping.
        DecimalFormat df = new DecimalFormat("+#,##0.00;-#,##0.00");
        DecimalFormat df3 = new DecimalFormat("#,###");
        ArrayList<Map<String, Object>> recycleList_pre = (ArrayList<Map<String, Object>>) response.get("sectorStocks");

        // Keeps only stocks whose percentageChange is non-empty, so stocks without a change value
        // appear in neither the grid, the counts nor the bar.
        responseList = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> response2 : recycleList_pre) {
            if (!response2.get("percentageChange").toString().equalsIgnoreCase("")) {
                responseList.add(response2);
            }
        }

        Log.d(TAG, "response list = " + responseList);

        // bar view
        // null check for percentageChange to prevent FC
        Float positiveValue = responseList.isEmpty() ? 0.0f : checkIfEmpty(responseList.get(0).get("percentageChange") != null ? responseList.get(0).get("percentageChange").toString()
                : "");
        Float nigativeValue = responseList.isEmpty() ? 0.0f : checkIfEmpty(responseList.get(responseList.size() - 1).get("percentageChange") != null ?
                responseList.get(responseList.size() - 1).get("percentageChange").toString() : "");
        plateName.setText("板塊：" + response.get("name").toString());
        positive.setText(df.format(positiveValue) + "%");
        nigative.setText(df.format(nigativeValue) + "%");

        // All three icons use the same glyph from the bundled icon font. Up and down get colours
        // from ColorUtil for the chosen scheme, while the unchanged icon keeps its layout colour.
        upIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
        upIcon.setText(String.valueOf('\ue97b'));
        upIcon.setTextColor(getResources().getColor(ColorUtil.getColorCode(upDownColor, true)));
        unchangeIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
        unchangeIcon.setText(String.valueOf('\ue97b'));

        downIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
        downIcon.setText(String.valueOf('\ue97b'));
        downIcon.setTextColor(getResources().getColor(ColorUtil.getColorCode(upDownColor, false)));
        // Zero, empty and unparsable values all count as unchanged, since checkIfEmpty maps them
        // to 0.
        int numUpBox = 0;
        int numDownBox = 0;
        int numUnchangeBox = 0;
        for (Map<String, Object> rl : responseList) {
            // null check for response list to prevent fc
            Float value = checkIfEmpty(rl.get("percentageChange") != null ? rl.get("percentageChange").toString() : "");
            if (value > 0.0f) {
                numUpBox++;
            } else if (value < 0.0f) {
                numDownBox++;
            } else {
                numUnchangeBox++;
            }
        }

        // Each percentage is rounded on its own by "#,###" using half-even rounding, so the three
        // need not sum to 100. With 10 stocks split 7/2/1 the labels read 70/20/10, but 3 stocks
        // split 1/1/1 give 33/33/33. totalnum is kept at least 1 so an empty list shows 0%.
        int totalnum = Math.max(responseList.size(), 1);
        numUp.setText("上升 (" + df3.format(((double) numUpBox / totalnum) * 100) + "%" + ")");
        numUnchange.setText("不變 (" + df3.format(((double) numUnchangeBox / totalnum) * 100) + "%" + ")");
        numDown.setText("下降 (" + df3.format(((double) numDownBox / totalnum) * 100) + "%" + ")");

        List<Segment> segments = new ArrayList<>();

        // Each stock gets an equal share of the 0–100 range, with a 0.1 gap after every segment's
        // right edge. With 4 stocks eachSegment is 25, and the segments are 0–25, 25.1–50, 50.1–75
        // and 75.1–100. An empty list adds no segments, so the bar receives an empty list.
        float segmentLeft = 0f;
        float eachSegment = 100f / (float) responseList.size();
        Float segmentRight = eachSegment;
        Float space = 0.1f;

        for (Map<String, Object> rl : responseList) {
            Log.d("plateColor", "left = " + segmentLeft + " right = " + segmentRight);
            // null check for response list to prevent fc
            Float value = checkIfEmpty(rl.get("percentageChange") != null ? rl.get("percentageChange").toString() : "");
            // Each segment is coloured from its stock's change and the up/down colour scheme.
            segments.add(new Segment(segmentLeft, segmentRight, "", getResources().getColor(ColorUtil.getPlateColorCode(value, upDownColor))));

            segmentLeft = segmentRight + space;
            segmentRight += eachSegment;

        }

        barView.setSegments(segments);

        // total deal
        todayDeal.setText(response.get("sectorTradeAmount").toString());
        todayHold.setText(response.get("marketTakeUpRatio").toString() + "%");
        Float todayUpDownValue = checkIfEmpty(response.get("percentageChange") != null ? response.get("percentageChange").toString() : "");
        Float ydtUpDownValue = checkIfEmpty(response.get("ytdPercentageChange") != null ? response.get("ytdPercentageChange").toString() : "");
        todayUpDown.setText(df.format(todayUpDownValue) + "%");
        ytdUpDown.setText(df.format(ydtUpDownValue) + "%");


        // Under "Up Red Down Green", a positive value takes plate_down and a negative one
        // plate_up; other schemes use the reverse. A zero value leaves the text colour as it was,
        // including any colour set by an earlier refresh.
        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
            if (todayUpDownValue > 0.0f) {
                todayUpDown.setTextColor(getResources().getColor(R.color.plate_down));
            } else if (todayUpDownValue < 0.0f) {
                todayUpDown.setTextColor(getResources().getColor(R.color.plate_up));
            }
            if (ydtUpDownValue > 0.0f) {
                ytdUpDown.setTextColor(getResources().getColor(R.color.plate_down));
            } else if (ydtUpDownValue < 0.0f) {
                ytdUpDown.setTextColor(getResources().getColor(R.color.plate_up));
            }
        } else {
            if (todayUpDownValue > 0.0f) {
                todayUpDown.setTextColor(getResources().getColor(R.color.plate_up));
            } else if (todayUpDownValue < 0.0f) {
                todayUpDown.setTextColor(getResources().getColor(R.color.plate_down));
            }
            if (ydtUpDownValue > 0.0f) {
                ytdUpDown.setTextColor(getResources().getColor(R.color.plate_up));
            } else if (ydtUpDownValue < 0.0f) {
                ytdUpDown.setTextColor(getResources().getColor(R.color.plate_down));
            }
        }


        // Three-column grid of the filtered stocks in "plateStock" mode, passing comingPage
        // through. The stock callback is overridden to do nothing.
        plateRecycleAdapter = new AllPlateRecycleAdapter(this, responseList, "plateStock", comingPage) {
            @Override
            public void stock_callback() {
            }
        };
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        plateRecycle.setLayoutManager(gridLayoutManager);
        plateRecycle.setAdapter(plateRecycleAdapter);
    }

    /**
     * Parses a change value to a float: "1.25" gives 1.25. Null, empty or unparsable input such as
     * "N/A" gives 0, so callers never have to handle a parse failure.
     */
    private Float checkIfEmpty(String input) {
        float output = 0.0f;
        try {
            if (input == null || input.isEmpty()) {
                output = 0.0f;
            } else {
                output = Float.valueOf(input);
            }
        } catch (NumberFormatException error) {
            Log.d("FocusPlate", "emptyStringPassedIN");
            output = 0.0f;
        }
        return output;
    }

    /**
     * This activity handles only objectFinish; listFinish, DownloadFinish, getImageList and
     * processFinish do nothing.
     */
    @Override
    public void listFinish(ArrayList<Map<String, Object>> output) {

    }

    @Override
    public void objectFinish(Map<String, Object> output, String type) {
        if (type.equalsIgnoreCase("index")) {
            Log.d(TAG, "refresh index");

            // Reads the colour preference again into a local that shadows the field, so the ticker
            // follows the current setting.
            String upDownColor = PreferencesUtils.getInstance(this).getUpDownColor();
            List<Map<String, Object>> indexId = (List<Map<String, Object>>) output.get("indexInfo");
            String sehktime = "";
            if (output.get("sehktime") != null) {
                sehktime = output.get("sehktime").toString();
            }
            SpannableStringBuilder builderIndexBar = new SpannableStringBuilder();

            if (indexId != null) {
                int j = 0;
                // For each index the text is name, nominal value and change. The span starting at
                // end covers the nominal value and two of its three trailing spaces, so "100.5   "
                // colours "100.5  ".
                for (Map<String, Object> e : indexId) {
                    builderIndexBar.append(e.get("name").toString() + "   ");
                    int end = builderIndexBar.length();

                    builderIndexBar.append(e.get("nominal").toString() + "   ");

                    // A change containing "+" takes the rising colour and any other change,
                    // including zero, the falling one. Which resource is rising depends on the
                    // colour scheme.
                    if (e.get("change").toString().contains("+")) {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                            builderIndexBar.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_red)), end, builderIndexBar.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            builderIndexBar.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_green)), end, builderIndexBar.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                            builderIndexBar.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_green)), end, builderIndexBar.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            builderIndexBar.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_red)), end, builderIndexBar.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // Every entry but the last is followed by a five-character separator, and the
                    // last by five spaces. The span ends five characters short, so it covers
                    // exactly the change text.
                    int start_change = builderIndexBar.length();
                    if (j != indexId.size() - 1) {
                        builderIndexBar.append(e.get("change").toString() + "  \u2027  ");
                    } else {
                        builderIndexBar.append(e.get("change").toString() + "     ");
                    }
                    if (e.get("change").toString().contains("+")) {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                            builderIndexBar.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_red)), start_change, builderIndexBar.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            builderIndexBar.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_green)), start_change, builderIndexBar.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                            builderIndexBar.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_green)), start_change, builderIndexBar.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            builderIndexBar.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_red)), start_change, builderIndexBar.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    j++;
                }
            }

            // The update-time text is appended only when the response has a "sehktime". Its span
            // stops five characters short so the trailing spaces stay uncoloured.
            if (!sehktime.isEmpty()) {
                int start = builderIndexBar.length();
                builderIndexBar.append("最後更新時間：" + StringUtils.formatToChineseDate(sehktime) + "     ");
                builderIndexBar.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_update_time)), start, builderIndexBar.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Setting the text and then calling startScroll restarts the ticker with the new
            // content.
            stockIndex.setText(builderIndexBar);
            stockIndex.startScroll();

        }

    }


    @Override
    public void DownloadFinish(Boolean output) {

    }

    @Override
    public void getImageList(List<Object> output) {

    }


    @Override
    public void processFinish(Map<String, Object> output) {

    }

    /**
     * Left-pads a stock number with zeros to five characters: "5" becomes "00005". Inputs of five
     * or more characters are returned unchanged.
     */
    public String convertToGAStockNum(String input) {
        int maxDigit = 5;
        int inputDigit = input.length();

        if (inputDigit != maxDigit) {

            for (int i = maxDigit; i > inputDigit; i--) {

                input = "0" + input;

            }

        }

        return input;
    }

    /**
     * Returns the input passed through java.net.URLEncoder.encode, which turns commas into %2C and
     * spaces into "+": "1,2" becomes "1%2C2".
     */
    public String encodeBase64(String input) {
        byte[] inputbyte = new byte[]{};
        try {
            inputbyte = input.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Base64.encodeToString(inputbyte, Base64.URL_SAFE | Base64.NO_WRAP);
        return java.net.URLEncoder.encode(input);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending padding runnable so that it cannot touch the banner views after the
        // activity is destroyed.
        if ( getClosebtnPaddingHandler != null && getClosebtnPaddingRunnable != null) {
            getClosebtnPaddingHandler.removeCallbacks(getClosebtnPaddingRunnable);
        }
    }

    /**
     * Sets up the floating banner's close button, which stays invisible until
     * getClosebtnPaddingRunnable runs. That runnable pads the button's bottom by the layout height
     * minus half the button height: a 150 px layout and a 40 px button give 130 px. Clicking the
     * button destroys mAdView, empties and hides the banner layouts, and cancels any pending
     * padding runnable.
     */
    public void initfloatBannerAD() {
        ad_view_layout = findViewById(R.id.ad_view_layout);
        smallBannerLayout = findViewById(R.id.smallBannerLayout);
        adClose = findViewById(R.id.ad_close);
        adClose.setVisibility(View.INVISIBLE);
        mAdView = new AdManagerAdView(this);

        getClosebtnPaddingHandler = new Handler();

        getClosebtnPaddingRunnable = new Runnable() {
            public void run() {
                adClose.setPadding(0, 0, 0, ad_view_layout.getHeight() - (adClose.getHeight() / 2));
                adClose.setVisibility(View.VISIBLE);
            }
        };

        adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

}
