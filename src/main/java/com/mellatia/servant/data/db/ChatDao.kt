/*
 * Suspending Room queries over Chat, each scoped to one peer appKey and one loginUserAppKey that
 * defaults to the current user's appKey, or to an empty string when that is null.
 */
package com.mellatia.servant.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mellatia.servant.data.CommonInfo

@Dao
interface ChatDao {

    @Query("SELECT * FROM Chat WHERE appKey = :appKey AND loginUserAppKey = :loginUserAppKey ORDER BY time, id")
    suspend fun queryList(appKey: String?, loginUserAppKey: String = CommonInfo.userInfo?.appKey ?: ""): List<Chat>

    /**
     * REPLACE overwrites a row whose id already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(chat: Chat)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(chats: List<Chat>?)

    @Query("DELETE FROM Chat WHERE appKey = :appKey AND loginUserAppKey = :loginUserAppKey")
    suspend fun clearByKey(appKey: String?, loginUserAppKey: String = CommonInfo.userInfo?.appKey ?: "")
}
