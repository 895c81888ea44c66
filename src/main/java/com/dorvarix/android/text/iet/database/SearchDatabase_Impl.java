/*
 * Creates, validates and opens the Room-backed SQLite file whose one table is VideoSegments, and
 * lazily builds its single SearchDao. The RoomOpenHelper delegate writes the table and identity
 * hash on a new file, records the connection and starts invalidation tracking on open, and
 * compares the table with a 23-column description after migration. clearAllTables wipes the table
 * inside a transaction and then compacts the file.
 */
package com.dorvarix.android.text.iet.database;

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

import com.dorvarix.android.text.iet.dao.SearchDao;
import com.dorvarix.android.text.iet.dao.SearchDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of SearchDatabase for schema version 1 with the tables VideoSegments (the last videos read).
 * The CREATE statements, the column maps in onValidateSchema and the identity hash all describe
 * one schema, so they must be changed together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDatabase_Impl extends SearchDatabase {
  // Null until searchDao() first runs; volatile so the check outside the lock sees a fully
  // constructed DAO.
  private volatile SearchDao _searchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Version 1 here, and the two hash strings ending this call, are what RoomOpenHelper compares
    // with the file's stored version and hash row.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // keyId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so an insert with a null
        // keyId gets the next id; besides keyId, only id and hasChatroom are declared NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoSegments` (`keyId` INTEGER PRIMARY KEY AUTOINCREMENT, `videoId` TEXT, `id` INTEGER NOT NULL, `publishDate` INTEGER, `publishDateStr` TEXT, `publishTimeStr` TEXT, `imageName` TEXT, `headline` TEXT, `videoUrl` TEXT, `channelName` TEXT, `channelChiName` TEXT, `channelCode` TEXT, `columnName` TEXT, `prefix` TEXT, `length` TEXT, `sectionId` TEXT, `sectionName` TEXT, `sectionDFPName` TEXT, `shareDesktopUrl` TEXT, `tvIconImageUrl` TEXT, `position` INTEGER, `spareInfo` TEXT, `hasChatroom` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stamps the hash later opens compare with; it must change together with the CREATE
        // statement and the column map.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6bbe243741531a4d2934dbaeec775472')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped; the hash row is overwritten when createAllTables runs
        // again.
        db.execSQL("DROP TABLE IF EXISTS `VideoSegments`");
        // Callbacks are informed of the wipe only when the builder registered any.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once for a new file, after VideoSegments exists.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before tracker set-up and callbacks because both issue statements on this
        // connection.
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
        // Drops Room's FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 23 equals the column count in the CREATE statement; every column must appear
        // here or validation fails.
        final HashMap<String, TableInfo.Column> _columnsVideoSegments = new HashMap<String, TableInfo.Column>(23);
        // notNull is false because the CREATE statement omits NOT NULL for keyId, yet it still
        // holds primary-key position 1; changing either side alone breaks validation.
        _columnsVideoSegments.put("keyId", new TableInfo.Column("keyId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id, unlike keyId, must be non-null.
        _columnsVideoSegments.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("publishDateStr", new TableInfo.Column("publishDateStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("publishTimeStr", new TableInfo.Column("publishTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("channelChiName", new TableInfo.Column("channelChiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("channelCode", new TableInfo.Column("channelCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("columnName", new TableInfo.Column("columnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("length", new TableInfo.Column("length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("sectionDFPName", new TableInfo.Column("sectionDFPName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("shareDesktopUrl", new TableInfo.Column("shareDesktopUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("tvIconImageUrl", new TableInfo.Column("tvIconImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSegments.put("spareInfo", new TableInfo.Column("spareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hasChatroom is the second non-null column besides id; any other column accepts null.
        _columnsVideoSegments.put("hasChatroom", new TableInfo.Column("hasChatroom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoVideoSegments = new TableInfo("VideoSegments", _columnsVideoSegments, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingVideoSegments = TableInfo.read(db, "VideoSegments");
        if (!_infoVideoSegments.equals(_existingVideoSegments)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoSegments(com.dorvarix.android.text.iet.model.listing.VideoSegments).\n"
                  + " Expected:\n" + _infoVideoSegments + "\n"
                  + " Found:\n" + _existingVideoSegments);
        }
        // The single table matched, so the schema is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "6bbe243741531a4d2934dbaeec775472", "6bbe243741531a4d2934dbaeec775472");
    // Routes SQLite events to the RoomOpenHelper above, under the builder's file name or none for
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // VideoSegments is the only table observers may watch; the empty maps mean no FTS shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoSegments");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a RoomDatabase transaction so the invalidation tracker learns of it.
      // AUTOINCREMENT counters in sqlite_sequence survive DELETE, so later keyId values continue
      // from the old highest one.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoSegments`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when the delete throws; without setTransactionSuccessful the delete is rolled
      // back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters SearchDao_Impl needs; Room checks them against those supplied to the
    // builder.
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations; a version change relies on builder migrations or destructive fallback.
    return Arrays.asList();
  }

  @Override
  public SearchDao searchDao() {
    // Double-checked locking: after the first call this returns without locking, and the re-check
    // inside the lock means only one SearchDao_Impl is ever made per database.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }
}
