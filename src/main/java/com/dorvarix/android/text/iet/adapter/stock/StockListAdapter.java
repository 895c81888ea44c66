/*
 * Shows a portfolio's stocks in a RecyclerView, one row per StockDetail and then one footer row,
 * and binds each row according to the mode string passed in: "0" shows quotes, price change and
 * holdings with tap, long-press and menu actions, "1" shows delete and reorder controls, and "2"
 * only hides the change box. All rows share one overlay menu that lives in the activity's layout;
 * initPortfolioDialog points its option rows at whichever row opened it. Moving a row to the top,
 * dragging and deleting each fill a URL template, post it through LoginPostAsyncTask, and then
 * change the local list at once and redraw without waiting for the reply. Deletions also tell
 * PortfolioDetailFragment to refresh.
 */
package com.dorvarix.android.text.iet.adapter.stock;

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

import com.dorvarix.android.text.iet.base.LoginPostAsyncTask;
import com.dorvarix.android.text.iet.model.stock.StockDetail;
import com.dorvarix.android.text.iet.model.stock.StockInfo;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.GroupNewsActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockListAdapter extends RecyclerView.Adapter<StockListAdapter.ItemViewHolder> implements RVHAdapter {
    private final String TAG = StockListAdapter.class.getSimpleName();
    /**
     * Row index i shows element i, and index size() is the footer. The constructor and
     * updateStockInfo replace this reference, and swap replaces it with a new list of its own.
     */
    private List<StockDetail> mStockDetailList = new ArrayList<>();
    private Context mContext;
    private final Activity activity;
    /**
     * Display mode compared as a string in onBindViewHolder: "0" normal quote rows, "1" edit rows
     * with delete and reorder, "2" rows without the change box. Any other value binds only the
     * name, code and flag fields.
     */
    private final String status;
    private final String portfolioId;
    /**
     * Overlay menu taken from the activity's layout, not from a row. Only one exists for the whole
     * adapter, so each opening rebinds its options to the row that opened it.
     */
    RelativeLayout portfolioDialog;
    /**
     * URL templates; remove and swap fill their uppercase placeholder words (RECORDID, STOCKID,
     * USERID, TOKEN and so on) with String.replace before posting.
     */
    private String updateStockOrderUrl = Constant.URL_UPDATE_STOCK_ORDER;
    private String delStockUrl = Constant.URL_DELETE_STOCK;
    private ArrayList<Integer> list_adPosition;
    private RelativeLayout ad_layout;
    private LinkedHashMap<Integer, Map<String, Object>> adListMap = new LinkedHashMap<>();
    private String channelCode;
    PortfolioDetailFragment portfolioDetailFragment;
    PortfolioFragment portfolioFragment;
    /**
     * Passed through to GroupNewsActivity as the "portfolioOrder" extra when related news is
     * opened.
     */
    private int portfolioOrder;
    /**
     * Compared with "dl" when binding the footer to choose the delayed-quote text over the
     * real-time text; it must not be null once the footer is bound.
     */
    String groupId;
    /**
     * Shown in the footer with " HKT" appended.
     */
    String sehktime;

    /**
     * When this equals "Up Red Down Green", ignoring case, every colour and border pair below is
     * swapped between the up and down resources.
     */
    private String upDownColor;
    /**
     * The value "styleTwo" picks the alternate alert colour selector and turns off the
     * grey-on-zero colour copy for the change text.
     */
    private String skinChangeText;
    private Boolean checkSimpleMode;
    private Boolean ad_enable;
    private IetApp application;
    private PreferencesUtils preferencesUtils;

    /**
     * Reads the colour, skin and simple-mode preferences only once, so later changes to them take
     * effect only in a new adapter. The show-change preference is different and is read again on
     * every bind. The activity must be non-null: it is passed to PreferencesUtils and used to find
     * the overlay view.
     */
    public StockListAdapter(Context context, List<StockDetail> stockDetailList, Activity activity, String status, String portfolioId,Boolean ad_enable,
                            PortfolioFragment portfolioFragment,PortfolioDetailFragment portfolioDetailFragment,int portfolioOrder,String groupId,String sehktime) {
        this.mContext = context;
        this.mStockDetailList = stockDetailList;
        this.activity = activity;
        this.status = status;
        this.portfolioId = portfolioId;
        this.portfolioDetailFragment = portfolioDetailFragment;
        this.portfolioFragment = portfolioFragment;
        this.portfolioOrder = portfolioOrder;
        this.groupId = groupId;
        this.sehktime = sehktime;
        if(activity != null) {
            application = (IetApp)activity.getApplication();
        }

        preferencesUtils = PreferencesUtils.getInstance(activity);
        upDownColor = preferencesUtils.getUpDownColor();
        skinChangeText = preferencesUtils.getSkinChange();
        this.ad_enable =ad_enable;

        // True only when the stored simple-mode text equals the literal "開啟", ignoring case; any
        // other value gives false.
        if(preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟")){
            checkSimpleMode=true;
        }else{
            checkSimpleMode=false;
        }


        // The activity's layout must already contain R.id.portfolioDialog when the adapter is
        // built, because every menu action later calls methods on this view.
        portfolioDialog = activity.findViewById(R.id.portfolioDialog);
        
    }



    /**
     * The ordinals serve as the int view types, so getItemViewType, onCreateViewHolder,
     * onBindViewHolder and ItemViewHolder all compare against ordinal(). Reordering the constants
     * changes the ints but keeps these comparisons consistent.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_STOCK_HEADER,
        ITEM_TYPE_STOCK,
        ITEM_TYPE_AD,
        ITEM_TYPE_STOCK_FOOTER
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index equal to the list size is the footer. With three stocks, positions 0 to 2
        // are stock rows and position 3 is the footer, which matches the extra count from
        // getItemCount.
        int viewType = ITEM_TYPE.ITEM_TYPE_STOCK.ordinal();
        if (position == mStockDetailList.size()) {
            viewType = ITEM_TYPE.ITEM_TYPE_STOCK_FOOTER.ordinal();
        }
        return viewType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stock layout is inflated first and then replaced for the ad and footer types, so the
        // holder created from it matches the view type it is given.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.portfolio_stock_item, parent, false);
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            view = ad_layout;
        }

        if (viewType == ITEM_TYPE.ITEM_TYPE_STOCK_FOOTER.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.portfolio_footer, parent, false);
        }
        return new ItemViewHolder(view,viewType);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int pos) {
        // Each branch uses only the views that ItemViewHolder looked up for that type; the other
        // fields of the holder are null.
        if(holder.viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()){
            // The patterns with a ';' part force a sign. For example, 1.5 becomes "+1.500" with
            // df_nominal, -0.25 becomes "-0.250", 1.2 becomes "+1.20" with df_percent, and
            // presentValueFormat turns 1234.5 into "1,234.500".
            DecimalFormat df_nominal = new DecimalFormat("+#,##0.000;-#,##0.000");
            DecimalFormat presentValueFormat = new DecimalFormat("#,##0.000");
            DecimalFormat df_percent = new DecimalFormat("+#,##0.00;-#,##0.00");

            //show/hide all stock detail based on Portfolio settings
            if (PortfolioPreferencesUtils.readPortfolioPreferences(mContext, Integer.parseInt(portfolioId)).getShowStockDetail()) {
                holder.stockDetail.setVisibility(View.VISIBLE);
            } else {
                holder.stockDetail.setVisibility(View.GONE);
            }

            // Each of the four 52-week and one-month high/low badges is shown or hidden separately
            // from its own boolean in StockInfo.
            if (mStockDetailList .get(pos).getStockInfo().isWkHigh_52()) {
                holder.wkHigh.setVisibility(View.VISIBLE);
            } else {
                holder.wkHigh.setVisibility(View.GONE);
            }
            if (mStockDetailList .get(pos).getStockInfo().isWkLow_52()) {
                holder.wkLow.setVisibility(View.VISIBLE);
            } else {
                holder.wkLow.setVisibility(View.GONE);
            }
            if (mStockDetailList .get(pos).getStockInfo().isOneMthHigh()) {
                holder.mthHigh.setVisibility(View.VISIBLE);
            } else {
                holder.mthHigh.setVisibility(View.GONE);
            }
            if (mStockDetailList .get(pos).getStockInfo().isOneMthLow()) {
                holder.mthLow.setVisibility(View.VISIBLE);
            } else {
                holder.mthLow.setVisibility(View.GONE);
            }
            

            // The numeric code is zero-padded to five digits, so "5" shows as "00005" and "700" as
            // "00700". A non-numeric code throws here, while a null code leaves the old text in
            // place.
            if (mStockDetailList .get(pos).getStockInfo().getCode() != null) {
                int code = Integer.parseInt(mStockDetailList.get(pos).getStockInfo().getCode());
                holder.stockId.setText(String.format("%05d", code));
            }

            // The name is taken from the first of name, Chinese name and English name that is
            // neither null nor empty. If all three are null or empty, stockName is left unchanged.
            if (mStockDetailList.get(pos).getStockInfo().getName() != null && !mStockDetailList.get(pos).getStockInfo().getName().equalsIgnoreCase("")) {
                holder.stockName.setText(mStockDetailList.get(pos).getStockInfo().getName());
            } else if (mStockDetailList.get(pos).getStockInfo().getNameChi() != null && !mStockDetailList.get(pos).getStockInfo().getNameChi().equalsIgnoreCase("")) {
                holder.stockName.setText(mStockDetailList.get(pos).getStockInfo().getNameChi());
            } else if (mStockDetailList.get(pos).getStockInfo().getNameEng() != null && !mStockDetailList.get(pos).getStockInfo().getNameEng().equalsIgnoreCase("")) {
                holder.stockName.setText(mStockDetailList.get(pos).getStockInfo().getNameEng());
            }

            if (status.equalsIgnoreCase("0")) {
                // The feed can send the literal text "null" as well as empty text. Either one
                // skips the price and holdings block for this row and clears its fields.
                if (!mStockDetailList .get(pos).getStockInfo().getNominal().equalsIgnoreCase("null") &&
                        !mStockDetailList .get(pos).getStockInfo().getNominal().equalsIgnoreCase("")) {
                    // The arrow, colours and change text are set only when change is present. A
                    // missing change still lets the nominal price and holdings below be shown.
                    if (!mStockDetailList .get(pos).getStockInfo().getChange().equalsIgnoreCase("null") &&
                            !mStockDetailList .get(pos).getStockInfo().getChange().equalsIgnoreCase("")) {
                        // Negative change: the arrow shows an icon glyph from the bundled font,
                        // and the price, arrow and border take the up_normal/up_border resources
                        // under the "Up Red Down Green" preference, or the down ones otherwise.
                        if (Double.valueOf(mStockDetailList .get(pos).getStockInfo().getChange()) < 0) {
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
                        } else if (Double.valueOf(mStockDetailList .get(pos).getStockInfo().getChange()) > 0) {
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
                        } else {
                            // Exactly zero hides the arrow and uses the no-change border; the
                            // price text colour is not set in this branch.
                            holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_nochange));
                            holder.stockArrow.setVisibility(View.GONE);
                            holder.updownLayout.setBackground(activity.getResources().getDrawable(R.drawable.no_change_border));
                        }

                        // This is a string test, so only the literal "0" for both change and
                        // percent matches; "0.000" does not. On a match the change text copies
                        // whatever colours stockValue currently has.
                        if(!skinChangeText.equalsIgnoreCase("styleTwo")){
                            if(mStockDetailList .get(pos).getStockInfo().getChange().equalsIgnoreCase("0") &&
                                    mStockDetailList .get(pos).getStockInfo().getPercentChange().equalsIgnoreCase("0")
                            ){
                                ColorStateList colors = holder.stockValue.getTextColors();
                                holder.stockUpDown.setTextColor(colors);
                            }
                        }

                        // A tap on the change text flips the shared preference between "change"
                        // and "percent" and redraws the whole list, so every row switches
                        // together. The listener is attached again on each bind.
                        holder.stockUpDown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FirebaseLogHelper fbLog = new FirebaseLogHelper(mContext);
                                fbLog.putString("screen_name", "portfo");
                                fbLog.putString("content_type", "porto");
                                fbLog.putString("bot_tab", "組合");
                                fbLog.putString("main_tab", portfolioFragment.getCurrentMainTab());
                                fbLog.putString("bot_tab", "組合");
                                if (preferencesUtils.getPortoflioShowChange().equalsIgnoreCase("change")) {
                                    preferencesUtils.setPortoflioShowChange("percent");
                                    fbLog.putString("toggle", "percent");
                                    notifyDataSetChanged();
                                } else {
                                    preferencesUtils.setPortoflioShowChange("change");
                                    fbLog.putString("toggle", "value");
                                    notifyDataSetChanged();
                                }
                                fbLog.logEvent("stock_change_toggle");
                            }
                        });
                        // For example, a change of "-0.05" shows as "-0.050", and a percent change
                        // of "1.5" shows as "+1.50%".
                        if (preferencesUtils.getPortoflioShowChange().equalsIgnoreCase("change")) {
                            holder.stockUpDown.setText(df_nominal.format(Double.valueOf(mStockDetailList .get(pos).getStockInfo().getChange())));
                        } else {
                            holder.stockUpDown.setText(df_percent.format(Double.valueOf(mStockDetailList .get(pos).getStockInfo().getPercentChange())) + "%");
                        }
                    }
                    holder.stockValue.setText(presentValueFormat.format(Double.valueOf(mStockDetailList .get(pos).getStockInfo().getNominal())));
                    //if buyingPrice or numOfSharesBought  is 0 => clear the formtula displayed
                    if (mStockDetailList.get(pos).getStock().getBuyingPrice() > 0 && mStockDetailList.get(pos).getStock().getNumOfSharesBought() > 0) {
                        holder.stock_buy.setText(presentValueFormat.format(mStockDetailList.get(pos).getStock().getBuyingPrice()));
                        holder.stock_hold.setText(new DecimalFormat("#,###").format(mStockDetailList.get(pos).getStock().getNumOfSharesBought()));
                    }else{
                        holder.stock_buy.setText("");
                        holder.stock_hold.setText("");
                    }
                    Double afterNumShareVal = null;
                    Double befNumShareVal = null;
                    // Market value is nominal × shares, and cost is buying price × shares. With
                    // nominal 10.5, 2000 shares and buying price 9.0, this gives 21000 against
                    // 18000, a difference of 3000 and 16.666…%.
                    afterNumShareVal = Double.valueOf(mStockDetailList .get(pos).getStockInfo().getNominal()) * mStockDetailList.get(pos).getStock().getNumOfSharesBought();
                    Double diffNumShareVal = null;
                    befNumShareVal = mStockDetailList.get(pos).getStock().getBuyingPrice() * mStockDetailList.get(pos).getStock().getNumOfSharesBought();
                    diffNumShareVal = afterNumShareVal - befNumShareVal;
                    Double diffPercent = 0.0;
                    // A zero cost leaves the percentage at 0.0 instead of dividing by zero, which
                    // on doubles would give NaN or Infinity.
                    if (befNumShareVal != 0.0) {
                        diffPercent = (diffNumShareVal / befNumShareVal) * 100;
                    }
                    // A difference of exactly zero takes the grey of an unchanged value.
                    if (diffNumShareVal > 0.0) {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                            holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.portfolio_down_normal));
                        } else {
                            holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.portfolio_up_normal));
                        }
                    } else if (diffNumShareVal < 0.0) {
                        // Loss colours mirror the gain branch, with the same swap driven by the
                        // preference.
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                            holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.portfolio_up_normal));
                        } else {
                            holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.portfolio_down_normal));
                        }
                    } else {
                        holder.stock_percent.setTextColor(activity.getResources().getColor(R.color.gray_9FA3A8));
                    }
                    DecimalFormat df_marketValue = new DecimalFormat("#,###");
                    DecimalFormat df_diffNumShareVal = new DecimalFormat("+#,###;-#,###");
                    //if buyingPrice or numOfSharesBought  is 0 => clear the formtula displayed
                    if (mStockDetailList.get(pos).getStock().getBuyingPrice() > 0 && mStockDetailList.get(pos).getStock().getNumOfSharesBought() > 0) {
                        // Math.round drops the fractions before the no-decimal formats are
                        // applied. The example above renders as "+3,000(+16.67%)" and a market
                        // value of "21,000".
                        holder.stock_percent.setText(df_diffNumShareVal.format(Math.round(diffNumShareVal)) + "(" + (df_percent.format(diffPercent)) + "%)");
                        holder.stock_value.setText(df_marketValue.format(Math.round(afterNumShareVal)));
                    }else{
                        holder.stock_percent.setText("");
                        holder.stock_value.setText("");
                    }


                } else {
                    // A missing nominal price clears every price and holdings field, so a reused
                    // row shows none of its earlier stock's numbers.
                    holder.stockValue.setText("");
                    holder.stockUpDown.setText("");
                    holder.stock_buy.setText("");
                    holder.stock_hold.setText("");
                    holder.stock_percent.setText("");
                    holder.stock_value.setText("");
                }

                // The alert glyph depends on whether an alert is switched on. When it is off, the
                // colour selector depends on the skin.
                holder.editAlert.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
                if (mStockDetailList.get(pos).getStock().getSwitchOnAlert()) {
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

                // The setting screen is started through portfolioDetailFragment with request code
                // 0, so its result goes back to that fragment rather than to the activity. The
                // extras identify the stock, the record and the portfolio.
                holder.editAlert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d(TAG, "relativeNews on click ... = "+pos);
                        FirebaseLogHelper fbLog = new FirebaseLogHelper(mContext);
                        fbLog.putString("screen_name", "portfo");
                        fbLog.putString("content_type", "portfo");
                        // The code is parsed again for the log, so a non-numeric code makes this
                        // tap throw before the screen opens.
                        fbLog.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(pos).getStockInfo().getCode())));
                        fbLog.putString("main_tab",portfolioFragment.getCurrentMainTab());
                        fbLog.putString("bot_tab", "組合");
                        fbLog.logEvent("stock_set");

                        Intent intent = new Intent(activity , StockSettingActivity.class);
                        intent.putExtra("portfolio", true);
                        intent.putExtra("stockId", mStockDetailList.get(pos).getStockInfo().getCode());
                        intent.putExtra("recordId", String.valueOf(mStockDetailList.get(pos).getStock().getRecordId()));
                        intent.putExtra("portfolioId", portfolioId);
                        portfolioDetailFragment.startActivityForResult(intent, 0);
                    }
                });

                // A tap opens the quote screen with the raw code. Only the logged id is padded; it
                // falls back to "0" when the code does not parse.
                holder.stockItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d(TAG, "relativeNews on click stockItem = "+pos);
                        StockInfo stockInfo = mStockDetailList .get(pos).getStockInfo();
                        String id = "0";
                        try {
                            int stockId = Integer.parseInt(stockInfo.getCode());
                            id = String.format("%05d", stockId);
                        } catch (Exception ex) {

                        }
                        FirebaseLogHelper fbLog = new FirebaseLogHelper(mContext);
                        fbLog.putString("screen_name", "portfo");
                        fbLog.putString("content_type", "portfo");
                        fbLog.putString("stock", id);
                        fbLog.putString("main_tab",portfolioFragment.getCurrentMainTab());
                        fbLog.putString("bot_tab", "組合");
                        fbLog.logEvent("stock_quote");
                        Intent intent = new Intent(activity , StockActivity.class);
                        intent.putExtra("stockId", stockInfo.getCode());
                        intent.putExtra("menuHeader", false);
                        activity.startActivity(intent);
                    }
                });

                // A long-press and the more button both show the shared overlay and rebind its
                // options to this row's position. Returning true consumes the long-press, so no
                // click follows it.
                holder.stockItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        portfolioDialog.setVisibility(View.VISIBLE);
                        initPortfolioDialog(pos);
                        return true;
                    }
                });

                //show More Menu
                holder.moreMenu.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
                holder.moreMenu.setText(String.valueOf('\ue93f'));
                holder.moreMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d(TAG, "relativeNews onClick more button= "+pos);
                        portfolioDialog.setVisibility(View.VISIBLE);
                        initPortfolioDialog(pos);

                    }
                });

            } else if (status.equalsIgnoreCase("1")) {
                // Edit mode: the change box is hidden and the delete icon and reorder glyph are
                // shown. A delete tap asks for confirmation through delDialog before removing
                // anything.
                holder.updownLayout.setVisibility(View.GONE);
                holder.stockDel.setVisibility(View.VISIBLE);
                holder.stockDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("PortfolioStockFragment", "stockDel on click position = "+pos);
                        delDialog(pos);
                    }
                });
                holder.orderChange.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
                holder.orderChange.setText(String.valueOf('\ue93e'));
                holder.orderChange.setVisibility(View.VISIBLE);
            } else if (status.equalsIgnoreCase("2")) {
                // Mode "2" hides the change box and attaches no listeners.
                holder.updownLayout.setVisibility(View.GONE);
            }
        }else if(holder.viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()){
            // Ad holders are kept out of the recycling pool, so their view is not handed to
            // another position.
            holder.setIsRecyclable(false);
        }else if(holder.viewType == ITEM_TYPE.ITEM_TYPE_STOCK_FOOTER.ordinal()){
            // The "dl" group shows the delay label and also fills delayMsg with the fixed delay
            // text; every other group shows the real-time label and leaves delayMsg untouched.
            if(groupId.equals("dl")){
                holder.realTimeText.setText(mContext.getResources().getString(R.string.delay_time_portfolio));
                holder.realTime.setText(sehktime+" HKT");
                holder.delayMsg.setText("延遲至少15分鐘");
            }else{
                holder.realTimeText.setText(mContext.getResources().getString(R.string.real_time_portfolio));
                holder.realTime.setText(sehktime+" HKT");
            }
        }
    }

    /**
     * The option rows are views in the activity's layout, shared by all stock rows. Each call
     * replaces their listeners, so the last row that opened the overlay is the one acted on. Each
     * option hides the overlay when it finishes, except delete, which hides it straight away and
     * leaves the rest to the dialog.
     */
    private void initPortfolioDialog(final int position){
        //置頂
        LinearLayout onTopLayout = activity.findViewById(R.id.onTopLayout);
        onTopLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                FirebaseLogHelper fbLog = new FirebaseLogHelper(mContext);
                fbLog.putString("screen_name", "portfo");
                fbLog.putString("content_type", "portfo");
                fbLog.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
                fbLog.putString("main_tab",portfolioFragment.getCurrentMainTab());
                fbLog.putString("bot_tab", "組合");
                fbLog.logEvent("stock_topping");
                // Moving a row to the top is swap(position, 0), which inserts the row at index 0
                // and sends ORDER=1 to the server.
                swap(position, 0);
                portfolioDialog.setVisibility(View.GONE);
            }
        });
        //刪除
        LinearLayout removeLayout = activity.findViewById(R.id.removeLayout);
        removeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The overlay closes at once, but nothing is removed unless the confirmation
                // dialog is accepted.
                delDialog(position);
                portfolioDialog.setVisibility(View.GONE);
            }
        });

        //相關新聞
        LinearLayout relativeNewsLayout = activity.findViewById(R.id.relativeNewsLayout);
        relativeNewsLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                FirebaseLogHelper fbLog = new FirebaseLogHelper(mContext);
                fbLog.putString("screen_name", "portfo");
                fbLog.putString("content_type", "portfo");
                fbLog.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
                fbLog.putString("main_tab",portfolioFragment.getCurrentMainTab());
                fbLog.putString("bot_tab", "組合");
                fbLog.logEvent("stock_related");
                // Related news is opened for this stock through the fragment, with its code and
                // name and the portfolio order as extras.
                Intent intent = new Intent(activity , GroupNewsActivity.class);
                intent.putExtra("portfolioOrder", portfolioOrder);
                intent.putExtra("stockId", mStockDetailList.get(position).getStockInfo().getCode());
                intent.putExtra("stockName", mStockDetailList.get(position).getStockInfo().getName());
                intent.putExtra("stock", true);
                intent.putExtra("bot_tab", "組合");
                portfolioDetailFragment.startActivityForResult(intent, 0);
                portfolioDialog.setVisibility(View.GONE);
            }
        });

        //修改
        LinearLayout editLayout = activity.findViewById(R.id.editLayout);
        editLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                FirebaseLogHelper fbLog = new FirebaseLogHelper(mContext);
                fbLog.putString("screen_name", "portfo");
                fbLog.putString("content_type", "portfo");
                fbLog.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
                fbLog.putString("main_tab",portfolioFragment.getCurrentMainTab());
                fbLog.putString("bot_tab", "組合");
                fbLog.logEvent("stock_set");

                Intent intent = new Intent(activity , StockSettingActivity.class);
                intent.putExtra("portfolio", true);
                intent.putExtra("stockId", mStockDetailList.get(position).getStockInfo().getCode());
                intent.putExtra("recordId", String.valueOf(mStockDetailList.get(position).getStock().getRecordId()));
                intent.putExtra("portfolioId", portfolioId);
                portfolioDetailFragment.startActivityForResult(intent, 0);
                portfolioDialog.setVisibility(View.GONE);
            }
        });

        //取消
        LinearLayout cancelPortfolioLayout = activity.findViewById(R.id.cancelPortfolioLayout);
        cancelPortfolioLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                portfolioDialog.setVisibility(View.GONE);
            }
        });


        // A tap on the overlay's own background, outside the option rows, dismisses it as well.
        portfolioDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                portfolioDialog.setVisibility(View.GONE);
            }
        });
    }

    public void relativeNews_Callback(String stockNumber){

    }
    /**
     * Looks up only the child views that belong to its view type, so the stock fields are null in
     * footer holders and the footer fields are null in stock holders.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        int viewType;
        TextView orderChange;
        TextView stockId;
        TextView stockName;
        TextView stockArrow;
        TextView stockValue;
        TextView stockUpDown;
        TextView stock_hold;
        TextView stock_percent;
        TextView editAlert;
        TextView moreMenu;
        LinearLayout stockItem;
        ImageView stockDel;
        TextView stock_buy;
        TextView stock_value;
        LinearLayout updownLayout;


        TextView wkHigh;
        TextView wkLow;
        TextView mthHigh;
        TextView mthLow;
        ConstraintLayout stockDetail;
        TextView realTimeText;
        TextView realTime;
        TextView delayMsg;

        /**
         * viewType is stored so that onBindViewHolder can tell which set of fields was filled.
         */
        public ItemViewHolder(View itemView,int viewType) {
            super(itemView);
            this.viewType = viewType;
            if(this.viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()) {
                orderChange = itemView.findViewById(R.id.order_change);
                stockId = itemView.findViewById(R.id.stock_id);
                stockName = itemView.findViewById(R.id.stock_name);
                stockArrow = itemView.findViewById(R.id.stock_arrow);
                stockValue = itemView.findViewById(R.id.stockValue);
               updownLayout = itemView.findViewById(R.id.updownLayout);
              stockUpDown = itemView.findViewById(R.id.stock_up_down);
                stock_hold = itemView.findViewById(R.id.stock_hold);
                stock_value = itemView.findViewById(R.id.present_value);
                stock_percent = itemView.findViewById(R.id.stock_percent);
                stock_buy = itemView.findViewById(R.id.stock_buy);
                editAlert = itemView.findViewById(R.id.edit_alert);
                moreMenu = itemView.findViewById(R.id.more_menu);
                stockItem = itemView.findViewById(R.id.stock_item);
                wkHigh = itemView.findViewById(R.id.wk_high);
                wkLow = itemView.findViewById(R.id.wk_low);
                mthHigh = itemView.findViewById(R.id.mth_high);
                mthLow = itemView.findViewById(R.id.mth_low);
                stockDetail = itemView.findViewById(R.id.stock_detail);
            } else if(this.viewType == ITEM_TYPE.ITEM_TYPE_STOCK_FOOTER.ordinal()){
                realTimeText = itemView.findViewById(R.id.realTimeText);
                realTime = itemView.findViewById(R.id.realTime);
                delayMsg = itemView.findViewById(R.id.delayMsg);
            }
        }

        /**
         * The drag-helper selection callbacks only print to standard output and change no state.
         */
        @Override
        public void onItemSelected(int actionstate) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }
    }

    /**
     * A footer row is added only when there is at least one stock. Four stocks give five rows; an
     * empty list gives zero rows and no footer.
     */
    @Override
    public int getItemCount() {
        if(mStockDetailList.size() > 0){
            return mStockDetailList.size() + 1;
        }else{
            return mStockDetailList.size();
        }
    }

    /**
     * A swipe-to-dismiss calls remove directly, so the server delete is sent without the
     * confirmation dialog used by the other delete paths.
     */
    @Override
    public void onItemDismiss(int position, int direction) {
        Log.d("PortfolioStockFragment", "dismiss position = "+position + "direction = " + direction);
        remove(position);

    }

    /**
     * Each drag step is passed to swap, which sends the new one-based order to the server and
     * redraws the whole list.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        swap(fromPosition, toPosition);
        return false;
    }

    /**
     * Only the reference is replaced; nothing is redrawn here, so the caller must notify the
     * adapter afterwards.
     */
    public void updateStockInfo(List<StockDetail> mStockDetailList) {
        this.mStockDetailList = mStockDetailList;
    }

    /**
     * The URL is built before the local removal because it reads the record id and code of the
     * item at position. The request runs on the thread pool, while the list shrinks, the rows are
     * redrawn and the fragment is told to refresh right away, without waiting for the server's
     * reply.
     */
    private void remove(int position) {
        String removeUrl = String.valueOf(mStockDetailList.get(position).getStock().getRecordId());
        Log.d("delStockUrl", "del stock url = " + removeUrl + " " +position);
        // Placeholders are replaced one after another as plain text, filling in record id, stock
        // code, user id, device UUID, login token and app version name.
        String url = delStockUrl.replace("RECORDID", removeUrl).replace("STOCKID", mStockDetailList.get(position).getStockInfo().getCode())
                .replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(activity))
                .replace("TOKEN", LoginUtils.getToken()).replace("DEVICEVERSION",SystemUtils.getVersionName(activity));
        Log.d("delStockUrl","del stock url = " + url);
        new LoginPostAsyncTask(setOrderAsyncCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url);
        mStockDetailList.remove(position);
        notifyDataSetChanged();
        portfolioDetailFragment.updateRecycleView();
    }

    /**
     * The server gets secondPosition + 1 as a one-based order; for example, swap(3, 0) sends
     * ORDER=1. Locally, the item at firstPosition is moved to secondPosition, and the other
     * items keep their relative order.
     */
    private void swap(int firstPosition, int secondPosition){
        Log.d("PortfolioCheck", "firstPosition = " + firstPosition + " secondPosition = " + secondPosition);
        // Any exception inside, for example an index out of range, is printed and swallowed. If it
        // happens before the request is queued, nothing is sent and the list stays as it was.
        try {
            String swapUrl = String.valueOf(mStockDetailList.get(firstPosition).getStock().getRecordId());
            String url = updateStockOrderUrl.replace("RECORDID", swapUrl)
                    .replace("PORTFOLIOID", portfolioId)
                    .replace("ORDER", String.valueOf(secondPosition + 1))
                    .replace("USERID", LoginUtils.getUserId())
                    .replace("DEVICEID", SystemUtils.getUUID(activity))
                    .replace("TOKEN", LoginUtils.getToken());
            Log.d("PortfolioCheck", "direct order = " +mStockDetailList.get(firstPosition).getStock().getOrder() + " set order = " + String.valueOf(secondPosition + 1));
            Log.d("PortfolioCheck", "url = " +url);
            // Order updates use the serial executor, so successive drag steps reach the server in
            // the order they were made. Deletes use the thread pool instead.
            new LoginPostAsyncTask(setOrderAsyncCallback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, url);

            // Copies every non-null item except the moved one, then inserts the moved item at the
            // target index, limited to the new size. For [A,B,C,D], swap(3,0) gives [A,B,C] and
            // then [D,A,B,C]. Null entries are dropped from the result.
            List<StockDetail> finalStockList = new ArrayList<>();
                for (int i = 0, n = mStockDetailList.size(); i < n; i++) {
                    StockDetail object = mStockDetailList.get(i);
                    if (object != null && i != firstPosition){
                        finalStockList.add(object);
                }
            }
            finalStockList.add(Math.min(secondPosition, finalStockList.size()), mStockDetailList.get(firstPosition));
            // From here the adapter holds a list of its own, so later changes to the list the
            // caller passed in are not seen.
            mStockDetailList = finalStockList;
            Log.d("PortfolioCheck Stock","final mStockDetailList = "+mStockDetailList);
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The analytics event is logged only while position still holds a stock. Errors during logging
     * are caught so that remove still runs, and remove itself is called on "yes" in every case.
     */
    private void delDialog(final int position){
        new AlertDialog.Builder(activity)
                .setTitle(R.string.book_marks_delete)
                .setMessage(R.string.download_delete_confirm)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            if (mStockDetailList != null && mStockDetailList.size() > position
                                    && mStockDetailList.get(position).getStockInfo() != null) {

                                FirebaseLogHelper fbLog = new FirebaseLogHelper(mContext);
                                fbLog.putString("screen_name", "portfo");
                                fbLog.putString("content_type", "portfo");
                                fbLog.putString("stock", String.format("%05d", Integer.parseInt(mStockDetailList.get(position).getStockInfo().getCode())));
                                fbLog.putString("main_tab",portfolioFragment.getCurrentMainTab());
                                fbLog.putString("bot_tab", "組合");
                                fbLog.logEvent("stock_del");

                            }
                        }catch (Exception ex){
                            ex.fillInStackTrace();
                        }
                        remove(position);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    // "No" only closes the dialog; the list and the server are not touched.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        return;
                }
        }).show();
    }

    /**
     * One callback serves both order updates and deletions; it only logs the server's response
     * text.
     */
    private LoginPostAsyncTask.LoginPostCallback setOrderAsyncCallback = new LoginPostAsyncTask.LoginPostCallback() {
        @Override
        public void loginResponse(String response) {
            Log.d("PortfolioCheck", "portfolioAsyncCallback response = " + response);
            response.trim().equalsIgnoreCase("done");
        }
    };

}
