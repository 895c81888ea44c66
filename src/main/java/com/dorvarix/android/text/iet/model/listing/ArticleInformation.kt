/*
 * A Gson-mapped article listing model that also implements Parcelable by hand, so it can be passed
 * between Android components. writeToParcel lays out the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both methods together. A nullable nested object is preceded by a
 * 0/1 presence Int. A list of parcelables is preceded by its element count. The nested Price type
 * carries its own two-string format.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so an empty instance can be built with no arguments;
 * createFromParcel passes these parameters by position in this declaration order.
 */
data class ArticleInformation(
    val id: Int = 0,

    @SerializedName("is_paid")
    val isPaid: Boolean = false,

    val headline: Headline = Headline(),

    val image: Image = Image(),

    @SerializedName("publish_information")
    val publishInformation: PublishInformation = PublishInformation(),

    @SerializedName("update_cms_information")
    val updateCMSInformation: PublishInformation? = null,

    val authors: List<AuthorOfArticle> = ArrayList(),

    val writers: List<String>? = null,

    val source: ContentSource = ContentSource(),

    @SerializedName("inline_videos")
    val inlineVideos: List<VideoInformation> = ArrayList(),

    @SerializedName("article_content")
    val articleContent: ArticleContent? = ArticleContent(),

    val tag: Tag = Tag(),

    @SerializedName("custom_information_stocks")
    val customInformationStocks: List<CustomInformationStock> = ArrayList(),

    val organization: String = "",

    val series: String = "",

    @SerializedName("information_provider")
    val informationProvider: String = "",

    @SerializedName("special_thanks")
    val specialThanks: String = "",

    @SerializedName("price")
    val price: Price = Price(),

    val author: String? = null,

    @SerializedName("author_display")
    val authorDisplay: String? = null
) : BaseContentModel(), Parcelable {
    /**
     * The sequence of writes here is the parcel format. The first steps are id, isPaid as an Int,
     * headline, then image, and the reader consumes them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            // The reader turns any non-zero Int back into true.
            writeInt(if (isPaid) 1 else 0)
            headline.writeToParcel(parcel, flags)
            image.writeToParcel(parcel, flags)
        }

        publishInformation.writeToParcel(parcel, flags)

        // nullable values are preceded by a 0/1 presence flag
        if (updateCMSInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            updateCMSInformation.writeToParcel(parcel, flags)
        }

        // The count is written before the elements so the reader can build a list of that size; an
        // empty list writes only 0.
        parcel.writeInt(authors.size)
        authors.forEach {
            it.writeToParcel(parcel, flags)
        }

        // writeStringList also accepts a null writers list, and createStringArrayList reads that
        // back as null, so no presence flag is needed here.
        parcel.writeStringList(writers)
        source.writeToParcel(parcel, flags)


        // Uses the same count-then-elements layout as authors.
        parcel.writeInt(inlineVideos.size)
        inlineVideos.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (articleContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            articleContent.writeToParcel(parcel, flags)
        }
        tag.writeToParcel(parcel, flags)

        parcel.writeInt(customInformationStocks.size)
        customInformationStocks.forEach {
            it.writeToParcel(parcel, flags)
        }

        // These four strings are non-null on write, which the reader's !! assertions depend on.
        with(parcel) {
            writeString(organization)
            writeString(series)
            writeString(informationProvider)
            writeString(specialThanks)

            price.writeToParcel(parcel, flags)

            // author and authorDisplay may be null, and writeString/readString carry null through
            // without a separate flag.
            writeString(author)
            writeString(authorDisplay)
        }



    }

    /**
     * Returning 0 declares that no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An optional sell and rent string pair, written in that order.
     */
    data class Price(
        val sell: String? = "",
        val rent: String? = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(sell)
                writeString(rent)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                // Kotlin evaluates arguments left to right, so the first readString becomes sell
                // and the second becomes rent.
                return Price(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ArticleInformation> {
        override fun createFromParcel(parcel: Parcel): ArticleInformation {


            // the paid flag is stored as an Int
            val id: Int
            val isPaid: Boolean
            val headline: Headline
            val image: Image
            with(parcel) {
                id = readInt()

                isPaid = readInt() != 0

                // Each nested type is read through its own CREATOR, which consumes exactly the
                // bytes its writeToParcel produced.
                headline = Headline.CREATOR.createFromParcel(parcel)
                image = Image.CREATOR.createFromParcel(parcel)
            }


            // parcelableCreator resolves the CREATOR of PublishInformation from the reified type.
            val publishInformation = parcelableCreator<PublishInformation>().createFromParcel(parcel)
            // A flag of 0 yields null and reads nothing more; for example, the bytes 1 followed by
            // a PublishInformation record yield that object.
            val updateCMSInformation: PublishInformation? =
                if (parcel.readInt() == 0) null else parcelableCreator<PublishInformation>().createFromParcel(parcel)

            val authors: List<AuthorOfArticle> =
                List<AuthorOfArticle>(parcel.readInt()) {
                    AuthorOfArticle.CREATOR.createFromParcel(
                        parcel
                    )
                }

            val writers: List<String>? = parcel.createStringArrayList()
            val source = ContentSource.CREATOR.createFromParcel(parcel)

            val inlineVideos =
                List<VideoInformation>(parcel.readInt()) {
                    VideoInformation.CREATOR.createFromParcel(
                        parcel
                    )
                }

            // The flag test here is != 0, which accepts the same 0/1 values that writeToParcel
            // emits.
            val articleContent: ArticleContent? =
                if (parcel.readInt() != 0) ArticleContent.CREATOR.createFromParcel(parcel) else null

            val tag = Tag.CREATOR.createFromParcel(parcel)

            // The list is built as a MutableList and exposed through the read-only List type.
            val customInformationStocksNotNull = MutableList<CustomInformationStock>(
                parcel.readInt()
            ) {
                CustomInformationStock.CREATOR.createFromParcel(parcel)
            }
            val customInformationStocks: List<CustomInformationStock> =
                customInformationStocksNotNull

            val organization = parcel.readString()!!
            val series = parcel.readString()!!
            val informationProvider = parcel.readString()!!
            val specialThanks = parcel.readString()!!

            val price: Price = Price.CREATOR.createFromParcel(parcel)

            val author: String? = parcel.readString()
            val authorDisplay: String? = parcel.readString()

            // Arguments are passed by position, so their order must match the constructor's
            // parameter list.
            return ArticleInformation(
                id, isPaid,
                headline, image,
                publishInformation, updateCMSInformation,
                authors, writers, source,
                inlineVideos, articleContent, tag, customInformationStocks,
                organization, series, informationProvider, specialThanks,
                price, author, authorDisplay
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<ArticleInformation?> {
            return arrayOfNulls(size)
        }
    }
}
