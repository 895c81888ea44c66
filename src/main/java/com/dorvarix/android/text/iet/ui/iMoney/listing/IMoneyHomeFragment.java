/*
 * Shows a paginated article list for one iMoney tab. After the view is created, a paper-info task
 * fetches a JSON list of issue dates. Its callback reverses the dates so the last JSON entry comes
 * first, then starts a page-1 article task whose callback builds the adapter. Scrolling near the
 * end fetches further pages for the selected date through a second callback that appends to the
 * same result list. Swipe-to-refresh resets the page counter and repeats the whole chain. Each
 * task is handed the callback field's value when it is constructed, so the callback must be
 * assigned before its task is created.
 */
package com.dorvarix.android.text.iet.ui.iMoney.listing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.adapter.iMoney.IMoneyHomeAdapter;
import com.dorvarix.android.text.iet.base.IMoneyHomeAsyncTask;
import com.dorvarix.android.text.iet.base.PaperInfoAsyncTask;
import com.dorvarix.android.text.iet.model.article.IMoneyResponseModel;
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.news.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Hilt base performs field injection of adUtil, which onCreate passes on to
 * NewsListFocusHelper; isVisible, isViewShown, setAdapter and lazyLoad also come from the base
 * chain.
 */
public class IMoneyHomeFragment extends Hilt_IMoneyHomeFragment {
    private String TAG = "IMoneyHomeFragment";
    private Context mContext;
    /**
     * Recycler View
     */
    private RecyclerView recyclerView;
    /**
     * Response for iMoney list
     */
    private IMoneyResponseModel iMoneyResponse;
    /**
     * Rebuilt by every initDateAndDataList call, so a refresh or retry always gets a callback that
     * clears and refills the date lists.
     */
    private PaperInfoAsyncTask.PaperInfoAsyncCallback paperInfoAsyncCallback;
    /**
     * Holds either the first-page callback from initAadpter or the append callback from
     * initLoadMore, whichever was assigned last; each new article task captures the current one.
     */
    private IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback iMoneyHomeAsyncTaskCallback;
    private IMoneyHomeAdapter adapter;
    /**
     * Next page to request: starts at 1, is raised by loadMoreMethod and is reset to 1 by
     * swipe-to-refresh.
     */
    private Integer page = 1;
    private PreferencesUtils preferencesUtils;
    /**
     * Gate that stops repeated load-more requests while scrolling; cleared when a request starts,
     * and set again by the response or a 5-second timer.
     */
    boolean loadmore = true;
    private FloatingActionButton mFab;
    /**
     * Topic indicate which tab page it is
     */
    private String mTopic = "";
    private String mApi = "";
    private ArrayList<String> dateList;
    private ArrayList<String> issueList;
    private ArrayList<Map<String, Object>> loadMoreResponse;
    private String skinChangeText;
    @Inject
    public AdUtil adUtil;
    NewsListFocusHelper  newsListFocusHelper ;

    /**
     * Static, so the date is shared by every instance of this fragment; it holds the date whose
     * pages load-more requests.
     */
    public static String selected = "";
    public boolean isShowing = false;
    /**
     * Set by swipe-to-refresh so the first-page callback knows to stop the spinner and show the
     * updated toast.
     */
    private Boolean refresh = false;
    private int scrolled = 0;
    /**
     * Swipe to refresh
     */
    private SwipeRefreshLayout refreshLagout;
    /**
     * Static creator
     */
    public static IMoneyHomeFragment newInstance(String api, String topic) {
        // The arguments are read back in onViewCreated, with "" as the default for either key.
        IMoneyHomeFragment imoneyHomeFragment = new IMoneyHomeFragment();
        Bundle args = new Bundle();
        args.putString("api", api);
        args.putString("topic", topic);
        imoneyHomeFragment.setArguments(args);
        return imoneyHomeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // Load preferences
        preferencesUtils = PreferencesUtils.getInstance(getContext());
        newsListFocusHelper = NewsListFocusHelper.getInstance(adUtil);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.i_money_fragment_home, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLagout = view.findViewById(R.id.refresh_layout);
        mFab = view.findViewById(R.id.fab);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated");

        skinChangeText = preferencesUtils.getSkinChange();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mApi = this.getArguments().getString("api", "");
        mTopic = this.getArguments().getString("topic", "");
        // The lists must exist before init(), because the paper-info callback clears and fills
        // them.
        dateList = new ArrayList<>();
        issueList = new ArrayList<>();
        loadMoreResponse = new ArrayList<>();
        init();
        initFab();
    }

    private void init() {
        initDateAndDataList();
        // Runs after initDateAndDataList so that the task is given the callback just built rather
        // than a null or earlier one.
        new PaperInfoAsyncTask(paperInfoAsyncCallback, mContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        recyclerView.addOnScrollListener(onScrollListener);

        refreshLagout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d(TAG, "onRefresh called from SwipeRefreshLayout");
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "paid_listing");
                firebaseLogHelper.putString("content_type", "article");
                firebaseLogHelper.putString("main_tab", mTopic);
                firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(mContext, "pay_zone"));
                firebaseLogHelper.logEvent("refresh");

                // A second event is logged with the same parameters through the no-argument
                // logEvent.
                firebaseLogHelper = new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "paid_listing");
                firebaseLogHelper.putString("content_type", "article");
                firebaseLogHelper.putString("main_tab", mTopic);
                firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(mContext, "pay_zone"));
                firebaseLogHelper.logEvent();
                refresh = true;
                // Resetting the page means load-more continues from page 2 after the fresh first
                // page; initDateAndDataList also brings back the first-page callback in place of
                // any load-more callback.
                page = 1;
                initDateAndDataList();
                new PaperInfoAsyncTask(paperInfoAsyncCallback, mContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Both the helper's end-of-list check and the gate must pass, so one scroll burst
            // triggers at most one request.
            if (newsListFocusHelper.isLastItemDisplaying(recyclerView) && loadmore) {
                loadmore = false;
                // The 5-second timer re-opens the gate even if no response ever arrives.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadmore = true;
                    }
                }, 5000);
                loadMoreMethod();

            }
            // The FAB appears while the user scrolls down (dy > 0) and hides while they scroll up;
            // dy == 0 leaves it unchanged.
            if (dy > 0) {
                mFab.setVisibility(View.VISIBLE);
            } else if (dy < 0) {
                mFab.setVisibility(View.GONE);
            }
        }
    };

    public void initDateAndDataList(){
        paperInfoAsyncCallback = new PaperInfoAsyncTask.PaperInfoAsyncCallback() {
            @Override
            public void PaperInfoResponse(ArrayList<String> asyncTaskResponse) {
                String element = "";
                // Only the first string in the response is parsed as the JSON document.
                if (asyncTaskResponse != null && asyncTaskResponse.size() != 0) {
                    element = asyncTaskResponse.get(0);
                }
                // The offline dialog is shown only when this tab is visible and there is no
                // connection.
                if (asyncTaskResponse == null || asyncTaskResponse.size() == 0) {
                    Log.d(TAG, "HAHAHA");
                    if (isVisible) {
                        if (!ConnectivityUtil.isConnected(getActivity())) {
                            showOfflineDialog();
                        }
                    }
                }
                if (asyncTaskResponse != null && asyncTaskResponse.size() != 0) {
                    Log.d(TAG, "not null");
                    try {
                        // Clearing first keeps a refresh or retry from appending duplicate dates.
                        dateList.clear();
                        issueList.clear();
                        JSONObject jsonRootObject = new JSONObject(element);
                        JSONArray jsonArray = jsonRootObject.getJSONArray("imoney");
                        Log.d(TAG, "not null " + jsonArray);
                        for (int el = 0; el < jsonArray.length(); el++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(el);
                            String date = jsonObject.getString("date");
                            dateList.add(date);
                            if (jsonObject.getString("issue") != null) {
                                issueList.add(jsonObject.getString("issue"));
                            }
                        }
                        // Both lists are reversed so the last JSON entry, whose date the first
                        // page request uses, comes first. A date and its issue stay at the same
                        // index as long as every entry added an issue.
                        Collections.reverse(dateList);
                        Collections.reverse(issueList);
                        // With no dates there is nothing to request, so the spinner stops here.
                        if (dateList.isEmpty()) {
                            refresh = false;
                            refreshLagout.setRefreshing(false);
                            return;
                        }
                        // The first-page callback must be assigned before the task below is
                        // constructed.
                        initAadpter();
                        // Always requests page 1 of the first date, whatever the page field holds.
                        new IMoneyHomeAsyncTask(iMoneyHomeAsyncTaskCallback, getContext(), dateList.get(0), mApi, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        refresh = false;
                        refreshLagout.setRefreshing(false);
                    }
                }
            }
        };
    }

    public void initAadpter() {
        iMoneyHomeAsyncTaskCallback = new IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback() {
            @Override
            public void iMoneyHomeResponse(IMoneyResponseModel asyncTaskResponse) {
                Log.d(TAG, "iMoneyResponse response ! " + asyncTaskResponse);

                if (asyncTaskResponse == null || asyncTaskResponse.getResult().size() == 0) {
                    Log.d(TAG, "HAHAHA");
                    refreshLagout.setRefreshing(false);

                }

                if (asyncTaskResponse != null && asyncTaskResponse.getResult().size() != 0) {
                    Log.d(TAG, "not null");
                    try {
                        // The result list kept here is the same one the adapter is built from, and
                        // load-more appends into it.
                        iMoneyResponse = asyncTaskResponse;
                        loadMoreResponse = iMoneyResponse.getResult();
                        // Load-more requests further pages for this date.
                        selected = dateList.get(0);
                        String newsDateDay = convertDate(dateList.get(0));

                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


                        adapter = new IMoneyHomeAdapter(getContext(), getActivity(), skinChangeText, recyclerView,
                                iMoneyResponse, mApi, dateList, issueList, newsDateDay, 0, isShowing, newsListFocusHelper);

                        // When the tab is hidden the adapter is only stored; lazyLoad later passes
                        // it to setAdapter once the tab becomes visible.
                        if(isVisible){
                            recyclerView.setAdapter(adapter);
                        }

                        if (refresh) {
                            refresh = false;
                            refreshLagout.setRefreshing(false);
                            Toast.makeText(getActivity(), "已成功更新", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IndexOutOfBoundsException e) {
                        Log.e("test", "iMoneyHomeFragment error ");
                    }

                }
            }
        };
    }
    /**
     * Sets the callback that appends the next page to the list
     * */
    public void initLoadMore() {
        iMoneyHomeAsyncTaskCallback = new IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback() {
            @Override
            public void iMoneyHomeResponse(IMoneyResponseModel asyncTaskResponse) {
                Log.d(TAG, "imoney load more response ! " + asyncTaskResponse);

                // The gate re-opens whether or not the page had results, so the user can scroll to
                // try again.
                if (asyncTaskResponse == null || asyncTaskResponse.getResult().size() == 0) {
                    Log.d(TAG, "HAHAHA");
                    loadmore = true;
                }

                if (asyncTaskResponse != null && asyncTaskResponse.getResult().size() != 0) {
                    Log.d(TAG, "not null");
                    loadmore = true;
                    // The count is taken before appending, so it is the position of the first new
                    // row. For example, 20 rows plus 10 fetched gives notifyItemRangeInserted(20,
                    // 10), covering rows 20 to 29.
                    int cursize = adapter.getItemCount();
                    for (int i = 0; i < asyncTaskResponse.getResult().size(); i++) {
                    }
                    // Appends into the list the adapter already holds, so no new adapter is
                    // needed.
                    iMoneyResponse.getResult().addAll(asyncTaskResponse.getResult());
                    Log.d(TAG, "cursize = " + cursize);
                    // tell adapter where data change
                    Log.i("test", "imoney load more after " + iMoneyResponse.getResult().size());
                    adapter.notifyItemRangeInserted(cursize, asyncTaskResponse.getResult().size());
                }
            }
        };
    }

    /**
     * LoadMore Method
     */
    private void loadMoreMethod() {
        Log.i(TAG, "loadmore run ! " + selected);
        Log.i(TAG, "loadmore run getTotalPage! " + iMoneyResponse.getTotalPage());

        // Requests go out only while pages remain: with getTotalPage() of 3, page goes 1→2, then
        // 2→3, and after that nothing more is requested.
        if (iMoneyResponse.getTotalPage() >= 2) {
            if (page < iMoneyResponse.getTotalPage()) {
                page++;
                // Falls back to the newest date if the shared selection is null.
                if (selected == null) {
                    if (!dateList.isEmpty()) {
                        selected = dateList.get(0);
                    }
                }
                // Swaps in the append callback before the task is built; the next refresh restores
                // the first-page callback.
                initLoadMore();
                new IMoneyHomeAsyncTask(iMoneyHomeAsyncTaskCallback, getContext(), selected, mApi, page).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

    }

    // Convert yyyyMMdd TO yyyy年MM月dd日(W)
    private String convertDate(String string) {
        String date = "";
        try {
            // The date prefix is added only for an eight-character input; otherwise only the
            // weekday is appended.
            if (string != null && string.length() == 8) {
                date += string.substring(0, 4) + "年" + string.substring(4, 6) + "月" + string.substring(6, 8) + "日";
            }
            SimpleDateFormat formatterOld = new SimpleDateFormat("yyyyMMdd");
            String[] weekDay = {"(日)", "(一)", "(二)", "(三)", "(四)", "(五)", "(六)"};
            Calendar cal = Calendar.getInstance();
            try {
                // If parsing fails, the calendar keeps the current time, so today's weekday is
                // used.
                cal.setTime(formatterOld.parse(string));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index of
            // 0 to 6; Sunday maps to "(日)" and Saturday to "(六)".
            int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (day < 0) {
                day = 0;
            }
            date += weekDay[day];
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Retry re-runs init(), which repeats the paper-info fetch. The other button opens
     * DailyNewActivity with type "todayNews" and a slide-in transition.
     */
    private void showOfflineDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.no_network_title)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        init();
                    }
                })
                .setNegativeButton(R.string.offline_read, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(getContext(), DailyNewActivity.class);
                        intent.putExtra("type","todayNews");
                        getContext().startActivity(intent);
                        ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    }
                })
                .create();
        dialog.show();
    }

    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 5) {
                Log.i("test", "now bottom ,load more");
            }
            return true;
        }
        return false;
    }


    @Override
    protected void lazyLoad() {
        // Runs through the base's visibility hook; only a visible tab attaches the adapter and
        // checks connectivity.
        if (isVisible) {
            setAdapter(recyclerView, adapter);

            Log.i("test", "lazy isViewShown:" + isViewShown + " topic " + mTopic);
            Log.i("test", "lazy isVisible:" + isVisible);

            if (!ConnectivityUtil.isConnected(getActivity())) {
                showOfflineDialog();
            }
        }
    }
    /**
     * Fab
     */
    private void initFab() {
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumping to the top also hides the FAB until the user scrolls down again.
                recyclerView.scrollToPosition(0);
                mFab.setVisibility(View.GONE);

                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                firebaseLogHelper.putString("screen_name", "paid_listing");
                firebaseLogHelper.putString("main_tab", mTopic);
                firebaseLogHelper.putString("bot_tab", "付費區");
                firebaseLogHelper.putString("content_type", "article");
                // news_date is included only once a date list has loaded.
                if (dateList != null && !dateList.isEmpty()) {
                    firebaseLogHelper.putString("news_date", dateList.get(0));
                }
                firebaseLogHelper.logEvent("back_top");
                firebaseLogHelper.logEvent();

            }
        });
    }
}
