/*
 * Holds mutable display fields, each defaulting to empty, so an instance can start bare and be
 * filled step by step.
 */
package com.dorvarix.android.text.iet.model.content

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class SvpDisplayModel(
        var videoId: String = "",
        var headline: String = "",
        var sectionName: String = "",
        var previewUrl: String = "",
        var imagePrefix: String = "",
        var imageCover: String = "",
        var imageName: String = "",
        var list: List<String> = emptyList(),
        var channelName: String = "",
        var channelChiName: String = "",
        var channelCode: String = "",
        var columnName: String = "",
        var sectionId: String = "",
        var length: String = "",
        var sectionDFPName: String = "",
        var shareDesktopUrl: String = "",
        var dateStr: String = ""
)
