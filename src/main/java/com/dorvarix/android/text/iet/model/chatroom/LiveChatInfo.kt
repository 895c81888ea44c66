/*
 * Holds mutable chat access state: read and write permission flags, their error messages, a login
 * flag and several string fields.
 */
package com.dorvarix.android.text.iet.model.chatroom

data class LiveChatInfo (
    var read_errorMsg: String? = "",
    var showLogin: Boolean = false,
    var ticket: String? = "",
    var userChatId: String? = "",
    var write_permission: Boolean = false,
    var read_permission: Boolean = false,
    var write_errorMsg: String? = "",
    var livechatConnectAPI: String = ""
)
