/*
 * Implements PortfolioDao on a RoomDatabase: the constructor builds insert, delete and update
 * adapters plus one reusable rename statement, and each write method wraps its adapter or
 * statement in its own transaction. Reads go through getPortfolioWithStock, which loads every
 * portfolio row in portfolioOrder order and collects their ids into a map. It hands that map to
 * the private relation fetcher, which fills each id's stock list in place. The result pairs each
 * Portfolio with its list, or with an empty one.
 */
package com.dorvarix.android.text.iet.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvarix.android.text.iet.model.portfolio.Portfolio;
import com.dorvarix.android.text.iet.model.portfolio.PortfolioWithStock;
import com.dorvarix.android.text.iet.model.stock.Stock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioDao_Impl implements PortfolioDao {
  // All adapters and statements are bound to this database, and it owns the transactions each
  // method opens and ends.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Portfolio> __insertionAdapterOfPortfolio;

  private final EntityDeletionOrUpdateAdapter<Portfolio> __deletionAdapterOfPortfolio;

  private final EntityDeletionOrUpdateAdapter<Portfolio> __updateAdapterOfPortfolio;

  // Compiled once and reused across calls; each acquire in changePortfolioName is paired with a
  // release so the statement can be taken again.
  private final SharedSQLiteStatement __preparedStmtOfChangePortfolioName;

  public PortfolioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolio = new EntityInsertionAdapter<Portfolio>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a Portfolio whose id is 0 is inserted without
        // an explicit key value; OR ABORT makes a constraint clash fail the statement and throw
        // instead of replacing a row.
        return "INSERT OR ABORT INTO `Portfolio` (`portfolioId`,`userId`,`portfolioName`,`portfolioOrder`,`groupId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        // Bind positions must follow the column list above: id, user, name, order, group. Name and
        // group are the only fields bound as NULL when missing.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getUserId());
        if (value.getPortfolioName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPortfolioName());
        }
        stmt.bindLong(4, value.getPortfolioOrder());
        if (value.getGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupId());
        }
      }
    };
    this.__deletionAdapterOfPortfolio = new EntityDeletionOrUpdateAdapter<Portfolio>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by portfolioId, so the other fields of the passed Portfolio play
        // no part in the delete.
        return "DELETE FROM `Portfolio` WHERE `portfolioId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        stmt.bindLong(1, value.getPortfolioId());
      }
    };
    this.__updateAdapterOfPortfolio = new EntityDeletionOrUpdateAdapter<Portfolio>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Portfolio` SET `portfolioId` = ?,`userId` = ?,`portfolioName` = ?,`portfolioOrder` = ?,`groupId` = ? WHERE `portfolioId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        // Slots 1 to 5 carry the new values and slot 6 is the WHERE key. Both read getPortfolioId,
        // so a row keeps its id, and an object whose id matches no row updates nothing.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getUserId());
        if (value.getPortfolioName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPortfolioName());
        }
        stmt.bindLong(4, value.getPortfolioOrder());
        if (value.getGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupId());
        }
        stmt.bindLong(6, value.getPortfolioId());
      }
    };
    this.__preparedStmtOfChangePortfolioName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new name and parameter 2 the id, the order in which
        // changePortfolioName binds them.
        final String _query = "UPDATE portfolio SET portfolioName =? WHERE portfolioId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Portfolio portfolio) {
    // Without setTransactionSuccessful before endTransaction the insert is rolled back; if the
    // adapter throws, that call is skipped and nothing is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortfolio.insert(portfolio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePortfolio(final Portfolio portfolio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, but that count is not returned here.
      __deletionAdapterOfPortfolio.handle(portfolio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePortfolios(final List<Portfolio> portfolios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element inside this one transaction and sums the
      // affected rows. For example, three portfolios of which two exist give 2, and an empty list
      // gives 0.
      int _total = __updateAdapterOfPortfolio.handleMultiple(portfolios);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int changePortfolioName(final int portfolioId, final String portfolioName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangePortfolioName.acquire();
    int _argIndex = 1;
    // A null name is bound as SQL NULL, which clears the column.
    if (portfolioName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, portfolioName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, portfolioId);
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, which is 0 when no portfolio has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release sits in finally so the shared statement is handed back even when the update
      // throws.
      __preparedStmtOfChangePortfolioName.release(_stmt);
    }
  }

  @Override
  public List<PortfolioWithStock> getPortfolioWithStock() {
    final String _sql = "SELECT * FROM portfolio order by portfolioOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The portfolio query and the stock query run in one transaction so both read the same state
    // of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfPortfolioName = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioName");
        final int _cursorIndexOfPortfolioOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioOrder");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        // Keys are portfolio ids and values are the stock lists the fetcher fills; this first pass
        // only creates one empty list per distinct id.
        final LongSparseArray<ArrayList<Stock>> _collectionStock = new LongSparseArray<ArrayList<Stock>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
          if (_collectionStock.get(_tmpKey) == null) {
            _collectionStock.put(_tmpKey, new ArrayList<Stock>());
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
        _cursor.moveToPosition(-1);
        // Must run before the second pass, which reads the filled lists; the lists are changed in
        // place, not returned.
        __fetchRelationshipStockAscomHketAndroidTextIetModelStockStock(_collectionStock);
        final List<PortfolioWithStock> _result = new ArrayList<PortfolioWithStock>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Portfolio _item;
          final int _tmpPortfolioId;
          _tmpPortfolioId = _cursor.getInt(_cursorIndexOfPortfolioId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpPortfolioName;
          if (_cursor.isNull(_cursorIndexOfPortfolioName)) {
            _tmpPortfolioName = null;
          } else {
            _tmpPortfolioName = _cursor.getString(_cursorIndexOfPortfolioName);
          }
          final int _tmpPortfolioOrder;
          _tmpPortfolioOrder = _cursor.getInt(_cursorIndexOfPortfolioOrder);
          final String _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          _item = new Portfolio(_tmpPortfolioId,_tmpUserId,_tmpPortfolioName,_tmpPortfolioOrder,_tmpGroupId);
          final ArrayList<Stock> _tmpStockCollection;
          final long _tmpKey_1;
          // The key is read again as a long, the type it was stored under in the first pass. A
          // portfolio with no stocks gets its empty list, and the null check supplies a fresh one
          // if the key is absent.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfPortfolioId);
          _tmpStockCollection = _collectionStock.get(_tmpKey_1);
          _result.add(new PortfolioWithStock(_item,_tmpStockCollection == null ? new ArrayList<Stock>() : _tmpStockCollection));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and query are released even on failure; the outer finally ends the transaction
        // afterwards.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are listed for these entities, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the Stock rows whose portfolioId equals its key; callers see the
  // results only through the lists they passed in.
  private void __fetchRelationshipStockAscomHketAndroidTextIetModelStockStock(
      final LongSparseArray<ArrayList<Stock>> _map) {
    // With no keys there is nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than the bind limit are split into chunks of at most MAX_BIND_PARAMETER_CNT, and
    // each chunk recurses. For example, with a limit of 999, 2100 keys give calls with 999, 999
    // and 102 keys. The chunks hold the same list objects as _map, so filling them fills _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Stock>> _tmpInnerMap = new LongSparseArray<ArrayList<Stock>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStockAscomHketAndroidTextIetModelStockStock(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Stock>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the limit, the
      // chunk is empty and skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipStockAscomHketAndroidTextIetModelStockStock(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `recordId`,`stockId`,`date`,`buyingPrice`,`numOfSharesBought`,`fee`,`order`,`status`,`switchOnAlert`,`portfolioId` FROM `Stock` WHERE `portfolioId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the map's ascending key order from index 1, matching the placeholders one to
    // one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "portfolioId");
      // Without a portfolioId column no row can be matched to a list, so the lists are left as
      // they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT built above; changing that
      // list means changing these.
      final int _cursorIndexOfRecordId = 0;
      final int _cursorIndexOfStockId = 1;
      final int _cursorIndexOfDate = 2;
      final int _cursorIndexOfBuyingPrice = 3;
      final int _cursorIndexOfNumOfSharesBought = 4;
      final int _cursorIndexOfFee = 5;
      final int _cursorIndexOfOrder = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfSwitchOnAlert = 8;
      final int _cursorIndexOfPortfolioId = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Stock> _tmpRelation = _map.get(_tmpKey);
        // Rows whose portfolioId is not a key in this map are skipped.
        if (_tmpRelation != null) {
          final Stock _item_1;
          final int _tmpRecordId;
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
          // The flag is stored as an integer, and any nonzero value reads as true.
          _tmpSwitchOnAlert = _tmp != 0;
          final int _tmpPortfolioId;
          _tmpPortfolioId = _cursor.getInt(_cursorIndexOfPortfolioId);
          _item_1 = new Stock(_tmpRecordId,_tmpStockId,_tmpDate,_tmpBuyingPrice,_tmpNumOfSharesBought,_tmpFee,_tmpOrder,_tmpStatus,_tmpSwitchOnAlert,_tmpPortfolioId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
