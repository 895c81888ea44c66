/*
 * Room data-access interface for the Notification table, keyed by id and grouped by cateId. Each
 * row has a read flag and an isDelete flag; a flagged row stays in the table. Inserts replace rows
 * that share a key, so insertNotificationKeepingRead merges the stored read flag into each
 * incoming row first.
 */
package com.dorvarix.android.text.iet.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorvarix.android.text.iet.model.notification.Notification

@Dao
interface NotificationDao {
    @Query("SELECT * FROM Notification")
    fun getAllNotification(): List<Notification>

    @Query("SELECT * FROM Notification WHERE cateId = :categoryId")
    fun getNotificationByCateId(categoryId: Int): List<Notification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notifications: Notification)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notifications: List<Notification>)

    /**
     * Stores the notifications, keeping read those marked read here, in one transaction: a mark
     * made meanwhile is not overwritten.
     */
    @Transaction
    fun insertNotificationKeepingRead(notifications: List<Notification>) {
        // For each item it looks up the stored row and ORs the two read flags. Stored read=true
        // with incoming read=false saves true; with no stored row, null == true is false and the
        // incoming flag stays. This costs one lookup per notification.
        insertNotification(notifications.map { it.copy(read = it.read || getNotificationById(it.id)?.read == true) })
    }

    @Query("DELETE FROM Notification")
    fun deleteAllNotification()

    /**
     * The row to delete is found by the primary key of the object passed in.
     */
    @Delete
    fun deleteNotification(notification: Notification?)

    @Query("DELETE FROM Notification WHERE id = :id")
    fun deleteNotificationById(id: Int)

    @Update
    fun updateNotification(notification: Notification?)

    /**
     * Returns the count of rows changed: 1 for an existing id, 0 otherwise.
     */
    @Query("UPDATE Notification SET read = :read WHERE id = :id")
    fun updateNotificationReadStatus(read: Boolean, id: Int): Int

    /**
     * Flags the row as deleted but keeps it; queries that must hide it filter on isDelete = 0.
     */
    @Query("UPDATE Notification SET isDelete = :isDelete WHERE id = :id")
    fun updateNotificationDeleteStatus(isDelete: Boolean, id: Int): Int

    /**
     * Also marks rows flagged isDelete, since there is no filter on that column.
     */
    @Query("UPDATE Notification SET read = :read")
    fun updateAllNotificationReadStatus(read: Boolean): Int

    /**
     * Returns null when no row has this id; insertNotificationKeepingRead depends on that.
     */
    @Query("SELECT * FROM Notification WHERE id = :id")
    fun getNotificationById(id: Int): Notification?

    @Query("SELECT * FROM Notification WHERE cateId = :categoryId AND isDelete = 0 ORDER BY id DESC LIMIT 1")
    fun getLatestNonDeleteNotification(categoryId: Int): Notification?

    @Query("SELECT * FROM Notification WHERE read = :read")
    fun getAllReadNotificationList(read: Boolean): List<Notification>

}
