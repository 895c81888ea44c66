/*
 * Stores and reads notification topics in SQLite through Room: main topics keyed by name, sub
 * topics keyed by an integer id, and a cross-reference table that links the two. Single-row writes
 * go through insertion and deletion adapters or reusable update statements, each wrapped in its
 * own transaction. The list-level upsert, update, insert and delete operations hand this instance
 * to the interface's default implementations. Main-topic reads walk their cursor twice: first they
 * collect names, then they load the linked sub topics with one IN query, then they pair each main
 * topic with its list. Booleans are stored as the integers 1 and 0 throughout.
 */
package com.dorvarix.android.text.iet.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvarix.android.text.iet.model.notification.NotificationMainSubTopicCrossRef;
import com.dorvarix.android.text.iet.model.notification.NotificationMainTopic;
import com.dorvarix.android.text.iet.model.notification.NotificationSubTopic;
import com.dorvarix.android.text.iet.model.notification.NotificationTopicListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every adapter and statement is built once in the constructor and bound to the one database
 * passed in, so all methods share the same connection handling.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl implements TopicDao {
  // Every method opens and ends its transactions on this database, and every adapter and statement
  // below writes through it.
  private final RoomDatabase __db;

  // Inserts use OR IGNORE, so a row that would break a table constraint leaves the existing row as
  // it is and raises no error.
  private final EntityInsertionAdapter<NotificationMainTopic> __insertionAdapterOfNotificationMainTopic;

  private final EntityInsertionAdapter<NotificationSubTopic> __insertionAdapterOfNotificationSubTopic;

  private final EntityInsertionAdapter<NotificationMainSubTopicCrossRef> __insertionAdapterOfNotificationMainSubTopicCrossRef;

  // Delete adapters match on the key column only (name for main topics, subTopicId for sub
  // topics), so the other fields of the passed object have no effect.
  private final EntityDeletionOrUpdateAdapter<NotificationMainTopic> __deletionAdapterOfNotificationMainTopic;

  private final EntityDeletionOrUpdateAdapter<NotificationSubTopic> __deletionAdapterOfNotificationSubTopic;

  // Shared statements are compiled once and reused, so each caller must acquire one, bind it,
  // execute it and then release it before another call can reuse the same statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMainTopic;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMainTopicCustomEnabled;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubTopic;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubTopicCustomEnabled;

  public TopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationMainTopic = new EntityInsertionAdapter<NotificationMainTopic>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 3 in bind below: name, then subscribed,
        // then customEnabled.
        return "INSERT OR IGNORE INTO `main_topic` (`name`,`subscribed`,`customEnabled`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationMainTopic value) {
        // A null name binds SQL NULL instead of failing in bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false, which the read paths turn back with
        // a non-zero test.
        _tmp = value.getSubscribed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCustomEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__insertionAdapterOfNotificationSubTopic = new EntityInsertionAdapter<NotificationSubTopic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sub_topic` (`subTopicId`,`name`,`subscribed`,`isToggleEnabled`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSubTopic value) {
        // The int id widens to long for binding, with no loss of value.
        stmt.bindLong(1, value.getSubTopicId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        _tmp = value.getSubscribed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isToggleEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__insertionAdapterOfNotificationMainSubTopicCrossRef = new EntityInsertionAdapter<NotificationMainSubTopicCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Holds one row per pair of main-topic name and sub-topic id. A duplicate pair is skipped
        // only if a constraint covers those columns.
        return "INSERT OR IGNORE INTO `main_topic_sub_topic_cross_ref` (`name`,`subTopicId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationMainSubTopicCrossRef value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getSubTopicId());
      }
    };
    this.__deletionAdapterOfNotificationMainTopic = new EntityDeletionOrUpdateAdapter<NotificationMainTopic>(__db) {
      @Override
      public String createQuery() {
        // When the name is null this becomes name = NULL, which in SQL matches no row, so nothing
        // is deleted.
        return "DELETE FROM `main_topic` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationMainTopic value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__deletionAdapterOfNotificationSubTopic = new EntityDeletionOrUpdateAdapter<NotificationSubTopic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sub_topic` WHERE `subTopicId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSubTopic value) {
        stmt.bindLong(1, value.getSubTopicId());
      }
    };
    this.__preparedStmtOfUpdateMainTopic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new flag as 1 or 0 and parameter 2 is the main-topic name. The same
        // layout holds for the other three update statements.
        final String _query = "update main_topic set subscribed = ? where name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMainTopicCustomEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update main_topic set customEnabled = ? where name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubTopic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sub_topic set subscribed = ? where subTopicId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubTopicCustomEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sub_topic set isToggleEnabled = ? where subTopicId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMainTopic(final NotificationMainTopic mainTopic) {
    // This Room check runs before a blocking transaction is opened on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationMainTopic.insert(mainTopic);
      // If insert throws, setTransactionSuccessful is never reached, so endTransaction in the
      // finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubTopic(final NotificationSubTopic subTopic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationSubTopic.insert(subTopic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNotificationMainSubTopicCrossRef(
      final NotificationMainSubTopicCrossRef crossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationMainSubTopicCrossRef.insert(crossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMainTopic(final NotificationMainTopic mainTopic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this method drops it, so deleting a topic
      // that isn't stored does nothing and reports nothing.
      __deletionAdapterOfNotificationMainTopic.handle(mainTopic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubTopic(final NotificationSubTopic subTopic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationSubTopic.handle(subTopic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertNotificationTopicList(
      final List<NotificationTopicListItem> remoteMainTopicList) {
    // Whatever the default implementation runs through this instance happens inside this one
    // transaction. Nested begin and end pairs from the single-row methods join it, so their writes
    // commit or roll back together.
    __db.beginTransaction();
    try {
      TopicDao.DefaultImpls.upsertNotificationTopicList(TopicDao_Impl.this, remoteMainTopicList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocalMainTopicList(final List<NotificationTopicListItem> updatedList) {
    // The same outer-transaction wrapping as upsertNotificationTopicList applies, so a failure
    // partway through the update discards every change the default implementation made.
    __db.beginTransaction();
    try {
      TopicDao.DefaultImpls.updateLocalMainTopicList(TopicDao_Impl.this, updatedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMainTopic(final String topicName, final boolean subscribed) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound outside the transaction, and only the execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMainTopic.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = subscribed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null name binds NULL, and name = NULL matches nothing, so the update changes no row.
    if (topicName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicName);
    }
    __db.beginTransaction();
    try {
      // The returned count of changed rows is ignored, so an unknown topic name passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in the finally block after endTransaction, so the shared statement is given
      // back even when execution throws.
      __preparedStmtOfUpdateMainTopic.release(_stmt);
    }
  }

  @Override
  public void updateMainTopicCustomEnabled(final String topicName, final boolean customEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMainTopicCustomEnabled.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = customEnabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (topicName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMainTopicCustomEnabled.release(_stmt);
    }
  }

  @Override
  public void updateSubTopic(final int topicId, final boolean subscribed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubTopic.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = subscribed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The sub-topic id is bound as the second parameter, matching "where subTopicId = ?".
    _stmt.bindLong(_argIndex, topicId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubTopic.release(_stmt);
    }
  }

  @Override
  public void updateSubTopicCustomEnabled(final int topicId, final boolean customEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubTopicCustomEnabled.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = customEnabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, topicId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubTopicCustomEnabled.release(_stmt);
    }
  }

  @Override
  public boolean isMainTopicExist(final String name) {
    // EXISTS always yields a single row holding 0 or 1, and LIMIT 1 lets the inner scan stop at
    // the first match.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM main_topic WHERE name = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // With EXISTS the cursor always has a row, and the else branch still falls back to false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object goes back to Room's pool. After that release,
      // _statement must not be touched again.
      _statement.release();
    }
  }

  @Override
  public List<NotificationTopicListItem> getAllMainTopic() {
    final String _sql = "select * from main_topic";
    final String _sql_1 = _sql;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, 0);
    __db.assertNotSuspendingTransaction();
    // The main-topic read and the sub-topic query run inside one transaction, so both see the same
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
        final int _cursorIndexOfCustomEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customEnabled");
        final ArrayMap<String, ArrayList<NotificationSubTopic>> _collectionSubTopic = new ArrayMap<String, ArrayList<NotificationSubTopic>>();
        // First pass: each distinct name gets one empty list in the map, so two rows with the same
        // name share a single list.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfName);
          ArrayList<NotificationSubTopic> _tmpRelation = _collectionSubTopic.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<NotificationSubTopic>();
            _collectionSubTopic.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinding to -1 lets the second moveToNext loop start again at row 0.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place with the sub topics linked to each name.
        __fetchRelationshipsubTopicAscomHketAndroidTextIetModelNotificationNotificationSubTopic(_collectionSubTopic);
        // The list is sized to the row count, since the second pass adds exactly one item per row.
        final List<NotificationTopicListItem> _result = new ArrayList<NotificationTopicListItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final NotificationMainTopic _item;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpSubscribed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
          _tmpSubscribed = _tmp != 0;
          final boolean _tmpCustomEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCustomEnabled);
          _tmpCustomEnabled = _tmp_1 != 0;
          _item = new NotificationMainTopic(_tmpName,_tmpSubscribed,_tmpCustomEnabled);
          // A main topic with no linked sub topics gets the empty list made in the first pass. The
          // null fallback covers any name missing from the map.
          ArrayList<NotificationSubTopic> _tmpRelationSubTopic = _collectionSubTopic.get(_cursor.getString(_cursorIndexOfName));
          if (_tmpRelationSubTopic == null) {
            _tmpRelationSubTopic = new ArrayList<NotificationSubTopic>();
          }
          final NotificationTopicListItem _tmpMainTopicWithSubTopic = new NotificationTopicListItem(_item,_tmpRelationSubTopic);
          _result.add(_tmpMainTopicWithSubTopic);
        }
        // The transaction is marked successful only after every row is built. Since it only reads,
        // commit and rollback leave the data the same.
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
  public NotificationTopicListItem getMainTopicWithName(final String name) {
    final String _sql = "select * from main_topic where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
        final int _cursorIndexOfCustomEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customEnabled");
        // This uses the same two-pass collect, fetch and build scheme as getAllMainTopic, here
        // over the rows that match one name.
        final ArrayMap<String, ArrayList<NotificationSubTopic>> _collectionSubTopic = new ArrayMap<String, ArrayList<NotificationSubTopic>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfName);
          ArrayList<NotificationSubTopic> _tmpRelation = _collectionSubTopic.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<NotificationSubTopic>();
            _collectionSubTopic.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipsubTopicAscomHketAndroidTextIetModelNotificationNotificationSubTopic(_collectionSubTopic);
        final NotificationTopicListItem _result;
        // Only the first matching row is turned into a result. For example, if no row has the name
        // "x", the cursor is empty, the fetch returns at once and the method returns null.
        if(_cursor.moveToFirst()) {
          final NotificationMainTopic _item;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpSubscribed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
          _tmpSubscribed = _tmp != 0;
          final boolean _tmpCustomEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCustomEnabled);
          _tmpCustomEnabled = _tmp_1 != 0;
          _item = new NotificationMainTopic(_tmpName,_tmpSubscribed,_tmpCustomEnabled);
          ArrayList<NotificationSubTopic> _tmpSubTopic = _collectionSubTopic.get(_cursor.getString(_cursorIndexOfName));
          if (_tmpSubTopic == null) {
            _tmpSubTopic = new ArrayList<NotificationSubTopic>();
          }
          _result = new NotificationTopicListItem(_item,_tmpSubTopic);
        } else {
          _result = null;
        }
        // The transaction is marked successful in both cases, including when the result is null.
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
  public void upsertNotificationTopicListItem(final NotificationTopicListItem remoteMainTopic) {
    // No transaction is opened here, unlike upsertNotificationTopicList, so atomicity depends on
    // the caller.
    TopicDao.DefaultImpls.upsertNotificationTopicListItem(TopicDao_Impl.this, remoteMainTopic);
  }

  @Override
  public void insertNotificationTopicListItems(final NotificationTopicListItem mainTopicWithSubTopic) {
    TopicDao.DefaultImpls.insertNotificationTopicListItems(TopicDao_Impl.this, mainTopicWithSubTopic);
  }

  @Override
  public void deleteNotificationTopicListItems(final NotificationTopicListItem mainTopicWithSubTopic) {
    TopicDao.DefaultImpls.deleteNotificationTopicListItems(TopicDao_Impl.this, mainTopicWithSubTopic);
  }

  // Returns an empty list, since booleans are converted by hand to integers and every other column
  // is a plain string or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in the map the sub topics linked to that list's main-topic name through the
  // cross-reference table, using a join filtered by an IN list of the map's keys.
  private void __fetchRelationshipsubTopicAscomHketAndroidTextIetModelNotificationNotificationSubTopic(
      final ArrayMap<String, ArrayList<NotificationSubTopic>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, which avoids building an invalid "IN ()" clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is greater than 999 and if it does, we will be fetching items in chunks
      ArrayMap<String, ArrayList<NotificationSubTopic>> _tmpInnerMap = new ArrayMap<String, ArrayList<NotificationSubTopic>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Splits the keys into chunks and recurses on each. For example, 2500 keys give calls with
      // 999, then 999, then the remaining 502 through the check below the loop.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the outer one, so sub topics added during
        // the recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsubTopicAscomHketAndroidTextIetModelNotificationNotificationSubTopic(_tmpInnerMap);
          // A fresh map is started for the next chunk, and _tmpIndex returns to zero to count it.
          _tmpInnerMap = new ArrayMap<String, ArrayList<NotificationSubTopic>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the key count is an exact multiple of the chunk size,
      // nothing is left and no call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipsubTopicAscomHketAndroidTextIetModelNotificationNotificationSubTopic(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sub_topic`.`subTopicId` AS `subTopicId`,`sub_topic`.`name` AS `name`,`sub_topic`.`subscribed` AS `subscribed`,`sub_topic`.`isToggleEnabled` AS `isToggleEnabled`,_junction.`name` FROM `main_topic_sub_topic_cross_ref` AS _junction INNER JOIN `sub_topic` ON (_junction.`subTopicId` = `sub_topic`.`subTopicId`) WHERE _junction.`name` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one "?" per key, separated by commas, so three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key placeholders are the only parameters, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows keySet iteration order. For an IN list only the set of values matters, not
    // their order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // No transaction is opened here, because both callers already hold one around this fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.name;
      final int _itemKeyIndex = 4;
      // These fixed indexes follow the SELECT list: 0 is subTopicId, 1 is name, 2 is subscribed, 3
      // is isToggleEnabled, and 4 is the cross-reference name read above.
      final int _cursorIndexOfSubTopicId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSubscribed = 2;
      final int _cursorIndexOfIsToggleEnabled = 3;
      // The query has no ORDER BY, so the order of sub topics within each list is whatever order
      // SQLite returns the joined rows in.
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose cross-reference name has no list in this map are skipped.
        final ArrayList<NotificationSubTopic> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final NotificationSubTopic _item_1;
          final int _tmpSubTopicId;
          _tmpSubTopicId = _cursor.getInt(_cursorIndexOfSubTopicId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpSubscribed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
          _tmpSubscribed = _tmp != 0;
          final boolean _tmpIsToggleEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsToggleEnabled);
          _tmpIsToggleEnabled = _tmp_1 != 0;
          // A sub topic linked to two main topics is built twice, once per row, so each list holds
          // its own separate object.
          _item_1 = new NotificationSubTopic(_tmpSubTopicId,_tmpName,_tmpSubscribed,_tmpIsToggleEnabled);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so it is closed even if building an item throws.
      _cursor.close();
    }
  }
}
