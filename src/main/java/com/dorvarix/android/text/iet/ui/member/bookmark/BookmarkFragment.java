/*
 * Shows the user's bookmarked articles in a paged RecyclerView with pull-to-refresh, a back-to-top
 * button and removal with confirmation. Each list request appends the current pageNo to a URL
 * built from the user id and device UUID, and its result comes back through objectFinish.
 * objectFinish treats a null searchRecyclerView as "build from scratch": it wires the list,
 * adapter, scroll listeners and button, and on a later call only appends the new page. Swipe
 * refresh and a finished removal both set searchRecyclerView back to null and pageNo to 1, so the
 * next response rebuilds the whole list from page one.
 */
package com.dorvarix.android.text.iet.ui.member.bookMark;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.BookmarkRecycleAdapter;
import com.dorvarix.android.text.iet.base.BaseFragment;
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask;
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener;
import com.dorvarix.android.text.iet.base.RelatedStocksAsyncTask;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFragment;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.FooterUtil;
import com.dorvarix.android.text.iet.util.HeaderUtil;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToPageUtil;
import com.dorvarix.android.text.iet.widget.AsyncResponse;
import com.dorvarix.android.text.iet.widget.RecyclerViewClickListener;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Of the list callbacks only objectFinish does work; getImageList, processFinish, listFinish and
 * DownloadFinish have empty bodies, and BookmarkResponse handles the result of a removal.
 */
public class BookmarkFragment extends BaseFragment implements com.dorvarix.android.text.iet.widget.AsyncResponse,RecyclerViewClickListener,BookmarkAsyncTask.BookmarkAsyncCallback {

    private IetApp application;
    private BookmarkRecycleAdapter recycleAdapter;
    /**
     * Set to the "bookmarks" list of the response that built the adapter; the append branch of
     * objectFinish adds each later page to this list before notifying the adapter.
     */
    private ArrayList<Map<String, Object>> bookmarksInfo ;
    /**
     * Inside the anonymous listeners `this` means the listener, so this field carries the fragment
     * as the delegate for list requests.
     */
    private com.dorvarix.android.text.iet.widget.AsyncResponse mAsync = this;
    /**
     * True only between a swipe refresh and the rebuild that shows the success toast and stops the
     * spinner; a rebuild after a removal leaves it false, so no toast appears then.
     */
    private Boolean refresh = false;
    private ProgressDialog pd;
    private String url;
    private Context mContext;
    /**
     * Lets the delete dialog's click listener hand the fragment to BookmarkAsyncTask, so the
     * removal result reaches BookmarkResponse.
     */
    private BookmarkAsyncTask.BookmarkAsyncCallback bookmarkAsyncCallback = this;
    /**
     * Doubles as a state flag: null means the next objectFinish call rebuilds the list, non-null
     * means it appends a page.
     */
    private RecyclerView searchRecyclerView;

    private FloatingActionButton fab;
    /**
     * Page number appended to url on every list request; starts at 1, goes up by one for each
     * load-more and is reset to 1 by refresh and removal.
     */
    private int pageNo = 1;
    /**
     * Running sum of vertical scroll deltas since the list was last built, compared against 45 to
     * show or hide the back-to-top button.
     */
    private int scrolled = 0;
    private PreferencesUtils preferencesUtils;

    /**
     * Gives the fragment an empty argument bundle; nothing in this fragment reads it.
     */
    public static final BookmarkFragment newInstence() {

        final BookmarkFragment fm = new BookmarkFragment();

        final Bundle bdl = new Bundle(1);
        fm.setArguments(bdl);

        return fm;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The USERID and DEVICEID placeholders are filled here, but the page number is not; each
        // request appends pageNo, so with pageNo 1 the request URL ends in "1".
        url = Constant.URL_BOOKMARK_LIST.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mContext));
        // getActivity() is checked because the cast application object can only come from an
        // attached activity.
        if (getActivity() != null) {
            application = (IetApp) getActivity().getApplication();
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public BaseFragment createFromParcel(Parcel p) {
            return new SearchFragment();
        }

        @Override
        public BaseFragment[] newArray(int size) {
            return new SearchFragment[size];
        }
    };
    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("test", "home list on create view");
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();
        View view = inflater.inflate(R.layout.bookmark_fragment, container, false);
        return view;
    }

    @Override
    protected void checkVisibleForGA() {

    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Log.d("test", "on home list view create");
        // The dialog stays up until objectFinish builds the list and dismisses it; it can be
        // cancelled by the user in the meantime.
        pd = new ProgressDialog(getActivity(), R.style.StyledDialog);
        pd.setMessage("載入中");
        pd.show();
        pd.setCancelable(true);
        if (!pd.isShowing()) pd.show();

        // Header, footer and swipe listener are set up before the first request, so laySwipe
        // already exists when a response arrives.
        initMainPageSetUp();
        initSwipe();
        RelatedStocksAsyncTask homeListAsyncTask = new RelatedStocksAsyncTask(getContext());
        homeListAsyncTask.delegate = this;
        // The "bookmark" argument is passed along with the page URL; whatever the task returns is
        // handed to this fragment as delegate.
        homeListAsyncTask.execute(url + pageNo, "bookmark");

    }

    /**
     * Header and footer are set only when the host is MainActivity; any exception is swallowed so
     * the rest of view setup still runs.
     */
    private void initMainPageSetUp() {
        try {
            if (getActivity() instanceof MainActivity) {

                HeaderUtil.mainPageHeaderSet(((MainActivity)getActivity()), true, "bookmarkReplace");
                FooterUtil.footerSet(((MainActivity)getActivity()), "bookmarkReplace");
            }
        } catch (Exception e) {

        }
    }


    private SwipeRefreshLayout laySwipe;

    private void initSwipe() {
        laySwipe = (SwipeRefreshLayout)getView().findViewById(R.id.laySwipe);
        // Pulling down runs onSwipeToRefresh, which reloads page one.
        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        // Configure the refreshing colors
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
    }

    @Override
    public void getImageList(List<Object> photoList) {

    }

    @Override
    public void processFinish(Map<String, Object> output) {

    }

    @Override
    public void listFinish(ArrayList<Map<String, Object>> output) {

    }

    @Override
    public void DownloadFinish(Boolean output) {

    }

    /**
     * Clearing searchRecyclerView and resetting pageNo makes the coming response rebuild the list
     * instead of appending to it; the spinner started here is stopped in objectFinish once refresh
     * is seen as true.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            laySwipe.setRefreshing(true);
            refresh = true;
            searchRecyclerView = null;
            pageNo = 1;
            url = Constant.URL_BOOKMARK_LIST.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mContext));
            RelatedStocksAsyncTask homeListAsyncTask = new RelatedStocksAsyncTask(getContext());
            homeListAsyncTask.delegate = mAsync;
            homeListAsyncTask.execute(url + pageNo, "bookmark");

            // Two analytics events go out per refresh: a plain one and one named "refresh", both
            // tagged with the bookmark screen and article content type.
            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(BookmarkFragment.this.getContext());
            firebaseLogHelper.putString("screen_name", "bookmark");
            firebaseLogHelper.putString("content_type", "article");
            firebaseLogHelper.logEvent();

            firebaseLogHelper = new FirebaseLogHelper(BookmarkFragment.this.getContext());
            firebaseLogHelper.putString("screen_name", "bookmark");
            firebaseLogHelper.putString("content_type", "article");
            firebaseLogHelper.logEvent("refresh");
        }
    };


    /**
     * Any exception, for example from getView() returning null after the view is gone or from a
     * failed cast of the response, is printed and leaves the list as it was.
     */
    @Override
    public void objectFinish(Map<String, Object> output, String type) {
        try {
            if (searchRecyclerView == null) {
                searchRecyclerView = (RecyclerView) getView().findViewById(R.id.search_recycle_view);
                // Each rebuild adds a fresh fab toggle and endless loader, so the old listeners
                // are removed first to keep them from firing twice; scrolled is reset to match the
                // new list.
                searchRecyclerView.clearOnScrollListeners();
                scrolled = 0;
                searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Example: scrolling down 30 then 20 gives 50, above 45, so a hidden
                        // button appears; scrolling back up 10 gives 40 and it is hidden again.
                        scrolled = scrolled + dy;
                        if (scrolled > 45 && fab.getVisibility() == View.GONE) {
                            fab.setVisibility(View.VISIBLE);
                        } else if (scrolled <=45 && fab.getVisibility() == View.VISIBLE) {
                            fab.setVisibility(View.GONE);
                        }
                    }
                });

                fab = (FloatingActionButton)getView().findViewById(R.id.fab);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "bookmark");
                        firebaseLogHelper.putString("content_type", "article");
                        firebaseLogHelper.logEvent("back_top");
                        // Logs a "back_top" event and then a plain event before scrolling the list
                        // back to the first item.
                        firebaseLogHelper.logEvent();
                        searchRecyclerView.smoothScrollToPosition(0);
                    }
                });

                final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                searchRecyclerView.setLayoutManager(layoutManager);
                // Null when the whole response is null; otherwise it holds whatever the
                // "bookmarks" key gave, which may itself be null.
                bookmarksInfo = output != null ? (ArrayList<Map<String, Object>>) output.get("bookmarks") : null;
                // A response that is null, prints as "null", has no entries or prints as an empty
                // string gets an adapter with an empty list.
                if (output!=null && !output.toString().equalsIgnoreCase("null") && !output.isEmpty() && !"".equals(output.toString())) {
                    // A response whose "bookmarks" value is absent, prints as "null" or is an
                    // empty string also gets an empty list, so the screen shows no rows rather
                    // than failing.
                    if (output.get("bookmarks") == null || output.get("bookmarks").toString().equalsIgnoreCase("null") || "".equals(output.get("bookmarks").toString())) {
                        recycleAdapter = new BookmarkRecycleAdapter(mContext ,getActivity(), new ArrayList<>(), this) {
                            @Override
                            public void sendGA_editSuccess() {

                            }

                            @Override
                            public void sendGA_edit() {

                            }
                        };
                    } else {
                        recycleAdapter = new BookmarkRecycleAdapter(mContext,getActivity(), (ArrayList<Map<String, Object>>) output.get("bookmarks"), this) {
                            @Override
                            public void sendGA_editSuccess() {

                            }

                            @Override
                            public void sendGA_edit() {

                            }
                        };
                    }

                } else {
                    recycleAdapter = new BookmarkRecycleAdapter(mContext,getActivity(), new ArrayList<>(), this) {
                        @Override
                        public void sendGA_editSuccess() {

                        }

                        @Override
                        public void sendGA_edit() {

                        }
                    };
                }
                searchRecyclerView.setAdapter(recycleAdapter);
                // The endless loader is attached after the adapter so it measures the freshly
                // built list through the same layout manager.
                searchRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount) {
                        // Triggered only when new data needs to be appended to the list
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "bookmark");
                        firebaseLogHelper.putString("content_type", "article");
                        firebaseLogHelper.logEvent();

                        firebaseLogHelper = new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "bookmark");
                        // The loader's page argument is only logged as the position; the request
                        // itself uses the pageNo field.
                        firebaseLogHelper.putInt("position", page);
                        firebaseLogHelper.putString("content_type", "article");
                        firebaseLogHelper.logEvent("listing_scroll");

                        RelatedStocksAsyncTask homeListAsyncTask = new RelatedStocksAsyncTask(getContext());
                        homeListAsyncTask.delegate = mAsync;
                        // pageNo is raised before the request: after the first page, the first
                        // load-more asks for url + 2.
                        pageNo++;
                        url = Constant.URL_BOOKMARK_LIST.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mContext));
                        homeListAsyncTask.execute(url + pageNo, "bookmark");
                    }
                });
                // Only a swipe refresh sets refresh, so only that path shows the toast and stops
                // the spinner.
                if (refresh) {
                    Toast.makeText(mContext, R.string.updateSucess, Toast.LENGTH_SHORT).show();
                    refresh = false;
                    laySwipe.setRefreshing(false);
                }
                // Dismisses whichever progress dialog is current, from onViewCreated or from
                // BookmarkResponse.
                if (pd.isShowing()) pd.dismiss();
            } else {
                // Later pages are appended only when the response carries a code of "OK";
                // otherwise the list is left unchanged.
                if (output!=null && !output.isEmpty() && output.get("code").toString().equals("OK")) {
                    // The old count is read before adding, so the inserted range starts at the old
                    // end: with 10 rows and 5 new bookmarks the call is
                    // notifyItemRangeInserted(10, 5).
                    int curSize = recycleAdapter.getItemCount();
                    ArrayList<Map<String, Object>> newBookmarks = (ArrayList<Map<String, Object>>) output.get("bookmarks");
                    bookmarksInfo.addAll(newBookmarks);
                    recycleAdapter.notifyItemRangeInserted(curSize, newBookmarks.size());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the adapter's edit mode and redraws every row so each row picks up the new mode.
     */
    @Override
    public void advanceSearchClicked(View v, String buttonText) {

        if(recycleAdapter.getIsEdit()){
            recycleAdapter.setIsEdit(false);
            recycleAdapter.notifyDataSetChanged();
        }else{
            recycleAdapter.setIsEdit(true);
            recycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchClicked(View v, int position, String articleId) {
        // The removal URL fills the user id, article id and device UUID into its placeholders;
        // nothing is sent until the user confirms.
        final String removeURL = Constant.URL_BOOKMARK_DELETE.replace("USERID", LoginUtils.getUserId()).replace("ARTICLEID", articleId).replace("DEVICEID", SystemUtils.getUUID(getContext()));
        Log.d("test", "removeURL = " + removeURL);
        AlertDialog.Builder bookmarkRemoveDialog = new AlertDialog.Builder(getContext());
        bookmarkRemoveDialog.setTitle(getResources().getString(R.string.remove_bookmark));
        bookmarkRemoveDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The removal result comes back in BookmarkResponse through bookmarkAsyncCallback.
                BookmarkAsyncTask bookmarkAsyncTask = new BookmarkAsyncTask(getContext(), bookmarkAsyncCallback);
                bookmarkAsyncTask.execute(removeURL);
                dialog.dismiss();
            }
        });
        bookmarkRemoveDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        bookmarkRemoveDialog.show();
    }

    /**
     * The response body is only logged; whatever it contains, the list is reloaded from page one
     * by clearing searchRecyclerView and resetting pageNo, under a new progress dialog.
     */
    @Override
    public void BookmarkResponse(String objectItem) {
        Log.d("test", "bookmark remove response = " + objectItem);
        searchRecyclerView = null;
        pageNo = 1;
        pd = new ProgressDialog(getActivity(), R.style.StyledDialog);
        pd.setMessage("刷新中");
        pd.show();
        pd.setCancelable(true);
        if (!pd.isShowing()) pd.show();
        url = Constant.URL_BOOKMARK_LIST.replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(mContext));
        RelatedStocksAsyncTask homeListAsyncTask = new RelatedStocksAsyncTask(getContext());
        homeListAsyncTask.delegate = mAsync;
        homeListAsyncTask.execute(url + pageNo, "bookmark");
    }

    /**
     * Back opens the main news page through ToPageUtil.goMainPageNews with arguments 0 and false,
     * then returns true.
     */
    @Override
    public boolean interceptBackPressed() {
        startActivity(ToPageUtil.goMainPageNews(mContext, 0, false));
        return true;
    }
}
