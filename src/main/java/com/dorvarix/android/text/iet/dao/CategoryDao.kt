/*
 * Room data-access interface for two tables. Category rows are read by id or by read flag and
 * written with replacing inserts. NotificationReadStatus rows hold a read flag and an unread count
 * for each id. Each method runs a single statement or one generated insert, delete or update, so
 * consecutive calls are not grouped into one transaction.
 */
package com.dorvarix.android.text.iet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvarix.android.text.iet.model.notification.Category
import com.dorvarix.android.text.iet.model.notification.NotificationReadStatus

@Dao
interface CategoryDao {
    @Query("SELECT * FROM Category")
    fun getAllCategory(): List<Category>

    @Query("SELECT * FROM Category WHERE id = :categoryId")
    fun getCategoryById(categoryId: Int): Category

    @Query("SELECT * FROM Category WHERE read = :read")
    fun getCategoryListByRead(read: Boolean): List<Category>

    /**
     * Same as the one-argument overload but also narrows by the type column, matched exactly
     * against type.
     */
    @Query("SELECT * FROM Category WHERE read = :read AND type = :type")
    fun getCategoryListByRead(read: Boolean, type: String): List<Category>

    /**
     * With REPLACE, an existing row with the same primary key is removed before the insert, so
     * every column of that category is overwritten, including read.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(categories: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingleCategory(category: Category)

    @Query("DELETE FROM Category")
    fun deleteAllCategory()

    @Query("DELETE FROM Category WHERE id = :categoryId")
    fun deleteCategoryById(categoryId: Int)

    /**
     * Room finds the row to delete by the primary key of the object passed in; the object's other
     * fields are not compared.
     */
    @Delete
    fun deleteCategory(category: Category)

    /**
     * Returns the number of rows changed. It is 0 when no category has that id, which lets a
     * caller tell a missing row from a successful update.
     */
    @Query("UPDATE Category SET read = :read WHERE id = :id")
    fun updateSingleCategoryReadStatus(read: Boolean, id: Int): Int

    @Query("UPDATE Category SET read = :read")
    fun updateAllCategoryReadStatus(read: Boolean): Int

    /**
     * Overwrites every column of the row that has the same primary key and returns 1 if that row
     * was found, 0 if not.
     */
    @Update
    fun updateSingleCategory(categories: Category): Int

    // Unread counting
    @Query("SELECT * FROM NotificationReadStatus WHERE id = :id")
    fun getReadStatusById(id: Int): NotificationReadStatus

    @Query("SELECT * FROM NotificationReadStatus")
    fun getReadStatusList(): List<NotificationReadStatus>

    /**
     * Room runs this query off the main thread and emits a fresh list each time
     * NotificationReadStatus is written, including by the insert, delete and update methods below.
     */
    @Query("SELECT * FROM NotificationReadStatus")
    fun getReadStatusListLiveData(): LiveData<List<NotificationReadStatus>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReadStatus(readStatus: NotificationReadStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReadStatusList(readStatusList: List<NotificationReadStatus>)

    @Query("DELETE FROM NotificationReadStatus WHERE id = :id")
    fun deleteReadStatus(id: Int)

    /**
     * Sets both the flag and the unread count in one statement; when no row has that id
     * nothing is created.
     */
    @Query("UPDATE NotificationReadStatus SET isRead = :read, unReadNumber = :unReadNumber WHERE id = :id")
    fun updateReadStatusList(read: Boolean, id: Int, unReadNumber: Int)

    /**
     * Changes only isRead on every row; unReadNumber keeps its stored values.
     */
    @Query("UPDATE NotificationReadStatus SET isRead = :read")
    fun updateAllReadStatusList(read: Boolean)
}
