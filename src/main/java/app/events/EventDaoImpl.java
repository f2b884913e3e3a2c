/*
 * Stores and reads rows of the events table through Room. Each write runs in its own transaction
 * that is marked successful only after its statement finishes, so a failing statement leaves the
 * table unchanged. Entity adapters handle single-row insert, update and delete, and pooled shared
 * statements handle bulk deletes and flag resets. Reads map cursor rows back into EventEntity
 * objects. Batch reads and the count see only rows whose immediate flag is 0, so
 * clearImmediateFlags makes flagged rows visible to them.
 */
package app.events;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.events3.EventEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("RestrictedApi")
public final class EventDaoImpl implements EventDao {
  /**
   * Database used by every statement; each operation first asserts it is not inside a suspending
   * transaction before touching it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  public final EntityDeletionOrUpdateAdapter<EventEntity> __deletionAdapterOfEventEntity;

  public final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  /**
   * Shared statements are compiled once and reused; each use acquires one and releases it in a
   * finally block, so it is returned even when execution throws.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfClearImmediateFlags;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public EventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement; insert() then throws
        // before marking the transaction successful. nullif turns an eventId of 0 into NULL, so an
        // entity without an assigned id does not store the literal 0.
        return "INSERT OR ABORT INTO `events` (`id`,`time`,`name`,`payload_text`,`immediate_event`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        stmt.bindLong(1, value.eventId);
        stmt.bindLong(2, value.timestamp);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.payloadText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.payloadText);
        }
        // Booleans are stored as integers, true as 1 and false as 0, matching the getInt != 0 read
        // in getBatch and getById.
        final int _tmp;
        _tmp = value.isImmediate ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        // Only the primary key is bound, so the entity's other fields do not affect which row is
        // removed; an id with no matching row deletes nothing.
        stmt.bindLong(1, value.eventId);
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: position 1 rewrites the id column and position 6 selects the row.
        // Both take value.eventId, so the key stays the same.
        return "UPDATE OR ABORT `events` SET `id` = ?,`time` = ?,`name` = ?,`payload_text` = ?,`immediate_event` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        stmt.bindLong(1, value.eventId);
        stmt.bindLong(2, value.timestamp);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.payloadText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.payloadText);
        }
        final int _tmp;
        _tmp = value.isImmediate ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.eventId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
    this.__preparedStmtOfClearImmediateFlags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only rows currently flagged 1; afterwards they fall inside the immediate_event =
        // 0 filter used by getBatch and getCount.
        final String _query = "UPDATE events SET immediate_event = 0 WHERE immediate_event = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict comparison: with ts = 1000, a row at time 999 is deleted and one at time 1000 is
        // kept.
        final String _query = "DELETE FROM events WHERE time < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(EventEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id as reported by the insertion adapter.
      long _result = __insertionAdapterOfEventEntity.insertAndReturnId(event);
      // Marking success before endTransaction commits the write; if insertAndReturnId throws,
      // endTransaction in finally runs without it and rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EventEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventEntity.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(EventEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventEntity.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents(List<EventEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so on failure none of the listed rows are removed; an
      // empty list commits an empty transaction.
      __deletionAdapterOfEventEntity.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, both within the same
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void clearImmediateFlags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearImmediateFlags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearImmediateFlags.release(_stmt);
    }
  }

  @Override
  public int deleteOlderThan(long ts) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction opens; the returned count is the number of rows
    // deleted, 0 when none are older.
    _stmt.bindLong(_argIndex, ts);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public List<EventEntity> getBatch(int limit) {
    // With no ORDER BY, SQLite decides which non-immediate rows fill the limit; rows flagged
    // immediate are never returned.
    final String _sql = "SELECT * FROM events WHERE immediate_event = 0 LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both released in finally, also when a column lookup
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before iterating; getColumnIndexOrThrow fails if
      // the result lacks one of these columns.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPayloadText = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_text");
      final int _cursorIndexOfIsImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "immediate_event");
      // Presized from the cursor's row count; an empty result yields an empty list, not null.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventEntity _item;
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpName;
        // Nullable text columns are checked with isNull, so a SQL NULL comes back as a Java null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPayloadText;
        if (_cursor.isNull(_cursorIndexOfPayloadText)) {
          _tmpPayloadText = null;
        } else {
          _tmpPayloadText = _cursor.getString(_cursorIndexOfPayloadText);
        }
        final boolean _tmpIsImmediate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsImmediate);
        _tmpIsImmediate = _tmp != 0;
        _item = new EventEntity(_tmpEventId,_tmpTimestamp,_tmpName,_tmpPayloadText,_tmpIsImmediate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EventEntity getById(long id) {
    final String _sql = "SELECT * FROM events WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPayloadText = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_text");
      final int _cursorIndexOfIsImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "immediate_event");
      final EventEntity _result;
      // Only the first row is read; a lookup by id with no match returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPayloadText;
        if (_cursor.isNull(_cursorIndexOfPayloadText)) {
          _tmpPayloadText = null;
        } else {
          _tmpPayloadText = _cursor.getString(_cursorIndexOfPayloadText);
        }
        final boolean _tmpIsImmediate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsImmediate);
        _tmpIsImmediate = _tmp != 0;
        _result = new EventEntity(_tmpEventId,_tmpTimestamp,_tmpName,_tmpPayloadText,_tmpIsImmediate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getCount() {
    // Counts only rows with immediate_event = 0, the same subset getBatch reads.
    final String _sql = "SELECT COUNT(*) FROM events WHERE immediate_event = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        // COUNT(*) yields one row, so this fallback only covers a cursor that returns none.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
