/*
 * Shows one menu section as a row of tabs over a swipeable pager, with one article list per
 * sub-menu, and logs analytics for back, resume, tab taps and swipes. onCreate reads the
 * "tabsPosition" and "type" extras, loads the cached menu tree and the paper dates, then picks the
 * first top-level menu whose signature code matches the type. Each of that menu's sub-menus
 * becomes a NewListFragment whose API URL has its {date} placeholder filled from the loaded dates.
 * The order of calls matters: the dates and the header view must exist before the fragments and
 * the title are built. The two selection listeners share the isLogging, lastSwipePosition and
 * checkMenuBarClick fields.
 */
package com.dorvarix.android.text.iet.ui.mainContent.dailyNews;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.adapter.common.TabFragmentPagerAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.TabBaseFragment;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.ui.customChannel.CustomChannelActivity;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.NewListFragment;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.general.ConvertTime;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityDailyNewBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * The class is marked deprecated, but it still works as a full activity: it inflates its own view
 * binding and builds its pager in onCreate.
 */
@Deprecated
public class DailyNewActivity extends BaseSlidingMenuFragmentActivity {

    private static final String TAG = "DailyNewActivity";
    /**
     * Starting tab index from the extras. It stays null when the intent has no extras, so no start
     * page is set and the back events log an empty main_tab.
     */
    private Integer position;
    private TabLayout tabs;
    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    private IetApp application;
    private TextView customChannelBtn;
    private TextView header_back;
    private TextView headerText;
    private PreferencesUtils preferencesUtils;
    private List<Menu> menuList;
    /**
     * Cached top-level menus read from local storage. The type-matching loop in onCreate scans
     * them in order and stops at the first match.
     */
    List<Menu> typeOutput = new ArrayList<>();
    /**
     * Date entries under the "paper" key. initDate treats the last element as the current issue.
     */
    private List<Object> paperDateMap = new ArrayList<>();
    /**
     * These stay empty when no date can be read. An empty value then replaces {date} in the list
     * URLs.
     */
    private String today = "", ptDate = "", mtDate = "";
    private TextView memberIcon;
    public String url_paper_date = "";
    private LinearLayout memberFAB;
    private String type = "";
    /**
     * Index of the previously selected page. Both selection listeners update it, and the pager
     * listener compares against it to get the swipe direction.
     */
    private int lastSwipePosition = 0;
    /**
     * Records whether the latest logged selection came from the tab listener (true) or the pager
     * listener (false).
     */
    private Boolean checkMenuBarClick = false;
    private LocalFileUtil localFileUtil;
    private Map<String, Object> dateMap;
    /**
     * Shared by the pager and tab listeners so that one selection which fires both callbacks is
     * logged once.
     */
    private Boolean isLogging = false;

    private ActivityDailyNewBinding binding;

    /**
     * Left empty. onCreate sets the content view from the binding root instead.
     */
    @Override
    public void setContentView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate");

        // Lets the system choose the screen orientation for this screen.
        this.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        preferencesUtils = PreferencesUtils.getInstance(this);
        String skinStyle = preferencesUtils.getSkinChange();

        // The binding must be the content view before initView, because every findViewById call
        // resolves against it.
        binding = ActivityDailyNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no extras, type stays "", so no menu matches, menuList stays null and the pager is
        // created without tabs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("tabsPosition", 0);
            type = bundle.getString("type", "");
        }

        localFileUtil = new LocalFileUtil(this);
        typeOutput = localFileUtil.getDBMenuList();

        // Must run before initFragment, because getFragments puts today, ptDate and mtDate into
        // the list URLs.
        initDate();

        application = (IetApp) getApplication();

        // initView has to come before the matching loop, which writes headerText. It also has to
        // come before initHeader and initFab, which attach listeners to the views it finds.
        initView();
        initHeader();
        initFab();

        //pick the sub menu matching the requested type
        for (Menu menu : typeOutput) {
            Log.d(TAG, "type = " + type);
            // The type check is repeated for each menu. Most types match when the signature code
            // contains a key, while "invest" needs a case-insensitive exact match. For example,
            // type "todayNews" takes the sub-menus of the first menu whose code contains
            // "dailyNewspaper".
            if (type.equalsIgnoreCase("todayNews")) {
                if (menu.getSignatureCode().contains("dailyNewspaper")) {
                    menuList = menu.getSubMenu();
                    headerText.setText(menu.getChiName());
                    break;
                }
            } else if (type.equalsIgnoreCase("ytdNews")) {
                if (menu.getSignatureCode().contains("oldNewspaper")) {
                    menuList = menu.getSubMenu();
                    headerText.setText(menu.getChiName());
                    break;
                }
            } else if (type.equalsIgnoreCase("expert")) {
                if (menu.getSignatureCode().contains("column")) {
                    menuList = menu.getSubMenu();
                    headerText.setText(menu.getChiName());
                    break;
                }
            } else if (type.equalsIgnoreCase("invest")) {
                if (menu.getSignatureCode().equalsIgnoreCase("invest_highlight")) {
                    menuList = menu.getSubMenu();
                    headerText.setText(menu.getChiName());
                    break;
                }
            } else if (type.equalsIgnoreCase("trendAnalysis")) {
                if (menu.getSignatureCode().contains("trendAnalysis_001")) {
                    menuList = menu.getSubMenu();
                    headerText.setText(menu.getChiName());
                    break;
                }
            } else if (type.equalsIgnoreCase("knowledge")) {
                if (menu.getSignatureCode().contains("knowledge")) {
                    menuList = menu.getSubMenu();
                    headerText.setText(menu.getChiName());
                    break;
                }
            }
        }
        Log.d(TAG, " check menuList  = " + menuList);
        // A null menuList still produces a pager adapter, with an empty fragment list, and tab
        // setup is skipped.
        initFragment();
    }

    /**
     * Logs a "back" event and closes the screen. main_tab comes from the tab at the starting
     * position, not from the currently selected one.
     */
    @Override
    public void onBackPressed() {
        finish();

        // Falls back to "" when position is null, out of range, or the tab has no text.
        String maintab = position != null && tabs.getTabAt(position) != null && tabs.getTabAt(position).getText() != null ? tabs.getTabAt(position).getText().toString() : "";

        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(this);
        firebaseLogHelper.putString("screen_name", "paid_listing");
        firebaseLogHelper.putString("content_type", "article");

        firebaseLogHelper.putString("main_tab", maintab);

        firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(this, "pay_zone"));

        // Only the newspaper types carry a news date. It passes through ConvertTime.dateConvert
        // before logging.
        if (type.equalsIgnoreCase("todayNews") || type.equalsIgnoreCase("ytdNews")) {
            firebaseLogHelper.putString("news_date", ConvertTime.dateConvert(today));
        }

        firebaseLogHelper.logEvent("back");

        finish();
    }

    /**
     * Logs a screen event on each resume. main_tab comes from getCurrentMainTab, which gives ""
     * when no tab is selected. news_date is the raw date string here, without conversion.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume " + today);
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(this);
        firebaseLogHelper.putString("screen_name", "paid_listing");
        firebaseLogHelper.putString("content_type", "article");
        firebaseLogHelper.putString("main_tab", getCurrentMainTab());
        firebaseLogHelper.putString("bot_tab", "付費區");
        firebaseLogHelper.putString("event_id", "2024");
        firebaseLogHelper.putString("news_date", today);
        firebaseLogHelper.logEvent();
    }

    /**
     * Looks up the header, tab and floating-button views from the inflated layout.
     */
    private void initView() {
        tabs = (TabLayout) findViewById(R.id.tabs);
        customChannelBtn = findViewById(R.id.custom_channel_btn);

        header_back = (TextView) findViewById(R.id.header_back);
        header_back = findViewById(R.id.header_back);
        headerText = findViewById(R.id.headerText);

        memberIcon = findViewById(R.id.member_icon);
        // The glyph comes from an icon font in the assets, chosen by its code point.
        memberIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
        memberIcon.setText(String.valueOf((char) 0xe98f));
        memberFAB = findViewById(R.id.member_fab);
        // Keeps the floating member button drawn above the pager content.
        memberFAB.bringToFront();
    }

    /**
     * Applies the "normalClose" header style, then makes the back button log a "back" event and
     * close the screen. The event uses the same fields as onBackPressed.
     */
    private void initHeader() {
        //init header object and view
        View headerRoot = findViewById(R.id.header_root);

        //set default header
        HeaderUtil.headerTypeSetUp(
                this,
                binding.dailyNewsHeader,
                "normalClose",
                preferencesUtils
        );

        //header
        header_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String maintab = position != null && tabs.getTabAt(position) != null && tabs.getTabAt(position).getText() != null ? tabs.getTabAt(position).getText().toString() : "";

                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(DailyNewActivity.this);

                firebaseLogHelper.putString("screen_name", "paid_listing");
                firebaseLogHelper.putString("content_type", "article");
                firebaseLogHelper.putString("main_tab", maintab);
                firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(DailyNewActivity.this, "pay_zone"));

                if (type.equalsIgnoreCase("todayNews") || type.equalsIgnoreCase("ytdNews")) {
                    firebaseLogHelper.putString("news_date", ConvertTime.dateConvert(today));
                }

                firebaseLogHelper.logEvent("back");

                finish();
            }
        });
    }

    /**
     * The member button opens the profile screen for a logged-in user. Otherwise it shows the
     * offline dialog when there is no connection, or it opens login/registration for a result with
     * request code 0.
     */
    private void initFab() {
        memberFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin(DailyNewActivity.this)) {
                    //open user profile
                    Intent intent = new Intent(getApplicationContext(), UserDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                } else {
                    if (!NetworkStateUtils.isInternetConnected(DailyNewActivity.this)) {
                            showOfflineDialog(memberFAB, null);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity.class);
                        startActivityForResult(intent, 0);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    }
                }
            }
        });
    }

    /**
     * Returns false only for type "ytdNews". Every other type, including an empty one, returns
     * true.
     */
    public boolean checkTypeDayNews() {
        if (type.equalsIgnoreCase("ytdNews")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the fragments before the adapter. Tabs are added only when a menu matched, so tab
     * indices line up with fragment indices.
     */
    private void initFragment() {
        LinkedList<TabBaseFragment> fragmentList = getFragments(menuList);
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        pager = findViewById(R.id.viewpager);
        pager.setAdapter(adapter);

        if (menuList != null) {
            initTabLayout(fragmentList);
        }
    }

    /**
     * Each of the "paper", "pt" and "mt" keys holds a list of maps with a "date" entry, and the
     * last entry is used. For example, a three-entry "paper" list gives index 2. Any exception on
     * the cached path, such as a missing key, a bad cast or an empty list (index -1), switches to
     * the fallback below.
     */
    private void initDate() {
        try {
            dateMap = localFileUtil.getMap("paper-info");

            if (dateMap != null) {
                paperDateMap = (List<Object>) dateMap.get("paper");
                today = ((Map<String, Object>) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();

                List<Object> ptMap = (List<Object>) dateMap.get("pt");
                ptDate = ((Map<String, Object>) ptMap.get(ptMap.size() - 1)).get("date").toString();

                List<Object> mtMap = (List<Object>) dateMap.get("mt");
                mtDate = ((Map<String, Object>) mtMap.get(mtMap.size() - 1)).get("date").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Parses the paper-info constant with "TYPE" replaced by "paper". On a
                // JSONException, dateMap keeps its earlier value, and the reads below catch
                // whatever then fails.
                dateMap = new ConventJson().jsonToMap(Constant.NEW_URL_PAPER_INFO.replace("TYPE", "paper"));
            } catch (JSONException ee) {
                ee.printStackTrace();
            }
            // Each date is read in its own try block, so a failure on one key leaves the others
            // set. Values already set on the cached path are kept.
            try {
                paperDateMap = (List<Object>) dateMap.get("paper");
                today = ((Map<String, Object>) paperDateMap.get(paperDateMap.size() - 1)).get("date").toString();
            } catch (Exception ee) {

            }
            try {
                List<Object> ptMap = (List<Object>) dateMap.get("pt");
                ptDate = ((Map<String, Object>) ptMap.get(ptMap.size() - 1)).get("date").toString();
            } catch (Exception ee) {

            }
            try {
                List<Object> mtMap = (List<Object>) dateMap.get("mt");
                mtDate = ((Map<String, Object>) mtMap.get(mtMap.size() - 1)).get("date").toString();
            } catch (Exception ee) {

            }

        }
    }

    /**
     * Adds one tab per sub-menu with its Chinese name. It then registers the pager listener, links
     * the tabs to the pager, registers the tab listener and finally moves to the starting page.
     */
    private void initTabLayout(final LinkedList<TabBaseFragment> fragmentList) {
        for (Menu menu : menuList) {
            tabs.addTab(tabs.newTab().setText(menu.getChiName()));
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // isLogging suppresses the duplicate event fired by the paired tab listener
                if (!isLogging) {
                    isLogging = true;
                    checkMenuBarClick = false;
                    Log.i(TAG, "tabs position: " + position);
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(DailyNewActivity.this);
                    firebaseLogHelper.putString("screen_name", "paid_listing");
                    firebaseLogHelper.putString("content_type", "article");

                    firebaseLogHelper.putString("main_tab", tabs.getTabAt(position).getText().toString());

                    firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(DailyNewActivity.this, "pay_zone"));

                    if (type.equalsIgnoreCase("todayNews") || type.equalsIgnoreCase("ytdNews")) {
                        firebaseLogHelper.putString("news_date", ConvertTime.dateConvert(today));
                    }

                    firebaseLogHelper.logEvent();

                    // Second event, "listing_swipe", with the page index and the direction of
                    // travel.
                    FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(DailyNewActivity.this);
                    firebaseLogHelper2.putString("screen_name", "paid_listing");
                    firebaseLogHelper2.putString("content_type", "article");
                    firebaseLogHelper2.putString("position", StringUtils.convertIntToString(position));

                    // "0" means moving to a lower index and "1" to a higher one. For example,
                    // going from page 2 to page 1 gives "0". The field is left out when the index
                    // is unchanged.
                    if (lastSwipePosition > position) {
                        firebaseLogHelper2.putString("swipe", "0");
                    } else if (lastSwipePosition < position) {
                        firebaseLogHelper2.putString("swipe", "1");
                    }

                    firebaseLogHelper2.putString("main_tab", tabs.getTabAt(position).getText().toString());

                    firebaseLogHelper2.putString("bot_tab", preferencesUtils.getStringResourceByName(DailyNewActivity.this, "pay_zone"));

                    if (type.equalsIgnoreCase("todayNews") || type.equalsIgnoreCase("ytdNews")) {
                        // This event carries the raw date, while the first event carries the
                        // converted date.
                        firebaseLogHelper2.putString("news_date", today);
                    }

                    firebaseLogHelper2.logEvent("listing_swipe");

                    lastSwipePosition = position;
                } else {
                    isLogging = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Links the tab strip to the pager so that tapping a tab changes the page and swiping
        // moves the tab indicator.
        tabs.setupWithViewPager(pager);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!isLogging) {
                    isLogging = true;
                    checkMenuBarClick = true;
                    String tabCN = (String) tabs.getTabAt(tab.getPosition()).getText();

                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(DailyNewActivity.this);
                    firebaseLogHelper.putString("screen_name", "paid_listing");
                    firebaseLogHelper.putString("content_type", "article");

                    firebaseLogHelper.putString("main_tab", tabs.getTabAt(tab.getPosition()).getText().toString());

                    firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(DailyNewActivity.this, "pay_zone"));

                    if (type.equalsIgnoreCase("todayNews") || type.equalsIgnoreCase("ytdNews")) {
                        firebaseLogHelper.putString("news_date", ConvertTime.dateConvert(today));
                    }

                    firebaseLogHelper.logEvent();

                    FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(DailyNewActivity.this);

                    firebaseLogHelper2.putString("screen_name", "paid_listing");
                    firebaseLogHelper2.putString("content_type", "article");
                    firebaseLogHelper2.putString("position", StringUtils.convertIntToString(tab.getPosition()));

                    firebaseLogHelper2.putString("main_tab", tabs.getTabAt(tab.getPosition()).getText().toString());

                    firebaseLogHelper2.putString("bot_tab", preferencesUtils.getStringResourceByName(DailyNewActivity.this, "pay_zone"));

                    if (type.equalsIgnoreCase("todayNews") || type.equalsIgnoreCase("ytdNews")) {
                        firebaseLogHelper2.putString("news_date", today);
                    }

                    firebaseLogHelper2.logEvent("tab_tap");

                    lastSwipePosition = tab.getPosition();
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

        // Moving to a different page here goes through the listeners above, so a non-zero start
        // position is logged as a selection.
        if (position != null) {
            pager.setCurrentItem(position);
        }
    }

    /**
     * Creates one NewListFragment per sub-menu, in menu order. It returns an empty list when
     * menuList is null.
     */
    private LinkedList<TabBaseFragment> getFragments(List<Menu> menuList) {
        int mainColor = this.getResources().getColor(R.color.header_background);
        int whiteColor = this.getResources().getColor(R.color.gray);

        String skinStyle = preferencesUtils.getSkinChange();

        // Only the "styleTwo" skin changes the main color.
        if (skinStyle.equalsIgnoreCase("styleTwo")) {
            mainColor = this.getResources().getColor(R.color.dark_blue_style);
        }

        LinkedList<TabBaseFragment> fragmentList = new LinkedList<TabBaseFragment>();

        if (menuList != null) {
            customChannelBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            // Converts 5 dp to pixels. For example, a density of 2.0 gives 10 px of padding on
            // each side.
            int margin = (int) (getResources().getDisplayMetrics().density * 5);

            customChannelBtn.setPadding(margin, margin, margin, margin);
            customChannelBtn.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
            customChannelBtn.setText(String.valueOf((char) 0xe964));

            // The button is styled and given a click handler, but it starts hidden.
            customChannelBtn.setVisibility(View.GONE);

            customChannelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DailyNewActivity.this, CustomChannelActivity.class);
                    intent.putExtra("menuHeader", false);
                    // Opens channel customisation with "menuHeader" set to false, for a result
                    // under request code 136.
                    startActivityForResult(intent, 136);

                }
            });

            for (Menu menu : menuList) {
                String apiUrl = menu.getApiURL();

                // Sub-menus whose code ends in _pt get ptDate and those ending in _mt get mtDate,
                // for both the daily and old newspaper codes. Any other code gets today.
                // replaceAll swaps every occurrence of the escaped {date} pattern.
                if (apiUrl.contains("{date}")) {
                    if (menu.getSignatureCode().equalsIgnoreCase("dailyNewspaper_pt")
                            || menu.getSignatureCode().equalsIgnoreCase("oldNewspaper_pt")) {
                        apiUrl = apiUrl.replaceAll("\\{date\\}", ptDate);
                    } else if (menu.getSignatureCode().equalsIgnoreCase("oldNewspaper_mt")
                            || menu.getSignatureCode().equalsIgnoreCase("dailyNewspaper_mt")) {
                        apiUrl = apiUrl.replaceAll("\\{date\\}", mtDate);
                    } else {
                        apiUrl = apiUrl.replaceAll("\\{date\\}", today);
                    }
                }
                Log.d("URLCheck", "url = " + apiUrl);
                Log.i(TAG, "is false");
                // Passes the resolved URL, the signature code and the display name to the list
                // fragment.
                fragmentList.add(NewListFragment.newInstance(this, apiUrl, menu.getSignatureCode(), menu.getChiName()));
            }
        }
        return fragmentList;
    }

    /**
     * Any failure, such as no selected tab (index -1 gives a null tab) or a tab without text,
     * makes this return "".
     */
    public String getCurrentMainTab() {
        try {
            return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
        } catch (Exception e) {
            Log.i(TAG, "tab error");
            return "";
        }
    }

    /**
     * Moves the pager to the given page. A change of page runs the page-change listener, which
     * logs the selection.
     */
    public void setPagerPosition(int position) {
        pager.setCurrentItem(position);
    }

}
