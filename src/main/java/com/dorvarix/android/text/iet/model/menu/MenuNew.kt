/*
 * Models one node of a menu tree, mapped from JSON through Gson field names, which can be
 * flattened into an Android Parcel and rebuilt from it. writeToParcel emits the fields in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order, so the two must
 * change together. The nested subMenu and subSubMenu lists are written and read recursively, so a
 * whole subtree travels in one parcel. The static CREATOR field is what the Parcelable framework
 * uses to rebuild instances.
 */
package com.dorvarix.android.text.iet.model.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class MenuNew(var keyId: Long = 0,
                   var id: Long? = 0,
                   var chiName: String? = "",
                   var subMenu: List<MenuNew>? = listOf(),
                   var iconUrl: String? = "",
                   @SerializedName("api_url") var apiURL: String? = "",
                   var apiURLType: String? = "",
                   @SerializedName("typeCategory_webappNewsDaily_id") var typeCategoryWebappNewsDailyID: String? = "",
                   var signatureCode: String? = "",
                   var displayOnSectionBar: String? = "",
                   var displayOnPaper: String? = "",
                   var displayOnColumn: String? = "",
                   var displayOnInvest: String? = "",
                   var displayArea: String? = "",
                   var authentication: String? = "",
                   var hamburgerMenuArea: String? = "",
                   var timetable: String? = "",
                   var isNewTemplate: Boolean = false,
                   @SerializedName("type_category_id")
                   var typeCategoryId: String? = "",
                   var editable: Boolean? = null,
                   var subSubMenu: List<MenuNew>? = listOf(),
                   var isPaid: Boolean? = null) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // keyId is non-null, so it is written raw without a presence flag.
        writeLong(keyId)
        val id = this@MenuNew.id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        // Plain strings go through writeString, which encodes null by itself, so they need no
        // extra flag.
        writeString(chiName)
        val subMenu = this@MenuNew.subMenu
        if (subMenu == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The child count comes before the children, and each child writes its full record,
            // nested lists included. For example, two leaf children are written as 1, 2 and then
            // two complete child records.
            writeInt(subMenu.size)
            for (menu in subMenu) {
                menu.writeToParcel(this, flags)
            }
        }
        writeString(iconUrl)
        writeString(apiURL)
        writeString(apiURLType)
        writeString(typeCategoryWebappNewsDailyID)
        writeString(signatureCode)
        writeString(displayOnSectionBar)
        writeString(displayOnPaper)
        writeString(displayOnColumn)
        writeString(displayOnInvest)
        writeString(displayArea)
        writeString(authentication)
        writeString(hamburgerMenuArea)
        writeString(timetable)
        // isNewTemplate is non-null, so it is a single int (1 or 0) with no presence flag.
        writeInt((if (isNewTemplate) 1 else 0))
        writeString(typeCategoryId)
        val editable = this@MenuNew.editable
        if (editable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A present Boolean takes two ints: false is 1, 0 and true is 1, 1, while null is a
            // single 0.
            writeInt(if (editable) 1 else 0)
        }
        val subSubMenu = this@MenuNew.subSubMenu
        if (subSubMenu == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subSubMenu.size)
            for (menu in subSubMenu) {
                menu.writeToParcel(this, flags)
            }
        }
        val isPaid = this@MenuNew.isPaid
        if (isPaid == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isPaid) 1 else 0)
        }
    }

    /**
     * Rebuilds a MenuNew by consuming the parcel in the same sequence writeToParcel produced; any
     * mismatch shifts every later read.
     */
    class Creator : Parcelable.Creator<MenuNew> {
        override fun createFromParcel(source: Parcel): MenuNew {
            val keyId = source.readLong()
            // The flag int must be read before the long, mirroring the writer, or the flag would
            // be taken as part of the id.
            val id = if (source.readInt() == 0) null else source.readLong()
            val chiName = source.readString()
            val subMenu: ArrayList<MenuNew>?
            if (source.readInt() == 0) {
                subMenu = null
            } else {
                val size = source.readInt()
                // Each child is decoded through CREATOR, so nested levels recurse until a child's
                // lists are flagged absent or empty.
                subMenu = ArrayList(size)
                for (i in 0 until size) {
                    subMenu.add(CREATOR.createFromParcel(source))
                }
            }
            val iconUrl = source.readString()
            val apiURL = source.readString()
            val apiURLType = source.readString()
            val typeCategoryWebappNewsDailyID = source.readString()
            val signatureCode = source.readString()
            val displayOnSectionBar = source.readString()
            val displayOnPaper = source.readString()
            val displayOnColumn = source.readString()
            val displayOnInvest = source.readString()
            val displayArea = source.readString()
            val authentication = source.readString()
            val hamburgerMenuArea = source.readString()
            val timetable = source.readString()
            // Any nonzero int is read as true, matching the 1 the writer stores.
            val isNewTemplate = source.readInt() != 0
            val typeCategoryId = source.readString()
            val editable = if (source.readInt() == 0) null else source.readInt() != 0
            val subSubMenu: ArrayList<MenuNew>?
            if (source.readInt() == 0) {
                subSubMenu = null
            } else {
                val size = source.readInt()
                subSubMenu = ArrayList(size)
                for (i in 0 until size) {
                    subSubMenu.add(CREATOR.createFromParcel(source))
                }
            }
            val isPaid = if (source.readInt() == 0) null else source.readInt() != 0
            // Arguments are positional and must follow the constructor's parameter order.
            return MenuNew(keyId, id, chiName, subMenu, iconUrl, apiURL, apiURLType, typeCategoryWebappNewsDailyID,
                    signatureCode, displayOnSectionBar, displayOnPaper, displayOnColumn, displayOnInvest, displayArea,
                    authentication, hamburgerMenuArea, timetable, isNewTemplate, typeCategoryId, editable, subSubMenu,
                    isPaid)
        }

        /**
         * Supplies a typed array for the framework, with every slot null.
         */
        override fun newArray(size: Int): Array<MenuNew?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuNew> = Creator()
    }
}
