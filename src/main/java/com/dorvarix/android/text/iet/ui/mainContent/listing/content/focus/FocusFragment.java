/*
 * Shows a home feed tab as a RecyclerView of sections described by a home-list response. The home
 * list is fetched first; each of its HomeItem sections then gets its own GET or POST request, and
 * the parsed result is kept in the shared listing map under "type_id" and handed to
 * FocusListingAdapter. The last section that is not marked noMore becomes the load-more source:
 * reaching the list end asks for its next page, and the new segments are appended to the stored
 * ArticleListing. Swipe refresh repeats the home-list fetch. The callbacks must exist before any
 * request is started, because each task takes its callback when it is built.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.home.FocusListingAdapter;
import com.dorvarix.android.text.iet.adapter.home.content.ListingBigSmallContentAdapter;
import com.dorvarix.android.text.iet.adapter.home.content.ListingSmallContentAdapter;
import com.dorvarix.android.text.iet.base.NotificationAsyncTask;
import com.dorvarix.android.text.iet.base.TabBaseFragment;
import com.dorvarix.android.text.iet.base.home.HomeGetAsyncTask;
import com.dorvarix.android.text.iet.base.home.HomePostAsyncTask;
import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.home.HomeList;
import com.dorvarix.android.text.iet.model.listing.ArticleListing;
import com.dorvarix.android.text.iet.model.listing.VideoListing;
import com.dorvarix.android.text.iet.model.listing.VideoSegments;
import com.dorvarix.android.text.iet.model.listing.WuHanPneumoniaAreas;
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram;
import com.dorvarix.android.text.iet.network.apiModel.Index;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity;
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.EncodeUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.GsonUtil;
import com.dorvarix.android.text.iet.util.IndexBarUtil;
import com.dorvarix.android.text.iet.util.layout.LayoutUtil;
import com.dorvarix.android.text.iet.util.LiveBannerUtil;
import com.dorvarix.android.text.iet.util.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.OfflineDialogFragment;
import com.dorvarix.android.text.iet.widget.ScrollTextView;
import com.dorvarix.android.text.iet.widget.recyclerView.FocusVideoPlayerRecyclerView;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class FocusFragment extends TabBaseFragment {

    private String TAG = "FocusFragment";
    /**
     * Section type names. The ones used below are compared with HomeItem.getType(), ignoring case,
     * to choose how a section's response is parsed and stored.
     */
    private static final String LISTING_BIG_SMALL = "listing_big&small";
    private static final String INDEX_SLIDER = "indexSlider";
    private static final String MINI_PROGRAM_MENU = "miniProgramMenu";
    private static final String LISTING_SMALL = "listing_small";
    private static final String ONE_ARTICLE = "one_article";
    private static final String WUHAN_PNEUMONIA = "WuHanPneumonia_cntOfCase";
    private static final String BLACK_VIDEO = "3BlackVideo";
    private static final String SPECIAL_SLIDER = "specialSlider";
    private static final String ARTICLE_SLIDER = "articleSlider";
    private static final String TOPIC_SLIDER = "topicSlider";
    /**
     * Compared case-insensitively with getHttpMethod(); a section whose method is neither of these
     * is never requested.
     */
    private static final String GET = "GET";
    private static final String POST = "POST";

    private PreferencesUtils preferencesUtils;
    private IetApp application;
    private NewsListFocusHelper newsListFocusHelper;

    private FocusVideoPlayerRecyclerView mRecyclerView;
    private SwipeRefreshLayout laySwipe;
    private FloatingActionButton fab;
    private LinearLayout fastLoginBtn;
    private CardView mLiveBanner;
    /**
     * Static, so its value is shared by every instance of this fragment. Swipe refresh resets it
     * to 1, and initRecContainer adds one for each BLACK_VIDEO section that receives an ad slot.
     */
    private static int adListingNumber = 1;
    private RelativeLayout indexLayout;
    private ScrollTextView stockIndex;
    private ConstraintLayout boxLayout;
    private ConstraintLayout indexBar;
    private ViewFlipper indexFlipper;

    private Activity mActivity;
    private ADUtil adUtil;
    private FocusListingAdapter mFocusListingAdapter;
    private LayoutUtil layoutUtil;
    /**
     * True while a swipe refresh is in flight. It is cleared once the home list is loaded, when
     * the home-list response is empty, or when the device is offline.
     */
    private Boolean refresh = false;
    /**
     * Becomes true once adapter positions 0, 1 and 2 all have a response. From then on, every
     * "normal" section response triggers a full notifyDataSetChanged.
     */
    private Boolean isLoadFirstThreeItem = false;

    private List<HomeItem> homeItemList;
    private HomeList homeList;
    /**
     * Keyed "type_id". A value is either the raw response String or a parsed ArticleListing,
     * VideoListing, Index or MiniProgram list, depending on section type and HTTP method. The
     * adapter reads it through setListing.
     */
    private HashMap<String, Object> listing;
    /**
     * Maps section id to type for each section whose response has arrived. Only ids 0, 1 and 2 are
     * checked, to refresh the top rows.
     */
    private HashMap<Integer, Object> listingCheckLoaded;

    /**
     * Section URL plus its method suffix, with no page number. initLoadMoreMethod appends pageNo,
     * so page 2 is requested as loadMoreUrl + "2".
     */
    private String loadMoreUrl = "";
    private int pageNo = 1;
    private HomeItem loadMoreItem = null;
    private ArticleListing loadMoreListing = null;
    private Object loadMoreAdapter = null;
    private static int firstVisibleInListview;
    private LinearLayoutManager loadMoreManager = null;
    private LinearLayoutManager indexBarManager = null;

    /**
     * Maps section id to a one-element list holding that section's ad slot name, filled by
     * initRecContainer and passed to the adapter.
     */
    private LinkedHashMap<Integer, List<String>> map_ad_name = new LinkedHashMap<>();
    private Index indexModel = null;
    private LiveBannerUtil mLiveBannerUtil;
    private IndexBarUtil indexBarUtil;
    private NotificationAsyncTask.NotificationAsyncCallback homeListAsyncCallback;
    private HomePostAsyncTask.HomePostCallback homePostCallback;
    private HomeGetAsyncTask.HomeGetCallback homeGetCallback;


    /**
     * Set to false when a load-more is triggered and back to true when any section callback
     * finishes. While it is false, further scroll-state changes at the bottom start no new
     * requests.
     */
    private Boolean loadmore = true;


    /**
     * Holds the ad counter value at which the BLACK_VIDEO section was met in initRecContainer.
     */
    private Integer videoAdCount = 2;

    public static int getAdListingNumber() {
        return adListingNumber;
    }

    public int getVideoAdCount() {
        return videoAdCount;
    }

    public void setVideoAdCount(Integer videoAdCount) {
        this.videoAdCount = videoAdCount;
    }

    public static void setAdListingNumber(int adListingNumber) {
        FocusFragment.adListingNumber = adListingNumber;
    }

    public FocusFragment() {
    }

    /**
     * The title is set directly rather than through arguments, so the "title" argument read in
     * onViewCreated applies only to callers that set arguments themselves.
     */
    public static FocusFragment newInstance(String title, Context context) {
        FocusFragment fragment = new FocusFragment();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public void onPause() {
        // Resets the recycler's video view when the fragment pauses.
        super.onPause();
        if (mRecyclerView != null)
            mRecyclerView.resetVideoView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible comes from TabBaseFragment.
        Log.d(TAG,"onResume "+isVisible);
        // When the member fast-login button is showing, the back-to-top button is hidden, so the
        // two are not shown at once.
        if (fab.getVisibility() == View.VISIBLE && fastLoginBtn.getVisibility() == View.VISIBLE)
            fab.setVisibility(View.GONE);
    }

    public FloatingActionButton getFab() {
        return fab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.focus_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated ");
        // The host activity is cached here for the helpers below and for the async callbacks.
        mActivity = getActivity();
        preferencesUtils = PreferencesUtils.getInstance(mActivity);

        indexBarUtil = new IndexBarUtil(mActivity, view);
        application = (IetApp) this.getActivity().getApplication();
        adUtil = ADUtil.getInstance(mActivity);
        layoutUtil = LayoutUtil.getInstance(mActivity);
        newsListFocusHelper = NewsListFocusHelper.getInstance();
        listing = new HashMap<>();
        listingCheckLoaded = new HashMap<>();

        if (getArguments() != null) {
            this.setTitle(getArguments().getString("title"));//存储字符串
        }

        // initView must run before initFab, because it looks up fab. initCallback must run before
        // the request below, because NotificationAsyncTask receives homeListAsyncCallback when it
        // is constructed.
        initView();
        initFab();
        initSwipe();
        initCallback();
        enableScrollHeader();
        mLiveBannerUtil = new LiveBannerUtil(getContext());
        mLiveBannerUtil.setFragment(this);
        initLiveBanner();
        mRecyclerView.addOnScrollListener(onScrollListener);
        // Offline at start, only the retry/offline dialog is shown, and the list stays empty until
        // retry succeeds.
        if (ConnectivityUtil.isConnected(mActivity)) {
            Log.d(TAG, "Constant.HOME_LIST = " + Constant.URL_HOME_LIST);
            // The APPVERSION placeholder in the home-list URL is replaced with the app's version
            // name.
            String mNotificationUrl = Constant.URL_HOME_LIST.replace("APPVERSION", SystemUtils.getVersionName(mActivity));
            new NotificationAsyncTask(homeListAsyncCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,mNotificationUrl);
        } else {
            showOfflineDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mRecyclerView is assigned in initView, so it is set by the time the view is destroyed.
        mRecyclerView.onDestroy();
    }

    private void initLiveBanner() {
        mLiveBannerUtil.initBanner();
    }

    public void bubbleLayoutSetSize(View view) {
        // Waits for the next layout pass so the view's visible rectangle is known, then places
        // boxLayout against its right edge and fades it in over 100 ms.
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleViewArea = new Rect();
                Boolean visible = view.getLocalVisibleRect(visibleViewArea);
                if (visible) {

                    boxLayout.setX(visibleViewArea.right);
                    boxLayout.setY(countHight(WUHAN_PNEUMONIA) - visibleViewArea.bottom);
                    boxLayout.bringToFront();
                    boxLayout.setVisibility(View.VISIBLE);
                    boxLayout.setAlpha(0.0f);
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(boxLayout, "Alpha", new float[]{0.0f, 1.0f});
                    objectAnimator.setDuration(100);
                    objectAnimator.start();

                }

                ViewTreeObserver obs = view.getViewTreeObserver();
                // The listener removes itself after its first run, so each call positions the box
                // once.
                obs.removeOnGlobalLayoutListener(this);

            }
        });


    }

    private void initView() {
        mRecyclerView = getView().findViewById(R.id.recyclerView);
        indexLayout = getView().findViewById(R.id.index);
        stockIndex = getView().findViewById(R.id.stockIndex);
        fab = getView().findViewById(R.id.fab);
        // fastLoginBtn and the live banner are looked up in the activity's layout, not in this
        // fragment's view, so they belong to the host screen.
        fastLoginBtn = mActivity.findViewById(R.id.member_fab);
        boxLayout = getView().findViewById(R.id.box_layout);
        indexBar = getView().findViewById(R.id.index_bar);
        indexFlipper = getView().findViewById(R.id.view_flipper);
        mLiveBanner = getActivity().findViewById(R.id.live_banner);
    }


    private void initSwipe() {
        laySwipe = getView().findViewById(R.id.lay_swipe);
        // The refresh spinner cycles through these four colours.
        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        laySwipe.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    private void initFab() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back to top
                fab.setVisibility(View.GONE);
                mRecyclerView.scrollToPosition(0);
                ((AppBarLayout) mActivity.findViewById(R.id.appbar_layout)).setExpanded(true, true);

                // Analytics
                FirebaseLogHelper flh = new FirebaseLogHelper(getContext());
                flh.putString("screen_name", "listing");
                // Requires the parent fragment to be a TabFragment; otherwise this cast throws.
                flh.putString("main_tab", ((TabFragment) getParentFragment()).getCurrentMainTab());
                flh.putString("bot_tab", "新聞");
                flh.putString("content_type", "article");
                flh.logEvent("back_top");
                flh.logEvent();
            }
        });
    }

    /**
     * Handles load-more at the list end, the back-to-top button and the sticky index bar while the
     * feed scrolls.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Check if we are in the list end and try to load more data
            if (!recyclerView.canScrollVertically(1) && loadmore) {
                // Cleared before the request starts, so repeated state changes at the bottom do
                // not fire again until a section callback sets it back to true.
                loadmore = false;
                recyclerView.postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 2000);
                initLoadMoreMethod();
                Log.d(TAG, "loadmore");
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Scrolling down shows the back-to-top button only when the live banner exists and is
            // hidden. Any upward scroll hides it.
            if (mLiveBanner != null && mLiveBanner.getVisibility() != View.VISIBLE && dy > 0) {
                fab.setVisibility(View.VISIBLE);
            } else if (dy < 0) {
                fab.setVisibility(View.GONE);
            }

            try {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                // countPosistion gives the 1-based place of the index slider. If the slider is the
                // third section, indexCount is 3: a first fully visible position of 4 or more
                // shows the bar, 0 to 2 hides it, and 3 or -1 leaves it as it is.
                int indexCount = countPosistion(INDEX_SLIDER);
                if (position > indexCount) {
                    if (indexBarUtil.getIndexBar().getVisibility() != View.VISIBLE)
                        indexBarUtil.initIndexbar();
                } else if (position != -1 && position < indexCount) {
                    indexBarUtil.hideIndexbar();
                }
            } catch (Exception e) {
                Log.e(TAG, "onScroll change indexBar error!");
            }
        }
    };

    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Paging restarts at page 1 and the ad numbering at 1. The spinner is stopped later,
            // by loadHomeListData or by an empty home-list response.
            laySwipe.setRefreshing(true);
            refresh = true;
            pageNo = 1;
            adListingNumber = 1;
            if (ConnectivityUtil.isConnected(mActivity)) {

                // Analytics
                FirebaseLogHelper flh1 = new FirebaseLogHelper(mActivity);
                flh1.putString("screen_name", "listing");
                flh1.putString("content_type", "article");
                flh1.putString("main_tab", "主頁");
                flh1.putString("bot_tab", "新聞");
                flh1.logEvent("refresh");

                FirebaseLogHelper flh = new FirebaseLogHelper(mActivity);
                flh.putString("screen_name", "listing");
                flh.putString("content_type", "article");
                flh.putString("main_tab", "主頁");
                flh.putString("bot_tab", "新聞");
                flh.logEvent();

                String mNotificationUrl = Constant.URL_HOME_LIST.replace("APPVERSION", SystemUtils.getVersionName(mActivity));
                new NotificationAsyncTask(homeListAsyncCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,mNotificationUrl);
            } else {
                // Offline, the refresh is abandoned at once and the live banner is not reloaded.
                showOfflineDialog();
                refresh = false;
                laySwipe.setRefreshing(false);
                return;
            }
            initLiveBanner();

        }
    };


    /**
     * Requests the next page of the current load-more section and sends it back with loadType
     * "loadmore", so the callback appends instead of replacing.
     */
    private void initLoadMoreMethod() {
        // Nothing left to load
        if (loadMoreItem == null) {
            return;
        }
        // Incremented before the request: page 1 is fetched by the first-page calls, so the first
        // load-more asks for page 2, then 3, and so on until swipe refresh resets it.
        pageNo++;

        // Analytics Start
        FirebaseLogHelper flh = new FirebaseLogHelper(mActivity);
        flh.putString("screen_name", "listing");
        flh.putString("content_type", "article");
        flh.putString("main_tab", preferencesUtils.getStringResourceByName(mActivity, "main_tab"));
        flh.putString("bot_tab", "新聞");
        // The analytics scroll count is the page number just requested.
        flh.putInt("scr_count", pageNo);
        flh.logEvent("listing_scroll");
        FirebaseLogHelper flh1 = new FirebaseLogHelper(mActivity);
        flh1.putString("screen_name", "listing");
        flh1.putString("content_type", "article");
        flh1.putString("main_tab", preferencesUtils.getStringResourceByName(mActivity, "main_tab"));
        flh1.putString("bot_tab", "新聞");
        flh1.logEvent();
        // Analytics End

        Log.d(TAG, "loadMoreUrl = " + loadMoreUrl + pageNo);
        if (loadMoreItem.getHttpMethod().equalsIgnoreCase(POST)) {
            new HomePostAsyncTask(homePostCallback, loadMoreItem, "loadmore").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, loadMoreUrl + pageNo);
        } else if (loadMoreItem.getHttpMethod().equalsIgnoreCase(GET)) {
            new HomeGetAsyncTask(homeGetCallback, loadMoreItem, "loadmore").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, loadMoreUrl + pageNo);
        }
    }

    private void loadHomeListData() {
        Log.i(TAG, "focus reload HomeListData");
        // Requires homeList to be set. Its details list becomes homeItemList, so later insertions
        // into homeList.getDetails() also appear in homeItemList.
        layoutUtil.setHomeList(homeList);
        homeItemList = homeList.getDetails();
        // Fires every section request before the refresh spinner is stopped below.
        initRecContainer();
        if (refresh) {
            Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show();
            refresh = false;
            laySwipe.setRefreshing(false);
        }
    }

    /**
     * The first pass assigns ad slots and the second starts one request for each section.
     */
    private void initRecContainer() {
        int count = 1;
        for (HomeItem homeItem : homeItemList) {
            // The braceless if takes the whole if/else below as its body, so slots are handed out
            // only while count is at most 4. With sections A (adPosition), B, C (BLACK_VIDEO), D
            // (adPosition), E (adPosition), F (adPosition): A gets slot 1, C slot 2 (videoAdCount
            // 2), D slot 3, E slot 4, and F none.
            if (count <= 4)
                if (homeItem.getType().equalsIgnoreCase(BLACK_VIDEO)) {
                    adListingNumber++;
                    this.setVideoAdCount(count);
                    List<String> arrayList_name_pid = new ArrayList<>();
                    arrayList_name_pid.add(AdConstant.getListingFixed(count));
                    map_ad_name.put(homeItem.getId(), arrayList_name_pid);
                    count++;
                } else if (homeItem.getAdPosition() != null) {
                    List<String> arrayList_name_pid = new ArrayList<>();
                    arrayList_name_pid.add(AdConstant.getListingFixed(count));
                    count++;
                    map_ad_name.put(homeItem.getId(), arrayList_name_pid);
                    Log.d(TAG, "1map_ad_name " + map_ad_name.toString());
                }
        }
        // Each section without noMore overwrites the load-more target, so the last such section in
        // list order becomes the one that pages.
        for (HomeItem homeItem : homeItemList) {
            Log.i(TAG, "check ad position ::getType " + homeItem.getType());
            if (homeItem.getHttpMethod().equalsIgnoreCase(POST)) {
                if (!homeItem.getNoMore()) {
                    loadMoreUrl = homeItem.getUrl() + EncodeUtil.addHomeSuffix(POST, mActivity);
                    loadMoreItem = homeItem;
                }
                // POST sections go through the page-1 POST call whatever their type. Among GET
                // sections, only INDEX_SLIDER takes the index call, which has no page number.
                callPOSTAsync(homeItem, "normal");
            } else if (homeItem.getHttpMethod().equalsIgnoreCase(GET)) {
                if (!homeItem.getNoMore()) {
                    loadMoreUrl = homeItem.getUrl() + EncodeUtil.addHomeSuffix(GET, mActivity);
                    loadMoreItem = homeItem;
                }
                if (homeItem.getType().equalsIgnoreCase(INDEX_SLIDER)) {
                    callINDEXAsync(homeItem, "normal");
                } else
                    callGETAsync(homeItem, "normal");
            }
        }
    }


    /**
     * Builds the home-list callback and the two section callbacks. Both section callbacks store
     * results in listing, refresh the top three rows, and re-enable load-more.
     */
    private void initCallback() {
        homeListAsyncCallback = new NotificationAsyncTask.NotificationAsyncCallback() {
            @Override
            public void notificationResponse(String response) {
                Log.d(TAG, "response homelist= " + response);
                // An empty home-list response keeps the list (a swipe refresh only stops its
                // spinner). Otherwise the loaded-item tracking is reset, so the first-three rule
                // starts over for the new list.
                if (!response.isEmpty()) {
                    isLoadFirstThreeItem = false;
                    listingCheckLoaded = new HashMap<>();
                    homeList = GsonUtil.jsonToHomeList(response);
                    // Section requests start inside loadHomeListData, before the adapter is
                    // created on the next line. Their callbacks use mFocusListingAdapter, so they
                    // rely on arriving after this handler returns.
                    loadHomeListData();
                    mFocusListingAdapter = new FocusListingAdapter(mActivity, homeList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    mRecyclerView.setLayoutManager(layoutManager);
                    // When the tab is not visible, the adapter is not attached here; lazyLoad
                    // attaches it later.
                    if (isVisible) {
                        mRecyclerView.setAdapter(mFocusListingAdapter);
                    }
                    // map_ad_name was filled by initRecContainer during loadHomeListData, so the
                    // adapter receives it complete.
                    mFocusListingAdapter.setMapAdName(map_ad_name);

                } else if (refresh) {
                    refresh = false;
                    laySwipe.setRefreshing(false);
                }
            }
        };
        homePostCallback = new HomePostAsyncTask.HomePostCallback() {
            @Override
            public void homeResponse(String response, HomeItem homeItem, String loadType) {
                if (!response.isEmpty()) {
                    // The raw response is stored first, under the same key that parsed section
                    // types overwrite below. MINI_PROGRAM_MENU, WUHAN_PNEUMONIA and BLACK_VIDEO
                    // sections keep this raw string unless a parse succeeds and replaces it.
                    listing.put(homeItem.getType() + "_" + homeItem.getId(), response);
                    listingCheckLoaded.put(homeItem.getId(), homeItem.getType());
                    Log.d(TAG, "getid homeitem=" + homeItem.getId());
                    mFocusListingAdapter.setListing(listing);

                    if (loadType.equalsIgnoreCase("normal")) {
                        if (homeItem.getType().equalsIgnoreCase(MINI_PROGRAM_MENU)) {
                            try {
                                ArrayList<MiniProgram> miniProgramModels = (ArrayList<MiniProgram>) new Gson().fromJson(response, new TypeToken<ArrayList<MiniProgram>>() {
                                }.getType());
                                listing.put(homeItem.getType() + "_" + String.valueOf(homeItem.getId()), miniProgramModels);
                                // The section id is used directly as the adapter position to
                                // refresh.
                                mFocusListingAdapter.notifyItemChanged(homeItem.getId());
                                Log.d(TAG, "getid homeitem listing=" + listing.size());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (homeItem.getType().equalsIgnoreCase(WUHAN_PNEUMONIA)) {
                            try {
                                WuHanPneumoniaAreas wuHanPneumoniaAreas = new Gson().fromJson(String.valueOf(new JSONObject(response)), WuHanPneumoniaAreas.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (homeItem.getType().equalsIgnoreCase(BLACK_VIDEO)) {
                            VideoListing videoListing = GsonUtil.jsonToVideoListing(response);
                            layoutUtil.addTotalListing(homeItem.getId(), videoListing);
                            Log.d(TAG, "post videoListing=" + videoListing.getSegments().size());
                        } else {
                            ArticleListing articleListing = GsonUtil.jsonToArticleListing(response);
                            Log.d(TAG, "post articleListing=" + homeItem.getAdPosition());
                            Log.d(TAG, "post articleListing size=" + articleListing.getSegments().size());
                            layoutUtil.addTotalListing(homeItem.getId(), articleListing);
                            listing.put(homeItem.getType() + "_" + homeItem.getId(), articleListing);
                        }
                    } else {
                        // For load-more, the new page's segments are added to the stored
                        // ArticleListing's own segment list. The adapter already holds that
                        // object, so only the nested load-more adapter needs notifying. If the
                        // stored value is not an ArticleListing, the page is dropped.
                        try {
                            ArticleListing articleListing = GsonUtil.jsonToArticleListing(response);
                            if (listing.get(homeItem.getType() + "_" + homeItem.getId()) instanceof ArticleListing) {
                                ArticleListing be = (ArticleListing) listing.get(homeItem.getType() + "_" + homeItem.getId());
                                Log.d(TAG, "post articleListing be=" + be.getSegments().size());
                                be.getSegments().addAll(articleListing.getSegments());
                                layoutUtil.addTotalListing(homeItem.getId(), be);
                                Log.d(TAG, "post articleListing ad=" + be.getSegments().size());
                                mFocusListingAdapter.setListing(listing);
                                if (mFocusListingAdapter.getLoadMoreAdapter() instanceof ListingBigSmallContentAdapter) {
                                    ((ListingBigSmallContentAdapter) mFocusListingAdapter.getLoadMoreAdapter()).notifyDataSetChanged();
                                }
                                if (mFocusListingAdapter.getLoadMoreAdapter() instanceof ListingSmallContentAdapter) {
                                    ((ListingSmallContentAdapter) mFocusListingAdapter.getLoadMoreAdapter()).notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The top three rows are refreshed one by one as their sections load; a full
                    // refresh starts only once all three are in.
                    if (listingCheckLoaded.containsKey(0)) {
                        mFocusListingAdapter.notifyItemChanged(0);
                    }
                    if (listingCheckLoaded.containsKey(1)) {
                        mFocusListingAdapter.notifyItemChanged(1);
                    }
                    if (listingCheckLoaded.containsKey(2)) {
                        mFocusListingAdapter.notifyItemChanged(2);
                    }
                    if (listingCheckLoaded.containsKey(0) && listingCheckLoaded.containsKey(1) && listingCheckLoaded.containsKey(2)) {
                        isLoadFirstThreeItem = true;
                    }
                    mFocusListingAdapter.setListing(listing);
                    if (isLoadFirstThreeItem && loadType.equals("normal")) {
                        mFocusListingAdapter.notifyDataSetChanged();
                    }
                }
                // Runs even for an empty response, so a failed page does not block the next
                // load-more.
                loadmore = true;
            }
        };

        homeGetCallback = new HomeGetAsyncTask.HomeGetCallback() {

            @Override
            public void homeResponse(String response, HomeItem homeItem, String loadType) {
                if (!response.isEmpty()) {
                    Log.d(TAG, "getid homeitem listing loadmore=" + homeItem.getType() + "_" + homeItem.getId());
                    // Unlike the POST callback, the raw response is not stored here, except for
                    // WUHAN_PNEUMONIA.
                    mFocusListingAdapter.setListing(listing);
                    listingCheckLoaded.put(homeItem.getId(), homeItem.getType());
                    if (loadType.equalsIgnoreCase("normal")) {
                        if (homeItem.getType().equalsIgnoreCase(MINI_PROGRAM_MENU)) {
                            try {
                                ArrayList<MiniProgram> miniProgramModels = (ArrayList<MiniProgram>) new Gson().fromJson(response, new TypeToken<ArrayList<MiniProgram>>() {
                                }.getType());
                                listing.put(homeItem.getType() + "_" + homeItem.getId(), miniProgramModels);
                                Log.d(TAG, "getid homeitem listing=" + listing.size());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (homeItem.getType().equalsIgnoreCase(WUHAN_PNEUMONIA)) {
                            listing.put(homeItem.getType() + "_" + homeItem.getId(), response);
                            try {
                                WuHanPneumoniaAreas wuHanPneumoniaAreas = new Gson().fromJson(String.valueOf(new JSONObject(response)), WuHanPneumoniaAreas.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (homeItem.getType().equalsIgnoreCase(INDEX_SLIDER)) {
                            // The index slider response is parsed into an Index and kept under the
                            // section key.
                            Index index = GsonUtil.jsonToIndex(response);
                            listing.put(homeItem.getType() + "_" + homeItem.getId(), index);
                        } else if (homeItem.getType().equalsIgnoreCase(BLACK_VIDEO)) {
                            VideoListing videoListing = GsonUtil.jsonToVideoListing(response);
                            layoutUtil.addTotalListing(homeItem.getId(), videoListing);
                            listing.put(homeItem.getType() + "_" + homeItem.getId(), videoListing);
                            // With no segments, the callback returns at once, skipping the row
                            // refreshes and the loadmore reset below.
                            if (videoListing.getSegments().isEmpty()) {
                                return;
                            }
                            // The first BLACK_VIDEO row marks where the video block is spliced
                            // into homeList.
                            int blackVideoPosition = -1;
                            for (int j = 0; j < homeItemList.size(); j++) {
                                if (homeItemList.get(j).getType().equals(BLACK_VIDEO)) {
                                    blackVideoPosition = j;
                                    break;
                                }
                            }
                            HomeItem videoHeaderHomeItem = new HomeItem();
                            videoHeaderHomeItem.setType("videoHeader");
                            // Trace with the section at p = 3 and three segments: the header goes
                            // in at 3 and pushes the original row to 4. Two more BLACK_VIDEO rows
                            // are inserted at 4, so the video rows are 4, 5 and 6, and the
                            // "videoAD" row lands at 7.
                            homeList.getDetails().add(blackVideoPosition, videoHeaderHomeItem);
                            int videoPosition = blackVideoPosition + 1;
                            for (int j = 0; j < videoListing.getSegments().size(); j++) {
                                // The section's own BLACK_VIDEO row serves as the first video row,
                                // so only n - 1 more are added.
                                if (j == 0) {

                                } else {
                                    HomeItem blackVideoHomeItem = new HomeItem();
                                    blackVideoHomeItem.setType(BLACK_VIDEO);
                                    homeList.getDetails().add(videoPosition, blackVideoHomeItem);
                                }
                            }
                            // Maps each video row's adapter position to its segment in order, e.g.
                            // {4: s0, 5: s1, 6: s2}. The recycler and the adapter use the same
                            // map.
                            HashMap<Integer, VideoSegments> videoList = new HashMap<>();
                            for (VideoSegments videoSegments : videoListing.getSegments()) {
                                videoList.put(videoPosition, videoSegments);
                                Log.d(TAG, "videoPosition=" + videoPosition);
                                videoPosition++;
                            }

                            HomeItem videoADHomeItem = new HomeItem();
                            videoADHomeItem.setType("videoAD");
                            homeList.getDetails().add(videoPosition, videoADHomeItem);
                            mRecyclerView.setVideoSegments(videoList);
                            mFocusListingAdapter.setVideoListing(videoList);
                            mFocusListingAdapter.notifyDataSetChanged();
                        } else {
                            ArticleListing articleListing = GsonUtil.jsonToArticleListing(response);
                            layoutUtil.addTotalListing(homeItem.getId(), articleListing);
                            listing.put(homeItem.getType() + "_" + homeItem.getId(), articleListing);
                        }
                    } else {
                        // Same append-in-place rule as the POST callback, except the nested
                        // adapter is checked for null first.
                        try {
                            ArticleListing articleListing = GsonUtil.jsonToArticleListing(response);
                            if (listing.get(homeItem.getType() + "_" + homeItem.getId()) instanceof ArticleListing) {
                                ArticleListing be = (ArticleListing) listing.get(homeItem.getType() + "_" + homeItem.getId());
                                Log.d(TAG, "articleListing be=" + be.getSegments().size());
                                be.getSegments().addAll(articleListing.getSegments());
                                layoutUtil.addTotalListing(homeItem.getId(), be);
                                Log.d(TAG, "articleListing ad=" + be.getSegments().size());
                                mFocusListingAdapter.setListing(listing);
                                if (mFocusListingAdapter.getLoadMoreAdapter() != null) {
                                    Log.d(TAG, "getLoadMoreAdapter = " + mFocusListingAdapter.getLoadMoreAdapter());
                                    if (mFocusListingAdapter.getLoadMoreAdapter() instanceof ListingBigSmallContentAdapter) {
                                        ((ListingBigSmallContentAdapter) mFocusListingAdapter.getLoadMoreAdapter()).notifyDataSetChanged();
                                    }
                                    if (mFocusListingAdapter.getLoadMoreAdapter() instanceof ListingSmallContentAdapter) {
                                        ((ListingSmallContentAdapter) mFocusListingAdapter.getLoadMoreAdapter()).notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (listingCheckLoaded.containsKey(0)) {
                        mFocusListingAdapter.notifyItemChanged(0);
                    }
                    if (listingCheckLoaded.containsKey(1)) {
                        mFocusListingAdapter.notifyItemChanged(1);
                    }
                    if (listingCheckLoaded.containsKey(2)) {
                        mFocusListingAdapter.notifyItemChanged(2);
                    }
                    if (listingCheckLoaded.containsKey(0) && listingCheckLoaded.containsKey(1) && listingCheckLoaded.containsKey(2)) {
                        isLoadFirstThreeItem = true;
                    }
                    mFocusListingAdapter.setListing(listing);
                    if (isLoadFirstThreeItem && loadType.equals("normal")) {
                        mFocusListingAdapter.notifyDataSetChanged();
                    }
                }
                loadmore = true;
            }
        };
    }

    private void callPOSTAsync(HomeItem homeItem, String loadType) {
        // First-page request: the section URL, its POST suffix and the literal page "1". loadType
        // comes back in the callback to choose between the first-page and append branches.
        String path = homeItem.getUrl() + EncodeUtil.addHomeSuffix(POST, mActivity) + "1";
        Log.d(TAG, "url = " + path);
        new HomePostAsyncTask(homePostCallback, homeItem, loadType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
    }

    private void callGETAsync(HomeItem homeItem, String loadType) {
        String path = homeItem.getUrl() + EncodeUtil.addHomeSuffix(GET, mActivity) + "1";
        Log.d(TAG, "url = " + path);
        new HomeGetAsyncTask(homeGetCallback, homeItem, loadType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
    }

    private void callINDEXAsync(HomeItem homeItem, String loadType) {
        // The suffix is chosen by the INDEX_SLIDER key instead of the HTTP method, and no page
        // number is added.
        String path = homeItem.getUrl() + EncodeUtil.addHomeSuffix(INDEX_SLIDER, mActivity);
        Log.d(TAG, "url = " + path);
        new HomeGetAsyncTask(homeGetCallback, homeItem, loadType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
    }

    private void stopAutoSlide(int currentIndex, int lastIndex) {
        // Stops the focus helper's timer only when currentIndex has moved past lastIndex.
        if (currentIndex > lastIndex)
            NewsListFocusHelper.getInstance().timerStop();
    }

    @Override
    protected void lazyLoad() {
        // mFocusListingAdapter stays null until the first non-empty home-list response arrives.
        setAdapter(mRecyclerView, mFocusListingAdapter);
    }

    /**
     * Show No internet DialogFragment
     */
    private void showOfflineDialog(View view) {
        // Uses the platform fragment manager. Any dialog already tagged "dialog" is dismissed
        // first so only one is shown, and the transaction goes on the back stack.
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        Fragment prev = getActivity().getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            Log.d("test", "have prev");
            DialogFragment df = (DialogFragment) prev;
            df.dismiss();
        }
        ft.addToBackStack(null);

        // Create and show the dialog.
        DialogFragment newFragment = OfflineDialogFragment.newInstance(view, getActivity());
        newFragment.show(ft, "dialog");
    }

    private void showOfflineDialog() {
        try {
            // Retry sends the home-list request again without checking connectivity. Offline
            // reading opens DailyNewActivity with type "todayNews". Any exception while building
            // or showing the dialog is caught and printed.
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.no_network_title)
                    .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface d, int id) {
                            String mNotificationUrl = Constant.URL_HOME_LIST.replace("APPVERSION", SystemUtils.getVersionName(mActivity));
                            new NotificationAsyncTask(homeListAsyncCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,mNotificationUrl);
                            Log.i("test", "showOffline");
                        }
                    })
                    .setNegativeButton(R.string.offline_read, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(mActivity, DailyNewActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("type", "todayNews");
                            mActivity.startActivity(i);
                            mActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                        }
                    });
            dialog.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void enableScrollHeader() {
        try {
            // Only under MainActivity: the tab container scrolls away with the content and comes
            // back on any upward scroll. A failed lookup or cast is caught.
            if (getActivity() instanceof MainActivity) {
                LinearLayout tabLayout = getActivity().findViewById(R.id.tab_container);
                AppBarLayout.LayoutParams tabLayoutAppBarLayoutParams = (AppBarLayout.LayoutParams) tabLayout.getLayoutParams();
                tabLayoutAppBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void initInformationBar() {
        // Requests WUHAN_PNEUMONIA sections again through the page-1 path. The match here is
        // case-sensitive, unlike the other type checks.
        for (HomeItem homeItem : homeItemList) {
            if (homeItem.getType().equals(WUHAN_PNEUMONIA)) {
                if (homeItem.getHttpMethod().equalsIgnoreCase(POST)) {
                    callPOSTAsync(homeItem, "normal");
                } else if (homeItem.getHttpMethod().equalsIgnoreCase(GET)) {
                    callGETAsync(homeItem, "normal");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The information bar is reloaded only for request code 0, RESULT_OK and a true "CHANGED"
        // extra. Missing data counts as unchanged.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                Boolean isChanged = false;
                if (data != null) {
                    isChanged = data.getBooleanExtra("CHANGED", false);
                    Log.d(TAG, "changed:" + isChanged);
                }
                if (isChanged) {
                    initInformationBar();
                }
            }
        }
    }

    public ConstraintLayout getBoxLayout() {
        return boxLayout;
    }

    private int countHight(String position) {
        int posistion = 0;


        for (HomeItem homeItem : homeItemList) {
            posistion++;
            if (homeItem.getType().equalsIgnoreCase(position))
                break;
        }

        return 0;
    }

    /**
     * Returns the 1-based place of the first section whose type matches, ignoring case. If none
     * matches, it returns the list size; for an empty list, 0. It throws if homeItemList is still
     * null.
     */
    private int countPosistion(String path1) {
        int posistion = 0;
        for (HomeItem homeItem : homeItemList) {
            posistion++;
            if (homeItem.getType().equalsIgnoreCase(path1))
                break;
        }
        return posistion;
    }
}
