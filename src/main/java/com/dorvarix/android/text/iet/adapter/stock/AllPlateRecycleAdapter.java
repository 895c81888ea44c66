/*
 * Binds a list of string-keyed maps to rows of all_plate_item, as sectors ("plates") or their
 * member stocks. The type string set by the constructor picks which of the item's layouts is shown
 * and what a tap does. "allPate" and "plate" rows show a name and percentage, while "plateStock"
 * rows show a stock name, id and percentage. A tap opens DataPlateActivity, DataPlateStockActivity
 * or StockActivity. In every branch the row's background colour comes from ColorUtil, using the
 * percentage change and the user's up/down colour preference read in onCreateViewHolder. Binding
 * logs a view event for the first two types, taps log more events and call overridable hook
 * methods, and any other type leaves the row unbound.
 */
package com.dorvarix.android.text.iet.adapter.stock;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.ui.quote.sector.all.DataPlateActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

public class AllPlateRecycleAdapter extends RecyclerView.Adapter<AllPlateRecycleAdapter.ALLPlateViewHolder> {
    private final String TAG = "AllPlateRecycleAdapter";
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<Map<String, Object>> response;
    private String type;
    private PreferencesUtils preferencesUtils;
    private String upDownColor;
    private String comingPage;
    private Fragment parentFragment;

    /**
     * The only constructor that sets parentFragment, which the "allPate" tap needs to start its
     * activity. It fixes the type to "allPate".
     */
    public AllPlateRecycleAdapter(Context context, ArrayList<Map<String, Object>> response,Fragment parentFragment) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.type = "allPate";
        this.parentFragment=parentFragment;
    }
    public AllPlateRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.type = type;
    }

    public AllPlateRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type, String comingPage) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.type = type;
        this.comingPage = comingPage;
    }

    @Override
    public ALLPlateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // upDownColor is re-read each time a holder is created, and every later bind uses the
        // latest value.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        return new ALLPlateViewHolder(mLayoutInflater.inflate(R.layout.all_plate_item, parent, false));
    }


    /**
     * Turns a percentage string into a Float, with 0 when there is no usable value. For example,
     * "1.5" gives 1.5, while null, "" or "abc" (which throws NumberFormatException and is caught)
     * all give 0.00.
     */
    private Float checkIfEmpty(String str){
        try{
            if(str!= null && !str.isEmpty()){
                return Float.valueOf(str);
            }
            else {
                return 0.00f;
            }
        }
        catch (NumberFormatException e) {
            Log.d("FocusPlate", "emptyStringPassedIN");
            return 0.00f;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ALLPlateViewHolder holder, final int position) {
        final Map<String, Object> response = this.response.get(position);
        // The positive pattern is also used for zero, so 1234.5 prints "+1,234.50", 0 prints
        // "+0.00" and -0.456 prints "-0.46". The caller appends the "%" sign.
        DecimalFormat df = new DecimalFormat("+#,##0.00;-#,##0.00");
        Log.d(TAG, response.toString());
        // A missing key becomes "", which checkIfEmpty turns into 0.
        String per = response.get("percentageChange") != null ? response.get("percentageChange").toString() : "";
        Float perInFloat = checkIfEmpty(per);

        Log.d(TAG, perInFloat+"");

        // Matched ignoring case. A type matching none of the three branches leaves the views as
        // inflated, with no text, colour or click listener.
        if (type.equalsIgnoreCase("allPate")) {

            holder.allPlateLayout.setVisibility(View.VISIBLE);
            holder.plateLayout.setVisibility(View.GONE);
            holder.plateStockLayout.setVisibility(View.GONE);
            // ColorUtil maps the sign and size of the change, together with the preference, to a
            // colour resource, which is then resolved to an actual colour.
            holder.allPlateLayout.setBackgroundColor(mContext.getResources().getColor(ColorUtil.getPlateColorCode(perInFloat, (upDownColor))));
            holder.plateName.setText(response.get("name").toString());
            holder.percent.setText(df.format(perInFloat) + "%");
            // firebase logging
            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
            // Sent every time this row is bound, so scrolling a row out of view and back logs it
            // again.
            firebaseLogHelper.putString("screen_name", "plate");
            firebaseLogHelper.putString("content_type", "data");
            firebaseLogHelper.putString("bot_tab", "組合");
            firebaseLogHelper.putString("main_tab", response.get("name").toString());
            firebaseLogHelper.putString("event_id", "4532");
            firebaseLogHelper.logEvent("sv");
            // The listener keeps this bind's row map and position; a rebind replaces the listener.
            holder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, "onclick=" + position);
                    // firebase logging
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name","plate");
                    firebaseLogHelper.putString("content_type", "data");
                    firebaseLogHelper.putString("top_tab", "大市");
                    firebaseLogHelper.putString("main_tab", "板塊總匯");
                    firebaseLogHelper.putString("tap_element", response.get("name").toString());
                    firebaseLogHelper.putString("bot_tab","組合");
                    firebaseLogHelper.putString("event_id","4532");
                    firebaseLogHelper.logEvent("Plate_widget_tap");
                    // The hook runs after logging and before the activity starts.
                    dataPlate_callback(response.get("name").toString());
                    Intent intent = new Intent(mContext, DataPlateActivity.class);
                    // groupId goes to DataPlateActivity. The "plate" branch sends sectorId
                    // instead.
                    intent.putExtra("groupId", response.get("groupId").toString());
                    intent.putExtra("plateName", response.get("name").toString());
                    intent.putExtra("menuHeader", false);
                    // Started from the fragment so that the result comes back to that fragment.
                    // parentFragment is only set by the three-argument Fragment constructor.
                    parentFragment.startActivityForResult(intent,0);
                }
            });
        } else if (type.equalsIgnoreCase("plate")) {

            // Same layout and colouring as "allPate", but it logs event id 4534 and opens the
            // sector's stock list.
            holder.allPlateLayout.setVisibility(View.VISIBLE);
            holder.plateLayout.setVisibility(View.GONE);
            holder.plateStockLayout.setVisibility(View.GONE);
            holder.allPlateLayout.setBackgroundColor(mContext.getResources().getColor(ColorUtil.getPlateColorCode(perInFloat, (upDownColor))));
            holder.plateName.setText(response.get("name").toString());
            holder.percent.setText(df.format(perInFloat) + "%");

            // firebase logging
            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
            firebaseLogHelper.putString("screen_name", "plate");
            firebaseLogHelper.putString("content_type", "data");
            firebaseLogHelper.putString("bot_tab", "組合");
            firebaseLogHelper.putString("main_tab", response.get("name").toString());
            firebaseLogHelper.putString("event_id", "4534");
            firebaseLogHelper.logEvent();

            holder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, type + " onclick=" + position);
                    // firebase logging
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "plate");
                    firebaseLogHelper.putString("content_type", "data");
                    // Uses the plate name from DataPlateActivity when that activity is the
                    // context; otherwise main_tab is empty.
                    firebaseLogHelper.putString("main_tab", mContext instanceof DataPlateActivity ? ((DataPlateActivity)mContext).getPlateNameText() : "" );
                    firebaseLogHelper.putString("bot_tab", "組合");
                    firebaseLogHelper.putString("tap_element", response.get("name").toString());
                    firebaseLogHelper.putString("event_id","4534");
                    firebaseLogHelper.logEvent("Plate_widget_tap");

                    dataPlateStock_callback(response.get("name").toString());

                    // The start call below casts mContext to FragmentActivity, so this branch
                    // needs an activity as its context.
                    Intent intent = new Intent(mContext, DataPlateStockActivity.class);
                    intent.putExtra("sectorId", response.get("sectorId").toString());
                    intent.putExtra("plateName", response.get("name").toString());
                    intent.putExtra("menuHeader", false);
                    ((FragmentActivity) mContext).startActivityForResult(intent, 0);
                }
            });
        } else if (type.equalsIgnoreCase("plateStock")) {
            // Uses the third layout, with the Chinese name, the stock id and the percentage.
            holder.allPlateLayout.setVisibility(View.GONE);
            holder.plateLayout.setVisibility(View.GONE);
            holder.plateStockLayout.setVisibility(View.VISIBLE);
            holder.plateStockLayout.setBackgroundColor(mContext.getResources().getColor(ColorUtil.getPlateColorCode(perInFloat, (upDownColor))));
            holder.stockName.setText(response.get("chineseName").toString());
            holder.stockNum.setText(response.get("stockId").toString());
            holder.percentTwo.setText(df.format(perInFloat) + "%");
            holder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d(TAG, type + " onclick=" + position);
                    // Called first, before any logging or navigation.
                    stock_callback();
                    // Guards against a missing stockId for the logged tap_element. The intent
                    // below reads the key without that guard.
                    String stockInfo = response.get("stockId") != null? response.get("stockId").toString():"";

                    FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, FirebaseAnalytics.getInstance(mContext));
                    // Logs three events in turn: the quote screen view, then "plate_widget_tap",
                    // then "stock_quote". Each one clears the helper first so keys from the
                    // previous event are not carried over.
                    firebaseLogUtil.clear()
                            .putString("screen_name", "stock_quote")
                            .putString("content_type", "data")
                            .putString("main_tab", "報價")
                            .putString("sub_tab", "組合")
                            .putString("quote_disp", "collapse")
                            .putString("rsi_disp", "rsi9")
                            .putString("chart_disp", "1d")
                            .putString("event_id","4535")
                            .logEvent();
                    firebaseLogUtil.clear()
                            .putString("screen_name", "plate")
                            .putString("content_type","data")
                            .putString("main_tab", "板塊名稱")
                            .putString("bot_tab", "組合")
                            .putString("tap_element",stockInfo)
                            .putString("event_id", "4535")
                            .logEvent("plate_widget_tap");

                    firebaseLogUtil.clear()

                            .putString("screen_name", "plate")
                            .putString("content_type","data")
                            .putString("main_tab", "板塊名稱")
                            .putString("bot_tab", "組合")
                            .putString("tap_element", stockInfo)
                            .putString("event_id", "4535")
                            .logEvent("stock_quote");


                    // Any exception while building or starting the intent, such as a missing
                    // stockId, is caught, and the tap then opens nothing.
                    try{
                        Intent intent = new Intent(mContext, StockActivity.class);
                        intent.putExtra("stockId", response.get("stockId").toString());
                        intent.putExtra("menuHeader", false);
                        intent.putExtra("FROM_WHERE", "allPlate");
                        mContext.startActivity(intent);
                    }catch (Exception e){
                    }


                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return response.size();
    }


    /**
     * Holds the views of all three layouts, since the same item layout serves every type.
     * plateLayout is set to GONE in every branch.
     */
    public static class ALLPlateViewHolder extends RecyclerView.ViewHolder {
        CardView cvItem;
        LinearLayout allPlateLayout;
        LinearLayout plateLayout;
        LinearLayout plateStockLayout;
        TextView plateName, percent;

        TextView number,upDownNum,upDownIcon,plateNameOne,percentOne;
        TextView stockName,stockNum,percentTwo;

        ALLPlateViewHolder(@NonNull View itemView) {
            super(itemView);
            cvItem = (CardView) itemView.findViewById(R.id.cv_item);
            plateName = (TextView) itemView.findViewById(R.id.plate_name);
            percent = (TextView) itemView.findViewById(R.id.percent);
            allPlateLayout = itemView.findViewById(R.id.all_plate_layout);
            plateLayout = itemView.findViewById(R.id.plate_layout);
            number = itemView.findViewById(R.id.number);
            upDownNum = itemView.findViewById(R.id.up_down_num);
            upDownIcon = itemView.findViewById(R.id.up_down_icon);
            plateNameOne = itemView.findViewById(R.id.plate_name_one);
            percentOne = itemView.findViewById(R.id.percent_one);
            plateStockLayout = itemView.findViewById(R.id.plate_stock_layout);
            stockName = itemView.findViewById(R.id.stock_name);
            stockNum = itemView.findViewById(R.id.stock_num);
            percentTwo = itemView.findViewById(R.id.percent_two);
        }
    }

    /**
     * Empty hooks called from the tap handlers: stock_callback for stock rows, and the other two
     * with the tapped plate's name. A subclass can override them to react to taps.
     */
    public void stock_callback() {
    }

    public void dataPlate_callback(String data){

    }
    public void dataPlateStock_callback(String data){

    }
}
