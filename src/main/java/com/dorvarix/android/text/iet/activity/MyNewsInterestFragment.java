/*
 * Shows the logged-in user's chosen news topics as a paged article list, with a horizontal filter
 * bar, pull-to-refresh, infinite scroll and a layout-style toggle. After the view exists,
 * initCallback builds the fetch callbacks. Then init, run directly or through lazyLoad, requests
 * page 1 for all topics and the user's selected topic ids; that second callback chains to the full
 * topic list so the filter bar can be built from the two. Article pages are parsed into the shared
 * segments list and copied into the MyNewsHelper singleton's article list, which the list adapter
 * reads. The refresh flag, pageNo and selectFilterPosition are shared by every loader, and the
 * topic editor, started with request code 202, triggers a full reload when it returns OK.
 */
package com.dorvarix.android.text.iet.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.text.iet.adapter.FilterAdapter;
import com.dorvarix.android.text.iet.adapter.myNews.MyNewsAdapter;
import com.dorvarix.android.text.iet.adapter.MyNewsListAdapter;
import com.dorvarix.android.text.iet.adapter.MyNewsListChannelAdapter;
import com.dorvarix.android.text.iet.base.MyNewsAddUserSelectNewsAsyncTask;
import com.dorvarix.android.text.iet.base.MyNewsListArticleAsyncTask;
import com.dorvarix.android.text.iet.base.MyNewsListAsyncTask;
import com.dorvarix.android.text.iet.base.MyNewsListChannelAsyncTask;
import com.dorvarix.android.text.iet.base.TabBaseFragment;
import com.dorvarix.android.text.iet.model.MyNewsListChannelModel;
import com.dorvarix.android.text.iet.model.MyNewsSelectModel;
import com.dorvarix.android.text.iet.model.MySelectTitleModel;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity;
import com.dorvarix.android.text.iet.ui.member.personal.topick.MyTopickActivity;
import com.dorvarix.android.text.iet.ui.member.personal.topick.edit.CustomMyTopickActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.MyNewsHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.UrlUtil;
import com.dorvarix.android.text.iet.widget.view.EmptyRecyclerView;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.shuhart.stickyheader.StickyHeaderItemDecorator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Receives FilterAdapter taps through onFilterClick; the position it gets decides which topic id
 * each article request carries.
 */
@Deprecated
public class MyNewsInterestFragment extends TabBaseFragment implements FilterAdapter.OnFilterClickCallback {

    private static String TAG = "MyNewsInterestFragment";
    /**
     * Set to the host activity in onViewCreated, so it is null until then; init, toasts and
     * dialogs all read it.
     */
    private Context mContext;
    /**
     * Set in onCreate and passed to every UrlUtil.fetchApi call and to the list adapters.
     */
    private Activity mActivity;
    /**
     * MyNewsListChannel response
     */
    public MyNewsListChannelAsyncTask.AsyncTaskCallback channelAsyncTaskCallback;
    /**
     * MyNewsListAsyncTask response (All topic)
     */
    private MyNewsListAsyncTask.AsyncTaskCallback myNewsInterestAsyncTaskCallback;
    /**
     * MyNewsSelectList response (Selected topic)
     */
    private MyNewsListAsyncTask.AsyncTaskCallback myNewsSelectedAsyncTaskCallback;
    /**
     * MyNewsArticle API response
     */
    public MyNewsListArticleAsyncTask.AsyncTaskCallback myNewsListArticleAsyncTaskCallback;
    private MyNewsListAsyncTask.AsyncTaskCallback myNewsChannelSelected;
    private MyNewsListAsyncTask.AsyncTaskCallback myNewsInterest;

    /**
     * Handles every page-1 article request (init, refresh, filter change, style change) and
     * replaces the shown list; assigned by initCallback.
     */
    public UrlUtil.FetchApiCallback myNewsListArticleAsyncTaskCallback2;
    /**
     * Receives the user's selected topic ids and then chains the request for all topics.
     */
    private UrlUtil.FetchApiCallback selectTitleListAsyncTaskCallback;
    /**
     * Receives all topics and rebuilds the filter bar from those whose id is in selectIds.
     */
    public UrlUtil.FetchApiCallback allTitleListAsyncTaskCallback;
    /**
     * Receives pages after the first and appends them to segments.
     */
    public UrlUtil.FetchApiCallback loadMoreCallback;

    /**
     * Endpoint for all topics; set only by checkLoginGetUserInfo when the user is logged in.
     */
    private String getMyNewsListUrl;
    /**
     * Static, so values set by one instance stay visible to others. initTopicList appends "&id="
     * and a topic id to the article URL, while the fetchApi calls pass that suffix as a separate
     * argument.
     */
    public static String getMyNewsListChannelUrl, getMyNewsSelectListUrl, getMyNewsListArticleByIdUrl;
    private MyNewsHelper myNewsHelper;
    private PreferencesUtils preferencesUtils;
    /**
     * Cached from LoginUtils and SystemUtils by checkLoginGetUserInfo; userId and deviceId are
     * written to the log.
     */
    private String token, userId, deviceId;
    /**
     * Skin setting read from preferences and handed to MyNewsListAdapter when the article list is
     * built.
     */
    private String skinChangeText;
    private View rootView;
    private FancyButton login;
    private RelativeLayout loginLayout;
    private TextView image;
    private EmptyRecyclerView recyclerView;
    private NestedScrollView scrollView;
    private MyNewsListAdapter myNewsListadapter;
    /**
     * Rebuilt from each topic list response before being handed to MyNewsHelper.
     */
    private ArrayList<MyNewsSelectModel> myNewsListResponse;
    private MyNewsSelectModel myNewsSelectModel;
    /**
     * Static; reset to an empty list every time the view is created.
     */
    public static ArrayList<Map<String, Object>> myNewsListArticleResponse;
    /**
     * Static, so each newly created view replaces the pull-to-refresh layout for all instances;
     * callbacks use it to stop the spinner.
     */
    public static SwipeRefreshLayout refreshLagout;
    /**
     * Loading dialog created by init; the channel callback also dismisses it when present.
     */
    private ProgressDialog pd;
    private LinearLayout emptyTopickContainer;
    private RelativeLayout addTopickBtn;
    private MyNewsAddUserSelectNewsAsyncTask.AsyncTaskCallback addUserSelectNewsAsyncTaskCallback;

    private TextView backBtn;
    private TextView otherTopic;
    private TextView finishBtn;
    private FloatingActionButton fab;
    private RecyclerView filterRecyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Static sticky-header decorator that initArticleListAdapter removes from the article list.
     */
    public static StickyHeaderItemDecorator decorator;
    /**
     * Static top bar that initArticleListAdapter makes visible when it is gone.
     */
    public static ConstraintLayout myNewsListTopBar;

    private final int ONE_AD_POISTION = 3;
    private final int TWO_AD_POISTION = 10;
    private final int THREE_AD_POISTION = 17;
    private final int FOUR_AD_POISTION = 24;
    private final int FIVE_AD_POISTION = 31;
    private final int SIX_AD_POISTION = 38;
    private final int SEVEN_AD_POISTION = 45;
    private final int EIGHT_AD_POISTION = 52;

    private final int ONE_AD = 3;
    private final int TWO_AD = 9;
    private final int THREE_AD = 15;
    private final int FOUR_AD = 21;
    private final int FIVE_AD = 27;
    private final int SIX_AD = 33;
    private final int SEVEN_AD = 39;
    private final int EIGHT_AD = 45;

    /**
     * Set true only by pull-to-refresh. The first response callback that sees it resets it, stops
     * the spinner and shows a success toast or the offline dialog, so one refresh gives one toast.
     */
    private Boolean refresh = false;
    /**
     * 0 means all topics. A position p above 0 maps to tempTitles.get(p - 1) because the filter
     * bar puts "全部" first. Example: tempTitles [A, B] and p = 2 request B's id.
     */
    private int selectFilterPosition = 0;


    /**
     * Holds every page loaded since the last page-1 response: callback2 replaces it, and
     * loadMoreCallback appends to it.
     */
    private ArrayList<Map<String, Object>> segments;
    /**
     * Topic to jump to once the channel list is built; read from the fragment arguments and
     * cleared after use.
     */
    private String scrollToTopicName = "";

    private int scrolled = 0;

    /**
     * 1-based page of the current filter. init, refresh and a filter change reset it to 1;
     * loadMore raises it.
     */
    private int pageNo = 1;

    /*
    欄目所以列表
     */
    private ArrayList<String> titleNameList = new ArrayList<>();

    /*
    已選選題ID列表
     */
    private ArrayList<Integer> selectIds = new ArrayList<>();

    /**
     * Every topic from the all-topics request; filtered by selectIds into tempTitles.
     */
    private List<MyNewsSelectModel> allTitles = new ArrayList<>();

    /*
    已選選題
     */
    private List<MyNewsSelectModel> tempTitles;

    private MyNewsAdapter adapter;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so options
     * arrive through getArguments in onCreate instead.
     */
    public MyNewsInterestFragment() {

    }

    /**
     * Reads the optional scrollToTopicName argument (default empty) and caches the activity and
     * the PreferencesUtils and MyNewsHelper singletons that later steps use.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scrollToTopicName = getArguments().getString("scrollToTopicName", "");
        }

        mActivity = getActivity();
        preferencesUtils = PreferencesUtils.getInstance(getContext());
        myNewsHelper = MyNewsHelper.getInstance();
    }

    /**
     * Logs a screen event each time the tab resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        FirebaseLogHelper mFirebaseHelper = new FirebaseLogHelper(getContext());
        mFirebaseHelper.putString("screen_name", "mine");
        mFirebaseHelper.putString("content_type","article");
        mFirebaseHelper.putString("main_tab", "我的主題");
        mFirebaseHelper.putString("bot_tab", "我的");
        // If reading the style or the channel header titles throws, the exception is printed and
        // the event is still logged at the end with the fields already set.
        try {
            // The "low" style is reported as "none"; other styles are reported as they are.
            if (myNewsHelper.getSelectType().equals("low")) {
                mFirebaseHelper.putString("image_dis", "none");
            }
            else {
                mFirebaseHelper.putString("image_dis", myNewsHelper.getSelectType());
            }
            // Example: header titles [A, B] give the value "全部/A/B".
            mFirebaseHelper.putString("interest", "全部" + "/" + String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        mFirebaseHelper.logEvent();
    }

    /**
     * Only inflates the layout; views are bound in onViewCreated through rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferencesUtils.getSkinChange();
        rootView = inflater.inflate(R.layout.my_news_list_fragment, container, false);
        return rootView;
    }

    /**
     * Binds views and listeners, resets the article lists, builds the callbacks and starts the
     * first load, either through lazyLoad or directly through init.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated");
        mContext = getActivity();
        myNewsListTopBar = rootView.findViewById(R.id.my_news_list_top_bar);
        otherTopic = rootView.findViewById(R.id.otherTopic);
        otherTopic.setOnClickListener(otherTopicOnClick);
        image = rootView.findViewById(R.id.image);
        refreshLagout = rootView.findViewById(R.id.refresh_lagout);
        loginLayout = rootView.findViewById(R.id.login_layout);
        login = rootView.findViewById(R.id.login);
        finishBtn = rootView.findViewById(R.id.finish_btn);
        backBtn = rootView.findViewById(R.id.back);

        emptyTopickContainer = rootView.findViewById(R.id.empty_topick_container);
        addTopickBtn = rootView.findViewById(R.id.addTopickBtn);
        addTopickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, CustomMyTopickActivity.class);
                // Request code 202 is the one onActivityResult checks, so a saved topic change
                // reloads the page.
                startActivityForResult(i, 202);
            }
        });

        myNewsListResponse = new ArrayList<>();
        myNewsListArticleResponse = new ArrayList<>();
        segments = new ArrayList<>();

        // Empties MyNewsHelper's shared topic list before any new response fills it.
        myNewsHelper.getMyNewsListResponse().clear();

        // Pull-to-refresh logs a named "refresh" event plus a plain screen event, then reloads
        // page 1 of the current filter.
        refreshLagout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d(TAG, "onRefresh called from MyNewsInterestFragment");

                String header = String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle());
                String imageDis;
                if (myNewsHelper.getSelectType().equals("low")) {
                    imageDis = "none";
                }
                else {
                    imageDis = myNewsHelper.getSelectType();
                }
                FirebaseLogHelper mFirebaseHelper = new FirebaseLogHelper(getContext());
                mFirebaseHelper.putString("screen_name", "mine");
                mFirebaseHelper.putString("content_type","article");
                mFirebaseHelper.putString("main_tab", "我的主題");
                mFirebaseHelper.putString("bot_tab", "我的");
                mFirebaseHelper.putString("interest", "全部/" + header);
                mFirebaseHelper.putString("image_dis", imageDis);
                mFirebaseHelper.logEvent("refresh");
                FirebaseLogHelper mFirebaseHelper2 = new FirebaseLogHelper(getContext());
                mFirebaseHelper2.putString("screen_name", "mine");
                mFirebaseHelper2.putString("content_type","article");
                mFirebaseHelper2.putString("main_tab", "我的主題");
                mFirebaseHelper2.putString("bot_tab", "我的");
                mFirebaseHelper2.putString("interest", "全部/" + header);
                mFirebaseHelper2.putString("image_dis", imageDis);
                mFirebaseHelper2.logEvent();
                if(NetworkStateUtils.isInternetConnected(mContext)) {
                    // Logged-out users get the login overlay instead of a request.
                    if (!LoginUtils.isLogin(mContext)) {
                        initLoginPage();
                    }
                    else {
                        // refresh tells myNewsListArticleAsyncTaskCallback2 to stop the spinner
                        // and toast once page 1 arrives. pageNo goes back to 1, so later scrolling
                        // restarts from page 2.
                        refresh = true;
                        pageNo = 1;
                        // Position 0 sends an empty id for all topics; any other position sends
                        // the id of the tempTitles entry at position - 1.
                        if (selectFilterPosition == 0) {
                            UrlUtil.fetchApi(mActivity, getMyNewsListArticleByIdUrl, "POST", "&id=", pageNo, myNewsListArticleAsyncTaskCallback2);
                        }
                        else {
                            UrlUtil.fetchApi(mActivity, getMyNewsListArticleByIdUrl, "POST", "&id=" + tempTitles.get(selectFilterPosition - 1).getId(), pageNo, myNewsListArticleAsyncTaskCallback2);
                        }

                    }

                } else {
                    // Offline, no request is made, so the spinner is stopped here.
                    refreshLagout.setRefreshing(false);
                    showOfflineDialog();
                }
            }
        });

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setEmptyView(emptyTopickContainer);
        scrollView = rootView.findViewById(R.id.scrollView);
        filterRecyclerView = rootView.findViewById(R.id.recyclerview_filter_tag);
        // fab is assigned after this listener is installed, but before any scroll can reach it.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset is exactly the content height minus the
                // viewport height, the very bottom. Example: with 3000 px of content and a 1200 px
                // viewport, loadMore runs at scrollY 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()){
                    loadMore();
                }

                // The back-to-top button shows once the page is scrolled past 45 px and hides at
                // 45 or less; the visibility checks avoid resetting an unchanged state.
                if (scrollY > 45) {
                    if (fab.getVisibility() == View.GONE) {
                        fab.setVisibility(View.VISIBLE);
                    }
                }

                else {
                    if (fab.getVisibility() == View.VISIBLE) {
                        fab.setVisibility(View.GONE);
                    }
                }
            }
        });

        fab = getView().findViewById(R.id.fab);
        // Logs a "back_top" event and the screen event, then scrolls the page back to the top.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogHelper mFirebaseHelper = new FirebaseLogHelper(mActivity);
                mFirebaseHelper.putString("screen_name", "mine");
                mFirebaseHelper.putString("content_type","article");
                mFirebaseHelper.putString("main_tab", "我的主題");
                mFirebaseHelper.putString("bot_tab", "我的");
                mFirebaseHelper.putString("interest", "全部/" + String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                mFirebaseHelper.putString("image_dis", myNewsHelper.getSelectType());
                mFirebaseHelper.logEvent("back_top");
                mFirebaseHelper.logEvent();
                scrollView.smoothScrollTo(0,0);
            }
        });

        // initCallback assigns the fetch callbacks that init() passes to UrlUtil.fetchApi, so it
        // runs first. init() is skipped here when lazyLoad has already called it.
        initCallback();
        lazyLoad();
        // When the fragment is not visible, lazyLoad returns at once and init runs here. When the
        // user is logged out or offline, init also runs here and shows the login overlay or the
        // offline dialog.
        if (!(isVisible && isViewShown && LoginUtils.isLogin(mContext) && NetworkStateUtils.isInternetConnected(mContext))) {
            init();
        }
        // Lets the host toolbar scroll away with the content.
        enableScrollHideHeader(true);
    }

    /**
     * Requests the next page for the current filter. pageNo is raised before the request, and
     * loadMoreCallback lowers it again when that page comes back empty, so the next time the
     * bottom is reached the same page is asked for. Example: pageNo 2 becomes 3; an empty page 3
     * sets it back to 2.
     */
    private void loadMore(){
        pageNo++;
        if (selectFilterPosition == 0) {
            System.out.println("selectPostion one:"+selectFilterPosition);
            //all title
            UrlUtil.fetchApi(mActivity, getMyNewsListArticleByIdUrl, "POST", "&id=", pageNo, loadMoreCallback);

        } else {
            System.out.println("selectPostion two:"+(tempTitles.get(selectFilterPosition - 1).getId()));
            UrlUtil.fetchApi(mActivity, getMyNewsListArticleByIdUrl, "POST", "&id=" + tempTitles.get(selectFilterPosition - 1).getId(), pageNo, loadMoreCallback);

        }
    }

    /**
     * Rebuilds the filter bar for the selected-topic view; tempTitles keeps allTitles order, not
     * selection order. Example: allTitles [5 A, 7 B, 9 C] and selectIds [9, 5] give tempTitles [A,
     * C] and labels [全部, A, C], and tapping label 2 then requests id 9.
     */
    private void initFilterAdapter() {
        tempTitles = new ArrayList<>();
        for (MyNewsSelectModel item : this.allTitles) {
            if (selectIds.contains(item.getId())) {
                tempTitles.add(item);
            }
        }

        titleNameList.clear();
        for (MyNewsSelectModel item : tempTitles) {
            titleNameList.add(item.getName());
        }
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // "全部" goes in front after the names are added, so label p matches tempTitles entry p - 1.
        titleNameList.add(0,"全部");
        FilterAdapter filterAdapter= new FilterAdapter(mContext, titleNameList, this, "#", true);
        filterRecyclerView.setAdapter(filterAdapter);
    }

    /**
     * Creates the four UrlUtil fetch callbacks. Page 1 and later pages go to separate callbacks,
     * so only page 1 replaces the list.
     */
    private void initCallback(){
        myNewsListArticleAsyncTaskCallback2 = new UrlUtil.FetchApiCallback() {
            @Override
            public void responseString(String jsonString) {
                // A pending refresh is finished here even when the response is empty, so the
                // spinner stops before any parsing.
                if(refresh) {
                    refresh = false;
                    refreshLagout.setRefreshing(false);
                    if (NetworkStateUtils.isInternetConnected(mContext))
                        Toast.makeText(mContext, "已成功更新", Toast.LENGTH_SHORT).show();
                    else
                        showOfflineDialog();
                }
                // The shared list is cleared only once a page has been parsed. An empty response,
                // or a parse failure, leaves it and the adapter as they were.
                try{
                    if(!jsonString.isEmpty()) {
                        //json parse
                        Log.i(TAG, "MyNewsListArticleAsyncTask=" + jsonString);
                        Gson gson = new Gson();
                        Type type = new TypeToken<Map<String, Object>>() {
                        }.getType();
                        Map<String, Object> jsonData = gson.fromJson(jsonString, type);
                        // Keeps the page in the field so loadMoreCallback can append later pages
                        // to it.
                        segments = (ArrayList<Map<String, Object>>) jsonData.get("segments");
                        System.out.println("old segments list1:" + segments);
                        for(int i = 0 ; i < segments.size() ; i++){
                            // Gson reads untyped JSON numbers as Double. An id of 12345 therefore
                            // prints as "12345.0", and converting it back to a whole number restores
                            // "12345".
                            String articleIdString = String.valueOf(segments.get(i).get("articleId"));
                            // An absent or null articleId gives "null" from String.valueOf and is
                            // left as it is.
                            if(articleIdString != "null"){
                                String pareArticleIdString = String.valueOf((long) Double.parseDouble(articleIdString));
                                segments.get(i).put("articleId", pareArticleIdString);
                            }
                        }
                        System.out.println("old segments list2:" + segments);
                        System.out.println("old segment size =" + segments.size());

                        myNewsHelper = MyNewsHelper.getInstance();
                        // The helper list is cleared and refilled in place, then
                        // initArticleListAdapter builds a fresh adapter over it and scrolls to the
                        // top.
                        myNewsHelper.getMyNewsListArticleResponse().clear();
                        myNewsHelper.countResponeSizeAddAd(segments);
                        myNewsHelper.getMyNewsListArticleResponse().addAll(segments);
                        initArticleListAdapter();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        selectTitleListAsyncTaskCallback = new UrlUtil.FetchApiCallback() {
            @Override
            public void responseString(String jsonString) {
                // An empty response leaves selectIds and the filter bar unchanged and skips the
                // all-topics request.
                if (!jsonString.isEmpty()) {
                    Gson gSon = new Gson();
                    Type type = new TypeToken<List<MySelectTitleModel>>(){}.getType();
                    List<MySelectTitleModel> selectTitles = gSon.fromJson(jsonString, type);
                    selectIds.clear();
                    for (MySelectTitleModel item : selectTitles) {
                        selectIds.add(item.getMyNewsId());
                    }
                    // Get All Title
                    UrlUtil.fetchApi(mActivity, getMyNewsListUrl, "POST", allTitleListAsyncTaskCallback);
                }

            }
        };

        allTitleListAsyncTaskCallback = new UrlUtil.FetchApiCallback() {
            @Override
            public void responseString(String jsonString) {
                if (!jsonString.isEmpty()) {
                    Gson gSon = new Gson();
                    Type type = new TypeToken<List<MyNewsSelectModel>>(){}.getType();
                    // Replaces the whole topic list; the filter bar is rebuilt from it and the
                    // current selectIds.
                    allTitles = gSon.fromJson(jsonString, type);
                    initFilterAdapter();

                }
            }
        };

        loadMoreCallback = new UrlUtil.FetchApiCallback() {
            @Override
            public void responseString(String jsonString) {
                if(!jsonString.isEmpty()) {
                    //json parse
                    Log.i(TAG, "MyNewsListArticleAsyncTask=" + jsonString);
                    Gson gson = new Gson();
                    Type type = new TypeToken<Map<String, Object>>() {
                    }.getType();
                    Map<String, Object> jsonData = gson.fromJson(jsonString, type);
                    ArrayList<Map<String, Object>> segments = (ArrayList<Map<String, Object>>) jsonData.get("segments");
                    System.out.println("new segments list1:" + segments);
                    for(int i = 0 ; i < segments.size() ; i++){
                        String articleIdString = String.valueOf(segments.get(i).get("articleId"));
                        if(articleIdString != "null"){
                            String pareArticleIdString = String.valueOf((long) Double.parseDouble(articleIdString));
                            segments.get(i).put("articleId", pareArticleIdString);
                        }
                    }
                    System.out.println("new segments list2:" + segments);
                    // An empty page means there are no more articles: nothing is added and pageNo
                    // is stepped back.
                    if (!segments.isEmpty()){
                        // The new page joins the earlier pages, and the helper list is rebuilt
                        // from all of them. Example: 20 items on page 1 and 20 on page 2 leave 40
                        // segments.
                        MyNewsInterestFragment.this.segments.addAll(segments);
                        //adapter
                        myNewsHelper.getMyNewsListArticleResponse().clear();
                        myNewsHelper.countResponeSizeAddAd(MyNewsInterestFragment.this.segments);
                        myNewsHelper.getMyNewsListArticleResponse().addAll(MyNewsInterestFragment.this.segments);

                        // Only notifies the existing adapter, so the scroll position is kept;
                        // initArticleListAdapter would scroll to the top.
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }else{
                        pageNo --;
                    }
                }
            }
        };
    }

    /**
     * Full load for the current user. Online and logged in, it sets the endpoint URLs, resets the
     * filter to all topics and page 1, then requests page 1 and the selected topic ids. Logged
     * out, it shows the login overlay. Offline, it stops the spinner and shows the offline dialog,
     * whose retry button calls init again.
     */
    private void init() {
        if (NetworkStateUtils.isInternetConnected(mContext)) {
            // The loading dialog is dismissed within this same call on both online paths, not from
            // the response callbacks.
            pd = new ProgressDialog(mContext, R.style.StyledDialog);
            pd.setMessage("載入中");
            pd.show();
            if (!LoginUtils.isLogin(mContext)) {
                initLoginPage();
                pd.dismiss();
            }
            else {
                // Runs first because it assigns the URLs that the two requests below use.
                checkLoginGetUserInfo();
                initListStyleImage();
                skinChangeText = preferencesUtils.getSkinChange();
                selectFilterPosition = 0;
                pageNo = 1;
                UrlUtil.fetchApi(mActivity, getMyNewsListArticleByIdUrl, "POST", "&id=", pageNo, myNewsListArticleAsyncTaskCallback2);
                UrlUtil.fetchApi(mActivity, getMyNewsSelectListUrl, "POST", selectTitleListAsyncTaskCallback);

                pd.dismiss();
            }
        }
        else {
            refreshLagout.setRefreshing(false);
            showOfflineDialog();
        }

    }

    /**
     * Only builds myNewsInterestAsyncTaskCallback; the caller then starts a MyNewsListAsyncTask
     * with it. getIsNewTopic assigns the same field, so whichever ran last decides the handling.
     */
    private void getMyNewsList() {
        myNewsInterestAsyncTaskCallback = new MyNewsListAsyncTask.AsyncTaskCallback() {
            @Override
            public void AsyncTaskResponse(ArrayList<Map<String, Object>> response) {
                Log.d(TAG, "getMyNewsList response size! " + response.size());
                Log.d(TAG, "getMyNewsList response ! " + response);

                // An empty topic list ends a pending refresh and loads nothing further.
                if(response.isEmpty()){
                    if(refresh) {
                        refresh = false;
                        refreshLagout.setRefreshing(false);
                    }
                    Log.d(TAG, "HAHAHA");
                }
                if (!response.isEmpty()) {
                    try {
                        Log.d(TAG, "not null");
                        myNewsListResponse.clear();
                        int id;
                        String topicName;
                        String status;
                        boolean selected = false;
                        // Each map gives an id, a name and a status; every topic starts
                        // unselected.
                        for (int i = 0; i < response.size(); i++) {
                            id = Integer.parseInt(response.get(i).get("id").toString());
                            topicName = response.get(i).get("name").toString();
                            status = response.get(i).get("status").toString();

                            myNewsSelectModel = new MyNewsSelectModel(id, topicName, status, selected);
                            myNewsListResponse.add(myNewsSelectModel);
                        }
                        myNewsHelper.setMyNewsListResponse(myNewsListResponse);
                        // Any topic with status "NEW" sets the helper's new-topic flag. This code
                        // only ever sets the flag to true; it does not clear it.
                        for(int i = 0; i < myNewsHelper.getMyNewsListResponse().size(); i++) {
                            if (myNewsHelper.getMyNewsListResponse().get(i).getStatus().equals("NEW")) {
                                myNewsHelper.setTopicNew(true);
                                break;
                            }
                            else {
                                Log.i("ToggleSwitch", "ToggleSwitch 時序 " + myNewsHelper.getTopicNew());
                            }

                        }
                        Log.d(TAG, "Execute getMyNewsSelectList");
                        // The selected-list callback is assigned before the task is created,
                        // because the task is built with the field's current value.
                        getMyNewsSelectList();
                        new MyNewsListAsyncTask(myNewsSelectedAsyncTaskCallback, getMyNewsSelectListUrl)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Builds myNewsSelectedAsyncTaskCallback. A non-empty response replaces the helper's selected
     * list and refreshes the style icon, the style toggle and the topic-editor button; an empty
     * one only ends a pending refresh.
     */
    private void getMyNewsSelectList() {
        myNewsSelectedAsyncTaskCallback = new MyNewsListAsyncTask.AsyncTaskCallback() {
            @Override
            public void AsyncTaskResponse(ArrayList<Map<String, Object>> response) {
                Log.d(TAG, "getMyNewsSelectList response ! " + response);
                if(refresh) {
                    refresh = false;
                    refreshLagout.setRefreshing(false);
                    if (NetworkStateUtils.isInternetConnected(mContext))
                        Toast.makeText(mContext, "已成功更新", Toast.LENGTH_SHORT).show();
                    else
                        showOfflineDialog();
                }

                if (response.size() > 0) {
                    myNewsHelper.getMyNewsSelectListResponse().clear();
                    myNewsHelper.getMyNewsSelectListResponse().addAll(response);
                    Log.d(TAG, "getMyNewsSelectList response size! " + myNewsHelper.getMyNewsSelectListResponse().size());
                    skinChangeText = preferencesUtils.getSkinChange();
                    initListStyleImage();
                    styleChange();
                    otherTopic.setOnClickListener(otherTopicOnClick);

                }

            }
        };
    }

    /**
     * Logs an "interest_set" event, then opens the topic editor with request code 202;
     * onActivityResult reloads the page after a saved change.
     */
    View.OnClickListener otherTopicOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FirebaseLogHelper mFirebaseHelper = new FirebaseLogHelper(getContext());
            mFirebaseHelper.putString("screen_name", "mine");
            mFirebaseHelper.putString("content_type","article");
            mFirebaseHelper.putString("main_tab", "我的主題");
            mFirebaseHelper.putString("bot_tab", "我的");
            mFirebaseHelper.putString("interest", "全部/" + String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
            mFirebaseHelper.putString("image_dis", myNewsHelper.getSelectType());
            mFirebaseHelper.logEvent("interest_set");
            Intent myTitleBtn = new Intent(mContext, CustomMyTopickActivity.class);
            startActivityForResult(myTitleBtn, 202);
        }
    };

    /**
     * Builds myNewsListArticleAsyncTaskCallback for the AsyncTask article path. The helper list is
     * cleared before the response is checked, so an empty or null response leaves it empty and
     * falls back to loading the topic list, which chains to the selected list.
     */
    private void getMyNewsListArticleList() {
        myNewsListArticleAsyncTaskCallback = new MyNewsListArticleAsyncTask.AsyncTaskCallback() {
            @Override
            public void AsyncTaskResponse(ArrayList<Map<String, Object>> response) {
                if(refresh) {
                    refresh = false;
                    refreshLagout.setRefreshing(false);
                    if (NetworkStateUtils.isInternetConnected(mContext))
                        Toast.makeText(mContext, "已成功更新", Toast.LENGTH_SHORT).show();
                    else
                        showOfflineDialog();
                }
                if(myNewsListTopBar != null) {
                    int visibility = myNewsListTopBar.getVisibility();
                }

                myNewsHelper.getMyNewsListArticleResponse().clear();
                if (response != null && !response.isEmpty()) {

                    Log.i(TAG, "MyNewsListArticleAsyncTask=" + response);
                    Log.i(TAG, "MyNewsListArticleAsyncTask size=" + response.size());

                    myNewsHelper = MyNewsHelper.getInstance();
                    myNewsHelper.countResponeSizeAddAd(response);
                    myNewsHelper.getMyNewsListArticleResponse().addAll(response);

                    initArticleListAdapter();
                } else {
                    // The callback is assigned first, then the task that carries it is built and
                    // started.
                    getMyNewsList();
                    new MyNewsListAsyncTask(myNewsInterestAsyncTaskCallback, getMyNewsListUrl)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        };
    }

    /**
     * Builds channelAsyncTaskCallback, which copies the response into the local
     * MyNewsListChannelModel, stores it in MyNewsHelper and builds the channel list. The caller
     * must start MyNewsListChannelAsyncTask after this, as selectedFilterTag does.
     */
    public void getMyNewsListChannel() {
        channelAsyncTaskCallback = new MyNewsListChannelAsyncTask.AsyncTaskCallback() {
            @Override
            public void AsyncTaskResponse(com.dorvarix.android.text.iet.model.myNews.MyNewsListChannelModel channelResponse) {
                // The task delivers the myNews package model; its four parts are copied into the
                // model type that MyNewsHelper holds.
                MyNewsListChannelModel response = new MyNewsListChannelModel(channelResponse.getResponse(), channelResponse.getNameList(), channelResponse.getTitleList(), channelResponse.getHeadertitle());
                try{

                    Log.d(TAG, "channelAsync isEmpty!" + response.getResponse().isEmpty());
                    if (pd != null) {
                        pd.dismiss();
                    }
                    if(emptyTopickContainer != null) {
                        emptyTopickContainer.setVisibility(View.VISIBLE);
                    }
                    // The previous channel entries are cleared before the new response replaces
                    // them.
                    myNewsHelper.getMyNewsListChannelResponse().getResponse().clear();
                    Log.d(TAG, "channelAsync isEmpty!" + response.getResponse().isEmpty());
                    myNewsHelper.setMyNewsListChannelResponse(response);
                    boolean isEmpty = response.getResponse().isEmpty();
                    // Because refresh is reset here, the same block in initChannelAdapter then
                    // finds it false, so only one toast appears.
                    if(refresh) {
                        refresh = false;
                        refreshLagout.setRefreshing(false);
                        if (NetworkStateUtils.isInternetConnected(mContext))
                            Toast.makeText(mContext, "已成功更新", Toast.LENGTH_SHORT).show();
                        else
                            showOfflineDialog();
                    }

                    initChannelAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Same topic parsing as getMyNewsList, but without refresh handling or the chained select-list
     * request; it only stores the topics and sets the new-topic flag.
     */
    private void getIsNewTopic() {
        myNewsInterestAsyncTaskCallback = new MyNewsListAsyncTask.AsyncTaskCallback() {
            @Override
            public void AsyncTaskResponse(ArrayList<Map<String, Object>> response) {
                Log.d(TAG, "getMyNewsList response ! " + response);
                if (!response.isEmpty()) {
                    try {
                        Log.d(TAG, "not null");
                        myNewsListResponse.clear();
                        int id;
                        String topicName;
                        String status;
                        boolean selected = false;
                        for (int i = 0; i < response.size(); i++) {
                            id = Integer.parseInt(response.get(i).get("id").toString());
                            topicName = response.get(i).get("name").toString();
                            status = response.get(i).get("status").toString();

                            myNewsSelectModel = new MyNewsSelectModel(id, topicName, status, selected);
                            myNewsListResponse.add(myNewsSelectModel);
                        }
                        myNewsHelper.setMyNewsListResponse(myNewsListResponse);
                        for(int i = 0; i < myNewsHelper.getMyNewsListResponse().size(); i++) {
                            if (myNewsHelper.getMyNewsListResponse().get(i).getStatus().equals("NEW")) {
                                myNewsHelper.setTopicNew(true);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }


    private void initSelectListAdapter(ArrayList<Map<String, Object>> myNewsListArticleResponse) {

    }

    /**
     * Shows the flat article list: enables refresh, reveals the top bar and refreshes the style
     * icon and listeners. It then sets a new layout manager and a new MyNewsListAdapter over the
     * helper's article list and scrolls to the top. Any exception is printed and the remaining
     * steps are skipped.
     */
    private void initArticleListAdapter() {
        try {
            refreshLagout.setEnabled(true);
            if (myNewsListTopBar != null) {
                if (myNewsListTopBar.getVisibility() == View.GONE) {
                    myNewsListTopBar.setVisibility(View.VISIBLE);
                }
            }
            initListStyleImage();
            styleChange();
            otherTopic.setOnClickListener(otherTopicOnClick);

            skinChangeText = preferencesUtils.getSkinChange();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            myNewsListadapter = new MyNewsListAdapter(mActivity, skinChangeText, recyclerView, myNewsHelper.getMyNewsListArticleResponse());
            recyclerView.setAdapter(myNewsListadapter);
            scrollView.smoothScrollTo(0,0);

            // Removes the shared sticky-header decorator whenever the list has any decoration.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecoration(decorator);
                Log.d("test", "getItemDecorationCount: " + recyclerView.getItemDecorationCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the channel list: ends a pending refresh, keeps an existing layout manager, sets a
     * MyNewsListChannelAdapter over the helper's channel response and rebuilds the filter bar from
     * its header titles.
     */
    private void initChannelAdapter() {
        try {
            refreshLagout.setEnabled(true);
            if (refresh) {
                refresh = false;
                refreshLagout.setRefreshing(false);
                if (NetworkStateUtils.isInternetConnected(mContext)) {
                    Toast.makeText(mContext, "已成功更新", Toast.LENGTH_SHORT).show();
                }
                else {
                    showOfflineDialog();
                }
            }
            Log.d("ChannelResponse", myNewsHelper.getMyNewsListChannelResponse().getResponse().toString());

            if (recyclerView.getLayoutManager() == null){
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            }
            MyNewsListChannelAdapter adapter
                    = new MyNewsListChannelAdapter(mActivity, myNewsHelper.getMyNewsListChannelResponse(), myNewsHelper.getMyNewsListChannelResponse().getNameList());
            recyclerView.setAdapter(adapter);
            initFilterList();
            styleChange();

            // Posted so it runs after the current UI work, once the adapter is set. A topic passed
            // in the arguments is selected once and then cleared, so later rebuilds do not jump
            // again.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (!scrollToTopicName.equals("")) {
                        Log.d("initChannelAdapter", "scrollToTopicName = " + scrollToTopicName);
                        selectedFilterTag(scrollToTopicName);
                        scrollToTopicName = "";
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filter bar for the channel view: the header titles with "全部" in front, so label i + 1 is
     * header i. The titles are copied into a new list, leaving the helper's list unchanged.
     */
    private void initFilterList() {
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ArrayList<String> data = myNewsHelper.getMyNewsListChannelResponse().getHeadertitle();
        ArrayList<String> showList = new ArrayList<>(data);
        showList.add(0,"全部");
        FilterAdapter filterAdapter= new FilterAdapter(mContext, showList, this, "#", true);
        filterRecyclerView.setAdapter(filterAdapter);
    }



    /**
     * Called by FilterAdapter when a label is tapped. A tap on the current position does nothing.
     * Otherwise the page resets to 1 and page 1 of that filter is requested through callback2,
     * which replaces the list.
     */
    @Override
    public void onFilterClick(int selectedPosition) {
        if (selectFilterPosition != selectedPosition) {
            selectFilterPosition = selectedPosition;
            pageNo =1;
            if (selectedPosition == 0) {
                //all title
                checkLoginGetUserInfo();
                UrlUtil.fetchApi(mActivity, getMyNewsListArticleByIdUrl, "POST", "&id=",pageNo,  myNewsListArticleAsyncTaskCallback2);

            } else {
                UrlUtil.fetchApi(mActivity, getMyNewsListArticleByIdUrl, "POST", "&id=" + (tempTitles.get(selectedPosition - 1).getId()), pageNo, myNewsListArticleAsyncTaskCallback2);

            }

            // Redraws the labels after the selection has changed.
            if (filterRecyclerView.getAdapter() != null) {
                filterRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Selects a filter by header title name, as when the fragment is opened for a given topic.
     */
    public void selectedFilterTag(String tagName) {
        // Starts at 1 because filter index 0 is "全部". Header i maps to filter position i + 1.
        // Example: headers [A, B, C] and tag "B" give 2. "全部" or an unknown tag maps to 0.
        int selectedIndex = 1;
        // to find the position of header title name
        for (int i = 0; i < myNewsHelper.getMyNewsListChannelResponse().getHeadertitle().size(); i++) {
            if (myNewsHelper.getMyNewsListChannelResponse().getHeadertitle().get(i).equals(tagName)) {
                break;
            }
            selectedIndex++;
        }
        if (selectedIndex > myNewsHelper.getMyNewsListChannelResponse().getHeadertitle().size()) {
            selectedIndex = 0;
        }
        selectFilterPosition = selectedIndex;
        // Position 0 reloads the channel list; its callback is assigned before the task is built
        // with it.
        if (selectedIndex == 0) {
            // '全部'
            checkLoginGetUserInfo();
            getMyNewsListChannel();
            new MyNewsListChannelAsyncTask(channelAsyncTaskCallback, getMyNewsListChannelUrl)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {
            //to find the topic and show topic detail list
            initTopicList(selectedIndex);
        }


        // Moves the filter bar's selection to the chosen index and scrolls it into view.
        if (filterRecyclerView.getAdapter() != null) {
            ((FilterAdapter) filterRecyclerView.getAdapter()).setSelectedIndex(selectedIndex);
            filterRecyclerView.smoothScrollToPosition(selectedIndex);
            filterRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Installs the style toggle on the icon view. Each tap moves to the next style, requests the
     * current page and filter again through callback2 and updates the icon.
     */
    private void styleChange() {
        Log.d(TAG, "styleChange SelectType=" + myNewsHelper.getSelectType());
        try {
            View.OnClickListener styleChangeOnclick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick SelectType=" + myNewsHelper.getSelectType());
                    // cycle small -> large -> low -> small
                    switch (myNewsHelper.getSelectType()) {
                        case "small": {
                            myNewsHelper.setData("large");
                            break;
                        }
                        case "large": {
                            myNewsHelper.setData("low");
                            break;
                        }
                        // Any value other than small or large, including low, moves to small.
                        default: {
                            myNewsHelper.setData("small");
                            break;
                        }
                    }

                    if (selectFilterPosition == 0) {
                        UrlUtil.fetchApi(mActivity, getMyNewsListArticleByIdUrl, "POST", "&id=",pageNo,  myNewsListArticleAsyncTaskCallback2);
                    } else {
                        UrlUtil.fetchApi(mActivity, getMyNewsListArticleByIdUrl, "POST", "&id=" + tempTitles.get(selectFilterPosition - 1).getId(), pageNo, myNewsListArticleAsyncTaskCallback2);
                    }

                    initListStyleImage();
                }
            };
            image.setOnClickListener(styleChangeOnclick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only when the user is logged in, caches the login token, user id and device id and sets the
     * three endpoint URLs; when logged out, the fields keep their earlier values. Exceptions are
     * printed and swallowed.
     */
    private void checkLoginGetUserInfo() {
        try {
            if(LoginUtils.isLogin(mContext)) {
                token = LoginUtils.getToken();
                userId = LoginUtils.getUserId();
                deviceId = SystemUtils.getUUID(mContext);
                Log.i(TAG, "userId: " + userId);
                Log.i(TAG, "deviceId: " + deviceId);
                getMyNewsListUrl = "https://textapp.example/app/text-api-v5/mynews/getMyNewsList";
                getMyNewsSelectListUrl = "https://textapp.example/app/text-api-v5/mynews/getMyNewsSelectList";
                getMyNewsListArticleByIdUrl = "https://textapp.example/app/text-api-v5/mynews/getMyNewsArticleById";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the icon font from the app's assets and picks a glyph by style: one for large, one for
     * small, and a third for low or any other value. Does nothing before the icon view is bound.
     */
    private void initListStyleImage() {

        if(image != null) {
            switch (myNewsHelper.getSelectType()) {
                case "large": {
                    image.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                    image.setText(String.valueOf('\ue92a'));
                    break;
                }
                case "small": {
                    image.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                    image.setText(String.valueOf('\ue928'));
                    break;
                }
                default: {
                    image.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                    image.setText(String.valueOf('\ue929'));
                    break;
                }
            }
        }
    }

    /**
     * Opens the login screen; no result is awaited.
     */
    View.OnClickListener loginOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "Login");
            Intent loginIntent = new Intent(mContext, UserLoginRegActivity.class);
            startActivity(loginIntent);
        }
    };

    /**
     * Offline dialog. Retry runs init again, which shows this dialog again if the device is still
     * offline; offline read opens DailyNewActivity with type todayNews in a new task.
     */
    private void showOfflineDialog() {
        Log.d(TAG, "showOfflineDialog");
        AlertDialog a = new AlertDialog.Builder(mContext)
                .setMessage(R.string.no_network_title)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        init();
                    }
                })
                .setNegativeButton(R.string.offline_read, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        Intent intent = new Intent(getContext(), DailyNewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("type", "todayNews");
                        getContext().startActivity(intent);
                        ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    }
                })
                .create();
        a.show();
    }

    /**
     * Maps a filter index from the channel view to a topic id and loads that topic's articles
     * through the AsyncTask path. Example: header titles [A, B], topics [X, A, B] and
     * selectedIndex 2 match header B at topic index 2, and "&id=" plus B's id is appended to the
     * article URL.
     */
    private void initTopicList(int selectedIndex) {
        int topicIndex = 0;
        // to find the topic id then update the url
        for (int i = 0; i < myNewsHelper.getMyNewsListResponse().size(); i++) {
            if (myNewsHelper.getMyNewsListResponse().get(i).getName().equals(
                    myNewsHelper.getMyNewsListChannelResponse().getHeadertitle().get(selectedIndex - 1))) {
                break;
            }
            topicIndex++;
        }
        // topicIndex counts up until a name matches and equals the list size when nothing matches,
        // so the chosen header must exist in the topic list.
        String url = getMyNewsListArticleByIdUrl + "&id=" + myNewsHelper.getMyNewsListResponse().get(topicIndex).getId();
        // The callback is assigned before the task is built with it; the task also receives the
        // device UUID and "date".
        getMyNewsListArticleList();
        new MyNewsListArticleAsyncTask(myNewsListArticleAsyncTaskCallback, SystemUtils.getUUID(mContext), "date", url)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Variant of the AsyncTask article callback that always replaces the helper list with the
     * response, rebuilds the adapter and logs a listing screen event with its own tab fields.
     * Unlike getMyNewsListArticleList, it has no topic-list fallback for an empty response.
     */
    private void getMyNewsListArticleListBackBtn() {
        myNewsListArticleAsyncTaskCallback = new MyNewsListArticleAsyncTask.AsyncTaskCallback() {
            @Override
            public void AsyncTaskResponse(ArrayList<Map<String, Object>> response) {

                if(refresh) {
                    refresh = false;
                    refreshLagout.setRefreshing(false);
                    if (NetworkStateUtils.isInternetConnected(mContext))
                        Toast.makeText(mContext, "已成功更新", Toast.LENGTH_SHORT).show();
                    else
                        showOfflineDialog();
                }

                myNewsHelper.getMyNewsListArticleResponse().clear();

                Log.i(TAG, "MyNewsListArticleAsyncTask=" + response);

                myNewsHelper = MyNewsHelper.getInstance();
                myNewsHelper.countResponeSizeAddAd(response);

                myNewsHelper.getMyNewsListArticleResponse().addAll(response);

                initArticleListAdapter();
                FirebaseLogHelper mFirebaseHelper = new FirebaseLogHelper(getContext());
                mFirebaseHelper.putString("screen_name", "listing");
                mFirebaseHelper.putString("content_type", "article");
                mFirebaseHelper.putString("main_tab", "我的");
                mFirebaseHelper.putString("sub_tab", "我的新聞");
                mFirebaseHelper.putString("bot_tab", "新聞");
                if (myNewsHelper.getSelectType().equals("low")) {
                    mFirebaseHelper.putString("image_dis", "none");
                }
                else {
                    mFirebaseHelper.putString("image_dis", myNewsHelper.getSelectType());
                }
                mFirebaseHelper.logEvent();
            }
        };
    }

    /**
     * Toggles the login overlay. Logged in, it hides the overlay and enables pull-to-refresh;
     * logged out, it shows the overlay, disables pull-to-refresh and wires the login button. Does
     * nothing before the overlay view is bound.
     */
    private void initLoginPage() {
        if (loginLayout != null) {
            if (LoginUtils.isLogin(mContext)) {
                loginLayout.setVisibility(View.GONE);
                refreshLagout.setEnabled(true);
            }
            else if (!LoginUtils.isLogin(mContext)) {
                refreshLagout.setEnabled(false);
                loginLayout.setVisibility(View.VISIBLE);
                login.setOnClickListener(loginOnClick);
            }
        }
    }

    /**
     * Acts only when hosted by MainActivity and passed true: the toolbar then scrolls off with the
     * content and comes back as soon as the user scrolls back toward the top.
     */
    private void enableScrollHideHeader(Boolean bool) {
        try {
            if (getActivity() instanceof MainActivity) {
                final Toolbar toolbar  = getActivity().findViewById(R.id.toolbar);
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)toolbar.getLayoutParams();
                if (bool == true) {
                    layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab-visibility hook from TabBaseFragment, also called from onViewCreated. It acts only when
     * isVisible and isViewShown are set and the device is online: logged out, it shows the login
     * overlay, and logged in, it runs init. Offline, it does nothing; on the onViewCreated path,
     * init then shows the offline dialog.
     */
    @Override
    protected void lazyLoad() {
        Log.d(TAG, "lazyLoad!!!!! " + isViewShown + " isVisible " + isVisible);
        if (!isVisible) {
            return;
        }
        if(NetworkStateUtils.isInternetConnected(mContext)) {
            if((!LoginUtils.isLogin(mContext)) && isViewShown) {

                initLoginPage();
            }
            else if (LoginUtils.isLogin(mContext) && isViewShown) {
                init();
            }
        }
    }

    /**
     * Request 202 comes from both topic-editor launches. A saved change reloads everything through
     * init, then marks the host as changed; the cast requires the host activity to be a
     * MyTopickActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            init();
            ((MyTopickActivity)mContext).setChanged(true);
        }
    }
}
