/*
 * Provides one shared Room database holding StockTag rows, which callers reach through getDatabase
 * and then stockTagDao.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorvarix.android.text.iet.dao.StockTagDao
import com.dorvarix.android.text.iet.model.stock.StockTag

@Database(entities = [StockTag::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun stockTagDao(): StockTagDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // This is double-checked locking. The unlocked read of the volatile INSTANCE skips
                // the lock once the database is built, and the second read inside synchronized
                // stops two threads that both saw null from each building one. Using the
                // application context keeps an Activity from being held by the singleton.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "all_stock_tag"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
