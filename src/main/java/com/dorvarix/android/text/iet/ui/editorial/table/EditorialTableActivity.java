/*
 * Shows one editorial portfolio as a scrollable table, with a four-position toggle that switches
 * between history views and current holdings, plus a follow button and a follower count. onCreate
 * reads the extras, then wires the views, the callbacks, the toggle and the follow button before
 * it starts any request, because each NewEditorialDetailAsyncTask gets its callback when it is
 * built. Each result comes back through a LoginPostCallback that parses the JSON with GsonUtil,
 * stores it in recordList or financesList, and calls initTable to rebuild the TableView adapter.
 * recordType is shared by the toggle, the callbacks and initTable, and decides which rows are
 * built and how they are filtered.
 */
package com.dorvarix.android.text.iet.ui.editorial.table;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.evrencoskun.tableview.TableView;
import com.dorvarix.android.text.iet.adapter.editorial.TableViewAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.NewEditorialDetailAsyncTask;
import com.dorvarix.android.text.iet.base.NewEditorialDetailAsyncTask.LoginPostCallback;
import com.dorvarix.android.text.iet.model.editorial.EditoriaUserFollow;
import com.dorvarix.android.text.iet.model.editorial.EditorialDetailsList;
import com.dorvarix.android.text.iet.model.editorial.EditorialHistorialcalRecord;
import com.dorvarix.android.text.iet.model.portfolio.Finances;
import com.dorvarix.android.text.iet.model.portfolio.Record;
import com.dorvarix.android.text.iet.model.portfolio.Summarie;
import com.dorvarix.android.text.iet.model.portfolio.holder.TableViewModel;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.GsonUtil;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.widget.MyTableViewListener;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityEditorialTableBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EditorialTableActivity extends BaseSlidingMenuFragmentActivity implements AsyncResponse {

    private static final String TAG = "EditorialTableActivity";
    private List<Finances> financesList;
    private List<Record> recordList;
    private ToggleSwitch change_record;
    /**
     * recordType holds one of "all", "record", "trade" or "finance". It starts as "all", can be
     * overridden by the launching intent, and is reset by each toggle switch; initTable reads it
     * to pick the rows.
     */
    private String versionName, recordType = "all", upDownColor;
    private LinearLayout followLayout, allLayout;
    private TextView headerText2, follower, follow, followIcon, no_record;
    private Integer editorialId, followId;
    /**
     * Each callback field is assigned in initCallback and handed to a task when the task is built,
     * so they must be set before any request starts.
     */
    private LoginPostCallback editorialDetailCallback;
    private LoginPostCallback editorialHistoriacalRecordCallback;
    private LoginPostCallback editorialFollowUserSizeCallback;
    private LoginPostCallback editorialFollowListCallback;
    private LoginPostCallback addEditorialCallback;
    private LoginPostCallback delEditorialCallback;
    private LoginPostCallback editorialDetailFirstCallback;
    private static String editorialDetailURL = "https://textapp.example/textapp/finance-service/editorial/getEditorialDetails";
    private static String editorialRecordURL = "https://textapp.example/textapp/finance-service/editorial/getEditorialHistoriacalRecord";
    private static final String editorialFollowUserSizeUrl = "https://textapp.example/textapp/finance-service/editorial/getFollowEditorialUserSize";
    private static final String editorialUserFollowListUrl = "https://textapp.example/textapp/finance-service/editorial/getEditorialList";
    private static final String addEditorialUrl = "https://textapp.example/textapp/finance-service/editorial/addEditorial";
    private static final String delEditorialUrl = "https://textapp.example/textapp/finance-service/editorial/deleteEditorial";
    private TableView table;
    private IetApp application;
    private TextView headerBack;
    private String header = "";
    /**
     * main_tab_log holds the tab label last sent with the toggle's screen-view event.
     */
    private String editorialName, main_tab_log = "策略總覽";
    private Context context;
    private FirebaseLogHelper SVLog;
    private ActivityEditorialTableBinding binding;
    private PreferencesUtils preferencesUtils;

    /**
     * followed mirrors whether the server's follow list holds this editorial. The follow button
     * reads it to choose between add and delete.
     */
    Boolean followed = false;
    /**
     * Replaced as a whole by each follow-list response; followId is the id of the matching entry
     * and is what the delete request sends.
     */
    private List<EditoriaUserFollow> editorialUserFollowList = new ArrayList<>();

    /**
     * Left empty; the layout comes from the view binding inflated in onCreate.
     */
    @Override
    public void setContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = (IetApp) getApplication();
        preferencesUtils = PreferencesUtils.getInstance(EditorialTableActivity.this);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.editorial));

        context = getApplicationContext();
        // If the package lookup fails, versionName stays null and is passed that way to every
        // task.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The extras must be read before initHeader and setToggleSwitch, which use header and
        // recordType. With no extras at all, header stays "" and recordType stays "all".
        Bundle b = getIntent().getExtras();
        if (b != null) {
            header = b.getString("header", "");
            // Bundle.getInt returns 0 when the key is missing, so a missing id becomes 0 rather
            // than null.
            editorialId = b.getInt("editorial_id");
            editorialName = b.getString("editorialName", "");
            recordType = b.getString("recordType", "all");
        }
        binding = ActivityEditorialTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initHeader must run before initFollowBtn, because it is what finds followLayout.
        initHeader();
        initView();
        initCallback();
        setToggleSwitch();
        initFollowBtn();

        // With no header passed in, a separate detail request is made only to fill in the title
        // from the first portfolio's name.
        if (header.equals("")) {
            NewEditorialDetailAsyncTask editorialDetailAsyncTask = new NewEditorialDetailAsyncTask(editorialDetailFirstCallback, context, versionName);
            editorialDetailAsyncTask.setEditorialId(editorialId);
            editorialDetailAsyncTask.setDetail(true);
            editorialDetailAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialDetailURL);
        }

        // The first table load follows recordType: "finance" asks for the portfolio details
        // (holdings), and any other value asks for the historical records.
        if (recordType.equalsIgnoreCase("finance")) {
            NewEditorialDetailAsyncTask editorialDetailAsyncTask = new NewEditorialDetailAsyncTask(editorialDetailCallback, context, versionName);
            editorialDetailAsyncTask.setEditorialId(editorialId);
            editorialDetailAsyncTask.setDetail(true);
            editorialDetailAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialDetailURL);
        } else {
            NewEditorialDetailAsyncTask editorialDetailAsyncTask = new NewEditorialDetailAsyncTask(editorialHistoriacalRecordCallback, context, versionName);
            editorialDetailAsyncTask.setPortfolioId(editorialId);
            editorialDetailAsyncTask.setRecord(true);
            editorialDetailAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialRecordURL);
        }

        // The follow list is always fetched. Its callback sets the follow button state and then
        // chains the follower-count request.
        NewEditorialDetailAsyncTask editorialUserFollowListAsyncTask = new NewEditorialDetailAsyncTask(editorialFollowListCallback, context, versionName);
        editorialUserFollowListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialUserFollowListUrl);
    }

    /**
     * The AsyncResponse methods do nothing here; every request in this screen reports through a
     * LoginPostCallback instead.
     */
    @Override
    public void processFinish(Map<String, Object> output) {

    }

    @Override
    public void listFinish(ArrayList<Map<String, Object>> output) {

    }

    @Override
    public void objectFinish(Map<String, Object> output, String type) {

    }

    @Override
    public void DownloadFinish(Boolean isFinish) {

    }

    @Override
    public void getImageList(List<Object> output) {

    }

    /**
     * Ends the activity directly instead of calling through to super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //logtrace
        SVLog = new FirebaseLogHelper(EditorialTableActivity.this);
        // Logs a screen-view event each time the activity returns to the foreground. SVLog is
        // rebuilt here and again on each toggle switch.
        SVLog.putString("screen_name", "ed_portfo_record");
        SVLog.putString("content_type", "ed_portfo");
        SVLog.putString("main_tab", "全部記錄");
        SVLog.putString("ed_portfo_name", editorialName);
        SVLog.logEvent();
    }

    /**
     * Sets up the follow button, which toggles the follow state when the user is logged in and has
     * the editorial preference on.
     */
    private void initFollowBtn() {
        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the login check and the preference flag must hold; otherwise the tap opens
                // StockCheckActivity, marked with the "editorial" type, instead of changing the
                // follow state.
                if (LoginUtils.isLogin(EditorialTableActivity.this) && preferencesUtils.getEditorial()) {
                    if (followed) {
                        // Unfollowing needs the followId learned from the follow list. If it is
                        // still null, the tap does nothing.
                        if (followId != null) {
                            NewEditorialDetailAsyncTask delEditorialAsyncTask = new NewEditorialDetailAsyncTask(delEditorialCallback, context, versionName);
                            delEditorialAsyncTask.setId(followId);
                            delEditorialAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, delEditorialUrl);
                        }

                    } else {
                        // Following sends the editorial id. The button is not restyled here;
                        // addEditorialCallback refetches the follow list, and that callback
                        // restyles it.
                        NewEditorialDetailAsyncTask editorialDetailAsyncTask = new NewEditorialDetailAsyncTask(addEditorialCallback, context, versionName);
                        editorialDetailAsyncTask.setEditorialId(editorialId);
                        editorialDetailAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, addEditorialUrl);
                    }
                } else {
                    Intent intent = new Intent(EditorialTableActivity.this, StockCheckActivity.class);
                    intent.putExtra("sender", MainActivity.class);
                    intent.putExtra("type","editorial");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Applies the shared header setup, then finds the title, follower and follow views that the
     * callbacks later update. These views are fields because they are used outside this method.
     */
    private void initHeader() {
        HeaderUtil.headerTypeSetUp(this, binding.headerLayout,"normalBack",preferencesUtils );
        binding.headerLayout.headerRoot.setBackgroundColor(getResources().getColor(R.color.editorial));

        headerBack = (TextView) findViewById(R.id.header_back);
        headerBack.setTextColor(ContextCompat.getColor(EditorialTableActivity.this, R.color.white));
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        headerText2 = (TextView) findViewById(R.id.headerText);
        follower = (TextView) findViewById(R.id.follower);
        followLayout = (LinearLayout) findViewById(R.id.follow_layout);
        follow = (TextView) findViewById(R.id.follow);
        followIcon = (TextView) findViewById(R.id.follow_icon);

        headerText2.setVisibility(View.VISIBLE);
        headerText2.setTextColor(ContextCompat.getColor(EditorialTableActivity.this, R.color.white));
        follower.setVisibility(View.VISIBLE);
        followLayout.setVisibility(View.VISIBLE);

        if (header != "") {
            headerText2.setText(header);
        }
    }

    /**
     * Finds the toggle, the table, the layout shown only on position 2, and the empty-state label.
     */
    private void initView() {
        change_record = (ToggleSwitch)findViewById(R.id.change_records);
        table = (TableView) findViewById(R.id.table);
        allLayout = (LinearLayout) findViewById(R.id.all_layout);
        no_record = (TextView) findViewById(R.id.no_record);
    }

    /**
     * Labels the four toggle positions and selects the starting one: position 3 for "finance",
     * position 2 for "all". Other recordType values from the intent leave the default selection.
     */
    private void setToggleSwitch() {
        ArrayList<String> ab = new ArrayList<>();
        ab.add("全部紀錄");
        ab.add("交易紀錄");
        ab.add("策略總覽");
        ab.add("持倉表現");
        change_record.setLabels(ab);

        if (recordType.equalsIgnoreCase("finance")) {
            change_record.setCheckedTogglePosition(3);
        } else if (recordType.equalsIgnoreCase("all")) {
            change_record.setCheckedTogglePosition(2);
        }

        /**
         * Toggle event
         */
        change_record.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                // Two events are sent per switch: fromFrgLogHelper logs the named
                // "ed_portfo_record_view" event with a record_type, and SVLog logs a screen view
                // with the main_tab label.
                FirebaseLogHelper fromFrgLogHelper = new FirebaseLogHelper(EditorialTableActivity.this);
                fromFrgLogHelper.putString("screen_name", "ed_portfo");
                fromFrgLogHelper.putString("content_type", "ed_portfo");
                fromFrgLogHelper.putString("ed_portfo_name", editorialName);

                SVLog = new FirebaseLogHelper(EditorialTableActivity.this);
                SVLog.putString("screen_name", "ed_portfo");
                SVLog.putString("content_type", "ed_portfo");
                SVLog.putString("ed_portfo_name", editorialName);

                // Positions 0, 1 and 2 make the same historical-record request. They differ only
                // in recordType, which initTable later uses to choose whether to filter or copy
                // the rows.
                if(position == 0) {
                    allLayout.setVisibility(View.GONE);
                    recordType = "record";
                    fromFrgLogHelper.putString("record_type", "all");
                    main_tab_log = "全部記錄";
                    SVLog.putString("main_tab", main_tab_log);

                    NewEditorialDetailAsyncTask editorialDetailAsyncTask = new NewEditorialDetailAsyncTask(
                            editorialHistoriacalRecordCallback, context, versionName);
                    editorialDetailAsyncTask.setPortfolioId(editorialId);
                    editorialDetailAsyncTask.setRecord(true);
                    editorialDetailAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialRecordURL);

                } else if(position == 1) {
                    allLayout.setVisibility(View.GONE);
                    recordType = "trade";
                    fromFrgLogHelper.putString("record_type", "tran");
                    main_tab_log = "交易記錄";
                    SVLog.putString("main_tab", main_tab_log);

                    NewEditorialDetailAsyncTask editorialDetailAsyncTask = new NewEditorialDetailAsyncTask(
                            editorialHistoriacalRecordCallback, context, versionName);
                    editorialDetailAsyncTask.setPortfolioId(editorialId);
                    editorialDetailAsyncTask.setRecord(true);
                    editorialDetailAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialRecordURL);

                } else if (position == 2) {
                    // Only this position shows allLayout; every other position hides it.
                    allLayout.setVisibility(View.VISIBLE);
                    recordType = "all";
                    fromFrgLogHelper.putString("record_type", "策略總覽");
                    main_tab_log = "策略總覽";
                    SVLog.putString("main_tab", main_tab_log);

                    NewEditorialDetailAsyncTask editorialDetailAsyncTask = new NewEditorialDetailAsyncTask(
                            editorialHistoriacalRecordCallback, context, versionName);
                    editorialDetailAsyncTask.setPortfolioId(editorialId);
                    editorialDetailAsyncTask.setRecord(true);
                    editorialDetailAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialRecordURL);

                } else if(position == 3) {
                    // Position 3 switches to holdings and asks for the editorial details instead
                    // of the record history. Positions outside 0 to 3 change nothing but still log
                    // both events.
                    allLayout.setVisibility(View.GONE);
                    recordType = "finance";

                    fromFrgLogHelper.putString("record_type", "持倉紀錄");
                    main_tab_log = "持倉紀錄";
                    SVLog.putString("main_tab", main_tab_log);

                    NewEditorialDetailAsyncTask editorialDetailAsyncTask = new NewEditorialDetailAsyncTask(editorialDetailCallback, context, versionName);
                    editorialDetailAsyncTask.setEditorialId(editorialId);
                    editorialDetailAsyncTask.setDetail(true);
                    editorialDetailAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialDetailURL);
                }

                // Logging runs after the branch, so it happens even when the position matched no
                // case.
                fromFrgLogHelper.logEvent("ed_portfo_record_view");
                SVLog.logEvent();
            }
        });
    }

    /**
     * Builds every response handler. Each one parses the raw result string and updates the views
     * or chains another request.
     */
    private void initCallback() {
        // Only sets the title. An empty or missing portfolio list leaves the header as it was.
        editorialDetailFirstCallback = new LoginPostCallback() {
            @Override
            public void loginResponse(String result) {

                EditorialDetailsList editorialList = GsonUtil.jsonToEditorialDetails(result);
                if (editorialList.getEditorialPortfolios() == null || editorialList.getEditorialPortfolios().isEmpty()) {

                } else {
                    headerText2.setText(editorialList.getEditorialPortfolios().get(0).getName());
                }
            }
        };

        // Handles the details response used by the holdings view. The holdings are the finances of
        // the first summary of the first portfolio.
        editorialDetailCallback = new LoginPostCallback() {
            @Override
            public void loginResponse(String result) {

                EditorialDetailsList editorialList = GsonUtil.jsonToEditorialDetails(result);
                if (editorialList.getEditorialPortfolios() != null && !editorialList.getEditorialPortfolios().isEmpty()) {
                    headerText2.setText(editorialList.getEditorialPortfolios().get(0).getName());
                    // A missing or empty summary list becomes an empty list, so financesList is
                    // never null when it is checked below.
                    List<Summarie> summarieList = editorialList.getEditorialPortfolios().get(0).getSummarie();
                    if (summarieList != null && !summarieList.isEmpty()) {
                        financesList = summarieList.get(0).getFinances();
                    } else {
                        financesList = new ArrayList<>();
                    }

                    // With no holdings, the table is hidden and a text message takes its place;
                    // otherwise the table is rebuilt as a "finance" table.
                    if (financesList.isEmpty()) {
                        no_record.setVisibility(View.VISIBLE);
                        no_record.setText("現時沒有持倉股票");
                        table.setVisibility(View.GONE);

                    }else {
                        no_record.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                        initTable("finance");
                    }
                } else {
                    // A response with no portfolios is shown the same way as one with no holdings.
                    financesList = new ArrayList<>();
                    if (financesList.isEmpty()) {
                        no_record.setVisibility(View.VISIBLE);
                        no_record.setText("現時沒有持倉股票");
                        table.setVisibility(View.GONE);

                    }
                }
            }
        };

        // Handles the record-history response for toggle positions 0 to 2. The parsed object's
        // record list is read without a null check, so the parser must return one.
        editorialHistoriacalRecordCallback = new LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                Log.d(TAG, "editorialHistoriacalRecordCallback =" + result);
                EditorialHistorialcalRecord recordsList = GsonUtil.jsonToEditorialHistoricalRecord(result);
                // Non-empty records are stored and drawn with initTable("record"). An empty result
                // replaces recordList with an empty list and shows the no-record message.
                if (!recordsList.getHistoricalRecord().isEmpty()) {
                    recordList = recordsList.getHistoricalRecord();
                    if (recordList.isEmpty()) {
                        no_record.setVisibility(View.VISIBLE);
                        no_record.setText("現時沒有策略推介");
                        table.setVisibility(View.GONE);
                    } else {
                        no_record.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                        initTable("record");
                    }
                } else {
                    recordList = new ArrayList<>();
                    if (recordList.isEmpty()) {
                        no_record.setVisibility(View.VISIBLE);
                        no_record.setText("現時沒有策略推介");
                        table.setVisibility(View.GONE);
                    }
                }
            }
        };

        /**
         * loginResponse --> like count
         */
        editorialFollowUserSizeCallback = new LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                // The result is shown as the follower count text. A null result shows a zero count
                // but leaves the view's visibility as it was.
                if (result != null) {
                    follower.setVisibility(View.VISIBLE);
                    follower.setText(result + "人追蹤中");
                } else {
                    follower.setText("0人追蹤中");
                }
            }
        };

        editorialFollowListCallback = new LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                // Parses the current user's follow list and looks for an entry whose editorial id
                // matches this screen's id.
                editorialUserFollowList = GsonUtil.jsonToEditorialUserFollowList(result);
                if (!editorialUserFollowList.isEmpty()) {
                    // The first match sets followed and followId, switches the button to its
                    // followed style with the icon hidden, and stops the loop.
                    for (EditoriaUserFollow editoriaUserFollow : editorialUserFollowList) {
                        if (editoriaUserFollow.getEditorialId() == editorialId) {
                            followed = true;
                            followId = editoriaUserFollow.getId();
                            followIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
                            followIcon.setText(String.valueOf('\ue916'));
                            followIcon.setTextColor(getResources().getColor(R.color.white));
                            followIcon.setVisibility(View.GONE);
                            follow.setText(getResources().getText(R.string.editorial_follow_done));
                            follow.setTextColor(getResources().getColor(R.color.white));
                            followLayout.setBackgroundResource(R.drawable.editorial_follow_btn_border);
                            break;
                        }
                    }
                    // When no entry matched, the button shows the follow icon and label. followed
                    // is not reset here.
                    if (!followed) {
                        followIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
                        followIcon.setText(String.valueOf('\ue964'));
                        followIcon.setVisibility(View.VISIBLE);
                        follow.setText(getResources().getText(R.string.editorial_follow));
                    }
                } else {
                    followIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
                    followIcon.setText(String.valueOf('\ue964'));
                    followIcon.setVisibility(View.VISIBLE);
                    follow.setText(getResources().getText(R.string.editorial_follow));
                }
                // Runs whatever the list held, so the follower count is refreshed after every
                // follow-list load.
                NewEditorialDetailAsyncTask editorialFollowUserSizeAsyncTask = new NewEditorialDetailAsyncTask(editorialFollowUserSizeCallback, context, versionName);
                editorialFollowUserSizeAsyncTask.setEditorialId(editorialId);
                editorialFollowUserSizeAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialFollowUserSizeUrl);
            }
        };

        addEditorialCallback = new LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                // Both "done" and "repeat" count as success. The follow list is then refetched to
                // learn the new followId and restyle the button; any other result changes nothing.
                if (result != null && (result.equalsIgnoreCase("done") || result.equalsIgnoreCase("repeat"))) {
                    followed = true;
                    NewEditorialDetailAsyncTask editorialUserFollowListAsyncTask = new NewEditorialDetailAsyncTask(editorialFollowListCallback, context, versionName);
                    editorialUserFollowListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialUserFollowListUrl);
                }
            }
        };

        delEditorialCallback = new LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                // Only "done" counts as success. The button returns to its unfollowed style right
                // away, and the follower count is requested again.
                if (result != null && result.equalsIgnoreCase("done")) {
                    followed = false;
                    followIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
                    followIcon.setText(String.valueOf('\ue964'));
                    followIcon.setVisibility(View.VISIBLE);
                    follow.setText(getResources().getText(R.string.editorial_follow));
                    followIcon.setTextColor(getResources().getColor(R.color.editorial));
                    follow.setTextColor(getResources().getColor(R.color.editorial));
                    followLayout.setBackgroundResource(R.drawable.editorial_follow_btn_selected_border);

                    NewEditorialDetailAsyncTask editorialFollowUserSizeAsyncTask = new NewEditorialDetailAsyncTask(editorialFollowUserSizeCallback, context, versionName);
                    editorialFollowUserSizeAsyncTask.setEditorialId(editorialId);
                    editorialFollowUserSizeAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, editorialFollowUserSizeUrl);
                }
            }
        };
    }

    /**
     * Builds a TableViewModel and TableViewAdapter from either recordList or financesList, then
     * attaches them with a click listener. tableType picks the data source, and recordType picks
     * the filtering for records.
     */
    private void initTable(String tableType) {
        TableViewModel tableViewModel = null;
        TableViewAdapter tableViewAdapter = null;

        if (tableType.equalsIgnoreCase("record")) {
            // "all" shows every record in a new list, "trade" shows only records whose action is
            // "C" (any case), and any other record type sorts recordList itself in place.
            if (recordType.equalsIgnoreCase("all")) {
                List<Record> recordsList = new ArrayList<>();
                for (Record _record : recordList) {
                    recordsList.add(_record);
                }

                // Reverse, stable ascending sort by strategy date, then reverse again gives newest
                // first. Equal dates keep their original order: A(1), B(2), C(1) becomes C, B, A,
                // then C, A, B, then B, A, C. A record with a null date compares equal to any
                // other record.
                Collections.reverse(recordsList);
                Collections.sort(recordsList, new Comparator<Record>() {
                    @Override
                    public int compare(Record o1, Record o2) {
                        if(o1.getStrategyDate() != null && o2.getStrategyDate() != null)
                            return o1.getStrategyDate().compareTo(o2.getStrategyDate());
                        return 0;
                    }
                });
                Collections.reverse(recordsList);

                tableViewModel = new TableViewModel(recordsList, null, recordType);
                tableViewAdapter = new TableViewAdapter(this, tableViewModel, recordsList, recordType);
            } else if (recordType.equalsIgnoreCase("trade")) {

                List<Record> recordsList = new ArrayList<>();
                // The filter copies matching records into a new list, so recordList itself keeps
                // every record.
                for (Record _record : recordList) {
                    if (_record.getAction().equalsIgnoreCase("C"))
                        recordsList.add(_record);
                }

                Collections.reverse(recordsList);
                Collections.sort(recordsList, new Comparator<Record>() {
                    @Override
                    public int compare(Record o1, Record o2) {
                        if(o1.getStrategyDate() != null && o2.getStrategyDate() != null)
                            return o1.getStrategyDate().compareTo(o2.getStrategyDate());
                        return 0;
                    }
                });
                Collections.reverse(recordsList);
                tableViewModel = new TableViewModel(recordsList, null, recordType);
                tableViewAdapter = new TableViewAdapter(this, tableViewModel, recordsList, recordType);
            } else {

                // The same newest-first ordering is applied to recordList directly, so the stored
                // list is reordered.
                Collections.reverse(recordList);
                Collections.sort(recordList, new Comparator<Record>() {
                    @Override
                    public int compare(Record o1, Record o2) {
                        if(o1.getStrategyDate() != null && o2.getStrategyDate() != null)
                            return o1.getStrategyDate().compareTo(o2.getStrategyDate());
                        return 0;
                    }
                });
                Collections.reverse(recordList);

                tableViewModel = new TableViewModel(recordList, null, recordType);
                tableViewAdapter = new TableViewAdapter(this, tableViewModel, recordList, recordType);
            }
        } else {
            // Holdings are ordered newest first by last trade date, using the same reverse, sort,
            // reverse pattern as the records.
            Collections.reverse(financesList);
            Collections.sort(financesList, new Comparator<Finances>() {
                @Override
                public int compare(Finances o1, Finances o2) {
                    if(o1.getLastTradeDate() != null && o2.getLastTradeDate() != null)
                        return o1.getLastTradeDate().compareTo(o2.getLastTradeDate());
                    return 0;
                }
            });
            Collections.reverse(financesList);
            // recordList is replaced with an empty list for the holdings adapter. The next record
            // toggle refetches the records anyway.
            recordList = new ArrayList<>();
            tableViewModel = new TableViewModel(null, financesList, "finances");
            tableViewAdapter = new TableViewAdapter(this, tableViewModel, recordList, recordType);
        }

        table.setAdapter(tableViewAdapter);
        // The row header width is 150 dp converted to pixels: at density 2.0 it is 300 px, and the
        // cast drops any fraction.
        int i = (int) (150 * getResources().getDisplayMetrics().density);
        table.setRowHeaderWidth(i);

        MyTableViewListener myTableViewListener = null;
        // The listener gets the raw recordList for record tables, or financesList with the
        // "finances" type for holdings.
        if (tableType.equalsIgnoreCase("record")) {
            myTableViewListener = new MyTableViewListener(this, recordList, null, tableType, table);
        } else {
            myTableViewListener = new MyTableViewListener(this, null, financesList, "finances", table);
        }

        table.setTableViewListener(myTableViewListener);
        tableViewAdapter.setAllItems(tableViewModel.getColumnHeaderList(), tableViewModel.getRowHeaderList(), tableViewModel.getCellList());

        // For holdings, the table scrolls to its last column. For example, 5 column headers give
        // position 4, and a null or empty header list gives position 0.
        if (recordType.equalsIgnoreCase("finance"))
        {
            int columnPosition = 0;
            if (tableViewModel.getColumnHeaderList() != null && tableViewModel.getColumnHeaderList().size() != 0) {
                columnPosition = tableViewModel.getColumnHeaderList().size() - 1;
            }
            table.scrollToColumnPosition(columnPosition);
        }
    }

}
