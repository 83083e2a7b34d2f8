/*
 * Room data access for per-conversation chat records, with rows of different signed-in accounts
 * kept apart by loginUserAppKey. Every read and every delete except clear filters on that key. It
 * defaults to the current session's appKey, or to an empty string when no user is signed in.
 * Writes and one-shot reads are suspend functions. The conversation list and the unread total come
 * back as LiveData, which Room refreshes whenever the ChatUserInfo table changes.
 */
package com.mellatia.servant.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mellatia.servant.data.CommonInfo

@Dao
interface ChatUserInfoDao {

    /**
     * REPLACE deletes any stored row that clashes on a key and inserts this one; the returned Long
     * is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(chatUserInfo: ChatUserInfo): Long

    /**
     * Despite its name this inserts, so rows not yet stored are added and clashing ones are
     * replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(chatUserInfo: List<ChatUserInfo>)

    /**
     * Matches by primary key only and returns how many rows changed, 0 when the row is not stored.
     */
    @Update
    suspend fun update(chatUserInfo: ChatUserInfo): Int

    /**
     * Returns null when no row matches, as for a new conversation. The login key defaults to the
     * current session's appKey, so rows are kept per account.
     */
    @Query("SELECT * FROM ChatUserInfo WHERE appKey = :appKey  AND loginUserAppKey = :loginUserAppKey")
    suspend fun select(appKey: String, loginUserAppKey: String = CommonInfo.userInfo?.appKey ?: ""): ChatUserInfo?

    @Query("SELECT * FROM ChatUserInfo WHERE appKey = '${FactoryNum.CUSTOMER_SERVER}' AND loginUserAppKey = :loginUserAppKey")
    suspend fun selectCustomerServer(loginUserAppKey: String = CommonInfo.userInfo?.appKey ?: ""): ChatUserInfo?

    @Query("DELETE FROM ChatUserInfo WHERE appKey = :appKey AND loginUserAppKey = :loginUserAppKey")
    suspend fun clearByKey(appKey: String, loginUserAppKey: String = CommonInfo.userInfo?.appKey ?: "")

    /**
     * Removes every conversation of one account; rows of other accounts stay.
     */
    @Query("DELETE FROM ChatUserInfo WHERE loginUserAppKey = :loginUserAppKey")
    suspend fun clearByLoginUser(loginUserAppKey: String = CommonInfo.userInfo?.appKey ?: "")

    /**
     * Empties the table for all accounts, ignoring loginUserAppKey.
     */
    @Query("DELETE FROM ChatUserInfo")
    suspend fun clear()

    /**
     * Rows with the highest id come first.
     */
    @Query("SELECT * FROM ChatUserInfo WHERE loginUserAppKey = :loginUserAppKey ORDER BY id DESC")
    fun queryChatList(loginUserAppKey: String = CommonInfo.userInfo?.appKey ?: ""): LiveData<List<ChatUserInfo>>

    /**
     * In SQL, SUM yields NULL rather than 0 when the account has no rows.
     */
    @Query("SELECT SUM(unReadNum) FROM ChatUserInfo WHERE loginUserAppKey = :loginUserAppKey")
    fun queryNewMessageCount(loginUserAppKey: String = CommonInfo.userInfo?.appKey ?: ""): LiveData<Int>

}
