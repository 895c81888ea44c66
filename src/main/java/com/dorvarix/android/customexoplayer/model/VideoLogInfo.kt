/*
 * Mutable holder of a video's identifying and descriptive fields; only videoId, headline and
 * sectionName must be given, the rest default to empty strings or false, and as a data class it
 * compares by all fields.
 */
package com.dorvarix.android.customexoplayer.model

data class VideoLogInfo (
    var videoId : String,
    var headline : String,
    var sectionName : String,
    var imageUrl : String = "",
    var screenName : String = "",
    var contentType : String = "",
    var program : String = "",
    var orientation : String = "",
    var articleId : String = "",
    var sectionId : String = "",
    var mainTab : String = "",
    var botTab : String = "",
    var typeOfPlayer : String = "",
    var isDetailPortraitVideo : Boolean = false,
    var columnName : String = "",
    var channelChiName : String = "",
)
