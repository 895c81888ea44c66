/*
 * Holds one item of a news or video listing. Gson fills it from JSON, and the @SerializedName keys
 * map JSON names that differ from the property names. It is passed between Android components as a
 * Parcelable. writeToParcel flattens every property into the parcel in constructor order, and
 * CREATOR.createFromParcel rebuilds the object by passing the values it reads back, by position,
 * to the primary constructor. The two methods share only the byte layout, so the write order and
 * the read order must match exactly; adding, removing or reordering a property on one side shifts
 * every later value on the other.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.article.SpareInfo
import com.dorvarix.android.text.iet.model.article.VideoLiveData
import com.dorvarix.android.text.iet.model.matomo.MatomoLog
import com.dorvarix.android.text.iet.model.menu.Menu
import kotlinx.parcelize.parcelableCreator

/**
 * The order of the primary constructor's parameters is also the parcel layout that
 * createFromParcel relies on. A new property should therefore be added here, in writeToParcel and
 * in createFromParcel, all at the same position.
 */
data class VideoAndArticleSegment(
    var videoId: String? = null,
    var type: String = "",
    var id: Long = 0,
    var isPaid: Boolean = false,
    var publishDate: Long? = null,
    var publishDateStr: String? = null,
    var publishTimeStr: String? = null,
    var coverImageUrl: String? = null,
    var imageName: String? = null,
    var headline: String? = null,
    var videoUrl: String? = null,
    var channelName: String? = null,
    var channelChiName: String? = null,
    var channelCode: String? = null,
    var columnName: String? = null,
    var prefix: String? = null,
    var length: String? = null,
    var sectionId: String? = null,
    var sectionName: String? = null,
    var sectionDFPName: String? = null,
    var shareDesktopUrl: String? = null,
    var share: Share? = Share(),
    var tvIconImageUrl: String? = null,
    var position: Int? = null,
    var liveData: VideoLiveData? = VideoLiveData(),
    var spareInfo: SpareInfo? = SpareInfo(),
    var matomoLog: MatomoLog? = MatomoLog(),
    var hasChatroom: Boolean = false,
    var showImageType: String? = "",
    @SerializedName("cta_button")
    var ctaButton: CtaButton? = null,
    var typeCategoryId: String = "",
    var today: Boolean = false,
    var lead: String = "",
    var partialContent: String = "",
    var contentimport: String = "",
    var contentimportCode: String= "",
    var label: String = "",
    var articleId: Long? = null,
    var articleAuthors: MutableList<ArticleAuthor> = mutableListOf(),
    var relatedStocks: MutableList<RelatedStock>? = mutableListOf(),
    var relatedSectors: MutableList<RelatedSector> = mutableListOf(),
    var url: String? = null,
    var addMenuDetail: Menu = Menu(),
    var apiType: String = "",
    var documnetHeadlineType: String = "",
    var documnetHeadline: String = "",
    var myNewsId: Int? = 0,
    var isHomeHighLight: Boolean = false,
    var highLightLabel: HighLightLabel = HighLightLabel(),
    var hotLabel: HighLightLabel? = HighLightLabel(),
    var addImageSize: Boolean = true,
    var editoralIconDetails: EditoralIconDetails? = EditoralIconDetails(),
    var searchColumnName: String? = "",
    var isAILabel: Boolean = false,
    var orientation: String = "",
    @SerializedName("label_addBadge")
    var labelAddBadge: String = "",
    var appNavigation: AppNavigation? = null,
    @SerializedName("video_url_details")
    var videoArticleDetails: UrlClass? = null,
    @SerializedName("pro_icon_info")
    var proIconInfo: ProIconInfo? = null,
    var featureColumnName:String? = null,
    var classifications: List<String>? = null,
    var columnistIconUrl: String? = null,
    var author: String? = null,
    var authorDisplay: String? = null
) : Parcelable {

    // Nullable primitives and nested Parcelable members use a presence flag: an int 0 for null, or
    // an int 1 followed by the value. For example, publishDate = 5 writes int 1 then long 5, while
    // null writes only int 0, so the reader must check the flag before reading the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(type)
        parcel.writeLong(id)
        // Booleans travel as int 1 or 0 and are read back with != 0.
        parcel.writeInt(if (isPaid) 1 else 0)

        if (publishDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(publishDate!!)
        }

        parcel.writeString(publishDateStr)
        parcel.writeString(publishTimeStr)
        parcel.writeString(coverImageUrl)
        parcel.writeString(imageName)
        parcel.writeString(headline)
        parcel.writeString(videoUrl)
        parcel.writeString(channelName)
        parcel.writeString(channelChiName)
        parcel.writeString(channelCode)
        parcel.writeString(columnName)
        parcel.writeString(prefix)
        parcel.writeString(length)
        parcel.writeString(sectionId)
        parcel.writeString(sectionName)
        parcel.writeString(sectionDFPName)
        parcel.writeString(shareDesktopUrl)
        // writeSerializable records null itself, so Serializable members such as share need no
        // presence flag. The reader casts the result back, and this requires the type to implement
        // java.io.Serializable.
        parcel.writeSerializable(share)
        parcel.writeString(tvIconImageUrl)

        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        }

        // A nested Parcelable writes its own fields inline through its writeToParcel, so at this
        // position the reader must hand the same parcel to the matching CREATOR.
        if (liveData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liveData!!.writeToParcel(parcel, flags)
        }

        if (spareInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spareInfo!!.writeToParcel(parcel, flags)
        }

        if (matomoLog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            matomoLog!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (hasChatroom) 1 else 0)
        parcel.writeString(showImageType)

        // ctaButton is written by its own writeToParcel and read back through
        // parcelableCreator<CtaButton>(), which looks up that class's CREATOR; videoArticleDetails
        // does the same with UrlClass.
        if (ctaButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ctaButton!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(typeCategoryId)
        parcel.writeInt(if (today) 1 else 0)
        parcel.writeString(lead)
        parcel.writeString(partialContent)
        parcel.writeString(contentimport)
        parcel.writeString(contentimportCode)
        parcel.writeString(label)

        if (articleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(articleId!!)
        }

        // Lists are written as a count followed by each element. Two authors write int 2 and then
        // two serialized objects, and the reader builds a MutableList of that size by calling
        // readSerializable once per slot.
        parcel.writeInt(articleAuthors.size)
        for (i in articleAuthors) {
            parcel.writeSerializable(i)
        }
        // relatedStocks is the only nullable list, so it gets a presence flag before its count. An
        // empty list writes 1 then 0, which reads back as an empty list rather than null.
        if (relatedStocks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relatedStocks!!.size)
            for (i in relatedStocks!!) {
                parcel.writeSerializable(i)
            }
        }

        parcel.writeInt(relatedSectors.size)
        for (i in relatedSectors) {
            parcel.writeSerializable(i)
        }
        parcel.writeString(url)
        // addMenuDetail and highLightLabel have non-null types, so the reader casts them to the
        // non-null type without a null check.
        parcel.writeSerializable(addMenuDetail)
        parcel.writeString(apiType)
        parcel.writeString(documnetHeadlineType)
        parcel.writeString(documnetHeadline)
        // myNewsId defaults to 0 but is nullable, and the flag keeps null distinct from 0 after
        // the round trip.
        if (myNewsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(myNewsId!!)
        }
        parcel.writeInt(if (isHomeHighLight) 1 else 0)
        parcel.writeSerializable(highLightLabel)
        // hotLabel is nullable and the reader casts it to HighLightLabel?, so a null written here
        // comes back as null.
        parcel.writeSerializable(hotLabel)
        parcel.writeInt(if (addImageSize) 1 else 0)
        if (editoralIconDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            editoralIconDetails!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(searchColumnName)
        parcel.writeInt(if (isAILabel) 1 else 0)
        parcel.writeString(orientation)
        parcel.writeString(labelAddBadge)
        // appNavigation and proIconInfo are nullable Serializable members and likewise rely on
        // writeSerializable to carry null, with no flag of their own.
        parcel.writeSerializable(appNavigation)
        if (videoArticleDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoArticleDetails!!.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(proIconInfo)
        parcel.writeString(featureColumnName)
        // writeStringList writes -1 for a null list and createStringArrayList turns -1 back into
        // null, so classifications keeps the difference between null and empty.
        parcel.writeStringList(classifications)
        parcel.writeString(columnistIconUrl)
        parcel.writeString(author)
        parcel.writeString(authorDisplay)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
    // where Android's Parcel looks for the factory when unparcelling.
    companion object CREATOR : Parcelable.Creator<VideoAndArticleSegment> {
        /**
         * Each argument consumes the next values from the parcel in write order, and Kotlin
         * evaluates arguments left to right, which keeps the positional reading aligned. Non-null
         * String properties are read with readString().toString(). The writer never writes null
         * for them, so here this only converts String? to String.
         */
        override fun createFromParcel(parcel: Parcel): VideoAndArticleSegment {
            return VideoAndArticleSegment(
                parcel.readString(),
                parcel.readString().toString(),
                parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) { null } else { parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Share?,
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                if (parcel.readInt() == 0) { null } else { VideoLiveData.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) { null } else { SpareInfo.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) { null } else { MatomoLog.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcelableCreator<CtaButton>().createFromParcel(parcel)},
                parcel.readString().toString(),
                parcel.readInt() != 0,
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                if (parcel.readInt() == 0) { null } else { parcel.readLong() },
                MutableList(parcel.readInt()) { parcel.readSerializable() } as MutableList<ArticleAuthor>,
                if (parcel.readInt() == 0) { null } else {
                    // The inner readInt is the element count, and it is read only after the outer
                    // presence flag was 1.
                    MutableList(parcel.readInt()) { parcel.readSerializable() } as MutableList<RelatedStock>
                },
                MutableList(parcel.readInt()) { parcel.readSerializable() } as MutableList<RelatedSector>,
                parcel.readString(),
                parcel.readSerializable() as Menu,
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                parcel.readInt() != 0,
                parcel.readSerializable() as HighLightLabel,
                parcel.readSerializable() as HighLightLabel?,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) { null } else { EditoralIconDetails.CREATOR.createFromParcel(parcel)},
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readSerializable() as AppNavigation?,
                if (parcel.readInt() == 0) { null } else { parcelableCreator<UrlClass>().createFromParcel(parcel) },
                parcel.readSerializable() as ProIconInfo?,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        /**
         * Parcel calls this when reading arrays of this type; it returns an array of the requested
         * size with every slot null.
         */
        override fun newArray(size: Int): Array<VideoAndArticleSegment?> {
            return arrayOfNulls(size)
        }
    }

}
