/*
 * Room access to the table holding the signed-in user's profile, keyed by appKey.
 */
package com.mellatia.servant.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {

    /**
     * Blocking call; REPLACE overwrites the row with the same appKey.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User): Long

    /**
     * Has no filter, so it returns the first row read, or null when the table is empty.
     */
    @Query("SELECT * FROM User")
    fun getDefaultUser(): User?

    @Query("DELETE FROM User")
    suspend fun clear()

}
