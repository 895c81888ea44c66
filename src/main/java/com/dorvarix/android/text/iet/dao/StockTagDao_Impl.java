/*
 * Reads and writes the StockTag table through a RoomDatabase. Reads build a pooled statement with
 * positional arguments using statement. They then either map every row to a StockTag in query, or
 * hand back the raw cursor from single for a one-value result. Both assert first that no
 * suspending transaction is active. Writes wrap an insert-or-replace adapter or a compiled DELETE
 * in a transaction, and each reader closes its cursor and releases its statement in a finally
 * block.
 */
package com.dorvarix.android.text.iet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvarix.android.text.iet.model.stock.StockTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `StockTag` table of AppDatabase, keyed by the five-digit stock code `code`
 * ("00005"); the names are `nametc`, `namesc` and `nameeng`. A keyword search matches the code and
 * the three names; each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StockTagDao_Impl implements StockTagDao {
  // the keyword (?1) as a substring of the code or a name
  private static final String KEYWORD_MATCH = "code LIKE '%'||?1||'%' OR nametc LIKE '%'||?1||'%' OR namesc LIKE '%'||?1||'%' OR nameeng LIKE '%'||?1||'%'";

  // the same with case and hyphens ignored on both sides, so "ab-c" matches "ABC"
  private static final String NORMALISED_MATCH = "REPLACE(LOWER(code), '-', '') LIKE '%'||REPLACE(LOWER(?1), '-', '')||'%' OR REPLACE(LOWER(nametc), '-', '') LIKE '%'||REPLACE(LOWER(?1), '-', '')||'%' OR REPLACE(LOWER(namesc), '-', '') LIKE '%'||REPLACE(LOWER(?1), '-', '')||'%' OR REPLACE(LOWER(nameeng), '-', '') LIKE '%'||REPLACE(LOWER(?1), '-', '')||'%'";

  private final RoomDatabase __db;

  // Because code is the primary key, inserting a StockTag whose code already exists replaces that
  // row instead of failing.
  private final EntityInsertionAdapter<StockTag> __insertionAdapterOfStockTag;

  public StockTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockTag = new EntityInsertionAdapter<StockTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StockTag` (`code`,`nametc`,`namesc`,`nameeng`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockTag value) {
        // code and nametc are bound without a null check, matching their NOT NULL columns, while
        // namesc and nameeng go in as SQL NULL when null.
        stmt.bindString(1, value.getCode());
        stmt.bindString(2, value.getNametc());
        if (value.getNamesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNamesc());
        }
        if (value.getNameeng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameeng());
        }
      }
    };
  }

  // SQLite parameters are 1-based, so argument i binds at i + 1, and ?1 and ?2 in the match
  // strings take the first and second argument; numbers bind as long, null as NULL, and any other
  // type is cast to String.
  private static RoomSQLiteQuery statement(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else if (args[i] instanceof Number) {
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _statement.bindString(i + 1, (String) args[i]);
      }
    }
    return _statement;
  }

  // Columns are looked up by name, so SELECT * works whatever the column order; an empty result
  // gives an empty list, not null.
  private List<StockTag> query(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = statement(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNametc = CursorUtil.getColumnIndexOrThrow(_cursor, "nametc");
      final int _cursorIndexOfNamesc = CursorUtil.getColumnIndexOrThrow(_cursor, "namesc");
      final int _cursorIndexOfNameeng = CursorUtil.getColumnIndexOrThrow(_cursor, "nameeng");
      final List<StockTag> _result = new ArrayList<StockTag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new StockTag(
            _cursor.getString(_cursorIndexOfCode),
            _cursor.getString(_cursorIndexOfNametc),
            _cursor.isNull(_cursorIndexOfNamesc) ? null : _cursor.getString(_cursorIndexOfNamesc),
            _cursor.isNull(_cursorIndexOfNameeng) ? null : _cursor.getString(_cursorIndexOfNameeng)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query whose first column of the first row the caller reads.
  private Cursor single(final RoomSQLiteQuery _statement) {
    // The cursor is returned open; each caller closes it and releases its statement in its own
    // finally block.
    __db.assertNotSuspendingTransaction();
    return DBUtil.query(__db, _statement, false, null);
  }

  @Override
  public String searchStockTagNameByNum(final String number) {
    final RoomSQLiteQuery _statement = statement("SELECT nametc FROM StockTag WHERE code = ?", number);
    final Cursor _cursor = single(_statement);
    try {
      // Gives an empty string, never null, when no row has that code or its nametc is NULL.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : "";
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StockTag searchStockTagByNum(final String number) {
    final List<StockTag> _list = query("SELECT * FROM StockTag WHERE code = ?", number);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<StockTag> searchStockTagByKeyWord(final String keyword) {
    // Unlike the two normalised searches, this one keeps hyphens, so "ab-c" finds only text
    // containing "ab-c"; a % or _ in the keyword acts as a LIKE wildcard.
    return query("SELECT * FROM StockTag WHERE " + KEYWORD_MATCH, keyword);
  }

  @Override
  public void insertAll(final List<StockTag> stockTags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception skips setTransactionSuccessful, so endTransaction rolls back the whole list.
      __insertionAdapterOfStockTag.insert(stockTags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM StockTag");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // An IOException from close is ignored so it cannot hide an exception thrown by the
        // delete.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public List<StockTag> getAll() {
    return query("SELECT * FROM StockTag");
  }

  @Override
  public int countResultByKeyword(final String keyword) {
    final RoomSQLiteQuery _statement = statement("SELECT COUNT(*) FROM StockTag WHERE " + NORMALISED_MATCH, keyword);
    final Cursor _cursor = single(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockTag> searchByKeyWordAndLimit(final String keyword, final int number) {
    // number binds to ?2 as a long; keyword "ab" with number 5 returns at most five of the rows
    // that countResultByKeyword would count for "ab".
    return query("SELECT * FROM StockTag WHERE " + NORMALISED_MATCH + " LIMIT ?2", keyword, number);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
