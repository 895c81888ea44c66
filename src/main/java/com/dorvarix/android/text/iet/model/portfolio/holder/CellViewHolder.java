/*
 * Binds one data cell of the portfolio table: shows its value as text and lets the cell's width
 * follow that text.
 */
package com.dorvarix.android.text.iet.model.portfolio.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvarix.android.text.iet.model.portfolio.Cell;
import com.dorvarix.news.R;

/**
 * A plain table cell: the cell's data as text, the column sized to it.
 */
public class CellViewHolder extends AbstractViewHolder {
    public final TextView cell_textview;
    private final LinearLayout cell_container;

    public CellViewHolder(View itemView) {
        super(itemView);
        cell_textview = itemView.findViewById(R.id.cell_data);
        cell_container = itemView.findViewById(R.id.cell_container);
    }

    /**
     * Resets the container width to WRAP_CONTENT on each bind, so a recycled holder does not keep
     * an earlier width; requestLayout then applies the changed params, which editing them alone
     * does not do.
     */
    public void setCell(Cell cell) {
        cell_textview.setText(String.valueOf(cell.getData()));
        cell_container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
