/*
 * Gson maps JSON into this; minOsUpdateMsg reads key min_os_update_msg, and each field defaults.
 */
package com.dorvarix.android.text.iet.model.appStart

import com.google.gson.annotations.SerializedName

data class APIEndpoint(val endpoints: APIEndpoints = APIEndpoints(),
                       @SerializedName("min_os_update_msg") val minOsUpdateMsg: String = ""
)
