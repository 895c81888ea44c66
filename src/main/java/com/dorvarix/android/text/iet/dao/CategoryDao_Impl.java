/*
 * Implements CategoryDao over Room with hand-written SQL. Reads go through queryCategories or
 * queryReadStatuses, which bind the arguments, map every cursor row to an entity, and always close
 * the cursor and release the pooled query. Single-statement writes go through execute, list
 * inserts through insert, and whole-entity deletes and updates through the adapters built in the
 * constructor. The one Gson instance is used both by bindCategory and by reading, so both sides
 * use the same JSON form for a category's notifications.
 */
package com.dorvarix.android.text.iet.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.text.iet.model.notification.Category;
import com.dorvarix.android.text.iet.model.notification.Notification;
import com.dorvarix.android.text.iet.model.notification.NotificationReadStatus;
import com.dorvarix.android.text.iet.model.notification.NotificationType;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the `Category` and `NotificationReadStatus` tables of NotificationCenterDatabase.
 * A category keeps its notifications as JSON text; a read state keeps its type by name. Each write
 * runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Captures the generic list type once, so Gson rebuilds a List<Notification> rather than a list
  // of maps.
  private static final Type NOTIFICATION_LIST = new TypeToken<List<Notification>>() {}.getType();

  private final RoomDatabase __db;

  private final Gson __gson = new Gson();

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  private final EntityInsertionAdapter<NotificationReadStatus> __insertionAdapterOfNotificationReadStatus;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // A category whose key already exists replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `Category` (`id`,`read`,`type`,`defaultOrder`,`notifications`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        bindCategory(stmt, value);
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so only getId() of the passed category matters.
        return "DELETE FROM `Category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 5 are the new values and parameter 6 is the id to match. OR ABORT makes
        // a conflicting update fail instead of replacing another row.
        return "UPDATE OR ABORT `Category` SET `id` = ?,`read` = ?,`type` = ?,`defaultOrder` = ?,`notifications` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        bindCategory(stmt, value);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__insertionAdapterOfNotificationReadStatus = new EntityInsertionAdapter<NotificationReadStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationReadStatus` (`id`,`isRead`,`unReadNumber`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationReadStatus value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.isRead() ? 1 : 0);
        stmt.bindLong(3, value.getUnReadNumber());
        // The type is stored by enum name, so renaming a NotificationType constant leaves old rows
        // unreadable by readStatuses.
        stmt.bindString(4, value.getType().name());
      }
    };
  }

  // Binds parameters 1 to 5 in the column order shared by the insert and update queries. Booleans
  // become 1 or 0, and the notification list becomes one JSON string.
  private void bindCategory(SupportSQLiteStatement stmt, Category value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getRead() ? 1 : 0);
    stmt.bindString(3, value.getType());
    stmt.bindLong(4, value.getDefaultOrder());
    stmt.bindString(5, __gson.toJson(value.getNotifications()));
  }

  // Binds args to parameters 1, 2 and so on, in order. A Boolean is bound as 1 or 0 and a String
  // as text; anything else must be a Number and is bound as a long. Example: (true, "news") binds
  // 1 and "news".
  private static RoomSQLiteQuery statement(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Boolean) {
        _statement.bindLong(i + 1, ((Boolean) args[i]) ? 1 : 0);
      } else if (args[i] instanceof String) {
        _statement.bindString(i + 1, (String) args[i]);
      } else {
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      }
    }
    return _statement;
  }

  private List<Category> queryCategories(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = statement(sql, args);
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDefaultOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultOrder");
      final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A NULL column, or the JSON text null, parses to null and is replaced by an empty list
        // below, so a category never carries a null list.
        final List<Notification> _notifications = __gson.fromJson(_cursor.getString(_cursorIndexOfNotifications), NOTIFICATION_LIST);
        _result.add(new Category(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfRead) != 0,
            _cursor.getString(_cursorIndexOfType),
            _cursor.getInt(_cursorIndexOfDefaultOrder),
            _notifications == null ? new ArrayList<Notification>() : _notifications));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every remaining row of the cursor but does not close it; the caller owns the cursor. An
  // unknown type name makes valueOf throw IllegalArgumentException.
  private static List<NotificationReadStatus> readStatuses(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
    final int _cursorIndexOfUnReadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNumber");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final List<NotificationReadStatus> _result = new ArrayList<NotificationReadStatus>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      _result.add(new NotificationReadStatus(
          _cursor.getInt(_cursorIndexOfId),
          _cursor.getInt(_cursorIndexOfIsRead) != 0,
          _cursor.getInt(_cursorIndexOfUnReadNumber),
          NotificationType.valueOf(_cursor.getString(_cursorIndexOfType))));
    }
    return _result;
  }

  private List<NotificationReadStatus> queryReadStatuses(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = statement(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readStatuses(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs one UPDATE or DELETE in a transaction and returns the number of rows it changed.
  private int execute(final String sql, final Object... args) {
    // Unlike statement(), only Boolean and Number arguments are accepted; any other type fails the
    // cast.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Boolean) {
        _stmt.bindLong(i + 1, ((Boolean) args[i]) ? 1 : 0);
      } else {
        _stmt.bindLong(i + 1, ((Number) args[i]).longValue());
      }
    }
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is 0 when no row matched, for example for an
      // unknown id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is closed. A failure to close is ignored, so it
      // cannot hide the result or an earlier exception.
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Inserts every value in one transaction, so a failure partway through rolls back the whole
  // batch. An empty iterable commits nothing.
  private <T> void insert(final EntityInsertionAdapter<T> adapter, final Iterable<? extends T> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Category> getAllCategory() {
    return queryCategories("SELECT * FROM Category");
  }

  @Override
  public Category getCategoryById(final int categoryId) {
    final List<Category> _list = queryCategories("SELECT * FROM Category WHERE id = ?", categoryId);
    // Returns null when no row has this id.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<Category> getCategoryListByRead(final boolean read) {
    // read is bound as 1 or 0, matching how bindCategory stores it.
    return queryCategories("SELECT * FROM Category WHERE read = ?", read);
  }

  @Override
  public List<Category> getCategoryListByRead(final boolean read, final String type) {
    return queryCategories("SELECT * FROM Category WHERE read = ? AND type = ?", read, type);
  }

  @Override
  public void insertCategory(final List<Category> categories) {
    insert(__insertionAdapterOfCategory, categories);
  }

  @Override
  public void insertSingleCategory(final Category category) {
    // Wrapped in a one-element list so that single and batch inserts share the same transactional
    // path.
    insert(__insertionAdapterOfCategory, Collections.singletonList(category));
  }

  @Override
  public void deleteAllCategory() {
    // Removes every row from Category; the rows in NotificationReadStatus stay as they are.
    execute("DELETE FROM Category");
  }

  @Override
  public void deleteCategoryById(final int categoryId) {
    execute("DELETE FROM Category WHERE id = ?", categoryId);
  }

  @Override
  public void deleteCategory(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows deleted, but the count is dropped here, so deleting a
      // category that does not exist raises no error.
      __deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingleCategoryReadStatus(final boolean read, final int id) {
    // Returns the number of matching rows, which is 0 for an unknown id.
    return execute("UPDATE Category SET read = ? WHERE id = ?", read, id);
  }

  @Override
  public int updateAllCategoryReadStatus(final boolean read) {
    return execute("UPDATE Category SET read = ?", read);
  }

  @Override
  public int updateSingleCategory(final Category categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts the rows whose id equals the category's id. 0 means no such category existed, and
      // nothing is inserted in that case.
      final int _total = __updateAdapterOfCategory.handle(categories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NotificationReadStatus getReadStatusById(final int id) {
    final List<NotificationReadStatus> _list = queryReadStatuses("SELECT * FROM NotificationReadStatus WHERE id = ?", id);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<NotificationReadStatus> getReadStatusList() {
    // A one-shot read; use the LiveData variant to follow changes.
    return queryReadStatuses("SELECT * FROM NotificationReadStatus");
  }

  // Observed through the invalidation tracker: the list is read again whenever the table changes.
  @Override
  public LiveData<List<NotificationReadStatus>> getReadStatusListLiveData() {
    // The pooled query is reused by every run of call() and is released only when the callable is
    // finalized, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationReadStatus", 0);
    // false means each re-query runs outside a transaction. The callable runs on Room's query
    // executor, not on the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[] {"NotificationReadStatus"}, false, new Callable<List<NotificationReadStatus>>() {
      @Override
      public List<NotificationReadStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readStatuses(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertReadStatus(final NotificationReadStatus readStatus) {
    insert(__insertionAdapterOfNotificationReadStatus, Collections.singletonList(readStatus));
  }

  @Override
  public void insertReadStatusList(final List<NotificationReadStatus> readStatusList) {
    insert(__insertionAdapterOfNotificationReadStatus, readStatusList);
  }

  @Override
  public void deleteReadStatus(final int id) {
    execute("DELETE FROM NotificationReadStatus WHERE id = ?", id);
  }

  @Override
  public void updateReadStatusList(final boolean read, final int id, final int unReadNumber) {
    // Parameter order follows the SQL (read, then unReadNumber, then id), which differs from the
    // order of the method's arguments.
    execute("UPDATE NotificationReadStatus SET isRead = ?, unReadNumber = ? WHERE id = ?", read, unReadNumber, id);
  }

  @Override
  public void updateAllReadStatusList(final boolean read) {
    // Updates every read-state row, which makes observers of getReadStatusListLiveData reload.
    execute("UPDATE NotificationReadStatus SET isRead = ?", read);
  }

  // Room asks for this list. It is empty because the JSON mapping is done by hand here rather than
  // by type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
