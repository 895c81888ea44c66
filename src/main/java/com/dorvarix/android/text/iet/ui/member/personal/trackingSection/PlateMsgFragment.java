/*
 * Shows news for the sectors a logged-in user follows, in a list with an "all" tab followed by one
 * tab per sector. When the view is created, a logged-out user only sees a login prompt; otherwise
 * the sector list is fetched, allSectorListCallback builds the tabs and requests news, and
 * stockAlertCallback fills the list with ad slots and builds the adapter. Choosing a tab or
 * swiping to refresh requests news again: the "all" tab goes through refreshCallback, and a single
 * sector goes through addSummaryCallback, which then fetches a sector summary that summaryCallback
 * puts into the list. The shared field sectorId decides which of these two paths a request takes,
 * refresh marks a swipe still waiting for its result, and articleList holds the rows currently
 * shown.
 */
package com.dorvarix.android.text.iet.ui.member.personal.trackingSection;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.MsgListAdapter;
import com.dorvarix.android.text.iet.base.BaseFragment;
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask;
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.CustomRVHItemClickListener;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class PlateMsgFragment extends BaseFragment {
    private String TAG = "PlateMsgFragment";

    private ProgressDialog pd;

    private TabLayout tabs;

    private IetApp application;

    private String upDownColor;
    private PreferencesUtils preferencesUtils;
    private RecyclerView newsRecycleView;
    private Activity mActivity;
    private CustomRVHItemClickListener rvhItemClickListener;
    /**
     * Rows currently shown; each news callback replaces it, and summaryCallback adds the sector
     * summary into it.
     */
    private ArrayList<Map<String, Object>> articleList;
    private ArrayList<Map<String, Object>> allSectorList;
    /**
     * Ad positions and ads for the current articleList; initAD replaces both on every load.
     */
    private LinkedHashMap<Integer, Ad> adOutput_list;
    private ArrayList<Integer> list_adPosition;
    private MsgListAdapter msgListAdapter;
    /**
     * Assigned in initCallback, and each task reads its callback when it is constructed, so
     * initCallback must run before any request is built.
     */
    private StockAlertListAsyncTask.StockAlertCallback stockAlertCallback,
            allSectorListCallback, refreshCallback, addSummaryCallback, refreshSectorListCallback;
    private StockCheckAsyncTask.StockCheckAsyncCallback summaryCallback;
    private LinearLayoutManager linearLayoutManager;
    /**
     * URL templates: String.replace swaps the literal placeholders USERID, SECTORID, DEVICEID and
     * TOKEN for user, sector, device and token values. Only SECTORID is replaced in summaryUrl.
     */
    private String newsUrl = Constant.URL_GET_FOLLOWED_SECTOR_NEWS;
    private String allSectorUrl = Constant.URL_GET_USER_RELATED_SECTOR;
    private String summaryUrl = Constant.URL_SECTOR_SUMMARY;
    private SwipeRefreshLayout laySwipe;
    /**
     * Set by a swipe; whichever callback finishes that request shows the update toast, stops the
     * spinner and clears it again.
     */
    private Boolean refresh = false;
    private ADUtil adUtil;
    private TextView noMsg;
    private Map<String, Object> summary;
    private FancyButton loginBtn;
    private RelativeLayout loginCheckLayout;
    private TextView loginCheckTxt;
    private TextView msgSettingIcon;
    private ConstraintLayout msgSetting;
    /**
     * Empty means the "all" tab is selected; otherwise it holds the id of the selected sector. The
     * swipe handler and tab selection use it to pick the query and the callback.
     */
    private String sectorId = "";
    private FloatingActionButton fab;
    /**
     * Sector id whose tab is selected automatically after each full load through
     * stockAlertCallback.
     */
    private String sectorPosition = "";
    /**
     * Running sum of vertical scroll deltas, used as the distance from the top of the list.
     */
    private int scrolled = 0;

    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            laySwipe.setRefreshing(true);
            refresh = true;

            FirebaseLogHelper fbLogHelper = new FirebaseLogHelper(getContext());
            fbLogHelper.putString("screen_name", "listing");
            fbLogHelper.putString("content_type", "article");
            fbLogHelper.putString("main_tab", "我的");
            fbLogHelper.putString("sub_tab", "追蹤板槐");
            fbLogHelper.putString("bot_tab", "新聞");
            fbLogHelper.logEvent("refresh");

            fbLogHelper = new FirebaseLogHelper(getContext());
            fbLogHelper.putString("screen_name", "listing");
            fbLogHelper.putString("content_type", "article");
            fbLogHelper.putString("main_tab", "我的");
            fbLogHelper.putString("sub_tab", "追蹤板槐");
            fbLogHelper.putString("bot_tab", "新聞");
            fbLogHelper.logEvent();

            // An empty sectorId means all sectors, so refreshCallback redraws the list directly. A
            // single sector goes through addSummaryCallback, which then requests that sector's
            // summary.
            if (sectorId.equalsIgnoreCase("")) {
                StockAlertListAsyncTask as = new StockAlertListAsyncTask(refreshCallback, getContext());
                String allSectorQuery = newsUrl.replace("USERID", LoginUtils.getUserId()).replace("SECTORID", sectorId).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken());
                as.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allSectorQuery);
            } else {
                StockAlertListAsyncTask as = new StockAlertListAsyncTask(addSummaryCallback, getContext());
                String allSectorQuery = newsUrl.replace("USERID", LoginUtils.getUserId()).replace("SECTORID", sectorId).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken());
                as.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allSectorQuery);
            }
        }
    };

    /**
     * The argument is stored in sectorPosition, not sectorId, so it only decides which tab is
     * preselected after the first load and does not filter the first request.
     */
    public static PlateMsgFragment newInstance(Context context, String sectorId) {
        PlateMsgFragment f = new PlateMsgFragment();
        f.sectorPosition = sectorId;
        return f;
    }

    public void onResume() {
        super.onResume();
        FirebaseLogHelper fbLogHelper = new FirebaseLogHelper(getContext());
        fbLogHelper.putString("screen_name", "mine");
        fbLogHelper.putString("content_type", "article");
        fbLogHelper.putString("main_tab", "追蹤板塊");
        fbLogHelper.putString("bot_tab", "我的");
        fbLogHelper.logEvent();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mActivity is only assigned in onViewCreated, and this hint can arrive before the view
        // exists.
        if(isVisibleToUser) {
            //user visible
            if(mActivity != null)
                sendScreenGA();
        }
    }

    /**
     * Shows the login prompt over the list. No news is requested in this state.
     */
    private void initNoLogin() {
        loginCheckLayout.setVisibility(View.VISIBLE);
        loginCheckTxt.setText(R.string.plate_login_check);
        loginBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //to user register and login
                Intent login = new Intent(mActivity, UserLoginRegActivity.class);
                // Opens login and registration with request code 0.
                startActivityForResult(login, 0);
            }
        });
    }

    private void initLogin(){
        loginCheckLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Skin preferences are read before the layout is inflated.
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        preferencesUtils.getSkinChange();
        return inflater.inflate(R.layout.msg_center_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Everything below depends on getView(), which is only non-null after onCreateView has
        // returned, so setup runs here.
        mActivity = getActivity();
        adUtil = ADUtil.getInstance(mActivity);
        application = (IetApp) mActivity.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(getContext());
        upDownColor = preferencesUtils.getUpDownColor();


        // initView must run first, because initListener uses newsRecycleView and fab and initSwipe
        // needs the inflated view. initCallback must run before getAllSector builds its task.
        initView();
        initListener();
        initSwipe();
        initCallback();


        // A logged-out user only gets the prompt; the tabs and the list stay empty.
        if (!LoginUtils.isLogin(mActivity)){
            initNoLogin();
        } else {
            initLogin();
            // Dismissed by allSectorListCallback once the sector list arrives.
            pd = new ProgressDialog(mActivity, R.style.StyledDialog);
            pd.setMessage("載入中");
            if (!pd.isShowing())
                pd.show();
            pd.setCancelable(true);
            //check all categories
            getAllSector();
        }



    }

    /**
     * Computes ad slot positions for the current number of articles using the fixed gap table,
     * then passes the list, a new map and those positions to adUtil. It reads articleList.size(),
     * so every caller first turns a null response into an empty list.
     */
    private void initAD() {
        int[] adGap = AdConstant.getFixedAdPosition();
        list_adPosition = adUtil.getListADPosition(articleList.size(), adGap);
        adOutput_list = new LinkedHashMap<>();
        //create ad
        adUtil.setADPosition(articleList, adOutput_list, list_adPosition);
    }

    /**
     * Public full reload: the sector list is fetched again, which rebuilds the tabs and then
     * reloads the news through stockAlertCallback.
     */
    public void refreshAll(){
        pd = new ProgressDialog(mActivity, R.style.StyledDialog);
        pd.setMessage("載入中");
        if (!pd.isShowing())
            pd.show();
        pd.setCancelable(true);
        getAllSector();
    }

    private void initView() {
        msgSettingIcon = (TextView) getView().findViewById(R.id.msg_setting_icon);
        // The settings icon is drawn as a glyph from a font in the app assets, not as an image.
        msgSettingIcon.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
        msgSettingIcon.setText(String.valueOf('\uE950'));
        msgSetting = (ConstraintLayout) getView().findViewById(R.id.msg_setting);
        msgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FirebaseLogHelper fbLogHelper = new FirebaseLogHelper(getContext());
                fbLogHelper.putString("screen_name", "listing");
                fbLogHelper.putString("content_type", "article");
                fbLogHelper.putString("main_tab", "我的");
                fbLogHelper.putString("sub_tab", "追蹤板塊");
                fbLogHelper.putString("bot_tab", "新聞");
                fbLogHelper.logEvent("plate_track_set");

                Intent addPlate = new Intent(mActivity, SubscribePlateSettingActivity.class);
                startActivity(addPlate);
            }
        });
        newsRecycleView = (RecyclerView) getView().findViewById(R.id.inapp_recycle_view);
        noMsg = (TextView) getView().findViewById(R.id.no_msg);
        tabs = getView().findViewById(R.id.tab);
        tabs.setVisibility(View.VISIBLE);
        loginBtn = (FancyButton) getView().findViewById(R.id.login_btn);
        loginCheckLayout = (RelativeLayout) getView().findViewById(R.id.login_check_layout);
        loginCheckTxt = (TextView) getView().findViewById(R.id.login_check_txt);

        // Back-to-top button; initListener shows or hides it depending on the scroll distance.
        fab = (FloatingActionButton) getView().findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogHelper fbLogHelper = new FirebaseLogHelper(mActivity);
                fbLogHelper.putString("screen_name", "mine");
                fbLogHelper.putString("content_type", "article");
                fbLogHelper.putString("main_tab", "追蹤板塊");
                fbLogHelper.putString("bot_tab", "我的");
                fbLogHelper.logEvent("back_top");
                fbLogHelper.logEvent();

                newsRecycleView.smoothScrollToPosition(0);
            }
        });
    }

    private void initListener() {
        newsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // follows the offset from the top. For example, three scrolls of 20 give 60, which
                // is more than 45, so fab appears; scrolling back by 20 gives 40 and hides it
                // again.
                scrolled = scrolled + dy;
                // show the back-to-top button once scrolled past the threshold, hide it near the top
                if (scrolled > 45 && fab.getVisibility() == View.GONE) {
                    fab.setVisibility(View.VISIBLE);
                } else if (scrolled <= 45 && fab.getVisibility() == View.VISIBLE) {
                    fab.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The sector list query has no SECTORID placeholder, so only the user, device and token values
     * are filled in.
     */
    private void getAllSector() {
        StockAlertListAsyncTask sect = new StockAlertListAsyncTask(allSectorListCallback, getContext());
        String allSectorQuery = allSectorUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken());
        Log.d(TAG, "url = " + allSectorQuery);
        sect.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allSectorQuery);
    }

    /**
     * If the TabLayout does not hold exactly one tab, it is cleared and the "all" tab is added
     * again. If exactly one tab exists, it is kept as the "all" tab and the sectors are appended
     * after it. For example, after a load with three sectors there are 4 tabs, so the next call
     * resets them; after a load with no sectors only 1 tab remains and is reused.
     */
    private void initTab() {
        if (tabs.getTabCount() != 1){
            tabs.removeAllTabs();
            tabs.addTab(tabs.newTab().setText("全部"));
        }

        for (Map<String, Object> sectorObj : allSectorList) {
            tabs.addTab(tabs.newTab().setText(sectorObj.get("sectorName").toString()));
        }

        // initTab runs on every sector list load, so old listeners are cleared first; otherwise
        // one selection would send several requests.
        tabs.clearOnTabSelectedListeners();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A NullPointerException anywhere in this handler, such as a sector map without
                // sectorId, is printed and swallowed instead of crashing.
                try {
                    // Position 0 is the "all" tab, and position k (k at least 1) is allSectorList
                    // index k-1. For example, the third tab, at position 2, is sector index 1.
                    int sectorIndex = 0;
                    if (tab.getPosition() == 0)
                        sectorIndex = 0;
                    else
                        sectorIndex = tab.getPosition() - 1;

                    if (tab.getPosition() == 0){
                        sectorId = "";
                        pd = new ProgressDialog(mActivity, R.style.StyledDialog);
                        pd.setMessage("載入中");
                        if (!pd.isShowing())
                            pd.show();
                        pd.setCancelable(true);
                        StockAlertListAsyncTask as = new StockAlertListAsyncTask(refreshCallback, getContext());
                        String allSectorQuery = newsUrl.replace("USERID", LoginUtils.getUserId()).replace("SECTORID", sectorId).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken());
                        as.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allSectorQuery);
                    } else {
                        // sectorId is saved first because the query below, a later swipe and
                        // summaryCallback's summary request all read it.
                        Map<String, Object> sectorMap = allSectorList.get(sectorIndex);
                        sectorId = sectorMap.get("sectorId").toString();

                        pd = new ProgressDialog(mActivity, R.style.StyledDialog);
                        pd.setMessage("載入中");
                        if (!pd.isShowing())
                            pd.show();
                        pd.setCancelable(true);
                        StockAlertListAsyncTask as = new StockAlertListAsyncTask(addSummaryCallback, getContext());
                        String allSectorQuery = newsUrl.replace("USERID", LoginUtils.getUserId()).replace("SECTORID", sectorId).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken());
                        as.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allSectorQuery);
                    }

                    FirebaseLogHelper fbLogHelper = new FirebaseLogHelper(getContext());
                    fbLogHelper.putString("screen_name", "listing");
                    fbLogHelper.putString("content_type", "article");
                    fbLogHelper.putString("main_tab", "我的");
                    fbLogHelper.putString("sub_tab", "追蹤板塊");
                    fbLogHelper.putString("bot_tab", "我的");
                    fbLogHelper.logEvent();
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * First news load after the sector list arrives. It uses the current sectorId, which is empty
     * unless setSectorId was called.
     */
    private void getNews() {
        StockAlertListAsyncTask as = new StockAlertListAsyncTask(stockAlertCallback, getContext());
        String allSectorQuery = newsUrl.replace("USERID", LoginUtils.getUserId()).replace("SECTORID", sectorId).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken());
        Log.d(TAG, "url = " + allSectorQuery);
        as.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allSectorQuery);
    }

    /**
     * Builds a new adapter and layout manager on each full load, passing the ad map from the
     * initAD call just before. The adapter is only attached if the inherited visible flag is set;
     * otherwise lazyLoad attaches it later.
     */
    private void setRecycle() {
        if (articleList != null) {
            msgListAdapter = new MsgListAdapter(getContext(), articleList, getActivity(), "1",  allSectorList, adOutput_list);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            newsRecycleView.setLayoutManager(linearLayoutManager);
            if (isOnVisible)
                newsRecycleView.setAdapter(msgListAdapter);
        }
    }

    private void initCallback() {
        // A null sector list becomes an empty list so that initTab and the preselection loop can
        // iterate it. The dialog is dismissed here although the getNews request is still running.
        allSectorListCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> stockAlertList) {
                Log.d(TAG, "allSectorListCallback response = " + stockAlertList);
                allSectorList = stockAlertList;
                if (allSectorList == null)
                    allSectorList = new ArrayList<>();
                initTab();
                getNews();
                if (pd != null)
                    pd.dismiss();
            }
        };
        stockAlertCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> stockAlertList) {

                Log.d("stockAlertCallback", "stockAlertResponse = " + stockAlertList);
                    // A null or empty response shows the no-message text and leaves an empty list,
                    // so initAD and the adapter still get a valid list.
                    if (stockAlertList != null && !stockAlertList.isEmpty()){
                        noMsg.setVisibility(View.GONE);
                        articleList = stockAlertList;
                    } else {
                        noMsg.setVisibility(View.VISIBLE);
                        articleList = new ArrayList<>();
                    }

                    // initAD must run before setRecycle, so the new adapter gets this load's ad
                    // map.
                    initAD();

                    setRecycle();
                    if (refresh) {
                        Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                        refresh = false;
                        laySwipe.setRefreshing(false);
                    }
                    if (pd != null)
                        pd.dismiss();

                    // Selects the tab of the sector whose id matches sectorPosition, ignoring
                    // case; i+1 skips the "all" tab. For example, a match at index 2 selects tab
                    // 3, and onTabSelected then loads that sector. sectorPosition is not cleared
                    // here, so every full reload selects it again.
                    if (sectorPosition != null && !sectorPosition.equalsIgnoreCase("")) {
                        for(int i = 0 ; i < allSectorList.size() ; i++) {
                            Map<String, Object> sectorObj = allSectorList.get(i);
                            if (sectorPosition.equalsIgnoreCase(sectorObj.get("sectorId").toString())) {
                                tabs.getTabAt(i+1).select();
                            }
                        }
                    }


            }
        };

        // Used for the "all" tab, both from tab selection and from swipes. It keeps the existing
        // adapter and refills it instead of building a new one.
        refreshCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> stockAlertList) {

                if (stockAlertList != null && !stockAlertList.isEmpty())
                    noMsg.setVisibility(View.GONE);
                else
                    noMsg.setVisibility(View.VISIBLE);

                articleList = stockAlertList;
                if (articleList == null)
                    articleList = new ArrayList<>();
                initAD();

                // msgListAdapter exists only once stockAlertCallback runs setRecycle on the first
                // load; before that there is nothing to refill. summaryCallback relies on it
                // existing.
                if (msgListAdapter != null)
                    msgListAdapter.refresh(articleList);
                if (pd != null)
                    pd.dismiss();
                if (refresh) {
                    Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                    refresh = false;
                    laySwipe.setRefreshing(false);
                }

            }
        };

        // Does not update the list itself: it stores the rows, closes the dialog and requests the
        // sector summary. The list is only redrawn in summaryCallback, which also finishes a
        // pending swipe.
        addSummaryCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> stockAlertList) {
                if (stockAlertList != null && !stockAlertList.isEmpty())
                    noMsg.setVisibility(View.GONE);
                else
                    noMsg.setVisibility(View.VISIBLE);
                articleList = stockAlertList;
                if (articleList == null)
                    articleList = new ArrayList<>();

                if (pd != null)
                    pd.dismiss();

                StockCheckAsyncTask stockCheckAsyncTask = new StockCheckAsyncTask(summaryCallback, getContext());
                // Only the sector id is filled into the summary URL.
                stockCheckAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, summaryUrl.replace("SECTORID", sectorId));

            }
        };

        summaryCallback = new StockCheckAsyncTask.StockCheckAsyncCallback() {
            @Override
            public void stockCheckResponse(Map<String, Object> stockItemMap) {
                // Puts the summary at index 4, the fifth row, or appends it if the list is that
                // short. For example, with 10 articles the summary goes to index 4 and articles
                // 4-9 move to 5-10; with 3 articles it is appended at index 3. A null or empty
                // summary adds nothing, but the list is still refreshed.
                if (stockItemMap != null && !stockItemMap.isEmpty()) {
                    if(articleList.size() <= 4)
                        articleList.add(stockItemMap);
                    else
                        articleList.add(4, stockItemMap);
                }
                msgListAdapter.refresh(articleList);
                if (pd != null)
                    pd.dismiss();
                // Single-sector swipes end here, because addSummaryCallback leaves refresh set.
                if (refresh) {
                    Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                    refresh = false;
                    laySwipe.setRefreshing(false);
                }


            }
        };

        // Answers refreshNewList. A null or empty sector list leaves the tabs and the news as they
        // are. It rebuilds the tabs with the same rule as initTab but keeps the listener already
        // attached by initTab.
        refreshSectorListCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> stockAlertList) {
                if (stockAlertList != null && !stockAlertList.isEmpty()) {
                    allSectorList = stockAlertList;
                    if (tabs.getTabCount() != 1) {
                        tabs.removeAllTabs();
                        tabs.addTab(tabs.newTab().setText("全部"));
                    }

                    for (Map<String, Object> sectorObj : allSectorList) {
                        tabs.addTab(tabs.newTab().setText(sectorObj.get("sectorName").toString()));
                    }

                    // Goes back to the "all" tab and clears sectorId, so the reload below fetches
                    // news for all sectors through refreshCallback.
                    tabs.getTabAt(0).select();
                    sectorId = "";
                    StockAlertListAsyncTask as = new StockAlertListAsyncTask(refreshCallback, getContext());
                    String allSectorQuery = newsUrl.replace("USERID", LoginUtils.getUserId()).replace("SECTORID", sectorId).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken());
                    as.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allSectorQuery);
                }
            }
        };
    }

    /**
     * Called by BaseFragment; passes the current adapter, which is null until the first full news
     * load, to the inherited setAdapter.
     */
    @Override
    protected void lazyLoad() {
        setAdapter(newsRecycleView, msgListAdapter);
    }

    protected void checkVisibleForGA() {

    }

    private void sendScreenGA() {

    }

    /**
     * Pulling down calls onSwipeToRefresh; the spinner cycles through the four colors below.
     */
    private void initSwipe() {
        laySwipe = (SwipeRefreshLayout) getView().findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        //set all color theme
        laySwipe.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
    }

    /**
     * Public way to fetch the sector list again; results go to refreshSectorListCallback, which
     * resets to the "all" tab.
     */
    public void refreshNewList() {
        Log.d(TAG, "request back");
        StockAlertListAsyncTask sect = new StockAlertListAsyncTask(refreshSectorListCallback, getContext());
        String allSectorQuery = allSectorUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken());
        Log.d(TAG, "url = " + allSectorQuery);
        sect.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allSectorQuery);
    }

    /**
     * Only changes the filter used by the next getNews, swipe or summary request; it does not
     * reload the list or change the selected tab.
     */
    public void setSectorId(String sectorId){
        this.sectorId = sectorId;
    }

}
