/*
 * Carries an article author's id and name, passed between screens as a Parcelable by writing and
 * reading both strings in turn.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * An author of an article: id and name.
 */
data class AuthorOfArticle(
    val id: String = "",
    val name: String = ""
) : Parcelable, Serializable {

    /**
     * Reads in the order writeToParcel writes: id first, then name; the non-null fields make the
     * !! hold.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Makes CREATOR a static field, which Android looks up to unparcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorOfArticle> {
            override fun createFromParcel(parcel: Parcel): AuthorOfArticle = AuthorOfArticle(parcel)

            override fun newArray(size: Int): Array<AuthorOfArticle?> = arrayOfNulls(size)
        }
    }
}
