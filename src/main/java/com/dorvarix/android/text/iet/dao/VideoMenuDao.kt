/*
 * Room data-access interface for the VideoMenu table. It supports bulk or single replacing
 * inserts, a full read, and clearing every row.
 */
package com.dorvarix.android.text.iet.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvarix.android.text.iet.model.menu.VideoMenu

@Dao
interface VideoMenuDao {
    /**
     * REPLACE overwrites any stored menu whose primary key matches an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(menuList: List<VideoMenu>)

    @Query("SELECT * FROM VideoMenu")
    fun getMenuList(): List<VideoMenu>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(menu: VideoMenu)

    @Query("DELETE FROM VideoMenu")
    fun deleteAll()
}
