/*
 * Builds a tabbed listing screen and reports analytics about how the user moves through it.
 * onCreate inflates the layout, sets up the header close button and starts a background task that
 * fetches dates. It then finds the stored menu whose signature code contains "imoney" and adds one
 * IMoneyHomeFragment tab per sub-menu to a ViewPager linked to a TabLayout. When the pager becomes
 * idle, it logs a swipe event with direction if a drag came first, otherwise a tab-tap event, and
 * in both cases a screen event. The asynchronously filled dateList supplies news_date, and
 * getCurrentMainTab supplies the selected tab title to every event.
 */
package com.dorvarix.android.text.iet.ui.iMoney.slider;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.adapter.myNews.MyNewsTabAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.PaperInfoAsyncTask;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.ui.iMoney.listing.IMoneyHomeFragment;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.ConvertTime;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityImoneyBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class IMoneyActivity extends BaseSlidingMenuFragmentActivity {
    private final static String TAG = "IMoneyActivity";

    private Activity mActivity;


    /* Header */
    private TextView cancel;

    private LocalFileUtil localFileUtil;
    private PreferencesUtils preferencesUtils;

    private boolean isShowing = false;
    /**
     * Tab index after the last logged swipe or tab tap. It is compared with the current tab to set
     * the swipe direction, and is updated on both swipes and tab taps.
     */
    private int lastSwipePosition = 0;
    private Boolean isLogging = false;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyNewsTabAdapter adapter;
    /**
     * Set when the pager starts a drag and cleared at the next idle state, so idle can tell a
     * swipe from a tab tap or other non-drag page change.
     */
    private Boolean mSwipe = false;


    /**
     * True until the first screen-view event is logged after the dates arrive; nothing sets it
     * back to true.
     */
    private Boolean firstVisible = true;
    private PaperInfoAsyncTask.PaperInfoAsyncCallback paperInfoAsyncCallback;

    private ArrayList<String> return_likes;
    /**
     * Dates from the paper-info response, newest first; empty until the async callback fills it,
     * so events sent before then carry no news_date.
     */
    private ArrayList<String> dateList;
    /**
     * Sub-menus of the matching stored menu; stays null if nothing matches or the stored list is
     * null, which leaves the pager with no tabs.
     */
    private List<Menu> imMenuList;

    private ActivityImoneyBinding binding;

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        if (firstVisible) {
        }
    }

    /********************
     * Views
     *********************/
    View.OnClickListener finish = new View.OnClickListener() {
        // Logs a back event with the current tab, and the converted date when IMoneyHomeFragment
        // holds a selected one, then closes the screen; onBackPressed closes without this log.
        @Override
        public void onClick(View v) {
            FirebaseLogHelper firebaseLog = new FirebaseLogHelper(mActivity);
            firebaseLog.putString("screen_name", "paid_listing");
            firebaseLog.putString("content_type", "article");
            firebaseLog.putString("main_tab", getCurrentMainTab()); // 主菜單元素
            firebaseLog.putString("bot_tab", preferencesUtils.getStringResourceByName(mActivity,"pay_zone")); // 底部菜單元素
            if (IMoneyHomeFragment.selected != null) {
                firebaseLog.putString("news_date", ConvertTime.dateConvert(IMoneyHomeFragment.selected));
            }
            firebaseLog.logEvent("back");

            finish();
        }
    };
    /***************************************************** Override *******************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences must be ready before initHeader and the listeners, which read from it.
        preferencesUtils = PreferencesUtils.getInstance(IMoneyActivity.this);
        binding = ActivityImoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mActivity = this;

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        // dateList must exist before initDateList starts the task, because the callback clears and
        // fills it.
        dateList = new ArrayList<>();

        localFileUtil = new LocalFileUtil(IMoneyActivity.this);

        initHeader();

        initDateList();

        if (localFileUtil.getDBMenuList() != null) {
            // Every match overwrites imMenuList, so if two menus contain "imoney" the later one
            // supplies the tabs.
            for (Menu menu : localFileUtil.getDBMenuList()) {
                if (menu.getSignatureCode().contains("imoney")) {
                    imMenuList = menu.getSubMenu();
                }
            }
        }

        Log.i(TAG, "imMenuList :: " + imMenuList);

        adapter = new MyNewsTabAdapter(getSupportFragmentManager());

        if (imMenuList != null) {
            try {
                // Each sub-menu becomes one tab: its API URL selects the content, and its
                // getChiName value is both the fragment argument and the tab title; if an item
                // throws, the loop stops and earlier tabs stay.
                for (int i = 0; i < imMenuList.size(); i++) {

                    String type = imMenuList.get(i).getApiURL();
                    adapter.addFragment(IMoneyHomeFragment.newInstance(type, imMenuList.get(i).getChiName()), imMenuList.get(i).getChiName());
                }

                imMenuList.size();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager's dragging state and 0 is idle, where a finished page
                // change is logged; state 2 (settling) is ignored.
                if (state == 1) {
                    mSwipe = true;
                }
                if (state == 0) {
                    Log.d(TAG, "dateList =" + IMoneyHomeFragment.selected );

                    int position = tabLayout.getSelectedTabPosition();

                    // A drag seen before this idle means a swipe; otherwise the change came from a
                    // tab tap or from code, and is logged as a tap.
                    if (mSwipe == true) {
                        mSwipe = false;

                        new FirebaseLogHelper(mActivity);
                        FirebaseLogHelper firebaseLogSwipe = new FirebaseLogHelper(mActivity);
                        firebaseLogSwipe.putString("screen_name", "paid_listing");
                        firebaseLogSwipe.putString("content_type", "article");
                        firebaseLogSwipe.putString("position", StringUtils.convertIntToString(tabLayout.getSelectedTabPosition())); // from 0

                        // Direction is "0" when moving to a lower index and "1" to a higher one;
                        // e.g. last 2 and now 1 gives "0", and a drag that snaps back to the same
                        // tab sends no swipe value.
                        if (lastSwipePosition > tabLayout.getSelectedTabPosition()) {
                            firebaseLogSwipe.putString("swipe", "0");
                        } else if (lastSwipePosition < tabLayout.getSelectedTabPosition()) {
                            firebaseLogSwipe.putString("swipe", "1");
                        }

                        firebaseLogSwipe.putString("main_tab", getCurrentMainTab()); // 主菜單元素
                        firebaseLogSwipe.putString("bot_tab", preferencesUtils.getStringResourceByName(mActivity,"pay_zone")); // 底部菜單元素
                        if (dateList != null && !dateList.isEmpty()) {
                            firebaseLogSwipe.putString("news_date", ConvertTime.dateConvert(dateList.get(0)));
                        }
                        firebaseLogSwipe.logEvent("listing_swipe");

                        lastSwipePosition = tabLayout.getSelectedTabPosition();

                    }else{

                        // Tab tap event
                        FirebaseLogHelper firebaseLogTabTap = new FirebaseLogHelper(IMoneyActivity.this);
                        firebaseLogTabTap.putString("screen_name", "paid_listing");
                        firebaseLogTabTap.putString("content_type", "article");
                        firebaseLogTabTap.putString("position", StringUtils.convertIntToString(position));
                        firebaseLogTabTap.putString("main_tab", getCurrentMainTab()); // 主菜單元素
                        firebaseLogTabTap.putString("bot_tab", preferencesUtils.getStringResourceByName(mActivity,"pay_zone")); // 底部菜單元素
                        firebaseLogTabTap.logEvent("tab_tap");

                        lastSwipePosition = position;
                    }

                    // Every idle state also logs the helper's no-argument event, with the raw
                    // first date rather than the ConvertTime form the swipe event sends.
                    FirebaseLogHelper firebaseLog = new FirebaseLogHelper(mActivity);
                    firebaseLog.putString("screen_name", "paid_listing");
                    firebaseLog.putString("content_type", "article");
                    firebaseLog.putString("main_tab", getCurrentMainTab()); // 主菜單元素
                    firebaseLog.putString("bot_tab", preferencesUtils.getStringResourceByName(mActivity,"pay_zone")); // 底部菜單元素
                    if (dateList != null && !dateList.isEmpty()) {
                        firebaseLog.putString("news_date", dateList.get(0));
                    }
                    firebaseLog.logEvent();
                }
            }
        });
        // Linking after setAdapter builds the tabs from the pager's pages, so the tab layout's
        // selected position follows the pager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

    }
    /*****************
     * Setup View UI
     *****************/
    //iMoney UI
    private void initHeader() {
        View headerRoot = findViewById(R.id.header_root);

        // Configures the header binding with the "normalClose" type before the title text and
        // close button are set.
        HeaderUtil.headerTypeSetUp(this,  binding.imoneyHeader, "normalClose", preferencesUtils);

        TextView headerText = (TextView) findViewById(R.id.headerText);
        headerText.setText("iMoney");

        cancel = (TextView) findViewById(R.id.header_back);
        cancel.setOnClickListener(finish);
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        finish();
    }

    public void initDateList() {
        paperInfoAsyncCallback = new PaperInfoAsyncTask.PaperInfoAsyncCallback() {
            @Override
            public void PaperInfoResponse(ArrayList<String> return_data) {
                String temp = "";

                // Only the first element is parsed, as a JSON object holding an "imoney" array of
                // objects with a "date" string.
                if (return_data != null && return_data.size() != 0) {
                    temp = return_data.get(0);
                }
                // A null or empty response returns early and leaves dateList as it was.
                if (return_data == null || return_data.size() == 0) {
                    return;
                } else {
                    Log.d(TAG, "initDateList");
                    try {
                        // Cleared before parsing, so a JSONException partway through leaves the
                        // list empty or holding only the dates read before the failure.
                        dateList.clear();

                        JSONObject jsonObject = new JSONObject(temp);
                        JSONArray jsonArray = jsonObject.getJSONArray("imoney");

                        Log.d(TAG, "not null " + jsonArray);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            String format_date = jsonObj.getString("date");
                            dateList.add(format_date);
                        }

                        // newest date first
                        Collections.reverse(dateList);

                        Log.d(TAG, "dateList : " + dateList);

                        // Only the first successful parse logs the initial screen view; bot_tab
                        // here is a fixed literal rather than the pay_zone resource the other
                        // events use.
                        if (firstVisible) {
                            FirebaseLogHelper firebaseLog = new FirebaseLogHelper(mActivity);
                            firebaseLog.putString("screen_name", "paid_listing");
                            firebaseLog.putString("content_type", "article");
                            firebaseLog.putString("main_tab", getCurrentMainTab()); // 主菜單元素
                            firebaseLog.putString("bot_tab", "付費區"); // 底部菜單元素
                            if (dateList != null && !dateList.isEmpty()) {
                                firebaseLog.putString("news_date", dateList.get(0));
                            }
                            firebaseLog.logEvent();
                            firstVisible = false;
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Runs on the shared thread pool, so it does not wait behind other AsyncTasks queued on
        // the default serial executor.
        new PaperInfoAsyncTask(paperInfoAsyncCallback, getApplicationContext())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public String getCurrentMainTab() {
        try {
            // getTabAt returns null for an invalid position such as -1 when there are no tabs;
            // that case and a null title fall into the catch and yield an empty string, so events
            // still get a main_tab value.
            return tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
        } catch (Exception e){
            Log.i(TAG, "tab error");
            return "";
        }
    }
}
