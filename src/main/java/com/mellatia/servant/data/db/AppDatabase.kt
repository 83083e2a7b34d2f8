/*
 * Room database of users, chat partners and chat messages, held as one process-wide instance.
 */
package com.mellatia.servant.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mellatia.servant.utilities.DATABASE_NAME

@Database(entities = [User::class, ChatUserInfo::class, Chat::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun chatDao(): ChatDao

    abstract fun chatUserInfoDao(): ChatUserInfoDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking on the volatile instance: the fast path skips the lock, and
            // the second check under it stops two threads from building two databases.
            // applicationContext keeps no activity alive.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .build().also { instance = it }
            }
        }
    }
}
