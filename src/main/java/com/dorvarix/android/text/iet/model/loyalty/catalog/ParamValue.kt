package com.dorvarix.android.text.iet.model.loyalty.catalog

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ParamValue(val tech: String,
                      @SerializedName("section_id")
                      var sectionId: String? = null,
                      @SerializedName("content_id")
                      var contentId: String? = null):Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order: tech, sectionId, contentId. createFromParcel reads them
     * back in that same order, so reorder both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.tech)
        parcel.writeString(this.sectionId)
        parcel.writeString(this.contentId)
    }

    companion object CREATOR: Parcelable.Creator<ParamValue> {
        override fun createFromParcel(parcel: Parcel): ParamValue
                = ParamValue(parcel.readString()!!, parcel.readString(),parcel.readString())

        override fun newArray(size: Int): Array<ParamValue?> = arrayOfNulls(size)
    }
}
