/*
 * Shows editorial portfolios in a RecyclerView, loading them through two chained background
 * requests. onViewCreated binds the views, sets up swipe-to-refresh, creates the callbacks and
 * then starts a summary request on the thread pool. The summary callback parses the response and
 * starts a profile-list request. The profile callback parses a profile map and builds the adapter
 * from both results. A swipe repeats the summary request with refreshCallback, which chains into
 * the same profile request, then shows a toast and stops the spinner. Callbacks share
 * editorialSummaryList, editorialProfileMap and the refresh flag.
 */
package com.dorvarix.android.text.iet.ui.editorial.main;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.android.text.iet.adapter.editorial.EditorialSummaryAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.BaseFragment;
import com.dorvarix.android.text.iet.base.LoginPostAsyncTask;
import com.dorvarix.android.text.iet.base.NewEditorialDetailAsyncTask;
import com.dorvarix.android.text.iet.model.editorial.EditorialProfile;
import com.dorvarix.android.text.iet.model.editorial.EditorialSummaryList;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.GsonUtil;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.util.navigation.FooterUtil;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class EditorialFragment extends BaseFragment implements AsyncResponse{
    public RecyclerView portfolioRecyclerView;
    private TextView headerText;
    private LinearLayoutManager linearLayoutManager;
    private NestedScrollView nestedScrollView;
    private Activity mActivity;
    private String TAG = "EditorialFragment";
    private IetApp application;
    private TextView realTimeText, delayMsg,realTime, realTimeOrDelayText;
    private String editorialSummaryUrl = "https://app.example/textapp/finance-service/editorial/getEditorialSummary";
    private String editorialProfileListUrl = "https://app.example/textapp/finance-service/editorial/getEditorialProfileList";
    private NewEditorialDetailAsyncTask.LoginPostCallback editorialSummaryAsyncCallback;
    private NewEditorialDetailAsyncTask.LoginPostCallback editorialProfileAsyncCallback;
    private LoginPostAsyncTask.LoginPostCallback refreshProfileCallback;
    private Context mContext;
    private String versionName;
    private EditorialSummaryList editorialSummaryList;
    private Map<String, EditorialProfile> editorialProfileMap;
    private EditorialSummaryAdapter editorialSummaryAdapter;
    private PreferencesUtils preferencesUtils;
    private SwipeRefreshLayout laySwipe;
    private Boolean refresh = false;
    private NewEditorialDetailAsyncTask.LoginPostCallback refreshCallback;

    private TextView condition, bannerSubMsgTopic, bannerSubMsgContent;
    private LinearLayout countDownBanner, countDownBannerBg;
    private FancyButton bannerSubNow;
    private ConstraintLayout subAlertBanner;

    /**
     * The cast throws ClassCastException if the caller passes a Context that is not an Activity.
     * onViewCreated later replaces mActivity with getActivity() in any case.
     */
    public static EditorialFragment newInstance(Context mContext) {
        EditorialFragment fragment = new EditorialFragment();
        fragment.mActivity = (Activity) mContext;
        return fragment;
    }

    /**
     * No deferred loading is done here; all data fetching starts in onViewCreated.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Logs one analytics event with three string parameters each time the fragment resumes, so
     * returning to the tab counts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG,"onResume");
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
        firebaseLogHelper.putString("screen_name", "ed_portfo_list");
        firebaseLogHelper.putString("content_type","ed_portfo");
        firebaseLogHelper.putString("bot_tab","策略");
        firebaseLogHelper.logEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // preferencesUtils is set here, before onViewCreated runs, because initBanner reads it
        // from there.
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        preferencesUtils.getSkinChange();
        return inflater.inflate(R.layout.editorial_fragment,container,false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        application = (IetApp) getActivity().getApplication();
        mActivity = getActivity();
        // The application context, not the activity, is what the network tasks receive.
        mContext = mActivity.getApplicationContext();
        // If the package lookup fails, versionName stays null and is still passed to every request
        // task.
        try {
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // initCallback must run before the task on the next lines is built. That task takes the
        // current value of editorialSummaryAsyncCallback in its constructor, and would get null if
        // the order were reversed.
        initView();
        initBanner();
        initSwipe();
        initCallback();

        NewEditorialDetailAsyncTask summaryAsync = new NewEditorialDetailAsyncTask(editorialSummaryAsyncCallback,mContext, versionName);
        Log.d("URL", "url = "+editorialSummaryUrl);
        // Both summary requests, initial and refresh, set this flag, while the profile-list tasks
        // leave it unset.
        summaryAsync.setSummary(true);
        summaryAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialSummaryUrl);
    }

    /**
     * Sets the header and footer only when the host activity is a MainActivity. Any exception is
     * swallowed, so a failure leaves them unchanged without notice.
     */
    private void initMainPageSetUp(){
        try {
            if(getActivity() instanceof MainActivity){
                HeaderUtil.mainPageHeaderSet((MainActivity) getActivity(), true,"editorialReplace");
                FooterUtil.footerSet((MainActivity) getActivity(), "editorialReplace");
            }
        } catch (Exception e) {

        }
    }

    private void initHeader(){

        headerText.setText("\u5be6\u6230\u7b56\u7565");
    }
    /**
     * Every lookup goes through getView(), so this method needs the view returned by onCreateView.
     * Calling it from onViewCreated meets that rule.
     */
    private void initView(){
        //recycle view init
        portfolioRecyclerView = (RecyclerView) getView().findViewById(R.id.editorial_recycle_view);
        realTime = (TextView) getView().findViewById(R.id.realTime);
        realTimeText = (TextView) getView().findViewById(R.id.realTimeText);
        delayMsg = (TextView) getView().findViewById(R.id.delayMsg);
        nestedScrollView = (NestedScrollView) getView().findViewById(R.id.scrollView);
        realTimeOrDelayText = (TextView) getView().findViewById(R.id.realTimeOrDelayText);

        //banner view init
        countDownBanner= (LinearLayout) getView().findViewById(R.id.countdown_banner_layout);
        countDownBannerBg= (LinearLayout) getView().findViewById(R.id.countdown_banner_bg);
        bannerSubMsgTopic = (TextView) getView().findViewById(R.id.banner_sub_msg_topic);
        bannerSubMsgContent = (TextView) getView().findViewById(R.id.banner_sub_msg_content);
        bannerSubNow = (FancyButton) getView().findViewById(R.id.banner_sub_now);
        subAlertBanner = (ConstraintLayout) getView().findViewById(R.id.sub_alert_banner);


    }
    /**
     * Reads user prompts only for a logged-in user and ignores any exception from the read.
     */
    private void initBanner(){
        if (LoginUtils.isLogin(mContext)) {
            try {
                preferencesUtils.getUserPrompts();
            } catch (Exception e) {

            }
        }

    }


    /**
     * onSwipeToRefresh is a field initializer, so it already holds its listener by the time this
     * runs.
     */
    private void initSwipe(){
        laySwipe = (SwipeRefreshLayout) getView().findViewById(R.id.laySwipe);

        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }


    /**
     * editorialSummaryAsyncCallback and refreshCallback read editorialProfileAsyncCallback when a
     * response arrives, not when they are created. By then the assignment further down has run, so
     * the declaration order here does no harm.
     */
    private void initCallback(){
        editorialSummaryAsyncCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                // The parsed summary is kept in a field so that the profile callback can combine
                // it with the profile map later.
                editorialSummaryList = GsonUtil.jsonToEditorialSummary(result);
                Log.i(TAG, "check summaryAsync " + editorialSummaryList);
                NewEditorialDetailAsyncTask profileAsync = new NewEditorialDetailAsyncTask(editorialProfileAsyncCallback, mContext, versionName);
                profileAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialProfileListUrl);
            }
        };

        refreshCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                editorialSummaryList = GsonUtil.jsonToEditorialSummary(result);
                NewEditorialDetailAsyncTask profileAsync = new NewEditorialDetailAsyncTask(editorialProfileAsyncCallback, mContext, versionName);
                profileAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialProfileListUrl);
                // The toast appears only for a swipe-started refresh. It is shown as soon as the
                // profile request is started, before that request returns. Clearing the flag and
                // the spinner here lets the next swipe start cleanly.
                if (refresh) {
                    Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                    refresh = false;
                    laySwipe.setRefreshing(false);
                }
            }
        };

        // Runs after either summary path, initial or refresh. It builds a new adapter each time
        // through initRecycleView rather than updating the old one.
        editorialProfileAsyncCallback = new NewEditorialDetailAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                editorialProfileMap = GsonUtil.jsonToEditorialProfileList(result);
                Log.i(TAG, "check ProfileAsync " + editorialProfileMap.toString());
                initRecycleView();
            }
        };

        // Unlike editorialProfileAsyncCallback, this one updates the existing adapter in place
        // with both results. It then clears the refresh state the same way refreshCallback does.
        refreshProfileCallback = new LoginPostAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                editorialProfileMap = GsonUtil.jsonToEditorialProfileList(result);
                editorialSummaryAdapter.refresh(editorialSummaryList, editorialProfileMap);

                if (refresh) {
                    Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                    refresh = false;
                    laySwipe.setRefreshing(false);
                }
            }
        };


    }

    private void initRecycleView() {
        try {
            // The list is built only when the summary contains portfolios. Any exception, for
            // example from a null summary, is printed, and the RecyclerView keeps its previous
            // adapter.
            if (editorialSummaryList.getEditorialPortfolios()!=null) {
                Log.i("test", "check initRecycleView set");
                editorialSummaryAdapter = new EditorialSummaryAdapter(getContext(), editorialSummaryList, editorialProfileMap);
                linearLayoutManager = new LinearLayoutManager(getContext());
                portfolioRecyclerView.setLayoutManager(linearLayoutManager);
                portfolioRecyclerView.setAdapter(editorialSummaryAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a user swipe by marking the refresh, logging an analytics event and starting the
     * summary request again.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            laySwipe.setRefreshing(true);
            // The refresh flag tells refreshCallback to show the success toast and stop the
            // spinner once the response arrives.
            refresh = true;

            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
            firebaseLogHelper.putString("screen_name", "ed_portfo");
            firebaseLogHelper.putString("content_type", "ed_portfo");
            firebaseLogHelper.putString("bot_tab", "策略");
            firebaseLogHelper.putString("ed_portfo_name", "策略");
            firebaseLogHelper.logEvent("refresh");

            editorialSummaryUrl.replace("EDITORIALID", "")
                    .replace("OFFSET", "")
                    .replace("LIMIT", "")
                    .replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(mActivity))
                    .replace("TOKEN", LoginUtils.getToken())
                    .replace("APPVERSION", SystemUtils.getVersionName(getContext()));
            // Uses refreshCallback instead of the initial summary callback, so this path ends with
            // the toast and the spinner reset.
            NewEditorialDetailAsyncTask summaryAsync = new NewEditorialDetailAsyncTask(refreshCallback, mContext, versionName);
            summaryAsync.setSummary(true);
            summaryAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialSummaryUrl);

        }
    };

    //AsyncResponse interface method
    @Override
    public void processFinish(Map<String, Object> result) {

    }

    /**
     * The AsyncResponse methods are empty. The data for this screen arrives only through the
     * LoginPostCallback objects made in initCallback.
     */
    @Override
    public void listFinish(ArrayList<Map<String, Object>> result) {

    }

    @Override
    public void DownloadFinish(Boolean result) {

    }

    @Override
    public void getImageList(List<Object> objectList) {

    }

    @Override
    public void objectFinish(Map<String, Object> result, String urlString) {

    }

    /**
     * Always returns an empty string, whatever tab is showing.
     */
    public String getCurrentMainTab(){
        return "";
    }


}
