/*
 * Room database for the VideoMenu table, reached through one lazily built, process-wide instance;
 * callers first call getDatabase(), then reach the rows through videoMenuDao().
 */
package com.dorvarix.android.text.iet.database.menu

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorvarix.android.text.iet.dao.VideoMenuDao
import com.dorvarix.android.text.iet.model.menu.VideoMenu

/**
 * The TV menu cache.
 */
@Database(entities = [VideoMenu::class], version = 2, exportSchema = false)
abstract class VideoMenuDataBase : RoomDatabase() {
    /**
     * Room generates this DAO's implementation against the VideoMenu table.
     */
    abstract fun videoMenuDao(): VideoMenuDao

    companion object {
        @Volatile
        private var INSTANCE: VideoMenuDataBase? = null

        /**
         * Single shared instance; like the menu cache, a schema change drops the cached menu.
         */
        @JvmStatic
        fun getDatabase(context: Context): VideoMenuDataBase =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock means two threads that both saw null still
                // build only one database; applicationContext avoids holding on to an Activity.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    VideoMenuDataBase::class.java,
                    "video_menu_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
