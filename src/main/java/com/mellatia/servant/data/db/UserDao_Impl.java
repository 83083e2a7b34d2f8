/*
 * Keeps user records in the SQLite table `user` through the RoomDatabase given to the constructor,
 * and implements UserDao with three operations. insert writes one User through a prepared INSERT
 * OR REPLACE statement. clear deletes every row from a coroutine. getDefaultUser reads back the
 * first row whose state is 1. The insert adapter and the shared delete statement are built once in
 * the constructor and reused on every call. The 40 columns must appear in the same order in the
 * insert column list, in bind, and in the cursor reads, so a column added to User has to be added
 * in all three places.
 */
package com.mellatia.servant.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Both write paths run inside a transaction that is ended in a finally block, so a failed
 * statement leaves no partial change. The read path frees its cursor and pooled query in a finally
 * block, so an exception while mapping still releases them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every statement and transaction in this class runs against; it is set once
  // in the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and the rules for binding a User to it. Each
  // insert call reuses it instead of preparing the SQL again.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // A statement shared by every clear call. Only one caller can hold it at a time, so each acquire
  // must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // The helpers only keep a reference to the database here, so building this object does not
  // itself touch the database.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT OR REPLACE conflict rule means a new row whose key matches an existing row
    // deletes that row first and then inserts the new one. Inserting the same user twice therefore
    // leaves one row holding the second set of values, not an error.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // There are 40 placeholders, one per column, numbered 1 to 40 from left to right.
        // Placeholder 1 is `appkey` and placeholder 40 is `imageStatus`; the bind method depends
        // on this exact order.
        return "INSERT OR REPLACE INTO `user` (`appkey`,`id`,`appsercet`,`sex`,`nick`,`image`,`birthday`,`height`,`figure`,`status`,`isUserOrder`,`isCheckFace`,`vipTime`,`albumCount`,`fansCount`,`followCount`,`location`,`candy`,`sign`,`occupation`,`weixin`,`expectedObject`,`appointmentSubject`,`homeTown`,`state`,`withdrawalAccount`,`withdrawalUser`,`withdrawalIDCard`,`withdrawalFace`,`integral`,`education`,`educationText`,`visitorCount`,`visitorCountUn`,`age`,`phone`,`constellation`,`imageStatus2`,`ipCity`,`imageStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 40 placeholders from one User. Each nullable getter is tested first, and NULL is
      // bound when it returns null, because bindString and bindLong take only real values. For
      // example, a User with a null nick and an albumCount of 3 binds NULL at position 5 and 3 at
      // position 14.
      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        // Position 1 matches `appkey`, the first entry in the column list. Every later index must
        // stay aligned with the SQL in createQuery.
        if (value.getAppKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAppKey());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getAppSercet() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAppSercet());
        }
        if (value.getSex() == null) {
          statement.bindNull(4);
        } else {
          // Integer getters go through bindLong, so sex, height, figure, status and the other
          // Integer fields are stored as SQLite integers. They are read back with getInt in
          // getDefaultUser.
          statement.bindLong(4, value.getSex());
        }
        if (value.getNick() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNick());
        }
        if (value.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImage());
        }
        if (value.getBirthday() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBirthday());
        }
        if (value.getHeight() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getHeight());
        }
        if (value.getFigure() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getFigure());
        }
        if (value.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getStatus());
        }
        if (value.isUserOrder() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.isUserOrder());
        }
        if (value.isCheckFace() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.isCheckFace());
        }
        if (value.getVipTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getVipTime());
        }
        // albumCount, fansCount and followCount are bound with no null test. Their getters return
        // int values that always exist, so these three columns never receive NULL from this
        // insert.
        statement.bindLong(14, value.getAlbumCount());
        statement.bindLong(15, value.getFansCount());
        statement.bindLong(16, value.getFollowCount());
        if (value.getLocation() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getLocation());
        }
        if (value.getCandy() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getCandy());
        }
        if (value.getSign() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getSign());
        }
        if (value.getOccupation() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getOccupation());
        }
        if (value.getWeixin() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getWeixin());
        }
        if (value.getExpectedObject() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getExpectedObject());
        }
        if (value.getAppointmentSubject() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getAppointmentSubject());
        }
        if (value.getHomeTown() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getHomeTown());
        }
        // state is also bound with no null test. It is the value that getDefaultUser filters on,
        // so only a user inserted with state 1 can be returned there.
        statement.bindLong(25, value.getState());
        if (value.getWithdrawalAccount() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getWithdrawalAccount());
        }
        if (value.getWithdrawalUser() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getWithdrawalUser());
        }
        if (value.getWithdrawalIDCard() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getWithdrawalIDCard());
        }
        if (value.getWithdrawalFace() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getWithdrawalFace());
        }
        if (value.getIntegral() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getIntegral());
        }
        if (value.getEducation() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, value.getEducation());
        }
        if (value.getEducationText() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getEducationText());
        }
        // visitorCount and visitorCountUn are plain int values, bound directly at positions 33 and
        // 34.
        statement.bindLong(33, value.getVisitorCount());
        statement.bindLong(34, value.getVisitorCountUn());
        if (value.getAge() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, value.getAge());
        }
        if (value.getPhone() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getPhone());
        }
        if (value.getConstellation() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getConstellation());
        }
        // imageStatus2 goes in position 38, ahead of ipCity, even though its name suggests it
        // follows imageStatus. The order is set by the column list, not by the names.
        statement.bindLong(38, value.getImageStatus2());
        if (value.getIpCity() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getIpCity());
        }
        // imageStatus is bound last, at position 40. getDefaultUser reads it back through a setter
        // after the constructor, not as a constructor argument.
        statement.bindLong(40, value.getImageStatus());
      }
    };
    // Deletes all rows, because the DELETE has no WHERE clause. It needs no bind arguments, so the
    // same compiled statement can be reused unchanged for every clear call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user";
        return _query;
      }
    };
  }

  // Writes one user and returns the row id that SQLite reports for the insert. The write runs in
  // its own transaction, which is committed only if insertAndReturnId does not throw.
  @Override
  public long insert(final User user) {
    // Fails fast if the caller is inside a transaction that a suspending coroutine opened. Running
    // this blocking write on that connection is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the user through bind above, runs the insert, and returns the new row
      // id. If a row was replaced, the id belongs to the newly inserted row.
      final long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      // Marks the transaction for commit. If an exception skips this line, endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs as a suspend function. CoroutinesRoom.execute with true as the second argument runs the
  // Callable inside a transaction off the caller's thread. The returned Object is the coroutine
  // result that the continuation receives.
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared DELETE statement before the transaction starts. It is given back in the
        // finally block whether or not the delete succeeds, so a failure cannot leave it held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Removes every row in `user`. An empty table is not an error here: zero rows are
          // deleted and the call still returns Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended before the statement is released. A failed delete is rolled
          // back, and the statement is still returned for the next clear call.
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the first row whose state equals 1, or null when no row matches, including when the
  // table is empty. The query has no ORDER BY, so if several rows have state 1, SQL does not fix
  // which one comes back.
  @Override
  public User getDefaultUser() {
    final String _sql = "select * from user where state = 1 limit 1";
    // A pooled query object with zero bind arguments, because the SQL has no placeholders. It is
    // handed back to the pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like insert, this blocking read refuses to run inside a transaction that a suspending
    // coroutine opened.
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread. The false argument and the null cancellation signal
    // mean the cursor is used as returned and the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed from the order of `select *`.
      // getColumnIndexOrThrow throws if a column is missing, so a table without one of these 40
      // columns fails here, before any row is read.
      final int _cursorIndexOfAppkey = CursorUtil.getColumnIndexOrThrow(_cursor, "appkey");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppSercet = CursorUtil.getColumnIndexOrThrow(_cursor, "appsercet");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfFigure = CursorUtil.getColumnIndexOrThrow(_cursor, "figure");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserOrder");
      final int _cursorIndexOfIsCheckFace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckFace");
      final int _cursorIndexOfVipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTime");
      final int _cursorIndexOfAlbumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "albumCount");
      final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
      final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCandy = CursorUtil.getColumnIndexOrThrow(_cursor, "candy");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
      final int _cursorIndexOfWeixin = CursorUtil.getColumnIndexOrThrow(_cursor, "weixin");
      final int _cursorIndexOfExpectedObject = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedObject");
      final int _cursorIndexOfAppointmentSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentSubject");
      final int _cursorIndexOfHomeTown = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTown");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfWithdrawalAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalAccount");
      final int _cursorIndexOfWithdrawalUser = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalUser");
      final int _cursorIndexOfWithdrawalIDCard = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalIDCard");
      final int _cursorIndexOfWithdrawalFace = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalFace");
      final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfEducationText = CursorUtil.getColumnIndexOrThrow(_cursor, "educationText");
      final int _cursorIndexOfVisitorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorCount");
      final int _cursorIndexOfVisitorCountUn = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorCountUn");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfConstellation = CursorUtil.getColumnIndexOrThrow(_cursor, "constellation");
      final int _cursorIndexOfImageStatus2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageStatus2");
      final int _cursorIndexOfIpCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ipCity");
      final int _cursorIndexOfImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "imageStatus");
      final User _result;
      // moveToFirst is false when no row has state 1, and that case skips to the null result. At
      // most one row is read, because of the limit 1 in the SQL.
      if(_cursor.moveToFirst()) {
        final String _tmpAppKey;
        // Each nullable column is tested with isNull before it is read, so a NULL in the table
        // becomes a null field. Without the test, getString or getInt would be used to decide the
        // value instead.
        if (_cursor.isNull(_cursorIndexOfAppkey)) {
          _tmpAppKey = null;
        } else {
          _tmpAppKey = _cursor.getString(_cursorIndexOfAppkey);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpAppSercet;
        if (_cursor.isNull(_cursorIndexOfAppSercet)) {
          _tmpAppSercet = null;
        } else {
          _tmpAppSercet = _cursor.getString(_cursorIndexOfAppSercet);
        }
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        final String _tmpNick;
        if (_cursor.isNull(_cursorIndexOfNick)) {
          _tmpNick = null;
        } else {
          _tmpNick = _cursor.getString(_cursorIndexOfNick);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        final Integer _tmpFigure;
        if (_cursor.isNull(_cursorIndexOfFigure)) {
          _tmpFigure = null;
        } else {
          _tmpFigure = _cursor.getInt(_cursorIndexOfFigure);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Integer _tmpIsUserOrder;
        if (_cursor.isNull(_cursorIndexOfIsUserOrder)) {
          _tmpIsUserOrder = null;
        } else {
          _tmpIsUserOrder = _cursor.getInt(_cursorIndexOfIsUserOrder);
        }
        final Integer _tmpIsCheckFace;
        if (_cursor.isNull(_cursorIndexOfIsCheckFace)) {
          _tmpIsCheckFace = null;
        } else {
          _tmpIsCheckFace = _cursor.getInt(_cursorIndexOfIsCheckFace);
        }
        final String _tmpVipTime;
        if (_cursor.isNull(_cursorIndexOfVipTime)) {
          _tmpVipTime = null;
        } else {
          _tmpVipTime = _cursor.getString(_cursorIndexOfVipTime);
        }
        // albumCount, fansCount, followCount, state, visitorCount, visitorCountUn, imageStatus2
        // and imageStatus are read with getInt and no null test. They match the eight values that
        // insert binds without a test.
        final int _tmpAlbumCount;
        _tmpAlbumCount = _cursor.getInt(_cursorIndexOfAlbumCount);
        final int _tmpFansCount;
        _tmpFansCount = _cursor.getInt(_cursorIndexOfFansCount);
        final int _tmpFollowCount;
        _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpCandy;
        if (_cursor.isNull(_cursorIndexOfCandy)) {
          _tmpCandy = null;
        } else {
          _tmpCandy = _cursor.getString(_cursorIndexOfCandy);
        }
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        final String _tmpOccupation;
        if (_cursor.isNull(_cursorIndexOfOccupation)) {
          _tmpOccupation = null;
        } else {
          _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
        }
        final String _tmpWeixin;
        if (_cursor.isNull(_cursorIndexOfWeixin)) {
          _tmpWeixin = null;
        } else {
          _tmpWeixin = _cursor.getString(_cursorIndexOfWeixin);
        }
        final String _tmpExpectedObject;
        if (_cursor.isNull(_cursorIndexOfExpectedObject)) {
          _tmpExpectedObject = null;
        } else {
          _tmpExpectedObject = _cursor.getString(_cursorIndexOfExpectedObject);
        }
        final String _tmpAppointmentSubject;
        if (_cursor.isNull(_cursorIndexOfAppointmentSubject)) {
          _tmpAppointmentSubject = null;
        } else {
          _tmpAppointmentSubject = _cursor.getString(_cursorIndexOfAppointmentSubject);
        }
        final String _tmpHomeTown;
        if (_cursor.isNull(_cursorIndexOfHomeTown)) {
          _tmpHomeTown = null;
        } else {
          _tmpHomeTown = _cursor.getString(_cursorIndexOfHomeTown);
        }
        // state is read back as a plain int. In this method it is always 1, because of the WHERE
        // clause.
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpWithdrawalAccount;
        if (_cursor.isNull(_cursorIndexOfWithdrawalAccount)) {
          _tmpWithdrawalAccount = null;
        } else {
          _tmpWithdrawalAccount = _cursor.getString(_cursorIndexOfWithdrawalAccount);
        }
        final String _tmpWithdrawalUser;
        if (_cursor.isNull(_cursorIndexOfWithdrawalUser)) {
          _tmpWithdrawalUser = null;
        } else {
          _tmpWithdrawalUser = _cursor.getString(_cursorIndexOfWithdrawalUser);
        }
        final String _tmpWithdrawalIDCard;
        if (_cursor.isNull(_cursorIndexOfWithdrawalIDCard)) {
          _tmpWithdrawalIDCard = null;
        } else {
          _tmpWithdrawalIDCard = _cursor.getString(_cursorIndexOfWithdrawalIDCard);
        }
        final String _tmpWithdrawalFace;
        if (_cursor.isNull(_cursorIndexOfWithdrawalFace)) {
          _tmpWithdrawalFace = null;
        } else {
          _tmpWithdrawalFace = _cursor.getString(_cursorIndexOfWithdrawalFace);
        }
        final String _tmpIntegral;
        if (_cursor.isNull(_cursorIndexOfIntegral)) {
          _tmpIntegral = null;
        } else {
          _tmpIntegral = _cursor.getString(_cursorIndexOfIntegral);
        }
        final Integer _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
        }
        final String _tmpEducationText;
        if (_cursor.isNull(_cursorIndexOfEducationText)) {
          _tmpEducationText = null;
        } else {
          _tmpEducationText = _cursor.getString(_cursorIndexOfEducationText);
        }
        final int _tmpVisitorCount;
        _tmpVisitorCount = _cursor.getInt(_cursorIndexOfVisitorCount);
        final int _tmpVisitorCountUn;
        _tmpVisitorCountUn = _cursor.getInt(_cursorIndexOfVisitorCountUn);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpConstellation;
        if (_cursor.isNull(_cursorIndexOfConstellation)) {
          _tmpConstellation = null;
        } else {
          _tmpConstellation = _cursor.getString(_cursorIndexOfConstellation);
        }
        final int _tmpImageStatus2;
        _tmpImageStatus2 = _cursor.getInt(_cursorIndexOfImageStatus2);
        final String _tmpIpCity;
        if (_cursor.isNull(_cursorIndexOfIpCity)) {
          _tmpIpCity = null;
        } else {
          _tmpIpCity = _cursor.getString(_cursorIndexOfIpCity);
        }
        // The constructor takes 39 values in column order: every column except imageStatus, which
        // the next line sets separately. Adding a column means updating this argument list as well
        // as the SQL and bind.
        _result = new User(_tmpAppKey,_tmpUserId,_tmpAppSercet,_tmpSex,_tmpNick,_tmpImage,_tmpBirthday,_tmpHeight,_tmpFigure,_tmpStatus,_tmpIsUserOrder,_tmpIsCheckFace,_tmpVipTime,_tmpAlbumCount,_tmpFansCount,_tmpFollowCount,_tmpLocation,_tmpCandy,_tmpSign,_tmpOccupation,_tmpWeixin,_tmpExpectedObject,_tmpAppointmentSubject,_tmpHomeTown,_tmpState,_tmpWithdrawalAccount,_tmpWithdrawalUser,_tmpWithdrawalIDCard,_tmpWithdrawalFace,_tmpIntegral,_tmpEducation,_tmpEducationText,_tmpVisitorCount,_tmpVisitorCountUn,_tmpAge,_tmpPhone,_tmpConstellation,_tmpImageStatus2,_tmpIpCity);
        // imageStatus is applied after construction because the constructor takes no such
        // parameter. Without this line, the stored value would not reach the returned User.
        _result.setImageStatus(_cursor.getInt(_cursorIndexOfImageStatus));
      } else {
        // No matching row gives null, so callers must handle the case where no user has state 1.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed, and the pooled query returned, even when a column lookup or a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, meaning this DAO needs no type converters, since every column maps to a
  // String or an int value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
