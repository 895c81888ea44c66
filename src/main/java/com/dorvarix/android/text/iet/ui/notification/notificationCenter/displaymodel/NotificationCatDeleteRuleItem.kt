/*
 * Holds one integer rule value and parcels it as a single int. NotificationCatDeleteRule uses this
 * same layout when it nests this item.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel

import android.os.Parcel
import android.os.Parcelable

data class NotificationCatDeleteRuleItem (
    var value:Int = 0
): Parcelable {
    /**
     * Reads back the single int written by writeToParcel. If fields are ever added, both sides
     * must keep the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationCatDeleteRuleItem> {
        override fun createFromParcel(parcel: Parcel): NotificationCatDeleteRuleItem {
            return NotificationCatDeleteRuleItem(parcel)
        }

        override fun newArray(size: Int): Array<NotificationCatDeleteRuleItem?> {
            return arrayOfNulls(size)
        }
    }
}
