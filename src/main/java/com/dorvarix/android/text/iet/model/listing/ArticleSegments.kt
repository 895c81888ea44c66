/*
 * Holds one listing item's fields, including its publishing times, headline, section, channel,
 * authors, related stocks and sectors, sharing and label details, and notification ids, in a
 * single mutable, serializable record. It has no behaviour of its own beyond what Kotlin generates
 * for a data class.
 */
package com.dorvarix.android.text.iet.model.listing

import com.dorvarix.android.text.iet.model.menu.Menu
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments, and each default
 * expression runs per instance, giving every object its own empty lists, Menu, Share and
 * HighLightLabel objects. equals, hashCode and copy use all of these vars, so changing one after
 * the object is put in a hash-based set or map changes its hash. Java serialization needs every
 * non-null nested value, such as Menu or ArticleAuthor, to be Serializable too. relatedStocks,
 * showImageType, myNewsId and editoralIconDetails start non-null but may be set to null.
 */
data class ArticleSegments(var id : Long = 0,
                           var isPaid : Boolean = false,
                           var type : String = "",
                           var typeCategoryId : String = "",
                           var publishDate : Long = 0,
                           var publishDateStr : String = "",
                           var publishTimeStr : String = "",
                           var today : Boolean = false,
                           var imageName : String = "",
                           var headline : String = "",
                           var lead : String = "",
                           var sectionId : String = "",
                           var sectionName : String = "",
                           var sectionDFPName : String = "",
                           var contentimport : String = "",
                           var contentimportCode : String = "",
                           var label : String = "",
                           var prefix : String = "",
                           var articleId : Long? = null,
                           var articleAuthors : List<ArticleAuthor> = arrayListOf(),
                           var channelName : String = "",
                           var channelChiName : String = "",
                           var channelCode : String = "",
                           var relatedStocks : List<RelatedStock>? = arrayListOf(),
                           var relatedSectors : List<RelatedSector> = arrayListOf(),
                           var url : String? = null,
                           var addMenuDetail : Menu = Menu(),
                           var apiType : String = "",
                           var addImageSize : Boolean = false,
                           var showImageType : String? = "",
                           var documnetHeadlineType : String = "",
                           var documnetHeadline : String = "",
                           var shareDesktopUrl : String = "",
                           var share : Share = Share(),
                           var columnName : String = "",
                           var myNewsId : Int? = 0,
                           var isHomeHighLight : Boolean = false,
                           var partialContent : String = "",
                           var highLightLabel : HighLightLabel = HighLightLabel(),
                           var hotLabel : HighLightLabel = HighLightLabel(),
                           var editoralIconDetails : EditoralIconDetails? = EditoralIconDetails(),
                           var notificationDetailId : Int = 0,
                           var notificationCatId : Int = 0,
                           var notificationInfoId : Int = 0,
                           var notificationRecordId : Int = 0,
                           var notificationTitle : String = "") : Serializable
