/*
 * Four optional strings, mapped by Gson from the keys Android, IOS, subtitle_font and title_font,
 * and made Parcelable so they can pass through a Parcel.
 */
package com.dorvarix.android.text.iet.model.loyalty

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoyaltyMissionItemDetailMetadata(
    @SerializedName("Android") var android: String? = "",
    @SerializedName("IOS") var ios: String? = "",
    @SerializedName("subtitle_font") var subTitleFont: String? = "",
    @SerializedName("title_font") var titleFont: String? = "") :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in constructor order; createFromParcel reads them back in that same
     * order, so reordering either side swaps the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with (out) {
            writeString(android)
            writeString(ios)
            writeString(subTitleFont)
            writeString(titleFont)
        }
    }

    class Creator : Parcelable.Creator<LoyaltyMissionItemDetailMetadata> {
        override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    LoyaltyMissionItemDetailMetadata(
                            readString(), // android
                            readString(), // ios
                            readString(), // subTitleFont
                            readString()  // titleFont
                    )
                }

        override fun newArray(size: Int) = arrayOfNulls<LoyaltyMissionItemDetailMetadata>(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
