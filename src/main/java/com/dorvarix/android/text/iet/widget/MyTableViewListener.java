package com.dorvarix.android.text.iet.widget;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.RowHeaderSortComparator;
import com.evrencoskun.tableview.sort.SortState;
import com.dorvarix.android.text.iet.model.portfolio.Finances;
import com.dorvarix.android.text.iet.model.portfolio.Record;
import com.dorvarix.android.text.iet.model.portfolio.RowHeader;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Taps on the editorial record or holdings table: a cell or row header opens the quote page of
 * that row's stock, as the editorial lists do. Rows are read from the list the table was filled
 * from ("record" rows from the records, any other type from the holdings), in the order the
 * table shows them after a sort by row header.
 */
public class MyTableViewListener implements ITableViewListener {

    private final Context context;
    private final List<Record> recordList;
    private final List<Finances> financesList;
    private final String tableType;
    private final TableView tableView;

    public MyTableViewListener(Context context, List<Record> recordList, List<Finances> financesList, String tableType, TableView tableView) {
        this.context = context;
        this.recordList = recordList;
        this.financesList = financesList;
        this.tableType = tableType;
        this.tableView = tableView;
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
        openStock(row);
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column) {
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {
        openStock(row);
    }

    private void openStock(int shownRow) {
        String stockId = null;
        int row = listIndex(shownRow);
        if ("record".equalsIgnoreCase(tableType)) {
            if (recordList != null && row >= 0 && row < recordList.size()) {
                stockId = recordList.get(row).getFinanceId();
            }
        } else if (financesList != null && row >= 0 && row < financesList.size()) {
            stockId = financesList.get(row).getId();
        }
        if (stockId == null || stockId.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, StockActivity.class);
        intent.putExtra("stockId", stockId);
        intent.putExtra("menuHeader", false);
        context.startActivity(intent);
    }

    /**
     * The table orders its rows by their headers (the stock names) the way RowHeaderSortComparator
     * does; each row header keeps its list index as id.
     */
    private int listIndex(int shownRow) {
        SortState sortState = tableView.getRowHeaderSortingStatus();
        if (sortState == null || sortState == SortState.UNSORTED) {
            return shownRow;
        }
        boolean records = "record".equalsIgnoreCase(tableType);
        int size = records ? (recordList == null ? 0 : recordList.size()) : (financesList == null ? 0 : financesList.size());
        List<RowHeader> headers = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String name = records ? recordList.get(i).getFinanceName() : financesList.get(i).getName();
            headers.add(new RowHeader(String.valueOf(i), name != null ? name : "--"));
        }
        Collections.sort(headers, new RowHeaderSortComparator(sortState));
        return shownRow >= 0 && shownRow < headers.size() ? Integer.parseInt(headers.get(shownRow).getId()) : -1;
    }
}
