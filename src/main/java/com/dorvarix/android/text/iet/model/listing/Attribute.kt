/*
 * Wraps a single ContentSource so it can be passed as Serializable or through a Parcel, handing
 * all parcel reading and writing to ContentSource.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Attribute(
    val source: ContentSource = ContentSource()
) : Serializable, Parcelable {

    /**
     * The parcel holds only ContentSource's own layout, which createFromParcel reads back in the
     * same form.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        source.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            return Attribute(ContentSource.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute> = Creator()
    }
}
