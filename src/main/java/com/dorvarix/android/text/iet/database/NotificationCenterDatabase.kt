/*
 * Provides one shared Room database, at version 3, holding notification categories, notifications
 * and their read status. Callers reach it through getDatabase and then categoryDao or
 * notificationDao.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorvarix.android.text.iet.dao.CategoryDao
import com.dorvarix.android.text.iet.dao.NotificationDao
import com.dorvarix.android.text.iet.model.notification.Category
import com.dorvarix.android.text.iet.model.notification.Notification
import com.dorvarix.android.text.iet.model.notification.NotificationReadStatus

@Database(
    entities = [Category::class, Notification::class, NotificationReadStatus::class],
    version = 3,
    exportSchema = false
)
abstract class NotificationCenterDatabase: RoomDatabase() {
    abstract fun categoryDao(): CategoryDao
    abstract fun notificationDao(): NotificationDao

    companion object{

        val MIGRATION_1_2 = object : Migration(1,2){
            override fun migrate(database: SupportSQLiteDatabase) {

            }

        }

        val MIGRATION_2_3 = object : Migration(2,3){
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }

        /**
         * Volatile makes a value written inside the lock visible to threads that read INSTANCE
         * without locking.
         */
        @Volatile
        private var INSTANCE: NotificationCenterDatabase? = null
        fun getDatabase(context: Context): NotificationCenterDatabase {
            return INSTANCE?: synchronized(this){
                // No migrations are added to this builder. So when an older file is opened,
                // fallbackToDestructiveMigration drops and recreates every table, and all stored
                // notifications and read states are lost.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext,
                    NotificationCenterDatabase::class.java,
                    "notification_database")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
