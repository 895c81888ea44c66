/*
 * Provides one shared Room database of notification main topics, sub topics and the
 * cross-reference rows linking them, reached through getDatabase and then TopicDao. With
 * exportSchema false, Room writes no schema file for this database.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorvarix.android.text.iet.dao.TopicDao
import com.dorvarix.android.text.iet.model.notification.NotificationMainSubTopicCrossRef
import com.dorvarix.android.text.iet.model.notification.NotificationMainTopic
import com.dorvarix.android.text.iet.model.notification.NotificationSubTopic

@Database(entities = [NotificationMainTopic::class, NotificationSubTopic::class, NotificationMainSubTopicCrossRef::class], version = 1, exportSchema = false)
abstract class NotificationSettingDatabase: RoomDatabase() {
    abstract fun TopicDao(): TopicDao

    companion object{
        @Volatile
        private var INSTANCE: NotificationSettingDatabase? = null
        fun getDatabase(context: Context): NotificationSettingDatabase {
            // The check is repeated inside synchronized so two threads that both saw null build
            // only one instance. fallbackToDestructiveMigration rebuilds the tables, discarding
            // stored topics, whenever the stored version differs and no migration covers it.
            return INSTANCE?: synchronized(this){
                INSTANCE ?: Room.databaseBuilder(context.applicationContext,
                NotificationSettingDatabase::class.java,
                "notification_setting_database")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
