/*
 * Drives a RecyclerView that lists a portfolio's stocks, one row per StockDetail plus a trailing
 * footer row that shows the quote time. The status string chooses the row mode: "0" binds full
 * quote rows with price, change, profit and loss, alert icon and click handlers, "1" shows delete
 * and reorder icons, and "2" hides the up/down block. Reordering and deletion go through swap and
 * remove, which post a token-substituted URL to the server with LoginPostAsyncTask, then change
 * the local list and call notifyDataSetChanged. The activity holds one shared overlay,
 * portfolioDialog, that serves as the per-row action menu, and initPortfolioDialog rebinds its
 * buttons to the chosen row each time it opens. Drag and swipe events from the recyclerviewhelper
 * library arrive through onItemMove and onItemDismiss.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.base.LoginPostAsyncTask;
import com.dorvarix.android.text.iet.model.Ad;
import com.dorvarix.android.text.iet.model.portfolio.StockDetail;
import com.dorvarix.android.text.iet.model.portfolio.StockInfo;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.GroupNewsActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PortfolioPreferencesUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockListAdapter extends RecyclerView.Adapter<StockListAdapter.ItemViewHolder> implements RVHAdapter {

    private final String TAG = "StockListAdapter";
    private final Activity activity;
    /**
     * The values "0", "1" and "2" select the row mode in onBindViewHolder, compared without regard
     * to case. The marker flags, code and name of a stock row are bound before this check, so they
     * are set in every mode.
     */
    private final String status;
    /**
     * Parsed as an int to read per-portfolio preferences on every bind, so it must be a numeric
     * string. It is also substituted into the order URL and passed to StockSettingActivity.
     */
    private final String portfolioId;
    /**
     * A URL template whose RECORDID, PORTFOLIOID, ORDER, USERID, DEVICEID and TOKEN placeholders
     * are replaced in swap.
     */
    private String updateStockOrderUrl;
    /**
     * A URL template whose RECORDID, STOCKID, USERID, DEVICEID, TOKEN and DEVICEVERSION
     * placeholders are replaced in remove.
     */
    private String delStockUrl;
    private Boolean ad_enable;
    private Context mContext;
    /**
     * Adapter position N maps to index N of this list, and position size() is the footer. The
     * constructor keeps the caller's list reference. remove mutates whatever list is held, while
     * swap and updateStockInfo replace the reference.
     */
    private List<StockDetail> mStockDetailList = new ArrayList<>();
    private int portfolioOrder;
    /**
     * Shown in the footer, followed by " HKT".
     */
    String sehktime;
    /**
     * The value "dl" switches the footer to the delayed-quote wording. equals is called on it, so
     * it must be non-null whenever a footer is bound.
     */
    String groupId;
    PortfolioFragment portfolioFragment;
    PortfolioDetailFragment portfolioDetailFragment;
    /**
     * Compared with "Up Red Down Green" to decide which of the two colour resources a rise or a
     * fall receives.
     */
    private String upDownColor;

    private String sectionCode = "組合";
    private IetApp application;
    /**
     * The value "styleTwo" selects the alternate alert-icon selector and skips copying the price
     * colour onto the change text.
     */
    private String skinChangeText;
    private PreferencesUtils preferencesUtils;

    private LinkedHashMap<Integer, Map<String, Object>> adListMap = new LinkedHashMap<>();
    /**
     * Ad containers keyed by list position. A key is present while an ad for that position is
     * loading or loaded, which stops getAd from requesting it again. A failed load removes the key
     * so a later call can retry.
     */
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<>();
    private ArrayList<Integer> list_adPosition;

    private ADUtil adUtil;
    /**
     * The container most recently prepared by getAd. onCreateViewHolder uses it as the view for
     * the ad view type, so getAd must have run first.
     */
    private RelativeLayout ad_layout;
    /**
     * Ad configurations keyed by slot name, looked up with the key from
     * AdConstant.getQuoteSmallFixed.
     */
    private Map<String, Ad> adsMap;
    private String channelCode;
    /**
     * True when the simple-mode preference equals "開啟", ignoring case. getSimpleMode must
     * therefore not return null.
     */
    private Boolean checkSimpleMode;
    /**
     * An overlay in the host activity's layout. It is shown by a long press or the more button,
     * and hidden by any of its options or by a tap on the backdrop.
     */
    RelativeLayout portfolioDialog;

    /**
     * mContext serves preference and analytics calls, and context (the activity) serves resources,
     * intents and view lookups. Only the application lookup is guarded, and the later lines
     * dereference the activity directly, so a non-null activity is required in practice.
     */
    public StockListAdapter(Context mContext, List<StockDetail> mStockDetailList, Activity context, String status, String portfolioId, Boolean ad_enable, PortfolioFragment portfolioFragment, PortfolioDetailFragment portfolioDetailFragment, int portfolioOrder, String groupId, String sehktime) {
        updateStockOrderUrl = Constant.URL_UPDATE_STOCK_ORDER;
        delStockUrl = Constant.URL_DELETE_STOCK;
        this.mContext = mContext;
        this.mStockDetailList = mStockDetailList;
        this.activity = context;
        this.status = status;
        this.portfolioId = portfolioId;
        this.portfolioDetailFragment = portfolioDetailFragment;
        this.portfolioFragment = portfolioFragment;
        this.portfolioOrder = portfolioOrder;
        this.groupId = groupId;
        this.sehktime = sehktime;
        if (context != null) {
            application = ((IetApp)context.getApplication());
        }

        // The colour scheme, skin and simple-mode settings are read once here, so later changes
        // reach rows only through a new adapter. The change/percent toggle, by contrast, is read
        // again on every bind.
        preferencesUtils = PreferencesUtils.getInstance(activity);
        upDownColor = preferencesUtils.getUpDownColor();
        skinChangeText = preferencesUtils.getSkinChange();
        adUtil = ADUtil.getInstance(activity);
        adsMap = adUtil.getAdsMap();
        this.ad_enable = ad_enable;
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        // Looked up in the activity's whole view hierarchy, so the activity's content must contain
        // R.id.portfolioDialog for the overlay code to work.
        portfolioDialog = activity.findViewById(R.id.portfolioDialog);

    }

    /**
     * View.setOnClickListener keeps a single listener, so each call replaces the listeners left by
     * the previously opened row, and the menu always acts on the last row that opened it. The
     * position is captured when the menu opens. If the list changes while the menu is visible, the
     * options act on whatever stock now sits at that index.
     */
    private void initPortfolioDialog(int position){
        LinearLayout onTopLayout = activity.findViewById(R.id.onTopLayout);
        onTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mContext);
                mFirebaseLogHelper.putString("screen_name", "portfo");
                mFirebaseLogHelper.putString("content_type", "portfo");
                // The code is parsed as an int and zero-padded to five digits, so "5" becomes
                // "00005" and "700" becomes "00700". A non-numeric code throws
                // NumberFormatException here and in the other places that use the same pattern.
                mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
                mFirebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab());
                mFirebaseLogHelper.putString("bot_tab", "組合");
                mFirebaseLogHelper.logEvent("stock_topping");
                // Moving the row to index 0 sends order 1 to the server and rebuilds the list with
                // this stock first.
                swap(position, 0);
                portfolioDialog.setVisibility(View.GONE);
            }
        });

        LinearLayout removeLayout = activity.findViewById(R.id.removeLayout);
        removeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog performs the actual removal. The overlay is hidden at
                // once, whatever the user answers.
                delDialog(position);
                portfolioDialog.setVisibility(View.GONE);
            }
        });

        LinearLayout relativeNews = activity.findViewById(R.id.relativeNewsLayout);
        relativeNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mContext);
                mFirebaseLogHelper.putString("screen_name", "portfo");
                mFirebaseLogHelper.putString("content_type", "portfo");
                mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
                mFirebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab());
                mFirebaseLogHelper.putString("bot_tab", "組合");
                mFirebaseLogHelper.logEvent("stock_related");
                Intent intent = new Intent(activity, GroupNewsActivity.class);
                intent.putExtra("portfolioOrder", portfolioOrder);
                intent.putExtra("stockId", mStockDetailList.get(position).getStockInfo().getCode());
                intent.putExtra("stockName", mStockDetailList.get(position).getStockInfo().getName());
                intent.putExtra("stock", true);
                intent.putExtra("bot_tab", "組合");
                // Starting the activity through the detail fragment with request code 0 delivers
                // the result to that fragment, so portfolioDetailFragment must be non-null.
                portfolioDetailFragment.startActivityForResult(intent, 0);
                portfolioDialog.setVisibility(View.GONE);
            }
        });
        LinearLayout setLayout = activity.findViewById(R.id.editLayout);
        setLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mContext);
                mFirebaseLogHelper.putString("screen_name", "portfo");
                mFirebaseLogHelper.putString("content_type", "portfo");
                mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
                mFirebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab());
                mFirebaseLogHelper.putString("bot_tab", "組合");
                mFirebaseLogHelper.logEvent("stock_set");
                Intent intent = new Intent(activity, StockSettingActivity.class);
                intent.putExtra("portfolio", true);
                intent.putExtra("stockId", mStockDetailList.get(position).getStockInfo().getCode());
                // The record id identifies this holding on the server. It is sent as a string
                // alongside the stock code.
                intent.putExtra("recordId", String.valueOf(mStockDetailList.get(position).getStock().getRecordId()));
                intent.putExtra("portfolioId", portfolioId);
                portfolioDetailFragment.startActivityForResult(intent, 0);
                portfolioDialog.setVisibility(View.GONE);
            }
        });
        LinearLayout cancelLayout = activity.findViewById(R.id.cancelPortfolioLayout);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                portfolioDialog.setVisibility(View.GONE);
            }
        });
        // A tap on the dim backdrop closes the menu. Taps on the option layouts are consumed by
        // their own listeners first.
        portfolioDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                portfolioDialog.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each ordinal serves as the int view type, so reordering these constants changes the values
     * that getItemViewType and the holders compare.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_STOCK_HEADER,
        ITEM_TYPE_STOCK,
        ITEM_TYPE_AD,
        ITEM_TYPE_STOCK_FOOTER,
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a stock row except position size(), the footer. getItemCount adds that
        // extra row only for a non-empty list, so an empty portfolio shows no rows, not even a
        // footer.
        int type = ITEM_TYPE.ITEM_TYPE_STOCK.ordinal();
        if(position == mStockDetailList.size()){
            type = ITEM_TYPE.ITEM_TYPE_STOCK_FOOTER.ordinal();
        }
        return type;
    }

    /* Ad control */
    public void getAd(int section, int adPosition) {
        String quoteSmallFixed = AdConstant.getQuoteSmallFixed(section);

        // Each call starts with a new container. When adPosition already has one, it is replaced
        // below by the stored container.
        ad_layout = new RelativeLayout(activity);
        ad_layout.setVisibility(View.GONE);
        Log.i("test", "getAd list :; " + adsMap);

        if (!adsMap.isEmpty()) {
            String adUnitPath;
            boolean enable;
            Ad ad = adsMap.get(quoteSmallFixed);
            if (ad != null) {
                adUnitPath = ad.getAdUnitPath();
                enable = ad.getEnable();
            }
            else
                return;

            ArrayList<AdSize> customAdSizes = new ArrayList<AdSize>();

            List<AdSize> adSizes = new ArrayList<AdSize>();
            adSizes = adUtil.getAdSize(ad);
            customAdSizes.addAll(adSizes);

            // A request is made only when the device is connected and the configuration's enable
            // flag is set. Otherwise the new hidden container is left as ad_layout.
            if (ad != null && ConnectivityUtil.isConnected(activity) && enable) {
                if (!adViewMap.containsKey(adPosition))
                {
                    Map<String, Object> customParams = new HashMap<>();

                    if (sectionCode != null) {
                        customParams.put("section", sectionCode);
                    }

                    List<String> stock = new ArrayList<String>();

                    // The ad targets the stock at index adPosition-1, so adPosition must be
                    // between 1 and size(). For example, adPosition 3 targets the third stock at
                    // index 2.
                    stock.add(String.format("%05d", Integer.parseInt(mStockDetailList.get(adPosition-1).getStockInfo().getCode())));
                    customParams.put("stock_id", stock);

                    customParams.put("visitor_key", preferencesUtils.getRoleName());

                    final PublisherAdView publisherAdView = adUtil.initPublisherAdView(mContext,
                            adUnitPath, customAdSizes, customParams);

                    // The container is stored before the listener is attached, so the callbacks
                    // can find it by key.
                    adViewMap.put(adPosition, ad_layout);
                    publisherAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // The callbacks fetch this position's container from the map instead
                            // of trusting the field, because later getAd calls may have reassigned
                            // the field to another position's container.
                            ad_layout = adViewMap.get(adPosition);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                            );
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            // setPadding takes pixels, so this adds 15 px above and below the ad.
                            ad_layout.setPadding(0, 15, 0, 15);
                            ad_layout.addView(publisherAdView, params);
                            ad_layout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            ad_layout = adViewMap.get(adPosition);
                            ad_layout.removeAllViews();
                            ad_layout.setPadding(0, 0, 0, 0);
                            ad_layout.setVisibility(View.GONE);
                            // Removing the key lets a later getAd for the same position make a new
                            // request.
                            adViewMap.remove(adPosition);
                        }
                    });
                }
                else
                    ad_layout = adViewMap.get(adPosition);

            }
        }
    }
            /* End of Ad control */


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stock row layout is inflated for every view type and then replaced for the ad and
        // footer types.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.portfolio_stock_item, parent, false);

        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            // The ad view type takes the container prepared by the most recent getAd call.
            v = ad_layout;
        }

        if(viewType == ITEM_TYPE.ITEM_TYPE_STOCK_FOOTER.ordinal()){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.portfolio_footer, parent, false);
        }

        ItemViewHolder pvh = new ItemViewHolder(v, viewType);
        return pvh;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The listeners below capture the bound position. swap and remove call
        // notifyDataSetChanged, which rebinds every row and refreshes those captured positions.
        if (holder.viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()) {
            // Change values are always signed with three decimals: 1.5 becomes "+1.500", -0.25
            // becomes "-0.250", and zero becomes "+0.000". Prices use three decimals with
            // grouping, so 12345.6 becomes "12,345.600". Percents are signed with two decimals,
            // and shares use grouping with no decimals.
            DecimalFormat changeFormat = new DecimalFormat("+#,##0.000;-#,##0.000");
            DecimalFormat priceFormat = new DecimalFormat("#,##0.000");
            DecimalFormat percentFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
            DecimalFormat sharesFormat = new DecimalFormat("#,###");


            // Read from storage on every bind, this per-portfolio setting shows or hides the
            // detail block with the purchase and profit figures.
            if(PortfolioPreferencesUtils.readPortfolioPreferences(mContext, Integer.parseInt(portfolioId)).getShowStockDetail()){
                holder.stockDetail.setVisibility(View.VISIBLE);
            }else{
                holder.stockDetail.setVisibility(View.GONE);
            }

            // Each of the four 52-week and one-month high/low flags toggles its own marker label
            // independently.
            if(mStockDetailList.get(position).getStockInfo().isWkHigh_52()){
                holder.wkHigh.setVisibility(View.VISIBLE);
            }else{
                holder.wkHigh.setVisibility(View.GONE);
            }

            if(mStockDetailList.get(position).getStockInfo().isWkLow_52()){
                holder.wkLow.setVisibility(View.VISIBLE);
            }else{
                holder.wkLow.setVisibility(View.GONE);
            }

            if(mStockDetailList.get(position).getStockInfo().isOneMthHigh()){
                holder.mthHigh.setVisibility(View.VISIBLE);
            }else{
                holder.mthHigh.setVisibility(View.GONE);
            }


            if(mStockDetailList.get(position).getStockInfo().isOneMthLow()){
                holder.mthLow.setVisibility(View.VISIBLE);
            }else{
                holder.mthLow.setVisibility(View.GONE);
            }



            if (mStockDetailList.get(position).getStockInfo().getCode() != null) {
                holder.stockId.setText(String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
            }
            // The displayed name is the first non-null, non-empty value among the general name,
            // the Chinese name and the English name.
            if (mStockDetailList.get(position).getStockInfo().getName() != null && !mStockDetailList.get(position).getStockInfo().getName().equalsIgnoreCase(""))
                holder.stockName.setText(mStockDetailList.get(position).getStockInfo().getName());
            else if (mStockDetailList.get(position).getStockInfo().getNameChi() != null && !mStockDetailList.get(position).getStockInfo().getNameChi().equalsIgnoreCase(""))
                holder.stockName.setText(mStockDetailList.get(position).getStockInfo().getNameChi());
            else if (mStockDetailList.get(position).getStockInfo().getNameEng() != null && !mStockDetailList.get(position).getStockInfo().getNameEng().equalsIgnoreCase(""))
                holder.stockName.setText(mStockDetailList.get(position).getStockInfo().getNameEng());

            if (status.equalsIgnoreCase("0")) {

                // The literal text "null" is treated like an empty string, so a missing price
                // clears every numeric field below. getNominal itself must not return null.
                if (!mStockDetailList.get(position).getStockInfo().getNominal().equalsIgnoreCase("null") && !mStockDetailList.get(position).getStockInfo().getNominal().equalsIgnoreCase("")) {

                    // When the change is absent, the arrow, colours and change text are left as
                    // they are, but the price and profit fields are still filled.
                    if (!mStockDetailList.get(position).getStockInfo().getChange().equalsIgnoreCase("null") && !mStockDetailList.get(position).getStockInfo().getChange().equalsIgnoreCase("")) {
                        // The sign of the change picks an arrow glyph from the bundled icon font.
                        // Under the "Up Red Down Green" preference, a negative change uses
                        // portfolio_up_normal and up_border. Under any other value it uses
                        // portfolio_down_normal and down_border. A positive change takes the
                        // opposite pair.
                        if (Double.valueOf(mStockDetailList.get(position).getStockInfo().getChange()) < 0) {
                            holder.stockArrow.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
                            holder.stockArrow.setText(String.valueOf('\ue91e'));
                            holder.stockArrow.setVisibility(View.VISIBLE);
                            if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                                holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.portfolio_up_normal));
                                holder.stockValue.setTextColor(activity.getResources().getColor(R.color.portfolio_up_normal));
                                holder.updownLayout.setBackground(activity.getResources().getDrawable(R.drawable.up_border));
                            }else{
                                holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.portfolio_down_normal));
                                holder.stockValue.setTextColor(activity.getResources().getColor(R.color.portfolio_down_normal));
                                holder.updownLayout.setBackground(activity.getResources().getDrawable(R.drawable.down_border));
                            }



                        } else if (Double.valueOf(mStockDetailList.get(position).getStockInfo().getChange()) > 0) {
                            holder.stockArrow.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
                            holder.stockArrow.setText(String.valueOf('\ue91f'));
                            holder.stockArrow.setVisibility(View.VISIBLE);
                            if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                                holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.portfolio_down_normal));
                                holder.stockValue.setTextColor(activity.getResources().getColor(R.color.portfolio_down_normal));
                                holder.updownLayout.setBackground(activity.getResources().getDrawable(R.drawable.down_border));

                            }else{
                                holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.portfolio_up_normal));
                                holder.stockValue.setTextColor(activity.getResources().getColor(R.color.portfolio_up_normal));
                                holder.updownLayout.setBackground(activity.getResources().getDrawable(R.drawable.up_border));
                            }
                        }else{
                            // An unchanged price hides the arrow and uses the neutral border.
                            holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_nochange));
                            holder.stockArrow.setVisibility(View.GONE);
                            holder.updownLayout.setBackground(activity.getResources().getDrawable(R.drawable.no_change_border));
                        }
                        // The check compares text, so only a change and a percent that are both
                        // exactly "0" match. A value such as "0.00" does not.
                        if(!skinChangeText.equalsIgnoreCase("styleTwo")){
                            if(mStockDetailList.get(position).getStockInfo().getChange().equalsIgnoreCase("0") && mStockDetailList.get(position).getStockInfo().getPercentChange().equalsIgnoreCase("0")){
                                ColorStateList tc = holder.stockValue.getTextColors();
                                holder.stockUpDown.setTextColor(tc);
                            }
                        }

                        // Tapping the change text flips the shared preference between "change" and
                        // "percent" and rebinds every row, so all rows switch together. Any stored
                        // value other than "change" counts as percent.
                        holder.stockUpDown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mContext);
                                mFirebaseLogHelper.putString("screen_name", "portfo");
                                mFirebaseLogHelper.putString("content_type", "porto");
                                mFirebaseLogHelper.putString("bot_tab", "組合");
                                mFirebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab());
                                mFirebaseLogHelper.putString("bot_tab", "組合");
                                if(preferencesUtils.getPortoflioShowChange().equalsIgnoreCase("change")){
                                    preferencesUtils.setPortoflioShowChange("percent");
                                    mFirebaseLogHelper.putString("toggle", "percent");
                                    notifyDataSetChanged();
                                }else{
                                    preferencesUtils.setPortoflioShowChange("change");
                                    mFirebaseLogHelper.putString("toggle", "value");
                                    notifyDataSetChanged();
                                }
                                mFirebaseLogHelper.logEvent("stock_change_toggle");
                            }
                        });
                        if(preferencesUtils.getPortoflioShowChange().equalsIgnoreCase("change")){
                            // For example, a change of "-1.2" shows "-1.200", and a percent change
                            // of "3.456" shows "+3.46%".
                            holder.stockUpDown.setText(changeFormat.format(Double.valueOf(mStockDetailList.get(position).getStockInfo().getChange())));
                        }else{
                            holder.stockUpDown.setText(percentFormat.format(Double.valueOf(mStockDetailList.get(position).getStockInfo().getPercentChange())) + "%");
                        }


                    }
                    // Double.valueOf throws NumberFormatException when the nominal text is not
                    // numeric.
                    holder.stockValue.setText(priceFormat.format((Double.valueOf(mStockDetailList.get(position).getStockInfo().getNominal()))));

                    // The purchase price and holding are shown only when both are positive.
                    if ((mStockDetailList.get(position).getStock().getBuyingPrice() > 0) && (mStockDetailList.get(position).getStock().getNumOfSharesBought() > 0)) {
                        holder.stock_buy.setText(priceFormat.format(mStockDetailList.get(position).getStock().getBuyingPrice()));
                        holder.stock_hold.setText(sharesFormat.format(mStockDetailList.get(position).getStock().getNumOfSharesBought()));
                    } else {
                        holder.stock_buy.setText("");
                        holder.stock_hold.setText("");
                    }

                    // Market value is the nominal price times the shares bought, cost is the
                    // buying price times the shares bought, and P/L is their difference. For
                    // example, 2000 shares bought at 9.8 and now priced at 10.5 give 21000 - 19600
                    // = 1400.
                    Double marketValue_double = (Double.valueOf(mStockDetailList.get(position).getStockInfo().getNominal())) * mStockDetailList.get(position).getStock().getNumOfSharesBought();
                    Double cost = (mStockDetailList.get(position).getStock().getBuyingPrice()) * (mStockDetailList.get(position).getStock().getNumOfSharesBought());
                    Double pl_double = marketValue_double - cost;

                    Double pl_percent_double = 0.00;
                    // The percentage is taken relative to cost and stays 0 when cost is 0, which
                    // avoids dividing by zero. In the example above it is 1400 / 19600 × 100 ≈
                    // 7.14.
                    if (cost != 0) {
                        pl_percent_double = ((marketValue_double - cost) / cost) * 100;
                    }

                    // When P/L is exactly zero the text takes the grey of an unchanged value.
                    if (pl_double > 0) {
                    // Gain colouring follows the same preference as the arrow. Under "Up Red Down
                    // Green" a gain takes portfolio_down_normal, otherwise portfolio_up_normal,
                    // and a loss takes the opposite.
                    if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                        holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.portfolio_down_normal));
                    }else{
                        holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.portfolio_up_normal));
                    }

                    } else if (pl_double < 0) {
                        if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                            holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.portfolio_up_normal));
                        }else{
                            holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.portfolio_down_normal));
                        }
                    } else {
                        holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.gray_9FA3A8));
                    }


                    DecimalFormat sharesFormat1 = new DecimalFormat("#,###");
                    DecimalFormat sharesFormat2 = new DecimalFormat("+#,###;-#,###");

                    if ((mStockDetailList.get(position).getStock().getBuyingPrice() > 0) && (mStockDetailList.get(position).getStock().getNumOfSharesBought() > 0)) {
                        // Math.round gives a whole number, and the signed pattern prints the
                        // example as "+1,400(+7.14%)" with a market value of "21,000". A P/L of
                        // zero prints "+0".
                        holder.stock_percent.setText(sharesFormat2.format(Math.round(pl_double)) + "(" + percentFormat.format(pl_percent_double) + "%)");
                        holder.stock_value.setText(sharesFormat1.format(Math.round(marketValue_double)));
                    } else {
                        holder.stock_percent.setText("");
                        holder.stock_value.setText("");
                    }
                } else {
                    // Without a price, every numeric text is cleared so a recycled view shows no
                    // stale figures.
                    holder.stockValue.setText("");
                    holder.stockUpDown.setText("");
                    holder.stock_buy.setText("");
                    holder.stock_hold.setText("");
                    holder.stock_percent.setText("");
                    holder.stock_value.setText("");
                }

                // A switched-on alert shows its glyph in portfolio_fancy_done. A switched-off
                // alert shows a different glyph with a selector colour that depends on the skin.
                holder.editAlert.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
                if (mStockDetailList.get(position).getStock().getSwitchOnAlert()) {
                    holder.editAlert.setText(String.valueOf('\ue901'));
                    holder.editAlert.setTextColor(activity.getResources().getColor(R.color.portfolio_fancy_done));
                } else {
                    holder.editAlert.setText(String.valueOf('\ue902'));
                    if(skinChangeText.equalsIgnoreCase("styleTwo")){
                        holder.editAlert.setTextColor(activity.getResources().getColorStateList(R.color.portfolio_item_selector_a));
                    }else{
                        holder.editAlert.setTextColor(activity.getResources().getColorStateList(R.color.portfolio_item_selector));
                    }
                }
                // Opens the same stock settings screen as the overlay's edit option and logs the
                // same "stock_set" event.
                holder.editAlert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("StockListAdapter", "relativeNews on click ... = " + position);

                        FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mContext);
                        mFirebaseLogHelper.putString("screen_name", "portfo");
                        mFirebaseLogHelper.putString("content_type", "portfo");
                        mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
                        mFirebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab());
                        mFirebaseLogHelper.putString("bot_tab", "組合");
                        mFirebaseLogHelper.logEvent("stock_set");

                        Intent intent = new Intent(activity, StockSettingActivity.class);
                        intent.putExtra("portfolio", true);
                        intent.putExtra("stockId", mStockDetailList.get(position).getStockInfo().getCode());
                        intent.putExtra("recordId", String.valueOf(mStockDetailList.get(position).getStock().getRecordId()));
                        intent.putExtra("portfolioId", portfolioId);
                        portfolioDetailFragment.startActivityForResult(intent, 0);
                    }
                });

                holder.stockItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("StockListAdapter", "relativeNews on click stockItem = " + position);
                        StockInfo stockInfo = mStockDetailList.get(position).getStockInfo();
                        FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mContext);
                        mFirebaseLogHelper.putString("screen_name", "portfo");
                        mFirebaseLogHelper.putString("content_type", "portfo");
                        mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(stockInfo.getCode())));
                        mFirebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab());
                        mFirebaseLogHelper.putString("bot_tab", "組合");
                        mFirebaseLogHelper.logEvent("stock_quote");

                    // Logged-in users go to StockActivity for this code. Everyone else goes to
                    // StockCheckActivity, which receives no extras.
                    if (LoginUtils.isLogin(activity)) {
                        //open personal stock detail activity
                        Intent intent = new Intent(activity, StockActivity.class);
                        intent.putExtra("stockId", stockInfo.getCode());
                        intent.putExtra("menuHeader", false);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, StockCheckActivity.class);
                        activity.startActivity(intent);
                    }
                    }
                });

                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                holder.stockItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        portfolioDialog.setVisibility(View.VISIBLE);
                        initPortfolioDialog(position);
                        return true;
                    }
                });

                holder.moreMenu.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
                holder.moreMenu.setText(String.valueOf('\ue93f'));

                // The more button opens the same overlay as a long press, bound to this row.
                holder.moreMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("StockListAdapter", "relativeNews onClick more button= " + position);
                        portfolioDialog.setVisibility(View.VISIBLE);
                        initPortfolioDialog(position);
                    }
                });
            } else if (status.equalsIgnoreCase("1")) {
                // Edit mode hides the quote block and shows the delete icon and the reorder glyph.
                // The price fields are not bound in this mode.
                holder.updownLayout.setVisibility(View.GONE);
                holder.stockDel.setVisibility(View.VISIBLE);
                holder.stockDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("PortfolioStockFragment", "stockDel on click position = " + position);
                        // Deletion here also goes through the confirmation dialog.
                        delDialog(position);
                    }
                });
                holder.orderChange.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
                holder.orderChange.setText(String.valueOf('\ue93e'));

                holder.orderChange.setVisibility(View.VISIBLE);
            } else if (status.equalsIgnoreCase("2")) {
                // Mode "2" only hides the quote block. The name, code and markers stay as bound
                // above.
                holder.updownLayout.setVisibility(View.GONE);
            }
        }else if(holder.viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()){
            // Ad rows are kept out of recycling so their loaded ad view is not reused at another
            // position.
            holder.setIsRecyclable(false);
        }else if(holder.viewType == ITEM_TYPE.ITEM_TYPE_STOCK_FOOTER.ordinal()){
            // "dl" selects the delayed-quote label and message. Any other group gets the real-time
            // label. Both show sehktime followed by " HKT".
            if(groupId.equals("dl")){
                holder.realTimeText.setText(mContext.getResources().getString(R.string.delay_time_portfolio));
                holder.realTime.setText(sehktime + " HKT");
                holder.delayMsg.setText("延遲至少15分鐘");
            }else{
                holder.realTimeText.setText(mContext.getResources().getString(R.string.real_time_portfolio));
                holder.realTime.setText(sehktime + " HKT");
            }
        }
    }

    public void relativeNews_Callback(String stockId){
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer when the list is not empty
        if(mStockDetailList.size() > 0){
            // For example, three stocks give four rows, with the footer at position 3.
            return mStockDetailList.size()+1;
        }else{
            return mStockDetailList.size();
        }

    }

    /**
     * A swipe deletes the stock immediately, without the confirmation dialog, including the server
     * request.
     */
    @Override
    public void onItemDismiss(int position, int direction) {
        Log.d("PortfolioStockFragment", "dismiss position = " + position + "direction = " + direction);
        remove(position);
    }

    /**
     * Each move event calls swap, which sends its own order request, so dragging a row across
     * several others sends one request per step. The method returns false whatever happens.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        swap(fromPosition, toPosition);
        return false;
    }

    /**
     * Only stock and footer holders look up child views. Holders of any other type keep all view
     * fields null, and footers fill only the three footer texts.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        TextView moreMenu, orderChange, stockId, stockName, stockArrow, stockUpDown, stockValue, stock_buy, stock_hold, stock_value, stock_percent, editAlert;
        /**
         * Kept so onBindViewHolder can branch on the type the holder was created for.
         */
        int viewType;
        ImageView stockDel;
        LinearLayout stockItem;
        TextView wkHigh, wkLow, mthHigh, mthLow;
        ConstraintLayout stockDetail;
        LinearLayout updownLayout;

        TextView realTimeText, realTime, delayMsg;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            if(viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()){
                orderChange = (TextView) itemView.findViewById(R.id.order_change);
                stockId = (TextView) itemView.findViewById(R.id.stock_id);
                stockName = (TextView) itemView.findViewById(R.id.stock_name);
                stockArrow = (TextView) itemView.findViewById(R.id.stock_arrow);
                stockValue = (TextView) itemView.findViewById(R.id.stockValue);
                updownLayout = (LinearLayout)itemView.findViewById(R.id.updownLayout);
                stockUpDown = (TextView) itemView.findViewById(R.id.stock_up_down);
                stock_hold = (TextView) itemView.findViewById(R.id.stock_hold);
                stock_value = (TextView) itemView.findViewById(R.id.stock_value);
                stock_percent = (TextView) itemView.findViewById(R.id.stock_percent);
                stock_buy = (TextView) itemView.findViewById(R.id.stock_buy);
                editAlert = (TextView) itemView.findViewById(R.id.edit_alert);
                moreMenu = (TextView) itemView.findViewById(R.id.more_menu);
                stockItem = itemView.findViewById(R.id.stock_item);
                wkHigh = itemView.findViewById(R.id.wk_high);
                wkLow = itemView.findViewById(R.id.wk_low);
                mthHigh = itemView.findViewById(R.id.mth_high);
                mthLow = itemView.findViewById(R.id.mth_low);

                stockDetail = itemView.findViewById(R.id.stock_detail);
            }else if(viewType == ITEM_TYPE.ITEM_TYPE_STOCK_FOOTER.ordinal()){
                realTimeText = itemView.findViewById(R.id.realTimeText);
                realTime = itemView.findViewById(R.id.realTime);
                delayMsg = itemView.findViewById(R.id.delayMsg);
            }
        }

        @Override
        public void onItemSelected(int actionState) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }
    }

    /**
     * The new list replaces the reference without notifying, so the caller must trigger a refresh
     * afterwards.
     */
    public void updateStockInfo(List<StockDetail> mStockDetailList) {
        this.mStockDetailList = mStockDetailList;
    }

    /**
     * Builds the delete URL, posts it on the thread pool, and then removes the row locally without
     * waiting for the response. Afterwards it refreshes this adapter and asks the detail fragment
     * to refresh. position must be a valid list index, so the footer position throws
     * IndexOutOfBoundsException.
     */
    private void remove(int position) {
        String recordId = String.valueOf(mStockDetailList.get(position).getStock().getRecordId());
        Log.d("delStockUrl", "del stock url = " + recordId + " " + position);
        // Each placeholder is replaced everywhere it occurs with the value as given. DEVICEID and
        // DEVICEVERSION are distinct tokens, so their order does not clash.
        String url = delStockUrl.replace("RECORDID", recordId)
                .replace("STOCKID", mStockDetailList.get(position).getStockInfo().getCode())
                .replace("USERID", LoginUtils.getUserId())
                .replace("DEVICEID", SystemUtils.getUUID(activity))
                .replace("TOKEN", LoginUtils.getToken())
                .replace("DEVICEVERSION", SystemUtils.getVersionName(activity));
        Log.d("delStockUrl", "del stock url = " + url);
        LoginPostAsyncTask setOrderAsyncTask = new LoginPostAsyncTask(setOrderAsyncCallback);
        setOrderAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        mStockDetailList.remove(position);
        notifyDataSetChanged();
        portfolioDetailFragment.updateRecycleView();
    }

    // Sends the new order to the server, then moves the item to the new position in the local list
    private void swap(int firstPosition, int secondPosition) {
        Log.d("PortfolioCheck", "firstPosition = " + firstPosition + " secondPosition = " + secondPosition);
        try {
            String recordId = String.valueOf(mStockDetailList.get(firstPosition).getStock().getRecordId());
            String url = updateStockOrderUrl.replace("RECORDID", recordId)
                    .replace("PORTFOLIOID", portfolioId)
                    .replace("ORDER", String.valueOf(secondPosition + 1))
                    .replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(activity))
                    .replace("TOKEN", LoginUtils.getToken());
            Log.d("PortfolioCheck", "direct order = " + mStockDetailList.get(firstPosition).getStock().getOrder() + " set order = " + String.valueOf(secondPosition + 1));
            Log.d("PortfolioCheck", "url = " + url);
            LoginPostAsyncTask setOrderAsyncTask = new LoginPostAsyncTask(setOrderAsyncCallback);
            // The serial executor runs reorder requests one after another, so the server receives
            // them in the order they were made.
            setOrderAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, url);

            // The copy keeps every non-null entry except the moved one, then inserts the moved one
            // at the target index, clamped to the end. For example, [A,B,C,D] with swap(3,1)
            // becomes [A,B,C], then [A,D,B,C]. The moved item is still read from the old list,
            // which is why the reference is replaced only afterwards.
            List<StockDetail> mStockDetailList1 = new ArrayList<>();
            for (int i = 0; i < mStockDetailList.size(); i++) {
                StockDetail mStock = mStockDetailList.get(i);

                if (mStock != null) {
                    if (i != firstPosition) {
                        mStockDetailList1.add(mStock);
                    }
                }
            }
            mStockDetailList1.add(Math.min(secondPosition, mStockDetailList1.size()), mStockDetailList.get(firstPosition));
            mStockDetailList = mStockDetailList1;
            Log.d("PortfolioCheck Stock", "final mStockDetailList = " + mStockDetailList);
            notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception, such as an index out of range, is printed and swallowed, so callers
            // never see a failure.
            e.printStackTrace();
        }
    }

    /**
     * Shared by the reorder and delete requests. It logs the server's reply.
     */
    private LoginPostAsyncTask.LoginPostCallback setOrderAsyncCallback = new LoginPostAsyncTask.LoginPostCallback() {
        @Override
        public void loginResponse(String response) {
            Log.d("PortfolioCheck", "portfolioAsyncCallback response = " + response);
            response.trim().equalsIgnoreCase("done");
        }
    };

    /**
     * Asks for confirmation before deleting. Yes logs a "stock_del" event only when the index is
     * still valid and has stock info, then always calls remove. No does nothing.
     */
    private void delDialog(final int position) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.book_marks_delete)
                .setMessage(R.string.download_delete_confirm)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        try {
                            if (mStockDetailList != null && mStockDetailList.size() > position && mStockDetailList.get(position).getStockInfo() != null) {
                                    FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mContext);
                                    mFirebaseLogHelper.putString("screen_name", "portfo");
                                    mFirebaseLogHelper.putString("content_type", "portfo");
                                    mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
                                    mFirebaseLogHelper.putString("main_tab", portfolioFragment.getCurrentMainTab());
                                    mFirebaseLogHelper.putString("bot_tab", "組合");
                                    mFirebaseLogHelper.logEvent("stock_del");

                            }
                        } catch (Exception ex) {
                            ex.fillInStackTrace();
                        }

                        // The call sits outside the try, so the deletion goes ahead even when the
                        // analytics step throws.
                        remove(position);


                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                    }
                })
                .show();
    }



}
