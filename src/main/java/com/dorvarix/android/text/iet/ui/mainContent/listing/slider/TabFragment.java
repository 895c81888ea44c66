/*
 * Builds a swipeable news section screen: menu entries read from the local store become one child
 * page each, shown in a ViewPager with a TabLayout strip above it. newInstance packs the creation
 * arguments into a Bundle. onViewCreated unpacks them, sets the header and footer, reads the
 * newspaper dates, and then either shows the first-use guide or builds the pages at once. Pages
 * are built through loadData, which asks getFragments for the pages and then initTabLayout for the
 * tab listeners and the first selected page. Firebase events are logged on resume and on tab taps,
 * and the selected tab index is kept in a static field that a public static getter exposes.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.slider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.adapter.common.TabFragmentPagerAdapter;
import com.dorvarix.android.text.iet.base.TabBaseFragment;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.HomeListFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.NewListFragment;
import com.dorvarix.android.text.iet.ui.menu.ListMenuActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment;
import com.dorvarix.android.text.iet.ui.webview.WebViewFragment;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.GuideUtil;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;

import javax.inject.Inject;
import com.dorvarix.android.text.iet.util.navigation.FooterUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

@Deprecated
public class TabFragment extends Hilt_TabFragment {

    private String TAG = "TabFragment";
    private Context mContext;
    private TabLayout tabs;
    private TextView customChannelBtn;
    private LinearLayout fastLoginBtn;
    private TextView searchBtn;
    private LocalFileUtil localFileUtil;
    private Map<String, Object> dateMap;
    private PreferencesUtils preferencesUtils;
    private List<Object> paperDateMap;
    private Activity activity;

    private Integer position;
    private Boolean tabsReplace;
    private Boolean realTime;
    private String headerName;
    private String currentTitleName;
    private Boolean video;
    private Boolean checkMenuBarClick = false;
    private Boolean scrollToLast = false;
    private Integer myNewPosition;
    private String tabName;

    private ViewPager pager;
    private TabFragmentPagerAdapter adapter;
    IetApp application;

    @Inject
    public MatomoInLogUtil matomoInLogUtil;

    ConstraintLayout extendLayout;

    /**
     * Filled from the same local menu list as menuList in onViewCreated; menuList alone drives the
     * tabs and pages.
     */
    List<Menu> typeOutput = new ArrayList<>();
    /**
     * Menu entries in stored order. getFragments and initTabLayout both walk this list, and the
     * tab index search in initTabLayout relies on both skipping the same home and mylist entries.
     */
    private List<Menu> menuList;

    /**
     * Dates put in place of {date} in list API URLs: today for most lists, ptDate and mtDate for
     * the pt and mt newspaper lists. They keep their empty start value when initDate cannot read
     * one.
     */
    private String today = "", ptDate = "", mtDate = "";
    private Boolean checkTouchSlidingTabLayout = false;
    /**
     * Static, so one value is shared by every instance and outlives the fragment. It is updated in
     * onViewCreated and on each tab tap, and read through getcurrentMainTabPosition. It holds -1
     * when written while no tab is selected, which is what TabLayout reports for an empty strip.
     */
    private static int currentMainTabPosition;
    private int lastSwipePosition = 0;
    /**
     * Shared by the page and tab listeners in initTabLayout and flipped on every call. The
     * callback that finds it false does its work and sets it; the next callback only clears it, so
     * a pair of back-to-back callbacks acts once.
     */
    private Boolean isLogging = false;

    private Boolean guildeCheck = false;
    private Boolean guildeCheckSecond = false;
    private Boolean guildeCheckThird = false;
    private Boolean guildeCheckFourth = false;
    private Boolean guildeCheckFifth = false;

    public static int getcurrentMainTabPosition() {
        return currentMainTabPosition;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mContext == null) {
            mContext = getContext();
        }
        Log.i(TAG, "onResume");
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
        firebaseLogHelper.putString("screen_name", "listing");
        firebaseLogHelper.putString("content_type", "article");
        // getCurrentMainTab gives the fixed focus label for tab 0, the tab text otherwise, or an
        // empty string when the strip has no selection yet.
        firebaseLogHelper.putString("main_tab", getCurrentMainTab());
        firebaseLogHelper.putString("bot_tab", "新聞");
        boolean isLiveBannerClick = false;
        if (activity instanceof MainActivity) {
            isLiveBannerClick = ((MainActivity) activity).isLiveBannerClick();
        }
        if (!isLiveBannerClick) {
            firebaseLogHelper.logEvent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Uses myNewPosition 0 and lets initTabLayout pick the initial page by tabName when tabName is
     * not empty.
     */
    public static TabFragment newInstance(Context context, int position, Boolean tabsReplace, Boolean realTime, String headerName, Boolean video, Boolean scrollToLast, String tabName) {
        TabFragment tagFragment = new TabFragment();
        tagFragment.setData(tagFragment, context, position, tabsReplace, realTime, headerName, video, scrollToLast, 0, tabName);
        return tagFragment;
    }

    /**
     * Passes an empty tabName, so initTabLayout opens the page at position instead of searching by
     * name.
     */
    public static TabFragment newInstance(Context context, int position, Boolean tabsReplace, Boolean realTime, String headerName, Boolean video, Boolean scrollToLast, Integer myNewPosition) {
        TabFragment tagFragment = new TabFragment();
        tagFragment.setData(tagFragment, context, position, tabsReplace, realTime, headerName, video, scrollToLast, myNewPosition, "");
        return tagFragment;
    }


    /**
     * newInstance passes the new instance itself as tagFragment, so mContext and the arguments end
     * up on one fragment. Only the Bundle survives a system recreation and mContext does not,
     * which is why later callbacks refill mContext from getContext.
     */
    public void setData(TabFragment tagFragment, Context context, int position, Boolean tabsReplace, Boolean realTime, String headerName, Boolean video, Boolean scrollToLast, Integer myNewPosition, String tabName) {
        mContext = context;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("tabsReplace", tabsReplace);
        args.putBoolean("realTime", realTime);
        args.putBoolean("video", video);
        args.putBoolean("scrollToLast", scrollToLast);
        args.putInt("myNewPosition", myNewPosition);
        args.putString("headerName", headerName);
        args.putString("tabName", tabName);
        tagFragment.setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext can still be null here after a recreation; onViewCreated fetches
        // preferencesUtils again once mContext is set, and getFragments uses that later instance.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        return inflater.inflate(R.layout.frg_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = getActivity();
        if (mContext == null) {
            mContext = getContext();
        }
        // Without arguments these fields stay null, and a null position makes initTabLayout select
        // no initial page.
        if (getArguments() != null) {
            Bundle args = getArguments();
            position = args.getInt("position", 0);
            tabsReplace = args.getBoolean("tabsReplace", false);
            realTime = args.getBoolean("realTime", false);
            video = args.getBoolean("video", false);
            scrollToLast = args.getBoolean("scrollToLast", false);
            myNewPosition = args.getInt("myNewPosition", 0);
            headerName = args.getString("headerName", "");
            tabName = args.getString("tabName", "");
        }
        // The header and footer are set only when the host is MainActivity; any failure there is
        // swallowed.
        initMainPageSetUp();

        preferencesUtils = PreferencesUtils.getInstance(mContext);
        localFileUtil = new LocalFileUtil(mContext);

        menuList = localFileUtil.getDBMenuSectionBarList();

        typeOutput = localFileUtil.getDBMenuSectionBarList();

        // The dates must be read before setupGuide, because setupGuide may call loadData straight
        // away and getFragments puts the dates into the URLs.
        initDate();

        if (activity != null) application = (IetApp) activity.getApplication();

        tabs = view.findViewById(R.id.tabs);
        customChannelBtn = view.findViewById(R.id.custom_channel_btn);
        pager = view.findViewById(R.id.pager);
        // The search button belongs to the activity layout, not to this fragment's view, and is
        // hidden while this screen shows.
        searchBtn = (TextView) getActivity().findViewById(R.id.search_btn);
        searchBtn.setVisibility(View.GONE);
        HeaderUtil.hideHeaderLeftText(getActivity());
        setupGuide();

        // If the guide is still showing, no tab exists yet and this stores -1.
        setCurrentMainTabPosition();
    }

    /**
     * Public so the guide callback can rebuild the pages. Each call reloads the menu from the
     * local store and installs a fresh adapter, so the pages follow the latest stored menu. It
     * needs pager, tabs and customChannelBtn, which onViewCreated finds.
     */
    public void loadData() {

        Log.d(TAG, "recreate fragment test :: tabfragment loadData :: ");
        if (localFileUtil == null) {
            localFileUtil = new LocalFileUtil(mContext);
        }
        menuList = localFileUtil.getDBMenuSectionBarList();
        LinkedList<TabBaseFragment> fragments = getFragments(menuList);
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        pager.setAdapter(adapter);
        initTabLayout(fragments);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initMainPageSetUp() {
        try {
            if (getActivity() instanceof MainActivity) {
                HeaderUtil.mainPageHeaderSet(((MainActivity) getActivity()), true, "tabsReplace");
                FooterUtil.footerSet(((MainActivity) getActivity()), "tabsReplace");
            }
        } catch (Exception e) {
        }
    }

    private void initFastLoginBtn() {
    }

    /**
     * While the guide shows, the member button is hidden and the pages are built only in
     * onGuideFinish, so the pager stays empty until the guide is done. A tooltips screen event is
     * logged each time the guide is set up, and a logging failure does not stop the guide.
     */
    private void setupGuide() {
        fastLoginBtn = activity.findViewById(R.id.member_fab);
        GuideUtil.GuideType type = GuideUtil.GuideType.NEW;
        if (GuideUtil.shouldShowGuild(mContext, type)) {
            fastLoginBtn.setVisibility(View.GONE);
            ImageView guilde = activity.findViewById(R.id.guilde);
            GuideUtil.GuideCallBack guideCallBack = new GuideUtil.GuideCallBack() {
                @Override
                public void onGuideFinish() {
                    Log.d(TAG, "test tabFragment finish");
                    loadData();
                }
            };
            GuideUtil.initGuide(requireActivity(), type, guideCallBack);
            try {
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(activity);
                firebaseLogHelper.putString("screen_name", "tooltips");
                firebaseLogHelper.putString("main_tab", "主頁");
                firebaseLogHelper.putString("bot_tab", "新聞");
                firebaseLogHelper.logEvent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            loadData();
        }
    }

    /**
     * Called by loadData after the adapter is set, so the pager already has its pages when
     * tabs.setupWithViewPager links the strip to them.
     */
    private void initTabLayout(final LinkedList<TabBaseFragment> fragments) {

        for (Menu menu : menuList) {
            Log.d("initTabLayout", menu.getChiName());
            TextView myTextView = new TextView(getContext());
            tabs.addTab(tabs.newTab().setCustomView(myTextView));
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "check lastSwipePosition " + position);
                if (!isLogging) {
                    isLogging = true;

                    try {
                        String listingType = String.valueOf(position);
                    } catch (Exception e) {

                    }

                    lastSwipePosition = position;
                    checkMenuBarClick = false;

                } else {
                    isLogging = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabs.setupWithViewPager(pager);
        tabs.setSmoothScrollingEnabled(true);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("test", "tabstabs onClick ");
                if (!isLogging) {
                    isLogging = true;
                    int position = tab.getPosition();

                    checkMenuBarClick = true;

                    String testString = (String) tabs.getTabAt(position).getText();
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                    firebaseLogHelper.putString("screen_name", "listing");
                    if (video) {
                        firebaseLogHelper.putString("content_type", "video");
                    } else {
                        firebaseLogHelper.putString("content_type", "article");
                    }
                    firebaseLogHelper.putString("position", StringUtils.convertIntToString(position));
                    firebaseLogHelper.putString("main_tab", getCurrentMainTab());
                    if (!(getCurrentSubTab().isEmpty())) {
                        firebaseLogHelper.putString("sub_tab", getCurrentSubTab());
                    }
                    firebaseLogHelper.putString("bot_tab", "新聞");
                    firebaseLogHelper.logEvent("tab_tap");
                    setCurrentMainTabPosition();

                    lastSwipePosition = position;
                } else {
                    isLogging = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        Log.i(TAG, "scrollToLast = " + scrollToLast);
        // Moves the strip's scroll and indicator to the last tab 500 ms later without selecting
        // that tab, so the pager page does not change.
        if (scrollToLast) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabs.setScrollPosition(tabs.getTabCount() - 1, 0, false);
                }
            }, 500);
        }
        if (position != null) {
            // The first menu entry with a pager page whose Chinese name equals tabName wins. With
            // no match, index 0 is used.
            if (tabName != null && !tabName.equals("")) {
                // Select the tab whose name matches tabName, defaulting to the first one
                int indexId = 0;
                // index counts only the entries that get a page, skipping home and mylist as
                // getFragments does, so it matches the pager index. Example: for home, A, mylist,
                // B with tabName B, A takes index 0, B is found at 1, and page 1 is B.
                int index = 0;
                Iterator<Menu> iterator = menuList.iterator();
                while (iterator.hasNext()) {
                    Menu menu = iterator.next();
                    if ("home".equals(menu.getSignatureCode()) || menu.getSignatureCode().equalsIgnoreCase("mylist")) {
                        continue;
                    }
                    if (menu.getChiName().equals(tabName)) {
                        indexId = index;
                        break;
                    }
                    index = index + 1;
                }
                pager.setCurrentItem(indexId);
            } else {
                // Without a tabName, position is used directly as the pager index; ViewPager
                // clamps it to the page range.
                pager.setCurrentItem(position);
            }
        }
    }

    /**
     * Maps each menu entry to a page by its signature code and API URL, testing the cases in order
     * so the first match wins. home and mylist get no page, sector_overall gets a sector data
     * page, and any code containing videolist gets a video page. text-api-iet-v5 URLs other than
     * capitalGroup and illuma get a news list, and everything else gets a web page. The returned
     * order is the tab order.
     */
    private LinkedList<TabBaseFragment> getFragments(List<Menu> menuList) {
        int headerBackgroundColor = getResources().getColor(R.color.header_background);
        int websitePrimaryColor = getResources().getColor(R.color.gray);
        // The styleTwo skin swaps the gray accent for dark blue; the chosen color goes to the
        // video, home list and web pages.
        if (preferencesUtils.getSkinChange().equalsIgnoreCase("styleTwo")) {
            websitePrimaryColor = getResources().getColor(R.color.dark_blue_style);
        }

        LinkedList<TabBaseFragment> fragments = new LinkedList<>();
        if (menuList != null) {
            // The channel button is set up only when a menu exists, and it draws its icon from a
            // glyph in the bundled icon font.
            customChannelBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            int padding = (int) (5 * getResources().getDisplayMetrics().density);
            customChannelBtn.setPadding(padding, padding, padding, padding);
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf");
            customChannelBtn.setTypeface(typeface);
            customChannelBtn.setText(String.valueOf('\ue93e'));
            customChannelBtn.setVisibility(View.VISIBLE);
            customChannelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "customChannelBtn");

                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                    firebaseLogHelper.putString("screen_name", "listing");
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putString("main_tab", "焦點");
                    firebaseLogHelper.putString("bot_tab", "新聞");
                    firebaseLogHelper.logEvent("menu_tap");

                    // The menu activity is started from this fragment with request code 222 and
                    // the currently selected tab index.
                    Intent intent = new Intent(getActivity(), ListMenuActivity.class);
                    intent.putExtra("menuHeader", false);
                    intent.putExtra("page", "main");
                    intent.putExtra("position", tabs.getSelectedTabPosition());
                    startActivityForResult(intent, 222);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_in);

                }
            });
            for (Menu menu : menuList) {
                if ("home".equals(menu.getSignatureCode())) {
                    String apiURL = menu.getApiURL();
                } else if (menu.getSignatureCode().equalsIgnoreCase("mylist")) {
                    // no tab page for the personal list
                } else if (menu.getSignatureCode().equalsIgnoreCase("sector_overall")) {
                    fragments.add(DataAllPlateFragment.newInstance(menu.getChiName()));
                } else if (menu.getSignatureCode().contains("videolist")) {
                    String apiURL = menu.getApiURL();
                    fragments.add(VideoFragment.newInstance(menu.getChiName(), headerBackgroundColor, websitePrimaryColor, 0, mContext, apiURL, video, headerName));
                } else if (menu.getApiURL().contains("text-api-iet-v5") && !menu.getSignatureCode().equalsIgnoreCase("capitalGroup") && !menu.getSignatureCode().equalsIgnoreCase("illuma")) {
                    String apiURL = menu.getApiURL();

                    // Example: a dailyNewspaper_pt URL containing {date} gets ptDate, an
                    // oldNewspaper_mt one gets mtDate, and any other code gets today. Every {date}
                    // occurrence in the URL is replaced.
                    if (apiURL.contains("{date}")) {
                        if (menu.getSignatureCode().equalsIgnoreCase("dailyNewspaper_pt") || menu.getSignatureCode().equalsIgnoreCase("oldNewspaper_pt")) {
                            apiURL = apiURL.replaceAll("\\{date\\}", ptDate);
                        } else if (menu.getSignatureCode().equalsIgnoreCase("oldNewspaper_mt") || menu.getSignatureCode().equalsIgnoreCase("dailyNewspaper_mt")) {
                            apiURL = apiURL.replaceAll("\\{date\\}", mtDate);
                        } else {
                            apiURL = apiURL.replaceAll("\\{date\\}", today);
                        }
                    }

                    // paper_daily uses the home style list with the realTime flag; every other v5
                    // list uses the plain news list.
                    if (menu.getSignatureCode().equalsIgnoreCase("paper_daily")) {
                        fragments.add(HomeListFragment.newInstance(menu.getChiName(), headerBackgroundColor, websitePrimaryColor, 0, mContext, apiURL, realTime, headerName, menu.getSignatureCode()));
                    } else
                        fragments.add(NewListFragment.newInstance(mContext, apiURL, menu.getSignatureCode(), menu.getChiName()));
                } else {
                    String apiURL = menu.getApiURL();
                    fragments.add(WebViewFragment.newInstance(menu.getChiName(), headerBackgroundColor, websitePrimaryColor, 0, mContext, apiURL));
                }
            }
        }
        return fragments;
    }

    /**
     * Takes the newest date of each of the paper, pt and mt lists in the stored paper-info map by
     * reading the date field of each list's last entry. A null stored map sets nothing and skips
     * the fallback. Any exception, such as a missing key or an empty list, moves to the fallback,
     * which can overwrite dates already read.
     */
    private void initDate() {
        try {
            dateMap = localFileUtil.getMap("paper-info");
            if (dateMap != null) {
                paperDateMap = (List<Object>) dateMap.get("paper");
                today = ((Map<String, Object>) paperDateMap.get((paperDateMap.size() - 1))).get("date").toString();

                List<Object> ptDateMap = (List<Object>) dateMap.get("pt");
                ptDate = ((Map<String, Object>) ptDateMap.get((ptDateMap.size() - 1))).get("date").toString();

                List<Object> mtDateMap = (List<Object>) dateMap.get("mt");
                mtDate = ((Map<String, Object>) mtDateMap.get((mtDateMap.size() - 1))).get("date").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The fallback map comes from ConventJson.jsonToMap applied to
                // Constant.NEW_URL_PAPER_INFO with TYPE replaced by paper. On a JSON error dateMap
                // keeps whatever the first attempt stored, so the guarded reads below may run on
                // the stored map again.
                dateMap = new ConventJson().jsonToMap(Constant.NEW_URL_PAPER_INFO.replace("TYPE", "paper") );
            } catch (JSONException e2) {
                e2.printStackTrace();
            }

            if (dateMap != null && !dateMap.isEmpty()) {
                paperDateMap = (List<Object>) dateMap.get("paper");
                // Each list is read on its own with guards here, so one missing or broken list
                // leaves only its own date unchanged.
                if (paperDateMap != null && !paperDateMap.isEmpty()){
                    try {
                        today = ((Map<String, Object>) paperDateMap.get((paperDateMap.size() - 1))).get("date").toString();
                    } catch (Exception ee){
                        // Don't do anything
                    }
                }
                List<Object> ptDateMap = (List<Object>) dateMap.get("pt");
                if (ptDateMap != null && !ptDateMap.isEmpty()){
                    try {
                        ptDate = ((Map<String, Object>) ptDateMap.get((ptDateMap.size() - 1))).get("date").toString();
                    } catch (Exception ee){
                        // Don't do anything
                    }
                }
                List<Object> mtDateMap = (List<Object>) dateMap.get("mt");
                if (mtDateMap != null && !mtDateMap.isEmpty()){
                    try {
                        mtDate = ((Map<String, Object>) mtDateMap.get((mtDateMap.size() - 1))).get("date").toString();
                    } catch (Exception ee){
                        // Don't do anything
                    }
                }
            }
        }
    }

    /**
     * Tab 0 always reports the fixed focus label rather than its text. Before tabs exist, or with
     * no selection (-1), the lookup throws and an empty string is returned.
     */
    public String getCurrentMainTab() {
        try {
            if (tabs.getSelectedTabPosition() == 0) {
                return "焦點";
            } else {
                return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
            }

        } catch (Exception e) {
            Log.i(TAG, "tab error");
            return "";
        }
    }

    /**
     * Also returns the stored index. If tabs is still null, the exception is logged and 0 is
     * returned while the static field keeps its old value.
     */
    public int setCurrentMainTabPosition() {
        try {
            return currentMainTabPosition = tabs.getSelectedTabPosition();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setCurrentMainTabPosition tab error");
            return 0;
        }
    }

    public String getCurrentSubTab() {
        int position = pager.getCurrentItem();
        adapter.getRegisteredFragment(position);
        return "";
    }

    /**
     * Null when the fragment had no arguments, since video is only set from them.
     */
    public Boolean isVideo() {
        return video;
    }
}
