/*
 * Carries out ChatUserInfoDao against the ChatUserInfo table, whose rows carry a peer appKey, the
 * login user's key, last-message details, an unread count and profile fields. Writes use an
 * insertion adapter (insert, updateList), an update adapter (update) and three shared DELETE
 * statements, each run inside a transaction through CoroutinesRoom.execute. The suspend reads
 * select and selectCustomerServer map at most the first matching row and give null when none
 * matches. queryChatList and queryNewMessageCount instead return LiveData that re-runs its query
 * after writes to ChatUserInfo. Some columns are fed from differently named accessors, so both
 * sides of a mapping must change together.
 */
package com.mellatia.servant.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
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
 * Room implementation of ChatUserInfoDao over the `ChatUserInfo` table, written in the form
 * room-compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatUserInfoDao_Impl implements ChatUserInfoDao {
  // Database shared by every adapter, statement, transaction and LiveData in this class.
  private final RoomDatabase __db;

  // Backs both insert and updateList, so both use the INSERT OR REPLACE behaviour.
  private final EntityInsertionAdapter<ChatUserInfo> __insertionAdapterOfChatUserInfo;

  // Used only by update. It rewrites all columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ChatUserInfo> __updateAdapterOfChatUserInfo;

  // Pooled DELETE for one peer under one login user. It must be acquired before binding and
  // released after execution.
  private final SharedSQLiteStatement __preparedStmtOfClearByKey;

  // Pooled DELETE of all rows belonging to one login user.
  private final SharedSQLiteStatement __preparedStmtOfClearByLoginUser;

  // Pooled DELETE of every row in the table, with no arguments.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ChatUserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatUserInfo = new EntityInsertionAdapter<ChatUserInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-two columns with id last. nullif(?, 0) gives an entity with id 0 a new key, while
        // a non-zero id replaces the row holding that key.
        return "INSERT OR REPLACE INTO `ChatUserInfo` (`appKey`,`nick`,`lastTime`,`lastMsgType`,`loginTime`,`lastMessageContent`,`sex`,`header`,`unReadNum`,`hasNewMsg`,`userType`,`diamondVip`,`isGoddess`,`vip`,`vipLevel`,`face`,`route`,`loginUserAppKey`,`juli`,`dbID`,`age`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatUserInfo entity) {
        // Bind positions 1 to 22 follow the column list above. Nullable strings and boxed Integers
        // bind SQL NULL when absent, and primitive ints are bound directly.
        if (entity.getAppKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppKey());
        }
        if (entity.getNick() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNick());
        }
        if (entity.getLastTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastTime());
        }
        statement.bindLong(4, entity.getLastMsgType());
        if (entity.getLoginTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLoginTime());
        }
        if (entity.getLastMessageContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastMessageContent());
        }
        statement.bindLong(7, entity.getSex());
        if (entity.getHeader() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHeader());
        }
        // The unReadNum column is written from getRealNewCount, while the reads pass the stored
        // unReadNum as the ninth constructor argument. A row that is read and written back
        // therefore stores whatever getRealNewCount returns.
        statement.bindLong(9, entity.getRealNewCount());
        statement.bindLong(10, entity.getHasNewMsg());
        statement.bindLong(11, entity.getUserType());
        statement.bindLong(12, entity.getDiamondVip());
        // isGoddess returns a number here, so the column holds an integer, not a 0/1 boolean
        // conversion.
        statement.bindLong(13, entity.isGoddess());
        if (entity.getVip() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVip());
        }
        // vipLevel, face and route are boxed Integers: null binds SQL NULL and is read back as
        // null, not 0.
        if (entity.getVipLevel() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getVipLevel());
        }
        if (entity.getFace() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getFace());
        }
        if (entity.getRoute() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getRoute());
        }
        // The loginUserAppKey column is fed from getChat2UserAppKey. Every read below filters on
        // that column, so this value decides which login user sees the row.
        if (entity.getChat2UserAppKey() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getChat2UserAppKey());
        }
        statement.bindLong(19, entity.getJuli());
        if (entity.getDbID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDbID());
        }
        statement.bindLong(21, entity.getAge());
        // id is the last value so it fills the nullif(?, 0) slot.
        statement.bindLong(22, entity.getId());
      }
    };
    // Builds the UPDATE used by update; its binding mirrors the insert adapter, plus one extra
    // slot for the WHERE clause.
    this.__updateAdapterOfChatUserInfo = new EntityDeletionOrUpdateAdapter<ChatUserInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is matched by id. OR ABORT means a constraint conflict fails only this
        // statement, and an id that matches no row changes nothing.
        return "UPDATE OR ABORT `ChatUserInfo` SET `appKey` = ?,`nick` = ?,`lastTime` = ?,`lastMsgType` = ?,`loginTime` = ?,`lastMessageContent` = ?,`sex` = ?,`header` = ?,`unReadNum` = ?,`hasNewMsg` = ?,`userType` = ?,`diamondVip` = ?,`isGoddess` = ?,`vip` = ?,`vipLevel` = ?,`face` = ?,`route` = ?,`loginUserAppKey` = ?,`juli` = ?,`dbID` = ?,`age` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatUserInfo entity) {
        if (entity.getAppKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppKey());
        }
        if (entity.getNick() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNick());
        }
        if (entity.getLastTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastTime());
        }
        statement.bindLong(4, entity.getLastMsgType());
        if (entity.getLoginTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLoginTime());
        }
        if (entity.getLastMessageContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastMessageContent());
        }
        statement.bindLong(7, entity.getSex());
        if (entity.getHeader() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHeader());
        }
        // Same accessor mapping as the insert: getRealNewCount feeds unReadNum.
        statement.bindLong(9, entity.getRealNewCount());
        statement.bindLong(10, entity.getHasNewMsg());
        statement.bindLong(11, entity.getUserType());
        statement.bindLong(12, entity.getDiamondVip());
        statement.bindLong(13, entity.isGoddess());
        if (entity.getVip() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVip());
        }
        if (entity.getVipLevel() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getVipLevel());
        }
        if (entity.getFace() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getFace());
        }
        if (entity.getRoute() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getRoute());
        }
        // Same accessor mapping as the insert: getChat2UserAppKey feeds the loginUserAppKey
        // column.
        if (entity.getChat2UserAppKey() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getChat2UserAppKey());
        }
        statement.bindLong(19, entity.getJuli());
        if (entity.getDbID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDbID());
        }
        statement.bindLong(21, entity.getAge());
        // Position 22 sets id and position 23 selects the row by it. Both come from getId, so an
        // update never moves a row to another key.
        statement.bindLong(22, entity.getId());
        statement.bindLong(23, entity.getId());
      }
    };
    // Takes appKey and then loginUserAppKey, bound on each clearByKey call.
    this.__preparedStmtOfClearByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatUserInfo WHERE appKey = ? AND loginUserAppKey = ?";
        return _query;
      }
    };
    // Single placeholder for the login user whose rows are removed.
    this.__preparedStmtOfClearByLoginUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatUserInfo WHERE loginUserAppKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: rows of all login users are removed.
        final String _query = "DELETE FROM ChatUserInfo";
        return _query;
      }
    };
  }

  // Resumes with the row id of the written row instead of Unit.
  @Override
  public Object insert(final ChatUserInfo chatUserInfo,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the rowid of the row just written. For an entity with id 0
          // that is the newly assigned key; for id 12 under REPLACE it is 12 again.
          final Long _result = __insertionAdapterOfChatUserInfo.insertAndReturnId(chatUserInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the list through the INSERT OR REPLACE adapter, not the UPDATE one, so items with id 0
  // are added as new rows and others replace their rows, all in one transaction.
  @Override
  public Object updateList(final List<ChatUserInfo> chatUserInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatUserInfo.insert(chatUserInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ChatUserInfo chatUserInfo,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Counts rows changed by the update. With no row holding the entity's id, the result is 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE, returning the number of affected rows.
          _total += __updateAdapterOfChatUserInfo.handle(chatUserInfo);
          __db.setTransactionSuccessful();
          return _total;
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
        // The pooled statement is bound before the transaction starts and released in the outer
        // finally, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearByKey.acquire();
        int _argIndex = 1;
        // A null argument binds SQL NULL. Since = NULL never matches, the delete then removes
        // nothing.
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
  public Object clearByLoginUser(final String loginUserAppKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before binding and released in the outer finally, as in clearByKey.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearByLoginUser.acquire();
        int _argIndex = 1;
        // A null login key binds NULL and matches no row, so nothing is deleted.
        if (loginUserAppKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, loginUserAppKey);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearByLoginUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Nothing to bind; the statement is acquired, run in a transaction and released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object select(final String appKey, final String loginUserAppKey,
      final Continuation<? super ChatUserInfo> $completion) {
    // If several rows share this appKey and loginUserAppKey, only the first one the cursor yields
    // is mapped. With no ORDER BY, which row that is is not fixed by this SQL.
    final String _sql = "SELECT * FROM ChatUserInfo WHERE appKey = ?  AND loginUserAppKey = ?";
    // Pooled query sized for two arguments. It is released after the cursor closes in the finally
    // block.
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
    // Lets cancellation of the caller's coroutine reach the running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction. The nullable result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatUserInfo>() {
      @Override
      @Nullable
      public ChatUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, so a renamed column fails here instead of
          // reading the wrong field.
          final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
          final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgType");
          final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
          final int _cursorIndexOfHasNewMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewMsg");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfDiamondVip = CursorUtil.getColumnIndexOrThrow(_cursor, "diamondVip");
          final int _cursorIndexOfIsGoddess = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoddess");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfLoginUserAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserAppKey");
          final int _cursorIndexOfJuli = CursorUtil.getColumnIndexOrThrow(_cursor, "juli");
          final int _cursorIndexOfDbID = CursorUtil.getColumnIndexOrThrow(_cursor, "dbID");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ChatUserInfo _result;
          // moveToFirst is false for an empty result, and the method then yields null.
          if (_cursor.moveToFirst()) {
            final ChatUserInfo _item;
            final String _tmpAppKey;
            if (_cursor.isNull(_cursorIndexOfAppKey)) {
              _tmpAppKey = null;
            } else {
              _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
            }
            final String _tmpNick;
            if (_cursor.isNull(_cursorIndexOfNick)) {
              _tmpNick = null;
            } else {
              _tmpNick = _cursor.getString(_cursorIndexOfNick);
            }
            final String _tmpLastTime;
            if (_cursor.isNull(_cursorIndexOfLastTime)) {
              _tmpLastTime = null;
            } else {
              _tmpLastTime = _cursor.getString(_cursorIndexOfLastTime);
            }
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            final String _tmpLoginTime;
            if (_cursor.isNull(_cursorIndexOfLoginTime)) {
              _tmpLoginTime = null;
            } else {
              _tmpLoginTime = _cursor.getString(_cursorIndexOfLoginTime);
            }
            final String _tmpLastMessageContent;
            if (_cursor.isNull(_cursorIndexOfLastMessageContent)) {
              _tmpLastMessageContent = null;
            } else {
              _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            // unReadNum, hasNewMsg, userType, diamondVip and isGoddess are read as plain ints.
            final int _tmpUnReadNum;
            _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
            final int _tmpHasNewMsg;
            _tmpHasNewMsg = _cursor.getInt(_cursorIndexOfHasNewMsg);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpDiamondVip;
            _tmpDiamondVip = _cursor.getInt(_cursorIndexOfDiamondVip);
            final int _tmpIsGoddess;
            _tmpIsGoddess = _cursor.getInt(_cursorIndexOfIsGoddess);
            final String _tmpVip;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmpVip = null;
            } else {
              _tmpVip = _cursor.getString(_cursorIndexOfVip);
            }
            // Boxed columns are checked with isNull first, so a stored NULL stays null rather than
            // becoming a number.
            final Integer _tmpVipLevel;
            if (_cursor.isNull(_cursorIndexOfVipLevel)) {
              _tmpVipLevel = null;
            } else {
              _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
            }
            final Integer _tmpFace;
            if (_cursor.isNull(_cursorIndexOfFace)) {
              _tmpFace = null;
            } else {
              _tmpFace = _cursor.getInt(_cursorIndexOfFace);
            }
            final Integer _tmpRoute;
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _tmpRoute = null;
            } else {
              _tmpRoute = _cursor.getInt(_cursorIndexOfRoute);
            }
            final String _tmpLoginUserAppKey;
            if (_cursor.isNull(_cursorIndexOfLoginUserAppKey)) {
              _tmpLoginUserAppKey = null;
            } else {
              _tmpLoginUserAppKey = _cursor.getString(_cursorIndexOfLoginUserAppKey);
            }
            final int _tmpJuli;
            _tmpJuli = _cursor.getInt(_cursorIndexOfJuli);
            final String _tmpDbID;
            if (_cursor.isNull(_cursorIndexOfDbID)) {
              _tmpDbID = null;
            } else {
              _tmpDbID = _cursor.getString(_cursorIndexOfDbID);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            // Twenty-one constructor arguments in column order, without id, which is set right
            // after from the id column.
            _item = new ChatUserInfo(_tmpAppKey,_tmpNick,_tmpLastTime,_tmpLastMsgType,_tmpLoginTime,_tmpLastMessageContent,_tmpSex,_tmpHeader,_tmpUnReadNum,_tmpHasNewMsg,_tmpUserType,_tmpDiamondVip,_tmpIsGoddess,_tmpVip,_tmpVipLevel,_tmpFace,_tmpRoute,_tmpLoginUserAppKey,_tmpJuli,_tmpDbID,_tmpAge);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result = _item;
          } else {
            // No matching row: callers receive null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed, then the pooled statement released, on success and on failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads the row whose appKey is the literal '1' for the given login user. At most one row is
  // mapped, and null comes back when there is none.
  @Override
  public Object selectCustomerServer(final String loginUserAppKey,
      final Continuation<? super ChatUserInfo> $completion) {
    // appKey is written into the SQL as '1', so only loginUserAppKey is bound and the query is
    // sized for one argument.
    final String _sql = "SELECT * FROM ChatUserInfo WHERE appKey = '1' AND loginUserAppKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginUserAppKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserAppKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same read path as select: no transaction, a cancellation signal, and a nullable result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatUserInfo>() {
      @Override
      @Nullable
      public ChatUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
          final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgType");
          final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
          final int _cursorIndexOfHasNewMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewMsg");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfDiamondVip = CursorUtil.getColumnIndexOrThrow(_cursor, "diamondVip");
          final int _cursorIndexOfIsGoddess = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoddess");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfLoginUserAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserAppKey");
          final int _cursorIndexOfJuli = CursorUtil.getColumnIndexOrThrow(_cursor, "juli");
          final int _cursorIndexOfDbID = CursorUtil.getColumnIndexOrThrow(_cursor, "dbID");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ChatUserInfo _result;
          // Only the first row is used, as in select.
          if (_cursor.moveToFirst()) {
            final ChatUserInfo _item;
            final String _tmpAppKey;
            if (_cursor.isNull(_cursorIndexOfAppKey)) {
              _tmpAppKey = null;
            } else {
              _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
            }
            final String _tmpNick;
            if (_cursor.isNull(_cursorIndexOfNick)) {
              _tmpNick = null;
            } else {
              _tmpNick = _cursor.getString(_cursorIndexOfNick);
            }
            final String _tmpLastTime;
            if (_cursor.isNull(_cursorIndexOfLastTime)) {
              _tmpLastTime = null;
            } else {
              _tmpLastTime = _cursor.getString(_cursorIndexOfLastTime);
            }
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            final String _tmpLoginTime;
            if (_cursor.isNull(_cursorIndexOfLoginTime)) {
              _tmpLoginTime = null;
            } else {
              _tmpLoginTime = _cursor.getString(_cursorIndexOfLoginTime);
            }
            final String _tmpLastMessageContent;
            if (_cursor.isNull(_cursorIndexOfLastMessageContent)) {
              _tmpLastMessageContent = null;
            } else {
              _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            final int _tmpUnReadNum;
            _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
            final int _tmpHasNewMsg;
            _tmpHasNewMsg = _cursor.getInt(_cursorIndexOfHasNewMsg);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpDiamondVip;
            _tmpDiamondVip = _cursor.getInt(_cursorIndexOfDiamondVip);
            final int _tmpIsGoddess;
            _tmpIsGoddess = _cursor.getInt(_cursorIndexOfIsGoddess);
            final String _tmpVip;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmpVip = null;
            } else {
              _tmpVip = _cursor.getString(_cursorIndexOfVip);
            }
            final Integer _tmpVipLevel;
            if (_cursor.isNull(_cursorIndexOfVipLevel)) {
              _tmpVipLevel = null;
            } else {
              _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
            }
            final Integer _tmpFace;
            if (_cursor.isNull(_cursorIndexOfFace)) {
              _tmpFace = null;
            } else {
              _tmpFace = _cursor.getInt(_cursorIndexOfFace);
            }
            final Integer _tmpRoute;
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _tmpRoute = null;
            } else {
              _tmpRoute = _cursor.getInt(_cursorIndexOfRoute);
            }
            final String _tmpLoginUserAppKey;
            if (_cursor.isNull(_cursorIndexOfLoginUserAppKey)) {
              _tmpLoginUserAppKey = null;
            } else {
              _tmpLoginUserAppKey = _cursor.getString(_cursorIndexOfLoginUserAppKey);
            }
            final int _tmpJuli;
            _tmpJuli = _cursor.getInt(_cursorIndexOfJuli);
            final String _tmpDbID;
            if (_cursor.isNull(_cursorIndexOfDbID)) {
              _tmpDbID = null;
            } else {
              _tmpDbID = _cursor.getString(_cursorIndexOfDbID);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            // Built with the same argument order as in select; a change to the ChatUserInfo
            // constructor must update every such call in this class.
            _item = new ChatUserInfo(_tmpAppKey,_tmpNick,_tmpLastTime,_tmpLastMsgType,_tmpLoginTime,_tmpLastMessageContent,_tmpSex,_tmpHeader,_tmpUnReadNum,_tmpHasNewMsg,_tmpUserType,_tmpDiamondVip,_tmpIsGoddess,_tmpVip,_tmpVipLevel,_tmpFace,_tmpRoute,_tmpLoginUserAppKey,_tmpJuli,_tmpDbID,_tmpAge);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both resources are freed on every path, including a thrown mapping error.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns LiveData of all rows for one login user. The statement is bound once here and reused
  // on every re-query.
  @Override
  public LiveData<List<ChatUserInfo>> queryChatList(final String loginUserAppKey) {
    // Highest id first: rows with ids 4, 9 and 2 come back as 9, 4, 2. A row replaced under the
    // same id keeps its place.
    final String _sql = "SELECT * FROM ChatUserInfo WHERE loginUserAppKey = ? ORDER BY id DESC";
    // Unlike the suspend reads, this pooled statement is not released after a query, because the
    // LiveData re-runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginUserAppKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserAppKey);
    }
    // The invalidation tracker re-runs the callable after writes to ChatUserInfo while the
    // LiveData has active observers. false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ChatUserInfo"}, false, new Callable<List<ChatUserInfo>>() {
      @Override
      @Nullable
      public List<ChatUserInfo> call() throws Exception {
        // Each run opens a new cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
          final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgType");
          final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfUnReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadNum");
          final int _cursorIndexOfHasNewMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewMsg");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfDiamondVip = CursorUtil.getColumnIndexOrThrow(_cursor, "diamondVip");
          final int _cursorIndexOfIsGoddess = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoddess");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfLoginUserAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserAppKey");
          final int _cursorIndexOfJuli = CursorUtil.getColumnIndexOrThrow(_cursor, "juli");
          final int _cursorIndexOfDbID = CursorUtil.getColumnIndexOrThrow(_cursor, "dbID");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty result yields an empty list, not null.
          final List<ChatUserInfo> _result = new ArrayList<ChatUserInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatUserInfo _item;
            final String _tmpAppKey;
            if (_cursor.isNull(_cursorIndexOfAppKey)) {
              _tmpAppKey = null;
            } else {
              _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
            }
            final String _tmpNick;
            if (_cursor.isNull(_cursorIndexOfNick)) {
              _tmpNick = null;
            } else {
              _tmpNick = _cursor.getString(_cursorIndexOfNick);
            }
            final String _tmpLastTime;
            if (_cursor.isNull(_cursorIndexOfLastTime)) {
              _tmpLastTime = null;
            } else {
              _tmpLastTime = _cursor.getString(_cursorIndexOfLastTime);
            }
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            final String _tmpLoginTime;
            if (_cursor.isNull(_cursorIndexOfLoginTime)) {
              _tmpLoginTime = null;
            } else {
              _tmpLoginTime = _cursor.getString(_cursorIndexOfLoginTime);
            }
            final String _tmpLastMessageContent;
            if (_cursor.isNull(_cursorIndexOfLastMessageContent)) {
              _tmpLastMessageContent = null;
            } else {
              _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            final int _tmpUnReadNum;
            _tmpUnReadNum = _cursor.getInt(_cursorIndexOfUnReadNum);
            final int _tmpHasNewMsg;
            _tmpHasNewMsg = _cursor.getInt(_cursorIndexOfHasNewMsg);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpDiamondVip;
            _tmpDiamondVip = _cursor.getInt(_cursorIndexOfDiamondVip);
            final int _tmpIsGoddess;
            _tmpIsGoddess = _cursor.getInt(_cursorIndexOfIsGoddess);
            final String _tmpVip;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmpVip = null;
            } else {
              _tmpVip = _cursor.getString(_cursorIndexOfVip);
            }
            final Integer _tmpVipLevel;
            if (_cursor.isNull(_cursorIndexOfVipLevel)) {
              _tmpVipLevel = null;
            } else {
              _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
            }
            final Integer _tmpFace;
            if (_cursor.isNull(_cursorIndexOfFace)) {
              _tmpFace = null;
            } else {
              _tmpFace = _cursor.getInt(_cursorIndexOfFace);
            }
            final Integer _tmpRoute;
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _tmpRoute = null;
            } else {
              _tmpRoute = _cursor.getInt(_cursorIndexOfRoute);
            }
            final String _tmpLoginUserAppKey;
            if (_cursor.isNull(_cursorIndexOfLoginUserAppKey)) {
              _tmpLoginUserAppKey = null;
            } else {
              _tmpLoginUserAppKey = _cursor.getString(_cursorIndexOfLoginUserAppKey);
            }
            final int _tmpJuli;
            _tmpJuli = _cursor.getInt(_cursorIndexOfJuli);
            final String _tmpDbID;
            if (_cursor.isNull(_cursorIndexOfDbID)) {
              _tmpDbID = null;
            } else {
              _tmpDbID = _cursor.getString(_cursorIndexOfDbID);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item = new ChatUserInfo(_tmpAppKey,_tmpNick,_tmpLastTime,_tmpLastMsgType,_tmpLoginTime,_tmpLastMessageContent,_tmpSex,_tmpHeader,_tmpUnReadNum,_tmpHasNewMsg,_tmpUserType,_tmpDiamondVip,_tmpIsGoddess,_tmpVip,_tmpVipLevel,_tmpFace,_tmpRoute,_tmpLoginUserAppKey,_tmpJuli,_tmpDbID,_tmpAge);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay alive for later runs.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the total unread count across one login user's rows, updated after writes to
  // ChatUserInfo.
  @Override
  public LiveData<Integer> queryNewMessageCount(final String loginUserAppKey) {
    // SUM adds the stored unReadNum values, so rows with 2 and 3 give 5. With no rows, SUM yields
    // one row holding NULL, so observers get null rather than 0.
    final String _sql = "SELECT SUM(unReadNum) FROM ChatUserInfo WHERE loginUserAppKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginUserAppKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserAppKey);
    }
    // Same invalidation setup as queryChatList: the query re-runs after any write to ChatUserInfo.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ChatUserInfo"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate always returns one row, but an empty cursor still falls back to null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column, the unnamed SUM value.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; finalize below returns the statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is collected, as in queryChatList.
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters, since every column maps straight to a string
  // or an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
