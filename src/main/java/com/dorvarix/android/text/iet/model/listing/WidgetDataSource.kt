/*
 * Holds the settings one listing widget uses to fetch and show its content, filled from JSON by
 * Gson through the SerializedName keys and carried between Android components as a Parcelable or
 * Serializable. The Parcel constructor rebuilds an instance by reading values in exactly the order
 * that writeToParcel writes them. Lists go over the parcel as a count followed by their elements.
 * ColumnInfoAttribute values use their own Parcelable format, while the other nested objects go
 * through writeSerializable.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties without SerializedName (api, apis, features, bgcolor, stickOnTop) are matched by Gson
 * under their property names. The nullable strings default to "" but can still be null when JSON
 * or a parcel holds null.
 */
data class WidgetDataSource(@SerializedName("signature_code") var signatureCode: String? = "",
                            @SerializedName("url") var url: String? = "",
                            @SerializedName("apiURLType") var apiURLType: String? = "",
                            @SerializedName("http_method") var httpMethod: String? = "",
                            @SerializedName("request_data") var requestData: String? = "",
                            @SerializedName("pageId") var pageId: String? = "",
                            val api: TemplateAPI = TemplateAPI(),
                            @SerializedName("content_image_attribute") val contentImageAttribute: ContentImageAttribute = ContentImageAttribute(),
                            @SerializedName("content_banner_attribute") val contentBannerAttribute: ContentBannerAttribute = ContentBannerAttribute(),
                            @SerializedName("support_rotate") val supportRotate: Boolean = false,
                            @SerializedName("static_attributes") val staticAttributes: List<ColumnInfoAttribute> = emptyList(),
                            @SerializedName("source_pairup_id") val sourcePairupID: String = "",
                            val apis: List<APIs> = emptyList(),
                            @SerializedName("content_attribute") val contentAttribute: ContentAttribute = ContentAttribute(),
                            @SerializedName("column_info_attribute") val columnInfoAttribute: ColumnInfoAttribute = ColumnInfoAttribute(),
                            val features: TemplateButtons = TemplateButtons(),
                            val bgcolor: Bgcolor = Bgcolor(),
                            var stickOnTop: Boolean = false): Parcelable, Serializable {
    // Each read here must match the write in the same position in writeToParcel. Adding or
    // reordering a field on one side only shifts every later read onto the wrong bytes.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as TemplateAPI,
        parcel.readSerializable() as ContentImageAttribute,
        parcel.readSerializable() as ContentBannerAttribute,
        parcel.readInt() != 0,
        parcel.readInt().let { count ->
            ArrayList<ColumnInfoAttribute>(count).apply {
                // A count of 2 builds an ArrayList with capacity 2 and then reads two
                // ColumnInfoAttribute payloads through its CREATOR.
                for (i in 0 until count) add(ColumnInfoAttribute.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<APIs>(count).apply {
                // Reads the count and then that many Serializable APIs objects, mirroring the loop
                // in writeToParcel.
                for (i in 0 until count) add(parcel.readSerializable() as APIs)
            }
        },
        parcel.readSerializable() as ContentAttribute,
        ColumnInfoAttribute.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as TemplateButtons,
        parcel.readSerializable() as Bgcolor,
        parcel.readInt() != 0) {

    }

    // Returning 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signatureCode)
        parcel.writeString(url)
        parcel.writeString(apiURLType)
        parcel.writeString(httpMethod)
        parcel.writeString(requestData)
        parcel.writeString(pageId)
        parcel.writeSerializable(api)
        parcel.writeSerializable(contentImageAttribute)
        parcel.writeSerializable(contentBannerAttribute)
        parcel.writeInt(if (supportRotate) 1 else 0)
        // The size has to go first so the reader knows how many elements to read back.
        parcel.writeInt(staticAttributes.size)
        for (i in staticAttributes) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(sourcePairupID)
        parcel.writeInt(apis.size)
        for (i in apis) {
            parcel.writeSerializable(i)
        }
        parcel.writeSerializable(contentAttribute)
        // Written bare, with no count or marker, so the constructor reads it straight through
        // ColumnInfoAttribute.CREATOR.
        columnInfoAttribute.writeToParcel(parcel, flags)
        parcel.writeSerializable(features)
        parcel.writeSerializable(bgcolor)
        parcel.writeInt(if (stickOnTop) 1 else 0)

    }

    // Android looks up this object by the name CREATOR to unmarshal instances. newArray returns an
    // array filled with nulls for the framework to populate.
    companion object CREATOR : Parcelable.Creator<WidgetDataSource> {
        override fun createFromParcel(parcel: Parcel): WidgetDataSource {
            return WidgetDataSource(parcel)
        }

        override fun newArray(size: Int): Array<WidgetDataSource?> {
            return arrayOfNulls(size)
        }
    }
}
