/*
 * Shows the stocks of one portfolio in a list. Once the view exists, it shows a progress dialog
 * and fetches the user's portfolios. The list callback picks the portfolio whose id matches, or,
 * when there is no id, the one whose order matches, and keeps that portfolio's stock entries.
 * setList joins their ids into a second request, and that callback builds a ManageAdapter from the
 * stock entries plus the returned quotes and attaches an ItemTouchHelper. portfolioId, stockList
 * and the dialog are fields shared by these steps, so each step relies on the one before it having
 * run.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage.stock;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.ManageAdapter;
import com.dorvarix.android.text.iet.base.BaseFragment;
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask;
import com.dorvarix.android.text.iet.base.StockCheckPostAsyncTask;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.CustomRVHItemClickListener;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StockManageFragment extends BaseFragment {
    /**
     * Set directly by newInstance, or from getActivity() in onViewCreated when the fragment was
     * recreated without going through newInstance.
     */
    private Activity mActivity;
    private String TAG = StockManageFragment.class.getSimpleName();
    private PreferencesUtils preferencesUtils;
    private RecyclerView manageRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Used to find the portfolio only while portfolioId is null; the list callback then fills
     * portfolioId from the matching entry.
     */
    private int portfolioOrder;
    private String portfolioId;
    private ItemTouchHelper.Callback callback;
    private ItemTouchHelper helper;
    private CustomRVHItemClickListener rvhItemClickListener;
    private StockAlertListAsyncTask.StockAlertCallback portfolioListCallback;
    private StockCheckPostAsyncTask.StockCheckAsyncCallback stocksInfoAsyncCallback;
    /**
     * Stock entries of the chosen portfolio, each read for its "stockId" key; stays unset until
     * the list callback finds a match.
     */
    private ArrayList<Map<String, Object>> stockList;
    private List<Map<String, Object>> stockInfo;
    private IetApp application;
    private ProgressDialog pd;
    private String upDownColor;
    private ManageAdapter manageAdapter;
    private String listUrl = Constant.URL_PORTFOLIO_LIST;
    private String stockInfoUrl = Constant.URL_STOCK_INFO;
    private ADUtil adUtil;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     * Both values go into the fields and into the arguments bundle; only the bundle survives the
     * system recreating the fragment, which is why onViewCreated reads it back.
     */
    public static StockManageFragment newInstance(Context context, int portfolioOrder, String portfolioId) {
        StockManageFragment f = new StockManageFragment();
        f.portfolioOrder = portfolioOrder;
        f.portfolioId = portfolioId;
        f.mActivity = (Activity) context;
        Bundle args = new Bundle();
        args.putInt("portfolioOrder", portfolioOrder);
        args.putString("portfolioId", portfolioId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the fragment is attached, while mActivity is still
        // null, so the screen report waits for a later call.
        if (isVisibleToUser && mActivity != null) {
            // Fragment visible
            sendScreenGA();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        preferencesUtils.getSkinChange();
        return inflater.inflate(R.layout.manage_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null mActivity means the fields set by newInstance are gone, so they are restored from
        // getArguments().
        if (mActivity == null) {
            mActivity = getActivity();
            if (getArguments() != null) {
                portfolioOrder = getArguments().getInt("portfolioOrder");
                portfolioId = getArguments().getString("portfolioId");
            }
        }
        application = (IetApp) mActivity.getApplication();
        // initView needs getView(), which is only available from this point, and initCallback must
        // run before the task below is handed the callback field.
        initView();
        initCallback();

        pd = new ProgressDialog(mActivity, R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        // Being cancelable lets the user dismiss the dialog; the request keeps running and its
        // callback still calls dismiss.
        pd.setCancelable(true);
        StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(portfolioListCallback, mActivity);
        // The template's USERID, DEVICEID and TOKEN placeholders are replaced in turn with the
        // logged-in user's values and this device's id.
        String url = listUrl.replace("USERID", LoginUtils.getUserId())
                .replace("DEVICEID", SystemUtils.getUUID(mActivity))
                .replace("TOKEN", LoginUtils.getToken());
        // Log the URL template only, so the token stays out of the log
        Log.d(TAG, "url = " + listUrl);
        stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

    }

    protected void checkVisibleForGA() {

    }

    @Override
    protected void lazyLoad() {

    }

    private void initView() {
        manageRecyclerView = getView().findViewById(R.id.manage_recycle_view);
        preferencesUtils = PreferencesUtils.getInstance(getContext());
        adUtil = ADUtil.getInstance(getActivity());
        upDownColor = preferencesUtils.getUpDownColor();
    }

    private void initCallback() {
        portfolioListCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> stockAlertList) {
                Log.d(TAG, "portfolioListCallback response = " + stockAlertList);
                if (stockAlertList != null && !stockAlertList.isEmpty()) {
                    try {
                        for (Map<String, Object> stockAlert : stockAlertList) {
                            if (portfolioId != null) {
                                // Matching ignores case, so an id "ab12" matches an entry "AB12";
                                // a match also stops the loop, so only the first matching entry is
                                // used.
                                if (portfolioId.equalsIgnoreCase(stockAlert.get("portfolioId").toString())) {
                                    stockList = (ArrayList<Map<String, Object>>) stockAlert.get("stock");
                                    break;
                                }
                            } else if (portfolioOrder == Integer.valueOf(stockAlert.get("portfolioOrder").toString())) {
                                // Stored so that later steps, including the adapter, get the id of
                                // the matched portfolio.
                                portfolioId = stockAlert.get("portfolioId").toString();
                                stockList = (ArrayList<Map<String, Object>>) stockAlert.get("stock");
                                break;
                            }

                        }
                        setList();
                    } catch (Exception e) {
                        // Missing keys, a failed cast or an error inside setList land here, so the
                        // dialog below is still dismissed.
                        e.printStackTrace();
                    }
                }
                // pd is null once onDestroyView has run, which keeps a late response from touching
                // a dialog that is gone.
                if (pd != null) pd.dismiss();
            }
        };
        stocksInfoAsyncCallback = new StockCheckPostAsyncTask.StockCheckAsyncCallback() {
            @Override
            public void stockCheckResponse(Map<String, Object> response) {
                Log.d(TAG, "stocksInfoAsyncCallback response = " + response);
                // getView() is null after the view has been destroyed, so a response arriving
                // later is dropped instead of touching the list.
                if (getView() != null && !response.isEmpty()) {
                    setRecyclerView(response);
                }
            }
        };
    }

    /**
     * Builds a comma-separated list of stock ids with no trailing comma. For ids 2330, 2317 and
     * 1101, j is 1 and then 2 on the first two entries, both less than size 3, so each gets a
     * comma; the last does not, giving "2330,2317,1101".
     */
    private void setList() {
        String code = "";
        int j = 1;
        for (Map<String, Object> stock : stockList) {
            if (j != stockList.size())
                code += stock.get("stockId").toString() + ",";
            else code += stock.get("stockId").toString();
            j++;
        }
        Log.d(TAG, "code = " + code);
        // CODE takes the joined ids and GROUPID the fixed value "rt"; the other placeholders are
        // filled as in the list request.
        String stockInfoRequest = stockInfoUrl.replace("CODE", code)
                .replace("USERID", LoginUtils.getUserId())
                .replace("DEVICEID", SystemUtils.getUUID(mActivity))
                .replace("TOKEN", LoginUtils.getToken())
                .replace("GROUPID", "rt");
        StockCheckPostAsyncTask task = new StockCheckPostAsyncTask(stocksInfoAsyncCallback, mActivity);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, stockInfoRequest);
    }

    /**
     * Each response replaces the adapter and layout manager rather than updating them, handing the
     * adapter both the stock entries and the quote list from the "stockInfo" key.
     */
    private void setRecyclerView(Map<String, Object> response) {
        stockInfo = (List<Map<String, Object>>) response.get("stockInfo");
        Log.d(TAG, "setRecyclerView portfolioId = "+ portfolioId);
        manageAdapter = new ManageAdapter(mActivity, stockList, stockInfo, getActivity(), "0", portfolioId);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        manageRecyclerView.setLayoutManager(linearLayoutManager);
        manageRecyclerView.setAdapter(manageAdapter);

        if (this.rvhItemClickListener != null) {
            Log.d(TAG, "rvh listener not null");
            manageRecyclerView.removeOnItemTouchListener(this.rvhItemClickListener);
        }
        this.callback = new RVHItemTouchHelperCallback(manageAdapter, true, false, false);

        // A fresh ItemTouchHelper is created and attached to the list for each response.
        this.helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(manageRecyclerView);
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view; setting pd to null tells the
        // list callback to skip its own dismiss.
        if (pd != null) pd.dismiss();
        pd = null;
        super.onDestroyView();
    }

    private void sendScreenGA() {

    }

}
