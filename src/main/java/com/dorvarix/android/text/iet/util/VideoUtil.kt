/*
 * Decides whether video may autoplay from connectivity and the user's preference, and builds the
 * media URL for a video id and file name.
 */
package com.dorvarix.android.text.iet.util

import android.content.Context
import android.util.Log
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil

object VideoUtil {
    private const val TAG = "VideoUtil"

    @JvmStatic
    fun canAutoPlay(mContext: Context): Boolean {
        val isConnected = ConnectivityUtil.isConnected(mContext)
        if (!isConnected) return false

        // "AUTO_PLAY_OFF" disables autoplay, "WIFI only" requires Wi-Fi, and any other value
        // allows it while connected.
        when (PreferencesUtils.getInstance(mContext).videoAutoPlay) {
            "AUTO_PLAY_OFF" -> {
                return false
            }
            "WIFI only" -> {
                return ConnectivityUtil.isConnectedWifi(mContext)
            }
            else -> {
                return true
            }
        }
    }

    @JvmStatic
    fun getMP4Url(videoId: String, fileName: String): String {
        // Videos are grouped in folders of 5000 ids
        val segment = (((videoId.toInt()) / 5000) * 5000).toString()
        val url = "https://media.news.example/p1prod/SEGMENT/VIDEOID/FILENAME".replace("SEGMENT", segment)
                .replace("VIDEOID", videoId)
                .replace("FILENAME", fileName.replace(".mp4", ".m3u8"))
        Log.d(TAG, "mp4 : $url")
        return url
    }
}
