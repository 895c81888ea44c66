/*
 * Lets a logged-in user view and edit the stocks they track, using three server endpoints: fetch
 * the list, add one stock, and replace the whole list. On create it fetches the user's stock list
 * and shows it in a three-column grid. Entering a code in the search field and pressing send adds
 * that stock, but if the adapter reports local edits it first uploads the edited list and adds the
 * stock from that request's callback. Leaving through back or the header back button uploads the
 * current list, logs analytics events and finishes once the server replies. The callbacks share
 * relationList and pd: they replace the list and dismiss whichever progress dialog was created
 * last.
 */
package com.dorvarix.android.text.iet.ui.portfolio.alert.stock;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.adapter.portfolio.SubscribeAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivitySubscribeStockSettingBinding;

import java.util.ArrayList;
import java.util.Map;

public class SubscribeStockSettingActivity extends BaseSlidingMenuFragmentActivity {

    private final String TAG = "SubscribeStockSetting";
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    private ProgressDialog pd;
    private String upDownColor;
    private ActivitySubscribeStockSettingBinding binding;
    private String stockCode;
    private RecyclerView subscribedRecycleView;
    private GridLayoutManager gridLayoutManager;
    private SubscribeAdapter subscribeAdapter;
    /**
     * Each map carries a "stockId" entry; the field stays null until a fetch returns a non-empty
     * list, and the adapter is built from this same list.
     */
    private ArrayList<Map<String, Object>> relationList;
    /**
     * These callback fields are assigned only in initCallback, so any task created before that
     * call would receive null.
     */
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback stockAsyncTaskCallback;
    private StockAlertListAsyncTask.StockAlertCallback stockRelationCallback;
    private StockAlertListAsyncTask.StockAlertCallback refreshCallback;
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback updateAsyncTaskCallback;
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback localEditedUpdateAsyncTaskCallback;

    /**
     * URL templates whose USERID, DEVICEID and TOKEN placeholders, plus STOCKID for add and
     * update, are filled by string replacement for each request.
     */
    private String addStockUrl = Constant.URL_ADD_USER_STOCK_RELATION;

    private String stockRelationUrl = Constant.URL_GET_USER_RELATED_STOCK;

    private String updateStockUrl = Constant.URL_UPDATE_USER_STOCK_RELATION;

    private EditTextBackEvent searchView;

    /**
     * Left empty because onCreate sets the content view from the view binding instead.
     */
    @Override
    public void setContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = (IetApp) getApplication();
        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();

        binding = ActivitySubscribeStockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sendScreenGA();
        initHeader();
        initView();
        // initCallback must run before the fetch task below is built, since the task is given the
        // current value of stockRelationCallback.
        initCallback();

        // This dialog is dismissed by stockRelationCallback when the first fetch returns, even
        // when the result is null or empty.
        pd = new ProgressDialog(this, R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        pd.setCancelable(true);

        StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(stockRelationCallback, getApplicationContext());
        String url = stockRelationUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(this)).replace("TOKEN", LoginUtils.getToken());
        Log.d(TAG,"url = " + stockRelationUrl);
        stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

    }

    /**
     * Logs a screen-view event on every resume, not only the first time the activity is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(this);
        firebaseLogHelper.putString("screen_name", "stock_track_set");
        firebaseLogHelper.putString("content_type", "portfo");
        firebaseLogHelper.logEvent();
    }

    /**
     * Back does not finish at once; onFinish uploads the list and the activity finishes only in
     * updateAsyncTaskCallback.
     */
    @Override
    public void onBackPressed() {
        onFinish();
    }

    private void onFinish() {
        pd = new ProgressDialog(this, R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        pd.setCancelable(true);

        StockAlertAsyncTask stockAlertAsyncTask = new StockAlertAsyncTask(updateAsyncTaskCallback, getApplicationContext());

        // Builds two comma-separated id strings; for ids "5" and "700" stockIdText becomes
        // "5,700," and the analytics string "00005,00700,", trailing comma kept. With a null list
        // both stay empty and the update sends an empty STOCKID.
        String stockIdText = "";
        String firebaseEventStockIdText = "";
        if (relationList != null) {
            for (Map<String, Object> map : relationList) {
                stockIdText = stockIdText + map.get("stockId").toString() + ",";
                firebaseEventStockIdText = firebaseEventStockIdText + String.format("%05d", Integer.parseInt(map.get("stockId").toString())) + ",";
            }
        }

        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(this);
        firebaseLogHelper.putString("screen_name", "mine");
        firebaseLogHelper.putString("content_type", "article");
        firebaseLogHelper.putString("main_tab", "追蹤股票");
        firebaseLogHelper.putString("bot_tab", "我的");
        firebaseLogHelper.logEvent();

        FirebaseLogHelper firebaseLogHelper1 = new FirebaseLogHelper(this);
        firebaseLogHelper1.putString("screen_name", "stock_track_set");
        firebaseLogHelper1.putString("track_on", firebaseEventStockIdText);
        firebaseLogHelper1.logEvent("stock_track_save");

        String url = updateStockUrl.replace("STOCKID", stockIdText).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(this)).replace("TOKEN", LoginUtils.getToken());
        Log.d(TAG,"url = " + updateStockUrl);

        // The activity stays open until this request's callback runs, and that callback finishes
        // it whatever the response holds.
        stockAlertAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * The header views are looked up by id and null-checked, so the handlers are attached only if
     * the header layout contains them.
     */
    private void initHeader() {

        HeaderUtil.headerTypeSetUp(this, binding.headerLayout, "normalBack", preferencesUtils);

        TextView headerBackView = (TextView) findViewById(R.id.header_back);
        if (headerBackView != null) {
            headerBackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFinish();
                }
            });
        }

        TextView headerTextView = (TextView) findViewById(R.id.headerText);
        if (headerTextView != null) {
            headerTextView.setText("追蹤股票");
        }
    }

    private void initView() {
        subscribedRecycleView = (RecyclerView) findViewById(R.id.subscribed_recycle_view);
        searchView = (EditTextBackEvent) findViewById(R.id.searchView);
        // While the search field has focus the adapter's edit mode is off, and it turns back on
        // when focus leaves; each change redraws the whole grid.
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (subscribeAdapter != null) {
                    subscribeAdapter.setIsEdit(!hasFocus);
                    subscribeAdapter.notifyDataSetChanged();
                }
            }
        });
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled; any other action returns false so the default
                // editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    // The code is copied into stockCode before the field is cleared below, because
                    // the add may happen later in an asynchronous callback.
                    stockCode = searchView.getText().toString();
                    searchView.clearFocus();

                    boolean isListChanged = subscribeAdapter != null ? subscribeAdapter.getListChanged() : false;
                    if (isListChanged) {
                        // Save the locally edited list first, then add the entered stock in the callback
                        pd = new ProgressDialog(SubscribeStockSettingActivity.this, R.style.StyledDialog);
                        pd.setMessage("載入中");
                        pd.show();
                        pd.setCancelable(true);

                        // stockCode is handed to the task so that it comes back in the
                        // two-argument callback, which adds the stock only after the edited list
                        // is saved.
                        StockAlertAsyncTask stockAlertAsyncTask = new StockAlertAsyncTask(localEditedUpdateAsyncTaskCallback, getApplicationContext(), stockCode);

                        String stockIdText = "";
                        if (relationList != null) {
                            for (Map<String, Object> map : relationList) {
                                stockIdText = stockIdText + map.get("stockId").toString() + ",";
                            }
                        }

                        String url = updateStockUrl.replace("STOCKID", stockIdText).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(SubscribeStockSettingActivity.this)).replace("TOKEN", LoginUtils.getToken());
                        Log.d(TAG,"url = " + updateStockUrl);
                        stockAlertAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
                    } else {
                        addStockRelation(searchView.getText().toString());
                    }

                    // The field is cleared right away, before either request has a response.
                    searchView.setText("");

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * On a response, stockAsyncTaskCallback passes it to setDialog, which shows the failure or
     * reloads the list.
     */
    private void addStockRelation(String data) {
        StockAlertAsyncTask stockAlertAsyncTask = new StockAlertAsyncTask(stockAsyncTaskCallback, getApplicationContext());

        // data that is not a decimal integer string is not sent. For
        // example, "5" is sent as "00005".
        int stockId;
        try {
            stockId = Integer.parseInt(data);
        } catch (NumberFormatException e) {
            Log.d(TAG, "invalid stock code = " + data);
            return;
        }
        String stockIdText = String.format("%05d", stockId);

        String url = addStockUrl.replace("STOCKID", stockIdText).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(this)).replace("TOKEN", LoginUtils.getToken());
        Log.d(TAG,"url = " + addStockUrl);
        stockAlertAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * Creates the five callbacks used by the asynchronous tasks; each runs when its task delivers
     * a response.
     */
    private void initCallback() {
        stockAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response) {
                Log.d(TAG,"stockAlertAsyncTaskCallback response = " + response);

                if (response != null && !response.isEmpty()) {
                    setDialog(response);
                }
            }

            // The stock-carrying variant is left empty because addStockRelation builds its task
            // without a stock code.
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response, String stockId) {

            }
        };
        stockRelationCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> response) {
                Log.d(TAG,"StockAlertCallback response = " + response);

                // A null or empty list leaves relationList and the grid as they were, yet the
                // dialog is still dismissed.
                if (response != null && !response.isEmpty()) {
                    relationList = response;
                    setRecycle();
                }

                if (pd != null)
                    pd.dismiss();
            }
        };
        refreshCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> response) {
                Log.d(TAG,"refreshCallback response = " + response);

                if (response != null && !response.isEmpty()) {
                    // The first non-empty list creates the adapter and grid; later lists are
                    // passed to the existing adapter through refresh.
                    if (relationList == null) {
                        relationList = response;
                        setRecycle();
                    } else {
                        relationList = response;
                        subscribeAdapter.refresh(relationList);
                    }
                }
            }
        };
        // Dismisses the dialog from onFinish and finishes with RESULT_OK whatever the response,
        // including null.
        updateAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response) {
                Log.d(TAG,"refreshCallback response = " + response);

                if (pd != null)
                    pd.dismiss();

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response, String stockId) {

            }
        };
        // Only the stock-carrying variant acts; it clears the adapter's changed flag so the next
        // send adds directly, then adds the saved code.
        localEditedUpdateAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response) {
                Log.d(TAG,"localEditedUpdateAsyncTaskCallback response is " + response);
            }

            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response, String stockId) {
                Log.d(TAG,"localEditedUpdateAsyncTaskCallback response is " + response + " and stock code is " + stockId);
                if (subscribeAdapter != null)
                    subscribeAdapter.setListChanged(false);
                if (pd != null)
                    pd.dismiss();
                // stockId is the code captured in the send handler and passed to the task when it
                // was built.
                addStockRelation(stockId);
            }
        };
    }

    /**
     * Builds a new adapter over the shared relationList on each call, laid out in a grid of three
     * columns.
     */
    private void setRecycle() {
        if (relationList != null) {
            subscribeAdapter = new SubscribeAdapter(this, relationList, "0");
            gridLayoutManager = new GridLayoutManager(this, 3);

            subscribedRecycleView.setLayoutManager(gridLayoutManager);
            subscribedRecycleView.setAdapter(subscribeAdapter);
        }
    }

    private void setDialog(Map<String, Object> response) {

        // Reads the "error" and "sucess" entries; Boolean.valueOf returns true only for the text
        // "true" in any letter case, so any other value shows the failure dialog.
        String errorMsg = response.get("error").toString();
        if (!Boolean.valueOf(response.get("sucess").toString())) {
            new AlertDialog.Builder(this).setTitle(R.string.concern_fail).setMessage(errorMsg).setPositiveButton(R.string.setting_determine, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
        } else {
            stockCode.equalsIgnoreCase("");
            // On success the full list is fetched again through refreshCallback, so the grid shows
            // the server's list rather than a local insert.
            StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(refreshCallback, getApplicationContext());
            String url = stockRelationUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(this)).replace("TOKEN", LoginUtils.getToken());
            Log.d(TAG,"url = " + stockRelationUrl);
            stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            Toast.makeText(this, R.string.success_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty body; onCreate still calls it during setup.
     */
    private void sendScreenGA() {
    }
}
