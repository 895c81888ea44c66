// Stand-in for StickyHeader (com.shuhart.stickyheader), not served here: an adapter that also
// says, for each item, which position holds its section header, and builds and binds the header
// view that StickyHeaderItemDecorator pins to the top of the list.
package com.shuhart.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyAdapter<SVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /** The adapter position of the header of the section that itemPosition belongs to. */
    public abstract int getHeaderPositionForItem(int itemPosition);

    public abstract void onBindHeaderViewHolder(SVH holder, int headerPosition);

    public abstract SVH onCreateHeaderViewHolder(ViewGroup parent);
}
