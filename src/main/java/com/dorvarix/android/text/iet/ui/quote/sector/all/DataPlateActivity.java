/*
 * Shows one sector group passed in through the intent extras "groupId" and "plateName", as a
 * three-column grid of sectors with a summary of how many rose, fell or stayed flat. onCreate
 * builds the header, views, ad views, toggle, list callback and swipe listener in that order, then
 * starts the list download. The download's result reaches initPlateRecycleView through
 * targetSectorListCallback, and a pull-to-refresh repeats the same download. A separate index
 * request delivers its data to objectFinish, which fills a scrolling ticker. A floating banner and
 * a listing ad load only when the device is connected, and the toggle switch ends the screen by
 * returning a result to the caller.
 */
package com.dorvarix.android.text.iet.ui.quote.sector.all;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.text.iet.adapter.stock.AllPlateRecycleAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.HotWordsAsyncTask;
import com.dorvarix.android.text.iet.base.ListAsyncTask;
import com.dorvarix.android.text.iet.base.RelatedStocksAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.segmentedBarView.Segment;
import com.dorvarix.android.text.iet.segmentedBarView.SegmentedBarView;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.android.text.iet.widget.view.ScrollTextView;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityPlateBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DataPlateActivity extends Hilt_DataPlateActivity implements AsyncResponse {

    private String TAG = "DataPlateActivity";
    /**
     * The URL holds a "GROUPID" placeholder that is replaced with groupId each time the list is
     * fetched, in onCreate and in the swipe handler.
     */
    private String targetPlateUrl = Constant.URL_TARGET_SECTOR_GROUP;
    /**
     * Built in initCallback and shared by the first load and every pull-to-refresh, so it must
     * exist before either runs.
     */
    private ListAsyncTask.ListAsyncCallback targetSectorListCallback;
    private RecyclerView plateRecycle;
    private AllPlateRecycleAdapter plateRecycleAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Both start empty and are overwritten only when the launching intent carries extras.
     */
    private String groupId = "";
    private String plateNameText = "";

    private TextView plateName, upIcon, unchangeIcon, downIcon, numUp, numDown, numUnchange, positive, nigative;

    private SegmentedBarView barView;

    private SwipeRefreshLayout laySwipe;
    /**
     * The filtered sector list that initPlateRecycleView builds and hands to the grid adapter; it
     * is replaced on every successful load.
     */
    private ArrayList<Map<String,Object>> responseList;

    /**
     * Set by a pull-to-refresh so the next non-empty list response shows a success toast; the
     * response clears it again.
     */
    private boolean refresh = false;

    /**
     * index part
     */
    private ScrollTextView stockIndex;
    /**
     * Only the preferred rise and fall color scheme is read from preferences here; the same
     * setting picks the colors of the ticker, the icons and the bar.
     */
    private String indexBarShow;

    private ActivityPlateBinding binding;
    private IetApp application;
    private TextView msgBtn;
    private ToggleSwitch changePlate;
    private RelativeLayout indexLayout;

    private PreferencesUtils preferencesUtils;
    /**
     * True when the stored simple-mode setting matches a fixed value, ignoring case; in that mode
     * loadfloatBannerAD loads no floating banner.
     */
    private Boolean checkSimpleMode;

    private TextView condition;
    private String upDownColor;

    /**
     * SearchBar
     */
    EditTextBackEvent searchBarView;
    private String hotWordsUrl = Constant.URL_HOT_WORDS;
    private HotWordsAsyncTask.HotWordsAsyncCallback hotWordsAsyncCallback;

    private RelativeLayout smallBannerLayout;

    private AsyncResponse response;

    /*
     * Full-screen floating banner
     * */
    private RelativeLayout ad_view, ad_view_layout;
    /**
     * Starts as a plain view made in initfloatBannerAD and is replaced by the configured view when
     * loadfloatBannerAD finds an enabled ad.
     */
    private AdManagerAdView mAdView;
    private ImageView adClose;
    /**
     * The handler and runnable place the close button once the floating banner has loaded;
     * onDestroy and the close button remove the pending runnable.
     */
    private Handler getClosebtnPaddingHandler;
    private Runnable getClosebtnPaddingRunnable;

    private String url;
    @Inject
    public AdUtil adUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are read first because the header setup, the simple-mode check and all the
        // up and down colors depend on them.
        preferencesUtils = PreferencesUtils.getInstance(this);

        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();

        // Keeps a reference to this activity as an AsyncResponse.
        response = this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            groupId = extras.getString("groupId");
            plateNameText = extras.getString("plateName");
        }

        binding = ActivityPlateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        application = (IetApp) getApplication();
        // Read before any ad loads, because loadfloatBannerAD checks it.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");

        // initMenuHeader needs the binding and plateNameText, so it runs after inflation and after
        // the extras are read.
        initMenuHeader();

        // initView must come before the ad calls below, because it assigns ad_view, which
        // loadSimpleAd receives.
        initView();

        initfloatBannerAD();

        initChangeSwitch();

        // The callback must be built before the ListAsyncTask below, which receives it, and
        // initSwipe must follow it because the swipe handler passes the same callback.
        initCallback();

        initSwipe();

        // The floating banner is requested only when the device is connected; initfloatBannerAD
        // has already set up the handler and layout its listener uses.
        if(ConnectivityUtil.isConnected(DataPlateActivity.this))
            loadfloatBannerAD("iET2_AppTx_Market_Floating", "", "","");

        //load data
        ListAsyncTask listAsync = new ListAsyncTask(targetSectorListCallback, getApplicationContext());
        // The group's list is fetched on the shared thread pool; its result reaches
        // targetSectorListCallback.listResponse.
        listAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{targetPlateUrl.replace("GROUPID", groupId)});

        // The listing ad is targeted with the sector name as "section" and the stored role name as
        // "visitor_key".
        if(ConnectivityUtil.isConnected(this)) {
            Map<String, String> params = new HashMap<>();
            params.put("section", plateNameText);
            params.put("visitor_key", preferencesUtils.getRoleName());
            adUtil.loadSimpleAd(DataPlateActivity.this,
                    AdConstant.getListingFixed(1),
                    params,
                    ad_view,
                    null,
                    null);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including a return from another screen, logs a new screen event for this
        // sector.
        Log.d(TAG, "onResume");
        //Firebase log screen

        FirebaseLogHelper fbLog = new FirebaseLogHelper(this);
        fbLog.putString("screen_name","plate_cate");
        fbLog.putString("content_type","data");
        fbLog.putString("main_tab","板塊總匯");
        fbLog.putString("bot_tab","報價");
        fbLog.putString("plate_name",plateNameText);
        fbLog.logEvent();
    }


    /**
     * Looks up the header and sector views and starts the index ticker request; it only finds
     * views, and their handlers are set by the other init methods.
     */
    private void initView() {
        //header part
        indexLayout = (RelativeLayout) findViewById(R.id.index);
        condition = (TextView)findViewById(R.id.condition);

        // Tapping the condition label opens a fixed page through ACTION_VIEW, so the system picks
        // the app that shows it.
        condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://content.example/content/tc/disclaimer.php "));
                startActivity(intent);
            }
        });

        // The index URL carries a "DEVICEVERSION" placeholder that is filled with the app's
        // version name.
        url = Constant.URL_INDEX.replace("DEVICEVERSION", SystemUtils.getVersionName(DataPlateActivity.this));

        stockIndex = (ScrollTextView) findViewById(R.id.stockIndex);

        // With no connection the ticker request is skipped and the ticker keeps its layout text.
        if (ConnectivityUtil.isConnected(getApplicationContext())) {
            RelatedStocksAsyncTask indexStockListAsync = new RelatedStocksAsyncTask(getApplicationContext());
            // Results come back to this activity, and objectFinish only acts on the type "index",
            // the same tag passed as the second argument here.
            indexStockListAsync.delegate = this;
            indexStockListAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url, "index"});
        }

        //plate part
        changePlate = (ToggleSwitch) findViewById(R.id.change_plate);
        plateRecycle = (RecyclerView) findViewById(R.id.plate_recycle_view);
        positive = (TextView) findViewById(R.id.positive);
        nigative = (TextView) findViewById(R.id.nigative);
        barView = (SegmentedBarView) findViewById(R.id.bar_view);
        plateName = (TextView) findViewById(R.id.plate_name);

        upIcon = (TextView) findViewById(R.id.up_icon);
        unchangeIcon = (TextView) findViewById(R.id.unchange_icon);
        downIcon = (TextView) findViewById(R.id.down_icon);
        numUp = (TextView) findViewById(R.id.num_up);
        numDown = (TextView) findViewById(R.id.num_down);
        numUnchange = (TextView) findViewById(R.id.num_unchange);

        //ad part
        ad_view = (RelativeLayout) findViewById(R.id.ad_view);

    }


    /**
     * Wires pull-to-refresh: each pull re-fetches the same group URL and logs two analytics
     * events; the spinner stops in the list callback.
     */
    private void initSwipe() {
        laySwipe = (SwipeRefreshLayout) findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                laySwipe.setRefreshing(true);
                // Lets the list callback tell a user refresh apart from the first load, so only a
                // refresh shows the success toast.
                refresh = true;
                ListAsyncTask ListAsync = new ListAsyncTask(targetSectorListCallback, getApplicationContext());
                ListAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{targetPlateUrl.replace("GROUPID", groupId)});

                //firebase log
                FirebaseLogHelper fbLog = new FirebaseLogHelper(DataPlateActivity.this);
                fbLog.putString("screen_name","plate_detail");
                fbLog.putString("content_type","data");
                fbLog.putString("main_tab","板塊總匯");
                fbLog.putString("bot_tab","報價");
                fbLog.putString("plate_name",plateNameText);
                fbLog.logEvent();

                // A second event records the refresh itself under the name "refresh", with no
                // sector name attached.
                FirebaseLogHelper fbLogCate = new FirebaseLogHelper(DataPlateActivity.this);
                fbLogCate.putString("screen_name","plate_cate");
                fbLogCate.putString("content_type","data");
                fbLogCate.putString("main_tab","板塊總匯");
                fbLogCate.putString("bot_tab","報價");
                fbLogCate.logEvent("refresh");

            }
        });

        laySwipe.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void DownloadFinish(Boolean output) {

    }

    @Override
    public void getImageList(List<Object> output) {

    }

    /**
     * Builds the index ticker from the response's "indexInfo" list and optional "sehktime" time;
     * any other type is ignored.
     */
    @Override
    public void objectFinish(Map<String, Object> output, String type) {
        if (type.equalsIgnoreCase("index")) {
            Map<String, Object> responseObject = output;

            // These locals shadow the fields, so the color choice is read again from preferences
            // on each response.
            PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(this);
            String upDownColor = preferencesUtils.getUpDownColor();

            List<Map<String, String>> index = (List<Map<String, String>>) responseObject.get("indexInfo");
            String timeStamp;
            if(responseObject.get("sehktime") != null ) {
                timeStamp = responseObject.get("sehktime").toString();
            } else
                timeStamp = "";

            // For each index item the text is name, three spaces, nominal value, three spaces,
            // then change, followed by a dot separator or spaces. For example, with name "ABC" the
            // nominal value starts at offset 6, and "100" gives a length of 12, so its span covers
            // offsets 6 to 11.
            SpannableStringBuilder sp = new SpannableStringBuilder();
            if (index != null) {
                int i = 0;
                for (Map<String, String> item : index) {
                    sp.append(item.get("name").toString() + "   ");
                    // Marks where the colored nominal value starts; the span ends one character
                    // before the end, leaving the last trailing space uncolored.
                    int indexOfNominal = sp.length();

                    sp.append(item.get("nominal").toString() + "   ");

                    // An item counts as rising only if its change text contains "+"; anything
                    // else, including a zero change, takes the falling color. The preference
                    // decides whether rising is red or green.
                    if (item.get("change").toString().contains("+")) {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green"))
                            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DataPlateActivity.this, R.color.index_bar_red)), indexOfNominal, sp.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        else
                            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DataPlateActivity.this, R.color.index_bar_green)), indexOfNominal, sp.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green"))
                            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DataPlateActivity.this, R.color.index_bar_green)), indexOfNominal, sp.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        else
                            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DataPlateActivity.this, R.color.index_bar_red)), indexOfNominal, sp.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    int indexOfChange = sp.length();

                    // Every item but the last ends with a dot separator, and the last ends with
                    // five spaces. Both suffixes are five characters, so the change span below
                    // ends at length minus 5 and covers only the change value.
                    if (i != index.size() - 1)
                        sp.append(item.get("change").toString() + "  ‧  ");
                    else
                        sp.append(item.get("change").toString() + "     ");


                    // The same "+" test as above colors the change value, so the nominal value and
                    // the change always share one color.
                    if (item.get("change").toString().contains("+")) {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green"))
                            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DataPlateActivity.this, R.color.index_bar_red)), indexOfChange, sp.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        else
                            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DataPlateActivity.this, R.color.index_bar_green)), indexOfChange, sp.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green"))
                            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DataPlateActivity.this, R.color.index_bar_green)), indexOfChange, sp.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        else
                            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DataPlateActivity.this, R.color.index_bar_red)), indexOfChange, sp.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                    i++;
                }
            }


            //time stamp part
            if (!timeStamp.isEmpty()) {
                int indexOfTimeStamp = sp.length();
                sp.append("最後更新時間：" + StringUtils.formatToChineseDate(timeStamp) + "     ");
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DataPlateActivity.this, R.color.index_update_time)), indexOfTimeStamp, sp.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            stockIndex.setText(sp);
            // Scrolling restarts with the new text each time an index response arrives.
            stockIndex.startScroll();
        }
    }

    @Override
    public void processFinish(Map<String, Object> output) {

    }

    @Override
    public void listFinish(ArrayList<Map<String, Object>> output) {

    }

    /**
     * Sets up the shared header, wires the back button to log analytics and close, and makes the
     * index area open the index list.
     */
    public void initMenuHeader(){
        HeaderUtil.headerTypeSetUp(DataPlateActivity.this, binding.headerLayout, "normalBack", preferencesUtils);

        TextView back = (TextView) findViewById(R.id.header_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Two events with identical parameters are logged: a plain one, then one named
                    // "back".
                    firebaseLogUtil.clear()
                            .putString("screen_name", "plate")
                            .putString("content_type", "data")
                            .putString("top_tab", "大市")
                            .putString("main_tab", "板塊總匯")
                            .putString("sub_tab", "焦點板塊")
                            .putString("bot_tab", "組合")
                            .putString("event_id", "4541")
                            .logEvent();

                    firebaseLogUtil.clear()
                            .putString("screen_name", "plate")
                            .putString("content_type", "data")
                            .putString("top_tab", "大市")
                            .putString("main_tab", "板塊總匯")
                            .putString("sub_tab", "焦點板塊")
                            .putString("bot_tab", "組合")
                            .putString("event_id", "4541")
                            .logEvent("back");

                    finish();
                }
            });
        }

        TextView headerText = (TextView) findViewById(R.id.headerText);
        // The header shows the sector name passed in through the extras.
        headerText.setText(plateNameText);

        RelativeLayout index = (RelativeLayout) findViewById(R.id.index);
        if (index != null) {
            index.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When offline, a dialog is shown instead of opening the index list.
                    if (!NetworkStateUtils.isInternetConnected(DataPlateActivity.this)) {
                        showOfflineDialog(index, null);
                    } else {
                        Intent intent = new Intent(DataPlateActivity.this, IndexListActivity.class);
                        intent.putExtra("menuHeader", false);
                        startActivity(intent);
                        // This screen is closed after the index list starts, so going back from
                        // there does not return here.
                        finish();
                    }
                }
            });
        }
    }


    /**
     * SearchBar Part
     */


    private void initHotWords(ArrayList<String> hotWords) {
        // Uses only the first hot word as the search hint; a null or empty list leaves the hint
        // unchanged.
        if (hotWords != null && hotWords.size() != 0) {
            searchBarView.setHint(hotWords.get(0));
        }
    }

    private void initChangeSwitch() {
        // Each choice closes this screen and hands the caller RESULT_OK with "type" set to "focus"
        // for position 0 or "all" for position 1; any other position does nothing.
        changePlate.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (position == 0) {
                    setResult(Activity.RESULT_OK,
                            new Intent().putExtra("type", "focus"));

                    finish();

                } else if (position == 1) {

                    setResult(Activity.RESULT_OK,
                            new Intent().putExtra("type", "all"));

                    finish();
                }
            }
        });
    }

    private void initCallback() {

        // Runs for the first load and every refresh. The spinner is always stopped, but an empty
        // list leaves the grid and summary as they were and keeps the refresh flag set.
        targetSectorListCallback = new ListAsyncTask.ListAsyncCallback() {
            @Override
            public void listResponse(ArrayList<Map<String, Object>> allSectorList) {
                Log.d(TAG, "allSectorCallback response = " + allSectorList);
                laySwipe.setRefreshing(false);
                if (!allSectorList.isEmpty()) {
                    initPlateRecycleView(allSectorList);
                    if (refresh) {
                        Toast.makeText(DataPlateActivity.this,R.string.updateSucess,Toast.LENGTH_SHORT).show();
                        refresh = false;
                    }


                }
            }
        };
    }

    /**
     * Filters out entries without a percentage, then fills the labels, the counts, the colored bar
     * and the grid from what remains.
     */
    private void initPlateRecycleView(ArrayList<Map<String, Object>> allSectorList) {
        // The signed format prints 1234.5 as "+1,234.50" and -0.3 as "-0.30"; zero matches the
        // positive pattern and shows "+0.00".
        DecimalFormat df = new DecimalFormat("+#,##0.00;-#,##0.00");
        DecimalFormat nosign_df = new DecimalFormat("#,##0.00");
        responseList = new ArrayList<>();

        // Only entries with a non-empty percentageChange go to the grid. The labels, counts and
        // bar below read only these entries too, so every entry there parses as a float.
        for(Map item : allSectorList){
            if(!item.get("percentageChange").toString().equalsIgnoreCase("")){
                responseList.add(item);
            }
        }
        // From here on the parameter points to the filtered list, the same object the adapter gets
        // below.
        allSectorList = responseList;
        if (allSectorList.isEmpty())
            return;


        plateName.setText("板塊："+plateNameText);
        // The first entry's change fills the positive label and the last entry's fills the
        // negative label, each with a sign and a percent sign, so what they show depends on the
        // order the server sends.
        positive.setText(df.format(Float.valueOf(allSectorList.get(0).get("percentageChange").toString())) + "%");
        nigative.setText(df.format(Float.valueOf(allSectorList.get(allSectorList.size() - 1).get("percentageChange").toString())) + "%");

        // The typeface is loaded from the app's assets on every load; all three icons draw the
        // same glyph from it.
        Typeface font = Typeface.createFromAsset(getAssets(), "hket-icon.ttf");

        upIcon.setTypeface(font);
        upIcon.setText(String.valueOf((char) 0xe97b));
        // Only the up and down icons are tinted from the color preference, so the unchanged icon
        // keeps its layout color.
        upIcon.setTextColor(getResources().getColor(ColorUtil.getColorCode(upDownColor, true)));

        unchangeIcon.setTypeface(font);
        unchangeIcon.setText(String.valueOf((char) 0xe97b));

        downIcon.setTypeface(font);
        downIcon.setText(String.valueOf((char) 0xe97b));
        downIcon.setTextColor(getResources().getColor(ColorUtil.getColorCode(upDownColor, false)));

        Double upCount = 0.0;
        Double downCount = 0.0;
        Double unchangeCount = 0.0;
        Double total = Double.valueOf(allSectorList.size());

        // Each entry is parsed again here, so a percentage text that is not a number throws
        // NumberFormatException; only exact zero counts as unchanged.
        for (Map<String, Object> item : allSectorList) {
            if (Float.valueOf(item.get("percentageChange").toString()) > 0)
                upCount++;
            else if (Float.valueOf(item.get("percentageChange").toString()) < 0)
                downCount++;
            else
                unchangeCount++;
        }

        // Shares are taken over the whole list, so they add up to about 100. For example, 10
        // sectors with 4 up, 1 unchanged and 5 down give 40.00%, 10.00% and 50.00%. The total is
        // never zero here because an empty filtered list returns above.
        numUp.setText("上升 (" + nosign_df.format(upCount / total * 100) + "%" + ")");
        numUnchange.setText("不變 (" + nosign_df.format(unchangeCount / total * 100) + "%" + ")");
        numDown.setText("下降 (" + nosign_df.format(downCount / total * 100) + "%" + ")");

        // Splits 0 to 100 into one equal slice per entry, each colored by that entry's change.
        // With 4 entries the step is 25, giving 0 to 25, 25.1 to 50, 50.1 to 75 and 75.1 to 100,
        // where the 0.1 leaves a small gap between slices.
        List<Segment> segmentList = new ArrayList<Segment>();
        float left = 0;
        Float range = Float.valueOf(allSectorList.size());
        float i = 100 / range;
        float right = i;

        for (Map<String, Object> item : allSectorList) {
            Log.d("plateColor", "left = " + left + " right = " + right);
            segmentList.add(new Segment(left, right, "", getResources().getColor(ColorUtil.getPlateColorCode(Float.valueOf(item.get("percentageChange").toString()), upDownColor))));
            left = right+0.1f;
            right = right + i;

        }

        barView.setSegments(segmentList);


        //set adapter
        plateRecycleAdapter = new AllPlateRecycleAdapter(DataPlateActivity.this, responseList, "plate") {
            @Override
            public void dataPlateStock_callback(String plateName) {

            }
        };
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        plateRecycle.setLayoutManager(gridLayoutManager);
        plateRecycle.setAdapter(plateRecycleAdapter);
    }

    /**
     * Returns the sector name taken from the launching intent, or an empty string when no extras
     * were given.
     */
    public String getPlateNameText(){
        return plateNameText;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        //clear the timer when destroy
        if(getClosebtnPaddingHandler!=null&&getClosebtnPaddingRunnable!=null)
            getClosebtnPaddingHandler.removeCallbacks(getClosebtnPaddingRunnable);
        if(mAdView != null)
            mAdView.destroy();
    }

    /**
     * Full-screen floating banner
     * */
    public void initfloatBannerAD(){
        ad_view_layout = (RelativeLayout) findViewById(R.id.ad_view_layout);
        smallBannerLayout = (RelativeLayout) findViewById(R.id.smallBannerLayout);
        adClose = findViewById(R.id.ad_close);
        adClose.setVisibility(View.INVISIBLE);

        mAdView = new AdManagerAdView(this);
        getClosebtnPaddingHandler = new Handler();
        getClosebtnPaddingRunnable = new Runnable() {
            @Override
            public void run() {
                // Bottom padding is the banner layout's height minus half the button's height. For
                // example, a 300 pixel layout and a 40 pixel button give 280, so the button
                // straddles the banner's top edge.
                adClose.setPadding(0,0,0,ad_view_layout.getHeight()-adClose.getHeight()/2);
                adClose.setVisibility(View.VISIBLE);
            }
        };
        // Closing destroys the banner, empties and hides its layouts and the small banner area,
        // and cancels any pending placement; the button is hidden even when no ad view exists.
        adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAdView != null) {
                    mAdView.destroy();
                    ad_view_layout.removeAllViews();
                    ad_view_layout.setVisibility(View.GONE);
                    mAdView.setVisibility(View.GONE);
                    adClose.setVisibility(View.GONE);
                    smallBannerLayout.setVisibility(View.GONE);
                    getClosebtnPaddingHandler.removeCallbacks(getClosebtnPaddingRunnable);
                }
                adClose.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Looks up the ad by key, and only when it exists, is enabled and simple mode is off does it
     * build the view, targeted with the stock code under "Stock". Any exception is logged and the
     * screen continues without a banner.
     */
    public void loadfloatBannerAD(String adUnitKey,String sectionCode,String channelCode,String stockCode){
        Log.i("test","run loadfloatBannerAD DataPlateActivity");
        try {
            if(!checkSimpleMode) {
                Ad floatAd = adUtil.findAd(adUnitKey);
                if (floatAd != null) {
                    String adUnitPath = floatAd.getAdUnitPath();
                    boolean enable = adUtil.adIsEnabled(floatAd);
                    ArrayList<AdSize> floatAdSize = (ArrayList<AdSize>) adUtil.getAdSizeList(floatAd);
                    if (enable) {
                        Map<String, String> customTargeting = new HashMap<>();
                        // A null code skips the targeting entry; the empty string passed from
                        // onCreate is still added.
                        if (stockCode != null) {
                            customTargeting.put("Stock", stockCode);
                        }
                        mAdView = adUtil.initPublisherAdView(DataPlateActivity.this,
                                adUnitPath,
                                floatAdSize,
                                customTargeting);

                        mAdView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // The view is added to the layout only once an ad loads. The close
                                // button is placed 500 milliseconds later, after the layout has
                                // been measured.
                                super.onAdLoaded();
                                ad_view_layout.removeAllViews();
                                ad_view_layout.addView(mAdView);
                                getClosebtnPaddingHandler.postDelayed(getClosebtnPaddingRunnable, 500);
                            }
                        });
                    }
                }
            }
        }catch (Exception e){
            Log.e(TAG, "loadfloatBannerAD failed", e);
        }
    }

    /**
     * Left-pads a code with zeros to five characters, so "700" becomes "00700". Codes of five or
     * more characters come back unchanged because the loop does not run.
     */
    public String convertToGAStockNum(String oriStockCode){
        int l = oriStockCode.length();
        if(l != 5){
            for(int i=5;i>l;i--){
                oriStockCode = "0"+oriStockCode;
            }
        }
        return oriStockCode;
    }

}
