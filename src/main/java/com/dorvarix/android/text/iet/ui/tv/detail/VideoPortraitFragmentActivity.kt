/*
 * Hosts a VideoPortraitFragment in this activity's container, handing it the video id and the
 * "fromWhere" value taken from the launching intent. When the intent has no extras or lacks either
 * key, that value stays an empty string.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityVideoDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPortraitFragmentActivity : Hilt_VideoPortraitFragmentActivity() {

    private lateinit var binding: ActivityVideoDetailFragmentBinding
    private var videoId: String = ""
    private var fromWhere: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content view first, so that binding.fragment exists before the transaction uses
        // its id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail_fragment)
        intent.extras?.let {
            videoId = it.getString(VideoPortraitFragment.KEY_VIDEO_ID, "")
            // This key is a plain string literal, while the video id uses the fragment's constant.
            fromWhere = it.getString("fromWhere", "")
        }
        val args = VideoPortraitFragment.createBundle(videoId, fromWhere)
        val fragment = VideoPortraitFragment()
        fragment.arguments = args
        // This runs only on first creation, so after recreation the restored fragment in the container
        // is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fragment.id, fragment
                )
                .commit()
        }

    }
}
