/*
 * Wraps one SectorInfoNested under the JSON key "sector_information" and makes it Parcelable by
 * delegation: writeToParcel writes the nested object directly with no presence flag, and CREATOR
 * reads it back through SectorInfoNested.CREATOR, so those two must stay in step.
 */
package com.dorvarix.android.text.iet.model.stock.newStockModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SectorInfo(@SerializedName("sector_information") var sectorInformation: SectorInfoNested = SectorInfoNested()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sectorInformation.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectorInfo> {
        override fun createFromParcel(parcel: Parcel): SectorInfo {
            return SectorInfo(SectorInfoNested.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SectorInfo?> {
            return arrayOfNulls(size)
        }
    }


}
