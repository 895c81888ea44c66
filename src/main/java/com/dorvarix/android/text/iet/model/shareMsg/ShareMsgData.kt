package com.dorvarix.android.text.iet.model.shareMsg

/**
 * Embedded in [ShareMsgModel].
 * Data included [ShareMsgDetail] object.
 *
 */
data class ShareMsgData (
    var sharing: ShareMsgDetail = ShareMsgDetail()
)
