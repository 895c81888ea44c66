/*
 * Holds the alert messages that Gson reads from the "alert_messages" key. Parceling writes the
 * message count first, then each message in order.
 */
package com.dorvarix.android.text.iet.model.preset

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlertMessageModel(
    @SerializedName("alert_messages")
    var messages: List<AlertMessage> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The size goes first so that createFromParcel knows how many messages follow, and
            // reading must mirror this order.
            writeInt(messages.size)
            messages.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertMessageModel> {
        override fun createFromParcel(parcel: Parcel): AlertMessageModel {
            val count = parcel.readInt()
            // Reads the count, then calls AlertMessage's creator that many times; a count of 0
            // gives an empty list.
            return AlertMessageModel(List(count) {
                AlertMessage.CREATOR.createFromParcel(parcel)
            })
        }

        override fun newArray(size: Int): Array<AlertMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
