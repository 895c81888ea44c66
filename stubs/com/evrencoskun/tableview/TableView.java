// Stand-in for TableView (com.evrencoskun.tableview), not served here. Lays the adapter's table out
// with RecyclerViews: on top the corner view and a horizontal list of column headers; below, a
// vertical list of rows, each a row header followed by a horizontal list of its cells. The
// header list and all rows scroll sideways together; the row headers stay on the left. A column
// is as wide as the widest of its header and cells seen so far. Taps go to the ITableViewListener.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.ISortableModel;
import com.evrencoskun.tableview.sort.RowHeaderSortComparator;
import com.evrencoskun.tableview.sort.SortState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TableView extends LinearLayout {

    private final FrameLayout cornerContainer;
    private final RecyclerView columnHeaderList;
    private final RecyclerView rowList;
    private final RecyclerView.RecycledViewPool cellPool = new RecyclerView.RecycledViewPool();
    private final Set<RecyclerView> sideways = new HashSet<>();
    private final List<Integer> columnWidths = new ArrayList<>();
    private final int minColumnWidth;

    private AbstractTableAdapter<?, ?, ?> adapter;
    private ITableViewListener listener;
    private int rowHeaderWidth;
    private int scrollX;
    private boolean syncing;
    private boolean refreshPosted;
    private SortState rowHeaderSortState = SortState.UNSORTED;

    public TableView(Context context) {
        this(context, null);
    }

    /**
     * No layout attributes are read in this stub, so separators, selection colours and the row
     * header width from XML have no effect, unlike the library, which reads them in its
     * constructor.
     */
    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        minColumnWidth = dp(24);
        rowHeaderWidth = dp(100);

        LinearLayout headerBar = new LinearLayout(context);
        headerBar.setOrientation(HORIZONTAL);
        cornerContainer = new FrameLayout(context);
        headerBar.addView(cornerContainer, new LayoutParams(rowHeaderWidth, LayoutParams.MATCH_PARENT));
        columnHeaderList = new RecyclerView(context);
        columnHeaderList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        columnHeaderList.setAdapter(new ColumnHeaderAdapter());
        trackSideways(columnHeaderList);
        headerBar.addView(columnHeaderList, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(headerBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        rowList = new RecyclerView(context);
        rowList.setLayoutManager(new LinearLayoutManager(context));
        rowList.setAdapter(new RowAdapter());
        // A row brought back from the list's cache is not bound again, so it is lined up here.
        rowList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                RecyclerView.ViewHolder holder = rowList.getChildViewHolder(view);
                if (holder instanceof RowHolder) {
                    alignSideways(((RowHolder) holder).cellList);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        addView(rowList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
        cornerContainer.removeAllViews();
        View corner = adapter.onCreateCornerView();
        if (corner != null) {
            cornerContainer.addView(corner, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        onItemsChanged();
    }

    public void setRowHeaderWidth(int width) {
        rowHeaderWidth = width;
        cornerContainer.getLayoutParams().width = width;
        cornerContainer.requestLayout();
        refresh();
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.listener = listener;
    }

    public void scrollToColumnPosition(int column) {
        int count = adapter == null ? 0 : adapter.getColumnHeaderItems().size();
        int target = Math.max(0, Math.min(column, count - 1));
        scrollX = 0;
        for (int i = 0; i < target; i++) {
            scrollX += columnWidth(i);
        }
        for (RecyclerView list : sideways) {
            alignSideways(list);
        }
    }

    public SortState getRowHeaderSortingStatus() {
        return rowHeaderSortState;
    }

    /** Orders the rows, each row header with its cells, by the row headers' content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sortRowHeader(SortState sortState) {
        if (adapter == null) {
            return;
        }
        final List rowHeaders = adapter.getRowHeaderItems();
        final List<List> cells = (List) adapter.getCellItems();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < rowHeaders.size(); i++) {
            if (!(rowHeaders.get(i) instanceof ISortableModel)) {
                return;
            }
            order.add(i);
        }
        final RowHeaderSortComparator comparator = new RowHeaderSortComparator(sortState);
        Collections.sort(order, (a, b) -> comparator.compare(
                (ISortableModel) rowHeaders.get(a), (ISortableModel) rowHeaders.get(b)));
        List sortedHeaders = new ArrayList();
        List<List> sortedCells = new ArrayList<>();
        for (int index : order) {
            sortedHeaders.add(rowHeaders.get(index));
            sortedCells.add(index < cells.size() ? cells.get(index) : new ArrayList());
        }
        rowHeaders.clear();
        rowHeaders.addAll(sortedHeaders);
        cells.clear();
        cells.addAll(sortedCells);
        rowHeaderSortState = sortState;
        refresh();
    }

    /** Called by the adapter when its items are replaced. */
    public void onItemsChanged() {
        columnWidths.clear();
        rowHeaderSortState = SortState.UNSORTED;
        scrollX = 0;
        refresh();
    }

    private void refresh() {
        columnHeaderList.getAdapter().notifyDataSetChanged();
        rowList.getAdapter().notifyDataSetChanged();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int columnWidth(int column) {
        return column < columnWidths.size() ? columnWidths.get(column) : minColumnWidth;
    }

    /** Sets a bound header or cell to its column's width, widening the column when it needs more. */
    private void fitToColumn(View view, int column) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        while (columnWidths.size() <= column) {
            columnWidths.add(minColumnWidth);
        }
        if (view.getMeasuredWidth() > columnWidths.get(column)) {
            columnWidths.set(column, view.getMeasuredWidth());
            postRefresh();
        }
        lp.width = columnWidths.get(column);
        view.setLayoutParams(lp);
    }

    /** A column grew: the views already bound are fitted again once the current pass is over. */
    private void postRefresh() {
        if (refreshPosted) {
            return;
        }
        refreshPosted = true;
        post(() -> {
            refreshPosted = false;
            refresh();
            for (RecyclerView list : sideways) {
                alignSideways(list);
            }
        });
    }

    /** Scrolls a sideways list to the shared horizontal position. */
    private void alignSideways(RecyclerView list) {
        int column = 0;
        int start = 0;
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        while (column < count - 1 && start + columnWidth(column) <= scrollX) {
            start += columnWidth(column);
            column++;
        }
        syncing = true;
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(column, start - scrollX);
        syncing = false;
    }

    private void trackSideways(final RecyclerView list) {
        sideways.add(list);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (syncing || dx == 0) {
                    return;
                }
                scrollX += dx;
                syncing = true;
                for (RecyclerView other : sideways) {
                    if (other != recyclerView && other.isAttachedToWindow()) {
                        other.scrollBy(dx, 0);
                    }
                }
                syncing = false;
            }
        });
        list.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    for (RecyclerView other : sideways) {
                        if (other != recyclerView) {
                            other.stopScroll();
                        }
                    }
                }
                return false;
            }
        });
    }

    private final class ColumnHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getColumnHeaderItems().size();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getColumnHeaderItemViewType(position);
        }

        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateColumnHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final AbstractViewHolder holder, final int position) {
            adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItems().get(position), position);
            fitToColumn(holder.itemView, position);
            // A tap only reaches the listener in this stub; the library also marks the clicked
            // column as selected and shades it with its selection colours.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColumnHeaderClicked(holder, holder.getBindingAdapterPosition());
                }
            });
        }
    }

    private final class CellAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        int row;

        @Override
        public int getItemCount() {
            if (adapter == null || row >= adapter.getCellItems().size()) {
                return 0;
            }
            return adapter.getCellItems().get(row).size();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getCellItemViewType(position);
        }

        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateCellViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final AbstractViewHolder holder, final int position) {
            final int boundRow = row;
            adapter.onBindCellViewHolder(holder, adapter.getCellItems().get(boundRow).get(position), position, boundRow);
            fitToColumn(holder.itemView, position);
            // As with headers, a cell tap here only calls the listener, while the library also
            // selects and highlights the tapped cell.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCellClicked(holder, holder.getBindingAdapterPosition(), boundRow);
                }
            });
        }
    }

    private final class RowHolder extends RecyclerView.ViewHolder {
        final FrameLayout rowHeaderContainer;
        final RecyclerView cellList;
        final CellAdapter cellAdapter = new CellAdapter();
        AbstractViewHolder rowHeader;
        int rowHeaderType;

        RowHolder(LinearLayout itemView, FrameLayout rowHeaderContainer, RecyclerView cellList) {
            super(itemView);
            this.rowHeaderContainer = rowHeaderContainer;
            this.cellList = cellList;
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getRowHeaderItems().size();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout rowHeaderContainer = new FrameLayout(context);
            row.addView(rowHeaderContainer, new LayoutParams(rowHeaderWidth, LayoutParams.MATCH_PARENT));
            RecyclerView cellList = new RecyclerView(context);
            cellList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            cellList.setRecycledViewPool(cellPool);
            cellList.setNestedScrollingEnabled(false);
            row.addView(cellList, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            RowHolder holder = new RowHolder(row, rowHeaderContainer, cellList);
            cellList.setAdapter(holder.cellAdapter);
            trackSideways(cellList);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RowHolder holder, int position) {
            holder.rowHeaderContainer.getLayoutParams().width = rowHeaderWidth;
            int type = adapter.getRowHeaderItemViewType(position);
            if (holder.rowHeader == null || holder.rowHeaderType != type) {
                holder.rowHeaderContainer.removeAllViews();
                holder.rowHeader = adapter.onCreateRowHeaderViewHolder(holder.rowHeaderContainer, type);
                holder.rowHeaderType = type;
                holder.rowHeaderContainer.addView(holder.rowHeader.itemView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            adapter.onBindRowHeaderViewHolder(holder.rowHeader, adapter.getRowHeaderItems().get(position), position);
            // A row header tap only calls the listener in this stub; the library also selects that
            // row and shades it.
            holder.rowHeader.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRowHeaderClicked(holder.rowHeader, holder.getBindingAdapterPosition());
                }
            });
            holder.cellAdapter.row = position;
            holder.cellAdapter.notifyDataSetChanged();
            alignSideways(holder.cellList);
        }
    }
}
