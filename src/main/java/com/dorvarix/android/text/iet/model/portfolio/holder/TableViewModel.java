/*
 * Turns lists of portfolio records or holdings into the row headers, column headers and cell grid
 * of a table. The three-argument constructor stores the source lists and a type string and builds
 * the number formats. Each public getter then rebuilds its list from scratch on every call. A
 * non-null recordList always takes precedence over financesList. For records, the type picks one
 * of three column layouts. Every cell carries a formatted display value and a Double sort key,
 * produced by paired methods that switch on the column index.
 */
package com.dorvarix.android.text.iet.model.portfolio.holder;

import com.dorvarix.android.text.iet.model.portfolio.Cell;
import com.dorvarix.android.text.iet.model.portfolio.ColumnHeader;
import com.dorvarix.android.text.iet.model.portfolio.Finances;
import com.dorvarix.android.text.iet.model.portfolio.Record;
import com.dorvarix.android.text.iet.model.portfolio.RowHeader;
import com.dorvarix.android.text.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TableViewModel {

    public static final int Stock_COLUMN_INDEX = 0;
    /**
     * Matches the position of the return column in financesTitle and case 6 of both finance cell
     * methods, so reordering financesTitle must keep this index in step.
     */
    public static final int PERCENT_RETURN_INDEX = 6;
    /**
     * The length of each title array sets both the header count and the inner loop bound when
     * cells are built. Every index therefore needs a matching case in the layout's two cell
     * methods, or the cell falls through to the empty-string and 0.0 defaults.
     */
    private static final String[] recordTitle = {"編號", "日期", "買入/買出", "策略/成交價", "股數", "總值", "止賺價", "止蝕價"};
    private static final String[] tradeTitle = {"編號", "日期", "買入/買出", "成交價", "股數", "總值"};
    private static final String[] allTitle = {"編號", "日期", "建議買入價", "目標價", "止賺價", "止蝕價"};
    private static final String[] financesTitle = {"編號", "日期", "平均買入價", "按盤價", "股數", "現值", "回報率"};
    private static final int COLUMN_SIZE = 7;
    private static final int ROW_SIZE = 50;
    private List<Record> recordList;
    private List<Finances> financesList;
    /**
     * Compared with equalsIgnoreCase only when recordList is non-null, so it must be non-null in
     * that case. "record" and "trade" pick those layouts, and any other value selects allTitle.
     */
    private String type;

    private DecimalFormat decimalFormat;
    private DecimalFormat normalFormat;
    private DecimalFormat percentFormat;
    private DecimalFormat dotFormat;
    private DecimalFormat threeFormat;
    private DecimalFormat bigPercentFormat;

    /**
     * Leaves both lists and every format null. The formats are created only by the three-argument
     * constructor, so building cells needs that constructor.
     */
    public TableViewModel() {
    }

    public TableViewModel(List<Record> recordList, List<Finances> financesList, String type) {
        this.recordList = recordList;
        this.financesList = financesList;
        this.type = type;
        initDecimalFormat();
    }

    /**
     * Examples: decimalFormat turns 1234.6 into "1,235" and normalFormat turns 12.3 into "12.300".
     * dotFormat turns 1234.5 into "1,234.50", and bigPercentFormat turns 5.5 into "+5.50" and
     * -0.25 into "-0.25".
     */
    private void initDecimalFormat() {
        decimalFormat = new DecimalFormat("#,###");
        normalFormat = new DecimalFormat("#,##0.000");
        percentFormat = new DecimalFormat("+#,##0.000;-#,##0.000");
        dotFormat = new DecimalFormat("#,##0.00");
        threeFormat = new DecimalFormat("#,##0.000");
        bigPercentFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
    }

    /**
     * The header id is the row index as a string. The label is the record's finance name or the
     * holding's name, with "--" when that name is null. When recordList is null the else branch
     * reads financesList, so financesList must then be non-null.
     */
    private List<RowHeader> getSimpleRowHeaderList() {
        List<RowHeader> list = new ArrayList<>();
        if (recordList != null) {
            for (int i = 0; i < recordList.size(); i++) {
                list.add(new RowHeader(String.valueOf(i), recordList.get(i).getFinanceName() != null ? recordList.get(i).getFinanceName() : "--"));
            }
        } else {
            for (int i = 0; i < financesList.size(); i++) {
                list.add(new RowHeader(String.valueOf(i), financesList.get(i).getName() != null ? financesList.get(i).getName() : "--"));
            }
        }

        return list;
    }

    /**
     * Yields an empty list when both source lists are null. The header ids are "0", "1", … in
     * title order.
     */
    private List<ColumnHeader> getSimpleColumnHeaderList() {
        List<ColumnHeader> list = new ArrayList<>();
        if (recordList != null) {
            // Case-insensitive, so "Record" or "TRADE" also select their layouts.
            if (type.equalsIgnoreCase("record"))
                for (int i = 0; i < recordTitle.length; i++)
                    list.add(new ColumnHeader(String.valueOf(i), recordTitle[i]));
            else if (type.equalsIgnoreCase("trade"))
                for (int i = 0; i < tradeTitle.length; i++)
                    list.add(new ColumnHeader(String.valueOf(i), tradeTitle[i]));
            else {
                for (int i = 0; i < allTitle.length; i++)
                    list.add(new ColumnHeader(String.valueOf(i), allTitle[i]));
            }
        } else if (financesList != null)
            for (int i = 0; i < financesTitle.length; i++)
                list.add(new ColumnHeader(String.valueOf(i), financesTitle[i]));

        return list;
    }

    /**
     * Builds one inner list per source row, with one Cell per title in that layout. The cell id is
     * "column-row", so column 3 of row 2 gets "3-2".
     */
    private List<List<Cell>> getCellListForSortingTest() {
        List<List<Cell>> list = new ArrayList<>();
        if (recordList != null) {
            for (int i = 0; i < recordList.size(); i++) {
                List<Cell> cellList = new ArrayList<>();
                // The layout is chosen again for each row. All rows share one type, so every row
                // gets the same number of cells as the column headers.
                if (type.equalsIgnoreCase("record"))
                    for (int j = 0; j < recordTitle.length; j++)
                        cellList.add(new Cell(j + "-" + i, getRecordCellValue(i, j), getRecordCellDoubleValue(i, j)));
                else if (type.equalsIgnoreCase("trade"))
                    for (int j = 0; j < tradeTitle.length; j++)
                        cellList.add(new Cell(j + "-" + i, getTradeCellValue(i, j), getTradeCellDoubleValue(i, j)));
                else
                    for (int j = 0; j < allTitle.length; j++)
                        cellList.add(new Cell(j + "-" + i, getAllCellValue(i, j), getAllCellDoubleValue(i, j)));

                // Rows are appended in source-list order, the same order getSimpleRowHeaderList
                // uses, so row header i lines up with cell row i.
                list.add(cellList);
            }
        } else if (financesList != null) {
            for (int i = 0; i < financesList.size(); i++) {
                List<Cell> cellList = new ArrayList<>();
                for (int j = 0; j < financesTitle.length; j++)
                    cellList.add(new Cell(j + "-" + i, getFinanceCellValue(i, j), getFinanceCellDoubleValue(i, j)));
                list.add(cellList);
            }
        }
        return list;
    }

    /**
     * Delegates directly. The grid is rebuilt from the current lists on every call.
     */
    public List<List<Cell>> getCellList() {
        return getCellListForSortingTest();
    }

    public List<RowHeader> getRowHeaderList() {
        return getSimpleRowHeaderList();
    }

    public List<ColumnHeader> getColumnHeaderList() {
        return getSimpleColumnHeaderList();
    }

    /**
     * Gives the numeric sort key for a record-layout cell. Date and buy/sell columns return null.
     * A missing numeric field returns 0, while the display shows "---", so missing values sort
     * alongside real zeros.
     */
    private Double getRecordCellDoubleValue(int listPos, int pos) {

        switch (pos) {
            case 0:
                return Double.valueOf(recordList.get(listPos).getFinanceId());
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                if (recordList.get(listPos).getDetailType().equalsIgnoreCase("T"))
                    return recordList.get(listPos).getPrice() != null ? Double.valueOf(recordList.get(listPos).getPrice()) : 0;
                else
                    return recordList.get(listPos).getSuggestPrice() != null ? Double.valueOf(recordList.get(listPos).getSuggestPrice()) : 0;
            case 4:
                return recordList.get(listPos).getUnit() != null ? Double.valueOf(recordList.get(listPos).getUnit()) : 0;
            case 5:
                return recordList.get(listPos).getMarketValue() != null ? Double.valueOf(recordList.get(listPos).getMarketValue()) : 0;
            case 6:
                return recordList.get(listPos).getStopProfit() != null ? Double.valueOf(recordList.get(listPos).getStopProfit()) : 0;
            case 7:
                return recordList.get(listPos).getCutLoss() != null ? Double.valueOf(recordList.get(listPos).getCutLoss()) : 0;
        }

        // Reached only for an index outside 0–7. The cell-building loop never produces such an
        // index.
        return 0.0;
    }

    /**
     * Sort keys for the trade layout. Column 3 is always the executed price, with no detailType
     * check.
     */
    private Double getTradeCellDoubleValue(int listPos, int pos) {
        switch (pos) {
            case 0:
                return Double.valueOf(recordList.get(listPos).getFinanceId());
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return recordList.get(listPos).getPrice() != null ? Double.valueOf(recordList.get(listPos).getPrice()) : 0;
            case 4:
                return recordList.get(listPos).getUnit() != null ? Double.valueOf(recordList.get(listPos).getUnit()) : 0;
            case 5:
                return recordList.get(listPos).getMarketValue() != null ? Double.valueOf(recordList.get(listPos).getMarketValue()) : 0;
        }
        return 0.0;
    }

    /**
     * Sort keys for the suggestion layout, which has no buy/sell column. Column 2 is therefore
     * already the suggested price.
     */
    private Double getAllCellDoubleValue(int listPos, int pos) {
        switch (pos) {
            case 0:
                return Double.valueOf(recordList.get(listPos).getFinanceId());
            case 1:
                return null;
            case 2:
                return recordList.get(listPos).getSuggestPrice() != null ? Double.valueOf(recordList.get(listPos).getSuggestPrice()) : 0;
            case 3:
                return recordList.get(listPos).getTargetPrice() != null ? Double.valueOf(recordList.get(listPos).getTargetPrice()) : 0;
            case 4:
                return recordList.get(listPos).getStopProfit() != null ? Double.valueOf(recordList.get(listPos).getStopProfit()) : 0;
            case 5:
                return recordList.get(listPos).getCutLoss() != null ? Double.valueOf(recordList.get(listPos).getCutLoss()) : 0;
        }
        return 0.0;
    }

    /**
     * Sort keys for holdings. The structure matches the record versions but reads the holding's
     * id, nominal price and percent return.
     */
    private Double getFinanceCellDoubleValue(int listPos, int pos) {
        switch (pos) {
            case 0:
                return Double.valueOf(financesList.get(listPos).getId());
            case 1:
                return null;
            case 2:
                return financesList.get(listPos).getAverageBuyPrice() != null ? Double.valueOf(financesList.get(listPos).getAverageBuyPrice()) : 0;
            case 3:
                return financesList.get(listPos).getNominal() != null ? Double.valueOf(financesList.get(listPos).getNominal()) : 0;
            case 4:
                return financesList.get(listPos).getUnit() != null ? Double.valueOf(financesList.get(listPos).getUnit()) : 0;
            case 5:
                return financesList.get(listPos).getMarketValue() != null ? Double.valueOf(financesList.get(listPos).getMarketValue()) : 0;
            case 6:
                return financesList.get(listPos).getPercentReturn() != null ? Double.valueOf(financesList.get(listPos).getPercentReturn()) : 0;
        }

        return 0.0;
    }

    /**
     * Builds the display value for a record-layout cell. The id is an Integer, the date goes
     * through StringUtils.getEditorialDate, and prices use three decimals. The unit count has no
     * decimals, the market value has two, and a missing numeric field shows "---".
     */
    private Object getRecordCellValue(int listPos, int pos) {
        switch (pos) {
            case 0:
                return Integer.valueOf(recordList.get(listPos).getFinanceId());
            case 1:
                return StringUtils.getEditorialDate(recordList.get(listPos).getStrategyDate());
            case 2:
                // Only "BUY", ignoring case, maps to the buy label. Any other transaction type
                // shows the sell label.
                return recordList.get(listPos).getTransactionType().equalsIgnoreCase("BUY") ? "買入" : "賣出";
            case 3:
                if (recordList.get(listPos).getDetailType().equalsIgnoreCase("T"))
                    return recordList.get(listPos).getPrice() != null ? normalFormat.format(Float.valueOf(recordList.get(listPos).getPrice())) : "---";
                else
                    return recordList.get(listPos).getSuggestPrice() != null ? normalFormat.format(Float.valueOf(recordList.get(listPos).getSuggestPrice())) : "---";
            case 4:
                // decimalFormat has no fraction digits, so a fractional unit count is rounded for
                // display, while the sort key keeps the full value.
                return recordList.get(listPos).getUnit() != null ? decimalFormat.format(Float.valueOf(recordList.get(listPos).getUnit())) : "---";
            case 5:
                return recordList.get(listPos).getMarketValue() != null ? dotFormat.format(Float.valueOf(recordList.get(listPos).getMarketValue())) : "---";
            case 6:
                return recordList.get(listPos).getStopProfit() != null ? normalFormat.format(Float.valueOf(recordList.get(listPos).getStopProfit())) : "---";
            case 7:
                return recordList.get(listPos).getCutLoss() != null ? normalFormat.format(Float.valueOf(recordList.get(listPos).getCutLoss())) : "---";
        }

        return "";
    }

    /**
     * Display values for the trade layout, mirroring getTradeCellDoubleValue column by column.
     */
    private Object getTradeCellValue(int listPos, int pos) {
        switch (pos) {
            case 0:
                return Integer.valueOf(recordList.get(listPos).getFinanceId());
            case 1:
                return StringUtils.getEditorialDate(recordList.get(listPos).getStrategyDate());
            case 2:
                return recordList.get(listPos).getTransactionType().equalsIgnoreCase("BUY") ? "買入" : "賣出";
            case 3:
                return recordList.get(listPos).getPrice() != null ? normalFormat.format(Float.valueOf(recordList.get(listPos).getPrice())) : "---";
            case 4:
                return recordList.get(listPos).getUnit() != null ? decimalFormat.format(Float.valueOf(recordList.get(listPos).getUnit())) : "---";
            case 5:
                return recordList.get(listPos).getMarketValue() != null ? dotFormat.format(Float.valueOf(recordList.get(listPos).getMarketValue())) : "---";
        }

        return "";
    }

    /**
     * Display values for the suggestion layout. Column 1 is the strategy date, like the record
     * layouts, while the finance layout uses the last trade date.
     */
    private Object getAllCellValue(int listPos, int pos) {
        switch (pos) {
            case 0:
                return Integer.valueOf(recordList.get(listPos).getFinanceId());
            case 1:
                return StringUtils.getEditorialDate(recordList.get(listPos).getStrategyDate());
            case 2:
                return recordList.get(listPos).getSuggestPrice() != null ? normalFormat.format(Float.valueOf(recordList.get(listPos).getSuggestPrice())) : "---";
            case 3:
                return recordList.get(listPos).getTargetPrice() != null ? normalFormat.format(Float.valueOf(recordList.get(listPos).getTargetPrice())) : "---";
            case 4:
                return recordList.get(listPos).getStopProfit() != null ? normalFormat.format(Float.valueOf(recordList.get(listPos).getStopProfit())) : "---";
            case 5:
                return recordList.get(listPos).getCutLoss() != null ? normalFormat.format(Float.valueOf(recordList.get(listPos).getCutLoss())) : "---";
        }

        return "";
    }

    /**
     * Display values for holdings. Column 1 uses the last trade date rather than a strategy date.
     */
    private Object getFinanceCellValue(int listPos, int pos) {
        switch (pos) {
            case 0:
                return Integer.valueOf(financesList.get(listPos).getId());
            case 1:
                return StringUtils.getEditorialDate(financesList.get(listPos).getLastTradeDate());
            case 2:
                return financesList.get(listPos).getAverageBuyPrice() != null ? normalFormat.format(Float.valueOf(financesList.get(listPos).getAverageBuyPrice())) : "---";
            case 3:
                return financesList.get(listPos).getNominal() != null ? normalFormat.format(Float.valueOf(financesList.get(listPos).getNominal())) : "---";
            case 4:
                return financesList.get(listPos).getUnit() != null ? decimalFormat.format(Float.valueOf(financesList.get(listPos).getUnit())) : "---";
            case 5:
                return financesList.get(listPos).getMarketValue() != null ? dotFormat.format(Float.valueOf(financesList.get(listPos).getMarketValue())) : "---";
            case 6:
                // The value is printed as given and then suffixed with "%". It is not scaled by
                // 100, because the pattern has no percent sign. A stored 5.5 therefore shows
                // "+5.50%", and a stored 0.055 shows "+0.06%".
                return financesList.get(listPos).getPercentReturn() != null ? bigPercentFormat.format(Float.valueOf(financesList.get(listPos).getPercentReturn())) + "%" : "---";
        }
        return "";
    }
}
