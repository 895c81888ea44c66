/*
 * A column header cell with text data and no numeric sort value.
 */
package com.dorvarix.android.text.iet.model.portfolio;

public class ColumnHeader extends Cell {
    public ColumnHeader(String id, String data) {
        super(id, data, null);
    }
}
