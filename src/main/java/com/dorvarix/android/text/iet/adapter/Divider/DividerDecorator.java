/*
 * Divider decoration that draws with the given drawable but reserves divider space only for
 * adapter positions found in the supplied list, giving every other item an empty offset rect; the
 * list is stored by reference, so later edits to it apply the next time offsets are computed.
 */
package com.dorvarix.android.text.iet.adapter.Divider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DividerDecorator extends DividerItemDecoration {
    private List<Integer> mDrawPosition;

    public DividerDecorator(Context context, int orientation, Drawable divider, List<Integer> drawPosition) {
        super(context, orientation);
        mDrawPosition = drawPosition;
        setDrawable(divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView.NO_POSITION (-1) comes back for a view with no adapter position, and such a
        // view only gets a divider if the list contains -1.
        int position = parent.getChildAdapterPosition(view);
        // only the listed positions get a divider
        if (mDrawPosition.contains(position)) {
            super.getItemOffsets(outRect, view, parent, state);
        } else {
            outRect.setEmpty(); // item has no offsets whatsoever
        }
    }
}
