// Stand-in for TableView (com.evrencoskun.tableview), not served here: the base of the table's
// comparators (the app's own RowHeaderSortComparator extends it). compareContent orders two
// contents: numbers by value, text by its natural order, other comparables by compareTo, and
// anything else by its text; null comes first.
package com.evrencoskun.tableview.sort;

public abstract class AbstractSortComparator {

    protected SortState mSortState;

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected int compareContent(Object first, Object second) {
        if (first == null || second == null) {
            return first == second ? 0 : (first == null ? -1 : 1);
        }
        if (first instanceof Number && second instanceof Number) {
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        if (first instanceof Comparable && first.getClass().isInstance(second)) {
            return ((Comparable) first).compareTo(second);
        }
        return String.valueOf(first).compareTo(String.valueOf(second));
    }
}
