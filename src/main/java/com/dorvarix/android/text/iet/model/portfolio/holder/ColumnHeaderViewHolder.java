/*
 * Binds a column title of the portfolio table, with its sort button hidden when the holder is
 * built and its width following the title text.
 */
package com.dorvarix.android.text.iet.model.portfolio.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvarix.android.text.iet.model.portfolio.ColumnHeader;
import com.dorvarix.news.R;

/**
 * A column title of the table. The table sorts by its row headers only (the corner view), so the
 * column's sort button stays hidden.
 */
public class ColumnHeaderViewHolder extends AbstractViewHolder {
    public final TextView column_header_textview;
    private final LinearLayout column_header_container;
    private final ImageButton column_header_sortButton;

    public ColumnHeaderViewHolder(View itemView, TableView tableView) {
        super(itemView);
        column_header_textview = itemView.findViewById(R.id.column_header_textView);
        column_header_container = itemView.findViewById(R.id.column_header_container);
        column_header_sortButton = itemView.findViewById(R.id.column_header_sortButton);
        // Hidden once here; since binding never shows it again, recycled headers stay without it.
        column_header_sortButton.setVisibility(View.GONE);
    }

    /**
     * Writes the title through String.valueOf, then resets the container to WRAP_CONTENT and
     * requests layout so the header resizes to the new text.
     */
    public void setColumnHeader(ColumnHeader columnHeader) {
        column_header_textview.setText(String.valueOf(columnHeader.getData()));
        column_header_container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        column_header_textview.requestLayout();
    }
}
