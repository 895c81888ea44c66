package com.dorvarix.android.text.iet.model.shareMsg

/**
 * Embedded in [ShareMsgData]
 * Included [ShareMsgDesktopDetail] object and [ShareMsgAppDetail] object.
 *
 */
data class ShareMsgDetail (
    var desktop: ShareMsgDesktopDetail = ShareMsgDesktopDetail(),
    var app: ShareMsgAppDetail = ShareMsgAppDetail()
)
