/*
 * Shows a two-column grid of video entries fetched page by page from a URL passed in the fragment
 * arguments, with swipe-to-refresh and endless scrolling. onCreate builds the base URL from the
 * arguments, and onViewCreated starts the first fetch tagged raltimeList and shows a progress
 * dialog. The async task reports back through objectFinish. A raltimeList result rebuilds the
 * adapter, ad positions, scroll listener and span lookup, while a loadmore result appends to the
 * existing list and recomputes ads. pageNo, realtimeInfo and list_adPosition are shared between
 * these paths and the listeners they install.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.adapter.tv.VideoPageAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener;
import com.dorvarix.android.text.iet.base.LifecycleHandler;
import com.dorvarix.android.text.iet.base.RelatedStocksAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class VideoFragment extends Hilt_VideoFragment implements AsyncResponse {

    private static final String DATA_NAME = "name";
    private static final String DATA_URL = "url";
    private static final String DATA_VIDEO = "dataVideo";
    private static final String DATA_HEADER_NAME = "headerName";

    /**
     * Item positions that hold ads. The span lookup reads this field on every call, so reassigning
     * it in the load-more branch changes the layout without installing a new lookup.
     */
    private ArrayList<Integer> list_adPosition;
    private GridLayoutManager gridLayoutManager;
    private boolean isPrepared;
    private Context mContext;
    private String title = "";
    private String url;
    private String sectionCode;
    private String channelCode;
    /**
     * Delegate handed to every RelatedStocksAsyncTask so that results return to objectFinish.
     */
    private AsyncResponse mAsync = this;
    private RecyclerView listRecyclerView;
    private VideoPageAdapter recycleAdapter;
    private ArrayList<Map<String, Object>> typeOutput = new ArrayList<>();
    /**
     * Segments received so far; the same list object given to the adapter is later appended to in
     * place by load-more results.
     */
    private ArrayList<Map<String, Object>> realtimeInfo;
    ProgressDialog mProgressDialog;
    private SwipeRefreshLayout laySwipe;
    /**
     * Set by a swipe refresh and cleared when its raltimeList result arrives, so the success toast
     * follows only a user refresh.
     */
    private Boolean refresh = false;
    /**
     * One-based page number appended to url; it is reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private int pageNo = 1;
    LocalFileUtil localFile;

    private String headerName;

    private PreferencesUtils preferencesUtils;
    private Boolean checkSimpleMode;

    @Inject
    public AdUtil adUtil;
    private IetApp application;

    private FloatingActionButton fab;
    /**
     * Stores title, url, the video flag and the header name in the arguments bundle, which
     * onCreate reads back; the colours are set on the fragment directly.
     */
    public static VideoFragment newInstance(String title, int indicatorColor,
                                            int dividerColor, int icon, Context context,
                                            String url, Boolean videoContent, String headerName) {

        VideoFragment fragment = new VideoFragment();
        fragment.setTitle(title);
        fragment.setIndicatorColor(indicatorColor);
        fragment.setDividerColor(dividerColor);
        Bundle bundle = new Bundle();
        bundle.putString(DATA_NAME, title);
        bundle.putString(DATA_URL, url);
        bundle.putBoolean(DATA_VIDEO, videoContent);
        bundle.putString(DATA_HEADER_NAME, headerName);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, so the hosting MainActivity has its custom tab turned off
        // and re-initialized first.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setShowCustomTab(false);
            ((MainActivity) getActivity()).initCustomTab();
        }
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Arguments are expected to come from newInstance; if getArguments returned null here, the
        // call would throw.
        title = this.getArguments().getString(DATA_NAME);
        // Example: a url argument "list" gives "list?" followed by the
        // Constant.getEncryptContent() text and "&appVersion=APPVERSION&os=android&page=". A
        // request for page 1 then ends in "&page=1".
        url = this.getArguments().getString(DATA_URL) + "?" + Constant.getEncryptContent() + "&appVersion=APPVERSION&os=android&page=";
        headerName = this.getArguments().getString(DATA_HEADER_NAME);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        // Simple mode is on when the stored setting equals 開啟, ignoring case; when it is on, ads
        // and full-row spans are skipped.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        localFile = new LocalFileUtil(mContext);
        // APPVERSION was inserted above as a placeholder, so the real version name replaces it
        // here.
        url = url.replace("APPVERSION", SystemUtils.getVersionName(mContext));
        if (getActivity()!=null) {
            application = (IetApp) getActivity().getApplication();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only when this fragment is marked visible, and the app is neither in the foreground nor
        // visible, does it start the application's background wait timer.
        if (isVisible) {
            if (!LifecycleHandler.isApplicationInForeground() && !LifecycleHandler.isApplicationVisible()) {
                application.startWaitInBackgroundTimer();
            }
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initSwipe();

        // getView is non-null here because onCreateView has already returned the inflated layout.
        listRecyclerView = getView().findViewById(R.id.homelist_recycle_view);
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        listRecyclerView.setLayoutManager(gridLayoutManager);

        RelatedStocksAsyncTask asyncTask = new RelatedStocksAsyncTask(mContext);
        asyncTask.delegate = mAsync;
        // The tag raltimeList routes the result in objectFinish to the full rebuild branch; pageNo
        // is 1 on the first load.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url + pageNo, "raltimeList");
        // The dialog is dismissed in objectFinish when the raltimeList result arrives; until then
        // the user can cancel it.
        mProgressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        mProgressDialog.setMessage("載入中");
        mProgressDialog.show();
        mProgressDialog.setCancelable(true);

        // lazyLoad requires isPrepared, so it must run after the view setup above.
        isPrepared = true;
        lazyLoad();
    }

    private void initSwipe() {
        laySwipe = getView().findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    /**
     * Refresh restarts from page 1 with the raltimeList tag, so objectFinish replaces the adapter
     * instead of appending. Setting refresh to true makes that branch show a toast and stop the
     * spinner.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            laySwipe.setRefreshing(true);
            refresh = true;
            pageNo = 1;
            RelatedStocksAsyncTask asyncTask = new RelatedStocksAsyncTask(mContext);
            asyncTask.delegate = mAsync;
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url + pageNo, "raltimeList");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        preferencesUtils.getSkinChange();

        return inflater.inflate(R.layout.home_page_fragment, container, false);
    }

    protected void lazyLoad() {
        // Proceeds only when the view is set up and isVisible is true; otherwise it returns
        // without calling sendGA.
        if (!isPrepared || !isVisible)
            return;
        sendGA();


    }

    private void sendGA() {
    }

    @Override
    public void processFinish(Map<String, Object> output) {

    }

    @Override
    public void DownloadFinish(Boolean result) {
    }

    @Override
    public void listFinish(ArrayList<Map<String, Object>> output) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void objectFinish(Map<String, Object> output, String tag) {

        // Re-read on every result, so a simple-mode change between pages affects both ads and
        // spans.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        if (tag.equalsIgnoreCase("raltimeList")) {
            // A missing segments entry is treated as an empty list.
            realtimeInfo = (ArrayList<Map<String, Object>>) output.get("segments");
            if (realtimeInfo == null) {
                realtimeInfo = new ArrayList<>();
            }

            if (realtimeInfo != null && !realtimeInfo.isEmpty()) {
                // Channel and section codes come from the first segment only and are passed to the
                // adapter.
                this.channelCode = realtimeInfo.get(0).get("channelCode").toString();
                this.sectionCode = realtimeInfo.get(0).get("sectionId").toString();
            }

            int[] fixedADPosition = AdConstant.getFixedVideoAdPosition();
            // Positions depend on the item count and the fixed video ad positions. In simple mode
            // adOutputMap stays empty, so the adapter receives no ads.
            list_adPosition = adUtil.getListADPosition(realtimeInfo.size(), fixedADPosition);
            LinkedHashMap<Integer,Ad> adOutputMap = new LinkedHashMap<>();
            if (!checkSimpleMode) {
                adUtil.setADPosition(realtimeInfo, adOutputMap, list_adPosition);
            }

            recycleAdapter = new VideoPageAdapter(mContext, realtimeInfo, title, headerName, adOutputMap, channelCode, sectionCode, adUtil);
            listRecyclerView.setAdapter(recycleAdapter);

            // Clearing first keeps one endless listener per rebuild. Otherwise each refresh would
            // add another listener, and a single scroll could request several pages.
            listRecyclerView.clearOnScrollListeners();
            listRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // pageNo is incremented before the URL is built, so the first load-more asks
                    // for page 2; this request uses AsyncTask.execute and its default executor.
                    RelatedStocksAsyncTask asyncTask = new RelatedStocksAsyncTask(mContext);
                    asyncTask.delegate = mAsync;
                    pageNo += 1;
                    asyncTask.execute(url + pageNo, "loadmore");
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                }
            });
            if (gridLayoutManager != null && !checkSimpleMode) {
                // The first item and ad items take the full row
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Example with a span count of 2: position 0 returns 2, a position listed
                        // in list_adPosition returns 2, and any other position returns 1, giving
                        // two items per row.
                        if (position == 0) {
                            return gridLayoutManager.getSpanCount();
                        }
                        for (Integer i : list_adPosition) {
                            if (i == position) {
                                return gridLayoutManager.getSpanCount();
                            }
                        }
                        return 1;
                    }
                });
            } else {
                // The existing 2-column manager is kept, with a span of 1 for every item.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
            }

            // Only a swipe refresh sets refresh, so the first load shows no toast.
            if (refresh) {
                Toast.makeText(mContext, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                refresh = false;
                laySwipe.setRefreshing(false);
            }
            // The check skips dismiss when the dialog is no longer showing, for example after the
            // user cancelled it.
            if(mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } else {
            // Item count before appending. For example, with 20 items here and 30 reported
            // afterwards, positions 20 through 29 are announced as inserted.
            int last = recycleAdapter.getItemCount();
            // Removes every empty map from the list before the new page is appended.
            realtimeInfo.removeAll(Collections.singleton(new HashMap<String, Object>()));
            realtimeInfo.addAll((ArrayList<Map<String, Object>>) output.get("segments"));
            // Load-more uses getFixedAdPosition and recomputes positions over the whole combined
            // list.
            int[] fixedADPosition = AdConstant.getFixedAdPosition();
            list_adPosition = adUtil.getListADPosition(realtimeInfo.size(), fixedADPosition);
            LinkedHashMap<Integer,Ad> adOutputMap = new LinkedHashMap<>();
            if (!checkSimpleMode) {
                adUtil.setADPosition(realtimeInfo, adOutputMap, list_adPosition);
            }
            // The adapter keeps its instance and only receives the new ad map; no full reset is
            // done.
            recycleAdapter.setAdOutputMap(adOutputMap);
            recycleAdapter.notifyItemRangeInserted(last, recycleAdapter.getItemCount() - last);
        }
    }

    @Override
    public void getImageList(List<Object> images) {

    }

}
