/*
 * Shows a list of article maps in a RecyclerView and keeps some rows free for ad banners by
 * putting null entries into the list. A constructor asks AdUtil for ad positions that match the
 * list type and inserts a null at each one. getItemViewType reports those positions as ad rows,
 * and onCreateViewHolder builds an ADHolder for them and a StockArticleHolder for the rest.
 * onBindViewHolder fills each article row with its headline, time, channel, image, paid tag, share
 * and bookmark controls, plus a click handler that logs an analytics event and opens the article.
 * Bookmark state is kept per position in bookmarkedPositions, and holders read and write it
 * through their binding adapter.
 */
package com.dorvarix.android.text.iet.adapter.stock;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.comscore.util.log.Logger;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity;
import com.dorvarix.android.text.iet.ui.portfolio.manage.GroupNewsActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.ImagePathUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.BookMarkType;
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The response list given to a constructor is changed in place: constructors, appendResponse and
 * setAdOutputMap add or remove entries in it, so the caller's list sees the ad placeholders too.
 */
public class PlateStockArticleRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each instance of this adapter has its own map, keyed by the adapter position as a string.
     */
    public Map<String, Boolean> bookmarkedPositions = new HashMap<>();
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Log tag for most debug lines; a few lines log under literal tags instead.
     */
    private String TAG = PlateStockArticleRecycleAdapter.class.getSimpleName();
    /**
     * Set through setCallback. When it is null, a bookmark click falls back to
     * BookmarkUtil.addBookmark and can only add, never remove.
     */
    private PlateStockArticleCallback callback;
    /**
     * Only the third constructor sets this. When it is null, the share button goes through
     * BookmarkUtil.articleShare with the analytics hooks from bookmarkFirebase.
     */
    private PlateStockShareCallback shareCallback;
    /**
     * Holds articles mixed with null ad placeholders. A null sits at each index in
     * list_adPosition, and onBindViewHolder relies on never reading a null for an article row.
     */
    private ArrayList<Map<String, Object>> response;
    /**
     * Fixed at construction. The handled values are "plateArticle", "editorialArticle",
     * "stockArticle" and "searchArticle". The first three get ad rows, and each of the four has
     * its own bind and click branch. A StockArticleHolder bound under any other value keeps its
     * layout defaults.
     */
    private String type;
    private PreferencesUtils preferencesUtils;
    private ImagePathUtil imagePathUtil;
    private AdUtil adUtil;
    /**
     * Adapter positions of the ad rows. It stays null when the constructor's type gets no ads, and
     * getItemViewType checks for that null before scanning.
     */
    private ArrayList<Integer> list_adPosition;
    /**
     * One map shared by every ADHolder this adapter creates. Its size is how ADHolder.onBind
     * numbers the next ad slot, so sharing it keeps that numbering going across holders.
     */
    private Map<Integer, AdManagerAdView> adViewMap = new HashMap<>();
    private RelativeLayout ad_layout;
    /**
     * Each ADHolder receives the reference held here when it is created. Call setAdTarget before
     * ad rows are created, or earlier holders keep the old map or null.
     */
    private Map<String, Object> adTarget;
    /**
     * Only the fourth constructor sets this. It is logged as main_tab on plate clicks and becomes
     * the ad "section" target when that key is missing.
     */
    private String plateNameText = "";
    /**
     * Only the fourth constructor sets this. Otherwise it is null and goes as the ad "stock_id"
     * target.
     */
    private List<String> stockIdList;
    /**
     * Base number for ad slot names in ADHolder.onBind: 2 for plate and stock lists, 3 for
     * editorial lists, and 0 when the type gets no ads.
     */
    private int adStartCount = 0;
    /**
     * When it equals PORTFO, a search click logs the portfolio form of the content_tap event.
     */
    private String mType;
    /**
     * Only the third constructor assigns this; every other constructor leaves it null.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Stays "" unless the first constructor sets it. On stockArticle clicks it is logged as a
     * five-digit zero-padded code.
     */
    private String stockCode = "";
    private String PORTFO = "portfo";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Only the first constructor sets this. The stock click handler reads it for the quote and RSI
     * display state and skips both keys when it is null.
     */
    private DataStockFragment dataStockFragment;

    /**
     * First constructor. It also carries the owning fragment and stock code that stockArticle
     * click analytics use, and it resets bookmarkedPositions.
     */
    public PlateStockArticleRecycleAdapter(Context context, DataStockFragment dataStockFragment, ArrayList<Map<String, Object>> response, String type, String stockCode, AdUtil adUtil) {
        this.mContext = context;
        this.dataStockFragment = dataStockFragment;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.preferencesUtils = PreferencesUtils.getInstance(context);
        this.imagePathUtil = new ImagePathUtil();
        this.stockCode = stockCode;
        this.response = response;
        this.type = type;
        this.adUtil = adUtil;
        bookmarkedPositions = new HashMap<>();

        // Insert null placeholders at the ad positions
        if (type.equalsIgnoreCase("plateArticle")) {
            // Ad slots for plate lists start numbering at 2, which ADHolder.onBind adds to the
            // count of banners already in adViewMap.
            adStartCount = 2;
            // The position count comes from the article count before any null is inserted. Each
            // add then shifts later entries right, so the indexes are positions in the list as it
            // grows. For example, six articles with positions 2 and 5 end as eight entries with
            // nulls at 2 and 5, the same positions getItemViewType reports.
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }else if(type.equalsIgnoreCase("editorialArticle")){
            // Editorial lists number their ad slots from 3 rather than 2.
            adStartCount = 3;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedEditorialAdPosition());
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }else if(type.equalsIgnoreCase("stockArticle")){
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedStockRelatedPosition());
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }
    }

    /**
     * Second constructor. It has no fragment, stock code, share callback or analytics instance, so
     * stockCode stays "" and shares go through BookmarkUtil.
     */
    public PlateStockArticleRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type, AdUtil adUtil) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.preferencesUtils = PreferencesUtils.getInstance(context);
        this.imagePathUtil = new ImagePathUtil();
        this.response = response;
        this.type = type;
        this.adUtil = adUtil;

        if (type.equalsIgnoreCase("plateArticle")) {
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }else if(type.equalsIgnoreCase("editorialArticle")){
            adStartCount = 3;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedEditorialAdPosition());
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }else if(type.equalsIgnoreCase("stockArticle")){
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedStockRelatedPosition());
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }
    }


    /**
     * Third constructor. It adds mType, which picks the portfolio analytics form for search
     * clicks, and a share callback that replaces BookmarkUtil sharing.
     */
    public PlateStockArticleRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type, String mType, AdUtil adUtil, PlateStockShareCallback shareCallback) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.preferencesUtils = PreferencesUtils.getInstance(context);
        this.imagePathUtil = new ImagePathUtil();
        this.response = response;
        this.type = type;
        this.mType = mType;
        this.adUtil = adUtil;
        this.shareCallback = shareCallback;

        if (type.equalsIgnoreCase("plateArticle")) {
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }else if(type.equalsIgnoreCase("editorialArticle")){
            adStartCount = 3;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedEditorialAdPosition());
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }else if(type.equalsIgnoreCase("stockArticle")){
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedStockRelatedPosition());
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }
        // This instance is what the search click handler passes to FirebaseLogUtil.
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    /**
     * Fourth constructor. It carries the stock id list and plate name used for analytics and ad
     * targeting. Only "plateArticle" gets ad rows here, so for any other type list_adPosition
     * stays null and every row is an article row.
     */
    public PlateStockArticleRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type, List<String> stockIdList, String plateNameText, AdUtil adUtil) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.preferencesUtils = PreferencesUtils.getInstance(context);
        this.imagePathUtil = new ImagePathUtil();
        this.response = response;
        this.type = type;
        this.stockIdList = stockIdList;
        this.plateNameText = plateNameText;
        this.adUtil = adUtil;
        if (type.equalsIgnoreCase("plateArticle")) {
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
            adStartCount = 2;
            for (int index : list_adPosition) {
                this.response.add(index, null);
            }
        }
    }

    /**
     * Appends at the end with no ad placeholders and no notify call, so the caller must notify the
     * RecyclerView. The new rows never become ad rows, because list_adPosition is not recomputed.
     */
    public void appendResponse(ArrayList<Map<String, Object>> response) {
        this.response.addAll(response);
    }

    private String mShowType = "";

    public void setShowType(String showType) {
        this.mShowType = showType;
    }

    /**
     * Returns the ad view type when the position is in list_adPosition, for the three ad-bearing
     * types only; every other position is a small sector row. It uses a linear scan, which is
     * cheap for a handful of ad positions.
     */
    @Override
    public int getItemViewType(int position) {
        int itemType = ITEM_TYPE.ITEM_TYPE_SECTOR.ordinal();
        if (type.equalsIgnoreCase("plateArticle") ||
                type.equalsIgnoreCase("editorialArticle") ||
                type.equalsIgnoreCase("stockArticle")) {
            for (int i = 0; list_adPosition != null && i < list_adPosition.size(); i++) {
                if (position == list_adPosition.get(i)) {
                    return ITEM_TYPE.ITEM_TYPE_AD.ordinal();
                }
            }
        }
        return itemType;
    }

    /**
     * Replaces the targeting map given to ADHolders created after this call. Holders created
     * earlier keep the map they already hold.
     */
    public void setAdTarget(Map<String, Object> adTargetIn) {
        this.adTarget = adTargetIn;
    }

    /**
     * Maps the view type back to a layout. Ad rows get no inflated layout, and any unknown type
     * falls back to the large article layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == ITEM_TYPE.ITEM_TYPE_SECTOR.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_BIG_SECTOR.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent, false);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            // The ad row is an empty RelativeLayout created in code; AdUtil.loadHolderAd later
            // fills it with the banner.
            RelativeLayout adLayout = new RelativeLayout(mContext);
            // The holder captures the current adTarget reference, plate name, stock ids and the
            // role name read from preferences at this moment, not at bind time.
            return new ADHolder(adLayout, adUtil, adStartCount, type, adViewMap,
                    adTarget, this.plateNameText, this.stockIdList, preferencesUtils.getRoleName());
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent, false);
        }

        return new StockArticleHolder(view, viewType);
    }

    /**
     * Parses a decimal string to Long and turns null, empty and unparsable input into 0. For
     * example, "42" gives 42, "" gives 0 and "abc" gives 0 after logging.
     */
    private Long checkIfEmpty(String string) {
        try {
            return !(string == null || string.isEmpty()) ? Long.valueOf(string) : 0L;
        } catch (NumberFormatException e) {
            Log.d("FocusPlate", "emptyStringPassedIN");
            return 0L;
        }
    }

    /**
     * Ad rows and article rows are handled one after the other, and for an ad row only the first
     * block applies. An article row's content and click behaviour are chosen by type.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ADHolder) {
            // Editorial ad rows only get full-width, wrap-height params and a one-pixel vertical
            // padding here. Every other type asks ADHolder.onBind to load a banner.
            if (type.equals("editorialArticle")){
                RelativeLayout adLayoutTemp = ((ADHolder) holder).adLayout;

                RelativeLayout.LayoutParams adParams =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                adLayoutTemp.setLayoutParams(adParams);
                adLayoutTemp.setPadding(0, 1, 0, 1);
            }else {
                ((ADHolder) holder).onBind(position);
            }
        }
        if (holder instanceof StockArticleHolder) {
            // This is non-null for article rows as long as null entries sit only at
            // list_adPosition indexes.
            final Map<String, Object> m = response.get(position);
            if (type.equalsIgnoreCase("plateArticle")) {
                Log.d("StockArticle", " m = " + m);

                // Logs only whether channelChiName is present, not its value.
                Log.d("StockArticle", "imagePath " + ((m.get("channelChiName") == null) ? false : true));

                final StockArticleHolder holder2 = (StockArticleHolder) holder;
                // The headline key must be present; a missing headline throws NullPointerException
                // from toString.
                holder2.title.setText(m.get("headline").toString());

                // The try swallows any error, and the colour then stays whatever the recycled
                // holder last showed.
                try {
                    if (preferencesUtils.isViewedArticleVideo(String.valueOf(m.get("articleId")))) {
                        ((StockArticleHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                    } else {
                        ((StockArticleHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.not_viewed_article_video));
                    }
                } catch (Exception e) {
                }

                // publishDate must be a numeric string, such as an epoch value. A missing or
                // non-numeric value throws here and stops the bind.
                holder2.time.setText(StringUtils.getDate(Long.parseLong(m.get("publishDate").toString())));

                // The four helpers run in this order on the same holder for each branch, so a
                // recycled row has every field reset before it is shown.
                initChannelAndImage(m, holder2.subtitle, holder2.line, holder2.imageView, holder2.imageLayout);

                initPaidTag(m, holder2.subTag);

                initShare(m, holder2.shareButton);

                initBookmark(m, holder2);

                // The listener captures this bind's position and map. The position can go stale if
                // the list changes without a rebind.
                holder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onclick= StockArticleHolder: " + position);
                        // Both ids default to "" when either key is missing, and the exception is
                        // swallowed so the click still proceeds.
                        String article_id = "";
                        String sectionId = "";
                        try {
                            article_id = m.get("articleId").toString();
                            sectionId = m.get("sectionId").toString();
                        } catch (Exception e) {
                        }
                        // Copies only non-null, non-empty maps, so ad placeholders are left out.
                        ArrayList<Map<String, Object>> list = new ArrayList<>();
                        for (int i = 0; i < response.size(); i++) {
                            Map<String, Object> temp_m = response.get(i);
                            if (temp_m != null && !temp_m.isEmpty()) {
                                temp_m.get("articleId").equals(m.get("articleId"));
                                list.add(temp_m);
                            }
                        }

                        ((StockArticleHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                        // Logs content_tap with the plate name as main_tab and the article id as
                        // tap_element, under event id 4537.
                        FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, FirebaseAnalytics.getInstance(mContext)).clear()
                                .putString("screen_name", "plate")
                                .putString("content_type", "data")
                                .putString("bot_tab", "組合")
                                .putString("main_tab", plateNameText)
                                .putString("tap_element", article_id)
                                .putString("event_id", "4537");
                        firebaseLogUtil.logEvent("content_tap");

                        // Opens the article by id and section, passing the same event id the
                        // analytics call logged.
                        ToArticleUtil.articleIdToArticle(mContext, article_id, sectionId, "", "", "4537", null);
                    }
                });
            }else if (type.equalsIgnoreCase("searchArticle")){
                // Search results take their time from the preformatted dateStr field instead of
                // the numeric publishDate.
                final StockArticleHolder holder2 = (StockArticleHolder) holder;
                holder2.title.setText(m.get("headline").toString());

                try {
                    if (preferencesUtils.isViewedArticleVideo(String.valueOf(m.get("articleId")))) {
                        ((StockArticleHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                    } else {
                        ((StockArticleHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.not_viewed_article_video));
                    }
                } catch (Exception e) {
                }

                // dateStr must be present, or toString throws.
                holder2.time.setText(StringUtils.getDate(m.get("dateStr").toString()));

                initChannelAndImage(m, holder2.subtitle, holder2.line, holder2.imageView, holder2.imageLayout);

                initPaidTag(m, holder2.subTag);

                initShare(m, holder2.shareButton);

                initBookmark(m, holder2);

                holder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onclick2=" + position);
                        // responseSubList drops the ad placeholders. articlePosition is the
                        // clicked article's index in the full response list, nulls included, so it
                        // can be larger than its index in the sublist. For example, with a null at
                        // index 2 an article at index 4 is logged as 4 but is the fourth sublist
                        // entry. When ids repeat, the last match wins.
                        ArrayList<Map<String, Object>> responseSubList = new ArrayList<>();
                        int articlePosition = 0;
                        for (int i = 0; i < response.size(); i++) {
                            Map<String, Object> temp_m = response.get(i);
                            if (temp_m != null && !temp_m.isEmpty()) {
                                // articleId must be present on every non-null entry, or equals
                                // throws on the null key value.
                                if (temp_m.get("articleId").equals(m.get("articleId")))
                                    articlePosition = i;
                                responseSubList.add(temp_m);
                            }
                        }
                        ((StockArticleHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));

                        // The portfolio form logs the adapter position and the headline as the
                        // query; every other mType logs articlePosition and the article id.
                        if (mType != null && mType.equals(PORTFO)){
                            FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);
                            firebaseLogUtil.putString("screen_name", "search_result");
                            firebaseLogUtil.putString("position", String.valueOf(position));
                            firebaseLogUtil.putString("content_type", "article");
                            firebaseLogUtil.putString("bot_tab", "组合");
                            firebaseLogUtil.putString("query", m.get("headline").toString());
                            firebaseLogUtil.logEvent("content_tap");

                        }else {
                            String string_position = "";
                            try {
                                // String.valueOf on an int cannot throw, so string_position always
                                // takes the number.
                                string_position = String.valueOf(articlePosition);
                            } catch (Exception e) {
                            }
                            FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);
                            firebaseLogUtil.clear();
                            firebaseLogUtil.putString("screen_name", "search_result")
                                    .putString("position", string_position)
                                    .putString("content_type", "article")
                                    .putString("main_tab", "search")
                                    .putString("sub_tab", "recent_article")
                                    .putString("bot_tab", "新聞")
                                    .putString("tap_element", m.get("articleId").toString())
                                    .putString("event_id", "1020")
                                    .logEvent("content_tap");
                        }

                        // Passes the ad-free list so the article screen can move between
                        // neighbouring articles without meeting placeholders.
                        ToArticleUtil.mapToArticle(mContext, m, responseSubList, "tenArticleToDetail", "搜尋", "搜尋");
                    }
                });
            } else if (type.equalsIgnoreCase("editorialArticle")||type.equalsIgnoreCase("stockArticle")) {

                // Unlike the plate and search branches, this check is not wrapped in a try, so a
                // missing articleId throws and stops the bind.
                if (preferencesUtils.isViewedArticleVideo(m.get("articleId").toString())) {
                    ((StockArticleHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                } else {
                    ((StockArticleHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.not_viewed_article_video));
                }

                final StockArticleHolder holder2 = (StockArticleHolder) holder;
                holder2.title.setText(m.get("headline").toString());

                // Needs both publishDate, parsed as a long, and publishDateStr, which
                // StringUtils.getDate receives alongside it.
                holder2.time.setText(StringUtils.getDate(Long.parseLong(m.get("publishDate").toString()), "", m.get("publishDateStr").toString()));

                initChannelAndImage(m, holder2.subtitle, holder2.line, holder2.imageView, holder2.imageLayout);

                initPaidTag(m, holder2.subTag);

                initShare(m, holder2.shareButton);

                initBookmark(m, holder2);
                holder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onclick3=" + position + ", type=" + type);
                        ((StockArticleHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                        // position is the adapter position, ad rows included, so the logged value
                        // counts ad rows too.
                        String string_position = "";
                        try {
                            string_position = String.valueOf(position);
                        } catch (Exception e) {
                        }
                        if (type.equalsIgnoreCase("editorialArticle")){
                            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                            firebaseLogHelper.putString("screen_name", "ed_portfo")
                                    .putString("content_type", "ed_portfo")
                                    .putString("position", string_position);
                            // The editorial name is added only when the adapter's context is an
                            // EditorialDetailActivity.
                            if (mContext instanceof EditorialDetailActivity){
                                firebaseLogHelper.putString("ed_portfo_name", ((EditorialDetailActivity)mContext).getEditorialDetailName());
                            }
                            firebaseLogHelper.logEvent("content_tap");
                        }else{
                            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                            firebaseLogHelper.putString("screen_name", "stock_quote")
                                    .putString("content_type", "data")
                                    .putString("position", string_position)
                                    .putString("main_tab", "個股")
                                    .putString("sub_tab", "相關文章")
                                    .putString("bot_tab", "報價");
                            // A numeric code is zero-padded to five digits, so "5" becomes
                            // "00005". A non-numeric code throws inside the try and the stock key
                            // is left out.
                            if (!stockCode.isEmpty()) {
                                try {
                                    firebaseLogHelper.putString("stock", String.format("%05d", Integer.valueOf(stockCode)));
                                }catch (Exception e){}
                            }
                            // Quote and RSI display keys are logged only when this adapter came
                            // from the first constructor.
                            if (dataStockFragment != null){
                                if (dataStockFragment.isShowMore()){
                                    firebaseLogHelper.putString("quote_disp", "extend");
                                }else {
                                    firebaseLogHelper.putString("quote_disp", "collapse");
                                }
                                if (dataStockFragment.isRSI9()){
                                    firebaseLogHelper.putString("rsi_disp", "rsi9");
                                }else{
                                    firebaseLogHelper.putString("rsi_disp", "rsi14");
                                }
                            }
                            firebaseLogHelper.logEvent("content_tap");
                        }

                        // Rebuilds the article-only list at click time, so articles added by
                        // appendResponse after this bind are included.
                        ArrayList<Map<String, Object>> responseSubList = new ArrayList<>();
                        for (Map<String, Object> mItem : response) {
                            if (mItem != null && !mItem.isEmpty()) {
                                responseSubList.add(mItem);
                            }
                        }
                        ToArticleUtil.mapToArticle(mContext, m, responseSubList, "", "搜尋", "搜尋");
                    }
                });
            }
        }

    }

    /**
     * Counts placeholders as well, so every ad slot takes a row.
     */
    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Missing fields become "" rather than null before they reach either share path.
     */
    private void initShare(Map<String, Object> m, TextView shareButton) {
        if (shareButton != null) {
            shareButton.setOnClickListener(view -> {
                Log.d(TAG, "share.setOnClickListener Map<String, Object> m=" + m.toString());
                String article_id = m.get("articleId") != null ? m.get("articleId").toString() : "";
                String headline = m.get("headline") != null ? m.get("headline").toString() : "";
                String shareDesktopUrl = m.get("shareDesktopUrl") != null ? m.get("shareDesktopUrl").toString() : "";
                String channelName = m.get("channelCode") != null ? m.get("channelCode").toString() : "";
                if (shareCallback != null) {
                    // The callback gets an empty summary and channelCode for both the section and
                    // keyword arguments; shareDesktopUrl is not passed on this path.
                    shareCallback.onClickShare(article_id, headline, "", channelName, channelName);
                } else {
                    // Without a callback, BookmarkUtil shares with the desktop URL and reports
                    // through the analytics hooks built by bookmarkFirebase.
                    new BookmarkUtil(bookmarkFirebase()).articleShare(mContext, article_id, headline, shareDesktopUrl, null);
                }
            });
        }
    }

    private void initBookmark(Map<String, Object> m, StockArticleHolder viewHolder) {
        if (viewHolder.bookmarkButton != null) {
            BookmarkUtil bookmarkUtil = new BookmarkUtil();
            // The button's initial state comes from this adapter's bookmarkedPositions map, keyed
            // by this holder's current adapter position.
            bookmarkUtil.setBookmarkBtn(mContext, viewHolder.getBookmarkStatus(), viewHolder.bookmarkButton);
            // Add or remove is decided at click time from the holder's current status. The holder
            // is passed to the callback so the result can be stored with setBookmarkStatus.
            viewHolder.bookmarkButton.setOnClickListener(view -> {
                Log.d(TAG, "on click bookmark button");
                String article_id = m.get("articleId") != null ? m.get("articleId").toString() : "";

                if (callback != null) {
                    if (viewHolder.getBookmarkStatus()) {
                        callback.onRemoveBookMark(article_id, BookMarkType.Article, viewHolder);
                    } else {
                        callback.onAddBookMark(article_id, BookMarkType.Article, viewHolder);
                    }
                } else {
                    // This fallback only ever adds a bookmark and does not update
                    // bookmarkedPositions or the button state here.
                    Log.d(TAG, "no callback, use AsyncTask instead");
                    bookmarkUtil.addBookmark(mContext, article_id);
                }
            });
        }
    }

    /**
     * Public so other code can reuse it with any set of views. It hides the channel label and its
     * divider together, and hides the image area whenever there is no usable image, simple mode is
     * on, or loading fails.
     */
    public void initChannelAndImage(Map<String, Object> m, final TextView channel, TextView channel_line, final ImageView imglogo, final ConstraintLayout imgLayout) {
        String prefix = "";
        String imgN = "";

        // A missing or empty sectionName hides the channel label and divider and clears the text,
        // so a recycled row does not show an old channel.
        if (m.get("sectionName") != null) {
            if (!TextUtils.isEmpty(m.get("sectionName").toString())) {
                channel.setVisibility(View.VISIBLE);
                channel_line.setVisibility(View.VISIBLE);
                channel.setText(m.get("sectionName").toString());
            } else {
                channel.setVisibility(View.GONE);
                channel_line.setVisibility(View.GONE);
                channel.setText("");
            }
        } else {
            channel.setVisibility(View.GONE);
            channel_line.setVisibility(View.GONE);
            channel.setText("");
        }

        // Both imageName and prefix must be present, and neither may be the literal text "null" in
        // any letter case; otherwise there is no image.
        if (m.get("imageName") == null || m.get("prefix") == null ||
                m.get("imageName").toString().equalsIgnoreCase("null") ||
                m.get("prefix").toString().equalsIgnoreCase("null")) {
            imgLayout.setVisibility(View.GONE);
        } else {
            imgN = m.get("imageName").toString();
            prefix = m.get("prefix").toString();

            Log.i(TAG, "check image path :: " + m.get("imageName").toString() + " " + m.get("prefix").toString());

            // When the simple-mode preference matches the app's "enable" string, images are hidden
            // even though the data has them.
            String simpleMode = preferencesUtils.getSimpleMode();

            if ("null".equals(imgN) || simpleMode.equalsIgnoreCase(this.mContext.getResources().getString(R.string.enable))) {
                imgLayout.setVisibility(View.GONE);
            } else {
                imgLayout.setVisibility(View.VISIBLE);

                boolean isList = false;

                // Any addImageSize value except a case-insensitive "false" asks ImagePathUtil for
                // the list-size image path.
                if (m.get("addImageSize") != null && !m.get("addImageSize").toString().equalsIgnoreCase("false")) {
                    isList = true;
                }

                final String imagePath = ImagePathUtil.getImagePath(mContext, prefix, imgN, isList);

                Log.i("TAG", "check imagePath " + imagePath);

                // On failure the listener hides the image area, and returning false leaves Glide's
                // own handling of the target in place; on success it only logs.
                RequestListener<Drawable> listenser = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        Logger.e("Glide onLoadFailed --->" + e);
                        imgLayout.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        Logger.e("Glide onResourceReady---> " + resource);
                        return false;
                    }
                };
                // Names that contain "gif" anywhere are treated as GIFs. A path that exists as a
                // local file loads from the file; otherwise it loads as a GIF from the parsed URI.
                if (imgN.contains("gif")) {
                    File gifFile = new File(imagePath);
                    if (gifFile.exists()) {
                        Glide.with(mContext).load(gifFile).listener(listenser).into(imglogo);
                    } else {
                        // The Drawable listener is cast through the raw type so it can be attached
                        // to the GifDrawable request.
                        Glide.with(mContext).asGif().load(Uri.parse(imagePath)).listener(
                                (RequestListener<GifDrawable>) (RequestListener) listenser).into(imglogo);
                    }
                } else {
                    Glide.with(mContext).load(Uri.parse(imagePath)).listener(listenser).into(imglogo);
                }
            }
        }
    }

    private void initPaidTag(Map<String, Object> m, TextView subTag) {
        // isPaid must be the Boolean true; a String "true" does not match. If isPaid is true but
        // channelCode is null, the tag is hidden.
        if (Objects.nonNull(m.get("isPaid")) && Objects.equals(m.get("isPaid"), true)) {
            // Channel "002" shows the tag to everyone. Any other channel shows it only to a
            // logged-in paid user. The match is against the String "002" exactly.
            if (Objects.nonNull(m.get("channelCode"))) {
                if (Objects.equals(m.get("channelCode"), "002")) {
                    subTag.setVisibility(View.VISIBLE);
                } else if (LoginUtil.Companion.isLogin() && LoginUtil.Companion.isIetPaidUser()) {
                    subTag.setVisibility(View.VISIBLE);
                } else {
                    subTag.setVisibility(View.GONE);
                }
            } else {
                subTag.setVisibility(View.GONE);
            }
        } else {
            subTag.setVisibility(View.GONE);
        }
    }

    /**
     * Each call inserts a new set of null placeholders using the sector positions, whatever the
     * type, and replaces list_adPosition. Placeholders inserted earlier are removed first.
     */
    public void setAdOutputMap() {
        // Every null is removed first, so old ad rows disappear and positions are computed from
        // the article count alone. adViewMap is not cleared, so slot numbering in ADHolder
        // continues from the banners already loaded. The caller must notify the RecyclerView.
        response.removeAll(Collections.singleton(null));
        list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
        for (int index : list_adPosition) {
            this.response.add(index, null);
        }
    }

    /**
     * Without a callback, bookmark clicks use the add-only BookmarkUtil fallback.
     */
    public void setCallback(PlateStockArticleCallback callback) {
        this.callback = callback;
    }

    /**
     * Builds the analytics hooks BookmarkUtil uses for share and more actions when sharing without
     * a callback. The three hooks log the same fields and differ only in event name: more_tap,
     * share and bookmark_add.
     */
    private BookmarkUtil.BookmarkFirebase bookmarkFirebase() {
        return new BookmarkUtil.BookmarkFirebase() {
            @Override
            public void moreFirebase(Object object) {
                // Only a Map argument is logged; any other object is ignored without a log.
                if (object instanceof Map<?, ?>) {
                    Map<String, Object> m = (Map<String, Object>) object;
                    // Missing fields are logged as empty strings rather than skipped.
                    Object articleIdObj = m.get("articleId") != null ? m.get("articleId") : "";
                    Object headlineObj = m.get("headline") != null ? m.get("headline") : "";
                    Object contentimportObj = m.get("contentimport") != null ? m.get("contentimport") : "";
                    Object sectionObj = m.get("sectionName") != null ? m.get("sectionName") : "";
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "listing")
                            .putString("content_type", "article");
                    // main_tab is added only when the context is a GroupNewsActivity, which
                    // supplies the current tab.
                    if (mContext instanceof GroupNewsActivity) {
                        firebaseLogHelper.putString("main_tab", ((GroupNewsActivity) mContext).getCurrentMainTab());
                    }
                    firebaseLogHelper.putString("bot_tab", "新聞")
                            .putString("content_id", articleIdObj.toString())
                            .putString("title", headlineObj.toString())
                            .putString("content_import", contentimportObj.toString())
                            .putString("source_sec", sectionObj.toString())
                            .logEvent("more_tap");
                }
            }

            @Override
            public void shareFirebase(Object object) {
                // Same field set as moreFirebase, logged under the "share" event.
                if (object instanceof Map<?, ?>) {
                    Map<String, Object> m = (Map<String, Object>) object;
                    Object articleIdObj = m.get("articleId") != null ? m.get("articleId") : "";
                    Object headlineObj = m.get("headline") != null ? m.get("headline") : "";
                    Object contentimportObj = m.get("contentimport") != null ? m.get("contentimport") : "";
                    Object sectionObj = m.get("sectionName") != null ? m.get("sectionName") : "";
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "listing")
                            .putString("content_type", "article");
                    if (mContext instanceof GroupNewsActivity) {
                        firebaseLogHelper.putString("main_tab", ((GroupNewsActivity) mContext).getCurrentMainTab());
                    }
                    firebaseLogHelper.putString("bot_tab", "新聞")
                            .putString("content_id", articleIdObj.toString())
                            .putString("title", headlineObj.toString())
                            .putString("content_import", contentimportObj.toString())
                            .putString("source_sec", sectionObj.toString())
                            .logEvent("share");
                }
            }

            @Override
            public void addBookmarkFirebase(Object object) {
                // Same field set again, logged under "bookmark_add".
                if (object instanceof Map<?, ?>) {
                    Map<String, Object> m = (Map<String, Object>) object;
                    Object articleIdObj = m.get("articleId") != null ? m.get("articleId") : "";
                    Object headlineObj = m.get("headline") != null ? m.get("headline") : "";
                    Object contentimportObj = m.get("contentimport") != null ? m.get("contentimport") : "";
                    Object sectionObj = m.get("sectionName") != null ? m.get("sectionName") : "";
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "listing")
                            .putString("content_type", "article");
                    if (mContext instanceof GroupNewsActivity) {
                        firebaseLogHelper.putString("main_tab", ((GroupNewsActivity) mContext).getCurrentMainTab());
                    }
                    firebaseLogHelper.putString("bot_tab", "新聞")
                            .putString("content_id", articleIdObj.toString())
                            .putString("title", headlineObj.toString())
                            .putString("content_import", contentimportObj.toString())
                            .putString("source_sec", sectionObj.toString())
                            .logEvent("bookmark_add");
                }
            }
        };
    }

    /**
     * Ordinals act as view type ints. getItemViewType and onCreateViewHolder both use ordinal(),
     * so reordering stays consistent inside this adapter.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_SECTOR,
        ITEM_TYPE_BIG_SECTOR,
        ITEM_TYPE_AD
    }

    /**
     * Loads one banner into its RelativeLayout. It holds the adapter's shared adViewMap and
     * targeting values captured when it was created.
     */
    public static class ADHolder extends RecyclerView.ViewHolder {
        AdUtil adUtil;
        RelativeLayout adLayout;
        /**
         * Set to true only after a load request is issued. It stays false when no ad is configured
         * for the slot.
         */
        public boolean isAdLoaded = false;
        private int adStartCount;
        private String type;
        private Map<Integer, AdManagerAdView> adViewMap;
        private Map<String, Object> adTarget;
        private String plateNameText;
        private List<String> stockIdList;
        private String roleName;

        public ADHolder(View view, AdUtil adUtil, int adStartCount, String type,
                        Map<Integer, AdManagerAdView> adViewMap, Map<String, Object> adTargetIn, String plateNameText,
                        List<String> stockIdList, String roleName) {
            super(view);
            this.adLayout = (RelativeLayout) view;
            this.adUtil = adUtil;
            this.adStartCount = adStartCount;
            this.type = type;
            this.adViewMap = adViewMap;
            this.adTarget = adTargetIn;
            this.plateNameText = plateNameText;
            this.stockIdList = stockIdList;
            this.roleName = roleName;
        }

        /**
         * The slot number is adStartCount plus the number of entries in adViewMap, not the row
         * position. It grows only as adViewMap gains entries: a plateArticle row with an empty map
         * asks for slot 2, and with two entries asks for slot 4.
         */
        public void onBind(int pos) {

            int position = adStartCount + adViewMap.size();

            String adPosition;

            // Stock lists use quote slot names; every other type, plate and editorial included,
            // uses listing slot names.
            if (type.equalsIgnoreCase("stockArticle")) {
                adPosition = AdConstant.getQuoteSmallFixed(position);
            } else if (type.equalsIgnoreCase("plateArticle")) {
                adPosition = AdConstant.getListingFixed(position);
            }else if (type.equalsIgnoreCase("editorialArticle")) {
                adPosition = AdConstant.getListingFixed(position);
            } else {
                adPosition = AdConstant.getListingFixed(position);
            }
            // With no ad configured for this slot name, nothing is loaded and the row stays an
            // empty layout.
            Ad ad = adUtil.findAd(adPosition);
            if (ad != null) {

                // Only missing keys are filled. This writes into the map given through
                // setAdTarget, which other holders share, so values given by the caller are kept.
                if (adTarget != null) {
                    if (adTarget.get("section") == null) {
                        adTarget.put("section", plateNameText);
                    }
                    if (adTarget.get("stock_id") == null) {
                        adTarget.put("stock_id", stockIdList);
                    }
                    if (adTarget.get("visitor_key") == null) {
                        adTarget.put("visitor_key", roleName);
                    }
                } else {
                    // With no caller map, a new one is built; it lives only in this holder and is
                    // not written back to the adapter.
                    adTarget = new HashMap<>();
                    adTarget.put("section", plateNameText);
                    adTarget.put("stock_id", stockIdList);
                    adTarget.put("visitor_key", roleName);
                }
                // pos, the real adapter position, is passed along, while adPosition above names
                // the slot.
                adUtil.loadHolderAd(itemView.getContext(),
                        adLayout, adViewMap, adTarget, ad, pos);
                isAdLoaded = true;
            }
        }
    }

    /**
     * Looks up every row view by id once. Any of them is null when the inflated layout lacks that
     * id, and only the share and bookmark buttons are null-checked before use.
     */
    public static class StockArticleHolder extends RecyclerView.ViewHolder {
        int viewType;
        TextView title;
        TextView time;

        TextView subtitle, line, shareButton, bookmarkButton;
        ImageView imageView;
        ConstraintLayout imageLayout;
        TextView subTag;

        StockArticleHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            this.title = view.findViewById(R.id.title);
            this.time = view.findViewById(R.id.time);

            this.subtitle = view.findViewById(R.id.subtitle);
            this.line = view.findViewById(R.id.line);

            this.subTag = view.findViewById(R.id.sub_tag);

            this.imageView = view.findViewById(R.id.imageView);
            this.imageLayout = view.findViewById(R.id.imageLayout);
            this.shareButton = view.findViewById(R.id.share_button);
            this.bookmarkButton = view.findViewById(R.id.bookmark_button);
        }

        /**
         * Reads bookmarkedPositions with the holder's binding position as a string key, so state
         * follows positions, not article ids, and shifts if rows move. It returns false when the
         * holder is not bound to a PlateStockArticleRecycleAdapter or the key is missing, and
         * prints the stack trace and returns false on any error.
         */
        public Boolean getBookmarkStatus() {
            Boolean status = false;
            try {
                if (getBindingAdapter() instanceof PlateStockArticleRecycleAdapter) {
                    status = ((PlateStockArticleRecycleAdapter) getBindingAdapter()).bookmarkedPositions.getOrDefault(String.valueOf(getBindingAdapterPosition()), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status;
        }

        /**
         * Stores the status under the current binding position and redraws the button. It does
         * nothing when the holder is not bound to a PlateStockArticleRecycleAdapter.
         */
        public void setBookmarkStatus(Boolean status) {
            try {
                if (getBindingAdapter() instanceof PlateStockArticleRecycleAdapter) {
                    ((PlateStockArticleRecycleAdapter) getBindingAdapter()).bookmarkedPositions.put(String.valueOf(getBindingAdapterPosition()),
                            status);
                    new BookmarkUtil().setBookmarkBtn(((PlateStockArticleRecycleAdapter) getBindingAdapter()).mContext, status, bookmarkButton);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Handles bookmark clicks. The holder is handed over so the result can be stored and shown
     * with setBookmarkStatus.
     */
    public interface PlateStockArticleCallback {
        void onAddBookMark(String articleId, BookMarkType type, StockArticleHolder viewHolder);

        void onRemoveBookMark(String articleId, BookMarkType type, StockArticleHolder viewHolder);

    }

    /**
     * Receives shares when set. From initShare the summary is empty and channelCode fills both
     * sectionCode and keywordCode.
     */
    public interface PlateStockShareCallback {
        public void onClickShare(String articleId, String headLine, String summary, String sectionCode, String keywordCode);

    }
}
