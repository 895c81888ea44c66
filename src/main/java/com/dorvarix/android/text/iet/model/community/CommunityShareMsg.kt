/*
 * Carries a share message as a Parcelable, with three strings written and read in the order
 * remark, url, title.
 */
package com.dorvarix.android.text.iet.model.community

import android.os.Parcel
import android.os.Parcelable

data class CommunityShareMsg(
    var remark: String = "",
    var url: String = "",
    var title: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Creator reads these by position, so reordering the writes here would swap the fields on
        // the receiving side.
        out.writeString(remark)
        out.writeString(url)
        out.writeString(title)
    }

    class Creator : Parcelable.Creator<CommunityShareMsg> {
        /**
         * The !! assertions hold because all three fields are non-null Strings when written.
         */
        override fun createFromParcel(parcel: Parcel) = CommunityShareMsg(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CommunityShareMsg>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityShareMsg> = Creator()
    }
}
