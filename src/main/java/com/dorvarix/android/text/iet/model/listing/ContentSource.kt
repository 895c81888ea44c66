/*
 * Describes where a listing item comes from through channel, section, column and app category
 * fields, read from JSON under Gson keys. It can pass between Android components as a Parcelable
 * and can also be Java-serialized. For parceling, the secondary constructor and writeToParcel must
 * handle the ten fields in the same order.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentSource(
    @SerializedName("channel_id") val channelId: String = "",
    @SerializedName("section_id") val sectionId: String = "",
    val column: String? = null,
    @SerializedName("search_column") val searchColumn: String? = null,
    @SerializedName("columnist_icon_url") val columnistIconUrl: String? = null,
    @SerializedName("section_name") val sectionName: String = "",
    @SerializedName("channel_name") val channelName: String = "",
    @SerializedName("channel_name_chi") val channelNameChi: String = "",
    @SerializedName("app_category_id") val categoryId: String = "",
    @SerializedName("app_sub_category_id") val subCategoryId: String = ""
) : Parcelable, Serializable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. The non-null asserts line up
     * with the properties typed String, which are never written as null, while column,
     * searchColumn and columnistIconUrl may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(sectionId)
        parcel.writeString(column)
        parcel.writeString(searchColumn)
        parcel.writeString(columnistIconUrl)
        parcel.writeString(sectionName)
        parcel.writeString(channelName)
        parcel.writeString(channelNameChi)
        parcel.writeString(categoryId)
        parcel.writeString(subCategoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ContentSource> {
        override fun createFromParcel(parcel: Parcel): ContentSource {
            return ContentSource(parcel)
        }

        override fun newArray(size: Int): Array<ContentSource?> {
            return arrayOfNulls(size)
        }
    }
}
