/*
 * Carries one notification category's display data, including its records and delete rule, across
 * Android Parcel boundaries. writeToParcel flattens every field into a fixed sequence, writing
 * nested records and the rule inline. The nested Creator rebuilds the object by reading that same
 * sequence back, and the CREATOR field exposes it to the Parcelable machinery.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel

import android.os.Parcel
import android.os.Parcelable

data class NotificationCatCombinedList(
    var notificationCatId: Int = 0,
    var iconUrl: String = "",
    var displayName: String = "",
    var defaultOrder: Int = 0,
    var displayMaxNum: Int = 0,
    var endpointTarget: MessageTargetType,
    var notificationInfo: List<NotificationCatInfoCombinedList>,
    var firstRecord: NotificationCatInfoCombinedList,
    var deleteRule: NotificationCatDeleteRule,
    var isEmpty: Boolean = true
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(notificationCatId)
        parcel.writeString(iconUrl)
        parcel.writeString(displayName)
        parcel.writeInt(defaultOrder)
        parcel.writeInt(displayMaxNum)
        // The enum travels as its name, so the valueOf call in createFromParcel throws
        // IllegalArgumentException if the name read back matches no constant.
        parcel.writeString(endpointTarget.name)
        // The size prefix tells the reader how many nested records follow: 3 is followed by three
        // records, while an empty list writes only 0.
        parcel.writeInt(notificationInfo.size)
        for (catInfo in notificationInfo) {
            catInfo.writeToParcel(parcel, flags)
        }
        // Nested objects are written inline rather than through writeParcelable, so no class info
        // precedes them, and reading must call their CREATOR directly at this same position.
        firstRecord.writeToParcel(parcel, flags)
        deleteRule.writeToParcel(parcel, flags)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isEmpty) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationCatCombinedList> {
        override fun createFromParcel(parcel: Parcel): NotificationCatCombinedList {
            // Fields are read in the same order writeToParcel writes them
            return NotificationCatCombinedList(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                MessageTargetType.valueOf(parcel.readString()!!),
                mutableListOf<NotificationCatInfoCombinedList>().apply {
                    repeat(parcel.readInt()) {
                        add(NotificationCatInfoCombinedList.CREATOR.createFromParcel(parcel))
                    }
                },
                NotificationCatInfoCombinedList.CREATOR.createFromParcel(parcel),
                NotificationCatDeleteRule.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationCatCombinedList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationCatCombinedList> = Creator()
    }
}
