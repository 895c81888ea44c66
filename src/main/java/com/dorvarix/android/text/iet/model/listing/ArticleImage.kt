/*
 * Describes one article image with nine string fields and can travel as Java Serializable or
 * through an Android Parcel. writeToParcel and the Parcel constructor follow the same field order.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ArticleImage(
    val name: String = "",
    val small: String = "",
    val large: String = "",
    val caption: String = "",
    val source: String = "",
    val type: String = "",
    @SerializedName("small_url_path")
    val smallUrlPath: String = "",
    @SerializedName("large_url_path")
    val largeUrlPath: String = "",
    @SerializedName("image_id")
    val imageId: String = ""
) : Serializable, Parcelable {
    /**
     * Reads the nine strings by position, in writeToParcel's order; !! throws if a read returns
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * This write order sets the parcel layout, from name first to imageId last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(small)
        parcel.writeString(large)
        parcel.writeString(caption)
        parcel.writeString(source)
        parcel.writeString(type)
        parcel.writeString(smallUrlPath)
        parcel.writeString(largeUrlPath)
        parcel.writeString(imageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the creator it needs to rebuild ArticleImage from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ArticleImage> {
        override fun createFromParcel(parcel: Parcel): ArticleImage {
            return ArticleImage(parcel)
        }

        override fun newArray(size: Int): Array<ArticleImage?> {
            return arrayOfNulls(size)
        }
    }
}
