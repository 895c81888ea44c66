/*
 * Shows a list of string-keyed row maps in a RecyclerView using one of two card layouts, chosen by
 * the type string given to the constructor: shareholder holdings or a top-20 stock ranking.
 * onCreateViewHolder reads the user's up/down colour preference and picks the holder class.
 * onBindViewHolder fills that holder's text views from the row map, formats numbers with signed
 * patterns and colours the change fields by their sign and the preference. Each holder keeps its
 * views' original text colours so that a recycled card can be reset before it is coloured again.
 * Tapping a top-20 card logs an analytics event and opens the stock detail screen for that row's
 * code.
 */
package com.dorvarix.android.text.iet.adapter.stock;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

import me.grantland.widget.AutofitTextView;

public class StockHoldingRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * The caller's list is stored by reference, not copied, and both getItemCount and
     * onBindViewHolder index into it directly, so it must not be null.
     */
    private ArrayList<Map<String, Object>> response;
    /**
     * Compared case-insensitively in onCreateViewHolder, so it must not be null or that call
     * throws.
     */
    private String type;
    private PreferencesUtils preferencesUtils;
    /**
     * Assigned in onCreateViewHolder rather than the constructor, so it stays null until the first
     * holder is created. RecyclerView always creates a holder before binding it, and
     * onBindViewHolder depends on that order.
     */
    private String upDownColor;
    /**
     * Used only as the sub_tab analytics value on a top-20 tap. The three-argument constructor
     * leaves it empty.
     */
    private String top20SubTab = "";


    public StockHoldingRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.type = type;
    }

    public StockHoldingRecycleAdapter(Context context, ArrayList<Map<String, Object>> response, String type, String top20SubTab) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.type = type;
        this.top20SubTab = top20SubTab;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The preference is read again for every new holder, so a changed colour mode applies to
        // cards created afterwards.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        upDownColor = preferencesUtils.getUpDownColor();
        if (type.equalsIgnoreCase("stockHolding")) {
            return new StockHoldingRecycleAdapter.StockHoldingViewHolder(mLayoutInflater.inflate(R.layout.stock_holding_item, parent, false));
        } else if(type.equalsIgnoreCase("top20")) {
            return new StockHoldingRecycleAdapter.Top20ViewHolder(mLayoutInflater.inflate(R.layout.new_top20_item, parent, false));
        } else {
            // Any type other than "stockHolding" or "top20" falls back to the holding layout.
            return new StockHoldingRecycleAdapter.StockHoldingViewHolder(mLayoutInflater.inflate(R.layout.stock_holding_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every key read below through toString() must be present in the row: shareholder and
        // reportDate for holdings, and code, name, nominal, low and high for top-20 rows. A
        // missing key throws a NullPointerException during binding.
        final Map<String, Object> row = response.get(position);

        // Each pattern has an explicit sign on both halves, so positive values get a "+". For
        // example, 1234.5 formats as "+1,234.50" with the first pattern, "+1,234" or "+1,235"
        // after rounding with the second, and "+1,234.500" with the third.
        DecimalFormat decimalFormat1 = new DecimalFormat("+#,##0.00;-#,##0.00");
        DecimalFormat decimalFormat2 = new DecimalFormat("+#,###;-#,###");
        DecimalFormat decimalFormat3 = new DecimalFormat("+#,##0.000;-#,##0.000");

        if (holder instanceof StockHoldingViewHolder) {
            StockHoldingViewHolder holderHolding = (StockHoldingViewHolder) holder;
            // Holders are recycled, so a colour set for an earlier row would carry over. Resetting
            // to the colours captured in the constructor prevents that, including for zero or
            // missing changes, which set no colour.
            holderHolding.change.setTextColor(holderHolding.changeDefaultColors);
            holderHolding.changePercentage.setTextColor(holderHolding.changePercentageDefaultColors);
            holderHolding.shareholder.setText(row.get("shareholder").toString());
            holderHolding.reportDate.setText(row.get("reportDate").toString());

            // The value is shown as received and is not reformatted: "12.5" becomes "12.5%". A
            // missing value shows a lone "%".
            if (row.get("updatedPercentage")!=null && !row.get("updatedPercentage").toString().equalsIgnoreCase("null") && !row.get("updatedPercentage").toString().equalsIgnoreCase("")) {
                holderHolding.updatedPercentage.setText(row.get("updatedPercentage").toString() + "%");
            } else holderHolding.updatedPercentage.setText("%");

            if (row.get("changePercentage")!=null && !row.get("changePercentage").toString().equalsIgnoreCase("null") && !row.get("changePercentage").toString().equalsIgnoreCase("")) {
                // The text is parsed as a double, so "-3.456" shows as "-3.46%". Non-numeric text
                // throws a NumberFormatException here.
                holderHolding.changePercentage.setText(decimalFormat1.format(Double.valueOf(row.get("changePercentage").toString())) + "%");
            } else  holderHolding.changePercentage.setText("%");

            if (row.get("change")!=null && !row.get("change").toString().equalsIgnoreCase("null") && !row.get("change").toString().equalsIgnoreCase("")) {
                // The whole-number pattern drops the decimals, so a change of 12345.6 shows as
                // "+12,346".
                holderHolding.change.setText(decimalFormat2.format(Double.valueOf(row.get("change").toString())));
                // In "Up Red Down Green" mode a negative change takes plate_up and a positive
                // change takes plate_down. The other mode swaps them. A change of exactly zero
                // sets no colour, so the view keeps its layout colour.
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    if (Double.valueOf(row.get("change").toString()) < 0) {
                        holderHolding.changePercentage.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                        holderHolding.change.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                    } else if (Double.valueOf(row.get("change").toString()) > 0){
                        holderHolding.changePercentage.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                        holderHolding.change.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                    }
                } else {
                    if (Double.valueOf(row.get("change").toString()) < 0) {
                        holderHolding.changePercentage.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                        holderHolding.change.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                    } else if (Double.valueOf(row.get("change").toString()) > 0) {
                        holderHolding.changePercentage.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                        holderHolding.change.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                    }
                }
            } else {
                // The absent case clears only the text. The text colour stays at the layout colour.
                holderHolding.change.setText("");
            }
        }

        if (holder instanceof Top20ViewHolder) {
            Top20ViewHolder holderTop20 = (Top20ViewHolder) holder;
            holderTop20.change.setTextColor(holderTop20.changeDefaultColors);
            holderTop20.percentChange.setTextColor(holderTop20.percentChangeDefaultColors);
            // Pads the integer code to five digits: "5" becomes "00005" and "388" becomes "00388".
            // A code that is not an integer throws a NumberFormatException here.
            holderTop20.code.setText(String.format("%05d", Integer.parseInt(row.get("code").toString())));
            holderTop20.name.setText(row.get("name").toString());
            holderTop20.nominal.setText(row.get("nominal").toString());
            // A row without a change may lack its percentage too; the "--%" below then replaces it.
            holderTop20.percentChange.setText(String.valueOf(row.get("percentChange")));
            // Joins the two values as received, so a low of 10.2 and a high of 10.8 show as
            // "10.2-10.8".
            holderTop20.range.setText(row.get("low").toString() + "-" + row.get("high").toString());

            // As in the holding branch, Java null, the "null" text and an empty string count as
            // missing.
            if (row.get("change")!=null && !row.get("change").toString().equalsIgnoreCase("null") && !row.get("change").toString().equalsIgnoreCase("")) {
                // Uses three decimals here, unlike the holding card: a change of 0.05 shows as
                // "+0.050".
                holderTop20.change.setText(decimalFormat3.format(Double.valueOf(row.get("change").toString())));

                // Uses the same sign-to-colour mapping as the holding branch, applied to
                // percentChange and change.
                if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                    if (Double.valueOf(row.get("change").toString()) < 0) {
                        holderTop20.percentChange.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                        holderTop20.change.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                    } else if (Double.valueOf(row.get("change").toString()) > 0){
                        holderTop20.percentChange.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                        holderTop20.change.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                    }
                } else {
                    if (Double.valueOf(row.get("change").toString()) < 0) {
                        holderTop20.percentChange.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                        holderTop20.change.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                    } else if (Double.valueOf(row.get("change").toString()) > 0) {
                        holderTop20.percentChange.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                        holderTop20.change.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                    }
                }
            } else {
                // Both fields get placeholders, so a missing change never leaves the percentage
                // showing text left over from a recycled card.
                holderTop20.change.setText("--");
                holderTop20.percentChange.setText("--%");
            }

            // A new listener is set on every bind and captures this row. A recycled card therefore
            // opens the stock it currently shows, not the one it showed before.
            holderTop20.cvItem.setOnClickListener(new  View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event parameters are put before logEvent is called. Only the stock
                        // code and top20SubTab vary between taps; the screen, content and tab
                        // labels are fixed strings.
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "rank");
                        firebaseLogHelper.putString("content_type", "data");
                        firebaseLogHelper.putString("main_tab", "港股20大");
                        firebaseLogHelper.putString("sub_tab", top20SubTab);
                        firebaseLogHelper.putString("bot_tab", "報價");
                        // If the code cannot be read as an integer, the event is logged with the
                        // stock "0" instead of failing the tap.
                        try {
                            firebaseLogHelper.putString("stock", String.format("%05d", Integer.valueOf(row.get("code").toString())));
                        } catch (Exception ex){
                            firebaseLogHelper.putString("stock", "0");
                        }
                        firebaseLogHelper.logEvent("stock_quote");

                        // stockId carries the code as stored in the row, unpadded, so "5" is
                        // passed rather than the displayed "00005".
                        final Intent intent = new Intent(mContext, StockActivity.class);
                        intent.putExtra("menuHeader", false);
                        intent.putExtra("stockId", row.get("code").toString());
                        mContext.startActivity(intent);
                    }
                });

        }
    }

    @Override
    public int getItemCount() {
        // Reflects the current size of the caller's list, so changes to it appear only after the
        // adapter is notified.
        return response.size();
    }


    /**
     * Looks up the holding card's views once per inflated layout so that binding only sets text
     * and colours.
     */
    public static class StockHoldingViewHolder extends RecyclerView.ViewHolder {
        CardView cvItem;
        TextView shareholder;
        TextView reportDate;
        TextView change;
        TextView changePercentage;
        TextView updatedPercentage;
        /**
         * Read in the constructor before any bind changes the colours, so these hold the layout's
         * own text colours that onBindViewHolder restores.
         */
        final ColorStateList changeDefaultColors;
        final ColorStateList changePercentageDefaultColors;

        StockHoldingViewHolder(View view) {
            super(view);
            cvItem = view.findViewById(R.id.cv_item);
            shareholder = view.findViewById(R.id.shareholder);
            reportDate = view.findViewById(R.id.reportDate);
            change = view.findViewById(R.id.change);
            changePercentage = view.findViewById(R.id.changePercentage);
            updatedPercentage = view.findViewById(R.id.updatedPercentage);
            changeDefaultColors = change.getTextColors();
            changePercentageDefaultColors = changePercentage.getTextColors();
        }
    }

    /**
     * Looks up the top-20 card's views once per inflated layout. The name and range fields are
     * AutofitTextView instances.
     */
    public static class Top20ViewHolder extends RecyclerView.ViewHolder {
        public CardView cvItem;
        public TextView code;
        public AutofitTextView name;
        public TextView nominal;
        public TextView change;
        public TextView percentChange;
        public AutofitTextView range;
        public TextView tvStockSuspended;
        /**
         * Captured at construction, like the holding card's colours, so each bind can restore the
         * layout colours before colouring by sign.
         */
        final ColorStateList changeDefaultColors;
        final ColorStateList percentChangeDefaultColors;
        public Top20ViewHolder(View itemView) {
            super(itemView);
            cvItem = itemView.findViewById(R.id.cv_item);
            code = itemView.findViewById(R.id.code);
            name = itemView.findViewById(R.id.name);
            nominal = itemView.findViewById(R.id.nominal);
            change = itemView.findViewById(R.id.change);
            percentChange = itemView.findViewById(R.id.percentChange);
            range = itemView.findViewById(R.id.range);
            tvStockSuspended = itemView.findViewById(R.id.tvStockSuspended);
            changeDefaultColors = change.getTextColors();
            percentChangeDefaultColors = percentChange.getTextColors();
        }


    }


}
