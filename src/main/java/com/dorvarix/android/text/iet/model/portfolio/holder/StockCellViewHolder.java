/*
 * A view holder for a stock-code cell in the portfolio table. It shows the cell's data as a
 * zero-padded number in bold and lets the container fit the text.
 */
package com.dorvarix.android.text.iet.model.portfolio.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvarix.android.text.iet.model.portfolio.Cell;
import com.dorvarix.news.R;

public class StockCellViewHolder extends AbstractViewHolder {
    public final TextView cell_textview;
    private final LinearLayout cell_container;
    private Context mContext;
    public StockCellViewHolder(View itemView, Context mContext) {
        super(itemView);
        cell_textview = itemView.findViewById(R.id.cell_data);
        cell_container = itemView.findViewById(R.id.cell_container);
        this.mContext = mContext;
    }

    public void setCell(Cell cell) {
        // The data must parse as an int, or parseInt throws NumberFormatException. The width of
        // five is a minimum: "7" shows as "00007", and "123456" stays "123456".
        cell_textview.setText(String.format("%05d", Integer.parseInt(cell.getData().toString())));
        // This keeps the current font family and only adds bold.
        cell_textview.setTypeface(cell_textview.getTypeface(), Typeface.BOLD);
        cell_container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
