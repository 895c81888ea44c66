/*
 * Shows a search result list. It builds a search URL from the keyword or stock id in the
 * arguments, fetches results through HomeListPostAsync and gets them back in listFinish, the
 * AsyncResponse callback. onCreate reads the arguments, and onViewCreated shows a loading dialog
 * and starts the first fetch. listFinish rebuilds the RecyclerView adapter with the first 20
 * results, plus an endless-scroll listener that pages in 20 more at a time from the same result
 * list. Swipe-to-refresh, searchClicked and advanceSearchClicked all read or replace the shared
 * url field and start a fetch, so the latest url decides what a refresh reloads.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.android.text.iet.adapter.listing.RecycleAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener;
import com.dorvarix.android.text.iet.base.HomeListPostAsync;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.util.navigation.FooterUtil;
import com.dorvarix.android.text.iet.widget.listener.RecyclerViewClickListener;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class SearchFragment extends Hilt_SearchFragment implements AsyncResponse, RecyclerViewClickListener {

    @Inject
    public AdUtil adUtil;
    /**
     * Delegate handed to each HomeListPostAsync so that results come back to this fragment's
     * callbacks.
     */
    private AsyncResponse mAsync = this;
    private Context mContext;
    private String url;
    private RecyclerView searchRecyclerView;
    private SwipeRefreshLayout laySwipe;
    private String keyword;
    private String column;
    private String author;
    private String stock;
    private String time;
    private String channel;
    private String channelCode;
    private String sectionCode;
    /**
     * Items currently shown: it starts as the first 20 results and grows by up to 20 on each
     * scroll page.
     */
    private ArrayList<Map<String, Object>> partOfResultList;
    private Boolean isAdvanceSearch;
    /**
     * Spinner positions and stock text from the last advanced search, passed to the adapter; it
     * stays null until advanceSearchClicked runs.
     */
    private Map<String, Object> advanceStatus;
    private ProgressDialog pd;
    LocalFileUtil localFile;
    private PreferencesUtils preferencesUtils;
    private IetApp application;
    private List<Map<String, Object>> paperDateMap = new ArrayList<>();
    private Map<String, Object> dateMap;
    private String today = "";
    private String ptDate = "";
    private String mtDate = "";
    private boolean isPrepared;
    private RecycleAdapter recycleAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Builds a new SearchFragment with no arguments and does not read the parcel; writeToParcel
     * writes nothing to read.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public SearchFragment createFromParcel(Parcel source) {
            return new SearchFragment();
        }

        @Override
        public SearchFragment[] newArray(int size) {
            return new SearchFragment[size];
        }
    };
    private Boolean relatedStock;

    /**
     * Set by the swipe listener so that the next listFinish shows the update toast and stops the
     * refresh spinner, which then clears it.
     */
    private Boolean refresh = false;
    /**
     * Index in the latest result list of the next item to page in. listFinish leaves it at 20, and
     * each onLoadMore adds 20, even past the end of the list.
     */
    int indexOfResultList;

    /**
     * Ad map passed to every adapter built in listFinish; the same instance is used for each
     * rebuild.
     */
    LinkedHashMap<Integer, Ad> adOutput_list = new LinkedHashMap<>();

    /**
     * Puts keyword, stockId and relatedStock into the arguments that onCreate reads, so instances
     * need to come from here.
     */
    public static final SearchFragment newInstence(Context mContext, String keyword, String stockId, boolean relatedStock) {
        final SearchFragment searchFragment = new SearchFragment();
        Bundle args = new Bundle(1);
        args.putString("stockId", stockId);
        args.putString("keyword", keyword);
        args.putBoolean("relatedStock", relatedStock);
        searchFragment.setArguments(args);
        return searchFragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity act = getActivity();
        if (act instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) act;
            // Hide the custom tab
            mainActivity.setShowCustomTab(false);
            mainActivity.initCustomTab();
        }

        mContext = getActivity();
        localFile = new LocalFileUtil(mContext);
        preferencesUtils = new PreferencesUtils(mContext);

        // getArguments() is used without a null check, so the bundle set by newInstence must be
        // present; missing keys fall back to empty strings and false.
        keyword = getArguments().getString("keyword", "");
        column = "";
        author = "";
        stock = getArguments().getString("stockId", "");
        relatedStock = getArguments().getBoolean("relatedStock", false);
        time = "";
        channel = "";
        isAdvanceSearch = false;

        if (getActivity() != null) {
            application = (IetApp) getActivity().getApplication();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();

        View rootView = inflater.inflate(R.layout.search_fragment, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Progress bar indicator
        pd = new ProgressDialog(getActivity(), R.style.StyledDialog);
        pd.setMessage("載入中");
        // The dialog stays up until listFinish or onDestroyView dismisses it; because it is
        // cancelable, the user can close it early.
        pd.show();
        pd.setCancelable(true);
        if (!pd.isShowing()) {
            pd.show();
        }

        //Default url with an empty keyword
        String _keyword = new String();
        // URL_SEARCH holds KEYWORD, USERID, DEVICEID and TOKEN placeholders, which are replaced by
        // the encoded term, the login values and the device id.
        url = Constant.URL_SEARCH.replace("KEYWORD", _keyword).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mContext)).replace("TOKEN", LoginUtils.getToken());

        if (this.keyword != null && !this.keyword.equalsIgnoreCase("")) {
            _keyword = encodeBase64(this.keyword);
            url = Constant.URL_SEARCH.replace("KEYWORD", _keyword).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mContext)).replace("TOKEN", LoginUtils.getToken());
        }

        // Runs after the keyword branch, so a non-empty stock id replaces the keyword: with
        // keyword "abc" and stockId "0005" the request searches "0005".
        if (this.stock != null && !this.stock.equalsIgnoreCase("")) {
            _keyword = encodeBase64(this.stock);
            url = Constant.URL_SEARCH.replace("KEYWORD", _keyword).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mContext)).replace("TOKEN", LoginUtils.getToken());
        }

        //Main page set up
        initMainPageSetUp();

        //Swipe to refresh
        initSwipe();

        //Load the list
        HomeListPostAsync getUFindMainPageList = new HomeListPostAsync(mContext);
        getUFindMainPageList.delegate = mAsync;

        // The result arrives in listFinish, which builds the list and dismisses the dialog.
        getUFindMainPageList.execute(url);
    }

    public void initMainPageSetUp() {
        // Header and footer are set only when MainActivity hosts the fragment; any exception they
        // throw is dropped so view creation goes on.
        try {
            if (getActivity() instanceof MainActivity) {
                HeaderUtil.mainPageHeaderSet((MainActivity) getActivity(), true, "searchReplace");
                FooterUtil.footerSet((MainActivity) getActivity(), "searchReplace");
            }
        } catch (Exception e) {

        }
    }

    public void sendScreenGA() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog if no results arrived, so it does not outlive the view.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroyView();
    }

    private void initSwipe() {
        laySwipe = (SwipeRefreshLayout) getView().findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(onSwipeToRefresh);

        laySwipe.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
    }

    /**
     * Reloads the current url, which a later search may have replaced; listFinish stops the
     * spinner because refresh is set.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = () -> {
        laySwipe.setRefreshing(true);
        refresh = true;

        HomeListPostAsync getUFindMainPageList = new HomeListPostAsync(mContext);
        getUFindMainPageList.delegate = mAsync;

        getUFindMainPageList.execute(url);
    };

    @Override
    public void DownloadFinish(Boolean isSuccess) {

    }

    @Override
    public void listFinish(final ArrayList<Map<String, Object>> output) {
        // The fetch can finish after the view is destroyed; without this check, findViewById would
        // be called on a null view.
        if (getView() == null) {
            return;
        }
        searchRecyclerView = (RecyclerView) getView().findViewById(R.id.search_recycle_view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        searchRecyclerView.setLayoutManager(linearLayoutManager);

        //Add channelCode for adUtil
        if (!output.isEmpty()) {
            // The codes come only from the first result, and the previous codes are kept when
            // output is empty; both go to the adapter for ads.
            channelCode = output.get(0).get("channelCode").toString();
            sectionCode = output.get(0).get("sectionId").toString();
        }

        partOfResultList = new ArrayList<>();
        // Copies at most the first 20 results: with 7 results the list holds 7, but
        // indexOfResultList still ends at 20.
        for (indexOfResultList = 0; indexOfResultList < 20; indexOfResultList++) {
            if (indexOfResultList < output.size() && output.size() != 0) {
                partOfResultList.add(output.get(indexOfResultList));
            }
        }

        //Use the stock id when there is no keyword
        if (keyword != null && !keyword.isEmpty()) {
            // The stock id is used when keyword is null or empty.
            recycleAdapter = new RecycleAdapter(mContext, getActivity(), partOfResultList, "advanceSearch", keyword, this, isAdvanceSearch, advanceStatus, output.size(), adOutput_list, channelCode, sectionCode, "搜尋", adUtil);
        } else {
            // Same adapter setup as the keyword branch, but labelled with the stock value, which
            // after an advanced search is the encoded stock text.
            recycleAdapter = new RecycleAdapter(mContext, getActivity(), partOfResultList, "advanceSearch", stock, this, isAdvanceSearch, advanceStatus, output.size(), adOutput_list, channelCode, sectionCode, "搜尋", adUtil);
        }

        searchRecyclerView.setAdapter(recycleAdapter);

        //Set scroll listeners
        if (scrollListener != null) {
            // Each fetch builds a new listener tied to its own output list; removing the old one
            // stops it from adding stale results to the new adapter's list.
            searchRecyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                ArrayList<Map<String, Object>> temPartOfResultList = new ArrayList<>();

                //Take the next 20 items
                int startIndex = indexOfResultList;
                // Walks exactly 20 indices and copies only those inside the list. With 45 results,
                // pages add 20, then 5, then nothing, while the index keeps rising.
                while (indexOfResultList < startIndex + 20) {
                    if (indexOfResultList < output.size() && output.size() != 0) {
                        temPartOfResultList.add(output.get(indexOfResultList));
                    }
                    indexOfResultList++;
                }

                //Load more feeds each scroll
                int curSize = recycleAdapter.getItemCount();

                // curSize was read before this append, so the insert notice below starts at the
                // first new row; an empty page reports a zero-length range.
                partOfResultList.addAll(temPartOfResultList);

                recycleAdapter.notifyItemRangeInserted(curSize, temPartOfResultList.size());

            }
        };
        searchRecyclerView.addOnScrollListener(scrollListener);

        //Refreshing process
        if (refresh) {
            // Only a fetch started by a swipe reaches here; clearing the flag means later searches
            // show no toast.
            Toast.makeText(mContext, R.string.updateSucess, Toast.LENGTH_SHORT).show();
            refresh = false;
            laySwipe.setRefreshing(false);
        }

        //Dismiss the progress bar
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    public void getImageList(List<Object> output) {
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isOnVisible) {
            return;
        }
    }

    @Override
    public void objectFinish(Map<String, Object> output, String type) {
    }

    @Override
    public void advanceSearchClicked(View v, String keyword) {
        // Passed to each adapter that listFinish builds after this point.
        isAdvanceSearch = true;

        EditText keywordET = (EditText) v.findViewById(R.id.searchView);
        //Spinner setup
        Spinner timeSpinner = (Spinner) v.findViewById(R.id.timeSearch);
        Spinner channelSpinner = (Spinner) v.findViewById(R.id.channelSearch);
        Spinner columnSpinner = (Spinner) v.findViewById(R.id.columnSearch);
        Spinner authorSpinner = (Spinner) v.findViewById(R.id.authorSearch);

        EditText stockET = (EditText) v.findViewById(R.id.stock);

        // Position 0 means no choice and leaves the filter empty; any other choice stores the
        // URL-encoded label.
        if (columnSpinner.getSelectedItemPosition() != 0) {
            column = encodeBase64(columnSpinner.getSelectedItem().toString());
        } else {
            column = "";
        }

        if (authorSpinner.getSelectedItemPosition() != 0) {
            author = encodeBase64(authorSpinner.getSelectedItem().toString());
        } else {
            author = "";
        }

        // stock is overwritten with the encoded text, so a later listFinish with no keyword labels
        // the adapter with it.
        stock = encodeBase64(stockET.getText().toString());
        // spinnerSwitchCase turns the positions into codes; for example, position 2 gives "7d" for
        // time and "010" for channel.
        time = spinnerSwitchCase(timeSpinner.getSelectedItemPosition(), "Time");
        channel = spinnerSwitchCase(channelSpinner.getSelectedItemPosition(), "Channel");

        //Use the keyword parameter rather than the EditText
        String _keyword = encodeBase64(keyword);

        // A new map each call, holding the raw spinner positions and stock text for the adapter
        // rather than encoded values.
        advanceStatus = new HashMap<>();

        advanceStatus.put("column", columnSpinner.getSelectedItemPosition());
        advanceStatus.put("author", authorSpinner.getSelectedItemPosition());
        advanceStatus.put("time", timeSpinner.getSelectedItemPosition());
        advanceStatus.put("channel", channelSpinner.getSelectedItemPosition());
        advanceStatus.put("stock", stockET.getText().toString());

        //Reset the URL, with the chosen time as the search's range
        url = Constant.URL_SEARCH.replace("KEYWORD", _keyword).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mContext)).replace("TOKEN", LoginUtils.getToken())
                + "&range=" + time;

        // The range parameter is always added and is empty when the time spinner is at position 0;
        // position 3 yields "&range=1m".
        HomeListPostAsync getUFindMainPageList = new HomeListPostAsync(mContext);
        getUFindMainPageList.delegate = mAsync;
        getUFindMainPageList.execute(url);
    }

    /**
     * Maps a spinner position to a request code by ActionType: "Time", compared ignoring case,
     * picks the time codes, and any other value picks the channel codes. Position 0 and positions
     * outside 0 to 6 give an empty string. For Time, positions 1 to 6 give today, 7d, 1m, 3m, 6m
     * and 1y.
     */
    public String spinnerSwitchCase(int SelectedItemPosition, String ActionType) {
        String urlString = "";

        switch (SelectedItemPosition) {
            case 0:
                urlString = "";
                break;
            case 1:
                urlString = ActionType.equalsIgnoreCase("Time") ? "today" : "008001,010001,004002,005004,008002,009007,009009";
                break;
            case 2:
                urlString = ActionType.equalsIgnoreCase("Time") ? "7d" : "010";
                break;
            case 3:
                urlString = ActionType.equalsIgnoreCase("Time") ? "1m" : "004";
                break;
            case 4:
                urlString = ActionType.equalsIgnoreCase("Time") ? "3m" : "005";
                break;
            case 5:
                urlString = ActionType.equalsIgnoreCase("Time") ? "6m" : "001,004001,010008";
                break;
            case 6:
                urlString = "1y";
                break;
        }

        return urlString;
    }

    @Override
    public void searchClicked(View v, int position, String keyword) {
        // Stored so that a later listFinish labels the adapter with this keyword rather than the
        // stock value.
        this.keyword = keyword;

        //Reset the URL
        String _keyword = encodeBase64(keyword);
        // Unlike advanceSearchClicked, this URL has no range parameter, so a plain search drops
        // any earlier time filter, and a refresh then reloads this url.
        url = Constant.URL_SEARCH.replace("KEYWORD", _keyword).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mContext)).replace("TOKEN", LoginUtils.getToken());

        HomeListPostAsync getUFindMainPageList = new HomeListPostAsync(mContext);
        getUFindMainPageList.delegate = mAsync;
        getUFindMainPageList.execute(url);
    }

    @Override
    public void processFinish(Map<String, Object> output) {
    }

    // URL-encodes the given text
    public String encodeBase64(String url) {
        // The one-argument URLEncoder.encode uses the platform default charset: a space becomes
        // "+" and non-ASCII characters become percent-escaped bytes.
        return URLEncoder.encode(url);
    }
}
