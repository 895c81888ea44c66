/*
 * Room type converters let an entity hold a list of MenuNew or a list of VideoMenu: the writer
 * turns the list into a string with Gson, and the reader rebuilds it.
 */
package com.dorvarix.android.text.iet.database.menu

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.menu.VideoMenu

/**
 * Stores nested menus as JSON text in one column. Null stays null both ways.
 */
class MenuConverter {

    @TypeConverter
    fun objectToString(menuList: List<MenuNew>?): String? = menuList?.let { Gson().toJson(it) }

    /**
     * The anonymous TypeToken subclass keeps the List<MenuNew> element type, so Gson builds
     * MenuNew objects rather than generic maps.
     */
    @TypeConverter
    fun stringToObject(json: String?): List<MenuNew>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<MenuNew>>() {}.type) }

    @TypeConverter
    fun videoMenuListToString(menuList: List<VideoMenu>?): String? = menuList?.let { Gson().toJson(it) }

    /**
     * Same pattern as stringToObject, but typed for VideoMenu.
     */
    @TypeConverter
    fun stringToVideoMenuList(json: String?): List<VideoMenu>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<VideoMenu>>() {}.type) }
}
