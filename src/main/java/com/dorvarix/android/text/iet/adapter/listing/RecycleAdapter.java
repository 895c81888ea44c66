/*
 * Shows a scrolling list of article entries mixed with ad slots and, in some layouts, a horizontal
 * carousel row. getItemViewType decides what kind of row each position is, using the ad map first,
 * then showType, then type and headerName. onCreateViewHolder picks one of several holders for
 * that kind, choosing among them by signatureCode. onBindViewHolder then fills the holder from the
 * output map at the same position. Ads, rank numbers and image naming all depend on the positions
 * in adListMap, and every tap first logs an analytics event and then opens the article through
 * ToArticleUtil.
 */
package com.dorvarix.android.text.iet.adapter.listing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.adapter.viewHolder.ADHolder;
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener;
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity;
import com.dorvarix.android.text.iet.ui.portfolio.manage.GroupNewsActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.ConvertTime;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.android.text.iet.widget.dialog.SearchDialogFragment;
import com.dorvarix.android.text.iet.widget.listener.RecyclerViewClickListener;
import com.dorvarix.android.text.iet.widget.view.TagTextView;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over a list of maps whose keys come from the listing response, such as headline,
 * imageName, prefix, articleId and articleAuthors. Each constructor stores the list by reference,
 * so changes made to it by the owner show up on the next bind.
 */
public class RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The activity passed to this adapter's constructor. Sharing, bookmarking, image loading in
     * initImage and the activity checks in setOnClick all use it.
     */
    private Activity mActivity;
    private final String TAG = "RecycleAdapter";
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * One entry per adapter position, since getItemCount returns its size. Positions that are keys
     * in adListMap are drawn as ads, but they still use up an index here, so the list needs an
     * entry at each of them.
     */
    private ArrayList<Map<String, Object>> output;
    /**
     * The kind of listing. It is compared with type_hot and with "homeList" in getItemViewType and
     * with "relativeNews" in setOnClick, so it must not be null.
     */
    private String type;
    private PreferencesUtils preferencesUtils;
    private Boolean isAdvanceSearch;
    /**
     * Search term shown in the search header and highlighted in headlines. onBindViewHolder calls
     * isEmpty on it and AdvanceSearchHolder calls equalsIgnoreCase on it, so a null keyword makes
     * those binds fail.
     */
    private String keyword;
    /**
     * Result count given by the search caller. AdvanceSearchHolder lowers it by the number of ad
     * slots before showing it.
     */
    private int size;
    /**
     * Maps an adapter position to the ad shown there. Iteration follows insertion order, and each
     * constructor replaces this empty map with the one it is given.
     */
    private LinkedHashMap<Integer, Ad> adListMap = new LinkedHashMap<>();
    public static final int DIALOG_FRAGMENT = 1;
    //to record the title of listing
    private String title;
    private String channelCode;
    private String sectionCode;
    //for homelist title
    private String headerName = "";
    /**
     * The value of type that marks the advanced-search listing. It sets the isAdvanceSearch flag
     * passed to HomeListHolder and makes position 0 a small row.
     */
    private String type_hot = "advanceSearch";
    private Map<String, Object> advanceStatus;
    /**
     * Chooses the row layout in onCreateViewHolder and turns on the hit, paper_daily and column
     * branches while binding. The first constructor sets it to an empty string, so the default
     * layouts are used.
     */
    private String signatureCode;
    /**
     * The day being listed. setOnClick formats it as yyyyMMdd for the news_date analytics field.
     * When it is null, an empty string is converted instead.
     */
    private Date currentSelectDate;
    private LocalFileUtil localFileUtil;
    private int currentPosition;
    /**
     * Receives searchClicked from the search header, and is passed to the advanced-search dialog.
     */
    private RecyclerViewClickListener itemListener;
    public Boolean realTime; //for 即時
    public AdUtil adUtil;
    /**
     * Passed to adUtil.loadHolderAd on each ad bind. It is created once per adapter, so every ad
     * row shares it.
     */
    private Map<Integer, AdManagerAdView> adViewMap = new HashMap<>();

    /**
     * Ad targeting values. onBindViewHolder fills in section and visitor_key only when they are
     * missing, so values set through setAdTarget take precedence. One map is shared by every ad
     * row.
     */
    private Map<String, Object> adTarget;
    private Boolean checkAdType;
    /**
     * Layout style that decides row kinds in getItemViewType. It is null with the first
     * constructor, and then only type, position and headerName decide.
     */
    private String showType;
    private RelativeLayout ad_layout;
    /**
     * The first element is the base URL for the carousel row. oneBigSixSmallLoop inserts the
     * carousel only when this list is non-null and non-empty.
     */
    private ArrayList<String> addOnURL;
    /**
     * When it equals PORTFO, taps that fall through to the search-result branch are logged through
     * FirebaseLogUtil instead of FirebaseLogHelper.
     */
    private String mType;
    /**
     * Replaced on every share or bookmark tap with a new callback that captures that row's fields.
     */
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;

    //for Firebase format
    private FirebaseAnalytics firebaseAnalytics;
    private String PORTFO = "portfo";

    /**
     * One holder class serves both the home_list_item and home_list_first_item layouts. Some views
     * may be missing from a layout, which is why binding checks shareButton for null before using
     * it.
     */
    public static class HomeListHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView displayTime;
        TextView channel;
        TextView channel_line;
        ImageView imglogo;
        LinearLayout imgLayout;
        TextView bookmarks;
        LinearLayout paperLayout;
        TextView paperIcon;
        TextView paperType;
        TextView moreIcon;
        //for column
        LinearLayout authorLayout;
        TextView author;
        TextView label;
        TextView indicator;
        //hit_rate
        TextView hitRate, hitRate2;

        private ArrayList<Map<String, Object>> urlOutput;
        private Context context;
        private String checkType;
        private Boolean realTime;
        private LinkedHashMap<Integer, Ad> adListMap;
        String titleBar;
        String signatureCode;
        Date currentSelectDate;

        CardView cv_item;
        //for 分享
        TextView shareButton;
        //for 收藏
        TextView bookmarkButton;
        Integer id;

        //paper
        List<Menu> subMenu = new ArrayList<>();
        Boolean paperIsSat = false;
        private ArrayList<Menu> subMenuList;

        /**
         * Only looks up views and stores the arguments. All text, images and click listeners are
         * set later by the adapter's onBindViewHolder, because holders are reused across
         * positions.
         */
        HomeListHolder(View itemView, final Context context, ArrayList<Map<String, Object>> output, String type, Boolean realTime, final String titleBar, final Boolean isAdvanceSearch, final LinkedHashMap<Integer, Ad> adListMap, final String headerName, Date currentSelectDate, final String signatureCode) {
            super(itemView);
            title = itemView.findViewById(R.id.name);
            displayTime = itemView.findViewById(R.id.displayTime);
            channel = itemView.findViewById(R.id.channel);
            channel_line = itemView.findViewById(R.id.channel_line);
            imglogo = itemView.findViewById(R.id.imglogo);
            imgLayout = itemView.findViewById(R.id.imgLayout);

            //paper
            bookmarks = itemView.findViewById(R.id.bookmarks);
            paperLayout = itemView.findViewById(R.id.paperLayout);
            paperIcon = itemView.findViewById(R.id.paperIcon);
            paperType = itemView.findViewById(R.id.paperType);
            moreIcon = itemView.findViewById(R.id.moreIcon);

            //column
            authorLayout = itemView.findViewById(R.id.authorLayout);
            author = itemView.findViewById(R.id.author);
            label = itemView.findViewById(R.id.label);
            indicator = itemView.findViewById(R.id.indicator);

            //hit_rate
            hitRate = itemView.findViewById(R.id.hit_rate);
            hitRate2 = itemView.findViewById(R.id.hit_rate2);

            cv_item = itemView.findViewById(R.id.cv_item);
            shareButton = itemView.findViewById(R.id.share_button);
            bookmarkButton = itemView.findViewById(R.id.bookmark_button);

            // This stores a reference to the adapter's list, so the holder sees later changes to
            // it.
            urlOutput = output;
            this.context = context;
            this.checkType = type;
            this.realTime = realTime;
            this.titleBar = titleBar;
            this.signatureCode = signatureCode;
            this.adListMap = adListMap;
            this.currentSelectDate = currentSelectDate;

        }
    }

    /**
     * Header row for search results. It holds the editable keyword box with a clear button, the
     * result total, and the button that opens the advanced-search dialog.
     */
    public static class AdvanceSearchHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private View holderView;
        private int size;
        private ArrayList<Map<String, Object>> output;
        private LinkedHashMap<Integer, Ad> adListMap;
        EditText searchView;
        TextView advanceSearchIcon;
        TextView total;
        TextView clearButton;
        CardView showAdvanceSearch;
        LinearLayout advanceSearch;
        private RecyclerViewClickListener itemListener;

        /**
         * mContext must be an Activity, because initAdvanceSearch casts it to get a
         * FragmentManager. onCreateViewHolder passes mActivity here for that reason.
         */
        AdvanceSearchHolder(View itemView, Context context, ArrayList<Map<String, Object>> output, String keyword, RecyclerViewClickListener itemListener, Boolean isAdvanceSearch, Map<String, Object> advanceStatus, int size, LinkedHashMap<Integer, Ad> adListMap) {
            super(itemView);
            mContext = context;
            this.itemListener = itemListener;
            holderView = itemView;
            final int position = getPosition();
            this.size = size;
            this.adListMap = adListMap;

            searchView = itemView.findViewById(R.id.searchView);
            advanceSearchIcon = itemView.findViewById(R.id.advance_search_icon);
            // The icon text set on the next line is a glyph in this asset font, so the typeface
            // must be set for the icon to render.
            advanceSearchIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            advanceSearchIcon.setText(String.valueOf('\ue906'));

            clearButton = itemView.findViewById(R.id.clearButton);
            clearButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            clearButton.setTextColor(ContextCompat.getColor(mContext, R.color.footer_tab));
            clearButton.setText(String.valueOf('\ue961'));

            // The clear button is shown at once when the header opens with an existing keyword.
            // Otherwise its visibility comes from the layout until the text watcher runs.
            if (!keyword.equalsIgnoreCase("")) {
                clearButton.setVisibility(View.VISIBLE);
            }

            searchView.setText(keyword);
            // Keeps the clear button in step with the text. It becomes INVISIBLE rather than GONE
            // when empty, so the field keeps its width.
            searchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0)
                        clearButton.setVisibility(View.VISIBLE);
                    else
                        clearButton.setVisibility(View.INVISIBLE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting empty text fires onTextChanged above, which hides the button again.
                    searchView.setText("");
                }
            });

            total = itemView.findViewById(R.id.total);
            // A zero total is shown as a fixed zero label and skips the ad adjustment.
            if (size == 0) {
                total.setText("共0個文章及短片搜尋結果");
            } else {
                // The total drops by one more whenever any ads exist, and then by one for each ad
                // key that falls inside the list. For example, size 23, keys {3, 10, 40} and 25
                // entries give 23 − 1 = 22, then 22 − 2 = 20, because 40 is past the end.
                if (!adListMap.isEmpty()) {
                    this.size--;
                    for (int index : adListMap.keySet()) {
                        if (output.size() > index)
                            this.size--;
                    }
                }
                total.setText("共" + this.size + "個文章及短片搜尋結果");
            }
            initAdvanceSearch(itemView, advanceStatus);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("AdvanceSearchHolder", "onClick--> position = " + getPosition());
                }
            });

            // Only the IME send action starts a search. It clears focus, hides the keyboard and
            // hands the typed text to searchClicked. Any other action returns false, so the
            // default editor handling still runs.
            searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        searchView.clearFocus();
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        itemListener.searchClicked(holderView, position, v.getText().toString());
                        handled = true;
                    }
                    return handled;
                }
            });
        }

        /**
         * Opens the dialog with the current box text. It also passes the previous advanced
         * settings when there are any, and these must be a HashMap because of the cast.
         */
        private void initAdvanceSearch(final View itemView, final Map<String, Object> advanceStatus) {
            showAdvanceSearch = itemView.findViewById(R.id.show_advance_search);
            advanceSearch = itemView.findViewById(R.id.advance_search);
            showAdvanceSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchDialogFragment ssdDialogFragment = advanceStatus != null ? SearchDialogFragment.newInstence(mContext, itemListener, searchView.getText().toString(), (HashMap<String, Object>) advanceStatus) : SearchDialogFragment.newInstence(mContext, itemListener, searchView.getText().toString(), null);

                    ssdDialogFragment.show(((Activity) mContext).getFragmentManager(), "SearchDialog");
                }
            });


        }
    }

    /**
     * Horizontal carousel row. It fetches its own items page by page from addOnURL.get(0) and
     * shows them through a nested NewsExpertRecycleAdapter.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        RecyclerView video;
        List<Map<String, Object>> responseList = new ArrayList<>();
        StockCheckAsyncTask.StockCheckAsyncCallback stockCheckAsyncCallback;
        NewsExpertRecycleAdapter newsExpertRecycleAdapter;
        LinearLayoutManager horizontalLayoutManagaer;
        private Context context;
        private Map<String, Object> output;
        /**
         * Page numbers start at 1. onLoadMore adds one before each later request, so the second
         * request asks for page 2.
         */
        private int pageNo = 1;
        Boolean needMore = true;
        RelativeLayout homePageMoreLayout;
        RelativeLayout homepage_video_ADLayout;
        TextView typeIcon;
        TextView typename;
        LinearLayout videoLayout;
        LinearLayout more;
        TextView moreIcon;
        String checkType;

        /**
         * addOnURL must hold at least one element. Building the holder starts the first network
         * fetch right away, before any bind.
         */
        VideoHolder(View itemView, Context context, ArrayList<String> addOnURL) {
            super(itemView);
            Log.d("RecycleAdapter", "VideoHolder view= " + itemView);
            video = itemView.findViewById(R.id.video_recycle_view);
            homePageMoreLayout = itemView.findViewById(R.id.homepageMoreLayout);
            homepage_video_ADLayout = itemView.findViewById(R.id.homepage_video_ADLayout);
            typeIcon = itemView.findViewById(R.id.typeIcon);
            typename = itemView.findViewById(R.id.typeName);
            typename.setText("精選專欄");
            videoLayout = itemView.findViewById(R.id.video_layout);
            this.context = context;
            // This layout manager is attached to the inner list in the first response callback,
            // not here.
            horizontalLayoutManagaer = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
            // Must run before the first task is created, because the task is given
            // stockCheckAsyncCallback.
            initCallback();
            // The URL ends with "page=", and the page number is appended when the task runs, for
            // example base?…&page=1.
            String url = addOnURL.get(0) + "?" + Constant.getEncryptContent() + "&appVersion=APPVERSION&os=android&page=";
            StockCheckAsyncTask stockCheckAsyncTask = new StockCheckAsyncTask(stockCheckAsyncCallback, context);
            // THREAD_POOL_EXECUTOR runs the fetch in parallel with other AsyncTasks instead of
            // queueing it behind them on the serial executor.
            stockCheckAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url + pageNo);

            // The scroll listener calls onLoadMore near the end of the row. The page it passes is
            // ignored, and the holder's own pageNo counter decides which page to fetch.
            video.addOnScrollListener(new EndlessRecyclerViewScrollListener(horizontalLayoutManagaer) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {

                    String url = addOnURL.get(0) + "?" + Constant.getEncryptContent() + "&appVersion=APPVERSION&os=android&page=";
                    pageNo++;
                    StockCheckAsyncTask stockCheckAsyncTask = new StockCheckAsyncTask(stockCheckAsyncCallback, context);
                    stockCheckAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url + pageNo);

                }
            });
        }

        /**
         * The first response builds the inner adapter around the segments list and attaches it
         * with the horizontal layout manager. Later responses add their segments to the same list
         * and report only the new range.
         */
        private void initCallback() {
            stockCheckAsyncCallback = new StockCheckAsyncTask.StockCheckAsyncCallback() {

                @Override
                public void stockCheckResponse(Map<String, Object> response) {
                    if (newsExpertRecycleAdapter != null) {
                        // startPos is read before the append. If the inner adapter had 10 items
                        // and 8 segments arrive, the list grows to 18 and items 10 to 17 are
                        // reported as inserted.
                        int startPos = newsExpertRecycleAdapter.getItemCount();
                        responseList.addAll((ArrayList<Map<String, Object>>) response.get("segments"));
                        newsExpertRecycleAdapter.notifyItemRangeInserted(startPos, responseList.size() - startPos);
                    } else {
                        // On the first response, responseList becomes the segments list from the
                        // response, replacing the empty list created with the field.
                        responseList = (List<Map<String, Object>>) response.get("segments");
                        newsExpertRecycleAdapter = new NewsExpertRecycleAdapter(context, response, responseList);
                        video.setLayoutManager(horizontalLayoutManagaer);
                        video.setAdapter(newsExpertRecycleAdapter);
                    }
                }
            };
        }

    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout imageLayout;
        public ImageView imageView;
        public TagTextView title;
        public TextView subtitle;
        public TextView time;
        public TextView date;
        public ConstraintLayout layout;
        public TextView more;
        public TextView line;

        public int viewType;

        public NewsViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            imageLayout = itemView.findViewById(R.id.imageLayout);
            imageView = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            time = itemView.findViewById(R.id.time);
            date = itemView.findViewById(R.id.date);
            layout = itemView.findViewById(R.id.layout);
            more = itemView.findViewById(R.id.more);
            line = itemView.findViewById(R.id.line);
        }
    }

    /**
     * Which views are looked up depends on viewType. onCreateViewHolder creates this holder only
     * in its final branch, which ITEM rows reach, so binding relies on the ITEM lookups.
     */
    public class TrendAnalysisHolder extends RecyclerView.ViewHolder {
        TextView personName;
        int viewType;

        TextView title;
        TextView subtitle;
        TextView date;
        TextView authorName;
        ImageView imageView;
        ConstraintLayout layout;

        public TrendAnalysisHolder(View itemView, Integer viewType) {
            super(itemView);
            this.viewType = viewType;
            if (viewType == ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal()) {
                personName = itemView.findViewById(R.id.list_name);
            } else if (viewType == ITEM_TYPE.ITEM_TYPE_ITEM.ordinal()) {

                title = itemView.findViewById(R.id.title);
                subtitle = itemView.findViewById(R.id.subtitle);
                date = itemView.findViewById(R.id.date);
                authorName = itemView.findViewById(R.id.author);
                layout = itemView.findViewById(R.id.layout);
                imageView = itemView.findViewById(R.id.imageView);

            }
        }
    }

    /**
     * Row layout used when signatureCode contains "column". Every view is looked up whatever the
     * viewType.
     */
    public class ColumnInvestHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView subtitle;
        TextView date;
        TextView time;
        TextView author;
        TextView contentTitle;
        ConstraintLayout layout;
        ImageView imageView;

        int viewType;

        public ColumnInvestHolder(View itemView, Integer viewType) {
            super(itemView);
            this.viewType = viewType;

            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            author = itemView.findViewById(R.id.author);
            contentTitle = itemView.findViewById(R.id.content_title);
            layout = itemView.findViewById(R.id.layout);
            imageView = itemView.findViewById(R.id.imageView);

        }
    }

    /**
     * View types are the ordinals of these constants. getItemViewType returns them and
     * onCreateViewHolder compares against them.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_ADVANCE_SEARCH,
        ITEM_TYPE_FIRST_ITEM,
        ITEM_TYPE_ITEM,
        ITEM_TYPE_AD,
        ITEM_TYPE_EXPERT
    }

    /**
     * Ad rows, search header, big first item and carousel are chosen by view type. Every other
     * type goes through signatureCode to choose the trend-analysis, column or default item layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        preferencesUtils.getSkinChange();

        if (viewType == ITEM_TYPE.ITEM_TYPE_ADVANCE_SEARCH.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.advance_search_first_item, parent, false);
            // Passes mActivity rather than mContext because AdvanceSearchHolder later casts its
            // context to Activity.
            return new AdvanceSearchHolder(view, mActivity, output, keyword, itemListener, isAdvanceSearch, advanceStatus, size, adListMap);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.home_list_first_item, parent, false);
            // The isAdvanceSearch flag is derived here from type, so type must not be null.
            return new HomeListHolder(view, mActivity, output, type, realTime, title, type.equalsIgnoreCase(type_hot), adListMap, headerName, currentSelectDate, signatureCode);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            // Ad rows are a bare RelativeLayout built in code. onBindViewHolder adds the ad view
            // into it each time the row is bound.
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            return new ADHolder(relativeLayout);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_EXPERT.ordinal()) {
            return new VideoHolder(mLayoutInflater.inflate(R.layout.homepage_video_item, parent, false), mContext, addOnURL);
        } else {
            // An exact match on "trendAnalysis_001" is checked before the contains check on
            // "column". A signature that contained both would get the trend layout.
            if (signatureCode.equals("trendAnalysis_001")) {
                View view = mLayoutInflater.inflate(R.layout.trend_analysis_famous_item, parent, false);
                return new TrendAnalysisHolder(view, viewType);
            } else if (signatureCode.contains("column")) {
                View view = mLayoutInflater.inflate(R.layout.home_list_column_invest_item, parent, false);
                return new ColumnInvestHolder(view, viewType);
            }
            View view = mLayoutInflater.inflate(R.layout.home_list_item, parent, false);
            return new HomeListHolder(view, mActivity, output, type, realTime, title, type.equalsIgnoreCase(type_hot), adListMap, headerName, currentSelectDate, signatureCode);
        }
    }

    public void setAdTarget(Map<String, Object> adTarget) {
        this.adTarget = adTarget;
    }

    /**
     * Returns the name of the local folder found for a cache group, or an empty string when there
     * is none. With no folder for "mt", the path becomes files/iet_text/image/mt//list, and that
     * file is simply not found.
     */
    private String ImagePathName(String Image_server_name) {
        File file = localFileUtil.imagePathExist(Image_server_name);
        if (file == null) {
            return "";
        }
        return file.getName();
    }

    /**
     * Works by holder class, not by view type, so it does not need the position's type again. Each
     * branch reads output at the same position that getItemViewType used.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ADHolder) {
            // Ad holders are kept recyclable, and the next line removes the old ad view before a
            // new one is loaded.
            holder.setIsRecyclable(true);
            ((ADHolder) holder).getAdLayout().removeAllViews();
            // When offline the slot is left empty, and the ad is loaded again on a later bind when
            // a connection exists.
            if (ConnectivityUtil.isConnected(mContext)) {
                // A key can be present with a null value. That still makes the row an ad type, but
                // nothing is loaded into it.
                Ad dfpAd = adListMap.get(position);
                if (dfpAd != null) {
                    if (this.adTarget != null) {
                        if (adTarget.get("section") == null)
                            adTarget.put("section", title);
                        if (this.adTarget.get("visitor_key") == null)
                            adTarget.put("visitor_key", preferencesUtils.getRoleName());
                    } else {
                        adTarget = new HashMap<>();
                        adTarget.put("section", title);
                        adTarget.put("visitor_key", preferencesUtils.getRoleName());
                    }
                    // The adapter position is passed as given by the holder at bind time, together
                    // with the shared adViewMap.
                    adUtil.loadHolderAd(mContext, ((ADHolder) holder).getAdLayout(), adViewMap, adTarget, dfpAd, ((ADHolder) holder).getAdapterPosition());
                }
            }
            // Returns early so none of the article binding below runs for an ad row.
            return;
        } else if (holder instanceof HomeListHolder) {//normal case
            // Any exception in this block, such as a missing key or a bad image name, is
            // printed. The remaining views then keep the values they had before.
            try {
                // Reads output directly by adapter position, with no offset for ad slots.
                final Map<String, Object> result = output.get(position);

                //keywords switch to red
                if (!keyword.isEmpty()) {
                    String input = result.get("headline").toString();
                    String findStr = keyword.toLowerCase();
                    int startIndex = input.toLowerCase().indexOf(findStr);
                    // endIndex is computed before the match check, but it is used only when a
                    // match was found.
                    int endIndex = keyword.length() + startIndex;

                    if (startIndex != -1) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(input);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.index_bar_red)),
                                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((HomeListHolder) holder).title.setText(spannableStringBuilder);
                    } else {
                        ((HomeListHolder) holder).title.setText(input);
                    }
                } else {
                    ((HomeListHolder) holder).title.setText(result.get("headline").toString());
                }

                try {

                    // The title colour marks whether the article was opened before. Any exception
                    // here is swallowed, which leaves the colour from the holder's previous row.
                    preferencesUtils = PreferencesUtils.getInstance(mContext);
                    if (preferencesUtils.isViewedArticleVideo(String.valueOf(result.get("articleId")))) {
                        ((HomeListHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                    } else {
                        ((HomeListHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.not_viewed_article_video));
                    }
                } catch (Exception e) {

                }

                currentPosition = position;

                // Both string fields must be present, and publishDate must parse as a long;
                // otherwise the time is left blank.
                if (result.get("publishTimeStr") != null && result.get("publishDateStr") != null) {
                    try {
                        ((HomeListHolder) holder).displayTime.setText(StringUtils.getDate(Long.parseLong(String.valueOf(result.get("publishDate"))), result.get("publishTimeStr").toString(), result.get("publishDateStr").toString()));
                    } catch (NumberFormatException e) {
                        ((HomeListHolder) holder).displayTime.setText("");
                    }
                } else
                    ((HomeListHolder) holder).displayTime.setText("");

                // String.valueOf turns a missing imageName into the text "null", which the next
                // check treats as no image.
                String imageName = String.valueOf(result.get("imageName"));
                preferencesUtils = PreferencesUtils.getInstance(mContext);
                String check_Simple_mode = preferencesUtils.getSimpleMode();
                if (!("null".equals(imageName))) {
                    // When simple mode equals the enable string, the image area is hidden, the
                    // same as when there is no image.
                    if (!check_Simple_mode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
                        ((HomeListHolder) holder).imgLayout.setVisibility(View.VISIBLE);
                        // The name is split on dots, and only the first two parts are used.
                        // "abc.jpg" gives ["abc", "jpg"]. A name without a dot throws, and the
                        // outer catch prints it.
                        String[] seperate = imageName.split("\\.");
                        String imagePrefix = result.get("prefix").toString();
                        File img_file = new File("");
                        String name = "";
                        // Tries the cache groups "hket", "mt" and "pt" in that order and stops at
                        // the first file that exists. If none matches, img_file is left at the
                        // "pt" path and imagePrefix stays remote.
                        for (int i = 0; i < 3; i++) {
                            switch (i) {
                                case 0:
                                    name = "hket";
                                    break;
                                case 1:
                                    name = "mt";
                                    break;
                                case 2:
                                    name = "pt";
                                    break;
                                default:
                                    name = "";
                                    break;
                            }
                            // imageName is rebuilt from the two parts, without "_135". After the
                            // loop it is used only for the gif test. For example, "abc_135.jpg"
                            // becomes "abc.jpg".
                            imageName = seperate[0] + "." + seperate[1];
                            if (imageName.contains("_135")) {
                                String[] image_seperate = imageName.split("_135");
                                imageName = image_seperate[0] + image_seperate[1];
                            }
                            //use the locally cached image if it exists
                            img_file = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + name + "/" + ImagePathName(name) + "/list", seperate[0] + ("_135") + "." + seperate[1]);
                            Log.d("Recycle", "file = " + img_file.toString());
                            if (img_file.exists()) {
                                imagePrefix = "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + name + "/" + ImagePathName(name) + "/list";
                                break;
                            }
                        }
                        // Any name containing "gif" is loaded with Glide as an animated image. All
                        // other names go through Picasso.
                        if (imageName.contains("gif")) {
                            if (img_file.exists()) {
                                Glide.with(mContext).load(img_file).into(((HomeListHolder) holder).imglogo);
                            } else {
                                // By default the remote name gets "_600", so "abc.jpg" becomes
                                // "abc_600.jpg". The rule path or addImageSize "false" falls back
                                // to "abc.jpg".
                                String newName = seperate[0] + "_600" + "." + seperate[1];
                                // images under this path are loaded without the size suffix
                                if (imagePrefix.contains("/v3/image/channel/001/rule/")) {
                                    newName = seperate[0] + "." + seperate[1];
                                }

                                // addImageSize false: load the original file name
                                if (result.get("addImageSize") != null) {
                                    if (result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                                        newName = seperate[0] + "." + seperate[1];
                                    }
                                }

                                // The URL is prefix + name joined directly, so the prefix from the
                                // response must end with a slash.
                                Glide
                                        .with(mContext)
                                        .asGif()
                                        .load(Uri.parse(imagePrefix + newName))
                                        .into(((HomeListHolder) holder).imglogo);
                            }
                        } else {
                            if (img_file.exists()) {
                                Picasso
                                        .get()
                                        .load(img_file)
                                        .into(((HomeListHolder) holder).imglogo);
                            } else {
                                String newName = seperate[0] + "_600" + "." + seperate[1];

                                if (imagePrefix.contains("/v3/image/channel/001/rule/")) {
                                    newName = seperate[0] + "." + seperate[1];
                                }
                                Log.d("image", "imagename = " + imagePrefix + newName);
                                if (result.get("addImageSize") != null) {
                                    if (result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                                        newName = seperate[0] + "." + seperate[1];
                                    }
                                }

                                Picasso
                                        .get()
                                        .load(Uri.parse(imagePrefix + newName))
                                        .into(((HomeListHolder) holder).imglogo);
                            }
                        }
                    } else {
                        ((HomeListHolder) holder).imgLayout.setVisibility(View.GONE);
                    }
                } else {
                    ((HomeListHolder) holder).imgLayout.setVisibility(View.GONE);
                }

                // Hit listings show a rank for the first ten article rows, counting past ads. With
                // ads at keys 2 and 5, position 6 has 2 ads before it, so its rank is 6 − 2 + 1 =
                // 5.
                if (signatureCode.equalsIgnoreCase("hit") && (position - countADNum(position)) < 10) {
                    Log.d("hit", "hit rate case");
                    // The rank goes to hitRate2 when the image area is hidden and to hitRate
                    // otherwise, matching whichever spot the row layout uses.
                    if (((HomeListHolder) holder).imgLayout.getVisibility() == View.GONE) {
                        ((HomeListHolder) holder).hitRate2.setText(String.valueOf((position - countADNum(position) + 1)));
                        ((HomeListHolder) holder).hitRate2.setVisibility(View.VISIBLE);
                    } else {
                        ((HomeListHolder) holder).hitRate.setText(String.valueOf((position - countADNum(position) + 1)));
                        ((HomeListHolder) holder).hitRate.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Other rows hide the rank label explicitly, because a reused holder may still
                    // show the rank from a hit row it held before.
                    if (((HomeListHolder) holder).imgLayout.getVisibility() == View.GONE) {
                        ((HomeListHolder) holder).hitRate2.setVisibility(View.GONE);
                    } else {
                        ((HomeListHolder) holder).hitRate.setVisibility(View.GONE);
                    }
                }

                TextView bookmarkButton = ((HomeListHolder) holder).bookmarks;
                Log.i("RecycleAdapter", "check SectionName :: " + result.get("sectionName") + " ");
                // The section name and its separator line appear only when the value is present,
                // non-empty and not the text "null". Otherwise both are hidden and the text is
                // cleared for reuse.
                if (result.get("sectionName") != null) {
                    if (!TextUtils.isEmpty(result.get("sectionName").toString()) && !result.get("sectionName").toString().equalsIgnoreCase("null")) {
                        ((HomeListHolder) holder).channel.setVisibility(View.VISIBLE);
                        ((HomeListHolder) holder).channel_line.setVisibility(View.VISIBLE);
                        ((HomeListHolder) holder).channel.setText(result.get("sectionName").toString());
                    } else {
                        ((HomeListHolder) holder).channel.setVisibility(View.GONE);
                        ((HomeListHolder) holder).channel_line.setVisibility(View.GONE);
                        ((HomeListHolder) holder).channel.setText("");
                    }
                } else {
                    ((HomeListHolder) holder).channel.setVisibility(View.GONE);
                    ((HomeListHolder) holder).channel_line.setVisibility(View.GONE);
                    ((HomeListHolder) holder).channel.setText("");
                }

                if (signatureCode.contains("realtimes")) {

                }

                //paper mode
                if (signatureCode != null && signatureCode.equalsIgnoreCase("paper_daily")) {
                    ((HomeListHolder) holder).paperLayout.setVisibility(View.VISIBLE);
                    ((HomeListHolder) holder).paperIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));

                    ((HomeListHolder) holder).paperIcon.setText(String.valueOf('\ue915'));
                    ((HomeListHolder) holder).moreIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                    ((HomeListHolder) holder).moreIcon.setText(String.valueOf('\ue942'));

                    // Paper rows show typeCategoryName as their type, or blank when it is missing.
                    if (result.get("typeCategoryName") != null) {
                        ((HomeListHolder) holder).paperType.setText(result.get("typeCategoryName").toString());
                    } else {
                        ((HomeListHolder) holder).paperType.setText("");
                    }
                }

                // Matches "column" exactly, ignoring case. A missing label key throws, and the
                // outer catch then skips the rest of this row's binding, including its click
                // listeners.
                if (signatureCode != null && signatureCode.equalsIgnoreCase("column")) {
                    ((HomeListHolder) holder).authorLayout.setVisibility(View.VISIBLE);
                    ((HomeListHolder) holder).label.setText(result.get("label").toString());

                    String authorName = "";
                    // Authors are hidden when the key is missing or holds the text "null".
                    // Otherwise the value is read as a list of maps.
                    if (result.get("articleAuthors") == null || result.get("articleAuthors").toString().equalsIgnoreCase("null")) {
                        ((HomeListHolder) holder).author.setVisibility(View.GONE);
                        ((HomeListHolder) holder).indicator.setVisibility(View.GONE);
                    } else {
                        ((HomeListHolder) holder).author.setVisibility(View.VISIBLE);
                        ((HomeListHolder) holder).indicator.setVisibility(View.VISIBLE);
                        List<Map<String, Object>> authorResult = (List<Map<String, Object>>) result.get("articleAuthors");
                        // Names are joined with " / " and no separator after the last, so two
                        // authors A and B show as "A / B". The text is reset on each pass, and the
                        // final pass leaves the full string.
                        for (int i = 0; i < authorResult.size(); i++) {
                            Map<String, Object> authorMap = authorResult.get(i);
                            if (i == (authorResult.size() - 1)) {
                                authorName += authorMap.get("authorName").toString();
                            } else {
                                authorName += authorMap.get("authorName").toString() + " / ";
                            }
                            ((HomeListHolder) holder).author.setText(authorName);
                        }
                    }
                }

                // The share view may be missing from the layout in use, so it is wired only when
                // it was found.
                if (((HomeListHolder) holder).shareButton != null) {
                    ((HomeListHolder) holder).shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each field is read when the tap happens and falls back to an empty
                            // string when missing, so the analytics values are never null.
                            String articleId = result.get("articleId") != null ? result.get("articleId").toString() : "";
                            String headLine = result.get("headline") != null ? result.get("headline").toString() : "";
                            String contentimport = result.get("contentimport") != null ? result.get("contentimport").toString() : "";
                            String sectionName = result.get("sectionName") != null ? result.get("sectionName").toString() : "";
                            String shareUrl = result.get("shareDesktopUrl") != null ? result.get("shareDesktopUrl").toString() : "";


                            // The callback logs share and bookmark events. screen_name is
                            // paid_listing in DailyNewActivity and listing elsewhere, and main_tab
                            // comes from whichever of the three activity types is hosting the
                            // list. Other activities send no main_tab.
                            mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                @Override
                                public void shareFirebase(Object o) {
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                    if (mActivity instanceof DailyNewActivity) {
                                        firebaseLogHelper.putString("screen_name", "paid_listing");

                                    } else {
                                        firebaseLogHelper.putString("screen_name", "listing");
                                    }

                                    firebaseLogHelper.putString("content_type", "article");
                                    if (mActivity instanceof DailyNewActivity) {
                                        firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mActivity).getCurrentMainTab());
                                    } else if (mActivity instanceof UserDetailActivity) {
                                        firebaseLogHelper.putString("main_tab", ((UserDetailActivity) mActivity).getCurrentMainTab());
                                    } else if (mActivity instanceof MainActivity) {
                                        firebaseLogHelper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                    }

                                    firebaseLogHelper.putString("bot_tab", "新聞");

                                    firebaseLogHelper.putString("content_id", articleId);
                                    firebaseLogHelper.putString("title", headLine);
                                    firebaseLogHelper.putString("content_import", contentimport);
                                    firebaseLogHelper.putString("source_sec", sectionName);

                                    firebaseLogHelper.logEvent("share");

                                }

                                @Override
                                public void addBookmarkFirebase(Object o) {
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                    if (mActivity instanceof DailyNewActivity) {
                                        firebaseLogHelper.putString("screen_name", "paid_listing");
                                    } else {
                                        firebaseLogHelper.putString("screen_name", "listing");
                                    }

                                    firebaseLogHelper.putString("content_type", "article");
                                    if (mActivity instanceof DailyNewActivity) {
                                        firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mActivity).getCurrentMainTab());
                                    } else if (mActivity instanceof UserDetailActivity) {
                                        firebaseLogHelper.putString("main_tab", ((UserDetailActivity) mActivity).getCurrentMainTab());
                                    } else if (mActivity instanceof MainActivity) {
                                        firebaseLogHelper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                    }

                                    firebaseLogHelper.putString("bot_tab", "新聞");

                                    firebaseLogHelper.putString("content_id", articleId);
                                    firebaseLogHelper.putString("title", headLine);
                                    firebaseLogHelper.putString("content_import", contentimport);
                                    firebaseLogHelper.putString("source_sec", sectionName);

                                    firebaseLogHelper.logEvent("bookmark_add");

                                }

                                @Override
                                public void moreFirebase(Object o) {

                                }
                            };

                            // BookmarkUtil gets this row's callback and then the whole row map
                            // through setSegment, before articleShare is called.
                            BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);

                            bookmarkUtil.setSegment(result);
                            // The shared link comes from shareDesktopUrl and falls back to an
                            // empty string when that is missing.
                            bookmarkUtil.articleShare(mActivity, articleId, headLine, shareUrl, null);
                        }
                    });
                }

                ((HomeListHolder) holder).bookmarkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike shareButton, bookmarkButton is used without a null check, so both
                        // item layouts must contain it. If it is missing, the outer catch skips
                        // setOnClick for this row.
                        String articleId = result.get("articleId") != null ? result.get("articleId").toString() : "";
                        String headLine = result.get("headline") != null ? result.get("headline").toString() : "";
                        String contentimport = result.get("contentimport") != null ? result.get("contentimport").toString() : "";
                        String sectionName = result.get("sectionName") != null ? result.get("sectionName").toString() : "";

                        // Builds the same pair of analytics callbacks as the share path, capturing
                        // this row's fields, so a bookmark logs bookmark_add with the same context
                        // values.
                        mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                            @Override
                            public void shareFirebase(Object o) {
                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                if (mActivity instanceof DailyNewActivity) {
                                    firebaseLogHelper.putString("screen_name", "paid_listing");

                                } else {
                                    firebaseLogHelper.putString("screen_name", "listing");
                                }

                                firebaseLogHelper.putString("content_type", "article");
                                if (mActivity instanceof DailyNewActivity) {
                                    firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mActivity).getCurrentMainTab());
                                } else if (mActivity instanceof UserDetailActivity) {
                                    firebaseLogHelper.putString("main_tab", ((UserDetailActivity) mActivity).getCurrentMainTab());
                                } else if (mActivity instanceof MainActivity) {
                                    firebaseLogHelper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                }

                                firebaseLogHelper.putString("bot_tab", "新聞");

                                firebaseLogHelper.putString("content_id", articleId);
                                firebaseLogHelper.putString("title", headLine);
                                firebaseLogHelper.putString("content_import", contentimport);
                                firebaseLogHelper.putString("source_sec", sectionName);

                                firebaseLogHelper.logEvent("share");

                            }

                            @Override
                            public void addBookmarkFirebase(Object o) {
                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                if (mActivity instanceof DailyNewActivity) {
                                    firebaseLogHelper.putString("screen_name", "paid_listing");
                                } else {
                                    firebaseLogHelper.putString("screen_name", "listing");
                                }

                                firebaseLogHelper.putString("content_type", "article");
                                if (mActivity instanceof DailyNewActivity) {
                                    firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mActivity).getCurrentMainTab());
                                } else if (mActivity instanceof UserDetailActivity) {
                                    firebaseLogHelper.putString("main_tab", ((UserDetailActivity) mActivity).getCurrentMainTab());
                                } else if (mActivity instanceof MainActivity) {
                                    firebaseLogHelper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                }

                                firebaseLogHelper.putString("bot_tab", "新聞");

                                firebaseLogHelper.putString("content_id", articleId);
                                firebaseLogHelper.putString("title", headLine);
                                firebaseLogHelper.putString("content_import", contentimport);
                                firebaseLogHelper.putString("source_sec", sectionName);

                                firebaseLogHelper.logEvent("bookmark_add");
                            }

                            @Override
                            public void moreFirebase(Object o) {

                            }
                        };

                        BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);

                        bookmarkUtil.setSegment(result);
                        // Adds the bookmark by article id, with the row map set on the util
                        // beforehand.
                        bookmarkUtil.addBookmark(mActivity, articleId);
                    }
                });
                // Row taps are wired last. Any exception earlier in this block skips it, and the
                // row keeps the listener it had from a previous position.
                setOnClick(((HomeListHolder) holder).cv_item, position, result, ((HomeListHolder) holder).title);
            } catch (Exception e) {
                // Errors are printed, not rethrown, so one malformed entry does not stop the list
                // from drawing.
                e.printStackTrace();
            }
        } else if (holder instanceof VideoHolder) {
            // Binding only styles the header icon. The carousel content was already requested when
            // the holder was built, so rebinding does not fetch it again.
            VideoHolder videoHolder = (VideoHolder) holder;
            videoHolder.typeIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            videoHolder.typeIcon.setTextColor(ContextCompat.getColor(mContext, R.color.header_background));
            videoHolder.typeIcon.setText(String.valueOf('\ue906'));

        } else {
            if (holder instanceof TrendAnalysisHolder) {
                // Every field falls back to an empty string, so a sparse entry still binds without
                // throwing.
                Map<String, Object> resultMap = output.get(position);

                String headLine = resultMap.get("headline") != null ? resultMap.get("headline").toString() : "";
                String subtitle = resultMap.get("columnName") != null ? resultMap.get("columnName").toString() : "";
                // The date is converted with the today flag set to false, unlike the column
                // branch, which reads it from the entry.
                String dateTimeStr = resultMap.get("publishDateStr") != null ? ConvertTime.dateConvert(resultMap.get("publishDateStr").toString(), false) : "";
                String authorName = "";

                // Uses only the first author, and only when articleAuthors is an ArrayList whose
                // first element is a map with authorName.
                if (resultMap.get("articleAuthors") != null) {
                    if (resultMap.get("articleAuthors") instanceof ArrayList<?>) {
                        ArrayList<Object> articleAuthors = (ArrayList<Object>) resultMap.get("articleAuthors");
                        if (articleAuthors != null && !articleAuthors.isEmpty()) {
                            Map<String, Object> authorMap = (Map<String, Object>) articleAuthors.get(0);
                            if (authorMap != null && authorMap.get("authorName") != null) {
                                authorName = authorMap.get("authorName").toString();
                            }
                        }
                    }
                }
                TrendAnalysisHolder trendAnalysisHolder = (TrendAnalysisHolder) holder;
                trendAnalysisHolder.title.setText(headLine);
                try {

                    preferencesUtils = PreferencesUtils.getInstance(mContext);
                    if (preferencesUtils.isViewedArticleVideo(String.valueOf(resultMap.get("articleId")))) {
                        ((TrendAnalysisHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                    } else {
                        ((TrendAnalysisHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.not_viewed_article_video));
                    }
                } catch (Exception e) {

                }
                trendAnalysisHolder.subtitle.setText(subtitle);
                trendAnalysisHolder.date.setText(dateTimeStr);
                trendAnalysisHolder.authorName.setText(authorName);
                // initImage reads the same output entry again by position, and it catches its own
                // errors.
                initImage(output, position, trendAnalysisHolder.imageView);
                setOnClick(trendAnalysisHolder.layout, position, resultMap, trendAnalysisHolder.title);
            } else if (holder instanceof ColumnInvestHolder) {
                // Column rows take the subtitle from label and the lead text from lead, and hide
                // the subtitle when it is empty.
                Map<String, Object> resultMap = output.get(position);

                String headLine = resultMap.get("headline") != null ? resultMap.get("headline").toString() : "";
                String subtitle = resultMap.get("label") != null ? resultMap.get("label").toString() : "";
                // today is true only when the entry's value reads "true" in any case. It changes
                // how dateConvert formats the date.
                Boolean today = resultMap.get("today") != null ? resultMap.get("today").toString().equalsIgnoreCase("true") : false;
                String dateTimeStr = resultMap.get("publishDateStr") != null ? ConvertTime.dateConvert(resultMap.get("publishDateStr").toString(), today) : "";
                String contentTitle = resultMap.get("lead") != null ? resultMap.get("lead").toString() : "";

                String authorName = "";
                // Author names are joined with " / ". A malformed entry throws mid-loop, the error
                // is printed, and the names built so far are kept.
                try {
                    if (resultMap.get("articleAuthors") != null) {
                        List<Map<String, Object>> articleAuthors = (List<Map<String, Object>>) resultMap.get("articleAuthors");
                        if (articleAuthors != null) {
                            for (int i = 0; i < articleAuthors.size(); i++) {
                                Map<String, Object> authorMap = articleAuthors.get(i);
                                if (i == (articleAuthors.size() - 1)) {
                                    authorName += authorMap.get("authorName").toString();
                                } else {
                                    authorName += authorMap.get("authorName").toString() + " / ";
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ColumnInvestHolder columnInvestHolder = (ColumnInvestHolder) holder;
                // An empty label hides the subtitle view entirely, so it takes no space in the
                // row.
                if (subtitle.equals("")) {
                    columnInvestHolder.subtitle.setVisibility(View.GONE);
                } else {
                    columnInvestHolder.subtitle.setVisibility(View.VISIBLE);
                }
                columnInvestHolder.title.setText(headLine);

                try {

                    preferencesUtils = PreferencesUtils.getInstance(mContext);
                    if (preferencesUtils.isViewedArticleVideo(String.valueOf(resultMap.get("articleId")))) {
                        ((ColumnInvestHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                    } else {
                        ((ColumnInvestHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.not_viewed_article_video));
                    }
                } catch (Exception e) {

                }

                columnInvestHolder.subtitle.setText(subtitle);
                columnInvestHolder.date.setText(dateTimeStr);
                columnInvestHolder.contentTitle.setText(contentTitle);
                columnInvestHolder.author.setText(authorName);
                initImage(output, position, columnInvestHolder.imageView);
                setOnClick(columnInvestHolder.layout, position, resultMap, columnInvestHolder.title);
            }
        }
    }

    /**
     * Constructor for search results. showType stays null, so getItemViewType falls through to the
     * type rules, and realTime starts false.
     */
    public RecycleAdapter(Context context, Activity activity, ArrayList<Map<String, Object>> output, String type, String keyword, RecyclerViewClickListener itemListener, Boolean isAdvanceSearch, Map<String, Object> advanceStatus, int size, LinkedHashMap<Integer, Ad> adOutput_list, String channelCode, String sectionCode, String titleBar, AdUtil adUtil) {
        mContext = context;
        mActivity = activity;
        preferencesUtils = PreferencesUtils.getInstance(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.output = output;
        this.type = type;
        this.keyword = keyword;
        this.itemListener = itemListener;
        this.isAdvanceSearch = isAdvanceSearch;
        this.advanceStatus = advanceStatus;
        this.size = size;
        this.realTime = false;
        this.title = titleBar;
        this.localFileUtil = new LocalFileUtil(context);
        this.adUtil = adUtil;
        this.adListMap = adOutput_list;
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;
        // An empty signature keeps the many signatureCode checks from failing and selects the
        // default item layout.
        this.signatureCode = "";


    }

    /**
     * Constructor for channel listings. It sets showType and addOnURL, which control the row mix,
     * and forces isAdvanceSearch to false.
     */
    public RecycleAdapter(Context context, Activity activity, ArrayList<Map<String, Object>> output, String type, String keyword, Boolean realTime, String titleBar, String headerName, LinkedHashMap<Integer, Ad> adOutput_list, String channelCode, String sectionCode, Date currentSelectDate, String signatureCode, String showType, ArrayList<String> addOnURL, AdUtil adUtil) {
        mContext = context;
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(context);
        this.output = output;
        this.type = type;
        this.keyword = keyword;
        this.isAdvanceSearch = false;
        this.realTime = realTime;
        this.title = titleBar;
        this.signatureCode = signatureCode;
        if (headerName != null) {
            this.headerName = headerName;
        }
        this.localFileUtil = new LocalFileUtil(context);
        this.adUtil = adUtil;
        this.adListMap = adOutput_list;
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;
        this.currentSelectDate = currentSelectDate;
        this.showType = showType;
        this.addOnURL = addOnURL;

    }

    //for Firebase
    public RecycleAdapter(Context context, Activity activity, ArrayList<Map<String, Object>> output, String type, String keyword, Boolean realTime, String titleBar, String headerName, LinkedHashMap<Integer, Ad> adOutput_list, String channelCode, String sectionCode, Date currentSelectDate, String signatureCode, String showType, ArrayList<String> addOnURL, String mType, AdUtil adUtil) {
        mContext = context;
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(context);
        this.output = output;
        this.type = type;
        this.keyword = keyword;
        this.isAdvanceSearch = false;
        this.realTime = realTime;
        this.title = titleBar;
        this.signatureCode = signatureCode;
        if (headerName != null) {
            this.headerName = headerName;
        }
        this.localFileUtil = new LocalFileUtil(context);
        this.adUtil = adUtil;
        this.adListMap = adOutput_list;
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;
        this.currentSelectDate = currentSelectDate;
        this.showType = showType;
        this.addOnURL = addOnURL;

        this.mType = mType;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);


    }

    /**
     * On tap, marks the title as viewed and logs a content_tap event whose fields depend on the
     * hosting activity and on mType. Then it opens the article with the whole output list.
     * position is the adapter position captured at bind time.
     */
    private void setOnClick(final View v, final int position, final Map<String, Object> currentResult, TextView titleView) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity instanceof GroupNewsActivity) {
                    String id = "";
                    try {
                        // The logged position is the zero-based adapter position, so ad slots
                        // before the row are counted in it.
                        id = String.valueOf(position);
                    } catch (Exception e) {

                    }
                    try {
                        if (titleView != null)
                            titleView.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                    } catch (Exception e) {

                    }
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "portfo_related");
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putString("position", id);

                    // Only the relativeNews type adds a bot_tab value to this event.
                    if (type.equals("relativeNews"))
                        firebaseLogHelper.putString("bot_tab", "組合");

                    firebaseLogHelper.logEvent("content_tap");
                } else if (mActivity instanceof DailyNewActivity) {
                    try {
                        if (titleView != null)
                            titleView.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                    } catch (Exception e) {

                    }
                    // The selected day is logged as yyyyMMdd converted by dateConvert. A null date
                    // sends the converted empty string instead.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

                    String date = "";
                    if (currentSelectDate != null)
                        date = sdf.format(currentSelectDate);

                    String id = "";
                    try {
                        id = String.valueOf(position);
                    } catch (Exception e) {

                    }
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "paid_listing");
                    firebaseLogHelper.putString("position", id);
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mActivity).getCurrentMainTab());
                    // The bottom tab name is looked up from the string resource named pay_zone.
                    firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(mActivity, "pay_zone"));
                    firebaseLogHelper.putString("news_date", ConvertTime.dateConvert(date));
                    firebaseLogHelper.logEvent("content_tap");
                } else if (mActivity instanceof MainActivity) {
                    try {
                        if (titleView != null)
                            titleView.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                    } catch (Exception e) {

                    }
                    String id = "";
                    try {
                        id = String.valueOf(position);
                    } catch (Exception e) {

                    }
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "listing");
                    firebaseLogHelper.putString("position", id);
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                    firebaseLogHelper.putString("bot_tab", ((MainActivity) mActivity).getCurrentBottomTab());

                    firebaseLogHelper.logEvent("content_tap");
                } else {

                    try {
                        if (titleView != null)
                            titleView.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                    } catch (Exception e) {

                    }
                    // PORTFO taps outside the known activity types log through FirebaseLogUtil
                    // with the stored analytics instance, which only the third constructor sets.
                    if (mType != null && mType.equals(PORTFO)) {
                        String id = "";
                        try {
                            id = String.valueOf(position);
                        } catch (Exception e) {

                        }
                        FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);
                        firebaseLogUtil.putString("screen_name", "search_result");
                        firebaseLogUtil.putString("content_type", "article");
                        firebaseLogUtil.putString("position", id);
                        firebaseLogUtil.putString("bot_tab", "组合");
                        firebaseLogUtil.putString("query", keyword);
                        firebaseLogUtil.logEvent("content_tap");

                    } else {
                        String id = "";
                        try {
                            id = String.valueOf(position);
                        } catch (Exception e) {

                        }
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "search_result");
                        firebaseLogHelper.putString("position", id);
                        firebaseLogHelper.putString("content_type", "article");
                        firebaseLogHelper.putString("main_tab", "search");
                        firebaseLogHelper.putString("sub_tab", "search_result");

                        firebaseLogHelper.putString("query", keyword);
                        firebaseLogHelper.logEvent("content_tap");
                    }
                }
                // Every branch falls through to navigation after logging, so a tap always opens
                // the article whichever event was sent.
                ToArticleUtil.mapToArticle(mContext, currentResult, output, signatureCode, title, headerName);
            }
        });
    }

    /**
     * An ad key wins first, then showType, then the type rules. This order means an ad position is
     * never drawn as an article, whatever the style.
     */
    @Override
    public int getItemViewType(int position) {
        if (!adListMap.isEmpty()) { //加廣告
            if (adListMap.containsKey(position)) {
                return ITEM_TYPE.ITEM_TYPE_AD.ordinal();
            }
        }

        if (showType != null) {
            if (showType.equalsIgnoreCase("byCMS")) {
                // In byCMS style, each entry chooses its own size: showImageType "big" gives a big
                // row, and anything else or a missing value gives a small one.
                if (output.get(position).get("showImageType") == null) {
                    return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
                } else {
                    if ("big".equals(output.get(position).get("showImageType"))) {
                        return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                    } else {
                        return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
                    }
                }
            } else if (showType.equalsIgnoreCase("oneBigOtherSmall")) {
                // Only adapter position 0 is big, even when it is an ad key, because the ad check
                // above runs first.
                if (position == 0)
                    return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                else {
                    return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
                }
            } else if (showType.equalsIgnoreCase("allSmall")) {
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            } else if (showType.equalsIgnoreCase("oneBigSixSmallLoop")) {
                //第一個要用大圖
                int innerPosition = 0;
                // The adjusted index is position minus the ads before it. Without ads, position 7
                // becomes the carousel, and 8 and 14 are big. With an ad at 3, position 8 gives 8
                // + 1 − 1 = 8, so it is the carousel.
                if (addOnURL != null && !addOnURL.isEmpty()) {
                    if (position == innerPosition) {
                        return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                    } else if ((position + 1 - countADNum(position)) == 8) {//第八個插入影片
                        return ITEM_TYPE.ITEM_TYPE_EXPERT.ordinal();
                    } else { //刪減廣告
                        if ((position - countADNum(position)) == 8 || ((position - countADNum(position)) % 7 == 0)) {
                            return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                        } else {
                            return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
                        }
                    }
                } else {
                    if (position == innerPosition) {
                        return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                    } else { //刪減廣告
                        // Without a carousel, rows whose ad-adjusted index is a multiple of 7 are
                        // big. For example, with no ads, positions 0, 7 and 14 are big.
                        if (((position - countADNum(position)) % 7) == innerPosition) {
                            return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                        } else {
                            return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
                        }
                    }
                }
            } else if (showType.equalsIgnoreCase("noPic")) {
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            } else if (showType.equalsIgnoreCase("columnStyle")) {
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            } else if (showType.equalsIgnoreCase("paperStyle")) {
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            } else {
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            }
        }

        // 高級搜索front page style
        if (position == 0 && type.equalsIgnoreCase(type_hot)) {
            return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
        } else if (position == 0 && type.equalsIgnoreCase("homeList") && !signatureCode.contains("paper") && !headerName.contains("報章") && !signatureCode.contains("expert")) {
            return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
        } else {
            return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
        }
    }

    /**
     * Replaces the map by reference, with no notify call here. View types, ad lookups and rank
     * numbers change from the next bind onward.
     */
    public void setAdOutputMap(LinkedHashMap<Integer, Ad> adOutputMap) {
        this.adListMap = adOutputMap;
    }

    /**
     * Counts ad keys strictly below the position. For keys {2, 5, 9} and position 6 it returns 2.
     * A position equal to a key is not counted.
     */
    private int countADNum(int postion) {
        int adNum = 0;
        for (Map.Entry<Integer, Ad> entry : adListMap.entrySet()) {
            if (postion > entry.getKey()) {
                adNum++;
            }
        }
        return adNum;

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can exist before data arrives.
        return output == null ? 0 : output.size();
    }

    /**
     * Fills an image view for trend and column rows. It looks for a cached "_600" file under hket,
     * mt or pt before loading the remote URL. In simple mode or with no image, it shows the
     * low_network drawable centred.
     */
    private void initImage(ArrayList<Map<String, Object>> articleListing, Integer position, ImageView imageView) {
        try {
            Map<String, Object> result = articleListing.get(position);

            // A missing imageName key throws here, which the catch below prints and the view keeps
            // its old image. A stored null value becomes the text "null" and gets the placeholder.
            String imageName = result.get("imageName").toString();
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String check_Simple_mode = preferencesUtils.getSimpleMode();
            if (!("null".equals(imageName))) {
                if (!check_Simple_mode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                    imageView.setVisibility(View.VISIBLE);
                    String[] seperate = imageName.split("\\.");
                    String imagePrefix = result.get("prefix").toString();
                    File img_file = new File("");
                    String name = "";
                    for (int i = 0; i < 3; i++) {
                        switch (i) {
                            case 0:
                                name = "hket";
                                break;
                            case 1:
                                name = "mt";
                                break;
                            case 2:
                                name = "pt";
                                break;
                            default:
                                name = "";
                                break;
                        }
                        imageName = seperate[0] + "." + seperate[1];
                        // The cached name here is first part + "_600." + extension, so "abc.jpg"
                        // is looked for as abc_600.jpg. The list rows above look for "_135"
                        // instead.
                        img_file = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + name + "/" + ImagePathName(name) + "/list", seperate[0] + ("_600") + "." + seperate[1]);
                        Log.d("Recycle", "file = " + img_file.toString());
                        if (img_file.exists()) {
                            imagePrefix = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + name + "/" + ImagePathName(name) + "/list";
                            break;
                        }
                    }

                    // The gif test uses the name rebuilt from the two dot-split parts.
                    if (imageName.contains("gif")) {
                        if (img_file.exists()) {
                            Glide.with(mActivity).load(img_file).into(imageView);
                        } else {
                            String newName = seperate[0] + "_600" + "." + seperate[1];
                            // images under this path are loaded without the size suffix
                            if (imagePrefix.contains("/v3/image/channel/001/rule/")) {
                                newName = seperate[0] + "." + seperate[1];
                            }

                            // addImageSize false: load the original file name
                            String addImageSize = String.valueOf(result.get("addImageSize"));
                            // Boolean.parseBoolean is true only for "true" in any case, so any
                            // other value drops the "_600" suffix, and so does a missing
                            // addImageSize.
                            if (!Boolean.parseBoolean(addImageSize)) {
                                newName = seperate[0] + "." + seperate[1];
                            }
                            Glide
                                    .with(mActivity)
                                    .asGif()
                                    .load(Uri.parse(imagePrefix + newName))
                                    .into(imageView);
                        }
                    } else {
                        if (img_file.exists()) {
                            Picasso
                                    .get()
                                    .load(img_file)
                                    .into(imageView);
                        } else {
                            String newName = seperate[0] + "_600" + "." + seperate[1];

                            // The rule path drops the size suffix first. addImageSize can then
                            // only drop it as well, never add it back.
                            if (imagePrefix.contains("/v3/image/channel/001/rule/")) {
                                newName = seperate[0] + "." + seperate[1];
                            }
                            // addImageSize false: load the original file name
                            String addImageSize = String.valueOf(result.get("addImageSize"));
                            if (!Boolean.parseBoolean(addImageSize)) {
                                newName = seperate[0] + "." + seperate[1];
                            }
                            Picasso
                                    .get()
                                    .load(Uri.parse(imagePrefix + newName))
                                    .into(imageView);
                        }
                    }
                } else {
                    // In simple mode the view stays visible but shows the placeholder, while list
                    // rows hide their image area instead.
                    imageView.setImageResource(R.drawable.low_network);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                imageView.setImageResource(R.drawable.low_network);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
            }

        } catch (Exception e) {
            // Errors are printed, and the view keeps whatever image it last had.
            e.printStackTrace();
        }
    }
}
