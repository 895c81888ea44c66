/*
 * A table cell for the portfolio table view that can be sorted and filtered. It carries an id,
 * display data, an optional numeric value for sorting and a filter keyword that comes from the
 * data when the cell is built. ColumnHeader and RowHeader reuse it with no numeric value.
 */
package com.dorvarix.android.text.iet.model.portfolio;

import com.evrencoskun.tableview.filter.IFilterableModel;
import com.evrencoskun.tableview.sort.ISortableModel;

public class Cell implements ISortableModel, IFilterableModel {
    private String mId;
    private Object mData;
    private Double doubleData;
    private String mFilterKeyword;


    public Cell(String id, Object data, Double dData) {
        mId = id;
        mData = data;
        // The keyword is computed once, here; later setData calls do not change it. Null data
        // gives the keyword "null".
        mFilterKeyword = String.valueOf(data);
        doubleData = dData;
    }

    /**
     * This is used for sorting
     *
     * @return Its ID
     */
    @Override
    public String getId() {
        return mId;
    }

    /**
     * This is used for sorting
     *
     * @return The numeric value if set, otherwise the data
     */
    @Override
    public Object getContent() {
        // When a numeric value is present, sorting compares numbers instead of text. For example,
        // data "1,200" with dData 1200.0 sorts as 1200.0 and lands above a cell whose dData is
        // 950.0.
        if (doubleData != null)
            return doubleData;
        return mData;
    }

    public Object getData() {
        return mData;
    }

    public Double getDoubleData() {
        return doubleData;
    }

    public void setData(String mData) {
        this.mData = mData;
    }


    @Override
    public String getFilterableKeyword() {
        return mFilterKeyword;
    }
}
