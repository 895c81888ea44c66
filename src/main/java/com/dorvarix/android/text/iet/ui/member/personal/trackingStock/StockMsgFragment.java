/*
 * Shows the logged-in user's news about followed stocks as a list with ads mixed in, or a login
 * prompt when nobody is logged in. Each load fills the USERID, DEVICEID and TOKEN placeholders of
 * the news URL template and runs a StockAlertListAsyncTask. Its callback stores the result in
 * articleList, computes ad slots through initAD, and builds or refreshes the MsgListAdapter.
 * stockAlertCallback always builds a new adapter, while refreshCallback reuses an existing one.
 * The refresh flag links a swipe to the callback that ends it, and pd holds the loading dialog
 * that either callback dismisses.
 */
package com.dorvarix.android.text.iet.ui.member.personal.trackingStock;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.MsgListAdapter;
import com.dorvarix.android.text.iet.base.BaseFragment;
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity;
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

public class StockMsgFragment extends BaseFragment {

    private String TAG = "StockMsgFragment";
    private Activity mActivity;
    private TextView msgSettingIcon;
    private ConstraintLayout msgSetting;
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    private ProgressDialog pd;
    /**
     * Template holding the USERID, DEVICEID and TOKEN placeholders. It is never reassigned, so
     * each load builds a copy with the current login values filled in.
     */
    private String newsUrl = Constant.URL_GET_FOLLOWED_STOCK_NEWS;
    private ArrayList<Map<String, Object>> articleList;
    private MsgListAdapter msgListAdapter;
    private RecyclerView inappRecycleView;
    private LinearLayoutManager linearLayoutManager;
    private TextView noMsg;
    private FloatingActionButton fab;
    private CustomRVHItemClickListener rvhItemClickListener;
    private String upDownColor;
    /**
     * Set by a swipe refresh so that the next callback shows the update toast and stops the
     * spinner, after which it is cleared.
     */
    private Boolean refresh = false;
    /**
     * Running vertical scroll offset in pixels, summed from onScrolled deltas; it decides whether
     * the back-to-top button shows.
     */
    private int scrolled = 0;
    private SwipeRefreshLayout laySwipe;
    private StockAlertListAsyncTask.StockAlertCallback stockAlertCallback,refreshCallback;
    private FancyButton loginBtn;
    private RelativeLayout loginCheckLayout;
    private TextView loginCheckTxt;

    private ADUtil adUtil;
    /**
     * Ad slots chosen for the current list, together with the ads keyed by slot. initAD rebuilds
     * both for each new list, and they are handed to the adapter.
     */
    private ArrayList<Integer> list_adPosition;
    private LinkedHashMap<Integer, Ad> adOutput_list;

    public static StockMsgFragment newInstance(Context context) {
        return new StockMsgFragment();
    }

    /**
     * Hands the recycler and adapter to the base class. The adapter is null until the first
     * non-empty list arrives.
     */
    @Override
    protected void lazyLoad() {
        setAdapter(inappRecycleView, msgListAdapter);
    }

    /**
     * Logs a screen event under the tracked-stock tab each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");

        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
        firebaseLogHelper.putString("screen_name", "mine");
        firebaseLogHelper.putString("content_type", "article");
        firebaseLogHelper.putString("main_tab", "追蹤股票");
        firebaseLogHelper.putString("bot_tab", "我的");
        firebaseLogHelper.logEvent();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mActivity is set in onViewCreated, so a visibility change before the view exists reports
        // nothing.
        if (isVisibleToUser) {
            if (mActivity != null) {
                sendScreenGA();
            }
        }
    }

    protected void checkVisibleForGA() {
    }

    private void sendScreenGA() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        // Order matters here. initView needs mActivity for the icon font, initView finds the views
        // that initListener and initSwipe use, and initCallback must run before any task is
        // started with stockAlertCallback.
        super.onViewCreated(view, savedInstanceState);
        mActivity = getActivity();
        application = (IetApp) mActivity.getApplication();

        preferencesUtils = PreferencesUtils.getInstance(getContext());
        upDownColor = preferencesUtils.getUpDownColor();
        adUtil =ADUtil.getInstance(mActivity);
        initView();
        initListener();
        initSwipe();
        initCallback();

        // Without a login only the prompt is shown and no request is made. With a login the prompt
        // is hidden and a cancelable loading dialog covers the first fetch.
        if (!LoginUtils.isLogin(mActivity)) {
            initNoLogin();
        } else {
            initLogin();
            pd = new ProgressDialog(mActivity, R.style.StyledDialog);
            pd.setMessage("載入中");
            pd.show();
            pd.setCancelable(true);

            StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(stockAlertCallback, getContext());

            // String.replace swaps every occurrence of each placeholder, filling in the user id,
            // this device's id and the login token.
            String url = newsUrl
                    .replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(mActivity))
                    .replace("TOKEN", LoginUtils.getToken());
            Log.d(TAG, "url = "+newsUrl);
            stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        }
    }

    /**
     * Reloads with the loading dialog and stockAlertCallback, so a non-empty result always gets a
     * fresh adapter rather than an update of the old one.
     */
    public void refreshAll() {
        pd = new ProgressDialog(mActivity, R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        pd.setCancelable(true);

        StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(stockAlertCallback, getContext());

        String url = newsUrl
                .replace("USERID", LoginUtils.getUserId())
                .replace("DEVICEID", SystemUtils.getUUID(mActivity))
                .replace("TOKEN", LoginUtils.getToken());
        Log.d(TAG, "url = "+newsUrl);
        stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * Expects articleList to be set, which both callbacks ensure before calling it. The fixed ad
     * slots are mapped onto the current list size, and a new map is filled so that ads from an
     * earlier list are not kept.
     */
    private void initAD() {
        int adPosition[] = AdConstant.getFixedAdPosition();
        list_adPosition = adUtil.getListADPosition(articleList.size(), adPosition);
        adOutput_list = new LinkedHashMap<>();
        adUtil.setADPosition(articleList, adOutput_list, list_adPosition);
    }

    private void initView() {

        msgSettingIcon = getView().findViewById(R.id.msg_setting_icon);
        // The settings icon is a glyph from the bundled icon font, so the typeface must be set for
        // the text to show as the icon.
        Typeface iconFont = Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf");
        msgSettingIcon.setTypeface(iconFont);
        msgSettingIcon.setText(String.valueOf((char) 0xe950));
        msgSetting = getView().findViewById(R.id.msg_setting);
        // Opening the stock follow settings logs a stock_track_set event first.
        msgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                firebaseLogHelper.putString("screen_name", "listing");
                firebaseLogHelper.putString("content_type", "article");
                firebaseLogHelper.putString("main_tab", "我的");
                firebaseLogHelper.putString("sub_tab", "追蹤股票");
                firebaseLogHelper.putString("bot_tab", "新聞");
                firebaseLogHelper.logEvent("stock_track_set");

                Intent intent = new Intent(mActivity, SubscribeStockSettingActivity.class);
                startActivity(intent);
            }
        });

        inappRecycleView = getView().findViewById(R.id.inapp_recycle_view);
        noMsg = getView().findViewById(R.id.no_msg);
        loginBtn = getView().findViewById(R.id.login_btn);
        loginCheckLayout = getView().findViewById(R.id.login_check_layout);
        loginCheckTxt = getView().findViewById(R.id.login_check_txt);

        fab = getView().findViewById(R.id.center_to_top);
        // Logs a back_top event and a plain screen event, then scrolls smoothly to the first row.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                firebaseLogHelper.putString("screen_name", "mine");
                firebaseLogHelper.putString("content_type", "article");
                firebaseLogHelper.putString("main_tab", "追蹤股票");
                firebaseLogHelper.putString("bot_tab", "我的");
                firebaseLogHelper.logEvent("back_top");
                firebaseLogHelper.logEvent();

                inappRecycleView.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Shows the login prompt; its button opens the login and registration screen with request code
     * 0.
     */
    private void initNoLogin() {
        loginCheckLayout.setVisibility(View.VISIBLE);
        loginCheckTxt.setText(R.string.stock_login_check);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, UserLoginRegActivity.class);
                startActivityForResult(intent, 0);
            }
        });
    }

    private void initLogin() {
        loginCheckLayout.setVisibility(View.GONE);
    }

    private void initCallback() {

        // Used by the first load and by refreshAll. A non-empty list replaces articleList and
        // rebuilds the adapter. A null or empty list shows the empty message but leaves the
        // earlier list and adapter in place.
        stockAlertCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> stockAlertList) {
                Log.d(TAG,"stockAlertResponse = "+stockAlertList);
                if (stockAlertList != null && !stockAlertList.isEmpty()) {
                    noMsg.setVisibility(View.GONE);
                    articleList = stockAlertList;
                    initAD();
                    setRecycle();
                } else {
                    noMsg.setVisibility(View.VISIBLE);
                }

                // Only a swipe sets refresh, so only a swipe-started load ends with the update
                // toast and the spinner stopping.
                if (refresh) {
                    Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                    refresh = false;
                    laySwipe.setRefreshing(false);
                }

                // pd stays null when no dialog has been shown yet, for example when a swipe comes
                // before any dialog-showing load.
                if (pd != null) {
                    pd.dismiss();
                }
            }
        };

        // Used by swipes and by refreshNewList. Once an adapter exists it receives the new list
        // through refresh instead of being replaced, so the recycler keeps the same adapter.
        refreshCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> stockAlertList) {
                if (stockAlertList != null && !stockAlertList.isEmpty()) {
                    noMsg.setVisibility(View.GONE);
                    articleList = stockAlertList;
                    initAD();
                    if (msgListAdapter == null) {
                        setRecycle();
                    } else {
                        msgListAdapter.refresh(articleList);
                    }
                } else {
                    noMsg.setVisibility(View.VISIBLE);
                }

                if (refresh) {
                    Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                    refresh = false;
                    laySwipe.setRefreshing(false);
                }

                if (pd != null) {
                    pd.dismiss();
                }
            }
        };


    }


    private void initListener() {
        inappRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolled += dy;
                if (scrolled > 45 && fab.getVisibility() == View.GONE) {
                    fab.setVisibility(View.VISIBLE);
                } else if (scrolled <= 45 && fab.getVisibility() == View.VISIBLE) {
                    fab.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a new adapter with the "0" argument and the current ad map, plus a new linear layout
     * manager. A null list leaves the recycler untouched.
     */
    private void setRecycle() {
        if (articleList != null) {
            msgListAdapter = new MsgListAdapter(getContext(), articleList, getActivity(),"0", adOutput_list);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            inappRecycleView.setLayoutManager(linearLayoutManager);
            // When isOnVisible is false the adapter is only stored in msgListAdapter, which
            // lazyLoad later passes to setAdapter.
            if (isOnVisible) {
                inappRecycleView.setAdapter(msgListAdapter);
            }
        }
    }

    private void initSwipe() {
        laySwipe = getView().findViewById(R.id.pulllayout);
        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    /**
     * Created along with the fragment, but it reads laySwipe only when a pull happens, which is
     * after initSwipe has set that field.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override public void onRefresh() {

            laySwipe.setRefreshing(true);
            // refresh makes the callback show the toast and stop the spinner. No loading dialog is
            // shown for a swipe.
            refresh = true;

            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
            firebaseLogHelper.putString("screen_name", "mine");
            firebaseLogHelper.putString("content_type", "article");
            firebaseLogHelper.putString("main_tab", "追蹤股票");
            firebaseLogHelper.putString("bot_tab", "我的");
            firebaseLogHelper.logEvent("refresh");


            // A second, plain screen event logs the same screen, with the main and sub tab values
            // set the other way round.
            FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(getContext());
            firebaseLogHelper2.putString("screen_name", "mine");
            firebaseLogHelper2.putString("content_type", "article");
            firebaseLogHelper2.putString("main_tab", "我的");
            firebaseLogHelper2.putString("sub_tab", "追蹤股票");
            firebaseLogHelper2.putString("bot_tab", "我的");
            firebaseLogHelper2.logEvent();

            StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(refreshCallback, getContext());

            String url = newsUrl
                    .replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(mActivity))
                    .replace("TOKEN", LoginUtils.getToken());
            stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        }
    };

    /**
     * Reloads without a dialog or the refresh flag, so the list updates in place with no toast. It
     * uses refreshCallback.
     */
    public void refreshNewList() {
        Log.d(TAG, "request back");
        StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(refreshCallback, getContext());
        String url = newsUrl
                .replace("USERID", LoginUtils.getUserId())
                .replace("DEVICEID", SystemUtils.getUUID(mActivity))
                .replace("TOKEN", LoginUtils.getToken());
        stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }
}
