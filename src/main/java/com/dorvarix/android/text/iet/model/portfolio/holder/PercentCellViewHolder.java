/*
 * A view holder for a portfolio table cell that shows percentage-change text. It colours that text
 * by its sign and by the user's up/down colour preference, read from PreferencesUtils on each
 * bind. setCell must be called on every bind, because it resets the colour and width that an
 * earlier binding may have changed.
 */
package com.dorvarix.android.text.iet.model.portfolio.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvarix.android.text.iet.model.portfolio.Cell;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

public class PercentCellViewHolder extends AbstractViewHolder {
    public final TextView cell_textview;
    private final LinearLayout cell_container;
    private final ColorStateList defaultTextColors;
    private Context mContext;

    public PercentCellViewHolder(View itemView, Context mContext) {
        super(itemView);
        cell_textview = itemView.findViewById(R.id.cell_data);
        // The layout's original colours are saved before anything changes them, so a recycled
        // holder can return unsigned text to the default colour.
        defaultTextColors = cell_textview.getTextColors();
        cell_container = itemView.findViewById(R.id.cell_container);
        this.mContext = mContext;
    }

    public void setCell(Cell cell) {
        cell_textview.setText(cell.getData().toString());
        // The preference is read on every bind, so a change to the setting applies the next time a
        // cell is bound.
        String upDownColor = PreferencesUtils.getInstance(mContext).getUpDownColor();
        // "+" is checked first, so text containing both signs is treated as up. Text with neither
        // sign gets the layout's default text colour.
        if (cell.getData().toString().contains("+")) {
            // The comparison ignores case. Under "Up Red Down Green", for example, "+2.5%" gets
            // plate_down and "-1.3%" gets plate_up. Any other setting value gives the opposite
            // mapping.
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                cell_textview.setTextColor(mContext.getResources().getColor(R.color.plate_down));
            } else {
                cell_textview.setTextColor(mContext.getResources().getColor(R.color.plate_up));
            }
        } else if (cell.getData().toString().contains("-")) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                cell_textview.setTextColor(mContext.getResources().getColor(R.color.plate_up));
            } else {
                cell_textview.setTextColor(mContext.getResources().getColor(R.color.plate_down));
            }
        } else {
            cell_textview.setTextColor(defaultTextColors);
        }
        // The container width is set to WRAP_CONTENT so the column sizes to the text.
        // requestLayout makes the new width take effect.
        cell_container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();

    }

}
