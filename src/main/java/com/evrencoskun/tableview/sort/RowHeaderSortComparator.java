/*
 * Orders row header models by their content for the current SortState, passing both contents to
 * the inherited compareContent and choosing the argument order from the state.
 */
package com.evrencoskun.tableview.sort;

import java.util.Comparator;

public class RowHeaderSortComparator extends AbstractSortComparator implements Comparator<ISortableModel> {
    private static final String LOG_TAG = RowHeaderSortComparator.class.getSimpleName();

    public RowHeaderSortComparator(SortState sortState) {
        this.mSortState = sortState;
    }

    @Override
    public int compare(ISortableModel firstObject, ISortableModel secondObject) {
        // Descending swaps the two contents to reverse the order, and any other state falls back
        // to ascending order.
        if (mSortState == SortState.ASCENDING) {
            return compareContent(firstObject.getContent(), secondObject.getContent());

        } else if (mSortState == SortState.DESCENDING) {
            return compareContent(secondObject.getContent(), firstObject.getContent());
        } else {
            return compareContent(firstObject.getContent(), secondObject.getContent());
        }
    } 
}
