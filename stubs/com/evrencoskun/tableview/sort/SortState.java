// Stand-in for TableView (com.evrencoskun.tableview), not served here: the order rows are sorted in.
package com.evrencoskun.tableview.sort;

public enum SortState {
    ASCENDING,
    DESCENDING,
    UNSORTED
}
