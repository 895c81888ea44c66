/*
 * Implements the Room database holding a single VideoMenu table at schema version 2.
 * createOpenHelper gives a RoomOpenHelper a delegate that creates, drops and validates that table
 * and stores an identity hash in room_master_table, then asks the configured factory for the
 * SQLite helper. createInvalidationTracker registers VideoMenu so that observers are told when it
 * changes. videoMenuDao lazily builds one VideoMenuDao_Impl per database instance. clearAllTables
 * empties the table inside a transaction, then checkpoints and vacuums the file.
 */
package com.dorvarix.android.text.iet.database.menu;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorvarix.android.text.iet.dao.VideoMenuDao;
import com.dorvarix.android.text.iet.dao.VideoMenuDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoMenuDataBase_Impl extends VideoMenuDataBase {
  // volatile so that the unlocked first read in videoMenuDao sees a DAO that another thread has
  // fully built.
  private volatile VideoMenuDao _videoMenuDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version that an existing file is compared with
    // when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // keyId is the only NOT NULL column and is filled by AUTOINCREMENT; every other column
        // accepts null, matching the validation map below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoMenu` (`url` TEXT, `chineseName` TEXT, `englishName` TEXT, `signatureCode` TEXT, `highlight` INTEGER, `imageUrl` TEXT, `colorCode` TEXT, `pageId` TEXT, `login` INTEGER, `segments` TEXT, `keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row 42 records the identity hash; RoomOpenHelper compares it on open with the
        // first hash passed below, which detects a schema change made without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81b4807061346216edc50be32598c2e8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; after the drop, each registered callback is told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `VideoMenu`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is set up on this
        // connection, and registered callbacks run only after both steps.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations run; the schema here declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each column (type, not-null flag, primary-key position) and
        // compares it with what TableInfo.read finds in the file; any difference fails the open,
        // and the message shows both shapes.
        final HashMap<String, TableInfo.Column> _columnsVideoMenu = new HashMap<String, TableInfo.Column>(11);
        _columnsVideoMenu.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMenu.put("chineseName", new TableInfo.Column("chineseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMenu.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMenu.put("signatureCode", new TableInfo.Column("signatureCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMenu.put("highlight", new TableInfo.Column("highlight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMenu.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMenu.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMenu.put("pageId", new TableInfo.Column("pageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMenu.put("login", new TableInfo.Column("login", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMenu.put("segments", new TableInfo.Column("segments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // keyId is the only not-null column and sits at primary-key position 1; a file whose
        // VideoMenu differs on this fails validation.
        _columnsVideoMenu.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoMenu = new TableInfo("VideoMenu", _columnsVideoMenu, _foreignKeysVideoMenu, _indicesVideoMenu);
        final TableInfo _existingVideoMenu = TableInfo.read(_db, "VideoMenu");
        if (! _infoVideoMenu.equals(_existingVideoMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoMenu(com.dorvarix.android.text.iet.model.menu.VideoMenu).\n"
                  + " Expected:\n" + _infoVideoMenu + "\n"
                  + " Found:\n" + _existingVideoMenu);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81b4807061346216edc50be32598c2e8", "57aa3c6dd7f6597b57e017d63282270f");
    // The database name comes from the Room configuration; in the SQLite helper API a null name
    // means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views depend on VideoMenu.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoMenu");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and vacuum all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoMenu`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. The full WAL checkpoint writes the deletions into the
      // main file, and VACUUM, which SQLite rejects inside a transaction, is issued only when none
      // is open, so the freed pages are reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the type converters it declares, so Room can check at build time that they
    // were supplied.
    _typeConvertersMap.put(VideoMenuDao.class, VideoMenuDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are defined, so any schema change relies on migrations given to the
    // builder.
    return Arrays.asList();
  }

  // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
  // check inside synchronized stops two threads from each creating an instance.
  @Override
  public VideoMenuDao videoMenuDao() {
    if (_videoMenuDao != null) {
      return _videoMenuDao;
    } else {
      synchronized(this) {
        if(_videoMenuDao == null) {
          _videoMenuDao = new VideoMenuDao_Impl(this);
        }
        return _videoMenuDao;
      }
    }
  }
}
