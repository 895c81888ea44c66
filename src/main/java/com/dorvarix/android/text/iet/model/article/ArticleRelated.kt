/*
 * Holds one related-article entry as a flat mutable record of ids, publish times as a number and
 * as strings, headline, channel, section and image fields.
 */
package com.dorvarix.android.text.iet.model.article

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Unset numbers
 * stay 0, strings stay empty and flags stay false, and all properties are var so they can be
 * filled in after construction.
 */
data class ArticleRelated(var articleRelatedId: Long = 0,
                          var articleId: Long = 0,
                          var publishDate: Long = 0,
                          var publishDateStr: String = "",
                          var publishTimeStr: String = "",
                          var today: Boolean = false,
                          var headline: String = "",
                          var channelName: String = "",
                          var channelChiName: String = "",
                          var channelCode: String = "",
                          var publishend: Long = 0,
                          var status: String = "",
                          var prefix: String = "",
                          var imageName: String = "",
                          var addImageSize: Boolean = false,
                          var sectionName: String = "")
