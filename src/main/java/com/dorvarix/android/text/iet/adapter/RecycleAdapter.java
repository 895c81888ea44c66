/*
 * Feeds a RecyclerView with article rows built from a list of maps, with ad slots mixed in at the
 * positions keyed in adListMap. getItemViewType picks a row kind from the ad map, showType, type
 * and signatureCode. onCreateViewHolder turns that kind, plus signatureCode, into one of several
 * holders, and onBindViewHolder fills each holder from output and wires its clicks. A row tap logs
 * an analytics event chosen by the host Activity, then opens the article through ToArticleUtil.
 * The ad targeting map, the preferences helper and the ad map are shared adapter state;
 * setAdTarget and setAdOutputMap may replace the first and last between binds.
 */
package com.dorvarix.android.text.iet.adapter;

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
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener;
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.Menu;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity;
import com.dorvarix.android.text.iet.ui.portfolio.manage.GroupNewsActivity;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.BookmarkUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToArticleUtil;
import com.dorvarix.android.text.iet.widget.listener.RecyclerViewClickListener;
import com.dorvarix.android.text.iet.widget.dialog.SearchDialogFragment;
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
 * Adapter to display recycler view.
 */
public class RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag for the bind log lines that use it; the other log calls in this class pass their own
     * literal tags.
     */
    private final String TAG = "RecycleAdapter";
    public static final int DIALOG_FRAGMENT = 1;
    private final Context mContext;
    /**
     * The Activity given to this adapter. Its holders and click handlers use it.
     */
    private Activity mActivity;
    private final LayoutInflater mLayoutInflater;
    /**
     * One map per adapter position. getItemCount returns this list's size, so positions that
     * adListMap marks as ads also fall within its range, although the ad branch of bind never
     * reads their entries.
     */
    private ArrayList<Map<String, Object>> output;
    /**
     * Screen kind such as "homeList", "advanceSearch" or "relativeNews". It picks position 0's
     * view type when showType is null, and it sets the bot_tab of group-news tap logs.
     */
    private String type;
    /**
     * Search text that is highlighted in headlines and logged as the query; an empty string turns
     * highlighting off.
     */
    private String keyword;
    private RecyclerViewClickListener itemListener;
    private PreferencesUtils preferencesUtils;
    /**
     * Passed on to each HomeListHolder; the first constructor fixes it at false.
     */
    public Boolean realTime;
    private Boolean isAdvanceSearch;
    /**
     * Earlier advanced-search choices handed to the search dialog; null opens the dialog without
     * them.
     */
    private Map<String, Object> advanceStatus;
    /**
     * Raw result count for the search header, before ad slots are taken off in
     * AdvanceSearchHolder.
     */
    private int size;
    /**
     * Ads keyed by adapter position. A key here makes that position an ad row whatever showType
     * says, and countADNum uses the keys to turn a position into an article index.
     */
    private LinkedHashMap<Integer, Ad> adListMap = new LinkedHashMap<>();
    private String title;
    private LocalFileUtil localFileUtil;
    public ADUtil adUtil;
    private PublisherAdView recycleAdView;
    private String channelCode;
    private String sectionCode;
    private String headerName = "";
    private int currentPosition;
    private String signatureCode;
    /**
     * Formatted as yyyyMMdd for the news_date value when a row is tapped inside DailyNewActivity;
     * null gives an empty string.
     */
    private Date currentSelectDate;
    private RelativeLayout ad_layout;
    /**
     * Layout scheme for view types; null falls back to the type and signatureCode rules in
     * getItemViewType.
     */
    private String showType;
    /**
     * Only the first element is read, as the base address for the expert column pages. A null or
     * empty list keeps oneBigSixSmallLoop from placing the expert row, which VideoHolder needs
     * because it reads element 0.
     */
    private ArrayList<String> addOnURL;
    /**
     * Ad targeting values. If null at the first ad bind, a new map holding section and visitor_key
     * is made and kept; an existing map is filled with those keys only where they are absent, so
     * it is changed in place.
     */
    private Map<String, Object> adTarget;
    /**
     * Handed to ADUtil on every ad bind, so the same map is shared by all ad rows of this adapter.
     */
    private Map<Integer, PublisherAdView> adViewMap = new HashMap<>();
    /**
     * Rebuilt on each tap of a row's more button, so it captures that row's ids.
     */
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;
    /**
     * mType value that sends row taps from hosts that are not listings to the portfolio search
     * log.
     */
    private String PORTFO = "portfo";
    /**
     * Set only by the constructor that takes mType; the portfolio log branch of setOnClick passes
     * it to FirebaseLogUtil.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private String mType;
    private Boolean checkAdType;

    /**
     * Item type
     */
    public enum ITEM_TYPE {
        /**
         * The ordinals of these constants are the int view types that getItemViewType returns,
         * onCreateViewHolder tests and TrendAnalysisHolder compares. Reordering them changes all
         * those values at once.
         */
        ITEM_TYPE_ADVANCE_SEARCH,
        ITEM_TYPE_FIRST_ITEM,
        ITEM_TYPE_ITEM,
        ITEM_TYPE_AD,
        ITEM_TYPE_EXPERT
    }

    /**
     * Constructor of advance use
     *
     * @param context        Application context
     * @param activity       Current running Activity
     * @param output         Output result
     * @param type           Search type
     * @param keyword        Keyword of search
     * @param itemListener   Recycle view item on click
     * @param isAdvanceSearch Boolean
     * @param advanceStatus  Status of advance search
     * @param size           Size of this search result
     * @param adListMap      Ad list
     * @param channelCode    Channel code
     * @param sectionCode    Section code
     * @param title          Fragment title
     */

    public RecycleAdapter(Context context, Activity activity, ArrayList<Map<String, Object>> output, String type, String keyword, RecyclerViewClickListener itemListener, Boolean isAdvanceSearch, Map<String, Object> advanceStatus, int size, LinkedHashMap<Integer, Ad> adListMap, String channelCode, String sectionCode, String title) {
        // Search-result setup. signatureCode is set to "" while showType, the date and headerName
        // keep their defaults, so view types come from the type rules and none of the
        // signatureCode checks in create or bind match.
        Log.d("test", " create recycle");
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
        this.title = title;
        localFileUtil = new LocalFileUtil(mContext);
        adUtil = ADUtil.getInstance(mContext);
        this.adListMap = adListMap;
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;
        this.signatureCode = "";
    }

    /**
     * Constructor of homeListFragment use
     *
     * @param context    Application context
     * @param activity   Current running Activity
     * @param output     Output result
     * @param type       Search type
     * @param keyword    Keyword of search
     * @param realTime   RealTime flag
     * @param title      Fragment title
     * @param headerName HorizontalScrollView item name
     * @param adListMap  Ad list
     * @param channelCode Channel code
     * @param sectionCode Section code
     */
    public RecycleAdapter(Context context, Activity activity, ArrayList<Map<String, Object>> output, String type, String keyword, Boolean realTime, String title, String headerName, LinkedHashMap<Integer, Ad> adListMap, String channelCode, String sectionCode, Date selectDate, String signatureCode, String showType, ArrayList<String> addOnURL) {
        // Listing setup without mType. firebaseAnalytics stays null and mType is null, so the
        // portfolio branch of setOnClick is not taken. isAdvanceSearch is false, and size,
        // advanceStatus and itemListener stay unset.
        Log.d("test", " create recycle");
        mContext = context;
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        this.output = output;
        this.type = type;
        this.keyword = keyword;
        this.isAdvanceSearch = false;
        this.realTime = realTime;
        this.title = title;
        this.signatureCode = signatureCode;
        // A null headerName keeps the "" default, so getItemViewType's headerName.contains test
        // always has a string to check.
        if (headerName != null) {
            this.headerName = headerName;
        }
        localFileUtil = new LocalFileUtil(mContext);
        adUtil = ADUtil.getInstance(mContext);
        this.adListMap = adListMap;
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;
        this.currentSelectDate = selectDate;
        this.showType = showType;
        this.addOnURL = addOnURL;
    }

    /**
     * Constructor of homeListFragment use
     *
     * @param context    Application context
     * @param activity   Current running Activity
     * @param output     Output result
     * @param type       Search type
     * @param keyword    Keyword of search
     * @param realTime   RealTime flag
     * @param title      Fragment title
     * @param headerName HorizontalScrollView item name
     * @param adListMap  Ad list
     * @param channelCode Channel code
     * @param sectionCode Section code
     */
    public RecycleAdapter(Context context, Activity activity, ArrayList<Map<String, Object>> output, String type, String keyword, Boolean realTime, String title, String headerName, LinkedHashMap<Integer, Ad> adListMap, String channelCode, String sectionCode, Date selectDate, String signatureCode, String showType, ArrayList<String> addOnURL, String mType) {
        // Same as the constructor above, plus mType and the analytics instance that the portfolio
        // tap log needs.
        Log.d("test", " create recycle");
        mContext = context;
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        this.output = output;
        this.type = type;
        this.keyword = keyword;
        this.isAdvanceSearch = false;
        this.realTime = realTime;
        this.title = title;
        this.signatureCode = signatureCode;
        if (headerName != null) {
            this.headerName = headerName;
        }
        localFileUtil = new LocalFileUtil(mContext);
        adUtil = ADUtil.getInstance(mContext);
        this.adListMap = adListMap;
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;
        this.currentSelectDate = selectDate;
        this.showType = showType;
        this.addOnURL = addOnURL;
        this.mType = mType;
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

    }


    /**
     * Maps a view type from getItemViewType to a holder. Layouts are inflated with attachToRoot
     * false because RecyclerView attaches each item view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        preferencesUtils.getSkinChange();
        if (viewType == ITEM_TYPE.ITEM_TYPE_ADVANCE_SEARCH.ordinal()) {

            Log.d("test", " return advance");
            return new AdvanceSearchHolder(mLayoutInflater.inflate(R.layout.advance_search_first_item, parent, false), mActivity, output, this.keyword, itemListener, isAdvanceSearch, advanceStatus, size, adListMap);
        }
        // Large first-item layout, used for position 0 and for later FIRST_ITEM slots. It always
        // gets a HomeListHolder, whatever signatureCode is.
        if (viewType == ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal()) {

            // The holder's isAdvance flag is worked out from type here, not taken from the
            // adapter's isAdvanceSearch field.
            return new HomeListHolder(mLayoutInflater.inflate(R.layout.home_list_first_item, parent, false), mActivity, output, type, realTime, title, type.equalsIgnoreCase("advanceSearch"), adListMap, headerName, currentSelectDate, signatureCode);
        }
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
                // Ad rows start as a bare RelativeLayout; at bind time ADUtil adds the ad view
                // into it.
                return new ADHolder(new RelativeLayout(mContext));
        } if (viewType == ITEM_TYPE.ITEM_TYPE_EXPERT.ordinal()) {
            // Expert rows host a horizontal list that loads its own pages from addOnURL.
            return new VideoHolder(mLayoutInflater.inflate(R.layout.homepage_video_item, parent, false), mContext, addOnURL);
        } else {
            // On this path viewType is ITEM_TYPE_ITEM. signatureCode picks the layout: the exact
            // trend code first, then any code containing "column", else the standard list item.
            if (signatureCode.equals("trendAnalysis_001")) {
                return new TrendAnalysisHolder(mLayoutInflater.inflate(R.layout.trend_analysis_famous_item, parent, false), viewType);
            } else if (signatureCode.contains("column")) {
                return new ColumnInvestHolder(mLayoutInflater.inflate(R.layout.home_list_column_invest_item, parent, false), viewType);
            } else {
                return new HomeListHolder(mLayoutInflater.inflate(R.layout.home_list_item, parent, false), mActivity, output, type, realTime, title, type.equalsIgnoreCase("advanceSearch"), adListMap, headerName, currentSelectDate, signatureCode);
            }
        }
    }

    /**
     * Replaces the targeting map used by later ad binds. The bind step adds section and
     * visitor_key when they are missing, so the caller's map is written to.
     */
    public void setAdTarget(Map<String, Object> adTarget) {
        this.adTarget = adTarget;
    }

    /**
     * Displace path into name.
     *
     * @param path String
     * @return String
     */
    private String ImagePathName(String path) {
        // Asks LocalFileUtil for the stored image folder of a prefix and returns that folder's
        // name. If nothing is found it returns an empty name, and the callers' paths then contain
        // an empty segment.
        File fileCheck = localFileUtil.imagePathExist(path);
        if (fileCheck == null) return "";
        return fileCheck.getName();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Ad rows. The layout is emptied first so a recycled holder never keeps the ad of its
        // previous position. Nothing loads while offline, or when the position has no Ad.
        if (holder instanceof ADHolder) {
            holder.setIsRecyclable(true);
            ((ADHolder) holder).adLayout.removeAllViews();
            if (ConnectivityUtil.isConnected(mContext)) {

                // Looked up by adapter position, the same key that getItemViewType used to make
                // this an ad row.
                Ad ad = adListMap.get(position);

                if(ad != null){
                    // Values supplied by the caller win; only a missing section or visitor_key is
                    // filled in, from the adapter title and the stored role name.
                    if (adTarget != null) {

                        if (adTarget.get("section") == null) {
                            adTarget.put("section", this.title);
                        }
                        if (adTarget.get("visitor_key") == null) {
                            adTarget.put("visitor_key", preferencesUtils.getRoleName());
                        }

                    } else {
                        // The new map is stored in the field, so later ad binds reuse it and keep
                        // any keys ADUtil might add.
                        adTarget = new HashMap<>();
                        adTarget.put("section", this.title);
                        adTarget.put("visitor_key", preferencesUtils.getRoleName());
                    }
                    // Passes getAdapterPosition rather than the bind argument; the two agree as
                    // long as no adapter change is pending.
                    adUtil.adHolderLoadAD(mContext, ((ADHolder) holder).adLayout, adViewMap, adTarget, ad, ((ADHolder) holder).getAdapterPosition());
                }
            }
        }
        if (holder instanceof HomeListHolder) {
            // Every step of the list-row bind sits in this one try. An exception stops binding at
            // that step and prints the trace, and later views of this holder keep what they last
            // showed.
            try {



                final Map result = output.get(position);
                // Registered first, so the row opens its own article even if anything below throws.
                setOnClick(((HomeListHolder) holder).cv_item, position, result);
                // Highlight the keyword in the headline
                if (!this.keyword.isEmpty()) {

                    // Matching ignores case and marks only the first match. Headline "Gold Price
                    // Rises" with keyword "price" gives startIndex 5 and endIndex 10, so "Price"
                    // is drawn in the red index-bar colour.
                    String headline = result.get("headline").toString();
                    int startIndex = headline.toLowerCase().indexOf(keyword.toLowerCase());
                    int endIndex = startIndex + keyword.length();
                    if (startIndex != -1) {
                        SpannableStringBuilder sb = new SpannableStringBuilder();
                        sb.append(headline);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.index_bar_red));
                        sb.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((HomeListHolder) holder).title.setText(sb);
                    } else {
                        ((HomeListHolder) holder).title.setText(headline);
                    }
                } else {

                    ((HomeListHolder) holder).title.setText(result.get("headline").toString());
                }
                currentPosition = position;
                // Both strings must be present to show a time; otherwise the text is cleared so a
                // recycled row shows no stale time.
                if (result.get("publishTimeStr") != null && result.get("publishDateStr") != null) {
                    // The today flag is compared as text, so Boolean true and "TRUE" both count.
                    // Paper and column listings show only the day word, and others put the
                    // formatted time before it.
                    if (result.get("today").toString().equalsIgnoreCase("true")) {
                        if (signatureCode.contains("paper") || signatureCode.contains("column")) {
                            ((HomeListHolder) holder).displayTime.setText("今日");
                        } else {
                            ((HomeListHolder) holder).displayTime.setText(StringUtils.INSTANCE.getDisplayTime(result.get("publishTimeStr").toString())+" 今日");

                        }
                    } else {
                        // Older items: paper and column listings show just the date, the rest show
                        // time and date together.
                        if (signatureCode.contains("paper") || signatureCode.contains("column")) {
                            ((HomeListHolder) holder).displayTime.setText(StringUtils.INSTANCE.getDisplayDate(result.get("publishDateStr").toString()));
                        } else {
                            ((HomeListHolder) holder).displayTime.setText(StringUtils.getDisplayTimeAndDate(result.get("publishTimeStr").toString(), result.get("publishDateStr").toString()));
                        }
                    }
                } else {
                    ((HomeListHolder) holder).displayTime.setText("");
                }

                String imageName = result.get("imageName").toString();

                // The preferences helper is fetched again on each bind and replaces the adapter
                // field.
                preferencesUtils = PreferencesUtils.getInstance(mContext);
                String simpleMode = preferencesUtils.getSimpleMode();

                // The image shows only when imageName is not the text "null" and simple mode is
                // not set to the enable string. Otherwise the image layout is GONE, and that also
                // decides which rank badge is used below.
                if (!"null".equals(imageName) && !simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
                    Log.d("test", "result != null? " + result.get("imageName") + "position = " + position);
                    ((HomeListHolder) holder).imgLayout.setVisibility(View.VISIBLE);

                    // Split on dots; only the first two parts are used. "chart.jpg" gives base
                    // "chart" and extension "jpg".
                    String[] imgType = imageName.split("\\.");

                    imageName = "";
                    String prefixType = "", prefix = result.get("prefix").toString();
                    File fileCheck = new File("");

                    // Tries three local folders in a fixed order and stops at the first that holds
                    // the list-size copy. If none does, fileCheck ends as the third path tried and
                    // prefix stays the remote one.
                    for (int i = 0; i < 3; i++) {
                        switch (i) {
                            case 0:
                                prefixType = "hket";
                                break;
                            case 1:
                                prefixType = "mt";
                                break;
                            case 2:
                                prefixType = "pt";
                                break;
                            default:
                                prefixType = "";
                        }
                        // Rebuilt on every pass with any "_135" removed, so "chart_135.jpg"
                        // becomes "chart.jpg". Below it is used only for the gif test.
                        imageName = imgType[0] + "." + imgType[1];
                        if (imageName.contains("_135")) {
                            String[] splitImageName = imageName.split("_135");
                            imageName = splitImageName[0] + splitImageName[1];
                        }
                        // The local copy looked for is base + "_135." + extension, for example
                        // "chart_135.jpg" for "chart.jpg", under
                        // filesDir/iet_text/image/<folder>/<stored folder name>/list.
                        fileCheck = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + prefixType + "/" + ImagePathName(prefixType) + "/list", imgType[0] + "_135." + imgType[1]);
                        Log.d("Recycle", "file = " + fileCheck.toString());
                        if (fileCheck.exists()) {
                            Log.d("test", "local have slideshow image");
                            prefix = "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + prefixType + "/" + ImagePathName(prefixType) + "/list";
                            break;
                        }
                    }

                    // GIFs go through Glide with asGif so they animate, and other formats use
                    // Picasso. A local copy is loaded from the file; otherwise a remote name is
                    // appended to prefix.
                    if (imageName.contains("gif")) {
                        if (fileCheck.exists()) {
                            Glide.with(mContext).load(fileCheck).into(((HomeListHolder) holder).imglogo);
                        } else {
                            // Remote names default to the _600 size, so "clip.gif" becomes
                            // "clip_600.gif". A prefix containing the rule path uses the bare
                            // "clip.gif".
                            String imgName600 = imgType[0] + "_600." + imgType[1];
                            if (prefix.contains("/v3/image/channel/001/rule/")) {
                                imgName600 = imgType[0] + "." + imgType[1];
                            }
                            // Unlike initImage, a missing addImageSize keeps the _600 suffix here;
                            // only the text "false", in any case, removes it.
                            if (result.get("addImageSize") != null) {
                                if (result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                                    imgName600 = imgType[0] + "." + imgType[1];
                                }
                            }
                            Glide.with(mContext).asGif().load(Uri.parse(prefix + imgName600)).into(((HomeListHolder) holder).imglogo);
                        }
                    } else {
                        if (fileCheck.exists()) {
                            Picasso.get().load(fileCheck).into(((HomeListHolder) holder).imglogo);
                        } else {
                            // Same naming as the gif branch: "chart.jpg" loads prefix +
                            // "chart_600.jpg", or prefix + "chart.jpg" under the rule path or when
                            // addImageSize is "false".
                            String imgName = imgType[0] + "_600." + imgType[1];
                            if (prefix.contains("/v3/image/channel/001/rule/")) {
                                imgName = imgType[0] + "." + imgType[1];
                            }
                            if (result.get("addImageSize") != null) {
                                if (result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                                    imgName = imgType[0] + "." + imgType[1];
                                }
                            }
                            Log.d("image", "imagename = " + prefix + imgName);
                            Picasso.get().load(Uri.parse(prefix + imgName)).into(((HomeListHolder) holder).imglogo);
                        }
                    }
                } else {
                    ((HomeListHolder) holder).imgLayout.setVisibility(View.GONE);
                }

                // On the "hit" listing the first ten articles get a rank badge that skips ads.
                // With an ad at position 3, position 5 has countADNum 1 and shows rank 5, and a
                // position whose rank would pass 10 takes the else branch.
                if (signatureCode.equalsIgnoreCase("hit")&&(position-countADNum(position)<10)) {
                    Log.d("hit", "hit rate case");
                    // The badge view follows the image state: hitRate2 for rows without an image,
                    // hitRate for rows with one.
                    if (((HomeListHolder) holder).imgLayout.getVisibility() == View.GONE) {
                        ((HomeListHolder) holder).hitRate2.setText(String.valueOf(position - countADNum(position) + 1));
                        ((HomeListHolder) holder).hitRate2.setVisibility(View.VISIBLE);
                    } else {
                        ((HomeListHolder) holder).hitRate.setText(String.valueOf(position - countADNum(position) + 1));
                        ((HomeListHolder) holder).hitRate.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Hides the badge view that matches the row's current image state.
                    if(((HomeListHolder) holder).imgLayout.getVisibility() == View.GONE){
                        ((HomeListHolder) holder).hitRate2.setVisibility(View.GONE);
                    }else
                    ((HomeListHolder) holder).hitRate.setVisibility(View.GONE);
                }
                TextView tag = ((HomeListHolder) holder).bookmarks;
                Log.i(TAG, "check SectionName :: " + result.get("sectionName") + " ");
                // A missing, empty or literal "null" section name hides both the channel text and
                // its divider line and clears the text; otherwise both are shown.
                if (result.get("sectionName") != null) {
                    if (TextUtils.isEmpty(result.get("sectionName").toString()) || result.get("sectionName").toString().equalsIgnoreCase("null")) {
                        ((HomeListHolder) holder).channel.setVisibility(View.GONE);
                        ((HomeListHolder) holder).channel_line.setVisibility(View.GONE);
                        ((HomeListHolder) holder).channel.setText("");
                    } else {
                        ((HomeListHolder) holder).channel.setVisibility(View.VISIBLE);
                        ((HomeListHolder) holder).channel_line.setVisibility(View.VISIBLE);
                        ((HomeListHolder) holder).channel.setText(result.get("sectionName").toString());
                    }
                } else {
                    ((HomeListHolder) holder).channel.setVisibility(View.GONE);
                    ((HomeListHolder) holder).channel_line.setVisibility(View.GONE);
                    ((HomeListHolder) holder).channel.setText("");
                }

                signatureCode.contains("realtimes");

                // Daily paper rows show the paper strip with two glyphs from the bundled icon
                // font, plus the category name or empty text when there is none.
                if (signatureCode != null && signatureCode.equalsIgnoreCase("paper_daily")) {
                    ((HomeListHolder) holder).paperLayout.setVisibility(View.VISIBLE);
                    ((HomeListHolder) holder).paperIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                    ((HomeListHolder) holder).paperIcon.setText(String.valueOf('\ue915'));
                    ((HomeListHolder) holder).moreIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                    ((HomeListHolder) holder).moreIcon.setText(String.valueOf('\ue942'));
                    if (result.get("typeCategoryName") != null) {
                        ((HomeListHolder) holder).paperType.setText(result.get("typeCategoryName").toString());
                    } else {
                        ((HomeListHolder) holder).paperType.setText("");
                    }
                }

                // Only the exact "column" code shows the author strip, with the row label and a
                // slash-joined author list.
                if (signatureCode != null && signatureCode.equalsIgnoreCase("column")) {
                    ((HomeListHolder) holder).authorLayout.setVisibility(View.VISIBLE);
                    ((HomeListHolder) holder).label.setText(result.get("label").toString());
                    String authorName = "";

                    // A null or literal "null" articleAuthors hides the author text and its
                    // indicator.
                    if (result.get("articleAuthors") != null && !result.get("articleAuthors").toString().equalsIgnoreCase("null")) {
                        ((HomeListHolder) holder).author.setVisibility(View.VISIBLE);
                        ((HomeListHolder) holder).indicator.setVisibility(View.VISIBLE);
                        List articleAuthorsList = (List) result.get("articleAuthors");
                        // Names are joined with " / " and nothing follows the last one, so ["A",
                        // "B", "C"] gives "A / B / C". The text is set on every pass, and the last
                        // pass leaves the full string.
                        for (int authorSize = 0; authorSize < articleAuthorsList.size(); authorSize++) {
                            Map<String, Object> articleAuthorsMap = (Map<String, Object>) articleAuthorsList.get(authorSize);
                            if (authorSize == articleAuthorsList.size() - 1) {
                                authorName += articleAuthorsMap.get("authorName").toString();
                            } else {
                                authorName += articleAuthorsMap.get("authorName").toString() + " / ";
                            }
                            ((HomeListHolder) holder).author.setText(authorName);
                        }
                    } else {
                        ((HomeListHolder) holder).author.setVisibility(View.GONE);
                        ((HomeListHolder) holder).indicator.setVisibility(View.GONE);
                    }
                }

                // Only layouts that contain a more view get the overflow button; a tap opens the
                // bookmark popup for this row.
                if (((HomeListHolder) holder).more != null) {
                    ((HomeListHolder) holder).more.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                    ((HomeListHolder) holder).more.setText(String.valueOf('\ue93f'));
                    ((HomeListHolder) holder).more.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Read at tap time from the captured row map, with missing keys turned
                            // into empty strings, so all three events carry the same four row
                            // fields.
                            final String articleId = result.get("articleId") != null ? result.get("articleId").toString() : "";
                            final String headLine = result.get("headline") != null ? result.get("headline").toString() : "";
                            final String contentimport = result.get("contentimport") != null ? result.get("contentimport").toString() : "";
                            final String sectionName = result.get("sectionName") != null ? result.get("sectionName").toString() : "";

                            // Holds the three callbacks that BookmarkUtil can fire. Each logs the
                            // same parameters under its own event name: more_tap, share or
                            // bookmark_add.
                            mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                @Override
                                public void moreFirebase(Object o) {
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
                                    firebaseLogHelper.logEvent("more_tap");
                                }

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
                            };
                            // The popup gets the Activity and the whole row map; nothing is logged
                            // until it calls one of the callbacks above.
                            BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                            bookmarkUtil.initBookMarkPopupView(mActivity, result);

                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof VideoHolder) {

            ((VideoHolder) holder).typeIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            ((VideoHolder) holder).typeIcon.setTextColor(ContextCompat.getColor(mContext, R.color.header_background));
            ((VideoHolder) holder).typeIcon.setText(String.valueOf('\ue906'));

        } else if (holder instanceof TrendAnalysisHolder) {
            // Trend rows show the headline, the column name and only the first author. Missing
            // values become empty strings, and the date is converted with the not-today flag.
            final Map result = output.get(position);
            String title = result.get("headline") != null ? result.get("headline").toString() : "";
            String subtitle = result.get("columnName") != null ? result.get("columnName").toString() : "";
            String date = result.get("publishDateStr") != null ? ConvertTime.dateConvert(result.get("publishDateStr").toString(), false) : "";
            String authorName = "";
            // Anything other than an ArrayList leaves the author blank.
            if (result.get("articleAuthors") != null && result.get("articleAuthors") instanceof ArrayList) {
                ArrayList<Map> articleAuthors = (ArrayList<Map>) result.get("articleAuthors");
                if (articleAuthors != null && !articleAuthors.isEmpty()) {
                    Map authorInfo = articleAuthors.get(0);
                    if (authorInfo != null && authorInfo.get("authorName") != null)
                        authorName = authorInfo.get("authorName").toString();
                }
            }
            ((TrendAnalysisHolder) holder).title.setText(title);
            ((TrendAnalysisHolder) holder).subtitle.setText(subtitle);
            ((TrendAnalysisHolder) holder).date.setText(date);
            ((TrendAnalysisHolder) holder).authorName.setText(authorName);
            // The image comes from initImage, which looks for the _600 local copy and shows a
            // placeholder instead of hiding the view.
            initImage(output, position, ((TrendAnalysisHolder) holder).imageView);
            // initImage catches its own failures, so the click is wired even when the image step
            // fails.
            setOnClick(((TrendAnalysisHolder) holder).layout, position, result);

        } else if (holder instanceof ColumnInvestHolder) {
            // Column rows use label as subtitle and lead as body text, and the today flag picks
            // the date format. A missing today counts as not today.
            final Map result = output.get(position);
            String title = result.get("headline") != null ? result.get("headline").toString() : "";
            String subtitle = result.get("label") != null ? result.get("label").toString() : "";
            Boolean today = result.get("today") != null ? result.get("today").toString().equalsIgnoreCase("true") : false;
            String date = result.get("publishDateStr") != null ? ConvertTime.dateConvert(result.get("publishDateStr").toString(), today) : "";
            String contentTitle = result.get("lead") != null ? result.get("lead").toString() : "";
            String authorName = "";
            // Author joining has its own try, so a bad entry keeps the names gathered so far and
            // the rest of the row still binds.
            try {
                if (result.get("articleAuthors") != null) {
                    List articleAuthorsList = (List) result.get("articleAuthors");
                    if (articleAuthorsList != null) {
                        for (int authorSize = 0; authorSize < articleAuthorsList.size(); authorSize++) {
                            Map<String, Object> articleAuthorsMap = (Map<String, Object>) articleAuthorsList.get(authorSize);
                            if (authorSize == articleAuthorsList.size() - 1) {
                                authorName += articleAuthorsMap.get("authorName").toString();
                            } else {
                                authorName += articleAuthorsMap.get("authorName").toString() + " / ";
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty label hides the subtitle view. Visibility is set in both directions because
            // holders are reused across rows.
            if (subtitle.equals("")) {
                ((ColumnInvestHolder) holder).subtitle.setVisibility(View.GONE);

            } else {
                ((ColumnInvestHolder) holder).subtitle.setVisibility(View.VISIBLE);
            }

            ((ColumnInvestHolder) holder).title.setText(title);
            ((ColumnInvestHolder) holder).subtitle.setText(subtitle);
            ((ColumnInvestHolder) holder).date.setText(date);
            ((ColumnInvestHolder) holder).contentTitle.setText(contentTitle);
            ((ColumnInvestHolder) holder).author.setText(authorName);
            initImage(output, position, ((ColumnInvestHolder) holder).imageView);
            setOnClick(((ColumnInvestHolder) holder).layout, position, result);

        }

    }

    /**
     * Logs a content_tap event whose fields depend on the host Activity, then opens the article.
     * pos is the adapter position captured at bind time and counts ad rows too.
     */
    private void setOnClick(View view, int pos, Map<String, Object> currentResult) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Group-news screens log portfo_related; bot_tab is added only when type is
                // "relativeNews".
                if (mActivity instanceof GroupNewsActivity) {
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "portfo_related");
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putInt("position", pos);
                    if (type.equals("relativeNews")) {
                        firebaseLogHelper.putString("bot_tab", "組合");
                    }
                    firebaseLogHelper.logEvent("content_tap");
                } else if (mActivity instanceof DailyNewActivity) {
                    // Paid listing: news_date is the selected date formatted as yyyyMMdd and then
                    // passed through ConvertTime.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String sDate = "";
                    if (currentSelectDate != null) {
                        sDate = sdf.format(currentSelectDate);
                    }

                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "paid_listing");
                    firebaseLogHelper.putInt("position", pos);
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putString("main_tab", ((DailyNewActivity) mActivity).getCurrentMainTab());
                    firebaseLogHelper.putString("bot_tab", preferencesUtils.getStringResourceByName(mActivity, "pay_zone"));
                    firebaseLogHelper.putString("news_date", ConvertTime.dateConvert(sDate));
                    firebaseLogHelper.logEvent("content_tap");
                } else if (mActivity instanceof MainActivity) {
                    // Main screens log both the current main tab and the current bottom tab, read
                    // from MainActivity.
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "listing");
                    firebaseLogHelper.putInt("position", pos);
                    firebaseLogHelper.putString("content_type", "article");
                    firebaseLogHelper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                    firebaseLogHelper.putString("bot_tab", ((MainActivity) mActivity).getCurrentBottomTab());
                    firebaseLogHelper.logEvent("content_tap");
                } else {
                    // Portfolio firebase log
                    if(mType!=null&&mType.equals(PORTFO)) {
                        FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);
                        firebaseLogUtil.putString("screen_name", "search_result");
                        firebaseLogUtil.putString("content_type", "article");
                        firebaseLogUtil.putString("position", pos);
                        firebaseLogUtil.putString("bot_tab", "组合");
                        firebaseLogUtil.putString("query", keyword);
                        firebaseLogUtil.logEvent("content_tap");
                    }else{
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "search_result");
                        firebaseLogHelper.putInt("position", pos);
                        firebaseLogHelper.putString("content_type", "article");
                        firebaseLogHelper.putString("main_tab", "search");
                        firebaseLogHelper.putString("sub_tab", "search_result");
                        firebaseLogHelper.putString("query", keyword);
                        firebaseLogHelper.logEvent("content_tap");
                    }
                }
                // Navigation gets the whole output list and the listing's title, header name and
                // signatureCode, not just the tapped map.
                ToArticleUtil.mapToArticle(mContext, currentResult, output, signatureCode, title, headerName);


            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Ad keys are checked first, so an ad key turns even position 0 into an ad row.
        if (!adListMap.isEmpty() && adListMap.containsKey(position)) {
            return ITEM_TYPE.ITEM_TYPE_AD.ordinal();
        } else if (showType != null) {
            // oneBigOtherSmall: only position 0 uses the large layout.
            if (showType.equalsIgnoreCase("oneBigOtherSmall")) {
                if (position == 0) {
                    return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                } else {
                    return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
                }
            } else if (showType.equalsIgnoreCase("allSmall")) {
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            } else if (showType.equalsIgnoreCase("oneBigSixSmallLoop")) {
                // With addOnURL and no ads: 0 is large, 1 to 6 small, 7 the expert row (7 + 1 ==
                // 8), 8 large, then article indexes 14, 21 and so on are large. Ads shift it: with
                // an ad at 4, position 8 gives 8 + 1 - 1 = 8 and becomes the expert row.
                if(addOnURL!=null&&!addOnURL.isEmpty()) {
                    if (position == 0) {
                        return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                    } else if ((position + 1 - countADNum(position)) == 8) {
                        return ITEM_TYPE.ITEM_TYPE_EXPERT.ordinal();
                    } else if ((position - countADNum(position)) == 8) {
                        return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                    } else if ((position - countADNum(position)) % 7 == 0) {
                        return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                    } else {
                        return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
                    }
                }else if ((position != 0) && (position - countADNum(position)) % 7 != 0) {
                    return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
                } else {
                    return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
                }
            } else if (showType.equalsIgnoreCase("noPic")) {
                // noPic, columnStyle, paperStyle and unknown schemes all get the plain item type;
                // the layout differences come from signatureCode in onCreateViewHolder.
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            } else if (showType.equalsIgnoreCase("columnStyle")) {
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            } else if (showType.equalsIgnoreCase("paperStyle")) {
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            }else {
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            }
        } else {
            // Without showType, an advanced search starts with a plain row. A home list starts
            // with the large row unless its signatureCode has "paper" or "expert" or its header
            // name has "報章".
            if (position == 0 && type.equalsIgnoreCase("advanceSearch")) {

                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
            } else if (position == 0 && type.equalsIgnoreCase("homeList") && !signatureCode.contains("paper") && !headerName.contains("報章") && !signatureCode.contains("expert")) {
                return ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal();
            } else
                return ITEM_TYPE.ITEM_TYPE_ITEM.ordinal();
        }
    }

    /**
     * Replaces the ad map used by view types, rank counts and ad binds. Rows already on screen
     * keep their type until the adapter is notified.
     */
    public void setAdOutputMap(LinkedHashMap<Integer, Ad> adMap) {
        this.adListMap = adMap;
    }

    /**
     * Counts ad keys strictly below pos, which turns an adapter position into an article index.
     * Keys {3, 10} give 1 for pos 10 and 2 for pos 11. Each call walks the whole map.
     */
    private int countADNum(int pos) {
        int countADNo = 0;
        for (Map.Entry<Integer, Ad> entry : adListMap.entrySet()) {
            if (pos > entry.getKey()) {
                countADNo++;
            }
        }
        return countADNo;
    }

    @Override
    public int getItemCount() {
        // Null output gives an empty list. Ad slots are not added on top; they take positions
        // inside output's range.
        return (output == null) ? 0 : output.size();
    }

    /**
     * Holder for view of advance search.
     */
    public static class AdvanceSearchHolder extends RecyclerView.ViewHolder {
        TextView total;
        TextView advanceSearchIcon;
        TextView clearButton;
        EditText searchView;
        CardView showAdvanceSearch;
        LinearLayout advanceSearch;
        private RecyclerViewClickListener itemListener;
        private View holderView;
        private Context mContext;
        private int size;
        private LinkedHashMap<Integer, Ad> adListMap;

        /**
         * Builds the search header: the keyword box with its clear button, the result total, the
         * advanced-search card, and the send action that reports the query to itemListener.
         */
        AdvanceSearchHolder(View itemView, Context context, ArrayList<Map<String, Object>> output, String keyword, RecyclerViewClickListener itemListener, Boolean isAdvanceSearch, Map<String, Object> advanceStatus, int size, final LinkedHashMap<Integer, Ad> adListMap) {
            super(itemView);
            mContext = context;
            this.itemListener = itemListener;
            this.holderView = itemView;
            // Read once while the holder is being built, before it is bound, and reused for every
            // send action.
            final int position = getPosition();
            this.size = size;
            this.adListMap = adListMap;
            searchView = (EditText) itemView.findViewById(R.id.searchView);
            advanceSearchIcon = (TextView) itemView.findViewById(R.id.advance_search_icon);
            advanceSearchIcon.setTypeface(Typeface.createFromAsset(context.getAssets(), "hket-icon.ttf"));
            advanceSearchIcon.setText(String.valueOf('\ue906'));
            clearButton = (TextView) itemView.findViewById(R.id.clearButton);
            clearButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "hket-icon.ttf"));
            clearButton.setTextColor(ContextCompat.getColor(context, R.color.footer_tab));
            clearButton.setText(String.valueOf('\ue961'));
            // The clear button starts visible only for a non-empty keyword. Afterwards the watcher
            // keeps it in step with the text, using INVISIBLE so the layout keeps its space.
            if (!keyword.equalsIgnoreCase("")) {
                clearButton.setVisibility(View.VISIBLE);
            }
            // The keyword is set before the watcher is attached, so this first setText does not
            // change the clear button.
            searchView.setText(keyword);
            searchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        clearButton.setVisibility(View.VISIBLE);
                    } else {
                        clearButton.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the text fires the watcher, which then hides the button.
                    searchView.setText("");
                }
            });
            total = (TextView) itemView.findViewById(R.id.total);
            // Ad slots are taken off the total: one, then one more for each ad key below output's
            // size. With size 50, ads at 5, 15 and 60, and 20 outputs, the header shows 47.
            if (size == 0) {
                total.setText("共0個文章及短片搜尋結果");
            } else {
                if (!adListMap.isEmpty()) {
                    this.size = this.size - 1;
                    for (int i : adListMap.keySet()) {
                        if (output.size() > i) {
                            this.size = this.size - 1;
                        }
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

            // Only the SEND IME action is handled: focus is dropped, the keyboard is hidden, and
            // the typed text goes to searchClicked. Other actions return false, so the system
            // handles them.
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

        private void initAdvanceSearch(View itemView, final Map<String, Object> advanceStatus) {
            showAdvanceSearch = (CardView) itemView.findViewById(R.id.show_advance_search);
            advanceSearch = (LinearLayout) itemView.findViewById(R.id.advance_search);

            // The dialog gets the current box text and the earlier choices, or null when there are
            // none.
            showAdvanceSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchDialogFragment dialogFragment;
                    if (advanceStatus != null) {
                        dialogFragment = SearchDialogFragment.newInstence(mContext, itemListener, searchView.getText().toString(), (HashMap<String, Object>) advanceStatus);
                    } else {
                        dialogFragment = SearchDialogFragment.newInstence(mContext, itemListener, searchView.getText().toString(), null);
                    }
                    // mContext here is the adapter's Activity, passed in by onCreateViewHolder,
                    // and the cast relies on that.
                    dialogFragment.show(((Activity) mContext).getFragmentManager(), "SearchDialog");
                }
            });
        }
    }

    /**
     * Holder for view of home list.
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
        LinearLayout authorLayout;
        TextView author;
        TextView label;
        TextView indicator;
        TextView hitRate;
        TextView hitRate2;
        CardView cv_item;
        TextView more;

        Integer id;
        private Boolean realTime;
        private Context context;
        private String checkType;
        String titleBar;
        String signatureCode;
        private LinkedHashMap<Integer, Ad> adListMap;
        List<Menu> subMenu = new ArrayList<>();
        private ArrayList<Map<String, Object>> urlOutput;
        Boolean paperIsSat = false;
        private ArrayList<Menu> subMenuList;
        Date currentSelectDate;



        /**
         * Looks up every view once by id. findViewById returns null for ids absent from the
         * inflated layout, and bind checks more for null before using it.
         */
        HomeListHolder(View itemView, Context context, ArrayList<Map<String, Object>> output, String checkType, Boolean realTime, String titleBar, Boolean isAdvance, LinkedHashMap<Integer, Ad> adListMap, String headerName, Date selectDate, String signatureCode) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            displayTime = (TextView) itemView.findViewById(R.id.displayTime);
            channel = (TextView) itemView.findViewById(R.id.channel);
            channel_line = (TextView) itemView.findViewById(R.id.channel_line);
            hitRate = (TextView) itemView.findViewById(R.id.hit_rate);
            hitRate2 = (TextView) itemView.findViewById(R.id.hit_rate2);
            imglogo = (ImageView) itemView.findViewById(R.id.imglogo);
            imgLayout = (LinearLayout) itemView.findViewById(R.id.imgLayout);
            bookmarks = (TextView) itemView.findViewById(R.id.bookmarks);
            paperLayout = (LinearLayout) itemView.findViewById(R.id.paperLayout);
            paperIcon = (TextView) itemView.findViewById(R.id.paperIcon);
            paperType = (TextView) itemView.findViewById(R.id.paperType);
            moreIcon = (TextView) itemView.findViewById(R.id.moreIcon);
            authorLayout = (LinearLayout) itemView.findViewById(R.id.authorLayout);
            author = (TextView) itemView.findViewById(R.id.author);
            label = (TextView) itemView.findViewById(R.id.label);
            indicator = (TextView) itemView.findViewById(R.id.indicator);
            cv_item = (CardView) itemView.findViewById(R.id.cv_item);
            more = (TextView) itemView.findViewById(R.id.more);

            urlOutput = output;
            this.context = context;
            this.checkType = checkType;
            this.realTime = realTime;
            this.titleBar = titleBar;
            this.signatureCode = signatureCode;
            this.adListMap = adListMap;
            currentSelectDate = selectDate;
        }
    }

    /**
     * Holder for an ad view.
     */
    public class ADHolder extends RecyclerView.ViewHolder {
        RelativeLayout adLayout;
        public ADHolder(View itemView) {
            super(itemView);
            // The item view itself, cast back so bind can clear it and ADUtil can add the ad into
            // it.
            adLayout = (RelativeLayout) itemView;
        }
    }

    /**
     * Holder for the horizontal expert column list.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        RecyclerView video;
        TextView typeIcon;
        RelativeLayout homePageMoreLayout;
        RelativeLayout homepage_video_ADLayout;
        TextView typename;
        LinearLayout videoLayout;
        LinearLayout more;
        TextView moreIcon;
        private Context context;
        NewsExpertRecycleAdapter newsExpertRecycleAdapter;
        LinearLayoutManager horizontalLayoutManagaer;
        StockCheckAsyncTask.StockCheckAsyncCallback stockCheckAsyncCallback;
        private Map<String, Object> output;
        /**
         * Page counter: 1 for the request made during construction, then one more for each
         * load-more.
         */
        private int pageNo = 1;
        Boolean needMore = true;
        List<Map<String, Object>> responseList = new ArrayList<Map<String, Object>>();
        String checkType;

        /**
         * Loads page 1 at once, on the thread-pool executor so it does not queue behind other
         * AsyncTasks. Each time the endless scroll listener reaches the end, the next page is
         * requested.
         */
        VideoHolder(View itemView, Context context, ArrayList<String> addOnURL) {

            super(itemView);

            Log.d("RecycleAdapter", "VideoHolder view= " + itemView);
            video = (RecyclerView) itemView.findViewById(R.id.video_recycle_view);
            homePageMoreLayout = (RelativeLayout) itemView.findViewById(R.id.homepageMoreLayout);
            homepage_video_ADLayout = (RelativeLayout) itemView.findViewById(R.id.homepage_video_ADLayout);
            typeIcon = (TextView) itemView.findViewById(R.id.typeIcon);
            typename = (TextView) itemView.findViewById(R.id.typeName);
            typename.setText("精選專欄");
            videoLayout = (LinearLayout) itemView.findViewById(R.id.video_layout);
            this.context = context;
            // Created here but set on the list only when the first response arrives, together with
            // the adapter.
            horizontalLayoutManagaer = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            initCallback();
            // A one-element array lets the anonymous scroll listener reassign the URL. The address
            // is addOnURL's first entry plus a query string ending in "&page=", to which the page
            // number is appended, giving "&page=1" first.
            final String[] url = {addOnURL.get(0) + "?" + Constant.getEncryptContent() + "&appVersion=" + "APPVERSION" + "&os=" + "android" + "&page="};
            new StockCheckAsyncTask(stockCheckAsyncCallback, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url[0] + pageNo);
            video.addOnScrollListener(new EndlessRecyclerViewScrollListener(horizontalLayoutManagaer) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {

                    url[0] = addOnURL.get(0) + "?" + Constant.getEncryptContent() + "&appVersion=" + "APPVERSION" + "&os=" + "android" + "&page=";
                    // pageNo is raised before the request, so the second load asks for page 2; the
                    // listener's own page argument is not used.
                    pageNo++;
                    new StockCheckAsyncTask(stockCheckAsyncCallback, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url[0] + pageNo);
                }
            });
        }

        /**
         * Must run before the first request made just after it in the constructor, so the callback
         * field is set when the task is created.
         */
        private void initCallback() {
            stockCheckAsyncCallback = new StockCheckAsyncTask.StockCheckAsyncCallback() {
                @Override
                public void stockCheckResponse(Map<String, Object> response) {
                    // Later pages: new segments are appended and announced as an inserted range.
                    // With 10 items and 5 new ones, the range starts at 10 and spans 5 items.
                    if (newsExpertRecycleAdapter != null) {
                        int previousCount = newsExpertRecycleAdapter.getItemCount();
                        ArrayList segments = (ArrayList) response.get("segments");
                        responseList.addAll(segments);
                        newsExpertRecycleAdapter.notifyItemRangeInserted(previousCount, segments.size());
                    } else {
                        // First response: its segments list becomes responseList and backs the new
                        // expert adapter, and only now are the layout manager and the adapter
                        // attached.
                        responseList = (List) response.get("segments");
                        newsExpertRecycleAdapter = new NewsExpertRecycleAdapter(context, response, responseList);
                        video.setLayoutManager(horizontalLayoutManagaer);
                        video.setAdapter(newsExpertRecycleAdapter);

                    }
                }
            };
        }
    }

    /**
     * Holder for a news item view.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public TagTextView title;
        public TextView subtitle;
        public TextView time;
        public TextView date;
        public TextView line;
        public TextView more;
        public ImageView imageView;
        public ConstraintLayout layout;
        public ConstraintLayout imageLayout;
        int viewType;

        public NewsViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            imageLayout = view.findViewById(R.id.imageLayout);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            time = view.findViewById(R.id.time);
            date = view.findViewById(R.id.date);
            layout = view.findViewById(R.id.layout);
            more = view.findViewById(R.id.more);
            line = view.findViewById(R.id.line);
        }
    }

    /**
     * Holder for a column item view.
     */
    public class ColumnInvestHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView subtitle;
        TextView time;
        TextView date;
        TextView contentTitle;
        TextView author;
        ImageView imageView;
        ConstraintLayout layout;
        int viewType;

        /**
         * Looks up each view once by id for the column branch of onBindViewHolder.
         */
        public ColumnInvestHolder(View view, Integer viewType) {
            super(view);
            this.viewType = viewType;
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            date = view.findViewById(R.id.date);
            time = view.findViewById(R.id.time);
            author = view.findViewById(R.id.author);
            contentTitle = view.findViewById(R.id.content_title);
            layout = view.findViewById(R.id.layout);
            imageView = view.findViewById(R.id.image);
        }
    }

    /**
     * Holder for a trend analysis item view.
     */
    public class TrendAnalysisHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView subtitle;
        TextView date;
        TextView authorName;
        ImageView imageView;
        ConstraintLayout layout;
        TextView personName;
        int viewType;

        public TrendAnalysisHolder(View view, Integer viewType) {
            super(view);
            this.viewType = viewType;
            // viewType decides which views are found: FIRST_ITEM finds only the name label, ITEM
            // finds the rest, and other types find none. onCreateViewHolder always passes
            // ITEM_TYPE_ITEM.
            if (viewType == ITEM_TYPE.ITEM_TYPE_FIRST_ITEM.ordinal()) {
                personName = view.findViewById(R.id.list_name);
            } else if (viewType == ITEM_TYPE.ITEM_TYPE_ITEM.ordinal()) {
                title = view.findViewById(R.id.title);
                subtitle = view.findViewById(R.id.subtitle);
                date = view.findViewById(R.id.date);
                authorName = view.findViewById(R.id.author);
                layout = view.findViewById(R.id.layout);
                imageView = view.findViewById(R.id.image);
            }
        }
    }

    /**
     * Loads the image for trend and column rows. Unlike the list bind, it looks for base + "_600."
     * + extension locally and keeps any "_135" in the name. When images are off it shows the
     * low_network drawable instead of hiding the view.
     */
    private void initImage(ArrayList<Map<String, Object>> output, Integer position, ImageView logo) {
        try {
            Map<String, Object> result = output.get(position);
            String imageName = result.get("imageName").toString();
            // The helper is fetched again through the Activity and replaces the adapter field, as
            // in the list bind.
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simpleMode = preferencesUtils.getSimpleMode();
            if (!"null".equals(imageName) && !simpleMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                Log.d("test", "result != null? " + result.get("imageName") + "position = " + position);
                logo.setVisibility(View.VISIBLE);
                String[] imgType = imageName.split("\\.");

                imageName = "";
                String prefixType = "", prefix = result.get("prefix").toString();
                File fileCheck = new File("");

                // Same three folders, same order and same stop-at-first-match as the list bind.
                for (int i = 0; i < 3; i++) {
                    switch (i) {
                        case 0:
                            prefixType = "hket";
                            break;
                        case 1:
                            prefixType = "mt";
                            break;
                        case 2:
                            prefixType = "pt";
                            break;
                        default:
                            prefixType = "";
                    }
                    imageName = imgType[0] + "." + imgType[1];
                    // "chart.jpg" is looked for as "chart_600.jpg" in each folder in turn.
                    fileCheck = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + prefixType + "/" + ImagePathName(prefixType) + "/list", imgType[0] + "_600." + imgType[1]);
                    Log.d("Recycle", "file = " + fileCheck.toString());
                    if (fileCheck.exists()) {
                        Log.d("test", "local have slideshow image");
                        prefix = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + prefixType + "/" + ImagePathName(prefixType) + "/list";
                        break;
                    }
                }

                // As in the list bind, GIFs go to Glide and other images to Picasso, and the gif
                // test looks at the rebuilt name.
                if (imageName.contains("gif")) {
                    if (fileCheck.exists()) {
                        Glide.with(mActivity).load(fileCheck).into(logo);
                    } else {
                        String imgName600 = imgType[0] + "_600." + imgType[1];
                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            imgName600 = imgType[0] + "." + imgType[1];
                        }
                        // Any addImageSize other than "true" (any case), a missing one included,
                        // drops the "_600" suffix.
                        if (!(Boolean.parseBoolean(String.valueOf(result.get("addImageSize"))))) {
                            imgName600 = imgType[0] + "." + imgType[1];
                        }
                        Glide.with(mActivity).asGif().load(Uri.parse(prefix + imgName600)).into(logo);
                    }
                } else {
                    if (fileCheck.exists()) {
                        Picasso.get().load(fileCheck).into(logo);
                    } else {
                        // Remote name: _600 by default; the bare name under the rule prefix, or
                        // when addImageSize is anything but "true".
                        String imgName = imgType[0] + "_600." + imgType[1];
                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            imgName = imgType[0] + "." + imgType[1];
                        }
                        if (!(Boolean.parseBoolean(String.valueOf(result.get("addImageSize"))))) {
                            imgName = imgType[0] + "." + imgType[1];
                        }
                        Picasso.get().load(Uri.parse(prefix + imgName)).into(logo);
                    }
                }
            } else {
                // The placeholder is centered rather than scaled to the view.
                logo.setImageResource(R.drawable.low_network);
                logo.setScaleType(ImageView.ScaleType.CENTER);
            }
        } catch (Exception e) {
            // Any failure, such as a name without a dot, is printed and swallowed here, so the
            // calling bind goes on to wire the row's click.
            e.printStackTrace();
        }
    }
}
