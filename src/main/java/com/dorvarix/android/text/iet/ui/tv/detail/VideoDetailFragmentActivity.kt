/*
 * Opens a video detail screen by copying launch-intent extras into fields, with defaults for
 * missing keys. It then builds an argument Bundle for VideoDetailFragment. Only videoId,
 * isPlaying, contentPosition, LIST_TYPE, ICON_URL and CHANNEL_NAME are passed on. The other extras
 * stay in the activity's own fields. The fragment is placed into binding.fragment only on first
 * creation.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityVideoDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Video detail activity that inflates
 * activity_video_detail_fragment.xml and hosts the shared VideoDetailFragment.
 */
@AndroidEntryPoint
class VideoDetailFragmentActivity : Hilt_VideoDetailFragmentActivity() {

    private lateinit var binding: ActivityVideoDetailFragmentBinding

    private var videoId = ""
    private var notificationPush = false
    private var notificationCreateTimes = ""
    private var deeplink = false

    /**
     * Defaults to 1.0 when the extra is absent.
     */
    private var floatVideoPlayback: Float = 1.0F

    private var contentPosition: Long = 0
    private var isPlaying: Boolean = false

    private var listType = ""
    private var iconUrl = ""
    private var listingUrl = ""
    private var channelName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail_fragment)

        // With no extras at all, every field keeps its default: "" for strings, false for flags, 0
        // for the position and 1.0 for the float.
        intent.extras?.let {
            // Keys are case-sensitive and mix camelCase with upper-case names, so the sender must
            // use exactly these strings or the default is read.
            videoId = it.getString("videoId", "")
            notificationPush = it.getBoolean("notificationPush", false)
            notificationCreateTimes = it.getString("notificationCreateTimes", "")
            deeplink = it.getBoolean("deeplink", false)
            floatVideoPlayback = it.getFloat("floatVideoPlayback", 1.0f)
            contentPosition = it.getLong("contentPosition", 0)
            isPlaying = it.getBoolean("isPlaying", false)
            listType = it.getString("LIST_TYPE", "")
            iconUrl = it.getString("ICON_URL", "")
            listingUrl = it.getString("LISTING_URL", "")
            channelName = it.getString("CHANNEL_NAME", "")
        }

        // The fragment arguments reuse the intent key names, so the fragment reads the same keys
        // the caller sent.
        val bundleParams = bundleOf(
            "videoId" to videoId,
            "isPlaying" to isPlaying,
            "contentPosition" to contentPosition,
            "LIST_TYPE" to listType,
            "ICON_URL" to iconUrl,
            "CHANNEL_NAME" to channelName
        )

        val fragment = VideoDetailFragment()
        fragment.arguments = bundleParams

        // Runs only on first creation, so after recreation the restored fragment in the container
        // is kept.
        if (savedInstanceState == null) {
            // Using replace rather than add means any fragment already in the container is removed
            // first.
            supportFragmentManager.beginTransaction()
                .replace(binding.fragment.id, fragment)
                .commit()
        }
    }
}
