/*
 * Shows three tracked-content pages in a ViewPager with a linked TabLayout, and logs each page
 * change as a Firebase analytics event. The factory methods put the title, URL, realtime flag,
 * header name, signature code and an optional start page into the arguments bundle. onCreate reads
 * the start page, and init builds the adapter and listeners once the views exist and the inherited
 * isVisible flag is set, reached from onViewCreated or lazyLoad. The two listeners share isLogging
 * and lastSwipePosition, so of the paired callbacks that one change fires, only one logs, as
 * listing_swipe or tab_tap. With no connection, a dialog offers retry or opening the daily news
 * screen.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.activity.MyNewsInterestFragment;
import com.dorvarix.android.text.iet.adapter.myNews.MyNewsTabAdapter;
import com.dorvarix.android.text.iet.base.TabBaseFragment;
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity;
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment;
import com.dorvarix.android.text.iet.ui.member.personal.trackingSection.PlateMsgFragment;
import com.dorvarix.android.text.iet.ui.member.personal.trackingStock.StockMsgFragment;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

public class MyNewsFragment extends TabBaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View rootView;

    private final static String TAG = "MyNewsFragment";
    //PreferencesUtils
    private PreferencesUtils preferencesUtils;
    //NewsListFocusHelper
    private NewsListFocusHelper newsListFocusHelper;
    /**
     * Skin setting read in onCreate and kept so that skinchange can compare it with later reads.
     */
    private String beforeSkinChangeText = "";
    private MyNewsTabAdapter adapter;
    ViewGroup container;
    LayoutInflater inflater;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Argument keys shared by both newInstance overloads and onCreate; DATA_MYNEWPOSITION is the
     * only one read back in this class.
     */
    private final static String DATA_NAME = "name";

    private final static String DATA_URL = "url";

    private final static String DATA_REALTIME = "dataRealTime";

    private final static String DATA_HEADER_NAME = "headerName";

    private final static String DATA_SIGNATURECODE = "signatureCode";

    private final static String DATA_MYNEWPOSITION = "myNewPosition";

    private String page;

    private LinearLayout fastLoginBtn;
    private String sectorid;
    /**
     * Index of the page from the last logged change, compared with the new index to get the swipe
     * direction; it starts at 0 to match the first page.
     */
    private int lastSwipePosition = 0;

    /**
     * Set by whichever listener logs first for a change and cleared by the other, so the page and
     * tab callbacks from one change give one event.
     */
    private Boolean isLogging = false;

    /**
     * Page that init selects at the end; read from the arguments in onCreate, and 0 when the key
     * is absent.
     */
    private Integer myNewPosition = 0;

    /**
     * Stores the display settings on the fragment and the rest in the arguments bundle, which
     * survives recreation; page and context are not stored. Without a start position, the fragment
     * opens on page 0.
     */
    public static MyNewsFragment newInstance(String title, int indicatorColor, int dividerColor, int page, Context context, String data_url, Boolean data_real, String headerName, String signatureCode) {
        MyNewsFragment fragment = new MyNewsFragment();
        fragment.setTitle(title);
        fragment.setRealTime(data_real);
        fragment.setIndicatorColor(indicatorColor);
        fragment.setDividerColor(dividerColor);
        Bundle bundle = new Bundle();
        bundle.putString(DATA_NAME, title);
        bundle.putString(DATA_URL, data_url);
        bundle.putBoolean(DATA_REALTIME, data_real);
        bundle.putString(DATA_HEADER_NAME, headerName);
        bundle.putString(DATA_SIGNATURECODE, signatureCode);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the overload above, plus the page index that init selects last; for example, 2 opens
     * the third page added, the tracked sectors page.
     */
    public static MyNewsFragment newInstance(String title, int indicatorColor, int dividerColor, int page, Context context, String data_url, Boolean data_real, String headerName, String signatureCode, Integer myNewPosition) {
        MyNewsFragment fragment = new MyNewsFragment();
        fragment.setTitle(title);
        fragment.setRealTime(data_real);
        fragment.setIndicatorColor(indicatorColor);
        fragment.setDividerColor(dividerColor);
        Bundle bundle = new Bundle();
        bundle.putString(DATA_NAME, title);
        bundle.putString(DATA_URL, data_url);
        bundle.putBoolean(DATA_REALTIME, data_real);
        bundle.putString(DATA_HEADER_NAME, headerName);
        bundle.putString(DATA_SIGNATURECODE, signatureCode);
        bundle.putInt(DATA_MYNEWPOSITION, myNewPosition);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("test", "MyNewsFragment onCreate");
        //設置newsListFocusHelper
        newsListFocusHelper = NewsListFocusHelper.getInstance();
        preferencesUtils = PreferencesUtils.getInstance(getContext());
        beforeSkinChangeText = preferencesUtils.getSkinChange();
        // Assumes getArguments is non-null, which holds when the fragment is built through either
        // newInstance.
        myNewPosition = getArguments().getInt(DATA_MYNEWPOSITION, 0);
        newsListFocusHelper.setActivity(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("test", "MyNewsFragment onCreateView");
        preferencesUtils.getSkinChange();
        rootView = inflater.inflate(R.layout.my_news_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("test", "MyNewsFragment onViewCreated");
        // Uses rootView, set in onCreateView, rather than the view argument; both are the same
        // inflated layout.
        viewPager = rootView.findViewById(R.id.my_news_viewPager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.my_news_tabLayout);

        // init needs the views found above, so it can run only here or later; if the fragment is
        // not visible yet, lazyLoad builds the pages instead.
        if (isVisible) {
            init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("test", "MyNewsFragment onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("test", "MyNewsFragment onPause");
    }


    /**
     * May run from onViewCreated, lazyLoad or the retry button. Every run creates a fresh adapter
     * and replaces the pair of listeners on the same views.
     */
    private void init() {
        // The dialog does not stop setup: the pages are built anyway, and Retry calls init again.
        if (!ConnectivityUtil.isConnected(getActivity())) {
            showOfflineDialog();
        }

        // Clearing first stops repeated init calls from stacking listeners, which would log each
        // change several times.
        viewPager.clearOnPageChangeListeners();
        tabLayout.clearOnTabSelectedListeners();
        // Reset so that the first callback after a rebuild logs, instead of being dropped as the
        // second of a pair.
        isLogging = false;

        // The child fragment manager ties the pages' lifecycles to this fragment. The order of the
        // pages here fixes the indices used by logging and by myNewPosition.
        adapter = new MyNewsTabAdapter(getChildFragmentManager());
        adapter.addFragment(new MyNewsInterestFragment(), "我的新聞");
        adapter.addFragment(StockMsgFragment.newInstance(getContext()), "追蹤股票");
        adapter.addFragment(PlateMsgFragment.newInstance(getContext(),sectorid), "追蹤板塊");

        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tap fires both this and onTabSelected, and so does a swipe; the first of the
                // two to run logs, and the second only clears isLogging.
                if(!isLogging) {
                    isLogging = true;
                    Log.i("MyNewsFragment", tabLayout.getTabAt(position).getText().toString());
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                    firebaseLogHelper.putString("screen_name", "listing");

                    if (getParentFragment() instanceof TabFragment) {
                        if (((TabFragment) getParentFragment()).isVideo()) {
                            firebaseLogHelper.putString("content_type", "video");
                        } else {
                            firebaseLogHelper.putString("content_type", "article");
                        }
                    }
                    firebaseLogHelper.putInt("position", position);
                    // Direction is 1 when moving to a higher index and 0 when moving to a lower
                    // one, and it is left out when equal; for example, going from page 2 to page 0
                    // logs swipe 0.
                    if(lastSwipePosition > position){
                        firebaseLogHelper.putInt("swipe", 0);
                    }else if(lastSwipePosition < position){
                        firebaseLogHelper.putInt("swipe", 1);
                    }
                    firebaseLogHelper.putString("main_tab", getCurrentMainTab());
                    firebaseLogHelper.putString("bot_tab", "新聞");
                    firebaseLogHelper.logEvent("listing_swipe");
                    lastSwipePosition = position;
                }else{
                    isLogging = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Builds one tab per adapter page from its titles and keeps tab and page selection in
        // step, which is why each change reaches both listeners.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(!isLogging) {
                    isLogging = true;
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                    firebaseLogHelper.putString("screen_name", "listing");
                    if (getParentFragment() instanceof TabFragment) {
                        if (((TabFragment) getParentFragment()).isVideo()) {
                            firebaseLogHelper.putString("content_type", "video");
                        } else {
                            firebaseLogHelper.putString("content_type", "article");
                        }
                    }
                    // Unlike the page event, tab_tap carries sub_tab and no swipe field. It still
                    // updates lastSwipePosition, so a later swipe's direction is measured from the
                    // tapped page.
                    firebaseLogHelper.putInt("position", tab.getPosition());
                    firebaseLogHelper.putString("main_tab", getCurrentMainTab());
                    firebaseLogHelper.putString("sub_tab", getCurrentSubTab());
                    firebaseLogHelper.putString("bot_tab", "新聞");
                    firebaseLogHelper.logEvent("tab_tap");
                    lastSwipePosition = tab.getPosition();
                }else{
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

        // Runs after both listeners are attached, so a non-zero start page goes through the same
        // callbacks as a user change.
        viewPager.setCurrentItem(myNewPosition);
    }



    private Boolean skinchange() {
        if (beforeSkinChangeText != preferencesUtils.getSkinChange()) {
            beforeSkinChangeText = preferencesUtils.getSkinChange();
            return true;
        }
        return false;
    }

    /**
     * Uses the same visibility guard as onViewCreated; viewPager and tabLayout must already be
     * found, since init uses them directly.
     */
    @Override
    protected void lazyLoad() {
        Log.d("test", "MyNewsFragment lazyLoad:" + isVisible);
        if (isVisible) {
            init();
        }

    }

    /**
     * Retry repeats the whole of init, including the connection check, so a retry while still
     * offline shows this dialog again.
     */
    private void showOfflineDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.no_network_title)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("test", "showOffline");
                        init();
                    }
                })
                .setNegativeButton(R.string.offline_read, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the daily news screen with type todayNews in a new task. The cast
                        // below needs getContext to be an Activity, or it throws
                        // ClassCastException.
                        Intent dailyNewsActivityIntent = new Intent(getContext(), DailyNewActivity.class);
                        dailyNewsActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        dailyNewsActivityIntent.putExtra("type", "todayNews");
                        getContext().startActivity(dailyNewsActivityIntent);
                        ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    }
                })
                .create()
                .show();
    }

    /**
     * Asks the parent TabFragment for its main tab name, and returns an empty string under any
     * other parent or with no parent.
     */
    public String getCurrentMainTab() {
        String pageType = "";
        if (getParentFragment() instanceof TabFragment) {
            pageType = ((TabFragment) getParentFragment()).getCurrentMainTab();
        }
        return pageType;
    }

    /**
     * Page 0 reports a fixed label instead of its tab text; any other page reports the selected
     * tab's title, for example the tracked stocks title for page 1.
     */
    public String getCurrentSubTab() {
        if(tabLayout.getSelectedTabPosition()==0) {
            return "主頁";
        }else{
            return tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
        }
    }
}
