package com.dorvarix.android.text.iet.model.ad

/**
 * One ad zone from the ads list: its zone key, the Ad Manager unit path, the sizes as
 * comma-separated "WxH" pairs, whether it shows for free and for paying users, and the custom
 * native format id (native ads only).
 */
data class Ad(
    var zoneId: String = "",
    var adUnitPath: String = "",
    var size: String = "",
    var enable: Boolean = false,
    var paidEnable: Boolean = false,
    var formatId: String? = null
)
