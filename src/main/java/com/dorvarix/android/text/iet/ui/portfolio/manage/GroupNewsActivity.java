/*
 * Shows a paged list of news segments, either for one stock or for the stocks in one of the user's
 * portfolios, as the extras choose. In group mode it first fetches the portfolio list. setUrl then
 * turns the chosen portfolio's holdings into a comma-joined code string in stockCode, and only
 * after that is news requested. In stock mode it requests news for the passed code directly. Page
 * 1, from the first load or a pull-to-refresh, goes to relativeNewCallback, which rebuilds the
 * adapter; later pages, asked for by scrolling, go to reNewCallback, which appends them.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.android.text.iet.adapter.listing.RecycleAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener;
import com.dorvarix.android.text.iet.base.JsonPostAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityGroupNewsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class GroupNewsActivity extends BaseSlidingMenuFragmentActivity{

    private final String TAG = "GroupNewsActivity";
    private String stockCode;
    private String stockName;
    /**
     * Index into the portfolio list response that setUrl reads; it is 0 when the extra is absent.
     * An index beyond the response's size makes setUrl throw.
     */
    private int portfolioOrder;
    /**
     * These select the mode: group fetches the portfolio first, and stock searches stockCode
     * directly. If neither is true, onCreate sends no request. Both stay null when the activity
     * starts without extras.
     */
    private Boolean group, stock;
    private String upDownColor;
    private String main_tab, botTab;

    private IetApp application;
    private PreferencesUtils preferencesUtils;

    private LinearLayout searchLayout;
    private ArrayList<Map<String, Object>> relatedNewList;

    private RecyclerView relatedNewsRecycle;
    private RecycleAdapter recycleAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ActivityGroupNewsBinding binding;
    /**
     * URL template whose STOCKS, USERID, DEVICEID and TOKEN placeholders are replaced for each
     * request. The page number is then appended to the end, so the template must end where the
     * page value belongs.
     */
    private String searchStockNews = Constant.URL_STOCK_SEARCH;
    private String listUrl = Constant.URL_PORTFOLIO_LIST;
    /**
     * The last page requested. Every first-page load sets it to 1, and each load-more increments
     * it before building the URL, so the first scroll asks for page 2.
     */
    private int pageNo = 1;

    private JsonPostAsyncTask.JsonPostAsyncTaskCallback relativeNewCallback;
    private JsonPostAsyncTask.JsonPostAsyncTaskCallback reNewCallback;
    private StockAlertListAsyncTask.StockAlertCallback portfolioListCallback;

    /**
     * The no-argument hook is left empty; the layout is attached in onCreate through the view
     * binding instead.
     */
    @Override
    public void setContentView(){};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (IetApp) this.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // When the extras hold no stockId, the code 00001 is used, unless setUrl replaces it
            // in group mode.
            stockCode = bundle.getString("stockId", "00001");
            portfolioOrder = bundle.getInt("portfolioOrder",0);
            group = bundle.getBoolean("group", false);
            stock = bundle.getBoolean("stock", false);
            stockName = bundle.getString("stockName", "");
            main_tab = bundle.getString("main_tab", "");
            botTab = bundle.getString("bot_tab", "");
        }
        binding = ActivityGroupNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sendScreenGA();
        initHeader();
        initView();
        initSwipe();
        // The callbacks must exist before any task below is built, because each task receives the
        // callback field's value at that moment. initSwipe must also run first, since
        // relativeNewCallback stops laySwipe's spinner.
        initCallback();
        if(group) {
            StockAlertListAsyncTask portfolioAsyncTask = new StockAlertListAsyncTask(portfolioListCallback, getApplicationContext());
            // Only the user, device and token placeholders apply here. News is requested later
            // from portfolioListCallback, once the stock codes are known.
            String url = listUrl.replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(GroupNewsActivity.this))
                    .replace("TOKEN", LoginUtils.getToken());
            // log the URL template so the login token does not end up in the log
            Log.d(TAG, "url = " + listUrl);
            portfolioAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        }else if(stock){
            JsonPostAsyncTask relativePostAsyncTask = new JsonPostAsyncTask(relativeNewCallback, GroupNewsActivity.this);
            pageNo = 1;
            String url = searchStockNews.replace("STOCKS", stockCode)
                    .replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(GroupNewsActivity.this))
                    .replace("TOKEN", LoginUtils.getToken());
            // Logs the template with only the stock codes filled in, so the user id and token are
            // not written out.
            Log.d(TAG, "url = " + searchStockNews.replace("STOCKS", stockCode));
            // The page number is appended as text, so page 1 adds the character 1 to the end of
            // the filled-in URL.
            relativePostAsyncTask.execute(url + pageNo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseLogHelper fireBaseLogHelper = new FirebaseLogHelper(this);
        // Stock mode records a quote-style screen view tagged with the stock code; any other mode
        // records the portfolio related-articles screen.
        if(stock){
            fireBaseLogHelper.putString("screen_name", "stock_quote");
            fireBaseLogHelper.putString("content_type", "data");
            fireBaseLogHelper.putString("top_tab", "組合");
            fireBaseLogHelper.putString("bot_tab", "組合");
            fireBaseLogHelper.putString("main_tab", "新聞");
            fireBaseLogHelper.putString("stock", stockCode);
        }else{
            fireBaseLogHelper.putString("screen_name", "portfo_related");
            fireBaseLogHelper.putString("content_type", "article");
            fireBaseLogHelper.putString("bot_tab", "組合");
        }
        fireBaseLogHelper.logEvent();
    }

    @Override
    public void onBackPressed() {
        FirebaseLogHelper fireBaseLogHelper = new FirebaseLogHelper(GroupNewsActivity.this);
        if(stock){
            fireBaseLogHelper.putString("screen_name", "stock_related");
            // botTab comes from the bot_tab extra and defaults to an empty string, which takes the
            // data branch.
            if(botTab.equals("組合")){
                fireBaseLogHelper.putString("content_type", "portfo");
                fireBaseLogHelper.putString("bot_tab", "組合");
            }else{
                fireBaseLogHelper.putString("content_type", "data");
            }
        }else{
            fireBaseLogHelper.putString("screen_name", "portfo_related");
            fireBaseLogHelper.putString("content_type", "article");
            fireBaseLogHelper.putString("bot_tab", "組合");
        }
        fireBaseLogHelper.logEvent("back");
        finish();
    }

    private void initHeader() {
        HeaderUtil.headerTypeSetUp(GroupNewsActivity.this,binding.groupNewsHeader,"normalBack", preferencesUtils);
        // The header back button repeats the back-press logging, so both ways out report the same
        // event before finishing.
        TextView back = findViewById(R.id.header_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseLogHelper fireBaseLogHelper = new FirebaseLogHelper(GroupNewsActivity.this);
                    if(stock){
                        fireBaseLogHelper.putString("screen_name", "stock_related");
                        if(botTab.equals("組合")){
                            fireBaseLogHelper.putString("content_type", "portfo");
                            fireBaseLogHelper.putString("bot_tab", "組合");
                        }else{
                            fireBaseLogHelper.putString("content_type", "data");
                        }
                    }else{
                        fireBaseLogHelper.putString("screen_name", "portfo_related");
                        fireBaseLogHelper.putString("content_type", "article");
                        fireBaseLogHelper.putString("bot_tab", "組合");
                    }
                    fireBaseLogHelper.logEvent("back");
                    finish();
                }
            });
        }
        TextView title = (TextView) findViewById(R.id.headerText);
        if (title != null) {
            if(group){
                title.setText("組合新聞");
            } else {
                title.setText("搜尋結果");
            }
        }
        searchLayout = findViewById(R.id.search_layout);
        // The search bar is shown only outside group mode, matching the title chosen above.
        if(group){
            searchLayout.setVisibility(View.GONE);
        }else{
            searchLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initView(){
        relatedNewsRecycle = findViewById(R.id.related_news_recycle);
        linearLayoutManager = new LinearLayoutManager(this);
    }

    private void initCallback(){

        relativeNewCallback = new JsonPostAsyncTask.JsonPostAsyncTaskCallback() {
            @Override
            public void jsonResponse(Map<String, Object> map) {
                // A null response leaves the current list and adapter as they are. A non-null
                // first-page response, from the initial load or a refresh, replaces both. Either
                // ends a refresh's spinner.
                laySwipe.setRefreshing(false);
                if(map != null) {
                    relatedNewList = (ArrayList<Map<String, Object>>) map.get("segments");
                    LinkedHashMap<Integer, Ad> ads = new LinkedHashMap<Integer, Ad>();
                    recycleAdapter = new RecycleAdapter(getBaseContext(), GroupNewsActivity.this, relatedNewList, "relativeNews",
                            "", true, "相關文章" , "相關文章", ads, "", "", new Date(), "", "allSmall",null,adUtil);
                    relatedNewsRecycle.setLayoutManager(linearLayoutManager);
                    relatedNewsRecycle.setAdapter(recycleAdapter);
                    // When the scroll listener asks for more, the next page is fetched and sent to
                    // reNewCallback, which appends rather than rebuilds. The listener's page
                    // argument is ignored; pageNo is the only page counter.
                    relatedNewsRecycle.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount) {

                            FirebaseLogHelper fireBaseLogHelper = new FirebaseLogHelper(GroupNewsActivity.this);
                            fireBaseLogHelper.putString("screen_name", "portfo");
                            fireBaseLogHelper.putString("content_type", "article");
                            fireBaseLogHelper.putString("main_tab", main_tab);
                            fireBaseLogHelper.putString("bot_tab", "組合");
                            // scr_count is pageNo before the increment below, which is the number
                            // of pages already loaded. After the first load it logs 1 and then
                            // requests page 2.
                            fireBaseLogHelper.putString("scr_count", StringUtils.convertIntToString(pageNo));
                            fireBaseLogHelper.logEvent("related_scroll");

                            FirebaseLogHelper fireBaseLogHelper1 = new FirebaseLogHelper(GroupNewsActivity.this);
                            fireBaseLogHelper1.putString("screen_name", "portfo_related");
                            fireBaseLogHelper1.putString("content_type", "article");
                            fireBaseLogHelper1.putString("bot_tab", "組合");
                            fireBaseLogHelper1.logEvent();

                            JsonPostAsyncTask relativePostAsyncTask = new JsonPostAsyncTask(reNewCallback, GroupNewsActivity.this);
                            pageNo++;
                            String url = searchStockNews.replace("STOCKS", stockCode)
                                    .replace("USERID", LoginUtils.getUserId())
                                    .replace("DEVICEID", SystemUtils.getUUID(GroupNewsActivity.this))
                                    .replace("TOKEN", LoginUtils.getToken());
                            Log.d(TAG, "url = " + searchStockNews.replace("STOCKS", stockCode) + pageNo);
                            relativePostAsyncTask.execute(url + pageNo);
                        }
                    });
                }
            }
        };

        reNewCallback = new JsonPostAsyncTask.JsonPostAsyncTaskCallback() {
            @Override
            public void jsonResponse(Map<String, Object> map) {
                // A page load that returns nothing is dropped and the list stays as it is. pageNo
                // keeps its incremented value, so the next scroll asks for the page after it.
                if (map == null) {
                    return;
                }
                // The insert position is read from the adapter before any change. With 20 items
                // shown and 10 new segments, the adapter is told that 10 items were inserted from
                // position 20.
                int startLocation = recycleAdapter.getItemCount();
                relatedNewList.removeAll(Collections.singleton(null));
                ArrayList<Map<String, Object>> newSegments = (ArrayList<Map<String, Object>>) map.get("segments");
                relatedNewList.addAll(newSegments);
                recycleAdapter.notifyItemRangeInserted(startLocation, newSegments.size());
            }

        };

        portfolioListCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> response) {
                // setUrl must run first, so stockCode holds the portfolio's codes before the news
                // URL is built from it.
                setUrl(response);
                JsonPostAsyncTask relativePostAsyncTask = new JsonPostAsyncTask(relativeNewCallback, GroupNewsActivity.this);
                pageNo = 1;
                String url = searchStockNews.replace("STOCKS", stockCode)
                        .replace("USERID", LoginUtils.getUserId())
                        .replace("DEVICEID", SystemUtils.getUUID(GroupNewsActivity.this))
                        .replace("TOKEN", LoginUtils.getToken());
                Log.d(TAG, "url = " + searchStockNews.replace("STOCKS", stockCode));
                relativePostAsyncTask.execute(url + pageNo);
            }
        };
    }

    private void setUrl(ArrayList<Map<String, Object>> response){
        // An empty portfolio list leaves stockCode as it was, either the extra or 00001, so news
        // for that code is requested instead.
        if(!response.isEmpty()) {
            ArrayList<Map<String, Object>> tempStockList = (ArrayList<Map<String, Object>>) response.get(portfolioOrder).get("stock");
            stockCode = "";
            for (Map<String, Object> stockTemp : tempStockList) {
                // Each stockId is parsed as an int and zero-padded to five digits, with a comma
                // after every code. For example, ids 5 and 700 give 00005,00700, with the trailing
                // comma. An id that is not a whole number makes parseInt throw.
                stockCode = stockCode + String.format("%05d", Integer.parseInt(stockTemp.get("stockId").toString())) + ",";
            }
        }
    }

    /**
     * Assigned in initSwipe. The refresh listener and relativeNewCallback read it only when they
     * run, so it must be set before either of them fires.
     */
    private SwipeRefreshLayout laySwipe;
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            laySwipe.setRefreshing(true);
            JsonPostAsyncTask relativePostAsyncTask = new JsonPostAsyncTask(relativeNewCallback, GroupNewsActivity.this);
            // A refresh reloads from page 1 through relativeNewCallback, which replaces the list
            // and adapter and stops the spinner.
            pageNo = 1;
            String url = searchStockNews.replace("STOCKS", stockCode)
                    .replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(GroupNewsActivity.this))
                    .replace("TOKEN", LoginUtils.getToken());
            relativePostAsyncTask.execute(url + pageNo);

            FirebaseLogHelper fireBaseLogHelper = new FirebaseLogHelper(GroupNewsActivity.this);
            fireBaseLogHelper.putString("screen_name", "portfo_related");
            fireBaseLogHelper.putString("content_type", "article");
            fireBaseLogHelper.putString("bot_tab", "組合");
            fireBaseLogHelper.logEvent();

            FirebaseLogHelper fireBaseLogHelper1 = new FirebaseLogHelper(GroupNewsActivity.this);
            fireBaseLogHelper1.putString("screen_name", "portfo");
            fireBaseLogHelper1.putString("content_type", "article");
            fireBaseLogHelper1.putString("main_tab", main_tab);
            fireBaseLogHelper1.putString("bot_tab", "組合");
            // pageNo was reset above, so this always logs 1.
            fireBaseLogHelper1.putString("scr_count", StringUtils.convertIntToString(pageNo));
            fireBaseLogHelper1.logEvent("refresh");
        }
    };

    private void initSwipe() {
        laySwipe = findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    /**
     * Returns the main_tab extra. This is an empty string if that extra was absent, or null if the
     * activity started with no extras at all.
     */
    public String getCurrentMainTab() {
        try {
            return main_tab;
        } catch (Exception e) {
            Log.i(TAG, "tab error");
            return "";
        }
    }

    private void sendScreenGA() {
    }
}
