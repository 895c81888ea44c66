/*
 * Holds one member event or article record parsed from JSON by Gson, where each @SerializedName
 * string, not the Kotlin property name, is the key that is read and written; for example the key
 * "documnetHeadline" fills documentHeadline, so changing an annotation string breaks parsing while
 * renaming the property does not.
 */
package com.dorvarix.android.text.iet.model.member

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals and hashCode cover every constructor property, isWinList
 * included, and all of them are var, so changing one after the object is put in a HashSet or used
 * as a map key makes it unfindable there; isWinList has no annotation, so Gson uses its field name
 * as the key.
 */
data class MemberEvent(
    @SerializedName("id")
    var id: Int,
    @SerializedName("typeCategoryId")
    var typeCategoryId: Int? = null,
    @SerializedName("publishDate")
    var publishDate: String? = null,
    @SerializedName("publishDateStr")
    var publishDateStr: String? = null,
    @SerializedName("publishTimeStr")
    var publishTimeStr: String? = "",
    @SerializedName("today")
    var today: Boolean = false,
    @SerializedName("imageName")
    var imageName: String? = null,
    @SerializedName("headline")
    var headline: String? = null,
    @SerializedName("sectionId")
    var sectionId: Int? = null,
    @SerializedName("sectionName")
    var sectionName: String? = "",
    @SerializedName("sectionDFPName")
    var sectionDFPName: String? = null,
    @SerializedName("contentimport")
    var contentimport: String? = null,
    @SerializedName("contentimportCode")
    var contentImportCode: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("prefix")
    var prefix: String = "",
    @SerializedName("articleId")
    var articleId: Int? = null,
    @SerializedName("articleAuthors")
    var articleAuthors: String? = null,
    @SerializedName("channelName")
    var channelName: String? = null,
    @SerializedName("channelChiName")
    var channelChiName: String? = null,
    @SerializedName("channelCode")
    var channelCode: String? = null,
    @SerializedName("relatedStocks")
    var relatedStocks: String? = null,
    @SerializedName("relatedSectors")
    var relatedSectors: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("addMenuDetail")
    var addMenuDetail: String? = null,
    @SerializedName("apiType")
    var apiType: String? = null,
    @SerializedName("addImageSize")
    var addImageSize: Boolean = false,
    @SerializedName("documnetHeadlineType")
    var documentHeadlineType: String? = null,
    @SerializedName("documnetHeadline")
    var documentHeadline: String? = null,
    @SerializedName("shareDesktopUrl")
    var shareDesktopUrl: String? = null,
    @SerializedName("myNewsId")
    var myNewsId: String? = null,
    @SerializedName("partialContent")
    var partialContent: String? = null,
    var isWinList: Boolean = false
)
