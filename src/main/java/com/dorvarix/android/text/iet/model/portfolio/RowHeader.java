/*
 * A row header cell with text data and no numeric sort value.
 */
package com.dorvarix.android.text.iet.model.portfolio;

public class RowHeader extends Cell {
    public RowHeader(String id, String data) {
        super(id, data, null);
    }

}
