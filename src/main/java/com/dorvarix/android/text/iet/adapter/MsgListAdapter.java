/*
 * Feeds a RecyclerView list that mixes article cards, a sector-stock grid and ad slots, all drawn
 * from a list of string-keyed maps. getItemViewType sorts each position: ad positions from the ad
 * map, entries with an articleId as stock or sector cards by the status flag, and any other entry
 * as the grid. For ad positions it also builds or fetches the ad container and leaves it in a
 * shared field that onCreateViewHolder then wraps. onBindViewHolder fills the cards and their chip
 * rows, logs a tap event and opens the article, and builds the grid's percentage cells. Ad
 * containers are cached per position and their holders are kept out of recycling.
 */
package com.dorvarix.android.text.iet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToArticleUtil;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Drag and swipe hooks come from the helper library, but moves are refused and dismissals only
 * log, so the list order never changes through them.
 */
public class MsgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RVHAdapter {
    private Context mContext;
    /**
     * Indexed by adapter position for every row, ad rows included, so each ad position needs an
     * entry here too; getItemViewType reads it before checking for ads.
     */
    private ArrayList<Map<String, Object>> articleList;
    private Activity activity;
    public ADUtil adUtil;
    private String status;
    /**
     * Null when the five-argument constructor is used. Both the ad targeting label and the
     * analytics tab label switch on that null.
     */
    private ArrayList<Map<String, Object>> allSectorList;
    private String skinChangeText;
    private String upDownColor;
    /**
     * Hand-off between getItemViewType and onCreateViewHolder. The ad holder wraps whatever
     * container this holds when the holder is created, which is the one set by the latest type
     * lookup for an ad position.
     */
    private RelativeLayout ad_layout;
    private PublisherAdView recycleAdView;
    /**
     * Maps an adapter position to the ad settings for the slot at that position. The constructor
     * argument replaces this initial empty map.
     */
    private LinkedHashMap<Integer, Ad> adListMap = new LinkedHashMap<>();
    /**
     * Caches one container per ad position, so the ad view for a slot is built and requested only
     * once and reused on later type lookups.
     */
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<>();
    /**
     * Number of chips per row in the stock chip grid; the row count formula and the grid code
     * write the same 3 as a literal.
     */
    private static final int SUB_ITEM_SIZE = 3;
    private PreferencesUtils preferencesUtils;

    /**
     * Ordinals of these constants are the view type ints. Ad rows instead use the ordinal of
     * RecycleAdapter's ITEM_TYPE_AD, and onCreateViewHolder compares against that same constant.
     */
    public static enum ITEM_TYPE{
        ITEM_TYPE_STOCK,
        ITEM_TYPE_PLATE,
        ITEM_TYPE_SPEC,
        ITEM_TYPE_AD
    }
    /**
     * Holds the views of one non-ad row. The view type is stored so binding can tell stock, sector
     * and grid rows apart after recycling.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        CardView cvItem;
        int viewType;
        LinearLayout stockListLayout;
        TextView dateStr, headline, icon, condition;
        // Constructor
        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            // Each branch looks up only the ids present in its layout. Grid rows get no card,
            // headline or date, and only sector rows get the icon, so binding must touch just the
            // fields its type set.
            this.viewType = viewType;
            // Initiate view
            if(viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()){
                cvItem = itemView.findViewById(R.id.cv_item);
                stockListLayout = itemView.findViewById(R.id.stockListLayout);
                dateStr = itemView.findViewById(R.id.dateStr);
                headline = itemView.findViewById(R.id.headline);
            }else if(viewType == ITEM_TYPE.ITEM_TYPE_PLATE.ordinal()){
                cvItem = itemView.findViewById(R.id.cv_item);
                stockListLayout = itemView.findViewById(R.id.stockListLayout);
                dateStr = itemView.findViewById(R.id.dateStr);
                headline = itemView.findViewById(R.id.headline);
                icon = itemView.findViewById(R.id.icon);
            }else{
                condition = itemView.findViewById(R.id.condition);
                stockListLayout = itemView.findViewById(R.id.stockListLayout);
            }
        }

        @Override
        public void onItemSelected(int pos) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }
    }

    /**
     * Plain wrapper around an ad container built in getItemViewType; it binds nothing itself.
     */
    public class ADHolder extends RecyclerView.ViewHolder {
        public ADHolder(View itemView) {
            super(itemView);
        }
    }

    // Constructor
    public MsgListAdapter(Context mContext, ArrayList<Map<String, Object>> articleList, Activity activity, String status, ArrayList<Map<String, Object>> allSectorList, LinkedHashMap<Integer, Ad> AdList) {
        // Six-argument form, used for sector lists. Having allSectorList set makes the sector chip
        // filter work and selects the sector labels for ads and analytics.
        this.mContext = mContext;
        this.articleList = articleList;
        this.activity = activity;
        this.status = status;
        this.allSectorList = allSectorList;
        this.adListMap = AdList;
        this.adUtil = ADUtil.getInstance(mContext);
        this.preferencesUtils = PreferencesUtils.getInstance(activity);
        // Display preferences are read once here. A later change to the colour preference only
        // shows in a new adapter.
        skinChangeText = preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
    }

    /**
     * Five-argument form leaves allSectorList null. That selects the stock labels, and sector chip
     * filtering, which reads that list, is then unavailable.
     */
    public MsgListAdapter(Context mContext, ArrayList<Map<String, Object>> articleList, Activity activity, String status, LinkedHashMap<Integer, Ad> AdList) {
        this.mContext = mContext;
        this.articleList = articleList;
        this.activity = activity;
        this.status = status;
        this.adListMap = AdList;
        this.adUtil = ADUtil.getInstance(mContext);
        this.preferencesUtils = PreferencesUtils.getInstance(activity);
        skinChangeText = preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
    }

    @Override
    public boolean onItemMove(int fromPos, int toPos) {
        return false;
    }

    @Override
    public void onItemDismiss(int position, int direction) {
        Log.d("ManageAdapter", "dismiss position = " + position + "direction = " + direction);
    }

    @Override
    public int getItemViewType(int position) {
        // Fetched first, so articleList must have an entry even at ad positions.
        final Map<String, Object> dataMap = articleList.get(position);
        if (!adListMap.isEmpty() && adListMap.containsKey(position) ) {
            // A fresh empty container is made on every ad lookup. When offline or the ad is
            // disabled, the slot still reports the ad type and shows this empty layout.
            ad_layout = new RelativeLayout(mContext);
            recycleAdView = new PublisherAdView(mContext);
            if(ConnectivityUtil.isConnected(mContext)){
                final Ad ad = adListMap.get(position );
                final String adUnitPath = ad.getAdUnitPath();
                boolean isEnabled = ad.getEnable();
                ArrayList<AdSize> adSizeArrayList = new ArrayList<>();
                adSizeArrayList.addAll( adUtil.getAdSize(ad) );
                // A disabled ad leaves ad_layout as the empty container made above.
                if ( isEnabled ) {
                    // Builds the ad only on the first lookup for this position; later lookups take
                    // the cached container in the else branch.
                    if ( !(adViewMap.containsKey( position )) ) {
                        Map<String, Object> customTargetingMap = new HashMap<>();
                        //set custom targeting
                        if (allSectorList == null) {
                            // Targeting label picked by whether a sector list was supplied,
                            // matching the main_tab label used in the tap analytics.
                            customTargetingMap.put("section", "追蹤股票");
                        } else {
                            customTargetingMap.put("section", "追蹤板塊");
                        }
                        customTargetingMap.put("visitor_key", preferencesUtils.getRoleName());
                        recycleAdView = adUtil.initPublisherAdView( mContext, adUnitPath, adSizeArrayList, customTargetingMap );
                        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
                        ad_layout.setPadding(0, 15, 0, 15);
                        ad_layout.addView( recycleAdView, layoutParams );
                        // Cached before the ad loads, so a failed load affects the cached
                        // container as well.
                        adViewMap.put( position, ad_layout );
                        // Final copy for the listener, since ad_layout is reassigned on later
                        // lookups.
                        final RelativeLayout slotLayout = ad_layout;

                        //ad listener
                        recycleAdView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                // On failure the slot is emptied and its padding dropped, so a
                                // cached slot that failed takes up no space when shown again.
                                slotLayout.removeAllViews();
                                slotLayout.setPadding( 0, 0, 0, 0 );
                            }
                        });
                    } else {
                        ad_layout = adViewMap.get( position );
                    }
                }
            }
            return RecycleAdapter.ITEM_TYPE.ITEM_TYPE_AD.ordinal();
        } else if(dataMap.get("articleId")!=null){
            if(status.equalsIgnoreCase("0")){
                return ITEM_TYPE.ITEM_TYPE_STOCK.ordinal();
            }else{
                return ITEM_TYPE.ITEM_TYPE_PLATE.ordinal();
            }
        }else{
            return ITEM_TYPE.ITEM_TYPE_SPEC.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType ==  RecycleAdapter.ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            // Uses the container left in ad_layout by the type lookup just made, not a view
            // inflated from a layout.
            return new ADHolder( ad_layout );
        } else {
            View v;
            if(viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()){
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_msg_item, parent, false);
            }else if(viewType == ITEM_TYPE.ITEM_TYPE_PLATE.ordinal()){
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.plate_msg_item, parent, false);
            }else{
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.plate_stock_item, parent, false);
            }
            return new ItemViewHolder(v, viewType);
        }
    }

    /**
     * Lays the related stocks or sectors out as rows of up to three chips. Rows are ceil(size/3):
     * with 7 entries, 7/3 = 2 plus 1 for the remainder gives 3 rows holding 3, 3 and 1. Removing
     * old children first keeps a recycled holder from keeping rows from its previous item.
     */
    private void setHolderSubItemStock(ItemViewHolder holder, ArrayList<Map<String, Object>> subItemList){
        int rowCount = (subItemList.size() / 3) + (((subItemList.size() % 3) == 0) ? 0 : 1);
        holder.stockListLayout.removeAllViews();
        for(int row=0;row<rowCount;row++){
            final LinearLayout newLinearLayout = new LinearLayout(activity);
            newLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            param.setMargins(5, 5, 5, 10);
            newLinearLayout.setLayoutParams(param);

            for(int col=row* SUB_ITEM_SIZE;col<((row+1)* SUB_ITEM_SIZE);col++) {
                // Stops the last, partly filled row at the end of the list.
                if (col >= subItemList.size())
                    break;
                final Map<String, Object> data = subItemList.get(col);

                LinearLayout.LayoutParams subItemParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                subItemParam.setMargins(5, 2, 5, 2);
                // Inflated without a parent and given its own LayoutParams on the next line, as
                // the suppressed lint warning notes.
                @SuppressLint("InflateParams") final LinearLayout msgSubItem = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.msg_sub_item,null);
                msgSubItem.setLayoutParams(subItemParam);
                // Stock rows show id and name. Sector rows show only the name and hide the number
                // view.
                if(holder.viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()){
                    ((TextView)msgSubItem.findViewById(R.id.stockNum)).setText(data.get(("relatedStockId")).toString());
                    ((TextView)msgSubItem.findViewById(R.id.stockName)).setText(data.get("relatedStockName").toString());
                }else{
                    ((TextView)msgSubItem.findViewById(R.id.stockName)).setText(data.get("relatedSectorName").toString());
                    ((TextView)msgSubItem.findViewById(R.id.stockNum)).setVisibility(View.GONE);
                }
                newLinearLayout.addView(msgSubItem);
            }
            holder.stockListLayout.addView(newLinearLayout);
        }
    }

    /**
     * Draws one row of at most three chips, keeping only sectors whose relatedSectorId matches,
     * ignoring case, some sectorId in allSectorList. With list ids {A, B} and related sectors C,
     * A, B, D in that order, the row shows A and B. It reads allSectorList, so the adapter must
     * have been given one.
     */
    private void setHolderSubItemPlate(ItemViewHolder holder, ArrayList<Map<String, Object>> subItemList){
        holder.stockListLayout.removeAllViews();
        final LinearLayout newLinearLayout = new LinearLayout(activity);
        newLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(5, 5, 5, 10);
        newLinearLayout.setLayoutParams(param);

        for(Map<String, Object> data : subItemList) {
            // Counts only chips actually added, so skipped sectors do not use up the three places.
            if(newLinearLayout.getChildCount()==3){
                break;
            }else{
                Boolean sectorIsExist = false;
                // Scans the whole sector list even after a match; only the boolean result matters.
                for(Map<String, Object> sector : allSectorList){
                    if(sector.get("sectorId").toString().equalsIgnoreCase(data.get("relatedSectorId").toString())){
                        sectorIsExist = true;
                    }
                }
                if(sectorIsExist){
                    LinearLayout.LayoutParams subItemParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    subItemParam.setMargins(5, 2, 5, 2);
                    final LinearLayout msgSubItem = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.msg_sub_item,null);
                    msgSubItem.setLayoutParams(subItemParam);
                    ((TextView)msgSubItem.findViewById(R.id.stockName)).setText(data.get("relatedSectorName").toString());
                    ((TextView)msgSubItem.findViewById(R.id.stockNum)).setVisibility(View.GONE);
                    newLinearLayout.addView(msgSubItem);
                }
            }
        }
        holder.stockListLayout.addView(newLinearLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, final int position) {
        if (itemHolder instanceof ADHolder) {
            // Ad holders are kept out of the recycling pool, so a cached ad container stays with
            // its own slot instead of being reused for another position.
            itemHolder.setIsRecyclable( false );
        }
        if(itemHolder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) itemHolder;
            if(holder.viewType != ITEM_TYPE.ITEM_TYPE_SPEC.ordinal()){
                // Headline is set outside the try block below, so a missing headline stops binding
                // before the click listener is attached.
                final Map<String, Object> data = articleList.get(position);
                holder.headline.setText(data.get("headline").toString());

                // Missing keys or wrong value types for the date or chip lists are printed and
                // skipped, so the card still gets its click listener.
                try {
                    if(holder.viewType==ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()){
                        ArrayList<Map<String, Object>> subItemList = (ArrayList<Map<String, Object>>) data.get("relatedStocks");
                        holder.dateStr.setText(formatDate(data.get("publishDateStr").toString()));
                        setHolderSubItemStock(holder, subItemList);
                    }else{
                        ArrayList<Map<String, Object>> subItemList = (ArrayList<Map<String, Object>>) data.get("relatedSectors");
                        // The typeface is loaded from assets on every bind of a sector card, then
                        // a single glyph from that font is shown as the icon.
                        holder.icon.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf") );
                        holder.icon.setText(String.valueOf('\ue906'));
                        // Sector cards show time then date: a publishTimeStr of "0930" becomes
                        // "09:30", followed by the date as year/month/day.
                        holder.dateStr.setText(formatTimePlate(data.get("publishTimeStr").toString()) + " " + formatDatePlate(data.get("publishDateStr").toString()));
                        setHolderSubItemPlate(holder, subItemList);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

                // Captures this bind's data and position for the tap handler.
                holder.cvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("MsgList", "onClick="+position);
                        String headline="";
                        // Headline is null-checked here so the analytics field falls back to an
                        // empty string.
                        if(data.get("headline") != null){
                            headline = data.get("headline").toString();
                        }
                        FirebaseLogHelper firebaseLogHelper =  new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "mine");
                        firebaseLogHelper.putString("content_type", "article");
                        firebaseLogHelper.putInt("position", position);
                        firebaseLogHelper.putString("bot_tab", "我的");
                        // Same null test as the ad targeting: no sector list gives the stock tab
                        // label, otherwise the sector tab label.
                        if(allSectorList==null){
                            firebaseLogHelper.putString("main_tab", "追蹤股票");
                        }else{
                            firebaseLogHelper.putString("main_tab", "追蹤板塊");
                        }
                        firebaseLogHelper.putString("plate", headline);
                        firebaseLogHelper.logEvent("content_tap");

                        // Passes the whole list along with the tapped item, so the article screen
                        // receives every row, ad placeholders included.
                        ToArticleUtil.mapToArticle(activity, data, articleList, "", "關注", "");
                    }
                });
            }else{
                // The disclaimer link opens in whatever app handles an ACTION_VIEW intent for that
                // address.
                holder.condition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData( Uri.parse("http://content.example/content/tc/disclaimer.php "));
                        activity.startActivity(intent);
                    }
                });

                final ArrayList<Map<String, Object>> subItemList = (ArrayList<Map<String, Object>>) articleList.get(position).get("sectorStocks");
                // Always shows a sign, thousands grouping and two decimals: 1.5 formats as "+1.50"
                // and -0.25 as "-0.25", then "%" is appended.
                final DecimalFormat df = new DecimalFormat("+#,##0.00;-#,##0.00");
                // Same ceil(size/3) row count as the stock chips, but each cell here has weight 1
                // so the three cells share the row width.
                int rowCount = (subItemList.size() / 3) + (((subItemList.size() % 3) == 0) ? 0 : 1);
                holder.stockListLayout.removeAllViews();
                for(int row=0;row<rowCount;row++){
                    final LinearLayout newLinearLayout = new LinearLayout(activity);
                    newLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    param.setMargins(5, 5, 5, 20);
                    newLinearLayout.setLayoutParams(param);

                    for(int col=row*3;col<((row+1)*3);col++){
                        if(col >=subItemList.size())
                            break;
                        final Map<String, Object> data = subItemList.get(col);

                        LinearLayout.LayoutParams subItemParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                        subItemParam.setMargins(5, 2, 5, 2);
                        subItemParam.weight = 1;
                        @SuppressLint("InflateParams") final ConstraintLayout msgSubItem = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.plate_stock_sub_item,null);
                        msgSubItem.setLayoutParams(subItemParam);
                        ((TextView)msgSubItem.findViewById(R.id.stockName)).setText(data.get("chineseName").toString());
                        TextView t = msgSubItem.findViewById(R.id.percent);
                        t.setText(df.format(Double.valueOf(data.get("percentageChange").toString())) + "%");
                        // Colour depends on the sign and the preference. With "Up Red Down Green",
                        // matched ignoring case, a rise gets portfolio_down and a fall
                        // portfolio_up; any other setting reverses this. A change of exactly zero
                        // keeps the layout's default colour.
                        if(Double.valueOf(data.get("percentageChange").toString()) > 0){
                            if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                                t.setTextColor(activity.getResources().getColor(R.color.portfolio_down));
                            }else{
                                t.setTextColor(activity.getResources().getColor(R.color.portfolio_up));
                            }
                        }else if(Double.valueOf(data.get("percentageChange").toString()) < 0){
                            if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                                t.setTextColor(activity.getResources().getColor(R.color.portfolio_up));
                            }else{
                                t.setTextColor(activity.getResources().getColor(R.color.portfolio_down));
                            }
                        }
                        newLinearLayout.addView(msgSubItem);
                    }

                    // Pads a short last row with invisible cells so each real cell keeps a third
                    // of the width. With 4 stocks, the second row gets 1 real and 2 invisible
                    // cells.
                    while(newLinearLayout.getChildCount()<3){
                        LinearLayout.LayoutParams subItemParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                        subItemParam.setMargins(5, 2, 5, 2);
                        subItemParam.weight = 1;
                        @SuppressLint("InflateParams") final ConstraintLayout msgSubItem = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.plate_stock_sub_item,null);
                        msgSubItem.setLayoutParams(subItemParam);
                        msgSubItem.setVisibility(View.INVISIBLE);
                        newLinearLayout.addView(msgSubItem);
                    }
                    holder.stockListLayout.addView(newLinearLayout);
                }
            }
        }
    }

    /**
     * Converts a yyyyMMdd string to day/month for stock cards; input that does not parse gives an
     * empty string.
     */
    private String formatDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdfDisplay = new SimpleDateFormat("dd/MM");
        try {
            return sdfDisplay.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Converts a yyyyMMdd string to year/month/day for sector cards; input that does not parse
     * gives an empty string.
     */
    private String formatDatePlate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdfDisplay = new SimpleDateFormat("yyyy/MM/dd");
        try {
            return sdfDisplay.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Converts an HHmm string to HH:mm, for example "1405" to "14:05"; input that does not parse
     * gives an empty string.
     */
    private String formatTimePlate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        SimpleDateFormat sdfDisplay = new SimpleDateFormat("HH:mm");
        try {
            return sdfDisplay.format(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad rows too, since ad positions are positions in this list.
        return articleList.size();
    }

    /**
     * Replaces only the list. The ad map and the cached ad containers stay keyed by position, so
     * existing slots keep their ads at the same indices.
     */
    public void refresh(ArrayList<Map<String, Object>> articleList) {
        this.articleList = articleList;
        notifyDataSetChanged();
    }
}
