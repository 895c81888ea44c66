/*
 * Holds one listing column or widget entry: its banner, column, content and image data. Gson fills
 * it from JSON, and Android passes it between components through a Parcel. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order. Scalars travel as strings
 * and ints, while Author, WidgetSource and OriginalContent travel as Serializable objects. Images
 * and related contents travel as a count followed by each element's own parcel block.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Properties with a SerializedName use that JSON key; the others use the property name as the key.
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ColumnInfoAttribute(
    @SerializedName("banner-englishName") var englishName: String = "",
    @SerializedName("banner-signatureCode")  var signatureCode: String = "",
    @SerializedName("banner-url") var adBannerUrl: String = "",
    @SerializedName("banner-image-url") var bannerImageUrl: String = "",
    @SerializedName("banner_url") var bannerUrl: String = "",
    @SerializedName("page_id") var pageId: String = "",
    @SerializedName("column_name") var columnName: String = "", //column name
    @SerializedName("column_id") var columnId: String = "", //column id
    @SerializedName("column_description") var columnDescription: String = "", //column description
    @SerializedName("column_name_badge") var columnNameBadge: String? = "", //column name badge (optional)
    val author: Author = Author(),
    val tagId: String = "",
    val size: Int = 0,
    val page: Int = 0,
    val displayStart: String = "",
    val autoDisplayStart: Boolean = false,
    val autoDisplayEnd: Boolean = false,
    val id: String = "",
    val type: String = "",
    val headline: String = "",
    val autoHeadline: Boolean = false,
    val lead: String = "",
    val label: String = "",
    val autoLead: Boolean = false,
    val source: WidgetSource = WidgetSource(),
    val originalContent: OriginalContent = OriginalContent(),
    val images: List<ArticleImage> = listOf(),
    val relatedContents: List<ColumnInfoAttribute> = listOf(),
    @SerializedName("background_img")
    val backgroundImageUrl: String = "",
    val editoralIconDetails: EditorialIcon = EditorialIcon(),
    val prefix: String = "",
    val imageName: String = "",
    val addImageSize: Boolean = false,
    val publishDateStr: String = "",
    val publishTimeStr : String = ""
) : Serializable, Parcelable {
    // Reads the fields in constructor-parameter order, which is the order writeToParcel writes
    // them. A field added or reordered on one side only shifts every later read. Every string
    // except columnNameBadge is asserted non-null, so a null written there throws here.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as Author,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readSerializable() as WidgetSource,
        parcel.readSerializable() as OriginalContent,
        mutableListOf<ArticleImage>().apply {
            // The count written before the images decides how many ArticleImage blocks follow.
            // With a count of 0, no elements are read and the list stays empty.
            val sCount = parcel.readInt()
            for (i in 0 until sCount) {
                add(ArticleImage.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<ColumnInfoAttribute>().apply {
            val sCount = parcel.readInt()
            for (i in 0 until sCount) {
                // Recursion: each related item reads its own full layout, including its own
                // relatedContents count. The nesting depth therefore follows the data that was
                // written.
                add(ColumnInfoAttribute.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcelableCreator<EditorialIcon>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    // Returns 0, so no file descriptors are declared among the parcel contents.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in exactly the order the Parcel constructor reads them. Changing any step
    // here requires the same change there.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run{
            writeString(englishName)
            writeString(signatureCode)
            writeString(adBannerUrl)
            writeString(bannerImageUrl)
            writeString(bannerUrl)
            writeString(pageId)
            writeString(columnName)
            writeString(columnId)
            writeString(columnDescription)
            writeString(columnNameBadge)
            writeSerializable(author)
            writeString(tagId)
            writeInt(size)
            writeInt(page)
            writeString(displayStart)
            // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (autoDisplayStart) 1 else 0)
            writeInt(if (autoDisplayEnd) 1 else 0)

            writeString(id)
            writeString(type)
            writeString(headline)
            writeInt(if (autoHeadline) 1 else 0)
            writeString(lead)
            writeString(label)
            writeInt(if (autoLead) 1 else 0)
            writeSerializable(source)
            writeSerializable(originalContent)

            // With two images, this writes 2 followed by two ArticleImage blocks. The reader
            // relies on that count to know where the next field starts.
            images.let { images ->
                writeInt(images.size)
                images.forEachIndexed { index, articleImage ->
                    articleImage.writeToParcel(out, flags)
                }
            }

            relatedContents.let { relatedContents ->
                writeInt(relatedContents.size)
                // Each related item writes its complete block, including its own nested list,
                // before the next item begins.
                relatedContents.forEachIndexed { index, columnInfoAttribute ->
                    columnInfoAttribute.writeToParcel(out, flags)
                }
            }

            writeString(backgroundImageUrl)
            // Written through EditorialIcon's own writeToParcel and read back through the creator
            // that kotlinx.parcelize provides for it.
            editoralIconDetails.writeToParcel(out, flags)
            writeString(prefix)
            writeString(imageName)
            writeInt(if (addImageSize) 1 else 0)
            writeString(publishDateStr)
            writeString(publishTimeStr)
        }
    }

    // The companion object is named CREATOR, so it compiles to the static CREATOR field that
    // Android looks up to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<ColumnInfoAttribute> {
        override fun createFromParcel(parcel: Parcel): ColumnInfoAttribute {
            return ColumnInfoAttribute(parcel)
        }

        override fun newArray(size: Int): Array<ColumnInfoAttribute?> {
            // Used when Android unparcels arrays of this type; every slot starts as null until
            // filled.
            return arrayOfNulls(size)
        }
    }
}
