/*
 * Acts as a key/value callback that records, through shared Ref holders, whether a comma-separated
 * page_id list contains this page, and which text color to use.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import kotlin.jvm.internal.Ref

internal class LytyTagProductListCommand(
    private val pageId: String,
    private val isMatchPageId: Ref.BooleanRef,
    private val itemPageTextColor: Ref.ObjectRef<String>,
) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        when (key) {
            "page_id" -> {
                val productPageIdList = value.split(",")
                productPageIdList.forEach {
                    if (it == pageId) {
                        isMatchPageId.element = true
                    }
                }
            }
            "fontcolor" -> {
                // An empty value keeps the earlier color; otherwise "ff0000" becomes "#ff0000". A
                // match is never reset to false.
                if (value != "") {
                    itemPageTextColor.element = "#$value"
                }
            }
        }
    }
}
