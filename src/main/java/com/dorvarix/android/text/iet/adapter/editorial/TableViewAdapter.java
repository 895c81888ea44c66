/*
 * Supplies the holders and cell colouring for a record table built on the TableView library.
 * Column 0 uses a stock cell holder, column 6 a percent cell holder, and every other column a
 * plain cell holder; getCellItemViewType chooses the type and onCreateCellViewHolder maps it to a
 * holder class. Text colours depend on three inputs: recordType, the skin preference read once in
 * the constructor, and, for the "finance" percent column only, the sign of the cell text together
 * with the up/down colour preference. In "all" mode, the row for each record whose status is
 * "false" is drawn in a dimmed colour. Tapping the corner toggles the row-header sort order.
 */
package com.dorvarix.android.text.iet.adapter.editorial;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.sort.SortState;
import com.dorvarix.android.text.iet.model.portfolio.Cell;
import com.dorvarix.android.text.iet.model.portfolio.ColumnHeader;
import com.dorvarix.android.text.iet.model.portfolio.Record;
import com.dorvarix.android.text.iet.model.portfolio.RowHeader;
import com.dorvarix.android.text.iet.model.portfolio.holder.CellViewHolder;
import com.dorvarix.android.text.iet.model.portfolio.holder.ColumnHeaderViewHolder;
import com.dorvarix.android.text.iet.model.portfolio.holder.PercentCellViewHolder;
import com.dorvarix.android.text.iet.model.portfolio.holder.RowHeaderViewHolder;
import com.dorvarix.android.text.iet.model.portfolio.holder.StockCellViewHolder;
import com.dorvarix.android.text.iet.model.portfolio.holder.TableViewModel;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.List;

public class TableViewAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = TableViewAdapter.class.getSimpleName();
    /**
     * View types returned by getCellItemViewType. Any value other than these two falls to the
     * plain cell holder.
     */
    private static final int STOCK_CELL_TYPE = 1;
    private static final int PERCENT_CELL_TYPE = 2;
    /**
     * Read once in the constructor, so a skin change made later is only seen by a newly built
     * adapter. "styleTwo" selects the alternate colour set throughout.
     */
    private String skinChangeText;
    private PreferencesUtils preferencesUtils;
    private TableViewModel mTableViewModel;
    /**
     * Compared case-insensitively against "all" and "finance". Any other value gets the normal
     * colours with no dimming.
     */
    private String recordType;
    /**
     * Indexed by the row position the table passes in. In "all" mode it must have an entry for
     * every row, or get would throw for rows beyond its end.
     */
    private List<Record> recordList;

    /**
     * The view model is only stored here; the row records and record type decide the colours
     * chosen during binding.
     */
    public TableViewAdapter(Context p_jContext, TableViewModel tableViewModel, List<Record> recordList, String recordType) {
        super(p_jContext);
        mTableViewModel = tableViewModel;
        preferencesUtils = PreferencesUtils.getInstance(p_jContext);
        skinChangeText = preferencesUtils.getSkinChange();
        this.recordList = recordList;
        this.recordType = recordType;
    }

    /**
     * This method is expected to returns the certain ViewHolder for the
     * related cell layout which is ICellModel
     *
     * @param viewType : This is the value returned by getCellItemViewType.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        Log.e(LOG_TAG, " onCreateCellViewHolder has been called" + skinChangeText);
        LayoutInflater layoutInflater = LayoutInflater
                .from(parent.getContext());
        AbstractViewHolder jHolder;

        // All three types inflate the same cell layout and differ only in the holder class. The
        // stock and percent holders also receive the context.
        switch (viewType) {
            case STOCK_CELL_TYPE:
                // Get cell xml layout
                View stockLayout = layoutInflater.inflate(R.layout.table_view_cell_layout,
                        parent, false);
                // Create a ViewHolder to set your custom layout elements and
                // start listener
                jHolder = new StockCellViewHolder(stockLayout,mContext);
                break;
            case PERCENT_CELL_TYPE:
                // Get cell xml layout
                View PerLayout = layoutInflater.inflate(R.layout.table_view_cell_layout,
                        parent, false);
                // Create a ViewHolder to set your custom layout elements
                jHolder = new PercentCellViewHolder(PerLayout,mContext);
                break;
            default:
                // Get cell xml layout
                View cellLayout = layoutInflater.inflate(
                        R.layout.table_view_cell_layout, parent, false);
                // Create a ViewHolder to set your custom layout elements
                jHolder = new CellViewHolder(cellLayout);
                break;
        }
        return jHolder;
    }

    /**
     * This method is expected to execute the related holder to bind events using the certain cell data
     *
     * @param p_nXPosition : Column position
     * @param p_nYPosition : Row position
     * @param holder       : the view holder is the layout holder.
     */
    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object cellItem,
                                     int p_nXPosition, int p_nYPosition) {
        // Get the model
        Cell cell = (Cell) cellItem;

        // update the main model
        switch (holder.getItemViewType()) {

            case STOCK_CELL_TYPE:
                // update the main model
                StockCellViewHolder stockViewHolder = (StockCellViewHolder) holder;
                stockViewHolder.setCell(cell);
                // In "all" mode, each row whose record has status "false" (case-insensitive) is
                // drawn in the dimmed colours; every other row uses the normal colours.
                if(recordType.equalsIgnoreCase("all")){
                    // The null and empty checks come before get, so an empty list falls to the
                    // normal colours. A non-empty list shorter than the row count still needs an
                    // entry for this row.
                    if(recordList != null  && !recordList.isEmpty() && recordList.get(p_nYPosition) != null && recordList.get(p_nYPosition).getStatus().equalsIgnoreCase("false")){
                        Log.i("tableTest", " record get = "  + recordList.get(p_nYPosition).getFinanceName() +  recordList.get(p_nYPosition).getStrategyDate() );
                        // Each colour choice has a "styleTwo" variant and a default variant.
                        if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                            stockViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_dark));
                        } else {
                            stockViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_3));
                        }
                    }else {
                        // Only logs the record for rows that are not dimmed; the colour below does
                        // not depend on it.
                        if (recordList != null && !recordList.isEmpty() && recordList.get(p_nYPosition) != null) {
                            Log.i("tableTest", " record get = "  + recordList.get(p_nYPosition).getFinanceName() +  recordList.get(p_nYPosition).getStrategyDate() );
                        }
                        if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                            stockViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_4));
                        } else {
                            stockViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_view_default_text_color));
                        }
                    }
                }else {
                    // Outside "all" mode the stock column never dims and always uses the normal
                    // colours.
                    if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                        stockViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_4));
                    } else {
                        stockViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_view_default_text_color));
                    }
                }
                break;

            // The percent column adds sign-based colouring, but only in "finance" mode.
            case PERCENT_CELL_TYPE:
                // update the main model
                PercentCellViewHolder percentCellViewHolder = (PercentCellViewHolder) holder;
                percentCellViewHolder.setCell(cell);
                // Same dimming rule as the stock column.
                if(recordType.equalsIgnoreCase("all")){
                    if(recordList != null && !recordList.isEmpty() && recordList.get(p_nYPosition) != null && recordList.get(p_nYPosition).getStatus().equalsIgnoreCase("false")){
                        if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                            percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_dark));
                        } else {
                            percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_3));
                        }
                    }else {
                        if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                            percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_4));
                        } else {
                            percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_view_default_text_color));
                        }
                    }
                }else if(recordType.equalsIgnoreCase("finance")){
                    PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(mContext);
                    String upDownColor = preferencesUtils.getUpDownColor();
                    // The sign is taken from the cell's text, and "+" is tested first. With "Up
                    // Red Down Green" a value such as "+1.20%" gets plate_down and a negative one
                    // gets plate_up; any other preference value swaps the two.
                    if(cell.getData().toString().contains("+")){
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                            percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                        } else {
                            percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                        }
                    }else if(cell.getData().toString().contains("-")){
                        // "---" contains minus signs but is treated as having no value, so it gets
                        // the neutral colours instead of a sign colour.
                        if(!cell.getData().toString().equalsIgnoreCase("---")){
                            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                                percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.plate_up));
                            } else {
                                percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.plate_down));
                            }
                        }else{
                            if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                                percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_4));
                            } else {
                                percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_view_default_text_color));
                            }
                        }
                    }else{
                        // Text with neither sign, such as "0.00%", gets the neutral colours.
                        if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                            percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_4));
                        } else {
                            percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_view_default_text_color));
                        }
                    }
                }else {
                    // Record types other than "all" and "finance" always get the neutral colours
                    // in this column.
                    if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                        percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_4));
                    } else {
                        percentCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_view_default_text_color));
                    }
                }
                break;

            // Reached for every column other than 0 and 6, because getCellItemViewType returns 0
            // for them.
            default:
                // update the main model
                CellViewHolder jCellViewHolder = (CellViewHolder) holder;
                jCellViewHolder.setCell(cell);
                // The same dimming rule as the stock column, without the logging.
                if(recordType.equalsIgnoreCase("all")){
                    if(recordList != null && !recordList.isEmpty() && recordList.get(p_nYPosition) != null && recordList.get(p_nYPosition).getStatus().equalsIgnoreCase("false")){
                        if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                            jCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_dark));
                        } else {
                            jCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_3));
                        }
                    }else {
                        if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                            jCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_4));
                        } else {
                            jCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_view_default_text_color));
                        }
                    }
                }else {
                    if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                        jCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_4));
                    } else {
                        jCellViewHolder.cell_textview.setTextColor(mContext.getResources().getColor(R.color.table_view_default_text_color));
                    }
                }
                break;
        }
    }


    /**
     * This method is expected to returns the certain ViewHolder for the
     * related column header cell layout which is ColumnHeaderModel
     */
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Column Header xml Layout
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.table_view_column_header_layout, parent, false);

        // Create a Column Header ViewHolder
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    /**
     * This method is expected to execute the related holder to bind events using the given column headers cell data.
     */
    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel,
                                             int columnPosition) {
        // Get ColumnHeader Model
        ColumnHeader columnHeader = (ColumnHeader) columnHeaderItemModel;

        // Built with the table view in onCreateColumnHeaderViewHolder; binding only hands the
        // model to it.
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.setColumnHeader(columnHeader);
    }


    /**
     * This method is expected to returns the certain ViewHolder for the
     * related row header cell layout which is RowHeaderModel
     */
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Row Header xml Layout
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.table_view_row_header_layout, parent, false);

        // Create a Row Header ViewHolder
        return new RowHeaderViewHolder(layout);
    }

    /**
     * Row headers share the "all"-mode dimming rule with the cells, so a dimmed record is dimmed
     * across its whole row.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel,
                                          int p_nPosition) {
        // Get the model
        RowHeader rowHeader = (RowHeader) rowHeaderItemModel;
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
        // update the main model
        rowHeaderViewHolder.row_header_textview.setText(String.valueOf(rowHeader.getData()));
        // The bold style is applied on top of the holder's current typeface.
        rowHeaderViewHolder.row_header_textview.setTypeface(rowHeaderViewHolder.row_header_textview.getTypeface(), Typeface.BOLD);
        // Outside "all" mode no text colour or background is set here, so the header keeps
        // whatever its holder already shows.
        if(recordType.equalsIgnoreCase("all")){
            if(recordList != null && !recordList.isEmpty() && recordList.get(p_nPosition) != null && recordList.get(p_nPosition).getStatus().equalsIgnoreCase("false")){
                if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                    rowHeaderViewHolder.row_header_textview.setTextColor(mContext.getResources().getColor(R.color.table_dark));
                } else {
                    rowHeaderViewHolder.row_header_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_3));
                }
            }else {
                if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                    rowHeaderViewHolder.row_header_textview.setTextColor(mContext.getResources().getColor(R.color.DM_gray_4));
                } else {
                    rowHeaderViewHolder.row_header_textview.setTextColor(mContext.getResources().getColor(R.color.table_view_default_text_color));
                    // The background colour is set only for a normal row in the default skin. The
                    // dimmed and "styleTwo" branches leave the container background unchanged.
                    rowHeaderViewHolder.row_header_container.setBackgroundColor(mContext.getResources().getColor(R.color.cell_background_color));
                }
            }
        }
    }

    /**
     * The corner view is inflated without a parent and handed back to the table, which places it.
     */
    @Override
    public View onCreateCornerView() {
        // Get Corner xml layout
        View corner = LayoutInflater.from(mContext).inflate(R.layout.table_view_corner_layout, null);
        corner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any state other than ASCENDING, including the unsorted start, sorts ascending.
                // Starting from unsorted, taps therefore go ascending, descending, ascending, and
                // so on.
                if (getTableView().getRowHeaderSortingStatus() != SortState.ASCENDING) {
                    Log.d(LOG_TAG, "Order Ascending");
                    getTableView().sortRowHeader(SortState.ASCENDING);
                } else {
                    Log.d(LOG_TAG, "Order Descending");
                    getTableView().sortRowHeader(SortState.DESCENDING);
                }
            }
        });
        return corner;
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        // One view type, so a single holder type serves all column headers.
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        // One view type, so a single holder type serves all row headers.
        return 0;
    }

    @Override
    public int getCellItemViewType(int column) {
        // 0 matches neither cell constant, so unlisted columns get the plain CellViewHolder.
        int viewType = 0;

        switch (column) {
            case 0:
                // Column 0 is the only column given the stock cell holder.
                viewType = STOCK_CELL_TYPE;
                break;
            case 6:
                // Column 6 is the only column that gets the percent holder and its sign colouring.
                viewType = PERCENT_CELL_TYPE;
                break;
        }

        return viewType;
    }
}
