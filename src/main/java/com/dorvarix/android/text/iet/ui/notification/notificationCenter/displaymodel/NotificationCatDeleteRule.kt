/*
 * Wraps one size-based delete-rule item for parceling. It writes no data of its own, so the nested
 * item's int is the whole payload.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel

import android.os.Parcel
import android.os.Parcelable

data class NotificationCatDeleteRule(
    val bySize: NotificationCatDeleteRuleItem
):Parcelable {
    /**
     * Hands off to the item's creator, which reads exactly the one int that writeToParcel below
     * writes through bySize.
     */
    constructor(parcel: Parcel) : this(
        NotificationCatDeleteRuleItem.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bySize.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationCatDeleteRule> {
        override fun createFromParcel(parcel: Parcel): NotificationCatDeleteRule {
            return NotificationCatDeleteRule(parcel)
        }

        override fun newArray(size: Int): Array<NotificationCatDeleteRule?> {
            return arrayOfNulls(size)
        }
    }
}
