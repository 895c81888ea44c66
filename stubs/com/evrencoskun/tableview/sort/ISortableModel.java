// Stand-in for TableView (com.evrencoskun.tableview), not served here: an item the table can sort
// by its content.
package com.evrencoskun.tableview.sort;

public interface ISortableModel {

    String getId();

    Object getContent();
}
