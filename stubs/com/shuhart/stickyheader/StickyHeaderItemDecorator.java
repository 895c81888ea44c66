// Stand-in for StickyHeader (com.shuhart.stickyheader), not served here. Draws, over the top of
// the list, the header of the section the first visible item belongs to; the next section's
// header pushes it up as it arrives.
package com.shuhart.stickyheader;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a single header holder, created once and reused, over the list. onDrawOver finds the
 * section header of the first child through getHeaderPositionForItem and binds it again only when
 * that position changes or the data observer has reset boundHeaderPosition. It then measures the
 * header to the list width. When a later section's own header child has its top within the
 * header's height, the header is shifted up by that child's top minus the header height.
 */
public class StickyHeaderItemDecorator extends RecyclerView.ItemDecoration {

    private final StickyAdapter<RecyclerView.ViewHolder, ?> adapter;
    private RecyclerView.ViewHolder headerHolder;
    private int boundHeaderPosition = RecyclerView.NO_POSITION;

    @SuppressWarnings("unchecked")
    public StickyHeaderItemDecorator(StickyAdapter<?, ?> adapter) {
        this.adapter = (StickyAdapter<RecyclerView.ViewHolder, ?>) adapter;
        // Any change to the data may change what the header shows, so it is bound again.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                boundHeaderPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                boundHeaderPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                boundHeaderPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                boundHeaderPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                boundHeaderPosition = RecyclerView.NO_POSITION;
            }
        });
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0 || adapter.getItemCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = adapter.getHeaderPositionForItem(firstPosition);
        if (headerPosition < 0 || headerPosition >= adapter.getItemCount()) {
            return;
        }
        if (headerHolder == null) {
            headerHolder = adapter.onCreateHeaderViewHolder(parent);
            boundHeaderPosition = RecyclerView.NO_POSITION;
        }
        View header = headerHolder.itemView;
        if (headerPosition != boundHeaderPosition) {
            adapter.onBindHeaderViewHolder(headerHolder, headerPosition);
            boundHeaderPosition = headerPosition;
        }
        layoutHeader(parent, header);

        // The first child below the header that starts another section pushes the header up.
        float offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || child.getTop() <= 0) {
                continue;
            }
            if (child.getTop() > header.getHeight()) {
                break;
            }
            if (adapter.getHeaderPositionForItem(position) == position && position != headerPosition) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }

        int save = canvas.save();
        canvas.translate(parent.getPaddingLeft(), offset);
        header.draw(canvas);
        canvas.restoreToCount(save);
    }

    private static void layoutHeader(RecyclerView parent, View header) {
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
