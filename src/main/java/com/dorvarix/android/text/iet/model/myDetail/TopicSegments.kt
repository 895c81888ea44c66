/*
 * Pairs a topic string with a mutable ArticleSegments list, empty by default.
 */
package com.dorvarix.android.text.iet.model.myDetail

import com.dorvarix.android.text.iet.model.listing.ArticleSegments

data class TopicSegments (var topic:String, var segments:MutableList<ArticleSegments> = mutableListOf())
