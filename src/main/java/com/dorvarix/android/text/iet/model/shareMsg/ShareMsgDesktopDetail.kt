/*
 * Desktop share link nested in ShareMsgDetail; url defaults to empty but may be null.
 */
package com.dorvarix.android.text.iet.model.shareMsg

data class ShareMsgDesktopDetail (
    var url: String? = ""
)
