/*
 * Caches a table row header's text view and container, looked up once when the row view is
 * created.
 */
package com.dorvarix.android.text.iet.model.portfolio.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvarix.news.R;

public class RowHeaderViewHolder extends AbstractViewHolder {
    public final TextView row_header_textview;
    public final LinearLayout row_header_container;


    public RowHeaderViewHolder(View itemView) {
        super(itemView);
        // Each cast assumes the inflated layout holds a TextView and a LinearLayout under these
        // ids; findViewById returns null if an id is absent.
        row_header_textview = (TextView) itemView.findViewById(R.id.row_header_textview);
        row_header_container = (LinearLayout) itemView.findViewById(R.id.row_header_container);

    }
}
