/*
 * Holds channelName, channelChiName and channelId strings, each empty by default.
 */
package com.dorvarix.android.text.iet.model.member.bookmark

data class Channel (
    var channelName:String = "",
    var channelChiName:String = "",
    var channelId:String  = ""
)
