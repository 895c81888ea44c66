/*
 * Holds a response envelope: status, message and error next to a list of subscription records.
 */
package com.dorvarix.android.text.iet.model.notification

data class RemoteSnsSubscribeResponse(
    var status: Int? = 0,
    var message: String? = "",
    var error: String? = "",
    var data: List<RemoteSnsSubscribeDataModel>? = emptyList()
)
