/*
 * Holds one sector's fields, mapped from JSON keys such as "is_focus" and "sector_groups", and
 * flattens them into a Parcel. writeToParcel and createFromParcel must handle the same values in
 * the same order: id, name, type, description, isFocus, ordering, then sectorGroups. Reordering
 * either side shifts every later read. Each nested SectorGroups is written by its own
 * writeToParcel and read by SectorGroups.CREATOR, so that pair must match too.
 */
package com.dorvarix.android.text.iet.model.stock.newStockModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SectorInfoNested(
        var id: Int? = 0,
        var name: String? = "",
        var type: String? = "",
        var description: String? = "",
        @SerializedName("is_focus") var isFocus: Boolean? = null,
        var ordering: Int? = 0,
        @SerializedName("sector_groups") var sectorGroups: List<SectorGroups?>? = ArrayList()
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no presence flag, since writeString accepts null and readString returns it.
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(description)
        val isFocus = this.isFocus
        if (isFocus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int, so a present true is written as 1,1 and a present
            // false as 1,0.
            parcel.writeInt(if (isFocus) 1 else 0)
        }
        val ordering = this.ordering
        if (ordering == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ordering)
        }
        val sectorGroups = this.sectorGroups
        if (sectorGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list goes out as flag 1, its size, then a flag per element plus that group's
            // data when the flag is 1. For example, [g, null] gives 1, 2, 1, <g>, 0. An empty list
            // gives 1, 0 and reads back empty, not null.
            parcel.writeInt(sectorGroups.size)
            sectorGroups.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectorInfoNested> {
        override fun createFromParcel(parcel: Parcel): SectorInfoNested {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val type = parcel.readString()
            val description = parcel.readString()
            val isFocus = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val ordering = if (parcel.readInt() == 0) null else parcel.readInt()
            // Starts as null so that a 0 flag restores a null list rather than an empty one.
            var sectorGroups: ArrayList<SectorGroups?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                sectorGroups = ArrayList(size)
                for (i in 0 until size) {
                    sectorGroups.add(if (parcel.readInt() == 0) null else SectorGroups.CREATOR.createFromParcel(parcel))
                }
            }
            return SectorInfoNested(id, name, type, description, isFocus, ordering, sectorGroups)
        }

        override fun newArray(size: Int): Array<SectorInfoNested?> {
            return arrayOfNulls(size)
        }
    }


}
