/*
 * Implements the Room database behind `MenuDatabase`, with two tables, `Menu` and `PageIdMenuMap`,
 * at schema version 7. `createOpenHelper` wraps a `RoomOpenHelper` delegate that creates, drops
 * and validates those tables and forwards lifecycle events to registered callbacks.
 * `createInvalidationTracker` watches the same two tables so observers learn of writes, and
 * `clearAllTables` empties both in one transaction. `menuDao` hands out a single lazily built
 * `MenuDao_Impl` bound to this database. The table SQL in `createAllTables` and the column lists
 * in `onValidateSchema` describe the same schema, so a column change must be made in both places
 * or opening fails validation.
 */
package com.dorvarix.android.text.iet.database.menu;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorvarix.android.text.iet.dao.MenuDao;
import com.dorvarix.android.text.iet.dao.MenuDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDatabase_Impl extends MenuDatabase {
  // Cached DAO; volatile so the unsynchronized read in menuDao sees a fully built instance
  // published by another thread.
  private volatile MenuDao _menuDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The delegate carries schema version 7; the first string passed after it is the same literal
    // that createAllTables writes into room_master_table, and the helper compares them on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // keyId is the autoincrement key and isNewTemplate is the only other NOT NULL column;
        // every other column accepts null, which must match the notNull flags in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Menu` (`keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `chiName` TEXT, `subMenu` TEXT, `iconUrl` TEXT, `apiURL` TEXT, `apiURLType` TEXT, `typeCategoryWebappNewsDailyID` TEXT, `signatureCode` TEXT, `displayOnSectionBar` TEXT, `displayOnPaper` TEXT, `displayOnColumn` TEXT, `displayOnInvest` TEXT, `displayArea` TEXT, `authentication` TEXT, `hamburgerMenuArea` TEXT, `timetable` TEXT, `isNewTemplate` INTEGER NOT NULL, `typeCategoryId` TEXT, `editable` INTEGER, `subSubMenu` TEXT, `isPaid` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PageIdMenuMap` (`keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageId` TEXT NOT NULL, `listId` TEXT NOT NULL, `menuListKey` TEXT NOT NULL)");
        // The master table holds one fixed row, and INSERT OR REPLACE keeps it at a single row if
        // creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29192951a5059434e9c80614096beeae')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables are dropped before callbacks hear of the destructive migration, so a
        // callback sees an empty schema; mCallbacks is null when none were registered.
        db.execSQL("DROP TABLE IF EXISTS `Menu`");
        db.execSQL("DROP TABLE IF EXISTS `PageIdMenuMap`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // queries made in their onOpen find a ready database and are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before any migration alters tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of Menu (22 columns, no foreign keys, no indices) and compares
        // it with what TableInfo.read finds in the live file.
        final HashMap<String, TableInfo.Column> _columnsMenu = new HashMap<String, TableInfo.Column>(22);
        // Column arguments are name, type, notNull, primary-key position and default; keyId is not
        // null at key position 1, while id is nullable with position 0, meaning it is not part of
        // the key.
        _columnsMenu.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("chiName", new TableInfo.Column("chiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("subMenu", new TableInfo.Column("subMenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("apiURL", new TableInfo.Column("apiURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("apiURLType", new TableInfo.Column("apiURLType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("typeCategoryWebappNewsDailyID", new TableInfo.Column("typeCategoryWebappNewsDailyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("signatureCode", new TableInfo.Column("signatureCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("displayOnSectionBar", new TableInfo.Column("displayOnSectionBar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("displayOnPaper", new TableInfo.Column("displayOnPaper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("displayOnColumn", new TableInfo.Column("displayOnColumn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("displayOnInvest", new TableInfo.Column("displayOnInvest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("displayArea", new TableInfo.Column("displayArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("authentication", new TableInfo.Column("authentication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("hamburgerMenuArea", new TableInfo.Column("hamburgerMenuArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("timetable", new TableInfo.Column("timetable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("isNewTemplate", new TableInfo.Column("isNewTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("typeCategoryId", new TableInfo.Column("typeCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("editable", new TableInfo.Column("editable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("subSubMenu", new TableInfo.Column("subSubMenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenu = new TableInfo("Menu", _columnsMenu, _foreignKeysMenu, _indicesMenu);
        final TableInfo _existingMenu = TableInfo.read(db, "Menu");
        // The first mismatching table returns at once, so on a Menu mismatch PageIdMenuMap is
        // never checked and the message names only Menu.
        if (!_infoMenu.equals(_existingMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "Menu(com.dorvarix.android.text.iet.model.menu.MenuNew).\n"
                  + " Expected:\n" + _infoMenu + "\n"
                  + " Found:\n" + _existingMenu);
        }
        // All four PageIdMenuMap columns are NOT NULL, mirroring its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPageIdMenuMap = new HashMap<String, TableInfo.Column>(4);
        _columnsPageIdMenuMap.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageIdMenuMap.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageIdMenuMap.put("listId", new TableInfo.Column("listId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageIdMenuMap.put("menuListKey", new TableInfo.Column("menuListKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageIdMenuMap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageIdMenuMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageIdMenuMap = new TableInfo("PageIdMenuMap", _columnsPageIdMenuMap, _foreignKeysPageIdMenuMap, _indicesPageIdMenuMap);
        final TableInfo _existingPageIdMenuMap = TableInfo.read(db, "PageIdMenuMap");
        if (!_infoPageIdMenuMap.equals(_existingPageIdMenuMap)) {
          return new RoomOpenHelper.ValidationResult(false, "PageIdMenuMap(com.dorvarix.android.text.iet.model.menu.PageIdMenuMap).\n"
                  + " Expected:\n" + _infoPageIdMenuMap + "\n"
                  + " Found:\n" + _existingPageIdMenuMap);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "29192951a5059434e9c80614096beeae", "9c3dcdaee2d78b81675c4731ca047a42");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory only builds the helper; no file is opened until a readable or writable database
    // is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables and no views, so only writes to Menu and PageIdMenuMap
    // trigger invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Menu","PageIdMenuMap");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Menu`");
      _db.execSQL("DELETE FROM `PageIdMenuMap`");
      super.setTransactionSuccessful();
    } finally {
      // VACUUM cannot run inside an open transaction, so it runs only after this one ends and no
      // outer transaction remains; the FULL checkpoint first moves write-ahead-log pages into the
      // main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the type converters its implementation needs; only MenuDao is listed.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined, so version changes rely on migrations supplied when the
    // database is built.
    return Arrays.asList();
  }

  @Override
  public MenuDao menuDao() {
    // Fast path without locking; the second null check inside the lock stops two racing threads
    // from each building a MenuDao_Impl.
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }
}
