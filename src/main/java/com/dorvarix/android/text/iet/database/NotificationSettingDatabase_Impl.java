/*
 * Builds the SQLite schema behind a Room database of three topic tables, checks it, and hands out
 * one TopicDao per database instance. createOpenHelper passes a RoomOpenHelper delegate to the
 * open helper factory. On first creation the delegate creates the tables and writes the schema
 * hash into room_master_table. On each open it stores the connection and starts invalidation
 * tracking, and after a migration it compares each table on disk with the expected columns.
 * clearAllTables empties all three tables in one transaction, and the tracker, converter and
 * auto-migration overrides describe these tables and the DAO to RoomDatabase.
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

import com.dorvarix.android.text.iet.dao.TopicDao;
import com.dorvarix.android.text.iet.dao.TopicDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of NotificationSettingDatabase for schema version 1 with the tables main_topic, sub_topic, main_topic_sub_topic_cross_ref (the push topic settings).
 * The CREATE statements, the column maps in onValidateSchema and the identity hash all describe
 * one schema, so they must be changed together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationSettingDatabase_Impl extends NotificationSettingDatabase {
  // Cached DAO, null until the first TopicDao() call; volatile so the unlocked read there sees a
  // fully built instance published by another thread.
  private volatile TopicDao _TopicDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version RoomOpenHelper compares with the file's stored version to
    // choose between create, migrate and open; the two strings after the delegate are the identity
    // and legacy hashes that the INSERT below writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // name is the primary key, so each main topic name appears at most once; types and NOT
        // NULL flags here must agree with the column map in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `main_topic` (`name` TEXT PRIMARY KEY NOT NULL, `subscribed` INTEGER NOT NULL, `customEnabled` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_topic` (`subTopicId` INTEGER PRIMARY KEY NOT NULL, `name` TEXT, `subscribed` INTEGER NOT NULL, `isToggleEnabled` INTEGER NOT NULL)");
        // The composite key lets a (subTopicId, name) pair appear only once, while one sub topic
        // may link to many names and one name to many sub topics; there are no foreign keys, so
        // links are not removed when a topic row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `main_topic_sub_topic_cross_ref` (`name` TEXT NOT NULL, `subTopicId` INTEGER NOT NULL, PRIMARY KEY(`subTopicId`, `name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 makes INSERT OR REPLACE keep a single hash row; on open RoomOpenHelper
        // reads it back and refuses a file whose hash differs from the one passed to its
        // constructor.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21b7fab2a9f067996aef01ee73591080')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table stays and the INSERT OR REPLACE in
        // createAllTables overwrites its hash when the tables are rebuilt.
        db.execSQL("DROP TABLE IF EXISTS `main_topic`");
        db.execSQL("DROP TABLE IF EXISTS `sub_topic`");
        db.execSQL("DROP TABLE IF EXISTS `main_topic_sub_topic_cross_ref`");
        // mCallbacks holds the callbacks added on the builder and is null when none were; each is
        // told the data was wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables, so callbacks here find the empty tables already present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before tracker set-up so that queries made by the callbacks
        // below run with change tracking already in place.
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
        // Removes Room's FTS content-sync triggers before any migration step alters tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, type, notNull, primaryKeyPosition, defaultValue, origin;
        // position 0 means not in the key, a positive value is the 1-based place in the primary
        // key, so here name is 1 and the rest 0.
        final HashMap<String, TableInfo.Column> _columnsMainTopic = new HashMap<String, TableInfo.Column>(3);
        _columnsMainTopic.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTopic.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTopic.put("customEnabled", new TableInfo.Column("customEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMainTopic = new TableInfo("main_topic", _columnsMainTopic, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMainTopic = TableInfo.read(db, "main_topic");
        if (!_infoMainTopic.equals(_existingMainTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "main_topic(com.dorvarix.android.text.iet.model.notification.NotificationMainTopic).\n"
                  + " Expected:\n" + _infoMainTopic + "\n"
                  + " Found:\n" + _existingMainTopic);
        }
        final HashMap<String, TableInfo.Column> _columnsSubTopic = new HashMap<String, TableInfo.Column>(4);
        _columnsSubTopic.put("subTopicId", new TableInfo.Column("subTopicId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name is this table's only nullable column, matching the CREATE statement, which omits
        // NOT NULL for it.
        _columnsSubTopic.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTopic.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTopic.put("isToggleEnabled", new TableInfo.Column("isToggleEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSubTopic = new TableInfo("sub_topic", _columnsSubTopic, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSubTopic = TableInfo.read(db, "sub_topic");
        if (!_infoSubTopic.equals(_existingSubTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_topic(com.dorvarix.android.text.iet.model.notification.NotificationSubTopic).\n"
                  + " Expected:\n" + _infoSubTopic + "\n"
                  + " Found:\n" + _existingSubTopic);
        }
        final HashMap<String, TableInfo.Column> _columnsMainTopicSubTopicCrossRef = new HashMap<String, TableInfo.Column>(2);
        // Key positions follow PRIMARY KEY(`subTopicId`, `name`), not column order: subTopicId is
        // 1 and name is 2, so reordering the key in the CREATE statement means swapping these two
        // numbers.
        _columnsMainTopicSubTopicCrossRef.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTopicSubTopicCrossRef.put("subTopicId", new TableInfo.Column("subTopicId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMainTopicSubTopicCrossRef = new TableInfo("main_topic_sub_topic_cross_ref", _columnsMainTopicSubTopicCrossRef, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMainTopicSubTopicCrossRef = TableInfo.read(db, "main_topic_sub_topic_cross_ref");
        if (!_infoMainTopicSubTopicCrossRef.equals(_existingMainTopicSubTopicCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "main_topic_sub_topic_cross_ref(com.dorvarix.android.text.iet.model.notification.NotificationMainSubTopicCrossRef).\n"
                  + " Expected:\n" + _infoMainTopicSubTopicCrossRef + "\n"
                  + " Found:\n" + _existingMainTopicSubTopicCrossRef);
        }
        // Reached only when all three tables matched; tables are checked in order, so only the
        // first mismatch is reported.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work after migrations; RoomOpenHelper still records the new identity hash itself once
      // this returns.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "21b7fab2a9f067996aef01ee73591080", "21b7fab2a9f067996aef01ee73591080");
    // A null configuration.name gives an in-memory database; the callback is what routes create,
    // upgrade and open events into the delegate above.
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
    // Both maps are empty because no FTS shadow tables or views are declared; observers may name
    // only the three tables listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "main_topic","sub_topic","main_topic_sub_topic_cross_ref");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using super's beginTransaction keeps the invalidation tracker in step; the DELETEs commit
      // together or not at all, and their order does not matter because no foreign keys link the
      // tables.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `main_topic`");
      _db.execSQL("DELETE FROM `sub_topic`");
      _db.execSQL("DELETE FROM `main_topic_sub_topic_cross_ref`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE threw, rolling back because setTransactionSuccessful was not
      // reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer one; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks this map against the converters given to the builder; TopicDao_Impl reports the
    // converter classes its queries need.
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so leaving version 1 depends on migrations added on the builder or on
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public TopicDao TopicDao() {
    // Double-checked locking: the fast path skips the lock once the field is set, and the second
    // null check inside the lock stops two threads that both saw null from building two DAOs.
    if (_TopicDao != null) {
      return _TopicDao;
    } else {
      synchronized(this) {
        if(_TopicDao == null) {
          _TopicDao = new TopicDao_Impl(this);
        }
        return _TopicDao;
      }
    }
  }
}
