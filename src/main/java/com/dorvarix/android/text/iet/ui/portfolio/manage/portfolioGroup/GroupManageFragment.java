/*
 * Shows a list of portfolio groups in a RecyclerView. onViewCreated looks up the views, builds the
 * response callback, and shows a cancelable progress dialog. It then starts
 * StockAlertListAsyncTask on the thread pool with the list URL, filled in with the user id, device
 * id and token. When the callback receives a non-empty list, setRecyclerView binds it to a
 * ManageAdapter and attaches an ItemTouchHelper, and the dialog is dismissed whatever the
 * response. initCallback must run before the task is built, because the task receives
 * portfolioListCallback in its constructor.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage.portfolioGroup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.ManageAdapter;
import com.dorvarix.android.text.iet.base.BaseFragment;
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.CustomRVHItemClickListener;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.Map;

public class GroupManageFragment extends BaseFragment {

    private String TAG = "StockManageFragment";
    private RecyclerView manageRecyclerView;
    private ManageAdapter manageAdapter;
    private Activity mActivity;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout groupLayout;

    private CustomRVHItemClickListener rvhItemClickListener;
    private ItemTouchHelper.Callback callback;
    private ItemTouchHelper helper;
    private PreferencesUtils preferencesUtils;
    private ProgressDialog pd;
    private IetApp application;
    private String upDownColor;
    /**
     * This stays null until the first non-empty response arrives. A null or empty response leaves
     * any earlier list in place.
     */
    private ArrayList<Map<String,Object>> portfolioList;
    private StockAlertListAsyncTask.StockAlertCallback portfolioListCallback;
    /**
     * This is a template whose USERID, DEVICEID and TOKEN placeholders are replaced in
     * onViewCreated. The field itself is never changed, so each load starts from the placeholders.
     */
    private String listUrl = Constant.URL_PORTFOLIO_LIST;

    /**
     * Create the fragment through this method. It sets mActivity; a fragment the system recreates
     * through the no-argument constructor takes the activity it is attached to in onViewCreated.
     */
    public static GroupManageFragment newInstance(Context context){
        GroupManageFragment groupManageFragment = new GroupManageFragment();
        groupManageFragment.mActivity = (Activity)context;
        return groupManageFragment;
    }

    @Override
    protected void lazyLoad() {

    }

    protected void checkVisibleForGA() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mActivity is null until newInstance or onViewCreated has set it, so the screen event is
        // skipped in that case.
        if (isVisibleToUser && mActivity != null) {
            sendScreenGA();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        preferencesUtils.getSkinChange();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.manage_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is set by newInstance, or here for a fragment the system recreates.
        if (mActivity == null) mActivity = requireActivity();
        application = (IetApp)mActivity.getApplication();
        initView();
        initCallback();
        // The dialog is built on mActivity, which the line above guarantees is non-null by this
        // point.
        pd = new ProgressDialog(mActivity, R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        // Cancelling only hides the dialog. The task keeps running, and its callback still calls
        // dismiss and may still fill the list.
        pd.setCancelable(true);

        StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(portfolioListCallback, mActivity);
        // Each replace swaps every occurrence of its placeholder, and a placeholder absent from
        // the template leaves the string unchanged. If any of the three getters returns null,
        // String.replace throws NullPointerException before the task starts.
        String getGroupListUrl = listUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mActivity)).replace("TOKEN", LoginUtils.getToken());
        // log the URL template only, so the token and user id stay out of the log
        Log.d(TAG, "url = " + listUrl);
        // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
        // queueing behind them on the serial executor.
        stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getGroupListUrl);
    }

    private void initView() {
        // getView() returns the view from onCreateView here, because initView is only called from
        // onViewCreated.
        manageRecyclerView = (RecyclerView) getView().findViewById(R.id.manage_recycle_view);
        preferencesUtils = PreferencesUtils.getInstance(getContext());
        upDownColor = preferencesUtils.getUpDownColor();
        groupLayout = (LinearLayout)getView().findViewById(R.id.groupLayout);
        // groupLayout is made visible unconditionally, before any data arrives.
        groupLayout.setVisibility(View.VISIBLE);
    }

    private void initCallback() {
        portfolioListCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> response) {
                Log.d(TAG, "portfolioListCallback response = " + response);
                // Both checks are needed: a failed or empty load returns without touching the
                // adapter, so the screen keeps whatever it showed before.
                if (response != null && !response.isEmpty()) {
                    portfolioList = response;
                    setRecyclerView();
                }
                // The null check covers a callback that arrives when pd has not been set. A
                // response also dismisses the dialog when the list was empty.
                if (pd != null)
                    pd.dismiss();
            }
        };
    }

    private void setRecyclerView() {
        // A fresh adapter and layout manager are created on every successful response, replacing
        // any previous ones.
        manageAdapter = new ManageAdapter(getContext(), portfolioList, getActivity(), "1");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        manageRecyclerView.setLayoutManager(linearLayoutManager);
        manageRecyclerView.setAdapter(manageAdapter);
        if (rvhItemClickListener != null) {
            Log.d(TAG, "rvh listener not null");
            manageRecyclerView.removeOnItemTouchListener(rvhItemClickListener);
        }

        callback = new RVHItemTouchHelperCallback(manageAdapter, true, false, false);
        helper = new ItemTouchHelper(callback);
        // Attaching binds the helper's touch handling to this RecyclerView. A new helper is built
        // on each call, together with the new adapter it wraps.
        helper.attachToRecyclerView(manageRecyclerView);
    }

    private void sendScreenGA(){
    }
}
