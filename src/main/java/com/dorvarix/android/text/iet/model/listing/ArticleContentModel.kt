/*
 * Holds an article's content as mapped from JSON keys given by @SerializedName, and copies it
 * through an Android Parcel by hand. writeToParcel writes each field in declaration order, and the
 * Parcel constructor reads them back in that same order, so the two must always be changed
 * together. Each list goes out as a count followed by its elements. The nullable list and nullable
 * Boolean get an extra 0/1 presence int first. The CREATOR companion sends createFromParcel to the
 * Parcel constructor.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so an instance can be built with no arguments; relatedKnowledge
 * and isColumnType are the nullable values that need the extra presence flag in the parcel.
 */
data class ArticleContentModel(
    @SerializedName("article_information")
    val articleInformation: ArticleInformation = ArticleInformation(),

    @SerializedName("related_articles")
    val relatedArticles: MutableList<ArticleInformation> = mutableListOf(),

    @SerializedName("related_knowledges")
    val relatedKnowledge: MutableList<ArticleInformation>? = null,

    @SerializedName("related_stocks")
    val relatedStocks: MutableList<CustomInformationStock> = mutableListOf(),

    @SerializedName("related_sectors")
    val relatedSectors: MutableList<CustomInformationSector> = mutableListOf(),

    val ad: Ad = Ad(),

    @SerializedName("do_show_sharing")
    val doShowSharing: Boolean = false,

    @SerializedName("editorial_icon")
    val editorialIcon: EditorialIcon = EditorialIcon(),

    @SerializedName("show_image_type")
    val showImageType: String? = null,

    @SerializedName("is_column_type")
    val isColumnType: Boolean? = null

) : BaseContentModel(), Parcelable {

    /**
     * Each read must match writeToParcel's write at the same position; a missing or extra read
     * shifts every later field and breaks the object.
     */
    constructor(parcel: Parcel) : this(
        articleInformation = parcel.run {
            ArticleInformation.CREATOR.createFromParcel(this)
        },
        relatedArticles = parcel.run {
            val arrayList = mutableListOf<ArticleInformation>()
            // The count comes first, then that many elements; a count of 0 gives an empty list.
            repeat(readInt()) {
                arrayList.add(ArticleInformation.CREATOR.createFromParcel(this))
            }
            return@run arrayList
        },
        relatedKnowledge = parcel.run {
            // A flag of 0 restores null rather than an empty list; for example, flag 1 with count
            // 2 reads two articles.
            val isNotNull = readInt() != 0
            if (!isNotNull)
                return@run null
            else {
                val arrayList = mutableListOf<ArticleInformation>()
                repeat(readInt()) {
                    arrayList.add(ArticleInformation.CREATOR.createFromParcel(this))
                }
                return@run arrayList
            }
        },
        relatedStocks = parcel.run {
            val arrayList = mutableListOf<CustomInformationStock>()
            repeat(readInt()) {
                arrayList.add(CustomInformationStock.CREATOR.createFromParcel(this))
            }
            return@run arrayList
        },
        relatedSectors = parcel.run {
            val arrayList = mutableListOf<CustomInformationSector>()
            repeat(readInt()) {
                arrayList.add(CustomInformationSector.CREATOR.createFromParcel(this))
            }
            return@run arrayList
        },
        ad = parcel.run {
            return@run Ad.CREATOR.createFromParcel(this)
        },
        doShowSharing = parcel.run {
            return@run readInt() != 0
        },
        editorialIcon = parcel.run {
            // EditorialIcon's creator comes from kotlinx.parcelize's parcelableCreator instead of
            // a companion CREATOR.
            return@run parcelableCreator<EditorialIcon>().createFromParcel(this)
        },
        showImageType = parcel.run {
            // readString can return null, which fits the nullable showImageType.
            return@run readString()
        },
        isColumnType = parcel.run {
            // Two ints carry three states: 0 means null, 1 then 1 means true, and 1 then 0 means
            // false.
            val isNotNullOrUndefined = readInt() != 0
            if (!isNotNullOrUndefined)
                return@run null
            else
                return@run readInt() != 0
        }
    )

    /**
     * flags is passed unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            articleInformation.writeToParcel(this, flags)
            writeInt(relatedArticles.size)
            relatedArticles.forEach {
                it.writeToParcel(this, flags)
            }
            // The 0/1 flag keeps null apart from an empty list when the list is read back.
            if (relatedKnowledge == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(relatedKnowledge.size)
                relatedKnowledge.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeInt(relatedStocks.size)
            relatedStocks.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(relatedSectors.size)
            relatedSectors.forEach {
                it.writeToParcel(this, flags)
            }
            ad.writeToParcel(this, flags)
            // The Boolean is stored as the int 1 or 0 and read back as "not 0".
            writeInt(if (doShowSharing) 1 else 0)
            editorialIcon.writeToParcel(this, flags)
            writeString(showImageType)
            // A flag comes before the value, so false is written as 1 then 0, and null is written
            // as just 0.
            if (isColumnType == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isColumnType) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, so the class exposes the creator Android looks for when it
     * rebuilds Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<ArticleContentModel> {
        override fun createFromParcel(parcel: Parcel): ArticleContentModel {
            return ArticleContentModel(parcel)
        }

        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<ArticleContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
