/*
 * Stores, deletes and lists VideoSegments rows in a Room database, turning each object into the 23
 * columns of the VideoSegments table and back. The constructor builds the insertion and deletion
 * adapters and the shared delete-all statement once over the given database, and every call reuses
 * them. Each write runs in its own transaction that commits only if the statement finishes without
 * throwing. SpareInfo is the one field stored through a converter, as a string on the way in and
 * out. The read returns every row, largest keyId first, also inside a transaction.
 */
package com.dorvarix.android.text.iet.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvarix.android.text.iet.database.SpareInfoConverter;
import com.dorvarix.android.text.iet.model.article.SpareInfo;
import com.dorvarix.android.text.iet.model.listing.VideoSegments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchDao_Impl implements SearchDao {
  /**
   * Database that every statement and transaction in this class runs against; the constructor
   * hands the same instance to each adapter.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds a VideoSegments into it per call; only insertVideo uses it.
   */
  private final EntityInsertionAdapter<VideoSegments> __insertionAdapterOfVideoSegments;

  /**
   * Deletes by keyId alone, so the other fields of the passed object play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<VideoSegments> __deletionAdapterOfVideoSegments;

  /**
   * One reusable statement for deleteAllVideoRecord; each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVideoRecord;

  /**
   * The same instance serves both bind and getLastVideoRead, so the string form that is written is
   * also the one that is parsed.
   */
  private final SpareInfoConverter __spareInfoConverter = new SpareInfoConverter();

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoSegments = new EntityInsertionAdapter<VideoSegments>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash, such as an existing keyId if keyId is the table's
        // key, makes the insert throw, and insertVideo's transaction then rolls back instead of
        // overwriting the row.
        return "INSERT OR ABORT INTO `VideoSegments` (`keyId`,`videoId`,`id`,`publishDate`,`publishDateStr`,`publishTimeStr`,`imageName`,`headline`,`videoUrl`,`channelName`,`channelChiName`,`channelCode`,`columnName`,`prefix`,`length`,`sectionId`,`sectionName`,`sectionDFPName`,`shareDesktopUrl`,`tvIconImageUrl`,`position`,`spareInfo`,`hasChatroom`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSegments value) {
        // Parameter positions 1 to 23 follow the column list in createQuery, and reordering one
        // side without the other writes values into the wrong columns. Nullable boxed fields bind
        // NULL instead of being unboxed.
        if (value.getKeyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getKeyId());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        // id is a primitive long, so it is always bound with a value and never as NULL.
        stmt.bindLong(3, value.getId());
        if (value.getPublishDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPublishDate());
        }
        if (value.getPublishDateStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishDateStr());
        }
        if (value.getPublishTimeStr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublishTimeStr());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageName());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeadline());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideoUrl());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannelName());
        }
        if (value.getChannelChiName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChannelChiName());
        }
        if (value.getChannelCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannelCode());
        }
        if (value.getColumnName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getColumnName());
        }
        if (value.getPrefix() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrefix());
        }
        if (value.getLength() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLength());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSectionId());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSectionName());
        }
        if (value.getSectionDFPName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSectionDFPName());
        }
        if (value.getShareDesktopUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShareDesktopUrl());
        }
        if (value.getTvIconImageUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTvIconImageUrl());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPosition());
        }
        // A null SpareInfo skips the converter and stores NULL. Otherwise the converter's string
        // is stored, and if that string is null it also becomes NULL.
        final String _tmp;
        if (value.getSpareInfo() == null) {
          _tmp = null;
        } else {
          _tmp = __spareInfoConverter.objectToString(value.getSpareInfo());
        }
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp_1 = value.getHasChatroom() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
      }
    };
    this.__deletionAdapterOfVideoSegments = new EntityDeletionOrUpdateAdapter<VideoSegments>(__db) {
      @Override
      public String createQuery() {
        // A VideoSegments with a null keyId binds NULL here, and because NULL = NULL is not true
        // in SQL, that delete removes no row.
        return "DELETE FROM `VideoSegments` WHERE `keyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSegments value) {
        if (value.getKeyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getKeyId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllVideoRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoSegments";
        return _query;
      }
    };
  }

  @Override
  public void insertVideo(final VideoSegments videoSegments) {
    // Throws if called from a coroutine context inherited from a suspending transaction, before
    // any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A thrown constraint error skips setTransactionSuccessful, so endTransaction rolls the
      // insert back.
      __insertionAdapterOfVideoSegments.insert(videoSegments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideoRecord(final VideoSegments videoSegments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but the count is dropped here, so a delete
      // that matched no row is not reported to the caller.
      __deletionAdapterOfVideoSegments.handle(videoSegments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllVideoRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVideoRecord.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this one statement removes every VideoSegments row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVideoRecord.release(_stmt);
    }
  }

  @Override
  public List<VideoSegments> getLastVideoRead() {
    // The largest keyId comes first. SQLite sorts NULL below every value, so any rows with a null
    // keyId come last.
    final String _sql = "SELECT * FROM VideoSegments order by keyId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The whole read runs in one transaction, so all rows come from a single state of the table.
    __db.beginTransaction();
    try {
      // false asks for the cursor without copying it, and null means no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indices are looked up by name once, before the loop. A missing column throws here
        // instead of reading the wrong field later.
        final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
        final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
        final int _cursorIndexOfPublishDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDateStr");
        final int _cursorIndexOfPublishTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTimeStr");
        final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
        final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
        final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
        final int _cursorIndexOfChannelChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelChiName");
        final int _cursorIndexOfChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCode");
        final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
        final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
        final int _cursorIndexOfSectionDFPName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionDFPName");
        final int _cursorIndexOfShareDesktopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareDesktopUrl");
        final int _cursorIndexOfTvIconImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tvIconImageUrl");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfSpareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "spareInfo");
        final int _cursorIndexOfHasChatroom = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChatroom");
        // The list is sized to the row count so it does not grow while filling. Zero rows give an
        // empty list, not null.
        final List<VideoSegments> _result = new ArrayList<VideoSegments>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final VideoSegments _item;
          final Long _tmpKeyId;
          // Each nullable column is checked with isNull first, so SQL NULL becomes a Java null
          // instead of whatever getLong or getString would return for it.
          if (_cursor.isNull(_cursorIndexOfKeyId)) {
            _tmpKeyId = null;
          } else {
            _tmpKeyId = _cursor.getLong(_cursorIndexOfKeyId);
          }
          final String _tmpVideoId;
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
            _tmpVideoId = null;
          } else {
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
          }
          final long _tmpId;
          // There is no null check because the VideoSegments field is a primitive long.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpPublishDate;
          if (_cursor.isNull(_cursorIndexOfPublishDate)) {
            _tmpPublishDate = null;
          } else {
            _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
          }
          final String _tmpPublishDateStr;
          if (_cursor.isNull(_cursorIndexOfPublishDateStr)) {
            _tmpPublishDateStr = null;
          } else {
            _tmpPublishDateStr = _cursor.getString(_cursorIndexOfPublishDateStr);
          }
          final String _tmpPublishTimeStr;
          if (_cursor.isNull(_cursorIndexOfPublishTimeStr)) {
            _tmpPublishTimeStr = null;
          } else {
            _tmpPublishTimeStr = _cursor.getString(_cursorIndexOfPublishTimeStr);
          }
          final String _tmpImageName;
          if (_cursor.isNull(_cursorIndexOfImageName)) {
            _tmpImageName = null;
          } else {
            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
          }
          final String _tmpHeadline;
          if (_cursor.isNull(_cursorIndexOfHeadline)) {
            _tmpHeadline = null;
          } else {
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
          }
          final String _tmpVideoUrl;
          if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          }
          final String _tmpChannelName;
          if (_cursor.isNull(_cursorIndexOfChannelName)) {
            _tmpChannelName = null;
          } else {
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
          }
          final String _tmpChannelChiName;
          if (_cursor.isNull(_cursorIndexOfChannelChiName)) {
            _tmpChannelChiName = null;
          } else {
            _tmpChannelChiName = _cursor.getString(_cursorIndexOfChannelChiName);
          }
          final String _tmpChannelCode;
          if (_cursor.isNull(_cursorIndexOfChannelCode)) {
            _tmpChannelCode = null;
          } else {
            _tmpChannelCode = _cursor.getString(_cursorIndexOfChannelCode);
          }
          final String _tmpColumnName;
          if (_cursor.isNull(_cursorIndexOfColumnName)) {
            _tmpColumnName = null;
          } else {
            _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
          }
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(_cursorIndexOfLength);
          }
          final String _tmpSectionId;
          if (_cursor.isNull(_cursorIndexOfSectionId)) {
            _tmpSectionId = null;
          } else {
            _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
          }
          final String _tmpSectionName;
          if (_cursor.isNull(_cursorIndexOfSectionName)) {
            _tmpSectionName = null;
          } else {
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
          }
          final String _tmpSectionDFPName;
          if (_cursor.isNull(_cursorIndexOfSectionDFPName)) {
            _tmpSectionDFPName = null;
          } else {
            _tmpSectionDFPName = _cursor.getString(_cursorIndexOfSectionDFPName);
          }
          final String _tmpShareDesktopUrl;
          if (_cursor.isNull(_cursorIndexOfShareDesktopUrl)) {
            _tmpShareDesktopUrl = null;
          } else {
            _tmpShareDesktopUrl = _cursor.getString(_cursorIndexOfShareDesktopUrl);
          }
          final String _tmpTvIconImageUrl;
          if (_cursor.isNull(_cursorIndexOfTvIconImageUrl)) {
            _tmpTvIconImageUrl = null;
          } else {
            _tmpTvIconImageUrl = _cursor.getString(_cursorIndexOfTvIconImageUrl);
          }
          final Integer _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          }
          final SpareInfo _tmpSpareInfo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSpareInfo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSpareInfo);
          }
          // The converter is called even when the column is NULL, so it receives null and has to
          // handle it.
          _tmpSpareInfo = __spareInfoConverter.stringToObject(_tmp);
          final boolean _tmpHasChatroom;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasChatroom);
          // Any nonzero value reads back as true: 1 or 2 give true, and only 0 gives false.
          _tmpHasChatroom = _tmp_1 != 0;
          // The constructor arguments follow the same 23-column order as the INSERT binding.
          _item = new VideoSegments(_tmpKeyId,_tmpVideoId,_tmpId,_tmpPublishDate,_tmpPublishDateStr,_tmpPublishTimeStr,_tmpImageName,_tmpHeadline,_tmpVideoUrl,_tmpChannelName,_tmpChannelChiName,_tmpChannelCode,_tmpColumnName,_tmpPrefix,_tmpLength,_tmpSectionId,_tmpSectionName,_tmpSectionDFPName,_tmpShareDesktopUrl,_tmpTvIconImageUrl,_tmpPosition,_tmpSpareInfo,_tmpHasChatroom);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. An exception
        // during mapping ends it unsuccessful, which changes nothing because the method only
        // reads.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and query are freed here, before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists no converters to be supplied from outside, because this class creates the SpareInfo
   * converter itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
