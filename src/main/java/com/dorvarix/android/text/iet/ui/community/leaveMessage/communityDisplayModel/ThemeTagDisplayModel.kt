/*
 * Carries a theme tag's display data between Android components through hand-written Parcelable
 * code. A Parcel has no field names, so writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. The nested PortraitImgInfo is written inline after a presence
 * flag, and the outer reader calls its creator directly on the same parcel.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

import android.os.Parcel
import android.os.Parcelable

data class ThemeTagDisplayModel(val themeTag : String = "",
                                val themeTagNumber : String = "",
                                val mainTab : String = "",
                                val searchText: String? = null,
                                val postCount : Int = 0,
                                var startPos : Int = -1,
                                var endPos: Int = -1,
                                var type : ThemeTagType,
                                var categoryName : String = "",
                                var categoryId : String = "",
                                var pageId : String = "",
                                var portraitImgInfo: PortraitImgInfo? = null
                                ) : Parcelable {

    /**
     * Every field here is nullable. The Ints get presence flags, while the String uses Parcel's
     * own null handling.
     */
    data class PortraitImgInfo(val imageURL: String? = "", val width: Int? = 0, val height: Int? = 0): Parcelable {

        // Each nullable Int is preceded by a presence flag (1 = present, 0 = null)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Example: PortraitImgInfo("a", null, 40) writes "a", 0, 1, 40, and the reader turns
            // that 0 into null without reading a width.
            parcel.writeString(imageURL)
            if(width!=null) {
                parcel.writeInt(1)
                parcel.writeInt(width)
            }
            else{
                parcel.writeInt(0)
            }
            if(height!=null) {
                parcel.writeInt(1)
                parcel.writeInt(height)
            }
            else{
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PortraitImgInfo> {
            override fun createFromParcel(parcel: Parcel): PortraitImgInfo {
                // Kotlin evaluates arguments left to right, so reads follow the write order. The
                // two flag checks are phrased differently, but both treat 0 as null.
                return PortraitImgInfo(
                        parcel.readString(),
                        if(parcel.readInt()==0) null else parcel.readInt(),
                        if(parcel.readInt()!=0) parcel.readInt() else null)
            }

            override fun newArray(size: Int): Array<PortraitImgInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(themeTag)
        parcel.writeString(themeTagNumber)
        parcel.writeString(mainTab)
        parcel.writeString(searchText)
        parcel.writeInt(postCount)
        parcel.writeInt(startPos)
        parcel.writeInt(endPos)
        // The enum goes out by name, so reading back uses valueOf, which throws
        // IllegalArgumentException for a name that isn't a current constant.
        parcel.writeString(type.name)
        parcel.writeString(categoryName)
        parcel.writeString(categoryId)
        parcel.writeString(pageId)
        if(portraitImgInfo!=null){
            parcel.writeInt(1)
            // The safe call is needed because portraitImgInfo is a var, which Kotlin won't
            // smart-cast after the null check.
            portraitImgInfo?.writeToParcel(parcel,flags)
        }
        else{
            parcel.writeInt(0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeTagDisplayModel> {
        override fun createFromParcel(parcel: Parcel): ThemeTagDisplayModel {
            // The !! reads hold for parcels from writeToParcel, because those fields are non-null
            // Strings. A null in those positions throws NullPointerException.
            return ThemeTagDisplayModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                ThemeTagType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt()!=0) {
                    PortraitImgInfo.createFromParcel(parcel)
                }else{
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ThemeTagDisplayModel?> {
            return arrayOfNulls(size)
        }
    }

}
