/*
 * Provides one shared Room database of VideoSegments rows, which callers reach through getDatabase
 * and then searchDao.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorvarix.android.text.iet.dao.SearchDao
import com.dorvarix.android.text.iet.model.listing.VideoSegments

@Database(entities = [VideoSegments::class], version = 1)
abstract class SearchDatabase : RoomDatabase() {
    abstract fun searchDao(): SearchDao

    companion object {
        @Volatile
        private var INSTANCE: SearchDatabase? = null

        fun getDatabase(context: Context): SearchDatabase =
            INSTANCE ?: synchronized(this) {
                // With destructive fallback, a version change that has no migration clears all
                // stored VideoSegments rows instead of failing to open.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    SearchDatabase::class.java,
                    "search_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
