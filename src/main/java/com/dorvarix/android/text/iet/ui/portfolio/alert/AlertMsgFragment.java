/*
 * Shows the user's stock alert records as a list grouped under sticky date headers, with
 * pull-to-refresh and an optional header bar. onViewCreated binds views and callbacks, shows a
 * loading dialog and starts a StockAlertListAsyncTask on the thread-pool executor, with the record
 * URL filled in with user id, device id and token. The first response goes to alertCallback, while
 * swipes and refreshAlertList go to refreshCallback. Both callbacks flatten the grouped data
 * through setList into resultList, toggle the empty message and dismiss the dialog. The refresh
 * flag marks a swipe in progress, so only that path shows a toast and stops the spinner.
 */
package com.dorvarix.android.text.iet.ui.portfolio.alert;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.android.text.iet.adapter.stock.stockAlert.AlertMsgAdapter;
import com.dorvarix.android.text.iet.base.BaseFragment;
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask;
import com.dorvarix.android.text.iet.ui.portfolio.alert.setting.MyAlertActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.widget.CustomRVHItemClickListener;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.MsgCenterFragmentBinding;
import com.shuhart.stickyheader.StickyHeaderItemDecorator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AlertMsgFragment extends BaseFragment {
    private String TAG = "AlertMsgFragment";

    /**
     * Hosting activity, used for the application, the dialog, toasts, the device id and analytics.
     */
    private Activity mActivity;
    private IetApp application;
    private LinearLayoutManager linearLayoutManager;
    private AlertMsgAdapter alertMsgAdapter;
    private CustomRVHItemClickListener rvhItemClickListener;

    private String upDownColor;

    private TextView noMsg;
    private RecyclerView inappRecycleView;
    private SwipeRefreshLayout laySwipe;
    private PreferencesUtils preferencesUtils;

    /**
     * When true, onViewCreated reveals and wires the in-layout header bar; only the two-argument
     * newInstance sets it.
     */
    private Boolean needHeader = false;

    /**
     * 交易提醒
     */
    private String alertUrl = Constant.URL_GET_STOCK_ALERT_RECORD;
    /**
     * alertCallback handles the first load and builds a new adapter on each non-empty response;
     * refreshCallback handles later loads and reuses the adapter when one exists.
     */
    private StockAlertListAsyncTask.StockAlertCallback alertCallback, refreshCallback;
    /**
     * Flat list of date header rows and alert rows filled by setList; this same list object is
     * passed to the adapter in setRecycle and refilled in place by later responses.
     */
    private ArrayList<Map<String, Object>> resultList = new ArrayList<>();

    /**
     * Set true by the swipe listener and cleared by whichever callback answers, so the success
     * toast and the spinner stop only follow a swipe.
     */
    private Boolean refresh = false;

    /**
     * Loading dialog from the first load; each callback dismisses it when it is present.
     */
    private ProgressDialog pd;


    /**
     * mContext must be an Activity, or the cast throws ClassCastException. mActivity is set here,
     * or from the attached activity when the view is created, and is used throughout the view setup.
     */
    public static AlertMsgFragment newInstance(Context mContext) {

        AlertMsgFragment fragment = new AlertMsgFragment();
        fragment.mActivity = (Activity) mContext;
        return fragment;
    }

    /**
     * Same as the one-argument form, but also chooses whether the header bar is shown.
     */
    public static AlertMsgFragment newInstance(Context mContext,Boolean needHeader) {

        AlertMsgFragment fragment = new AlertMsgFragment();
        fragment.mActivity = (Activity) mContext;
        fragment.needHeader = needHeader;
        return fragment;
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The analytics screen event is sent only when the fragment is visible and mActivity is
        // set, by newInstance or once the view has been created.
        if (isVisibleToUser && mActivity != null) {
            sendScreenGA();
        }
    }

    private MsgCenterFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        binding = MsgCenterFragmentBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers instances made without newInstance, where mActivity is still null at this point.
        if (mActivity == null) {
            mActivity = requireActivity();
        }
        application = (IetApp) mActivity.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(getContext());
        upDownColor = preferencesUtils.getUpDownColor();
        // initView and initSwipe read from getView(), so they cannot run earlier; initCallback
        // must come before the task below, because the task receives the current value of
        // alertCallback when it is constructed.
        initView();
        initSwipe();
        initCallback();

        // The dialog stays up until a callback dismisses it; because it is cancelable, the user
        // can close it before the load ends.
        pd = new ProgressDialog(mActivity, R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        pd.setCancelable(true);

        // The USERID, DEVICEID and TOKEN placeholders in the record URL are replaced with the
        // current login and device values, and that single string is the task's only argument.
        StockAlertListAsyncTask stockAlertListTask = new StockAlertListAsyncTask(alertCallback, mActivity.getApplicationContext());
        String[] strings = new String[]{
                alertUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken())
        };
        stockAlertListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, strings);

        /**
         * header_back 按鈕只是單純 pop back stack
         */
        if(needHeader) {
            // Any of these lookups can return null if the layout lacks the view; one missing view
            // stops the header setup, while the list load started above keeps running.
            final LinearLayout header = requireView().findViewById(R.id.alert_msg_header);
            final View headerRoot = requireView().findViewById(R.id.header_root);
            final TextView headerTitle = requireView().findViewById(R.id.headerText);
            final TextView msgBtn = requireView().findViewById(R.id.msg_btn);
            final TextView backBtn = requireView().findViewById(R.id.header_back);
            if (
                    header == null
                            || headerRoot == null
                            || headerTitle == null
                            || msgBtn == null
                            || backBtn == null) {
                return;
            }
            header.setVisibility(View.VISIBLE);

            // Styles the binding's header layout as the "price_reach_back" type, using the stored
            // preferences.
            HeaderUtil.headerTypeSetUp(mActivity, binding.headerLayout,"price_reach_back",preferencesUtils);

            headerTitle.setText(R.string.ga_action_arrival_reminder);

            // Opens MyAlertActivity, passing the stock-reminder category title as the header_text
            // extra.
            msgBtn.setOnClickListener(v -> {
                Intent i = new Intent(requireActivity(), MyAlertActivity.class);
                i.putExtra("header_text", requireContext().getString(R.string.noti_cat_stock_remind));
                startActivity(i);
            });

            // Pops the top back stack entry; any exception, such as requireActivity failing after
            // detach, is caught, so the tap does nothing.
            backBtn.setOnClickListener(v -> {
                try {
                    requireActivity().getSupportFragmentManager().popBackStack();
                } catch (Exception ignored) {}
            });
        }
    }

    private void sendScreenGA() {
    }

    private void initView() {
        // getView() returns null until onCreateView has returned, so this must only be called from
        // onViewCreated or later.
        inappRecycleView = getView().findViewById(R.id.inapp_recycle_view);
        noMsg = getView().findViewById(R.id.no_msg);
    }

    private void initCallback() {
        this.alertCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> list) {
                // A null or empty response only shows the no-message text; a non-empty one hides
                // it, flattens the data and builds a fresh adapter.
                if (list == null || list.isEmpty()) {
                    noMsg.setVisibility(View.VISIBLE);
                } else {
                    noMsg.setVisibility(View.GONE);
                    setList(list);
                    setRecycle();
                }
                // Only a swipe sets refresh, so only then is success shown and the spinner
                // stopped; the flag is cleared for the next swipe.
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
        this.refreshCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> list) {
                // Same empty handling as alertCallback; a non-empty response refills resultList
                // before either path uses it.
                if (list == null || list.isEmpty()) {
                    noMsg.setVisibility(View.VISIBLE);
                } else {
                    noMsg.setVisibility(View.GONE);

                    setList(list);
                    // the first load may have returned nothing, so no adapter exists yet
                    if (alertMsgAdapter == null) {
                        setRecycle();
                    } else {
                        alertMsgAdapter.refresh(resultList);
                    }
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

    private void setRecycle() {
        // Builds a fresh adapter over resultList and a vertical LinearLayoutManager on each call,
        // then attaches a StickyHeaderItemDecorator so header rows stay pinned at the top while
        // scrolling.
        if(null != resultList) {
            alertMsgAdapter = new AlertMsgAdapter(getActivity(), resultList);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            inappRecycleView.setLayoutManager(linearLayoutManager);
            inappRecycleView.setAdapter(alertMsgAdapter);
            new StickyHeaderItemDecorator(alertMsgAdapter).attachToRecyclerView(inappRecycleView);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Starts the spinner and sets the flag before the request, so refreshCallback knows to
            // toast and stop the spinner when the response arrives.
            laySwipe.setRefreshing(true);
            refresh = true;
            StockAlertListAsyncTask stockAlertListTask = new StockAlertListAsyncTask(refreshCallback, mActivity.getApplicationContext());
            String[] strings = new String[]{
                    alertUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken())
            };
            stockAlertListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, strings);

            // Two analytics events carry the same screen parameters: the first is logged with no
            // name and the second is named refresh.
            FirebaseLogHelper fba = new FirebaseLogHelper(mActivity);
            fba.putString("screen_name","alert_list");
            fba.putString("content_type","portfo");
            fba.putString("bot_tab","組合");
            fba.logEvent();

            fba = new FirebaseLogHelper(mActivity);
            fba.putString("screen_name","alert_list");
            fba.putString("content_type","portfo");
            fba.putString("bot_tab","組合");
            fba.logEvent("refresh");
        }
    };


    private void initSwipe() {
        // Binds the swipe layout and its listener; this must run before any swipe response reaches
        // a callback that touches laySwipe.
        laySwipe = (SwipeRefreshLayout) getView().findViewById(R.id.laySwipe);

        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    /**
     * Reloads without a dialog or toast, because refresh stays false, and sends the result to
     * refreshCallback so the existing adapter is reused. mActivity must already be set by
     * newInstance or onViewCreated.
     */
    public void refreshAlertList() {
        Log.d(TAG, "request back");
        StockAlertListAsyncTask stockAlertListTask = new StockAlertListAsyncTask(refreshCallback, mActivity.getApplicationContext());
        String[] strings = new String[]{
                alertUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken())
        };
        stockAlertListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, strings);
    }

    /**
     * Flattens the grouped periods: each period adds a header row holding its dateString as
     * dateStart, then its recordList rows, and every row gets a section equal to the index of its
     * period's header row. For example, periods with 2 and 1 records give header(0), alert(0),
     * alert(0), header(3), alert(3).
     */
    public void setList(ArrayList<Map<String, Object>> list) {
        // Clearing first makes each response replace the previous rows instead of appending to
        // them.
        resultList.clear();
        int section = 0;
        for (Map<String, Object> period : list) {
            Map<String, Object> dateStart = new HashMap<>();
            // Every period needs non-null dateString and recordList values; a missing one throws
            // here or in the loop below.
            dateStart.put("dateStart", period.get("dateString").toString());
            dateStart.put("section", section);
            resultList.add(dateStart);


            ArrayList<Map<String, Object>> alertList = (ArrayList<Map<String, Object>>) period.get("recordList");
            for (Map<String, Object> alert : alertList) {
                // The incoming alert maps are tagged in place and added to resultList directly.
                alert.put("section", section);
                resultList.add(alert);
            }
            // section becomes the position that the next period's header row will take.
            section = resultList.size();
        }
    }

}
