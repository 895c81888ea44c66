// Stand-in for TableView (com.evrencoskun.tableview), not served here. Holds the table's column
// headers, row headers and rows of cells, and builds and binds their views for the TableView it
// is set on.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {

    protected Context mContext;
    private TableView tableView;
    private final List<CH> columnHeaders = new ArrayList<>();
    private final List<RH> rowHeaders = new ArrayList<>();
    private final List<List<C>> cells = new ArrayList<>();

    public AbstractTableAdapter(Context context) {
        mContext = context;
    }

    public TableView getTableView() {
        return tableView;
    }

    /** Called by TableView.setAdapter. */
    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        // This stub empties its own three lists and copies the given items into them, each row as
        // a new list, treating null as empty; TableView's own adapter keeps the lists it is
        // handed.
        columnHeaders.clear();
        rowHeaders.clear();
        cells.clear();
        if (columnHeaderItems != null) {
            columnHeaders.addAll(columnHeaderItems);
        }
        if (rowHeaderItems != null) {
            rowHeaders.addAll(rowHeaderItems);
        }
        if (cellItems != null) {
            for (List<C> row : cellItems) {
                cells.add(row == null ? new ArrayList<C>() : new ArrayList<>(row));
            }
        }
        if (tableView != null) {
            tableView.onItemsChanged();
        }
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaders;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaders;
    }

    public List<List<C>> getCellItems() {
        return cells;
    }

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView();

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    public abstract int getCellItemViewType(int column);
}
