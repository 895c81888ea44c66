/*
 * Shows the signed-in user's stock price alerts in a list, with a scrolling market-index bar above
 * it. onCreate sets up the header, views and index bar, then builds the alert callback before
 * starting the list task, because that task is constructed with the callback. The alert request
 * runs behind a progress dialog, and the callback fills the RecyclerView and dismisses the dialog.
 * Index data arrives separately through objectFinish, which builds colored scrolling text. A
 * result of RESULT_OK for request code 0 repeats the alert request, using the same shared pd and
 * callback.
 */
package com.dorvarix.android.text.iet.ui.portfolio.alert.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.adapter.stock.stockAlert.AlertListAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.RelatedStocksAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.widget.view.ScrollTextView;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityAlertBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyAlertActivity extends BaseSlidingMenuFragmentActivity implements AsyncResponse {
    private final String TAG = "MyAlertActivity";
    private ActivityAlertBinding binding;
    private IetApp application;

    private ArrayList<Map<String, Object>> alertList;
    private RecyclerView alertRecyclerView;
    private AlertListAdapter alertListAdapter;
    /**
     * Template whose USERID, DEVICEID and TOKEN placeholders are replaced on every request; the
     * field itself is never changed.
     */
    private String alertListUrl = Constant.URL_GET_ALL_STOCK_ALL_ALERT_INFO;
    private TextView condition, realTimeText, realTime;
    private LinearLayoutManager linearLayoutManager;
    private StockAlertListAsyncTask.StockAlertCallback stockAlertCallback;
    /**
     * Starts as an empty string, so initHeader falls back to the default title when the launching
     * intent carries no header text.
     */
    private String headerTextInputFromPrevFragment = "";
    private String indexBarShow;
    private ScrollTextView stockIndex;
    private RelativeLayout indexLayout;
    private PreferencesUtils preferencesUtils;
    private String upDownColor;
    /**
     * Shared by onCreate, onActivityResult and the alert callback; the callback dismisses
     * whichever dialog pd references when the response arrives.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (IetApp) this.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The two-argument getString returns the empty default when the key is absent, keeping
            // the field non-null in that case.
            this.headerTextInputFromPrevFragment = extras.getString("header_text", "");
        }

        binding = ActivityAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sendScreenGA();
        initHeader();
        initView();
        initIndexbar();
        // Must run before the task below is created, since the task receives stockAlertCallback at
        // construction and would otherwise get null.
        initCallback();
        pd = new ProgressDialog(this,R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        pd.setCancelable(true);
        StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(stockAlertCallback,getApplicationContext());
        // Placeholders are substituted in order on the template; the template string itself stays
        // unchanged for later reloads.
        String curUrl = alertListUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(this)).replace("TOKEN",LoginUtils.getToken());
        // log the URL template only, so the login token does not end up in the log
        Log.d(TAG, "url = " + alertListUrl);
        stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, curUrl);
    }

    private void sendScreenGA() {
    }

    @Override
    public void setContentView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen event on every resume, not just on first creation, so returning from
        // another screen logs again.
        FirebaseLogHelper helper = new FirebaseLogHelper(this);
        helper.putString("screen_name", "alert_set");
        helper.putString("content_type", "portfo");

        helper.putString("bot_tab", "組合");
        helper.logEvent();
    }

    @Override
    public void onBackPressed() {
        FirebaseLogHelper helper = new FirebaseLogHelper(this);
        helper.putString("screen_name", "alert_set");
        helper.putString("content_type", "portfo");
        // Logs the same "back" event as the header back button, so both exits are recorded alike.
        helper.logEvent("back");
        finish();
    }

    private void initHeader(){
        // The header layout must be set up before the lookups below, which are null-checked in
        // case this header type lacks those views.
        HeaderUtil.headerTypeSetUp(this, binding.headerLayout, "normalBack", this.preferencesUtils);
        TextView headerBack = (TextView) findViewById(R.id.header_back);
        if(headerBack != null){
            headerBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseLogHelper helper = new FirebaseLogHelper(MyAlertActivity.this);
                    helper.putString("screen_name", "alert_set");
                    helper.putString("content_type", "portfo");
                    helper.logEvent("back");
                    finish();
                }
            });
        }

        TextView headerText = (TextView) findViewById(R.id.headerText);
        if(headerText != null) {
            // A null or empty value both fall back to the default alert-settings title; any other
            // text is shown as given.
            if (headerTextInputFromPrevFragment == null) {
                headerText.setText("到價提醒設定");
            } else {
                if (!headerTextInputFromPrevFragment.isEmpty()) {
                    headerText.setText(headerTextInputFromPrevFragment);
                } else {
                    headerText.setText("到價提醒設定");
                }
            }

        }
    }

    private void initIndexbar(){
        indexLayout = (RelativeLayout) findViewById(R.id.index);
        indexBarShow = preferencesUtils.getIndexBarShow();
        // The bar is hidden when the preference matches the disable string, ignoring case, but the
        // index request below still runs whenever the device is connected.
        if(indexBarShow.equalsIgnoreCase(getResources().getString(R.string.disable))){
            indexLayout.setVisibility(View.GONE);
        }else{
            indexLayout.setVisibility(View.VISIBLE);
        }
        String indexUrl = Constant.URL_INDEX_FOR_HOME;
        stockIndex = (ScrollTextView) findViewById(R.id.stockIndex);
        if (ConnectivityUtil.isConnected(getApplicationContext())) {
                RelatedStocksAsyncTask relatedStocksAsyncTask = new RelatedStocksAsyncTask(getApplicationContext());
                // Setting the delegate routes the task's result back to this activity's
                // objectFinish with the "index" type passed as the second argument.
                relatedStocksAsyncTask.delegate = this;
                relatedStocksAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, indexUrl,"index");
        }
    }

    private void initView() {
        alertRecyclerView = (RecyclerView) findViewById(R.id.alert_recycle_view);
        condition = (TextView) findViewById(R.id.condition);
        realTimeText = (TextView) findViewById(R.id.realTimeText);
        // The real-time label starts hidden; nothing else in this activity makes it visible.
        realTimeText.setVisibility(View.GONE);
        realTime = (TextView) findViewById(R.id.realTime);

        condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the condition text opens the disclaimer page in an external viewer
                // through ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://content.example/content/tc/disclaimer.php "));
                startActivity(intent);
            }
        });
    }

    private void initCallback(){
        stockAlertCallback = new StockAlertListAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> alertList) {
                Log.d(TAG, "portfolioListCallback response = " + alertList);
                // A null or empty response leaves any list already on screen untouched; the dialog
                // is still dismissed below in both cases.
                if(alertList != null && !alertList.isEmpty()){
                    MyAlertActivity.this.alertList = alertList;
                    setRecyclerView();
                }

                if(pd != null){
                    pd.dismiss();
                }
            }
        };
    }


    private void setRecyclerView() {
        // Builds a fresh adapter and layout manager on each non-empty response instead of updating
        // the existing adapter.
        alertListAdapter = new AlertListAdapter(this.alertList,this);
        linearLayoutManager = new LinearLayoutManager(this);
        alertRecyclerView.setLayoutManager(linearLayoutManager);
        alertRecyclerView.setAdapter(alertListAdapter);
    }

    @Override
    public void processFinish(Map<String, Object> result) {

    }

    @Override
    public void objectFinish(Map<String, Object> result, String type) {

        if(type.equalsIgnoreCase("index")){
            // Re-reads the up/down color preference when the result arrives, so a change made
            // after onCreate is still respected.
            String upDownColor = PreferencesUtils.getInstance(this).getUpDownColor();
            List<Map<String, Object>> indexList = (List<Map<String, Object>>) result.get("indexInfo");
            String updateTime ="";
            if(result.get("sehktime") != null){
                updateTime = result.get("sehktime").toString();
            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

            // Counts the entries already processed so the last entry can get trailing spaces
            // instead of the bullet separator.
            int size = 0;
            if (indexList != null) {
                for (Map<String, Object> index : indexList) {
                    stringBuilder.append(index.get("name").toString() + "   ");
                    int start = stringBuilder.length();
                    stringBuilder.append(index.get("nominal").toString()+"   ");
                    // A change containing "+" counts as a rise. It is colored red under "Up Red
                    // Down Green" and green otherwise, and any other change gets the opposite
                    // colors.
                    if(index.get("change").toString().contains("+")){
                        if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                            // The span runs to length-1, so it colors the nominal value and two of
                            // its three trailing spaces; for nominal "100", the six appended
                            // characters "100   " give a five-character span.
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyAlertActivity.this, R.color.index_bar_red)), start, stringBuilder.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else{
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyAlertActivity.this, R.color.index_bar_green)), start, stringBuilder.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }else{
                        if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyAlertActivity.this, R.color.index_bar_green)), start, stringBuilder.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else{
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyAlertActivity.this, R.color.index_bar_red)), start, stringBuilder.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    start = stringBuilder.length();
                    if(size != indexList.size() -1) {
                        // Both separators are exactly five characters long, which keeps the
                        // length-5 span end below correct for either branch.
                        stringBuilder.append(index.get("change").toString() + "  ‧  ");
                    }else{
                        stringBuilder.append(index.get("change").toString() + "     ");
                    }
                    if(index.get("change").toString().contains("+")){
                        if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                            // The length-5 end leaves the five-character separator uncolored, so
                            // only the change text takes the rise or fall color.
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyAlertActivity.this, R.color.index_bar_red)), start, stringBuilder.length()-5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else{
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyAlertActivity.this, R.color.index_bar_green)), start, stringBuilder.length()-5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }else{
                        if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyAlertActivity.this, R.color.index_bar_green)), start, stringBuilder.length()-5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else{
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyAlertActivity.this, R.color.index_bar_red)), start, stringBuilder.length()-5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    size++;
                }

            }
            if(!updateTime.isEmpty()){
                int start = stringBuilder.length();

                // The update-time span likewise stops before the five trailing spaces, which only
                // pad the gap before the scroll repeats.
                stringBuilder.append("最後更新時間：" + StringUtils.formatToChineseDate(updateTime)+"     ");
                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyAlertActivity.this, R.color.index_update_time)), start, stringBuilder.length()-5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            stockIndex.setText(stringBuilder);
            // Text is set first and scrolling started afterwards, so the scroll runs over the
            // freshly built content.
            stockIndex.startScroll();
        }
    }

    @Override
    public void listFinish(ArrayList<Map<String, Object>> result) {

    }

    @Override
    public void DownloadFinish(Boolean result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled; results for any other request code are ignored.
        if (requestCode == 0) {
            Log.d(TAG,"request back");
            switch (resultCode) {
                case RESULT_OK:
                    // Creates a new dialog and stores it in pd, so the callback dismisses this one
                    // when the reload finishes.
                    pd = new ProgressDialog(this,R.style.StyledDialog);
                    pd.setMessage("載入中");
                    pd.show();
                    pd.setCancelable(true);
                    StockAlertListAsyncTask stockAlertListAsyncTask = new StockAlertListAsyncTask(stockAlertCallback,getApplicationContext());
                    // Rebuilds the URL from the unchanged template, reading the current user id,
                    // device UUID and token at reload time.
                    String curUrl = alertListUrl.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(this)).replace("TOKEN",LoginUtils.getToken());
                    Log.d(TAG, "url = " + alertListUrl);
                    stockAlertListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, curUrl);
                    break;
                // A cancelled result, like any other code, keeps the current list without
                // reloading.
                case RESULT_CANCELED:
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void getImageList(List<Object> imageList) {
    }

}
