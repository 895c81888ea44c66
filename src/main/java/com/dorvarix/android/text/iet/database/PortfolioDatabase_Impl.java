/*
 * Creates, checks and opens the Room-backed SQLite file holding Portfolio and Stock rows, and
 * lazily builds one DAO of each kind. The RoomOpenHelper delegate creates both tables and stamps
 * the identity hash on a new file. On open it hands the connection to RoomDatabase and the
 * invalidation tracker, and after migration it verifies both tables column by column.
 * clearAllTables, the tracker and the converter map all cover the same two tables, so a table
 * added to the schema must be added in each.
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

import com.dorvarix.android.text.iet.dao.PortfolioDao;
import com.dorvarix.android.text.iet.dao.PortfolioDao_Impl;
import com.dorvarix.android.text.iet.dao.StockDao;
import com.dorvarix.android.text.iet.dao.StockDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of PortfolioDatabase for schema version 1 with the tables Portfolio and Stock
 * (the guest's portfolios and their stocks). The CREATE statements, the column maps in
 * onValidateSchema and the identity hash all describe one schema, so they must be changed together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioDatabase_Impl extends PortfolioDatabase {
  // Both DAO fields start null and are filled once by their getters; volatile makes the unlocked
  // fast-path read see the finished object.
  private volatile PortfolioDao _portfolioDao;

  private volatile StockDao _stockDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The version passed to Delegate and the two hash strings closing this call are what
    // RoomOpenHelper compares with the file's stored version and room_master_table row when
    // deciding to create, migrate or open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT means a portfolioId is never reused, even after its row is deleted,
        // because SQLite keeps the highest issued id in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Portfolio` (`portfolioId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `portfolioName` TEXT, `portfolioOrder` INTEGER NOT NULL, `groupId` TEXT)");
        // `order` is an SQL keyword and works as a column only because every name is backquoted;
        // portfolioId here is a plain integer with no foreign key, so stocks are not removed along
        // with their portfolio.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Stock` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stockId` INTEGER NOT NULL, `date` TEXT, `buyingPrice` REAL NOT NULL, `numOfSharesBought` INTEGER NOT NULL, `fee` REAL NOT NULL, `order` INTEGER NOT NULL, `status` INTEGER NOT NULL, `switchOnAlert` INTEGER NOT NULL, `portfolioId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the hash that later opens compare with the one given to RoomOpenHelper; a file
        // stamped with another hash is rejected.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9122e06d2a4e6eea41d56394ee0391f2')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops data during destructive fallback; the order of the two drops does not matter since
        // no foreign keys join the tables.
        db.execSQL("DROP TABLE IF EXISTS `Portfolio`");
        db.execSQL("DROP TABLE IF EXISTS `Stock`");
        // mCallbacks is null when no callback was registered on the builder, hence the check
        // before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called once per new file, after both tables and the hash row exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first because internalInitInvalidationTracker and any DAO query run by
        // the callbacks use this connection.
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
        // Clears Room's FTS sync triggers before migrations so they cannot fire against tables
        // being altered.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 5 is the column count; portfolioId is primary-key position 1, and portfolioName
        // and groupId have notNull false because the CREATE statement lets them be null.
        final HashMap<String, TableInfo.Column> _columnsPortfolio = new HashMap<String, TableInfo.Column>(5);
        _columnsPortfolio.put("portfolioId", new TableInfo.Column("portfolioId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("portfolioName", new TableInfo.Column("portfolioName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("portfolioOrder", new TableInfo.Column("portfolioOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPortfolio = new TableInfo("Portfolio", _columnsPortfolio, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPortfolio = TableInfo.read(db, "Portfolio");
        if (!_infoPortfolio.equals(_existingPortfolio)) {
          return new RoomOpenHelper.ValidationResult(false, "Portfolio(com.dorvarix.android.text.iet.model.portfolio.Portfolio).\n"
                  + " Expected:\n" + _infoPortfolio + "\n"
                  + " Found:\n" + _existingPortfolio);
        }
        // Ten columns, matching the ten in the Stock CREATE statement; recordId alone carries key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsStock = new HashMap<String, TableInfo.Column>(10);
        _columnsStock.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStock.put("stockId", new TableInfo.Column("stockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStock.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStock.put("buyingPrice", new TableInfo.Column("buyingPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStock.put("numOfSharesBought", new TableInfo.Column("numOfSharesBought", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStock.put("fee", new TableInfo.Column("fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and column name are the bare word order; the backquotes are needed only in
        // SQL text.
        _columnsStock.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStock.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStock.put("switchOnAlert", new TableInfo.Column("switchOnAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStock.put("portfolioId", new TableInfo.Column("portfolioId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoStock = new TableInfo("Stock", _columnsStock, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingStock = TableInfo.read(db, "Stock");
        // Same comparison for Stock; reached only if Portfolio already matched, so a broken
        // Portfolio table hides any Stock mismatch.
        if (!_infoStock.equals(_existingStock)) {
          return new RoomOpenHelper.ValidationResult(false, "Stock(com.dorvarix.android.text.iet.model.stock.Stock).\n"
                  + " Expected:\n" + _infoStock + "\n"
                  + " Found:\n" + _existingStock);
        }
        // Both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "9122e06d2a4e6eea41d56394ee0391f2", "9122e06d2a4e6eea41d56394ee0391f2");
    // The platform helper gets the file name from the builder configuration, or none for an
    // in-memory database, and uses the RoomOpenHelper above as its callback.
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
    // Observers can subscribe to Portfolio and Stock only; empty maps mean no FTS shadow tables or
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Portfolio","Stock");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction opened through RoomDatabase, so a failure part way
      // leaves both tables unchanged. DELETE leaves sqlite_sequence alone, so new portfolioId and
      // recordId values keep counting up from the old highest ones.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Portfolio`");
      _db.execSQL("DELETE FROM `Stock`");
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if setTransactionSuccessful ran.
      super.endTransaction();
      // A full WAL checkpoint runs before VACUUM so freed pages are written back into the main
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped when an outer transaction is still open, because SQLite refuses VACUUM inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO; Room checks the listed converter classes against those supplied to the
    // builder.
    _typeConvertersMap.put(PortfolioDao.class, PortfolioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockDao.class, StockDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list: no auto-migrations exist, so any schema change needs a builder
    // migration or destructive fallback.
    return Arrays.asList();
  }

  @Override
  public PortfolioDao portfolioDao() {
    // Unlocked fast path; the synchronized block is entered only while the DAO is still null and
    // checks again so only one PortfolioDao_Impl is built.
    if (_portfolioDao != null) {
      return _portfolioDao;
    } else {
      synchronized(this) {
        if(_portfolioDao == null) {
          _portfolioDao = new PortfolioDao_Impl(this);
        }
        return _portfolioDao;
      }
    }
  }

  // Same double-checked pattern as portfolioDao(), sharing the database's monitor, so the two
  // getters never build in parallel.
  @Override
  public StockDao stockDao() {
    if (_stockDao != null) {
      return _stockDao;
    } else {
      synchronized(this) {
        if(_stockDao == null) {
          _stockDao = new StockDao_Impl(this);
        }
        return _stockDao;
      }
    }
  }
}
