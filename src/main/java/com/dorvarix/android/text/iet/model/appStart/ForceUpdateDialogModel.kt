/*
 * Update-dialog state, made Parcelable by hand so it can travel in a Bundle or Intent;
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.dorvarix.android.text.iet.model.appStart

import android.os.Parcel
import android.os.Parcelable

data class ForceUpdateDialogModel(val status: ForceUpdateDialogStatus,
                                  val title: String,
                                  val url: String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written by constant name, so renaming a constant makes valueOf fail on older parcels.
        parcel.writeString(status.name)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForceUpdateDialogModel> {
        override fun createFromParcel(parcel: Parcel): ForceUpdateDialogModel {
            // Reads in write order; status and title must be non-null, but url may be.
            return ForceUpdateDialogModel(
                ForceUpdateDialogStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ForceUpdateDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
