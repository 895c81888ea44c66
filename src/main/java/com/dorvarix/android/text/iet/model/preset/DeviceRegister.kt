package com.dorvarix.android.text.iet.model.preset

import com.dorvarix.android.text.iet.model.appStart.APIEndpointAndroid

/**
 * The push registration settings; android holds this app's notification topics.
 */
data class DeviceRegister(
    val url: String = "",
    val android: APIEndpointAndroid? = null
)
