/*
 * Stores and reads two Room tables: menu rows built from MenuNew and page-to-menu links built from
 * PageIdMenuMap. The constructor prepares two insert adapters and two reusable delete statements
 * on the same RoomDatabase. Each public method runs its single statement in its own transaction,
 * which commits only if that statement finishes without throwing. Nested submenu lists go through
 * one MenuConverter instance, which turns them into strings on insert and parses them back on
 * read. Reads walk the cursor row by row and rebuild each object column by column, turning stored
 * integers back into booleans.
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
import com.dorvarix.android.text.iet.model.menu.MenuNew;
import com.dorvarix.android.text.iet.model.menu.PageIdMenuMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  // Database that every adapter, statement and transaction in this class is bound to; each method
  // begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Holds the menu INSERT statement and binds one MenuNew per row; its insert methods accept a
  // single entity or a list.
  private final EntityInsertionAdapter<MenuNew> __insertionAdapterOfMenuNew;

  private final EntityInsertionAdapter<PageIdMenuMap> __insertionAdapterOfPageIdMenuMap;

  // Shared statement: acquire hands out a compiled DELETE and release returns it, so repeated
  // deleteAll calls can reuse it instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuPageIdMap;

  // Used both in bind and in getMenuList, so the string format written for subMenu and subSubMenu
  // is the format read back from them.
  private final MenuConverter menuConverter = new MenuConverter();

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuNew = new EntityInsertionAdapter<MenuNew>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a keyId of 0 into NULL and leaves any other value, such as 7,
        // unchanged. OR ABORT makes a constraint conflict throw, and the surrounding transaction
        // is then rolled back.
        return "INSERT OR ABORT INTO `Menu` (`keyId`,`id`,`chiName`,`subMenu`,`iconUrl`,`apiURL`,`apiURLType`,`typeCategoryWebappNewsDailyID`,`signatureCode`,`displayOnSectionBar`,`displayOnPaper`,`displayOnColumn`,`displayOnInvest`,`displayArea`,`authentication`,`hamburgerMenuArea`,`timetable`,`isNewTemplate`,`typeCategoryId`,`editable`,`subSubMenu`,`isPaid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuNew value) {
        // Placeholder numbers follow the column list in createQuery, so adding or moving a column
        // means renumbering every bind below. keyId is a primitive long and is bound without a
        // null check.
        stmt.bindLong(1, value.getKeyId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getChiName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChiName());
        }
        // subMenu is stored as text produced by the converter; when the converter returns null,
        // the column gets SQL NULL.
        final String _tmp = menuConverter.objectToString(value.getSubMenu());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        if (value.getApiURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApiURL());
        }
        if (value.getApiURLType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApiURLType());
        }
        if (value.getTypeCategoryWebappNewsDailyID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeCategoryWebappNewsDailyID());
        }
        if (value.getSignatureCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignatureCode());
        }
        if (value.getDisplayOnSectionBar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayOnSectionBar());
        }
        if (value.getDisplayOnPaper() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayOnPaper());
        }
        if (value.getDisplayOnColumn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayOnColumn());
        }
        if (value.getDisplayOnInvest() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayOnInvest());
        }
        if (value.getDisplayArea() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayArea());
        }
        if (value.getAuthentication() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAuthentication());
        }
        if (value.getHamburgerMenuArea() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHamburgerMenuArea());
        }
        if (value.getTimetable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimetable());
        }
        // isNewTemplate is a primitive boolean, so it is always bound as 1 or 0 and never as NULL.
        final int _tmp_1 = value.isNewTemplate() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        if (value.getTypeCategoryId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTypeCategoryId());
        }
        // editable is a three-state Boolean: null binds NULL, true binds 1 and false binds 0, so a
        // missing value stays distinct from false when read back.
        final Integer _tmp_2;
        if (value.getEditable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEditable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        // subSubMenu goes through the same converter as subMenu, so both columns use one text
        // format.
        final String _tmp_3 = menuConverter.objectToString(value.getSubSubMenu());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        // isPaid follows the same three-state mapping as editable.
        final Integer _tmp_4;
        if (value.isPaid() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isPaid() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfPageIdMenuMap = new EntityInsertionAdapter<PageIdMenuMap>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as the menu insert: a keyId of 0 reaches the table as NULL.
        return "INSERT OR ABORT INTO `PageIdMenuMap` (`keyId`,`pageId`,`listId`,`menuListKey`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageIdMenuMap value) {
        stmt.bindLong(1, value.getKeyId());
        if (value.getPageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPageId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListId());
        }
        if (value.getMenuListKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMenuListKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so the lowercase name hits the `Menu`
        // table used by the insert. There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM menu";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMenuPageIdMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row from the page-to-menu table; the menu table is left untouched.
        final String _query = "DELETE FROM pageidmenumap";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MenuNew menu) {
    // Room's guard that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR ABORT, a conflicting row throws here, setTransactionSuccessful is skipped,
      // and endTransaction rolls the insert back.
      __insertionAdapterOfMenuNew.insert(menu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MenuNew> menuList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so a failure on any row also undoes the
      // rows before it. An empty list inserts nothing and commits an empty transaction.
      __insertionAdapterOfMenuNew.insert(menuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllMenuPageIdMap(final List<PageIdMenuMap> menuPageIdMapList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as insertAll, but for the link table.
      __insertionAdapterOfPageIdMenuMap.insert(menuPageIdMapList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only in the finally
    // block, after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not used; callers cannot
      // tell whether anything was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllMenuPageIdMap() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuPageIdMap.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMenuPageIdMap.release(_stmt);
    }
  }

  @Override
  public List<MenuNew> getMenuList() {
    final String _sql = "SELECT * FROM menu";
    // The query has no bound arguments, hence the count of 0. The pooled query object must be
    // released, which the inner finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction, so the cursor is walked against one consistent state of the
    // table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once before the loop. A column missing from the table
        // makes the lookup throw rather than read the wrong data.
        final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiName");
        final int _cursorIndexOfSubMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "subMenu");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final int _cursorIndexOfApiURL = CursorUtil.getColumnIndexOrThrow(_cursor, "apiURL");
        final int _cursorIndexOfApiURLType = CursorUtil.getColumnIndexOrThrow(_cursor, "apiURLType");
        final int _cursorIndexOfTypeCategoryWebappNewsDailyID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCategoryWebappNewsDailyID");
        final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
        final int _cursorIndexOfDisplayOnSectionBar = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOnSectionBar");
        final int _cursorIndexOfDisplayOnPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOnPaper");
        final int _cursorIndexOfDisplayOnColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOnColumn");
        final int _cursorIndexOfDisplayOnInvest = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOnInvest");
        final int _cursorIndexOfDisplayArea = CursorUtil.getColumnIndexOrThrow(_cursor, "displayArea");
        final int _cursorIndexOfAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication");
        final int _cursorIndexOfHamburgerMenuArea = CursorUtil.getColumnIndexOrThrow(_cursor, "hamburgerMenuArea");
        final int _cursorIndexOfTimetable = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable");
        final int _cursorIndexOfIsNewTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewTemplate");
        final int _cursorIndexOfTypeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCategoryId");
        final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
        final int _cursorIndexOfSubSubMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "subSubMenu");
        final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
        // The list is sized from the row count. An empty table yields an empty list, never null.
        final List<MenuNew> _result = new ArrayList<MenuNew>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MenuNew _item;
          final long _tmpKeyId;
          // keyId is read as a primitive with no null check, unlike the nullable columns below.
          _tmpKeyId = _cursor.getLong(_cursorIndexOfKeyId);
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpChiName;
          if (_cursor.isNull(_cursorIndexOfChiName)) {
            _tmpChiName = null;
          } else {
            _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
          }
          final List<MenuNew> _tmpSubMenu;
          final String _tmp;
          // A NULL subMenu column passes null to the converter, so what the item holds in that
          // case depends on stringToObject.
          if (_cursor.isNull(_cursorIndexOfSubMenu)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSubMenu);
          }
          _tmpSubMenu = menuConverter.stringToObject(_tmp);
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          final String _tmpApiURL;
          if (_cursor.isNull(_cursorIndexOfApiURL)) {
            _tmpApiURL = null;
          } else {
            _tmpApiURL = _cursor.getString(_cursorIndexOfApiURL);
          }
          final String _tmpApiURLType;
          if (_cursor.isNull(_cursorIndexOfApiURLType)) {
            _tmpApiURLType = null;
          } else {
            _tmpApiURLType = _cursor.getString(_cursorIndexOfApiURLType);
          }
          final String _tmpTypeCategoryWebappNewsDailyID;
          if (_cursor.isNull(_cursorIndexOfTypeCategoryWebappNewsDailyID)) {
            _tmpTypeCategoryWebappNewsDailyID = null;
          } else {
            _tmpTypeCategoryWebappNewsDailyID = _cursor.getString(_cursorIndexOfTypeCategoryWebappNewsDailyID);
          }
          final String _tmpSignatureCode;
          if (_cursor.isNull(_cursorIndexOfSignatureCode)) {
            _tmpSignatureCode = null;
          } else {
            _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
          }
          final String _tmpDisplayOnSectionBar;
          if (_cursor.isNull(_cursorIndexOfDisplayOnSectionBar)) {
            _tmpDisplayOnSectionBar = null;
          } else {
            _tmpDisplayOnSectionBar = _cursor.getString(_cursorIndexOfDisplayOnSectionBar);
          }
          final String _tmpDisplayOnPaper;
          if (_cursor.isNull(_cursorIndexOfDisplayOnPaper)) {
            _tmpDisplayOnPaper = null;
          } else {
            _tmpDisplayOnPaper = _cursor.getString(_cursorIndexOfDisplayOnPaper);
          }
          final String _tmpDisplayOnColumn;
          if (_cursor.isNull(_cursorIndexOfDisplayOnColumn)) {
            _tmpDisplayOnColumn = null;
          } else {
            _tmpDisplayOnColumn = _cursor.getString(_cursorIndexOfDisplayOnColumn);
          }
          final String _tmpDisplayOnInvest;
          if (_cursor.isNull(_cursorIndexOfDisplayOnInvest)) {
            _tmpDisplayOnInvest = null;
          } else {
            _tmpDisplayOnInvest = _cursor.getString(_cursorIndexOfDisplayOnInvest);
          }
          final String _tmpDisplayArea;
          if (_cursor.isNull(_cursorIndexOfDisplayArea)) {
            _tmpDisplayArea = null;
          } else {
            _tmpDisplayArea = _cursor.getString(_cursorIndexOfDisplayArea);
          }
          final String _tmpAuthentication;
          if (_cursor.isNull(_cursorIndexOfAuthentication)) {
            _tmpAuthentication = null;
          } else {
            _tmpAuthentication = _cursor.getString(_cursorIndexOfAuthentication);
          }
          final String _tmpHamburgerMenuArea;
          if (_cursor.isNull(_cursorIndexOfHamburgerMenuArea)) {
            _tmpHamburgerMenuArea = null;
          } else {
            _tmpHamburgerMenuArea = _cursor.getString(_cursorIndexOfHamburgerMenuArea);
          }
          final String _tmpTimetable;
          if (_cursor.isNull(_cursorIndexOfTimetable)) {
            _tmpTimetable = null;
          } else {
            _tmpTimetable = _cursor.getString(_cursorIndexOfTimetable);
          }
          final boolean _tmpIsNewTemplate;
          final int _tmp_1;
          // Any non-zero value counts as true: 1 and 2 both give true, and only 0 gives false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewTemplate);
          _tmpIsNewTemplate = _tmp_1 != 0;
          final String _tmpTypeCategoryId;
          if (_cursor.isNull(_cursorIndexOfTypeCategoryId)) {
            _tmpTypeCategoryId = null;
          } else {
            _tmpTypeCategoryId = _cursor.getString(_cursorIndexOfTypeCategoryId);
          }
          final Boolean _tmpEditable;
          final Integer _tmp_2;
          // editable keeps three states: NULL gives null, 0 gives false and any other integer
          // gives true, mirroring how bind writes it.
          if (_cursor.isNull(_cursorIndexOfEditable)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfEditable);
          }
          if (_tmp_2 == null) {
            _tmpEditable = null;
          } else {
            _tmpEditable = _tmp_2 != 0;
          }
          final List<MenuNew> _tmpSubSubMenu;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubSubMenu)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubSubMenu);
          }
          // subSubMenu is parsed with the same converter as subMenu, so both lists decode the same
          // way.
          _tmpSubSubMenu = menuConverter.stringToObject(_tmp_3);
          final Boolean _tmpIsPaid;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsPaid)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPaid);
          }
          if (_tmp_4 == null) {
            _tmpIsPaid = null;
          } else {
            _tmpIsPaid = _tmp_4 != 0;
          }
          // Arguments are positional and must match the constructor's parameter order. Swapping
          // two adjacent String fields here would compile but misplace data.
          _item = new MenuNew(_tmpKeyId,_tmpId,_tmpChiName,_tmpSubMenu,_tmpIconUrl,_tmpApiURL,_tmpApiURLType,_tmpTypeCategoryWebappNewsDailyID,_tmpSignatureCode,_tmpDisplayOnSectionBar,_tmpDisplayOnPaper,_tmpDisplayOnColumn,_tmpDisplayOnInvest,_tmpDisplayArea,_tmpAuthentication,_tmpHamburgerMenuArea,_tmpTimetable,_tmpIsNewTemplate,_tmpTypeCategoryId,_tmpEditable,_tmpSubSubMenu,_tmpIsPaid);
          _result.add(_item);
        }
        // The transaction is marked successful before return. The inner finally then closes the
        // cursor and releases the query, and only after that does the outer finally end the
        // transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PageIdMenuMap> getPageIdMenuMapList() {
    final String _sql = "SELECT * FROM pageidmenumap";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The false argument skips cancellation support, and the cursor is used directly with no
      // copying.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
        final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
        final int _cursorIndexOfMenuListKey = CursorUtil.getColumnIndexOrThrow(_cursor, "menuListKey");
        // Same sizing rule as getMenuList: an empty table gives an empty list.
        final List<PageIdMenuMap> _result = new ArrayList<PageIdMenuMap>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PageIdMenuMap _item;
          final long _tmpKeyId;
          _tmpKeyId = _cursor.getLong(_cursorIndexOfKeyId);
          final String _tmpPageId;
          if (_cursor.isNull(_cursorIndexOfPageId)) {
            _tmpPageId = null;
          } else {
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
          }
          final String _tmpListId;
          if (_cursor.isNull(_cursorIndexOfListId)) {
            _tmpListId = null;
          } else {
            _tmpListId = _cursor.getString(_cursorIndexOfListId);
          }
          final String _tmpMenuListKey;
          if (_cursor.isNull(_cursorIndexOfMenuListKey)) {
            _tmpMenuListKey = null;
          } else {
            _tmpMenuListKey = _cursor.getString(_cursorIndexOfMenuListKey);
          }
          // Rebuilt from the four columns in the order the constructor takes them, the same order
          // the insert binds them.
          _item = new PageIdMenuMap(_tmpKeyId,_tmpPageId,_tmpListId,_tmpMenuListKey);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No converter classes are listed here; the menu lists are converted through the menuConverter
  // field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
