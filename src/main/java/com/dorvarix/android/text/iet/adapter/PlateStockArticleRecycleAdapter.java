/*
 * Shows a list of article maps as cards in a RecyclerView and mixes ad rows into the same list.
 * Each constructor saves the caller's list and, for the three ad-bearing type strings, inserts
 * null placeholders at the indices returned by ADUtil.getListADPosition; getItemViewType reports
 * those same indices as ad rows. onBindViewHolder loads an ad through ADUtil into each ad row,
 * fills each article row from its map, and wires taps that log an analytics event and open the
 * article through ToArticleUtil. The type string chosen at construction picks the ad position
 * table, the ad id lookup, how the date is read and which events are logged. setAdOutputMap
 * rebuilds the placeholders when the list changes.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.comscore.util.log.Logger;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.model.Ad;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity;
import com.dorvarix.android.text.iet.ui.portfolio.manage.GroupNewsActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.BookmarkUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.ImagePathUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToArticleUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlateStockArticleRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tag for the log calls in this adapter; the class's simple name.
     */
    private String TAG = PlateStockArticleRecycleAdapter.class.getSimpleName();
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * The same list object the caller passed in, not a copy, so the null ad placeholders inserted
     * here also show up in the caller's list; every null entry is an ad slot and every other entry
     * is an article map.
     */
    private ArrayList<Map<String, Object>> response;
    /**
     * Compared case-insensitively against "plateArticle", "editorialArticle", "stockArticle" and
     * "searchArticle"; any other value gets no ad slots and binds no article text.
     */
    private String type;
    private PreferencesUtils preferencesUtils;
    private ImagePathUtil imagePathUtil;

    /**
     * Key-value targeting passed with each ad request; onBindViewHolder fills in missing section,
     * stock_id and visitor_key entries, so a map handed to setAdTarget is changed in place.
     */
    private Map<String, Object> adTarget;
    private ADUtil adUtil;
    /**
     * Indices in response that hold ad placeholders; stays null when the type has no ad table, and
     * getItemViewType guards against that.
     */
    private ArrayList<Integer> list_adPosition;
    /**
     * Ads known to ADUtil, keyed by ad id; when it is empty no ad is loaded and ad rows stay
     * blank.
     */
    private Map<String, Ad> adsMap;
    /**
     * Passed to ADUtil.adHolderLoadAD on every ad bind; its current size also sets the offset for
     * the next ad id lookup.
     */
    private Map<Integer, PublisherAdView> adViewMap = new HashMap<>();
    /**
     * First index into the AdConstant ad id tables: 3 for editorial lists, 2 otherwise.
     */
    private int adStartCount = 0;

    /**
     * Only the ordinals are used, as the int view types RecyclerView passes between
     * getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_SECTOR,
        ITEM_TYPE_AD
    }

    /**
     * Set only by the first constructor, so the quote_disp and rsi_disp parameters are logged only
     * for adapters built that way.
     */
    private DataStockFragment dataStockFragment;
    private String stockCode = "";
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;
    private RelativeLayout ad_layout;
    /**
     * Set only by the four-argument constructor with mType; the value "portfo" switches search
     * taps to the FirebaseLogUtil event.
     */
    private String mType;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Stock ids and sector name from the five-argument constructor, used as default ad targeting;
     * both stay null when other constructors are used.
     */
    private List<String> stockIdList;
    private String plateNameText;
    /**
     * Compared with mType in the search tap handler.
     */
    private String PORTFO = "portfo";

    /**
     * Stock quote constructor: keeps the fragment and stock code that stock-article taps log, and
     * inserts ad slots for the three ad-bearing types.
     */
    public PlateStockArticleRecycleAdapter(Context context,
                                           DataStockFragment mFragment,
                                           ArrayList<Map<String, Object>> response,
                                           String type, String stockCode) {
        this.mContext = context;
        this.dataStockFragment = mFragment;
        this.mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        imagePathUtil = new ImagePathUtil();
        this.stockCode = stockCode;
        // The list is kept by reference, so the inserts below change the caller's list as well.
        this.response = response;
        this.type = type;

        adUtil = ADUtil.getInstance(mContext);
        adsMap = adUtil.getAdsMap();

        // null entries reserve the slots where ads are shown
        if (type.equalsIgnoreCase("plateArticle")) {
            // The count passed to getListADPosition is the number of articles before any slot is
            // added.
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                // Each add shifts the later entries one place right; for example, with positions 3
                // then 8, a null lands at index 3, the old item 3 moves to 4, and another null
                // then lands at index 8 of the longer list.
                this.response.add(adPosition, null);
            }
        } else if (type.equalsIgnoreCase("editorialArticle")) {
            adStartCount = 3;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedEditorialAdPosition());
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                this.response.add(adPosition, null);
            }
        } else if (type.equalsIgnoreCase("stockArticle")) {
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedStockRelatedPosition());
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                this.response.add(adPosition, null);
            }
        }
    }

    /**
     * Sector listing constructor: the type is fixed to plateArticle, so ads always use the sector
     * position table with ad id lookup starting at 2.
     */
    public PlateStockArticleRecycleAdapter(Context context, ArrayList<Map<String, Object>> response) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        imagePathUtil = new ImagePathUtil();
        this.response = response;
        this.type = "plateArticle";

        adUtil = ADUtil.getInstance(mContext);
        adsMap = adUtil.getAdsMap();

        list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
        adStartCount = 2;
        for (int adPositionItem : list_adPosition) {
            int adPosition = adPositionItem;
            this.response.add(adPosition, null);
        }
    }

    /**
     * Same slot insertion as the first constructor, without a fragment or stock code, so
     * stock-article taps log neither stock nor display state.
     */
    public PlateStockArticleRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        imagePathUtil = new ImagePathUtil();
        this.response = response;
        this.type = type;

        adUtil = ADUtil.getInstance(mContext);
        adsMap = adUtil.getAdsMap();

        if (type.equalsIgnoreCase("plateArticle")) {
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                this.response.add(adPosition, null);
            }
        } else if (type.equalsIgnoreCase("editorialArticle")) {
            adStartCount = 3;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedEditorialAdPosition());
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                this.response.add(adPosition, null);
            }
        } else if (type.equalsIgnoreCase("stockArticle")) {
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedStockRelatedPosition());
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                this.response.add(adPosition, null);
            }
        }
    }

    /**
     * Like the three-argument constructor, but also keeps mType and a FirebaseAnalytics instance,
     * which only the portfo branch of search taps uses.
     */
    public PlateStockArticleRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type, String mType) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        imagePathUtil = new ImagePathUtil();
        this.response = response;
        this.type = type;
        this.mType = mType;

        adUtil = ADUtil.getInstance(mContext);
        adsMap = adUtil.getAdsMap();

        if (type.equalsIgnoreCase("plateArticle")) {
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                this.response.add(adPosition, null);
            }
        } else if (type.equalsIgnoreCase("editorialArticle")) {
            adStartCount = 3;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedEditorialAdPosition());
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                this.response.add(adPosition, null);
            }
        } else if (type.equalsIgnoreCase("stockArticle")) {
            adStartCount = 2;
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedStockRelatedPosition());
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                this.response.add(adPosition, null);
            }
        }
        // Needed by FirebaseLogUtil in the portfo search branch; the field stays null for adapters
        // built any other way.
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

    }

    /**
     * Sector constructor with ad targeting data: only plateArticle gets ad slots here, and
     * stockIdList and plateNameText become the default section and stock_id targeting.
     */
    public PlateStockArticleRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type, List<String> stockIdList, String plateNameText) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        imagePathUtil = new ImagePathUtil();
        this.response = response;
        this.type = type;
        this.stockIdList = stockIdList;
        this.plateNameText = plateNameText;

        adUtil = ADUtil.getInstance(mContext);
        adsMap = adUtil.getAdsMap();

        if (type.equalsIgnoreCase("plateArticle")) {
            list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
            adStartCount = 2;
            for (int adPositionItem : list_adPosition) {
                int adPosition = adPositionItem;
                this.response.add(adPosition, null);
            }
        }
    }


    /**
     * Adds the new entries after the current ones without inserting ad slots; call setAdOutputMap
     * afterward to spread slots over the longer list.
     */
    public void appendResponse(ArrayList<Map<String, Object>> list){
        response.addAll(list);
    }

    /**
     * An index is an ad row when it appears in list_adPosition; all other indices, including every
     * row of a searchArticle list, are article rows.
     */
    @Override
    public int getItemViewType(int position) {
        int itemType = ITEM_TYPE.ITEM_TYPE_SECTOR.ordinal();

        if (type.equalsIgnoreCase("plateArticle") || type.equalsIgnoreCase("editorialArticle") || type.equalsIgnoreCase("stockArticle")) {
            // Goes through every stored position without breaking early; a match anywhere gives
            // the ad type.
            for (int i = 0; list_adPosition != null && i < list_adPosition.size(); i++) {
                if (position == list_adPosition.get(i)) {
                    itemType = ITEM_TYPE.ITEM_TYPE_AD.ordinal();
                }
            }
        }

        return itemType;
    }

    /**
     * Replaces the targeting map; missing keys are filled in on the next ad bind.
     */
    public void setAdTarget(Map<String,Object> adTarget){
        this.adTarget = adTarget;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The article layout is inflated for both view types, though an ad row uses only a bare
        // RelativeLayout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false);

        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            // ADHolder
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            // ADHolder casts its view to RelativeLayout, so it must be given one, as it is here.
            return new ADHolder(relativeLayout);
        } else {
            // StockArticleHolder
            return new StockArticleHolder(view, viewType);
        }
    }

    /**
     * An ad row loads an ad into its layout; an article row reads the map at the same index and
     * binds it according to type, and the click listeners capture the position as it is at bind
     * time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ADHolder) {
            ADHolder myHolder = (ADHolder) holder;

            // load ad
            if (!adsMap.isEmpty()) {
                // The offset is the number of ad views already in adViewMap; for example, with
                // adStartCount 2 and an empty map, the id comes from index 2 of the table.
                int offset = adViewMap.size();

                // Only stockArticle uses the quote table; every other type, including unknown
                // ones, uses the listing table.
                String adId = null;
                if (type.equalsIgnoreCase("stockArticle")) {
                    adId = AdConstant.getQuoteSmallFixed(adStartCount + offset);
                } else if (type.equalsIgnoreCase("plateArticle")) {
                    adId = AdConstant.getListingFixed(adStartCount + offset);
                } else if (type.equalsIgnoreCase("editorialArticle")) {
                    adId = AdConstant.getListingFixed(adStartCount + offset);
                } else {
                    adId = AdConstant.getListingFixed(adStartCount + offset);
                }

                // When the id is not in adsMap, the row is left empty.
                Ad ad = adsMap.get(adId);
                if (ad != null) {
                    // target
                    if (adTarget != null){
                        // Only missing keys get defaults, so values already set through
                        // setAdTarget are kept.
                        if (adTarget.get("section") == null){
                            adTarget.put("section", plateNameText);
                        }
                        if (adTarget.get("stock_id") == null){
                            adTarget.put("stock_id", stockIdList);
                        }
                        if (adTarget.get("visitor_key") == null){
                            adTarget.put("visitor_key", preferencesUtils.getRoleName());
                        }
                    }else {
                        // The new map is kept in the field, so later ad binds reuse it rather than
                        // building their own.
                        adTarget = new HashMap<>();
                        adTarget.put("section", plateNameText);
                        adTarget.put("stock_id", stockIdList);
                        adTarget.put("visitor_key", preferencesUtils.getRoleName());
                    }
                    adUtil.adHolderLoadAD(mContext, myHolder.adLayout, adViewMap, adTarget, ad, myHolder.getAdapterPosition());
                }
            }
        }

        if (holder instanceof StockArticleHolder) {
            // Non-null here because ad indices yield ADHolder rows; each type branch below expects
            // certain keys, such as headline, and fails on a map without them.
            final Map m = response.get(position);

            // Sector articles take their time from publishTimeStr and publishDateStr.
            if (type.equalsIgnoreCase("plateArticle")) {
                Log.d("StockArticle", " m = " + m);
                Log.d("StockArticle", "imagePath " + (m.get("channelChiName") != null));
                ((StockArticleHolder) holder).headline.setText(m.get("headline").toString());
                ((StockArticleHolder) holder).time.setText(StringUtils.getArticleDate(m.get("publishTimeStr").toString(), m.get("publishDateStr").toString()));
                // Sets the channel label and thumbnail, then the overflow button with the bookmark
                // and share menu.
                initChannelAndImage(m, ((StockArticleHolder) holder).channel, ((StockArticleHolder) holder).channel_line, ((StockArticleHolder) holder).imglogo, ((StockArticleHolder) holder).imgLayout);
                initMore(m,((StockArticleHolder) holder).more);
                ((StockArticleHolder) holder).cvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onclick= StockArticleHolder: " + position);

                        // Builds the article list passed to ToArticleUtil, skipping ad
                        // placeholders and empty maps; each map kept must carry articleId.
                        ArrayList<Map<String, Object>> list = new ArrayList<>();
                        int idx = 0;
                        for (int i = 0; i < response.size(); i++) {
                            Map lineData = ((Map) response.get(i));
                            if (lineData != null && !lineData.isEmpty()){
                                // idx counts indices in response, ad placeholders included; when
                                // several entries share an articleId, the last one wins.
                                if (lineData.get("articleId").equals(m.get("articleId"))) {
                                    idx = i;
                                }
                                list.add(lineData);
                            }
                        }

                        FirebaseLogHelper helper = new FirebaseLogHelper(mContext);
                        helper.putString("screen_name", "plate_detail");
                        helper.putInt("position", idx);
                        helper.putString("content_type", "data");
                        helper.putString("main_tab", "\u677f\u584a\u7e3d\u532f");
                        helper.putString("bot_tab", "\u5831\u50f9");
                        // The headline text shown on the tapped card is logged as plate_name.
                        helper.putString("plate_name", ((StockArticleHolder) holder).headline.getText().toString());
                        helper.logEvent("content_tap");

                        // Opens the tapped article with the filtered list, which holds no ad
                        // slots.
                        ToArticleUtil.mapToArticle(mContext, m, list, "", "\u641c\u5c0b", "\u641c\u5c0b");

                    }
                });
            } else if (type.equalsIgnoreCase("searchArticle")) {
                ((StockArticleHolder) holder).headline.setText(m.get("headline").toString());
                ((StockArticleHolder) holder).time.setText(m.get("dateStr") == null || m.get("dateStr").equals(null) ? "" : m.get("dateStr").toString());
                // Search results take their time from dateStr instead, shown as empty when
                // missing.
                initChannelAndImage(m, ((StockArticleHolder) holder).channel, ((StockArticleHolder) holder).channel_line, ((StockArticleHolder) holder).imglogo, ((StockArticleHolder) holder).imgLayout);
                initMore(m,((StockArticleHolder) holder).more);
                ((StockArticleHolder) holder).cvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onclick2=" + position);

                        ArrayList<Map<String, Object>> list = new ArrayList<>();
                        int idx = 0;
                        for (int i = 0; i < response.size(); i++) {
                            Map lineData = ((Map) response.get(i));
                            if (lineData != null && !lineData.isEmpty()){
                                if (lineData.get("articleId").equals(m.get("articleId"))) {
                                    idx = i;
                                }
                                list.add(lineData);
                            }
                        }
                        // The portfo branch logs through FirebaseLogUtil with the raw adapter
                        // position; the other branch logs the response index idx.
                        if (mType != null && mType.equals(PORTFO)){
                            FirebaseLogUtil FLU = new FirebaseLogUtil(mContext, firebaseAnalytics);
                            FLU.putString("screen_name", "search_result");
                            FLU.putString("position", String.valueOf(position));
                            FLU.putString("content_type", "article");
                            FLU.putString("bot_tab", "\u7ec4\u5408");
                            FLU.putString("query", m.get("headline").toString());
                            FLU.logEvent("content_tap");
                        } else {
                            FirebaseLogHelper helper = new FirebaseLogHelper(mContext);
                            helper.putString("screen_name", "search_result");
                            helper.putInt("position", idx);
                            helper.putString("content_type", "article");
                            helper.putString("main_tab", "search");
                            helper.putString("sub_tab", "recent_article");
                            helper.logEvent("content_tap");
                        }
                        ToArticleUtil.mapToArticle(mContext, m, list, "", "\u641c\u5c0b", "\u641c\u5c0b");
                    }
                });
            } else if (type.equalsIgnoreCase("editorialArticle") || type.equalsIgnoreCase("stockArticle")) {
                ((StockArticleHolder) holder).headline.setText(m.get("headline").toString());
                ((StockArticleHolder) holder).time.setText(StringUtils.getArticleDate(m.get("publishTimeStr").toString(), m.get("publishDateStr").toString()));
                // Editorial and stock-related articles bind the same way as sector articles; only
                // the logged event differs.
                initChannelAndImage(m, ((StockArticleHolder) holder).channel, ((StockArticleHolder) holder).channel_line, ((StockArticleHolder) holder).imglogo, ((StockArticleHolder) holder).imgLayout);
                initMore(m,((StockArticleHolder) holder).more);
                ((StockArticleHolder) holder).cvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onclick3=" + position + ", type=" + type);
                        // Both branches log the adapter position captured at bind, which counts
                        // any ad rows above the card.
                        if (type.equalsIgnoreCase("editorialArticle")) {
                            FirebaseLogHelper helper = new FirebaseLogHelper(mContext);
                            helper.putString("screen_name", "ed_portfo");
                            helper.putString("content_type", "ed_portfo");
                            // The editorial name is added only when the adapter was created with
                            // an EditorialDetailActivity context.
                            helper.putInt("position", position);
                            if (mContext instanceof EditorialDetailActivity) {
                                helper.putString("ed_portfo_name", ((EditorialDetailActivity) mContext).getEditorialDetailName()); //編輯薦股名稱
                            }
                            helper.logEvent("content_tap");

                        } else {
                            FirebaseLogHelper helper = new FirebaseLogHelper(mContext);
                            helper.putString("screen_name", "stock_quote");
                            helper.putString("content_type", "data");
                            helper.putInt("position", position);
                            helper.putString("main_tab", "\u500b\u80a1");
                            helper.putString("sub_tab", "\u76f8\u95dc\u6587\u7ae0");
                            helper.putString("bot_tab", "\u5831\u50f9");
                            // A non-empty stockCode must parse as an int. It is zero-padded to five
                            // digits, so "5" becomes "00005".
                            if (!TextUtils.isEmpty(stockCode)) {
                                helper.putString("stock", String.format("%05d", Integer.valueOf(stockCode)));
                            }
                            // Without the fragment, the quote and RSI display state is not logged.
                            if (dataStockFragment != null){
                                if (dataStockFragment.stockMainShowMore)
                                    helper.putString("quote_disp", "extend");
                                else
                                    helper.putString("quote_disp", "collapse");
                                // Tab 0 is logged as rsi9 and any other tab as rsi14.
                                if (dataStockFragment.rsiTabPosition == 0){
                                    helper.putString("rsi_disp", "rsi9");
                                }else {
                                    helper.putString("rsi_disp", "rsi14");
                                }
                            }
                            helper.logEvent("content_tap");
                        }
                        // Same filtering as the other branches, but the tapped index is not worked
                        // out, since these events log the adapter position instead.
                        ArrayList<Map<String, Object>> list = new ArrayList<>();
                        for (Map lineData : response) {
                            if (lineData != null && !lineData.isEmpty())
                                list.add(lineData);
                        }
                        ToArticleUtil.mapToArticle(mContext, m, list, "", "\u641c\u5c0b", "\u641c\u5c0b");

                    }
                });
            }
        }
    }

    /**
     * Turns the more view into an icon button that opens the bookmark popup for the given article;
     * a layout without that view skips this.
     */
    public void initMore(Map<String, Object> m, TextView more) {
        if (more != null) {
            // The glyph set on the next line is drawn from this asset font, so both steps are
            // needed together.
            more.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
            more.setText(String.valueOf('\ue93f'));
            // The four logged fields are read from the map when tapped, each defaulting to an
            // empty string when its key is missing.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "m= " + (String.valueOf(m)));
                    Log.d(TAG, "" + (String.valueOf(m.get("articleId"))));

                    String articleId = m.get("articleId") != null ? m.get("articleId").toString() : "";
                    String headLine = m.get("headline") !=null ? m.get("headline").toString() : "";
                    String contentimport = m.get("contentimport") != null ? m.get("contentimport").toString() : "";
                    String sectionName = m.get("sectionName") != null ? m.get("sectionName").toString() : "";
                    // A new callback replaces the field on every tap; its three methods log
                    // more_tap, share and bookmark_add with the same article fields.
                    mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                        @Override
                        public void moreFirebase(Object o) {
                            FirebaseLogHelper helper = new FirebaseLogHelper(mContext);
                            helper.putString("screen_name", "listing");
                            helper.putString("content_type", "article");
                            // main_tab is added only when the context is a GroupNewsActivity.
                            if(mContext instanceof GroupNewsActivity){
                                helper.putString("main_tab", ((GroupNewsActivity)(Activity)mContext).getCurrentMainTab());
                            }
                            helper.putString("bot_tab", "\u65b0\u805e");
                            helper.putString("content_id",articleId);
                            helper.putString("title",headLine);
                            helper.putString("content_import",contentimport);
                            helper.putString("source_sec",sectionName);
                            helper.logEvent("more_tap");
                        }

                        @Override
                        public void shareFirebase(Object o) {
                            FirebaseLogHelper helper = new FirebaseLogHelper(mContext);
                            helper.putString("screen_name", "listing");
                            helper.putString("content_type", "article");
                            if(mContext instanceof GroupNewsActivity){
                                helper.putString("main_tab", ((GroupNewsActivity)(Activity)mContext).getCurrentMainTab());
                            }
                            helper.putString("bot_tab", "\u65b0\u805e");
                            helper.putString("content_id",articleId);
                            helper.putString("title",headLine);
                            helper.putString("content_import",contentimport);
                            helper.putString("source_sec",sectionName);
                            helper.logEvent("share");
                        }

                        @Override
                        public void addBookmarkFirebase(Object o) {
                            FirebaseLogHelper helper = new FirebaseLogHelper(mContext);
                            helper.putString("screen_name", "listing");
                            helper.putString("content_type", "article");
                            if(mContext instanceof GroupNewsActivity){
                                helper.putString("main_tab", ((GroupNewsActivity)(Activity)mContext).getCurrentMainTab());
                            }
                            helper.putString("bot_tab", "\u65b0\u805e");
                            helper.putString("content_id",articleId);
                            helper.putString("title",headLine);
                            helper.putString("content_import",contentimport);
                            helper.putString("source_sec",sectionName);
                            helper.logEvent("bookmark_add");
                        }
                    };
                    // The context is cast to Activity, so an adapter whose popup is used must be
                    // built with an Activity context.
                    new BookmarkUtil(mBookmarkFirebase).initBookMarkPopupView((Activity) mContext, m);

                }
            });

        }
    }

    /**
     * Every branch sets visibility explicitly because recycled rows keep the state of the last
     * item bound to them.
     */
    public void initChannelAndImage(Map<String, Object> m, TextView channel, TextView channel_line,ImageView imglogo, LinearLayout imgLayout) {
        // The channel label and its divider show only when sectionName is present and non-empty;
        // otherwise both are hidden and the text is cleared.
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

        // The image is hidden when either imageName or prefix is missing or holds the text "null",
        // checked case-insensitively.
        if (!(m.get("imageName") != null && m.get("prefix") != null
                && !m.get("imageName").toString().equalsIgnoreCase("null")
                && !m.get("prefix").toString().equalsIgnoreCase("null"))) {
            imgLayout.setVisibility(View.GONE);
        } else {
            String imgName = m.get("imageName").toString();
            String prefix = m.get("prefix").toString();
            Log.i(TAG, "check image path :: " + m.get("imageName").toString() + " " + m.get("prefix").toString());


            // Simple mode matching the app's R.string.enable text hides every thumbnail.
            String simpleMode = preferencesUtils.getSimpleMode();
            if ("null".equals(imgName) || simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
                imgLayout.setVisibility(View.GONE);
            } else {
                imgLayout.setVisibility(View.VISIBLE);
                // Adding the image size is on unless the key is missing or equals "false" in any
                // case.
                boolean addImageSize = m.get("addImageSize") != null && !m.get("addImageSize").toString().equalsIgnoreCase("false");

                String imagePath = imagePathUtil.getImagePath(mContext, prefix, imgName, addImageSize);
                Log.i("TAG", "check imagePath " + imagePath);

                // Hides the image area when loading fails; both callbacks return false, so Glide
                // still updates the target in its usual way.
                RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Logger.e("Glide onLoadFailed --->" + e);
                        imgLayout.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Logger.e("Glide onResourceReady---> " + resource);
                        return false;
                    }
                };

                // Any name containing "gif" goes this way: a local file at that path is loaded
                // directly, and otherwise the path is parsed as a URI and decoded as an animated
                // GIF.
                if (imgName.contains("gif")) {
                    File test = new File(imagePath);
                    if (test.exists()) {
                        Glide.with(mContext).load(test).listener(listener).into(imglogo);
                    } else {
                        // The listener is cast through the raw type so the same Drawable listener
                        // can be attached to the GifDrawable request.
                        Glide.with(mContext).asGif().load(Uri.parse(imagePath)).listener((RequestListener<GifDrawable>) (RequestListener) listener).into(imglogo);
                    }
                } else {
                    // Any other image name is loaded from the path parsed as a URI.
                    Glide.with(mContext).load(Uri.parse(imagePath)).listener(listener).into(imglogo);
                }
            }
        }
    }

    /**
     * Null slots inserted earlier are removed first, so the size passed in counts only real
     * entries, and the new positions replace the old ones.
     */
    public void setAdOutputMap() {
        response.removeAll(Collections.singleton(null));
        // The sector position table is used whatever type the adapter has, and adStartCount is
        // left as it was.
        list_adPosition = adUtil.getListADPosition(response.size(), AdConstant.getFixedSectorAdPosition());
        for (int adPositionItem : list_adPosition) {
            int adPosition = adPositionItem;
            this.response.add(adPosition, null);
        }
    }

    @Override
    public int getItemCount() {
        // Includes ad placeholders, so the count is articles plus ad slots.
        return response.size();
    }


    /**
     * Holds the views of one article card from home_list_item; the click handlers and
     * initChannelAndImage work on these references.
     */
    public static class StockArticleHolder extends RecyclerView.ViewHolder {
        CardView cvItem;
        TextView headline;
        TextView time;
        TextView channel;
        TextView channel_line;
        ImageView imglogo;
        LinearLayout imgLayout;
        TextView more;
        /**
         * Stored but not read by this adapter.
         */
        int viewType;

        StockArticleHolder(View itemView,int viewType) {
            super(itemView);
            this.viewType = viewType;
            cvItem = (CardView) itemView.findViewById(R.id.cv_item);
            headline = (TextView) itemView.findViewById(R.id.headline);
            time = (TextView) itemView.findViewById(R.id.time);
            channel = (TextView) itemView.findViewById(R.id.channel);
            channel_line = (TextView) itemView.findViewById(R.id.channel_line);
            imglogo = (ImageView) itemView.findViewById(R.id.imglogo);
            imgLayout = (LinearLayout) itemView.findViewById(R.id.imgLayout);
            more =(TextView) itemView.findViewById(R.id.more) ;
        }
    }

    /**
     * Wraps the RelativeLayout made in onCreateViewHolder; ADUtil loads the ad view into adLayout.
     */
    public static class ADHolder extends RecyclerView.ViewHolder {
        RelativeLayout adLayout;

        public ADHolder(View v) {
            super(v);
            // Fails with a ClassCastException when the view is not a RelativeLayout.
            adLayout = (RelativeLayout) v;
        }
    }
}
