/*
 * Builds the open helper for the app database that holds the StockTag table, and hands out its one
 * DAO. On open, RoomOpenHelper compares the identity hash stored in room_master_table with the one
 * passed in, then calls onValidateSchema. That reads the live StockTag layout and compares it
 * column by column with the expected one. Registered callbacks in mCallbacks are told of create,
 * open and destructive migration. clearAllTables empties the table and reclaims space, and
 * stockTagDao lazily creates and caches a single StockTagDao_Impl.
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

import com.dorvarix.android.text.iet.dao.StockTagDao;
import com.dorvarix.android.text.iet.dao.StockTagDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase for schema version 1 with the one table StockTag (the stock
 * list that stock search reads). The CREATE statement, the column map in onValidateSchema and the
 * identity hash all describe one schema, so they must be changed together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile StockTagDao _stockTagDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The version given to Delegate is compared with the version stored in the file to choose
    // between creating the schema and migrating it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `StockTag` (`code` TEXT NOT NULL, `nametc` TEXT NOT NULL, `namesc` TEXT, `nameeng` TEXT, PRIMARY KEY(`code`))");
        // room_master_table keeps one row under a fixed id that INSERT OR REPLACE overwrites, so
        // recreating leaves a single row holding the hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6aa9e28fd3626e233a56b5f4d4f88c80')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `StockTag`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run after the drop, so they see the database without StockTag.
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
        // mDatabase is set before the invalidation tracker starts and before callbacks run, so
        // both already see the open database.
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
        // Drops any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsStockTag = new HashMap<String, TableInfo.Column>(4);
        // The third argument marks NOT NULL and the fourth is the primary key position: 1 for
        // code, 0 for the other columns, matching the CREATE statement.
        _columnsStockTag.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTag.put("nametc", new TableInfo.Column("nametc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTag.put("namesc", new TableInfo.Column("namesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTag.put("nameeng", new TableInfo.Column("nameeng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoStockTag = new TableInfo("StockTag", _columnsStockTag, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingStockTag = TableInfo.read(db, "StockTag");
        // Any difference from the file on disk, such as an extra or missing column, fails
        // validation; the message lists the expected and found layouts.
        if (!_infoStockTag.equals(_existingStockTag)) {
          return new RoomOpenHelper.ValidationResult(false, "StockTag(com.dorvarix.android.text.iet.model.stock.StockTag).\n"
                  + " Expected:\n" + _infoStockTag + "\n"
                  + " Found:\n" + _existingStockTag);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "6aa9e28fd3626e233a56b5f4d4f88c80", "6aa9e28fd3626e233a56b5f4d4f88c80");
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
    // Only StockTag is observed, so observers are notified when a write touches that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StockTag");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StockTag`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages back to the main
      // file; VACUUM runs only when no outer transaction is still open, since SQLite refuses
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StockTagDao.class, StockTagDao_Impl.getRequiredConverters());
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
    return Arrays.asList();
  }

  @Override
  public StockTagDao stockTagDao() {
    // The volatile field lets this unlocked read return a cached DAO, and the second check inside
    // synchronized stops two threads from creating two instances.
    if (_stockTagDao != null) {
      return _stockTagDao;
    } else {
      synchronized(this) {
        if(_stockTagDao == null) {
          _stockTagDao = new StockTagDao_Impl(this);
        }
        return _stockTagDao;
      }
    }
  }
}
