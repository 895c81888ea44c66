/*
 * Builds the open helper for the notification centre database at schema version 3, with the three
 * tables Category, Notification and NotificationReadStatus, and hands out one cached instance of
 * each of its two DAOs. On open, RoomOpenHelper checks the stored identity hash. It then calls
 * onValidateSchema, which compares each table's live layout with its expected column map in turn
 * and stops at the first mismatch. Lifecycle hooks pass create, open and destructive-migration
 * events on to every registered callback. clearAllTables empties all three tables in one
 * transaction before reclaiming space.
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

import com.dorvarix.android.text.iet.dao.CategoryDao;
import com.dorvarix.android.text.iet.dao.CategoryDao_Impl;
import com.dorvarix.android.text.iet.dao.NotificationDao;
import com.dorvarix.android.text.iet.dao.NotificationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of NotificationCenterDatabase for schema version 3 with the tables Category, Notification, NotificationReadStatus (the notification centre).
 * The CREATE statements, the column maps in onValidateSchema and the identity hash all describe
 * one schema, so they must be changed together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationCenterDatabase_Impl extends NotificationCenterDatabase {
  // Both DAO fields are volatile, so an instance published under the lock is seen fully built by
  // threads that read the field without locking.
  private volatile CategoryDao _categoryDao;

  private volatile NotificationDao _notificationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Version 3 is compared with the version recorded in the database file; a lower stored version
    // leads RoomOpenHelper into migration rather than table creation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every Category column is NOT NULL, including notifications, which is a single TEXT
        // value, so each insert must supply every field.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY NOT NULL, `read` INTEGER NOT NULL, `type` TEXT NOT NULL, `defaultOrder` INTEGER NOT NULL, `notifications` TEXT NOT NULL)");
        // In Notification, id rather than keyId is the primary key; keyId is an ordinary NOT NULL
        // integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`keyId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY NOT NULL, `cateId` INTEGER NOT NULL, `notificationInfoId` INTEGER NOT NULL, `notificationDetailsId` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `msg` TEXT NOT NULL, `receiveTime` INTEGER NOT NULL, `customData` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `isDelete` INTEGER NOT NULL)");
        // All four columns are NOT NULL, with id as the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationReadStatus` (`id` INTEGER PRIMARY KEY NOT NULL, `isRead` INTEGER NOT NULL, `unReadNumber` INTEGER NOT NULL, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed-id row is overwritten on each create, so room_master_table holds one hash, the
        // same string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '981f39939551cbae90e508ab843f23fb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drop order does not matter because the tables declare no foreign keys, as the empty
        // ForeignKey sets in onValidateSchema confirm.
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationReadStatus`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks hear of the destructive migration only after all three tables are gone.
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
        // Assigning mDatabase before starting the invalidation tracker and running callbacks means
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
        // Each entry gives name, SQL type, NOT NULL flag and primary key position; in all three
        // tables id is the only key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("defaultOrder", new TableInfo.Column("defaultOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("notifications", new TableInfo.Column("notifications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        // Tables are checked in the order Category, Notification, NotificationReadStatus, and the
        // first mismatch returns at once, so a later table's problem is reported only once earlier
        // tables pass.
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.dorvarix.android.text.iet.model.notification.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(12);
        // keyId has primary key position 0, matching the CREATE statement where only id is the
        // key.
        _columnsNotification.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("cateId", new TableInfo.Column("cateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationInfoId", new TableInfo.Column("notificationInfoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationDetailsId", new TableInfo.Column("notificationDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("receiveTime", new TableInfo.Column("receiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("customData", new TableInfo.Column("customData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNotification = TableInfo.read(db, "Notification");
        // Comparison covers columns, foreign keys and indices, so editing the CREATE statement
        // without this map, or the reverse, makes this check fail.
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.dorvarix.android.text.iet.model.notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationReadStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationReadStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReadStatus.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReadStatus.put("unReadNumber", new TableInfo.Column("unReadNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReadStatus.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNotificationReadStatus = new TableInfo("NotificationReadStatus", _columnsNotificationReadStatus, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNotificationReadStatus = TableInfo.read(db, "NotificationReadStatus");
        if (!_infoNotificationReadStatus.equals(_existingNotificationReadStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationReadStatus(com.dorvarix.android.text.iet.model.notification.NotificationReadStatus).\n"
                  + " Expected:\n" + _infoNotificationReadStatus + "\n"
                  + " Found:\n" + _existingNotificationReadStatus);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "981f39939551cbae90e508ab843f23fb", "981f39939551cbae90e508ab843f23fb");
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
    // All three tables are observed, so a write to any of them notifies the observers of that
    // table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","Notification","NotificationReadStatus");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The three DELETEs share one transaction; an exception in any of them rolls all back, so
      // the tables are never left partly cleared.
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `NotificationReadStatus`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally after endTransaction, so they happen even when a
      // delete fails; VACUUM is skipped while an outer transaction is open because SQLite cannot
      // vacuum inside one.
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
    // Each DAO's required converters are registered under its interface, so converters supplied
    // when the database is built can be checked against them.
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both collections are empty: this database declares no auto-migrations.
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
  public CategoryDao categoryDao() {
    // The unlocked read returns the cached DAO, and the recheck under the lock keeps a race from
    // building a second instance.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          // Both DAOs lock on this database object, so creating one briefly blocks creating the
          // other.
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
