/*
 * Holds an article's formal and ad hoc tags, read by Gson and parcelled as two counted lists of
 * FormalTag.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * The tags of an article or video.
 */
data class Tag(
    @com.google.gson.annotations.SerializedName("formal_tags")
    val formalTags: List<FormalTag> = listOf(),
    @com.google.gson.annotations.SerializedName("adhoc_tags")
    val adHocTags: List<FormalTag> = listOf()
) : Parcelable {

    /**
     * List(n) calls its builder n times in index order, so each list takes exactly its count of
     * FormalTag records from the parcel.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { FormalTag.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { FormalTag.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Each list goes as its size then its items, formal before ad hoc; for example, 2 formal and 0
     * ad hoc tags write 2, two records, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(formalTags.size)
        formalTags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(adHocTags.size)
        adHocTags.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag = Tag(parcel)

            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }
}
