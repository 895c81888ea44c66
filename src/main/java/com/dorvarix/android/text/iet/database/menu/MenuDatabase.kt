package com.dorvarix.android.text.iet.database.menu

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorvarix.android.text.iet.dao.MenuDao
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.menu.PageIdMenuMap

/**
 * The server menu cache: the menus (table Menu) and which page id belongs to which menu list.
 */
@Database(entities = [MenuNew::class, PageIdMenuMap::class], version = 7, exportSchema = false)
abstract class MenuDatabase : RoomDatabase() {
    abstract fun menuDao(): MenuDao

    companion object {
        @Volatile
        private var INSTANCE: MenuDatabase? = null

        /**
         * Single shared instance. The menus are fetched again from the server, so a schema change
         * drops the cache instead of migrating it.
         */
        @JvmStatic
        fun getDatabase(context: Context): MenuDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    MenuDatabase::class.java,
                    "menu_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
