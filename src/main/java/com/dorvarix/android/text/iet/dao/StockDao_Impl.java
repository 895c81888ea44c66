/*
 * Saves, updates, deletes and queries Stock rows, each tied to a portfolio by portfolioId and
 * ordered within it by an `order` value. The constructor builds an insert adapter, an update
 * adapter and one shared delete statement over the given database. Each write then runs inside its
 * own transaction that commits only when the statement succeeds. Reads run without a transaction:
 * one maps every matching row back into a Stock in `order` order, and two others read a single
 * value, whether a stock is already in a portfolio and the highest `order` used there.
 */
package com.dorvarix.android.text.iet.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvarix.android.text.iet.model.stock.Stock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StockDao_Impl implements StockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stock> __insertionAdapterOfStock;

  /**
   * updateStocks uses this adapter; it matches rows by the recordId of each Stock.
   */
  private final EntityDeletionOrUpdateAdapter<Stock> __updateAdapterOfStock;

  /**
   * Shared statement for delete(recordId); each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public StockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStock = new EntityInsertionAdapter<Stock>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a recordId of 0 as NULL, so an unsaved Stock built with 0 gets a key
        // chosen by SQLite if recordId is the table's integer primary key. Any other value is
        // stored as given, and OR REPLACE makes a clash on an existing recordId replace that
        // row.
        return "INSERT OR REPLACE INTO `Stock` (`recordId`,`stockId`,`date`,`buyingPrice`,`numOfSharesBought`,`fee`,`order`,`status`,`switchOnAlert`,`portfolioId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stock value) {
        // recordId is bound as a plain long, and the value 0 becomes NULL only through the nullif
        // in the statement.
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getStockId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindDouble(4, value.getBuyingPrice());
        stmt.bindLong(5, value.getNumOfSharesBought());
        stmt.bindDouble(6, value.getFee());
        stmt.bindLong(7, value.getOrder());
        stmt.bindLong(8, value.getStatus());
        final int _tmp;
        // Stored as 1 or 0 and read back in getAllByPortfolioId, where any nonzero value counts as
        // true.
        _tmp = value.getSwitchOnAlert() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getPortfolioId());
      }
    };
    this.__updateAdapterOfStock = new EntityDeletionOrUpdateAdapter<Stock>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw, which rolls back the whole updateStocks call.
        return "UPDATE OR ABORT `Stock` SET `recordId` = ?,`stockId` = ?,`date` = ?,`buyingPrice` = ?,`numOfSharesBought` = ?,`fee` = ?,`order` = ?,`status` = ?,`switchOnAlert` = ?,`portfolioId` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stock value) {
        // Parameters 1 and 11 both come from getRecordId, so an update through this adapter never
        // changes a row's key.
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getStockId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindDouble(4, value.getBuyingPrice());
        stmt.bindLong(5, value.getNumOfSharesBought());
        stmt.bindDouble(6, value.getFee());
        stmt.bindLong(7, value.getOrder());
        stmt.bindLong(8, value.getStatus());
        final int _tmp;
        _tmp = value.getSwitchOnAlert() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getPortfolioId());
        // Parameter 11 fills the WHERE clause, so a Stock whose recordId matches no row updates
        // nothing.
        stmt.bindLong(11, value.getRecordId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names regardless of case, so stock here names the same table as
        // `Stock` in the adapters.
        final String _query = "DELETE FROM stock WHERE recordId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Stock stock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStock.insert(stock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStocks(final List<Stock> stocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per Stock and adds up the changed rows. For example,
      // three stocks where one recordId is absent give 2. All updates share one transaction, so a
      // single failure undoes the rest.
      int _total = __updateAdapterOfStock.handleMultiple(stocks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final int recordId) {
    __db.assertNotSuspendingTransaction();
    // recordId is bound before the transaction starts. The finally block returns the statement for
    // reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      // Number of rows removed; it is 0 when no row has that recordId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Stock> getAllByPortfolioId(final int portfolioId) {
    // `order` needs backticks because ORDER is an SQL keyword. Unlike the writes, no transaction
    // wraps this read.
    final String _sql = "SELECT * FROM stock WHERE portfolioId = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buyingPrice");
      final int _cursorIndexOfNumOfSharesBought = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfSharesBought");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSwitchOnAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOnAlert");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
      // A portfolio with no rows gives an empty list, not null.
      final List<Stock> _result = new ArrayList<Stock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stock _item;
        final int _tmpRecordId;
        // Only date is checked for NULL; every other column maps to a primitive field and is read
        // directly.
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        final int _tmpStockId;
        _tmpStockId = _cursor.getInt(_cursorIndexOfStockId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final double _tmpBuyingPrice;
        _tmpBuyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
        final int _tmpNumOfSharesBought;
        _tmpNumOfSharesBought = _cursor.getInt(_cursorIndexOfNumOfSharesBought);
        final double _tmpFee;
        _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpSwitchOnAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSwitchOnAlert);
        _tmpSwitchOnAlert = _tmp != 0;
        final int _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getInt(_cursorIndexOfPortfolioId);
        _item = new Stock(_tmpRecordId,_tmpStockId,_tmpDate,_tmpBuyingPrice,_tmpNumOfSharesBought,_tmpFee,_tmpOrder,_tmpStatus,_tmpSwitchOnAlert,_tmpPortfolioId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkStockExist(final int portfolioId, final int stockId) {
    // EXISTS yields exactly one row holding 0 or 1, so the false branch below only covers a cursor
    // with no rows.
    final String _sql = "SELECT EXISTS(SELECT * FROM stock WHERE portfolioId = ? AND stockId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stockId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxOrder(final int portfolioId) {
    // Orders 1, 4 and 2 in the portfolio give 4. With no matching rows, MAX still returns one row
    // holding NULL, so the result then comes from getInt on NULL and not from the else branch.
    final String _sql = "SELECT MAX(`order`) FROM stock WHERE portfolioId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This class needs no converters supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
