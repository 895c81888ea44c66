/*
 * Lets an Event, a name plus a ParamValue, travel through an Android Parcel. writeToParcel writes
 * the name and then has the ParamValue write itself. Creator reads them back in the same order, so
 * the two methods must change together.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

import android.os.Parcel
import android.os.Parcelable

data class Event(val name: String, val paramValue: ParamValue) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }

    class Creator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // The !! throws if the parcel holds null here. ParamValue then reads on from where the
            // name ended.
            return Event(parcel.readString()!!, ParamValue.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        paramValue.writeToParcel(parcel, flags)
    }
}
