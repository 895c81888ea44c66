/*
 * Shows a ranked top-20 list in a scrolling recycler view, fetched from one of three URLs chosen
 * by a three-position toggle (stocks, warrants, CBBC labels), with a tab row choosing which
 * sublist of that response is shown. Every fetch passes through latestOnly, which tags the request
 * with a rising id so that only the newest response reaches top20Callback. That callback stores
 * the response, rebuilds the adapter through setRecycleData and stops the pull-to-refresh spinner.
 * Tab changes reuse the stored response without fetching again, while toggle changes, refreshes
 * and resumes log analytics events with the current sub-tab label.
 */
package com.dorvarix.android.text.iet.ui.quote.top20;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.adapter.stock.StockHoldingRecycleAdapter;
import com.dorvarix.android.text.iet.base.ListAsyncTask;
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.Map;

public class DataTop20Fragment extends Hilt_DataTop20Fragment {
    private TextView realTime;
    private TextView condition;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shared handler for fetched data; it is only reached through the wrapper that latestOnly
     * builds, never passed to a task directly.
     */
    private ListAsyncTask.ListAsyncCallback top20Callback;
    private IetApp application;
    private RecyclerView top20;
    private ToggleSwitch changeTop20;
    private TabLayout tabs;
    /**
     * Whole last non-empty response: item 0 also carries the "sehktime" timestamp, and items 0 to
     * 2 each hold a "top20s" sublist picked by tab.
     */
    private ArrayList<Map<String, Object>> responseList;
    /**
     * List instance the current adapter displays; tab changes refill it in place so the adapter
     * sees the new rows after a notify.
     */
    private ArrayList<Map<String, Object>> top20List;
    private StockHoldingRecycleAdapter stockHoldingRecycleAdapter;
    private String upDownColor;
    private PreferencesUtils preferencesUtils;
    private String TAG = "DataTop20Fragment";
    private String top20StocksUrl = Constant.URL_TOP20_STOCKS;
    private String top20WarUrl = Constant.URL_TOP20_WAR;
    private String top20CbbcUrl = Constant.URL_TOP20_CBBC;
    private NestedScrollView scrollView;
    private SwipeRefreshLayout laySwipe;
    /**
     * Set only by pull-to-refresh so the success toast appears for user refreshes and not for
     * loads started by the toggle or by onViewCreated.
     */
    private boolean refresh = false;
    /**
     * Request counter; each call to latestOnly bumps it, so only the wrapper holding the highest
     * id still forwards its response.
     */
    private int loadId = 0;


    /**
     * Attaches an empty argument bundle; the fragment reads no arguments in this class.
     */
    public static DataTop20Fragment newInstance() {
        DataTop20Fragment fragment = new DataTop20Fragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Relies on changeTop20 already being bound, which holds because onViewCreated runs initView
     * before the fragment resumes; it also re-syncs the parent's rank sub-tab with the toggle on
     * every return to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
        firebaseLogHelper.putString("screen_name", "rank");
        firebaseLogHelper.putString("content_type", "data");

        if(getParentFragment() instanceof DataFragment)
            firebaseLogHelper.putString("main_tab",((DataFragment)getParentFragment()).getCurrentMainTab());

        // Any position other than 0 to 2 logs no sub_tab and leaves the parent's sub-tab
        // unchanged.
        switch (changeTop20.getCheckedTogglePosition()){
            case 0:
                firebaseLogHelper.putString("sub_tab","股票");
                if(getParentFragment() instanceof  DataFragment)
                    ((DataFragment) getParentFragment()).setCurrentRankSubTab("股票");
                break;

            case 1:
                firebaseLogHelper.putString("sub_tab","窩輪");
                if(getParentFragment() instanceof  DataFragment)
                    ((DataFragment) getParentFragment()).setCurrentRankSubTab("窩輪");
                break;

            case 2:
                firebaseLogHelper.putString("sub_tab","牛熊證");
                if(getParentFragment() instanceof  DataFragment)
                    ((DataFragment) getParentFragment()).setCurrentRankSubTab("牛熊證");
                break;
        }

        firebaseLogHelper.putString("bot_tab","報價");

        firebaseLogHelper.logEvent();
    }

    /**
     * Reads the colour preference before inflating; view lookups wait for onViewCreated because
     * getView() is still null here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        return inflater.inflate(R.layout.data_top20_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Order matters: initView binds the views that initCallback, initToggleSwitch, initTabs and
     * initSwipe use, and the first load always fetches the stocks list, matching toggle position
     * 0.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        application = (IetApp) getActivity().getApplication();

        //initialize screen layout
        initView();
        initCallback();
        initToggleSwitch();
        initTabs();
        initSwipe();

        // latestOnly() is called once per task, so starting this load also makes any earlier
        // pending load stale.
        ListAsyncTask stockListAsyncTask = new ListAsyncTask(latestOnly(), application.getApplicationContext());
        String[] url = {top20StocksUrl};
        stockListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * A pull reloads the URL for the current toggle position and logs two events: a plain screen
     * event and a "refresh" event that also carries the toggle position.
     */
    private void initSwipe() {
        laySwipe = getView().findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                String url = "";
                if (changeTop20.getCheckedTogglePosition() == 0) {
                    url = top20StocksUrl;
                } else if (changeTop20.getCheckedTogglePosition() == 1) {
                    url = top20WarUrl;
                } else if (changeTop20.getCheckedTogglePosition() == 2) {
                    url = top20CbbcUrl;
                }
                // The flag is read and cleared in top20Callback, so the toast shows only when this
                // refresh returns a non-empty response.
                refresh = true;
                laySwipe.setRefreshing(true);
                ListAsyncTask stockListAsyncTask = new ListAsyncTask(latestOnly(), application.getApplicationContext());
                String[] urls = {url};
                stockListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls);

                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                firebaseLogHelper.putString("screen_name", "rank");
                firebaseLogHelper.putString("content_type", "data");

                firebaseLogHelper.putString("sub_tab",getCurrentSubTab());
                firebaseLogHelper.putString("main_tab", getActivity().getResources().getString(R.string.ga_category_hk_stocks_top_20));
                firebaseLogHelper.putString("bot_tab", "報價");

                firebaseLogHelper.logEvent();


                FirebaseLogHelper refreshLogHelper = new FirebaseLogHelper(getContext());
                refreshLogHelper.putString("screen_name", "rank");
                refreshLogHelper.putString("content_type", "data");

                refreshLogHelper.putString("position", StringUtils.convertIntToString(changeTop20.getCheckedTogglePosition()));
                refreshLogHelper.putString("sub_tab",getCurrentSubTab());
                refreshLogHelper.putString("main_tab", getActivity().getResources().getString(R.string.ga_category_hk_stocks_top_20));
                refreshLogHelper.putString("bot_tab", "報價");

                refreshLogHelper.logEvent("refresh");


            }
        });
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
    }

    /**
     * Deferred attach: when setRecycleData ran while the fragment was not visible, the adapter it
     * built is handed to setAdapter here.
     */
    @Override
    protected void lazyLoad() {
        setAdapter(top20, stockHoldingRecycleAdapter);
    }

    /**
     * Binds every view the other init methods need; calling anything that touches these fields
     * before this throws a NullPointerException.
     */
    private void initView() {
        scrollView = getView().findViewById(R.id.scrollView);
        changeTop20 = getView().findViewById(R.id.change_top20);
        tabs = getView().findViewById(R.id.tabs);
        top20 = getView().findViewById(R.id.top20);
        // Scrolling is left to the outer NestedScrollView, which is why each data change calls
        // scrollView.scrollTo(0, 0) rather than scrolling the list.
        top20.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(getContext());
        condition = getView().findViewById(R.id.condition);
        realTime = getView().findViewById(R.id.realTime);
        // Tapping the condition text opens the disclaimer page in whatever app handles ACTION_VIEW
        // for the URL.
        condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://content.quotes.example/content/tc/disclaimer.php "));
                startActivity(intent);
            }
        });
    }

    private void initCallback() {
        top20Callback = new ListAsyncTask.ListAsyncCallback() {
            @Override
            public void listResponse(ArrayList<Map<String, Object>> response) {
                Log.d(TAG, "stockCallback response = " + response);
                // The spinner stops on every response. If the response is empty, the list and the
                // timestamp keep their previous values.
                laySwipe.setRefreshing(false);
                // The getContext() check skips updates once the fragment is detached, since a
                // background response can arrive after the view is gone.
                if (!response.isEmpty() && getContext() != null) {
                    responseList = response;
                    setRecycleData();
                    scrollView.scrollTo(0, 0);
                    if (refresh) {
                        Toast.makeText(getContext(), R.string.updateSucess, Toast.LENGTH_SHORT).show();
                        refresh = false;
                    }
                }
                // Cleared again outside the branch so an empty or detached response does not leave
                // the flag set for a later toggle load.
                refresh = false;

            }
        };
    }

    /**
     * Returns a wrapper bound to a fresh id. Example: a toggle tap creates id 3, then a quick
     * refresh creates id 4; if id 3's response arrives last, 3 != 4 and it is dropped, so the
     * older category cannot overwrite the newer one.
     */
    private ListAsyncTask.ListAsyncCallback latestOnly() {
        final int id = ++loadId;
        return new ListAsyncTask.ListAsyncCallback() {
            @Override
            public void listResponse(ArrayList<Map<String, Object>> response) {
                // Dropped responses do not stop the spinner; the newest request's response does
                // that when it arrives.
                if (id == loadId) {
                    top20Callback.listResponse(response);
                }
            }
        };
    }

    /**
     * Each toggle change updates the parent's sub-tab, starts a fetch for the matching URL and
     * logs a "tab_tap" event with the position plus a plain screen event.
     */
    private void initToggleSwitch() {
        changeTop20.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {

                // String.valueOf on an int does not throw, so pos always holds the position's
                // digits.
                String pos = "";
                try {
                    pos = String.valueOf(position);
                }catch (Exception ignore){

                }

                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                firebaseLogHelper.putString("screen_name", "rank");
                firebaseLogHelper.putString("content_type", "data");

                firebaseLogHelper.putString("position",pos);
                firebaseLogHelper.putString("main_tab", getActivity().getResources().getString(R.string.ga_category_hk_stocks_top_20));
                firebaseLogHelper.putString("bot_tab", "報價");

                // Second helper carries the same screen fields without the position, so the toggle
                // sends both a "tab_tap" event and a default screen event.
                FirebaseLogHelper logHelper = new FirebaseLogHelper(getContext());
                logHelper.putString("screen_name", "rank");
                logHelper.putString("content_type", "data");
                logHelper.putString("main_tab", getActivity().getResources().getString(R.string.ga_category_hk_stocks_top_20));
                logHelper.putString("bot_tab", "報價");

                if (position == 0) {
                    if(getParentFragment() instanceof DataFragment)
                        ((DataFragment) getParentFragment()).setCurrentRankSubTab("股票");
                    firebaseLogHelper.putString("sub_tab","股票");

                    logHelper.putString("sub_tab","股票");

                    ListAsyncTask stockListAsyncTask = new ListAsyncTask(latestOnly(), application.getApplicationContext());
                    String[] url = {top20StocksUrl};
                    stockListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
                } else if (position == 1) {
                    if(getParentFragment() instanceof DataFragment)
                        ((DataFragment) getParentFragment()).setCurrentRankSubTab("窩輪");
                    firebaseLogHelper.putString("sub_tab","窩輪");

                    logHelper.putString("sub_tab","窩輪");

                    ListAsyncTask stockListAsyncTask = new ListAsyncTask(latestOnly(), application.getApplicationContext());
                    String[] url = {top20WarUrl};
                    stockListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
                } else if (position == 2) {
                    if(getParentFragment() instanceof DataFragment)
                        ((DataFragment) getParentFragment()).setCurrentRankSubTab("牛熊證");
                    firebaseLogHelper.putString("sub_tab","牛熊證");

                    logHelper.putString("sub_tab","牛熊證");

                    ListAsyncTask stockListAsyncTask = new ListAsyncTask(latestOnly(), application.getApplicationContext());
                    String[] url = {top20CbbcUrl};
                    stockListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

                }
                firebaseLogHelper.logEvent("tab_tap");
                logHelper.logEvent();
            }
        });
    }

    /**
     * Tab selection only re-slices the stored responseList; no network request is made, so the
     * rows match the toggle category last fetched.
     */
    private void initTabs() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected position = " + tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                }
                // Before the first non-empty response, selecting a tab does nothing and the list
                // stays empty.
                if (responseList == null || responseList.isEmpty()) {

                } else {
                    // Refilling in place keeps the adapter pointing at the same list; if no
                    // adapter is attached yet, getAdapter() returns null and the thrown exception
                    // is printed and skipped.
                    try {
                        top20List.clear();
                        top20List.addAll(getUseTop20List(tab.getPosition(), responseList));
                        top20.getAdapter().notifyDataSetChanged();
                        scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * Builds a new adapter for each response: the old rows are cleared and notified first, then a
     * fresh list is cut for the selected tab and wrapped with the current sub-tab label.
     */
    private void setRecycleData() {
        if (top20List == null || top20List.isEmpty()) {

        } else {
            try {
                top20List.clear();
                top20.getAdapter().notifyDataSetChanged();
                scrollView.scrollTo(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Replaces the list reference, so the old adapter keeps the cleared list while the new
        // adapter gets this one.
        top20List = getUseTop20List(tabs.getSelectedTabPosition(), responseList);
        // The timestamp shown is item 0's "sehktime" value with " HKT" appended.
        realTime.setText(responseList.get(0).get("sehktime").toString() + " HKT");
        stockHoldingRecycleAdapter = new StockHoldingRecycleAdapter(getActivity(), top20List, "top20", getCurrentSubTab());
        top20.setLayoutManager(linearLayoutManager);
        // isOnVisible gates attachment; when false, lazyLoad attaches this adapter later.
        if(isOnVisible)
            top20.setAdapter(stockHoldingRecycleAdapter);
    }

    /**
     * Maps tab position to response index: tab 0 reads item 1, tab 1 reads item 2, tab 2 reads
     * item 0, and any other position reads item 1. Example: tab 2 on a three-item response copies
     * item 0's "top20s" rows.
     */
    private ArrayList<Map<String, Object>> getUseTop20List(int position, ArrayList<Map<String, Object>> useList) {
        ArrayList<Map<String, Object>> nList = new ArrayList<>();
        // A response shorter than the needed index or without a "top20s" list throws inside the
        // try, and the catch returns an empty list instead.
        switch (position) {
            case 0:
                try {
                    nList.addAll((ArrayList) useList.get(1).get("top20s"));
                } catch (Exception e) {
                    e.printStackTrace();
                    nList = new ArrayList<>();
                }
                break;
            case 1:
                try {
                    nList.addAll((ArrayList) useList.get(2).get("top20s"));
                } catch (Exception e) {
                    e.printStackTrace();
                    nList = new ArrayList<>();
                }
                break;
            case 2:
                try {
                    nList.addAll((ArrayList) useList.get(0).get("top20s"));
                } catch (Exception e) {
                    e.printStackTrace();
                    nList = new ArrayList<>();
                }
                break;
            default:
                try {
                    nList.addAll((ArrayList) useList.get(1).get("top20s"));
                } catch (Exception e) {
                    e.printStackTrace();
                    nList = new ArrayList<>();
                }
                break;
        }
        return nList;
    }

    /**
     * Label for the current toggle position, used as the sub_tab analytics value and passed to the
     * adapter.
     */
    public String getCurrentSubTab(){

        switch (changeTop20.getCheckedTogglePosition()){
            case 0:
                return "股票";
            case 1:
                return "窩輪";
            case 2:
                return "牛熊證";
        }

        // Reached only when the toggle position is not 0, 1 or 2.
        return "";
    }
}
