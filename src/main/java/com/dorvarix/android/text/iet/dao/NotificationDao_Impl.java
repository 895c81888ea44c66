/*
 * Implements NotificationDao over Room with hand-written SQL. Every SELECT goes through query,
 * which binds the arguments and maps each cursor row in the column order that bindNotification
 * writes. Single-statement updates and deletes go through execute, while inserts and whole-row
 * deletes and updates use the adapters built in the constructor, each wrapped in its own
 * transaction. insertNotificationKeepingRead is the one method that groups several calls into a
 * single transaction.
 */
package com.dorvarix.android.text.iet.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvarix.android.text.iet.model.notification.Notification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the `Notification` table of NotificationCenterDatabase, keyed by the record id
 * `id`; its category is the column `cateId` and the deleted flag `isDelete`. Each write runs in its
 * own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // The twelve columns are bound by bindNotification. A row that clashes on a key replaces
        // the stored one, including its read and isDelete flags.
        return "INSERT OR REPLACE INTO `Notification` (`keyId`,`id`,`cateId`,`notificationInfoId`,`notificationDetailsId`,`read`,`title`,`msg`,`receiveTime`,`customData`,`imageUrl`,`isDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        bindNotification(stmt, value);
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; the other fields of the passed notification are ignored.
        return "DELETE FROM `Notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 12 are the new values and parameter 13 is the id to match.
        return "UPDATE OR ABORT `Notification` SET `keyId` = ?,`id` = ?,`cateId` = ?,`notificationInfoId` = ?,`notificationDetailsId` = ?,`read` = ?,`title` = ?,`msg` = ?,`receiveTime` = ?,`customData` = ?,`imageUrl` = ?,`isDelete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        bindNotification(stmt, value);
        stmt.bindLong(13, value.getId());
      }
    };
  }

  private static void bindNotification(SupportSQLiteStatement stmt, Notification value) {
    // keyId is bound as a long and read back with getLong, while id, cateId and the two reference
    // ids are read back as ints.
    stmt.bindLong(1, value.getKeyId());
    stmt.bindLong(2, value.getId());
    stmt.bindLong(3, value.getCateId());
    stmt.bindLong(4, value.getNotificationInfoId());
    stmt.bindLong(5, value.getNotificationDetailsId());
    // Both flags are stored as 1 or 0, and query turns any non-zero value back into true.
    stmt.bindLong(6, value.getRead() ? 1 : 0);
    stmt.bindString(7, value.getTitle());
    stmt.bindString(8, value.getMsg());
    stmt.bindLong(9, value.getReceiveTime());
    stmt.bindString(10, value.getCustomData());
    stmt.bindString(11, value.getImageUrl());
    stmt.bindLong(12, value.isDelete() ? 1 : 0);
  }

  // Only Boolean and Number arguments are accepted; a String argument fails the cast to Number.
  private List<Notification> query(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Boolean) {
        _statement.bindLong(i + 1, ((Boolean) args[i]) ? 1 : 0);
      } else {
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfNotificationInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationInfoId");
      final int _cursorIndexOfNotificationDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDetailsId");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Notification(
            _cursor.getLong(_cursorIndexOfKeyId),
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfCateId),
            _cursor.getInt(_cursorIndexOfNotificationInfoId),
            _cursor.getInt(_cursorIndexOfNotificationDetailsId),
            _cursor.getInt(_cursorIndexOfRead) != 0,
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfMsg),
            _cursor.getLong(_cursorIndexOfReceiveTime),
            _cursor.getString(_cursorIndexOfCustomData),
            _cursor.getString(_cursorIndexOfImageUrl),
            _cursor.getInt(_cursorIndexOfIsDelete) != 0));
      }
      return _result;
    } finally {
      // Runs on success and on failure, so the cursor is closed and the pooled query returned even
      // if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs one UPDATE or DELETE in a transaction and returns the number of rows it changed.
  private int execute(final String sql, final Object... args) {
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
      // Returns 0 when nothing matched, for example an id that is not stored.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The statement is closed after the transaction ends, and a failure to close is swallowed so
      // the result is still returned.
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public List<Notification> getAllNotification() {
    return query("SELECT * FROM Notification");
  }

  @Override
  public List<Notification> getNotificationByCateId(final int categoryId) {
    return query("SELECT * FROM Notification WHERE cateId = ?", categoryId);
  }

  @Override
  public void insertNotification(final Notification notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single insert gets its own transaction, like the list form below.
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNotification(final List<Notification> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows commit together or none do; an empty list commits nothing.
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNotificationKeepingRead(final List<Notification> notifications) {
    // The default body declared on NotificationDao runs inside this transaction. The transactions
    // opened by the calls it makes nest inside this one, so everything commits or rolls back
    // together.
    __db.beginTransaction();
    try {
      NotificationDao.DefaultImpls.insertNotificationKeepingRead(NotificationDao_Impl.this, notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotification() {
    execute("DELETE FROM Notification");
  }

  @Override
  public void deleteNotification(final Notification notification) {
    // A null notification is ignored instead of failing in the adapter.
    if (notification == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned, and deleting an id that is not stored changes
      // nothing.
      __deletionAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationById(final int id) {
    // Removes the row itself, whereas updateNotificationDeleteStatus only sets the isDelete flag
    // and keeps the row.
    execute("DELETE FROM Notification WHERE id = ?", id);
  }

  @Override
  public void updateNotification(final Notification notification) {
    if (notification == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing is written. OR ABORT makes the update fail when it breaks a
      // constraint.
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateNotificationReadStatus(final boolean read, final int id) {
    return execute("UPDATE Notification SET read = ? WHERE id = ?", read, id);
  }

  @Override
  public int updateNotificationDeleteStatus(final boolean isDelete, final int id) {
    // Marks a row as deleted without removing it; getLatestNonDeleteNotification skips such rows.
    return execute("UPDATE Notification SET isDelete = ? WHERE id = ?", isDelete, id);
  }

  @Override
  public int updateAllNotificationReadStatus(final boolean read) {
    // Changes every row regardless of category or isDelete, and returns how many rows were
    // changed.
    return execute("UPDATE Notification SET read = ?", read);
  }

  @Override
  public Notification getNotificationById(final int id) {
    final List<Notification> _list = query("SELECT * FROM Notification WHERE id = ?", id);
    // Returns null when no row has this id; if several rows share the id, the first one the cursor
    // returns is used.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public Notification getLatestNonDeleteNotification(final int categoryId) {
    // Returns the row with the highest id among this category's rows not marked deleted. Example:
    // rows with ids 4, 7 and 9, where 9 has isDelete = 1, give the row with id 7.
    final List<Notification> _list = query("SELECT * FROM Notification WHERE cateId = ? AND isDelete = 0 ORDER BY id DESC LIMIT 1", categoryId);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<Notification> getAllReadNotificationList(final boolean read) {
    // read is bound as 1 or 0, and rows flagged as deleted are included.
    return query("SELECT * FROM Notification WHERE read = ?", read);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to a plain type that is bound here directly.
    return Collections.emptyList();
  }
}
