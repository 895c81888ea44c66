/*
 * Room table row linking a page id to a list id and a menu list key, read from JSON through Gson
 * and passed between Android components as a Parcelable.
 */
package com.dorvarix.android.text.iet.model.menu

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Leaving keyId at its default of 0 lets Room generate the key on insert.
 */
@Parcelize
@Entity(tableName = "pageIdMenuMapTable")
data class PageIdMenuMap(
    @PrimaryKey(autoGenerate = true) var keyId: Long = 0,
    @SerializedName("page_id")var pageId: String = "",
    @SerializedName("list_id") var listId: String = "",
    @SerializedName("menu_list_key") var menuListKey: String = ""
) : Parcelable
