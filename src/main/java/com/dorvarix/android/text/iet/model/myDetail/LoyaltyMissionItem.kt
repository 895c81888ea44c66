/*
 * Describes one loyalty mission and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and Creator.createFromParcel reads them
 * back in the same order, so the two must always change together. Nullable rules and progress are
 * each preceded by an int flag: 0 for null, 1 for present.
 */
package com.dorvarix.android.text.iet.model.myDetail

import android.os.Parcel
import android.os.Parcelable

import com.dorvarix.android.text.iet.model.loyalty.catalog.Rules
import com.dorvarix.android.text.iet.model.loyalty.misson.Progress

data class LoyaltyMissionItem(
    var itemId: String = "0",
    var itemIcon: String = "",
    var itemDarkModeIcon:String="",
    var itemTitle: String = "",
    var itemSubTitle: String = "",
    var itemDesc : String = "",
    var itemScore : Long=0,
    var itemDetailActionUrl:String="",
    var itemDetailActionText:String="",
    var itemType:String="",
    var dateText: String = "",
    var rules: Rules? = null,
    var progress: Progress? = null,
    var missionCompleted: Long = 0L,
    var isAvailable:Boolean = false,
    var minPoint:Int=0,
    var maxPoint:Int=0,
    var eventName:String?=""
    ):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemIcon)
        parcel.writeString(itemDarkModeIcon)
        parcel.writeString(itemTitle)
        parcel.writeString(itemSubTitle)
        parcel.writeString(itemDesc)
        parcel.writeLong(itemScore)
        parcel.writeString(itemDetailActionUrl)
        parcel.writeString(itemDetailActionText)
        parcel.writeString(itemType)
        parcel.writeString(dateText)
        // The 0/1 flag tells createFromParcel whether a Rules payload follows, so an absent object
        // is not confused with the next field.
        if (rules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rules?.writeToParcel(parcel, flags)
        }
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress?.writeToParcel(parcel, flags)
        }
        parcel.writeLong(missionCompleted)
        // The Boolean is stored as an int: true writes 1, and the reader treats any non-zero value
        // as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(minPoint)
        parcel.writeInt(maxPoint)
        parcel.writeString(eventName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoyaltyMissionItem> {
        override fun createFromParcel(parcel: Parcel): LoyaltyMissionItem {
            // Arguments go by constructor position, which matches the write order. The non-null
            // string fields are asserted with !!, while eventName, the last argument, may come
            // back null.
            return LoyaltyMissionItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Rules.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Progress.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<LoyaltyMissionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyMissionItem> = Creator()
    }
}
