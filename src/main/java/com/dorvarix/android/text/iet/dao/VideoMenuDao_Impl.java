/*
 * Stores and loads VideoMenu rows through a RoomDatabase, turning the segments list to text and
 * back with the one MenuConverter instance this DAO holds. Writes go through an insert-or-replace
 * adapter or a shared DELETE statement, each inside a transaction; the one read maps every row of
 * the table back to a VideoMenu. The small bind and get helpers carry nullable strings and
 * Booleans to and from SQL NULL, with Booleans stored as 1 or 0.
 */
package com.dorvarix.android.text.iet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvarix.android.text.iet.database.menu.MenuConverter;
import com.dorvarix.android.text.iet.model.menu.VideoMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `VideoMenu` table (VideoMenuDataBase, version 2). Each public method runs in
 * its own transaction; the nested segments are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoMenuDao_Impl implements VideoMenuDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoMenu> __insertionAdapterOfVideoMenu;

  // Reusable DELETE statement; deleteAll acquires it and must release it so later calls can reuse
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final MenuConverter menuConverter = new MenuConverter();

  public VideoMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoMenu = new EntityInsertionAdapter<VideoMenu>(__db) {
      @Override
      public String createQuery() {
        // A keyId of 0 is stored as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `VideoMenu` (`url`,`chineseName`,`englishName`,`signatureCode`,`highlight`,`imageUrl`,`colorCode`,`pageId`,`login`,`segments`,`keyId`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds in the column order of createQuery; menuConverter turns segments into one text value
      // that getMenuList turns back with stringToVideoMenuList, and keyId is bound last, matching
      // the nullif placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoMenu value) {
        bindString(stmt, 1, value.getUrl());
        bindString(stmt, 2, value.getChineseName());
        bindString(stmt, 3, value.getEnglishName());
        bindString(stmt, 4, value.getSignatureCode());
        bindBoolean(stmt, 5, value.getHighlight());
        bindString(stmt, 6, value.getImageUrl());
        bindString(stmt, 7, value.getColorCode());
        bindString(stmt, 8, value.getPageId());
        bindBoolean(stmt, 9, value.getLogin());
        bindString(stmt, 10, menuConverter.videoMenuListToString(value.getSegments()));
        stmt.bindLong(11, value.getKeyId());
      }
    };
    // The DELETE takes no parameters, so one compiled statement can be shared across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoMenu";
        return _query;
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // null stays NULL, true becomes 1 and false 0; getBoolean reads any nonzero integer back as
  // true.
  private static void bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  @Override
  public void insertAll(final List<VideoMenu> menuList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back every
      // insert of the call.
      __insertionAdapterOfVideoMenu.insert(menuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final VideoMenu menu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoMenu.insert(menu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<VideoMenu> getMenuList() {
    // No ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM VideoMenu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
      final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final List<VideoMenu> _result = new ArrayList<VideoMenu>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A NULL segments column is handed to the converter as null rather than skipped.
        final String _tmpSegments = _cursor.isNull(_cursorIndexOfSegments) ? null : _cursor.getString(_cursorIndexOfSegments);
        final VideoMenu _item = new VideoMenu(
            getString(_cursor, _cursorIndexOfUrl),
            getString(_cursor, _cursorIndexOfChineseName),
            getString(_cursor, _cursorIndexOfEnglishName),
            getString(_cursor, _cursorIndexOfSignatureCode),
            getBoolean(_cursor, _cursorIndexOfHighlight),
            getString(_cursor, _cursorIndexOfImageUrl),
            getString(_cursor, _cursorIndexOfColorCode),
            getString(_cursor, _cursorIndexOfPageId),
            getBoolean(_cursor, _cursorIndexOfLogin),
            menuConverter.stringToVideoMenuList(_tmpSegments),
            _cursor.getLong(_cursorIndexOfKeyId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null for a NULL column, so nullable text fields of VideoMenu stay null instead of
  // taking a cursor default.
  private static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Boolean getBoolean(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  // MenuConverter is created here, so the database supplies no converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
