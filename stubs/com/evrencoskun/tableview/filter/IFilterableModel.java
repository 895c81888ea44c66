// Stand-in for TableView (com.evrencoskun.tableview), not served here: an item that offers a
// keyword to filter the table by.
package com.evrencoskun.tableview.filter;

public interface IFilterableModel {

    String getFilterableKeyword();
}
