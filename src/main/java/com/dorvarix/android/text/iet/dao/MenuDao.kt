/*
 * Room data-access interface for two separate tables, MenuNew and PageIdMenuMap. Each table is
 * bulk-inserted with replacement, read back in full, or cleared.
 */
package com.dorvarix.android.text.iet.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.menu.PageIdMenuMap

@Dao
interface MenuDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(menuList: List<MenuNew>)

    @Query("SELECT * FROM MenuNew")
    fun getMenuList(): List<MenuNew>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(menu: MenuNew)

    /**
     * Clears MenuNew only; PageIdMenuMap rows stay until deleteAllMenuPageIdMap is called.
     */
    @Query("DELETE FROM MenuNew")
    fun deleteAll()

    /**
     * REPLACE overwrites any stored mapping whose primary key matches an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllMenuPageIdMap(menuPageIdMapList: List<PageIdMenuMap>)

    @Query("DELETE FROM PageIdMenuMap")
    fun deleteAllMenuPageIdMap()

    @Query("SELECT * FROM PageIdMenuMap")
    fun getPageIdMenuMapList(): List<PageIdMenuMap>

}
