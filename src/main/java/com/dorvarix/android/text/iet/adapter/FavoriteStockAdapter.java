/*
 * Shows favourite stocks as rows of code, name and an on/off switch, and records which codes are
 * switched on in the static checkedStock list. The constructor seeds that list from each model's
 * switchOn flag, the switch listener adds or removes the row's code, and binds set each switch
 * from the list. getCheckedStock and getStatusList then turn the list into strings: the selected
 * codes joined by commas, and one on/off flag per row in row order joined by semicolons.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.model.FavoriteStockModel;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class FavoriteStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<FavoriteStockModel> response;
    /**
     * Static, so it is shared by every instance and outlives the adapter. It is reset from the
     * model values when an adapter is created and then written by the switch listener.
     */
    public static List<String> checkedStock = new ArrayList<>();
    private PreferencesUtils preferencesUtils;

    public FavoriteStockAdapter(Context context, List<FavoriteStockModel> res) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        response = res;
        checkedStock.clear();
        for (FavoriteStockModel model : res) {
            // Boolean.TRUE.equals treats a null switchOn as off, and the contains check keeps each
            // code in the list at most once.
            if (Boolean.TRUE.equals(model.getSwitchOn()) && !checkedStock.contains(model.getCode())) {
                checkedStock.add(model.getCode());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        return new FavoriteStockViewHolder(mLayoutInflater.inflate(R.layout.favorite_stock_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String code = response.get(position).getCode();
        String word = response.get(position).getName();
        // Initial model value; the switch itself shows the state held in checkedStock.
        Boolean switchOn = response.get(position).getSwitchOn();

        FavoriteStockViewHolder viewHolder = (FavoriteStockAdapter.FavoriteStockViewHolder) holder;
        viewHolder.stockCode.setText(code);
        viewHolder.stockName.setText(word);
        // The switch shows membership in checkedStock, so a toggle made earlier survives when the
        // holder is recycled and rebound.
        viewHolder.stockSwitch.setChecked(checkedStock.contains(code));

    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Codes appear in the order they were added. Example: ["0005", "0700"] gives "0005,0700"; an
     * empty list gives "".
     */
    public String getCheckedStock() {
        String s = "";
        for (int i = 0; i < checkedStock.size(); i++) {
            s += checkedStock.get(i);
            if (i != (checkedStock.size() - 1)) {
                s += ",";
            }
        }
        return s;
    }

    /**
     * One flag per row, in the order of response. Example: rows A, B, C with only B checked give
     * "off;on;off"; no rows give "".
     */
    public String getStatusList() {
        String s = "";
        for (int i = 0; i < response.size(); i++) {
            if (checkedStock.contains(response.get(i).getCode())) {
                s += "on";
            } else {
                s += "off";
            }

            if (i != (response.size()  - 1) ) {
                s += ";";
            }
        }
        return s;
    }

    public static class FavoriteStockViewHolder extends RecyclerView.ViewHolder {
        TextView stockCode;
        TextView stockName;
        SwitchButton stockSwitch;

        FavoriteStockViewHolder(View view) {
            super(view);
            stockCode = view.findViewById(R.id.stock_code);
            stockName = view.findViewById(R.id.stock_name);
            stockSwitch = view.findViewById(R.id.stock_switch);

            // The listener finds its stock by the code text currently shown, not by position, so
            // it always acts on the row the holder is bound to.
            stockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Adding is guarded against duplicates and removing drops the single stored
                    // copy, so checkedStock never holds a code twice.
                    if (isChecked) {
                        if (!checkedStock.contains(stockCode.getText().toString())) {
                            checkedStock.add(stockCode.getText().toString());
                        }
                    } else {
                        checkedStock.remove(stockCode.getText().toString());
                    }

                    Log.i("FavoriteStockAdapter", checkedStock.size() + "");
                }
            });
        }
    }

}
