package com.dorvarix.android.text.iet.widget.listener;

import android.os.Parcelable;
import android.view.View;

/**
 * Clicks of the search result lists and the search dialog: a keyword for an advanced search, or
 * a row's query. Parcelable, because the search dialog keeps its listener in its arguments.
 */
public interface RecyclerViewClickListener extends Parcelable {
    void advanceSearchClicked(View v, String keyword);

    void searchClicked(View v, int position, String query);
}
