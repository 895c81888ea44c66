/*
 * Groups a title and lead with Android and iOS share settings, each defaulting to empty.
 */
package com.dorvarix.android.text.iet.model.shareMsg

data class ShareMsgAppDetail(
    var title: String? = "",
    var lead: String? = "",
    var android: ShareMsgAppAndroid = ShareMsgAppAndroid(),
    var ios: ShareMsgAppIOS = ShareMsgAppIOS()
)
