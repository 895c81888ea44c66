/*
 * Holds an image's height, width, MIME type and URL, all nullable, and makes it Parcelable. Each
 * dimension is written as a presence flag followed, when present, by its value, and Creator reads
 * each flag before deciding whether to read a value.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(
    var height: Int? = 0,
    var width: Int? = 0,
    var mimeType: String? = "",
    var imageURL: String? = ""
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // the height and width is nullable
        if (height == null) {
            // Writing 0 marks a null height; a height of 480 is written as 1 and then 480.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height!!)
        }

        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width!!)
        }
        // writeString takes null, so these two strings need no flag.
        parcel.writeString(mimeType)
        parcel.writeString(imageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            // Arguments are evaluated left to right, so each flag is read just before its value,
            // in the same order they were written.
            return ImageInfo(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = Creator()
    }
}
