/*
 * Holds an article's image data: a prefix string, a cover string and five lists of ArticleImage,
 * whose snake_case JSON keys Gson maps through SerializedName. As a Parcelable, writeToParcel
 * writes the two strings and then each list as a count followed by its items.
 * Creator.createFromParcel reads them back in exactly that order.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(
    val prefix: String = "",
    val cover: String = "",
    @SerializedName("inline_images")
    val inlineImages: List<ArticleImage> = mutableListOf(),
    @SerializedName("slideshow_images")
    val slideshowImages: List<ArticleImage> = mutableListOf(),
    @SerializedName("article_images")
    val articleImages: List<ArticleImage> = mutableListOf(),
    @SerializedName("extra_images")
    val extraImages: List<ArticleImage> = mutableListOf(),
    @SerializedName("sorted_gallery_images")
    val sortedGalleryImages: List<ArticleImage> = mutableListOf()
) : Serializable, Parcelable {

    /**
     * The write order here is the parcel format, so adding, removing or reordering a field means
     * changing Creator.createFromParcel the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefix)
        parcel.writeString(cover)
        // Each list is written as its size followed by its items, which tells the reader how many
        // to read; two inline images give 2 and then two records, and an empty list gives just 0.
        parcel.writeInt(inlineImages.size)
        inlineImages.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(slideshowImages.size)
        slideshowImages.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(articleImages.size)
        articleImages.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(extraImages.size)
        extraImages.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sortedGalleryImages.size)
        sortedGalleryImages.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Image> {
        /**
         * The two !! calls expect non-null strings, which writeToParcel always writes because
         * prefix and cover are non-null; a null read throws.
         */
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<ArticleImage>().apply {
                    // Reads the count first, then exactly that many ArticleImage records, matching
                    // the size-prefixed layout.
                    repeat(parcel.readInt()) {
                        add(ArticleImage.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<ArticleImage>().apply {
                    repeat(parcel.readInt()) {
                        add(ArticleImage.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<ArticleImage>().apply {
                    repeat(parcel.readInt()) {
                        add(ArticleImage.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<ArticleImage>().apply {
                    repeat(parcel.readInt()) {
                        add(ArticleImage.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<ArticleImage>().apply {
                    repeat(parcel.readInt()) {
                        add(ArticleImage.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
