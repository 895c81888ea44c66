/*
 * Shows the highlighted chart entry's y value in the marker layout's tvContent, with digit
 * grouping and exactly two decimals.
 */
package com.dorvarix.android.text.iet.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.dorvarix.news.R;

import java.text.DecimalFormat;

/**
 * The marker of the editorial line charts: the selected point's value, two decimals.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    /**
     * In an English locale, 1234567.891 becomes "1,234,567.89" and 0.5 becomes "0.50".
     */
    private final DecimalFormat format = new DecimalFormat("###,###,##0.00");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain a TextView with id tvContent.
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format.format(e.getY()));
        // The text is set before super so that the marker is measured with the new value.
        super.refreshContent(e, highlight);
    }
}
