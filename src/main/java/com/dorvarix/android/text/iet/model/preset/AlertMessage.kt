package com.dorvarix.android.text.iet.model.preset

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.AppNavigation

/**
 * Alert message data
 * @param  id                   Alert ID
 * @param  displayStartDateStr  Alert display start date
 * @param  displayEndDateStr    Alert display end date
 * @param  importanceLevel      Alert importance level
 * @param  message              Alert message
 * @param  textBtnMessage       Alert button text
 * @param  appNavigation        Alert button action
 * @param  minAppVer            Minimum app version which will apply to this message
 * @param  maxAppVer            Maximum app version which will apply to this message
 *
 * */

data class AlertMessage(
    var id: Int? = null,
    @SerializedName("display_start_date_str")
    var displayStartDateStr: String? = null,
    @SerializedName("display_end_date_str")
    var displayEndDateStr: String? = null,
    @SerializedName("importance_level")
    var importanceLevel: Int? = null,
    var message: String? = null,
    @SerializedName("text_btn_message")
    var textBtnMessage: String? = null,
    @SerializedName("app_navigation")
    var appNavigation: AppNavigation? = null,
    @SerializedName("min_app_ver")
    var minAppVer: String? = null,
    @SerializedName("max_app_ver")
    var maxAppVer: String? = null,
) : Parcelable {
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back one by one; reordering
     * or adding a field here without the same change there shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        id?.let {
            // A 1 flag is followed by the value, while a lone 0 stands for null, so the reader
            // must read the flag before the value.
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(displayStartDateStr)
        out.writeString(displayEndDateStr)
        importanceLevel?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(message)
        out.writeString(textBtnMessage)
        // Written via Java serialization, so AppNavigation has to stay Serializable.
        out.writeSerializable(appNavigation)
        out.writeString(minAppVer)
        out.writeString(maxAppVer)
    }

    class Creator : Parcelable.Creator<AlertMessage> {
        override fun createFromParcel(parcel: Parcel): AlertMessage {
            // Arguments are read in exactly the order writeToParcel writes them.
            return AlertMessage(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as AppNavigation?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AlertMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Parcelable unmarshalling looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AlertMessage> = Creator()
    }
}
