/*
 * Wraps the message intent from ShareUtil in a system chooser and starts it from the search
 * activity.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Intent

import com.dorvarix.android.text.iet.util.general.ShareUtil

internal fun SearchActivity.shareArticle(message: String) {
    val sharingIntent = ShareUtil.getShareIntentWithoutHeadeLine(message)
    startActivity(Intent.createChooser(sharingIntent, "分享"))
}
