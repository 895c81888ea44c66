/*
 * Editorial icon entry with a title, icon and provider links, an optional WidgetDataSource and a
 * new-template flag, mapped from JSON by Gson. Parceling writes the fields in a fixed order that
 * the Parcel constructor reads back, and a presence flag comes before the nested data source.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditoralIconDetails (@SerializedName("title")
                                var title :String = "",
                                @SerializedName("iconUrl")
                                var iconUrl :String = "",
                                @SerializedName("data_source")
                                var dataSource: WidgetDataSource? = WidgetDataSource (),
                                @SerializedName("providerUrl")
                                var providerUrl : String = "",
                                @SerializedName("isNewTemplate")
                                var isNewTemplate : Boolean = false):Parcelable, Serializable {
    /**
     * Mirrors writeToParcel: a flag of 0 means no data source was written, so nothing is read for
     * it, and any non-zero int read last makes isNewTemplate true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt()==0)null else WidgetDataSource.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt()!=0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title?:"")
        parcel.writeString(iconUrl?:"")
        // The 0/1 marker lets the reader tell a null data source apart without reading any of its
        // fields.
        if (dataSource==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            dataSource?.writeToParcel(parcel, flags)
        }
        parcel.writeString(providerUrl?:"")
        // The boolean travels as 1 or 0 and is read back as true for any non-zero value.
        parcel.writeInt(if(isNewTemplate) 1 else 0);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditoralIconDetails> {
        override fun createFromParcel(parcel: Parcel): EditoralIconDetails {
            return EditoralIconDetails(parcel)
        }

        override fun newArray(size: Int): Array<EditoralIconDetails?> {
            return arrayOfNulls(size)
        }
    }
}
