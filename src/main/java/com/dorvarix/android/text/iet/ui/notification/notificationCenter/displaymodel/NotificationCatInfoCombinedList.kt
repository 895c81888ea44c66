/*
 * Holds one notification category row for the notification center and flattens it into an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. The nested custom data is handled at the same position on both
 * sides by NotificationCatCustomData's own writer and creator. Adding, removing or reordering a
 * field means changing both sides together.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel

import android.os.Parcel
import android.os.Parcelable

data class NotificationCatInfoCombinedList constructor(
    var notificationInfoId: Int = 0, //ID
    var typeOfPush: String = "", //推送類別id
    var iconUrl: String = "", //圖
    var displayName: String = "", //字串
    var read: Boolean = true, //是否讀過
    var unreadCount: Int = 0,
    // Main Table NotificationInfo->AppNotificationRecordId
    var notificationRecordId: Int = 0,
    // Main Table NotificationInfo->AppNotificationDetailsId
    var appNotificationDetailsId: Int = 0,
    var newMsgTitle: String = "",
    var newMsgMessage: String = "",
    var customData: NotificationCatCustomData,
    var displayDateString: String = "",
    var displayDate: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(notificationInfoId)
        parcel.writeString(typeOfPush)
        parcel.writeString(iconUrl)
        parcel.writeString(displayName)
        // The flag is stored as an int, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeInt(unreadCount)
        parcel.writeInt(notificationRecordId)
        parcel.writeInt(appNotificationDetailsId)
        parcel.writeString(newMsgTitle)
        parcel.writeString(newMsgMessage)
        // customData is written inline with no class name before it, so the reader must call
        // NotificationCatCustomData.CREATOR at exactly this point.
        customData.writeToParcel(parcel, flags)
        parcel.writeString(displayDateString)
        parcel.writeLong(displayDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationCatInfoCombinedList> {
        override fun createFromParcel(parcel: Parcel): NotificationCatInfoCombinedList {
            // Each string read uses !!, so a null string at that position throws
            // NullPointerException.
            return NotificationCatInfoCombinedList(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                NotificationCatCustomData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<NotificationCatInfoCombinedList?> {
            return arrayOfNulls(size)
        }
    }
}
