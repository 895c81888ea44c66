/*
 * Holds a video listing entry read from JSON under the snake_case keys, and flattens it into an
 * Android Parcel by hand so it can pass between components. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order, so any change
 * to one side must be mirrored in the other.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every field has a default, so an instance can be built with any subset of arguments.
 */
data class VideoContentModel (
    @SerializedName("video_information")
    val videoInformation: VideoInformation = VideoInformation(),
    @SerializedName("related_stocks")
    val relatedStocks: List<CustomInformationStock> = ArrayList(),
    @SerializedName("related_sectors")
    val relatedSectors: List<CustomInformationSector> = ArrayList(),
    val ad: Ad = Ad(),
    @SerializedName("do_show_sharing")
    val doShowSharing: Boolean = false,
    @SerializedName("editorial_icon")
    val editorialIcon: EditorialIcon = EditorialIcon(),
) : BaseContentModel(), Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VideoContentModel> = Creator()
    }

    class Creator : Parcelable.Creator<VideoContentModel> {
        override fun createFromParcel(`in`: Parcel): VideoContentModel {
            // The arguments are read in the same order writeToParcel wrote them, and a mismatch
            // shifts every later field.
            return VideoContentModel(
                videoInformation = VideoInformation.CREATOR.createFromParcel(`in`),
                relatedStocks = mutableListOf<CustomInformationStock>().apply {
                    repeat(`in`.readInt()){
                        add(CustomInformationStock.CREATOR.createFromParcel(`in`))
                    }
                },
                relatedSectors = mutableListOf<CustomInformationSector>().apply {
                    repeat(`in`.readInt()){
                        add(CustomInformationSector.CREATOR.createFromParcel(`in`))
                    }
                },
                ad = Ad.CREATOR.createFromParcel(`in`),
                doShowSharing = `in`.readInt() != 0,
                editorialIcon = parcelableCreator<EditorialIcon>().createFromParcel(`in`),
            )
        }

        override fun newArray(size: Int): Array<VideoContentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        videoInformation.writeToParcel(dest, flags)
        // The size prefix tells the reader how many records to consume. Two stocks write 2
        // followed by two stock records, and an empty list writes only 0.
        dest.writeInt(relatedStocks.size)
        relatedStocks.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(relatedSectors.size)
        relatedSectors.forEach {
            it.writeToParcel(dest, flags)
        }
        ad.writeToParcel(dest, flags)
        dest.writeInt(if (doShowSharing) 1 else 0)
        editorialIcon.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        // Zero reports that the flattened data holds no special objects such as file descriptors.
        return 0
    }
}
