/*
 * Lets the user pick which market sectors to follow, and saves the choice when the screen closes.
 * Loading is chained: the followed-sector request runs first, and its callback fills the
 * subscribed grid and then requests the sector groups. The groups callback builds one tab per
 * group and queues one sector request per group. Each group response appends the group entry and
 * its sectors to totalList, which the sector adapter holds by reference, so the plate grid grows
 * group by group. Leaving by back or the header back button sends the followed ids in one update
 * request, and the screen finishes only after that request answers.
 */
package com.dorvarix.android.text.iet.ui.portfolio.alert.sector;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.adapter.portfolio.SectorSettingAdapter;
import com.dorvarix.android.text.iet.adapter.portfolio.SubscribeAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.ListAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertListAsyncTask;
import com.dorvarix.android.text.iet.base.TotalListAsyncTask;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivitySubscribePlateSettingBinding;

import java.util.ArrayList;
import java.util.Map;

public class SubscribePlateSettingActivity extends BaseSlidingMenuFragmentActivity {

    private final String TAG = "SubscribePlateSetting";
    /**
     * Request URL templates. The USERID, DEVICEID, TOKEN, SECTORID and GROUPID placeholders are
     * filled with String.replace just before each request, and these fields are never reassigned.
     */
    private String allSectorUrl = Constant.URL_ALL_SECTOR_GROUP;
    private String followSectorUrl = Constant.URL_GET_USER_RELATED_SECTOR;
    private String targetSectorUrl = Constant.URL_TARGET_SECTOR_GROUP;
    private String updateSectorUrl = Constant.URL_UPDATE_USER_SECTOR_RELATION;

    private PreferencesUtils preferencesUtils;
    /**
     * Created in initCallback, which onCreate runs before the first request, so every task is
     * built with a non-null callback.
     */
    private ListAsyncTask.ListAsyncCallback allSectorListCallback;
    private StockAlertListAsyncTask.StockAlertCallback followPlateListCallback;
    private StockAlertListAsyncTask.StockAlertCallback refreshPlateListCallback;
    private TotalListAsyncTask.ListAsyncCallback totalListCallback;
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback updateCallback;

    private RecyclerView subscribedRecycler;
    private RecyclerView plateRecycler;

    private SubscribeAdapter subscribeAdapter;
    private SectorSettingAdapter sectorSettingAdapter;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager gridLayoutManager1;

    /**
     * Group list from the server. It stays null until a non-empty groups response arrives, and tab
     * index i maps to element i.
     */
    private ArrayList<Map<String, Object>> allSectorList;
    /**
     * Stays null until the first followed-sector response, which always leaves it non-null even
     * when the server returned nothing; onFinish treats null as never loaded and closes without
     * saving.
     */
    private ArrayList<Map<String, Object>> followSectorList;
    /**
     * Created eagerly because the sector adapter is given this same reference and
     * totalListCallback keeps appending to it.
     */
    private ArrayList<Map<String, Object>> totalList = new ArrayList<Map<String,Object>>();
    private IetApp application;
    private ProgressDialog pd;
    private String upDownColor;

    //tab
    private TabLayout tabs;

    private ActivitySubscribePlateSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (IetApp) getApplication();
        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        binding = ActivitySubscribePlateSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sendScreenGA();

        initHeader();
        initView();
        initCallback();

        // The dialog stays up through the chained loads; the followed-sector callback dismisses
        // it, and the groups callback dismisses it again.
        pd = new ProgressDialog(this, R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        pd.setCancelable(true);

        // Starts the load chain; the groups request is sent only from this request's callback.
        getFollowSector();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs the screen event on every resume, including a return from another screen.
        FirebaseLogHelper logHelper = new FirebaseLogHelper(this);
        logHelper.putString("screen_name", "plate_track_set");
        logHelper.putString("content_type", "portfo");
        logHelper.logEvent();
    }

    @Override
    public void onBackPressed() {
        // Does not call super: the activity closes from updateCallback once the save answers, or
        // at once if nothing was loaded.
        onFinish();
    }

    private void onFinish() {
        // Nothing was loaded yet, so there is no selection to save.
        if (followSectorList == null) {
            finish();
            return;
        }
        pd = new ProgressDialog(this, R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        pd.setCancelable(true);

        StockAlertAsyncTask asyncTask = new StockAlertAsyncTask(updateCallback, getApplicationContext());
        String followSectorIdParameter = "";
        String followSectorNameParameter = "";

        // Builds comma-joined strings with a trailing comma, e.g. ids 12 and 34 give "12,34,". An
        // empty list gives an empty string, so saving with nothing followed sends an empty
        // SECTORID.
        for (Map<String,Object> map : followSectorList) {
            followSectorIdParameter += map.get("sectorId").toString() + ",";
            followSectorNameParameter += map.get("sectorName").toString() + ",";
        }
        FirebaseLogHelper mineHelper = new FirebaseLogHelper(this);
        mineHelper.putString("screen_name", "mine");
        mineHelper.putString("content_type", "article");
        mineHelper.putString("main_tab", "追蹤板塊");
        mineHelper.putString("bot_tab", "我的");
        mineHelper.logEvent();

        FirebaseLogHelper logHelper = new FirebaseLogHelper(this);
        logHelper.putString("screen_name", "plate_track_set");
        logHelper.putString("track_on", followSectorNameParameter);
        logHelper.logEvent("plate_track_save");

        // SECTORID receives the joined ids, trailing comma included.
        String urlStr = updateSectorUrl.replace("SECTORID", followSectorIdParameter)
                .replace("USERID", LoginUtils.getUserId())
                .replace("DEVICEID", SystemUtils.getUUID(this))
                .replace("TOKEN", LoginUtils.getToken())
                ;

        // the filled-in url carries the user's token, so only the template is logged
        Log.d(TAG, "url = " + updateSectorUrl);
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlStr);
    }

    private void initHeader() {
        HeaderUtil.headerTypeSetUp(SubscribePlateSettingActivity.this, binding.headerLayout, "normalClose", preferencesUtils);

        // Each header lookup is null-checked, so a header layout without that view is simply
        // skipped.
        TextView headerBack = findViewById(R.id.header_back);
        if (headerBack != null) {
            headerBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "onClick");
                    onFinish();
                }
            });
        }

        TextView headerTextView = findViewById(R.id.headerText);
        if (headerTextView != null) {
            headerTextView.setText("追蹤板塊");
        }
    }

    private void initView() {
        subscribedRecycler = findViewById(R.id.subscribed_recycle_view);
        plateRecycler = findViewById(R.id.plate_recycle_view);
        tabs = findViewById(R.id.tabs);

    }

    private void getAllSector() {

        ListAsyncTask asyncTask = new ListAsyncTask(allSectorListCallback, getApplicationContext());
        // Turns filterFocusSector on and shortByChange off in the template; if either text is
        // absent, that replace leaves the URL unchanged.
        String urlStr = allSectorUrl.replace("filterFocusSector=false", "filterFocusSector=true")
                .replace("shortByChange=true", "shortByChange=false");
        Log.d(TAG, "url = " + urlStr);
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlStr);
    }

    /**
     * Called only with a non-empty allSectorList; tabs are added in list order, so tab position
     * equals list index.
     */
    private void initTab() {
        // add tab
        for (Map<String, Object> map : allSectorList) {
            tabs.addTab(tabs.newTab().setText(map.get("name").toString()));
        }

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    int groupPosition;
                    if (tab.getPosition() == 0) {
                        groupPosition = 0;
                    } else {
                        groupPosition = tab.getPosition();
                    }

                    // Tab position i selects allSectorList element i.
                    Map<String, Object> map = allSectorList.get(groupPosition);

                    // Scrolls the plate grid so that the first totalList entry whose groupId
                    // matches, ignoring case, sits at the top. totalListCallback appends each
                    // group's map before its sectors, so that entry is the group header. Entries
                    // without a groupId are skipped, and if the group's response has not arrived
                    // yet, nothing matches and nothing scrolls.
                    int itemSize = totalList.size();
                    for (int i = 0; i < itemSize; i++) {
                        Map<String, Object> innerMap = totalList.get(i);
                        if (innerMap.get("groupId") != null) {
                            if(innerMap.get("groupId").toString().equalsIgnoreCase(map.get("groupId").toString())) {
                                ((GridLayoutManager)plateRecycler.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                break;
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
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


    private void getFollowSector() {
        StockAlertListAsyncTask asyncTask = new StockAlertListAsyncTask(followPlateListCallback, getApplicationContext());
        String urlStr = followSectorUrl.replace("USERID", LoginUtils.getUserId())
                .replace("DEVICEID", SystemUtils.getUUID(this))
                .replace("TOKEN", LoginUtils.getToken());

        // Logs the template only, which keeps the token out of the log.
        Log.d(TAG, "url = " + followSectorUrl);
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlStr);
    }

    private void initFollow() {

        // Always non-null here, because the followed-sector callback sets the list before calling
        // this, so the adapter is always built.
        if (followSectorList != null) {
            subscribeAdapter = new SubscribeAdapter(this, followSectorList, "1");
            gridLayoutManager = new GridLayoutManager(this, 3);
            subscribedRecycler.setLayoutManager(gridLayoutManager);
            subscribedRecycler.setAdapter(subscribeAdapter);
        }
    }

    private void initGroupList() {

        if (allSectorList != null) {
            // The two adapters are wired both ways: the sector adapter receives subscribeAdapter
            // and the followed list, and it is handed back to subscribeAdapter through setAdapter.
            sectorSettingAdapter = new SectorSettingAdapter(SubscribePlateSettingActivity.this, totalList, followSectorList, subscribeAdapter);
            subscribeAdapter.setAdapter(sectorSettingAdapter);

            // In a 3-column grid, headers span 3 and sectors span 1. For example, a header at
            // position 0 fills a row, and sectors at positions 1, 2 and 3 share the next row.
            int ITEM_SPAN_NORMAL = 1;
            int ITEM_SPAN_HEADER = 3;

            gridLayoutManager1 = new GridLayoutManager(this, 3);

            // ITEM_TYPE_TARGET is a sector item; anything else is a group header spanning the full row
            gridLayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int spanPosition) {
                    if (sectorSettingAdapter.getItemViewType(spanPosition) != SectorSettingAdapter.ITEM_TYPE.ITEM_TYPE_TARGET.ordinal()) {
                        return ITEM_SPAN_HEADER;
                    } else {
                        return ITEM_SPAN_NORMAL;
                    }
                }
            });
            plateRecycler.setLayoutManager(gridLayoutManager1);
            plateRecycler.setAdapter(sectorSettingAdapter);

            // load the sectors of every group one after another, keeping the group order
            for (Map<String, Object> map : allSectorList) {
                TotalListAsyncTask asyncTask = new TotalListAsyncTask(totalListCallback, map, getApplicationContext());
                // Fills GROUPID for this group. The group map itself is also passed to the task
                // alongside the callback.
                String asyncNewsStr = targetSectorUrl.replace("GROUPID", map.get("groupId").toString());
                asyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, asyncNewsStr);
            }
        }
    }

    private void sendScreenGA() {
    }

    private void initCallback() {

        allSectorListCallback = new ListAsyncTask.ListAsyncCallback() {
            @Override
            public void listResponse(final ArrayList<Map<String, Object>> list) {
                Log.d(TAG, "allSectorListCallback response = " + list);
                // A null or empty groups response leaves allSectorList null, so no tabs or plate
                // grid are built, but the dialog is still dismissed.
                if (list != null && !list.isEmpty()) {
                    allSectorList = list;
                    initTab();
                    initGroupList();
                }
                if (pd != null) {
                    pd.dismiss();
                }

            }
        };

        followPlateListCallback = new StockAlertListAsyncTask.StockAlertCallback() {

            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> list) {
                Log.d(TAG, "followPlateListCallback response = " + list);
                // A null or empty response becomes an empty list, so initFollow still builds the
                // adapter and onFinish still saves.
                if (list != null && !list.isEmpty()) {
                    followSectorList = list;
                } else {
                    followSectorList = new ArrayList<Map<String, Object>>();
                }
                // initFollow must run before getAllSector, because initGroupList, reached from the
                // groups callback, calls subscribeAdapter.setAdapter.
                initFollow();
                getAllSector();

                if (pd != null) {
                    pd.dismiss();
                }


            }
        };

        // each response adds the group header followed by its sectors
        totalListCallback = (list, map) -> {
            // sectorSettingAdapter is assigned before any of these tasks are queued, so it is
            // never null here. refresh gets the whole list each time.
            totalList.add(map);
            for (Map<String, Object> resultMap : list) {
                totalList.add(resultMap);
            }
            sectorSettingAdapter.refresh(totalList);
        };

        updateCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> map) {
                if (pd != null) {
                    pd.dismiss();
                }
                // RESULT_OK is set regardless of what the response map holds; the map is not read.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> map, String s) {

            }
        };

        refreshPlateListCallback = new StockAlertListAsyncTask.StockAlertCallback() {

            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> list) {
                // An empty or null refresh response keeps the current list and grid unchanged.
                if (list != null && !list.isEmpty()) {
                    followSectorList = list;
                    subscribeAdapter.refresh(followSectorList);
                }
            }
        };
    }

    @Override
    public void setContentView() {

    }

    private void setDialog(Map<String, Object> map) {
        // Reads the "error" and "sucess" keys, and either one missing throws from toString.
        // Boolean.valueOf is true only for "true", ignoring case, so any other value shows the
        // failure dialog.
        String error = map.get("error").toString();
        Boolean sucess = Boolean.valueOf(map.get("sucess").toString());
        if (!sucess) {
            new AlertDialog.Builder(SubscribePlateSettingActivity.this).setTitle(R.string.concern_fail)
                    .setMessage(error)
                    .setPositiveButton(R.string.setting_determine, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();

        } else {
            // On success, re-fetches the followed sectors so the subscribed grid matches the
            // server. The toast shows before that request answers.
            StockAlertListAsyncTask asyncTask = new StockAlertListAsyncTask(refreshPlateListCallback, getApplicationContext());
            String urlStr = followSectorUrl.replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(this))
                    .replace("TOKEN", LoginUtils.getToken())
                    ;

            Log.d(TAG, "url = " + followSectorUrl);
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlStr);
            Toast.makeText(this, R.string.success_msg, Toast.LENGTH_SHORT).show();
        }
    }
}
