/*
 * RecyclerView adapter that binds each Finances entry to one finance_list_item card with a single
 * view type, showing id, name, percent return, average buy price, unit, nominal price and last
 * trade date. Numbers are formatted with DecimalFormat patterns built once in the constructor, and
 * null values show "---". The return colour follows the up/down colour preference read at
 * construction. Tapping the add button logs a Firebase event and opens StockSettingActivity for a
 * result; tapping the card logs a stock_quote event and opens StockActivity.
 */
package com.dorvarix.android.text.iet.adapter.editorial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.model.portfolio.Finances;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class EditorialFinanceListAdapter extends RecyclerView.Adapter<EditorialFinanceListAdapter.ItemViewHolder> {

    private static final String TAG = "ed-FinanceListAdapter";

    public enum ITEM_TYPE {
        ITEM_TYPE_DETAIL
    }

    private List<Finances> financesList;
    private Context mContext;
    private Activity activity;
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    /**
     * Read once at construction; any value other than "Up Red Down Green" (case ignored) takes the
     * reversed colour mapping.
     */
    private String upDownColor;
    private String skinChangeText;

    private DecimalFormat decimalFormat;
    private DecimalFormat normalFormat;
    private DecimalFormat percentFormat;
    private DecimalFormat dotFormat;
    private DecimalFormat threeFormat;

    /**
     * The activity's Application must be an IetApp for the cast to succeed; the context is used
     * for Firebase logging, and the activity for resources and launches.
     */
    public EditorialFinanceListAdapter(Context context, List<Finances> financesList, Activity activity) {
        this.mContext = context;
        this.financesList = financesList;
        this.activity = activity;
        if (application == null) {
            application = (IetApp) activity.getApplication();
        }
        preferencesUtils = PreferencesUtils.getInstance(activity);
        upDownColor = preferencesUtils.getUpDownColor();
        skinChangeText = preferencesUtils.getSkinChange();
        initDecimalFormat();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal();
    }

    /**
     * normalFormat shows 12.3 as "12.300", decimalFormat shows 3000 as "3,000", and percentFormat
     * shows -0.5 as "-0.50".
     */
    private void initDecimalFormat() {
        decimalFormat = new DecimalFormat("#,###");
        normalFormat = new DecimalFormat("#,##0.000");
        percentFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
        dotFormat = new DecimalFormat("#,##0.00");
        threeFormat = new DecimalFormat("#,##0.000");
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.finance_list_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ItemViewHolder(view, viewType);
    }

    /**
     * Binding first resets the return colour because holders are recycled; without the reset, a
     * null or zero return would keep the tint from the row previously bound to this holder.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final Finances finances = financesList.get(position);

        holder.stockNum.setText(finances.getId());

        holder.stockName.setText(finances.getName());

        // The two modes swap which colour resource marks a negative or positive return. A null or
        // zero return keeps the layout's default colour.
        holder.percentReturn.setTextColor(holder.percentReturnDefaultColors);
        // Example: a return of -2 in this mode takes plate_up and shows "-2.00%", while 4.1 takes
        // plate_down and shows "+4.10%".
        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {

            if (finances.getPercentReturn() != null) {
                if (Double.valueOf(finances.getPercentReturn()) < 0) {
                    holder.percentReturn.setTextColor(activity.getResources().getColor(R.color.plate_up));

                } else if (Double.valueOf(finances.getPercentReturn()) > 0) {
                    holder.percentReturn.setTextColor(activity.getResources().getColor(R.color.plate_down));
                }
            }

        } else {
            if (finances.getPercentReturn() != null) {
                if (Double.valueOf(finances.getPercentReturn()) < 0) {
                    holder.percentReturn.setTextColor(activity.getResources().getColor(R.color.plate_down));
                } else if (Double.valueOf(finances.getPercentReturn()) > 0) {
                    holder.percentReturn.setTextColor(activity.getResources().getColor(R.color.plate_up));
                }
            }
        }
        // Zero formats through the positive subpattern, so it shows "+0.00%" in the default
        // colour.
        if (finances.getPercentReturn() != null) {
            holder.percentReturn.setText(percentFormat.format(Double.valueOf(finances.getPercentReturn())) + "%");
        } else {
            holder.percentReturn.setText("---");
        }

        // The unit value gates all three fields: if unit is null, average, unit and price all show
        // "---", so the average buy price and nominal price must be non-null whenever unit is,
        // since they are converted without their own check.
        if (finances.getUnit() != null) {
            holder.average.setText(normalFormat.format(Double.valueOf(finances.getAverageBuyPrice())));
        } else {
            holder.average.setText("---");
        }

        if (finances.getUnit() != null) {
            holder.unit.setText(decimalFormat.format(Double.valueOf(finances.getUnit())));
        } else {
            holder.unit.setText("---");
        }

        if (finances.getUnit() != null) {
            holder.price.setText(normalFormat.format(Double.valueOf(finances.getNominal())));
        } else {
            holder.price.setText("---");
        }

        holder.date.setText(StringUtils.getEditorialDate(finances.getLastTradeDate()));

        // Launched with startActivityForResult and request code 0, so the result goes to the
        // hosting activity's onActivityResult, not to this adapter; the portfolio and
        // selectPortfolio extras are both true.
        holder.addPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "+組合");
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "ed_portfo");
                firebaseLogHelper.putString("content_type", "ed_portfo");
                firebaseLogHelper.putString("stock", finances.getId());
                firebaseLogHelper.logEvent("portfo_add");

                Intent intent = new Intent(activity, StockSettingActivity.class);
                intent.putExtra("stockId", finances.getId());
                intent.putExtra("portfolio", true);
                intent.putExtra("selectPortfolio", true);
                activity.startActivityForResult(intent, 0);
            }
        });

        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "報價");
                // stockId falls back to an empty string only for the logged parameter; the intent
                // below passes getId() unchanged.
                String stockId = (finances != null && finances.getId() != null) ? finances.getId() : "";
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                firebaseLogHelper.putString("screen_name", "ed_portfo");
                firebaseLogHelper.putString("content_type", "ed_portfo");
                firebaseLogHelper.putString("bot_tab", "策略");
                firebaseLogHelper.putString("ed_portfo_name", finances.getName());
                firebaseLogHelper.putString("stock", stockId);
                firebaseLogHelper.logEvent("stock_quote");

                Intent intent = new Intent(activity, StockActivity.class);
                intent.putExtra("stockId", finances.getId());
                intent.putExtra("menuHeader", false);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return financesList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        int viewType;
        CardView cvItem;
        TextView stockName;
        TextView stockNum;
        TextView date;
        TextView average;
        TextView unit;
        TextView percentReturn;
        TextView price;
        FancyButton addPortfolio;
        FancyButton goToStock;
        ColorStateList percentReturnDefaultColors;

        public ItemViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            cvItem = view.findViewById(R.id.cv_item);
            stockName = view.findViewById(R.id.stock_name);
            stockNum = view.findViewById(R.id.stock_num);
            date = view.findViewById(R.id.date);
            average = view.findViewById(R.id.average);
            unit = view.findViewById(R.id.unit);
            percentReturn = view.findViewById(R.id.percent_return);
            // Taken before any bind tints the view, so onBindViewHolder can restore the layout's
            // colours on every rebind.
            percentReturnDefaultColors = percentReturn.getTextColors();
            price = view.findViewById(R.id.price);
            addPortfolio = view.findViewById(R.id.add_portfolio);
            goToStock = view.findViewById(R.id.go_to_stock);
        }
    }
}
