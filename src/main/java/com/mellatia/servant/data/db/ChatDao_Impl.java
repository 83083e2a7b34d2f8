/*
 * Carries out ChatDao against the Chat table through one RoomDatabase, using a single insertion
 * adapter for both single and list inserts, one shared DELETE statement, and a fresh pooled query
 * for each read. Every write goes through CoroutinesRoom.execute with the transaction flag set and
 * wraps its work in begin, setTransactionSuccessful and end, so an exception rolls the work back.
 * The read binds its arguments on the calling thread, then maps each cursor row back into a Chat
 * and sets id after construction. The column lists in the SQL strings and bind positions must stay
 * in step with Chat's persisted properties.
 */
package com.mellatia.servant.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ChatDao over the `Chat` table, written in the form room-compiler
 * generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  // Database that every statement, transaction and cursor in this class runs against.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and the bind logic, so insert and insertList write rows the
  // same way.
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  // DELETE statement reused across clearByKey calls; each call must acquire it, bind both
  // arguments, and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfClearByKey;

  public ChatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh key. For example, a
        // new Chat with id 0 becomes the next row, while a Chat with id 5 deletes the existing row
        // 5 and writes this one in its place.
        return "INSERT OR REPLACE INTO `Chat` (`appKey`,`msgType`,`data`,`time`,`flag`,`newMessage`,`type`,`loginUserAppKey`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Chat entity) {
        // Positions 1 to 9 follow the column order of the INSERT. Each String is still checked for
        // null, so a null arriving through Java binds SQL NULL.
        if (entity.getAppKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppKey());
        }
        statement.bindLong(2, entity.getMsgType());
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTime());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFlag());
        }
        // SQLite has no boolean type, so newMessage is stored as 1 or 0 and queryList reads it
        // back with != 0.
        final int _tmp6 = entity.getNewMessage() ? 1 : 0;
        statement.bindLong(6, _tmp6);
        statement.bindLong(7, entity.getType());
        if (entity.getLoginUserAppKey() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLoginUserAppKey());
        }
        // id is bound last so it lands in the nullif(?, 0) slot.
        statement.bindLong(9, entity.getId());
      }
    };
    // Its two placeholders take appKey and then loginUserAppKey, bound afresh on each clearByKey
    // call.
    this.__preparedStmtOfClearByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Chat WHERE appKey = ? AND loginUserAppKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Chat chat, final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom.execute run the callable as a write transaction. The
    // caller suspends until the callable returns, and $completion is then resumed with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Without setTransactionSuccessful before endTransaction the insert is rolled back, and
        // that is what happens when the adapter throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChat.insert(chat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertList(final List<Chat> chats, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any row leaves none of
          // the list stored.
          __insertionAdapterOfChat.insert(chats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearByKey(final String appKey, final String loginUserAppKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before binding and released in the outer finally, so it
        // is handed back even when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearByKey.acquire();
        int _argIndex = 1;
        // A null key binds SQL NULL. Because appKey = NULL is never true in SQL, the delete then
        // removes nothing.
        if (appKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appKey);
        }
        _argIndex = 2;
        if (loginUserAppKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, loginUserAppKey);
        }
        try {
          __db.beginTransaction();
          try {
            // Removes every message of one conversation for one login user; the count of deleted
            // rows is not returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearByKey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryList(final String appKey, final String loginUserAppKey,
      final Continuation<? super List<Chat>> $completion) {
    // time is stored as TEXT, so ordering is by string comparison, and id breaks ties in insertion
    // order. For example, two messages both at time '10:00' with ids 7 and 3 come back as 3 and
    // then 7.
    final String _sql = "SELECT * FROM Chat WHERE appKey = ? AND loginUserAppKey = ? ORDER BY time, id";
    // The query object comes from Room's pool sized for two arguments. It is released in the
    // finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appKey);
    }
    _argIndex = 2;
    if (loginUserAppKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserAppKey);
    }
    // Lets cancellation of the calling coroutine reach the running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs without a transaction, and the resulting list resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chat>>() {
      @Override
      @NonNull
      public List<Chat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved once per query rather than once per row, and a missing
          // column throws instead of reading the wrong position.
          final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfNewMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "newMessage");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLoginUserAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserAppKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount sizes the list up front. No matching rows gives an empty list, not null.
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chat _item;
            final String _tmpAppKey;
            // A NULL TEXT column is turned into a Java null before the Chat is built, instead of
            // calling getString on it.
            if (_cursor.isNull(_cursorIndexOfAppKey)) {
              _tmpAppKey = null;
            } else {
              _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
            }
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final boolean _tmpNewMessage;
            final int _tmp_newMessage;
            _tmp_newMessage = _cursor.getInt(_cursorIndexOfNewMessage);
            _tmpNewMessage = _tmp_newMessage != 0;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpLoginUserAppKey;
            if (_cursor.isNull(_cursorIndexOfLoginUserAppKey)) {
              _tmpLoginUserAppKey = null;
            } else {
              _tmpLoginUserAppKey = _cursor.getString(_cursorIndexOfLoginUserAppKey);
            }
            // The constructor takes the eight persisted columns but not id, so id is set
            // afterwards. msgCount and showTime keep their defaults of 0 and false.
            _item = new Chat(_tmpAppKey,_tmpMsgType,_tmpData,_tmpTime,_tmpFlag,_tmpNewMessage,_tmpType,_tmpLoginUserAppKey);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement returns both resources even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports that this DAO needs no type converters, since every column maps straight to a string,
  // integer or boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
