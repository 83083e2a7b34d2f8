/*
 * Backs AppDatabase with three SQLite tables: user, ChatUserInfo and Chat. createOpenHelper wires
 * a RoomOpenHelper whose delegate creates, drops, opens and validates those tables at version 1,
 * with an identity hash that is also written into room_master_table. createInvalidationTracker
 * names the same three tables so observers learn of writes. clearAllTables empties them, and each
 * DAO getter builds its implementation on the first call and returns that same object afterwards.
 * The table names must agree across the create, drop, validate, tracker and clear code.
 */
package com.mellatia.servant.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written in the form room-compiler generates. The `user`
 * table carries the column names the checked-in UserDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so the unlocked read in its getter sees a fully built object once
  // another thread has set it.
  private volatile UserDao _userDao;

  private volatile ChatDao _chatDao;

  private volatile ChatUserInfoDao _chatUserInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must match the version declared on AppDatabase. The two strings after the
    // delegate are the identity hash, identical to the one stored at creation, and the legacy
    // hash; Room refuses to open a file whose stored hash matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // appkey is the primary key; id here is nullable TEXT, not the key. Besides appkey,
        // appsercet, albumCount, fansCount, followCount, state, visitorCount, visitorCountUn,
        // imageStatus2, ipCity and imageStatus are NOT NULL, so writing null into any of them
        // fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`appkey` TEXT NOT NULL, `id` TEXT, `appsercet` TEXT NOT NULL, `sex` INTEGER, `nick` TEXT, `image` TEXT, `birthday` TEXT, `height` INTEGER, `figure` INTEGER, `status` INTEGER, `isUserOrder` INTEGER, `isCheckFace` INTEGER, `vipTime` TEXT, `albumCount` INTEGER NOT NULL, `fansCount` INTEGER NOT NULL, `followCount` INTEGER NOT NULL, `location` TEXT, `candy` TEXT, `sign` TEXT, `occupation` TEXT, `weixin` TEXT, `expectedObject` TEXT, `appointmentSubject` TEXT, `homeTown` TEXT, `state` INTEGER NOT NULL, `withdrawalAccount` TEXT, `withdrawalUser` TEXT, `withdrawalIDCard` TEXT, `withdrawalFace` TEXT, `integral` TEXT, `education` INTEGER, `educationText` TEXT, `visitorCount` INTEGER NOT NULL, `visitorCountUn` INTEGER NOT NULL, `age` INTEGER, `phone` TEXT, `constellation` TEXT, `imageStatus2` INTEGER NOT NULL, `ipCity` TEXT NOT NULL, `imageStatus` INTEGER NOT NULL, PRIMARY KEY(`appkey`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out rising ids that are never
        // reused, even after deletes. header, vip, vipLevel, face and route are the only nullable
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatUserInfo` (`appKey` TEXT NOT NULL, `nick` TEXT NOT NULL, `lastTime` TEXT NOT NULL, `lastMsgType` INTEGER NOT NULL, `loginTime` TEXT NOT NULL, `lastMessageContent` TEXT NOT NULL, `sex` INTEGER NOT NULL, `header` TEXT, `unReadNum` INTEGER NOT NULL, `hasNewMsg` INTEGER NOT NULL, `userType` INTEGER NOT NULL, `diamondVip` INTEGER NOT NULL, `isGoddess` INTEGER NOT NULL, `vip` TEXT, `vipLevel` INTEGER, `face` INTEGER, `route` INTEGER, `loginUserAppKey` TEXT NOT NULL, `juli` INTEGER NOT NULL, `dbID` TEXT NOT NULL, `age` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index makes dbID a second key: inserting a row whose dbID already exists is a
        // constraint conflict, even when its id differs.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ChatUserInfo_dbID` ON `ChatUserInfo` (`dbID`)");
        // No foreign key ties Chat to the other tables, so deletes elsewhere never cascade into
        // it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`appKey` TEXT NOT NULL, `msgType` INTEGER NOT NULL, `data` TEXT NOT NULL, `time` TEXT NOT NULL, `flag` TEXT NOT NULL, `newMessage` INTEGER NOT NULL, `type` INTEGER NOT NULL, `loginUserAppKey` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table is created alongside the entity tables so a new file has a place for
        // the hash Room checks on open. INSERT OR REPLACE on the fixed id keeps it to one row, so
        // running creation again overwrites the hash rather than adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b1f5d0c6e2a4f8b9c7d1e0a2b4c6d8e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped; room_master_table stays, and createAllTables
        // overwrites its hash when it runs again.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `ChatUserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `Chat`");
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added, hence the check; each is told the data was wiped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables, so builder callbacks
        // can seed the fresh tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is prepared on this connection before user
        // callbacks run, so the tracker is ready before any callback touches the tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run; none of these three tables is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs rebuilding after a migration, since no FTS table or view is declared.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected layout of user, one Column per field. Each gives the name, SQLite type, whether
        // it is NOT NULL, its position in the primary key (1 for appkey, 0 for columns outside
        // it), no default, and a marker that it comes from the entity. The capacity of 40 equals
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(40);
        _columnsUser.put("appkey", new TableInfo.Column("appkey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // appsercet has the same spelling here and in the CREATE statement; a name that differed
        // between the two would fail the comparison below.
        _columnsUser.put("appsercet", new TableInfo.Column("appsercet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nick", new TableInfo.Column("nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("figure", new TableInfo.Column("figure", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isUserOrder", new TableInfo.Column("isUserOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isCheckFace", new TableInfo.Column("isCheckFace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vipTime", new TableInfo.Column("vipTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("albumCount", new TableInfo.Column("albumCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fansCount", new TableInfo.Column("fansCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("followCount", new TableInfo.Column("followCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("candy", new TableInfo.Column("candy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("weixin", new TableInfo.Column("weixin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("expectedObject", new TableInfo.Column("expectedObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("appointmentSubject", new TableInfo.Column("appointmentSubject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homeTown", new TableInfo.Column("homeTown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("withdrawalAccount", new TableInfo.Column("withdrawalAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("withdrawalUser", new TableInfo.Column("withdrawalUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("withdrawalIDCard", new TableInfo.Column("withdrawalIDCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("withdrawalFace", new TableInfo.Column("withdrawalFace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("integral", new TableInfo.Column("integral", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("education", new TableInfo.Column("education", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("educationText", new TableInfo.Column("educationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("visitorCount", new TableInfo.Column("visitorCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("visitorCountUn", new TableInfo.Column("visitorCountUn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("constellation", new TableInfo.Column("constellation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imageStatus2", new TableInfo.Column("imageStatus2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ipCity", new TableInfo.Column("ipCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imageStatus", new TableInfo.Column("imageStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read builds the same description from the live file. equals compares the
        // columns' names, type affinities, nullability and primary-key positions, plus foreign
        // keys and indices, so a column added, renamed or retyped outside Room makes the check
        // fail.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          // A false result carries the expected and found descriptions, and Room raises an error
          // with this text instead of using a table that does not match User.
          return new RoomOpenHelper.ValidationResult(false, "user(com.mellatia.servant.data.db.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // ChatUserInfo's map holds 22 columns; id is the only primary-key column, and dbID is both
        // NOT NULL and indexed.
        final HashMap<String, TableInfo.Column> _columnsChatUserInfo = new HashMap<String, TableInfo.Column>(22);
        _columnsChatUserInfo.put("appKey", new TableInfo.Column("appKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("nick", new TableInfo.Column("nick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("lastTime", new TableInfo.Column("lastTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("lastMsgType", new TableInfo.Column("lastMsgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("loginTime", new TableInfo.Column("loginTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("lastMessageContent", new TableInfo.Column("lastMessageContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("unReadNum", new TableInfo.Column("unReadNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("hasNewMsg", new TableInfo.Column("hasNewMsg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("diamondVip", new TableInfo.Column("diamondVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("isGoddess", new TableInfo.Column("isGoddess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("vip", new TableInfo.Column("vip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("face", new TableInfo.Column("face", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("route", new TableInfo.Column("route", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("loginUserAppKey", new TableInfo.Column("loginUserAppKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("juli", new TableInfo.Column("juli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("dbID", new TableInfo.Column("dbID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatUserInfo = new HashSet<TableInfo.Index>(1);
        // The expected index must match the one made at creation in name, uniqueness, column and
        // ascending order, or validation fails.
        _indicesChatUserInfo.add(new TableInfo.Index("index_ChatUserInfo_dbID", true, Arrays.asList("dbID"), Arrays.asList("ASC")));
        final TableInfo _infoChatUserInfo = new TableInfo("ChatUserInfo", _columnsChatUserInfo, _foreignKeysChatUserInfo, _indicesChatUserInfo);
        final TableInfo _existingChatUserInfo = TableInfo.read(db, "ChatUserInfo");
        if (!_infoChatUserInfo.equals(_existingChatUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatUserInfo(com.mellatia.servant.data.db.ChatUserInfo).\n"
                  + " Expected:\n" + _infoChatUserInfo + "\n"
                  + " Found:\n" + _existingChatUserInfo);
        }
        // Chat has 9 columns, all NOT NULL, with id as its only key column and no index.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(9);
        _columnsChat.put("appKey", new TableInfo.Column("appKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("newMessage", new TableInfo.Column("newMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("loginUserAppKey", new TableInfo.Column("loginUserAppKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(db, "Chat");
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat(com.mellatia.servant.data.db.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // Reached only when all three tables match; the null means there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b1f5d0c6e2a4f8b9c7d1e0a2b4c6d8e", "8e6d4c2b0a1e7d9c8b4f2a6e0c5d1f3b");
    // The helper opens the file under config.name, which AppDatabase's builder sets from
    // DATABASE_NAME, and routes create, upgrade and open events to the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, so the SQLite implementation can be swapped without
    // touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so a write
    // invalidates only the table it touches.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked names must match the CREATE TABLE names exactly; a table left out here would
    // never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","ChatUserInfo","Chat");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so readers see either all rows or none. Their
      // order does not matter because no foreign keys link the tables.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `ChatUserInfo`");
      // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence, so new ChatUserInfo and Chat
      // rows continue after the largest id used before clearing.
      _db.execSQL("DELETE FROM `Chat`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction comes first in finally so the checkpoint and VACUUM run outside this
      // transaction, even when a delete threw.
      super.endTransaction();
      // A full WAL checkpoint writes the changes back into the main file before VACUUM shrinks it;
      // the cursor is closed at once since no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open around clearAllTables.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs; Room checks at setup that each listed class
    // was supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    // UserDao needs none, while the other two DAOs report their lists through their
    // implementations' getRequiredConverters.
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatUserInfoDao.class, ChatUserInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, so the set is empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Empty as well, since version 1 has nothing to migrate from.
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Unlocked fast path once the DAO exists. Otherwise the lock and the second null check let
    // exactly one UserDao_Impl be built even when threads race, and every later call gets that
    // same object.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    // Same once-only creation as userDao, here for ChatDao_Impl.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public ChatUserInfoDao chatUserInfoDao() {
    // Same pattern again. All three getters lock on this, so building one DAO briefly holds up the
    // first call of the others.
    if (_chatUserInfoDao != null) {
      return _chatUserInfoDao;
    } else {
      synchronized(this) {
        if(_chatUserInfoDao == null) {
          _chatUserInfoDao = new ChatUserInfoDao_Impl(this);
        }
        return _chatUserInfoDao;
      }
    }
  }
}
