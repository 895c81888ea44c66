/*
 * Carries an article's text in several forms, a split list plus four nullable strings, and makes
 * it Parcelable by hand. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, since a Parcel is read back in the order it was written.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class ArticleContent(
    @SerializedName("split_content_array") val splitContentArray: List<String> = arrayListOf(),
    val content: String? = null,
    @SerializedName("read_content") val readContent: String? = null,
    @SerializedName("raw_content") val rawContent: String? = null,
    @SerializedName("raw_read_content") val rawReadContent: String? = null
) : Parcelable {

    /**
     * Writes the list first, then the four strings in constructor order; any change to this order
     * needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(splitContentArray)
        parcel.writeString(content)
        parcel.writeString(readContent)
        parcel.writeString(rawContent)
        parcel.writeString(rawReadContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleContent> = object : Parcelable.Creator<ArticleContent> {
            override fun createFromParcel(parcel: Parcel): ArticleContent {
                // A null list read back becomes an empty list, so splitContentArray is never null
                // after unparcelling.
                return ArticleContent(
                    parcel.createStringArrayList() ?: arrayListOf(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ArticleContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
