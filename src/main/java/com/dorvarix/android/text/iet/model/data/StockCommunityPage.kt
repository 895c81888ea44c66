/*
 * Holds a page's title, lead, share URL and share message, and each must be passed in.
 */
package com.dorvarix.android.text.iet.model.data

data class StockCommunityPage(val title: String,
                              val lead: String,
                              val shareUrl: String,
                              val shareMessageContent: String
)
