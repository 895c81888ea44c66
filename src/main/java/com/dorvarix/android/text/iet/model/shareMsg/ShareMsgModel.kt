package com.dorvarix.android.text.iet.model.shareMsg

/**
 * Response model of Share Msg API.
 *
 */
data class ShareMsgModel (
    var status: Int? = null,
    var message: String? = "",
    var error: String? = "",
    var data: ShareMsgData = ShareMsgData()
)
