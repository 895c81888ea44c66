/*
 * Holds one video listing entry as parsed from JSON, with Gson's @SerializedName mapping
 * snake_case keys onto the properties. It also implements Parcelable by hand so an entry can
 * travel between Android components. The parcel is purely positional: writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel must read them back in that same order.
 * Lists are stored as a count followed by their elements, and the optional button is preceded by a
 * presence flag.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so a JSON payload may leave out any key; ctaButton is the only
 * property that can be null.
 */
data class VideoInformation(
    val id: Int = 0,
    @SerializedName("is_paid") val isPaid: Boolean = false,
    @SerializedName("is_live") val isLive: Boolean = false,
    @SerializedName("has_chatroom") val hasChatroom: Boolean = false,
    val headline: Headline = Headline(),
    val image: Image = Image(),
    @SerializedName("publish_information") val publishInformation: PublishInformation = PublishInformation(),
    val authors: List<Author> = arrayListOf(),
    val source: ContentSource = ContentSource(),
    val name: String = "",
    val description: String = "",
    val length: String = "",
    val url: UrlClass = UrlClass(),
    val orientation: String = "",
    val log: LogClass = LogClass(),
    val tag: Tag = Tag(),
    @SerializedName("custom_information_stocks") val customInformationStocks: List<CustomInformationStock> = arrayListOf(),
    val organization: String = "",
    val series: String = "",
    @SerializedName("information_provider") val informationProvider: String = "",
    @SerializedName("special_thanks") val specialThanks: String = "",
    @SerializedName("editorial_icon") val editorialIcon: EditorialIcon = EditorialIcon(),
    @SerializedName("cta_button") val ctaButton: CtaButton? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: inserting, removing or reordering a write without the
     * matching change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isPaid) 1 else 0)
            writeInt(if (isLive) 1 else 0)
            writeInt(if (hasChatroom) 1 else 0)
            headline.writeToParcel(parcel, flags)
            image.writeToParcel(parcel, flags)
            publishInformation.writeToParcel(parcel, flags)
            // Authors are written as the list size followed by one Java-serialized object per
            // author, so Author must be Serializable. For example, two authors write 2 and then
            // two serialized objects.
            writeInt(authors.size)
            authors.forEach {
                writeSerializable(it)
            }
            source.writeToParcel(parcel, flags)
            // These properties are non-null Strings, so a parcel written here never holds null at
            // these positions, which is what the reader's !! relies on.
            writeString(name)
            writeString(description)
            writeString(length)
            url.writeToParcel(parcel, flags)
            writeString(orientation)
            log.writeToParcel(parcel, flags)
            tag.writeToParcel(parcel, flags)
            // Stocks use the same count-then-elements layout, but each stock writes its own fields
            // rather than going through serialization.
            writeInt(customInformationStocks.size)
            customInformationStocks.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(organization)
            writeString(series)
            writeString(informationProvider)
            writeString(specialThanks)
            editorialIcon.writeToParcel(parcel, flags)
            // A leading flag marks whether the optional button follows
            ctaButton?.let { cta ->
                writeInt(1)
                cta.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }

    /**
     * The suppressions cover the deprecated no-argument readSerializable call and the unchecked
     * cast of the authors list.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    class Creator : Parcelable.Creator<VideoInformation> {
        /**
         * Reads each value in exactly the order writeToParcel wrote it, then builds the object at
         * the end.
         */
        override fun createFromParcel(parcel: Parcel): VideoInformation {
            return with(parcel) {
                val id = readInt()
                val isPaid = readInt() != 0
                val isLive = readInt() != 0
                val hasChatroom = readInt() != 0
                // Each nested object consumes exactly the bytes its own writeToParcel produced,
                // which keeps the position aligned for the next field.
                val headline = Headline.CREATOR.createFromParcel(parcel)
                val image = Image.CREATOR.createFromParcel(parcel)
                val publishInformation = parcelableCreator<PublishInformation>().createFromParcel(parcel)
                val authorsSize = readInt()
                // Reads authorsSize serialized entries in order. The cast to List<Author> is
                // unchecked because generic types are erased at runtime.
                val authors = MutableList(authorsSize) {
                    readSerializable()
                } as List<Author>
                val contentSource = ContentSource.CREATOR.createFromParcel(parcel)
                val name = readString()!!
                val description = readString()!!
                val length = readString()!!
                val urls = parcelableCreator<UrlClass>().createFromParcel(parcel)
                val orientation = readString()!!
                val log = LogClass.CREATOR.createFromParcel(parcel)
                val tag = Tag.CREATOR.createFromParcel(parcel)
                val customInformationStocksSize = parcel.readInt()
                val customInformationStocks: List<CustomInformationStock> = MutableList(customInformationStocksSize) {
                    CustomInformationStock.CREATOR.createFromParcel(parcel)
                }
                val organization = readString()!!
                val series = readString()!!
                val informationProvider = readString()!!
                val specialThanks = readString()!!
                val editorialIcon = parcelableCreator<EditorialIcon>().createFromParcel(parcel)
                // A flag of 0 means no button bytes follow, so nothing more is read and ctaButton
                // stays null.
                val ctaButton = if (readInt() != 0) {
                    parcelableCreator<CtaButton>().createFromParcel(parcel)
                } else {
                    null
                }
                // Arguments are passed positionally and must follow the constructor's parameter
                // order.
                VideoInformation(
                    id,
                    isPaid,
                    isLive,
                    hasChatroom,
                    headline,
                    image,
                    publishInformation,
                    authors,
                    contentSource,
                    name,
                    description,
                    length,
                    urls,
                    orientation,
                    log,
                    tag,
                    customInformationStocks,
                    organization,
                    series,
                    informationProvider,
                    specialThanks,
                    editorialIcon,
                    ctaButton
                )
            }
        }

        override fun newArray(size: Int): Array<VideoInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInformation> = Creator()
    }
}
