/*
 * Opens a video section screen from intent extras. It finds the menu whose signature code matches
 * the "SIGNATURE_CODE" extra in the view model's menu list, then hosts a fragment built from that
 * menu's image, URL and Chinese name plus the "LIST_TYPE" extra. The lookup runs in a coroutine,
 * so the fragment is added only after getMenuList returns.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityNewVideoSectionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewVideoSectionDetailActivity : Hilt_NewVideoSectionDetailActivity() {
    val videoDetailViewModel by viewModels<VideoDetailViewModel>()
    lateinit var binding: ActivityNewVideoSectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_video_section)
        setContentView(binding.root)
        val bundle = intent.extras
        // Without extras only the empty layout is shown.
        if (bundle != null) {
            val listType = bundle.getString("LIST_TYPE")
            var channelName = ""
            var iconUrl = ""
            var url = ""
            // Tied to the activity lifecycle, so the lookup and fragment setup are dropped if the
            // activity is destroyed first.
            lifecycleScope.launch {
                val menuList = videoDetailViewModel.getMenuList()
                val signatureCode = bundle.getString("SIGNATURE_CODE")
                var menu: VideoMenu? = null
                // Top-level menus are searched first; the first match stops the loop.
                for (m in menuList) {
                    if (m.signatureCode == signatureCode) {
                        menu = m
                        break
                    }
                }
                // Not a top-level menu: look through every menu's segments, the last match wins
                if (menu == null) {
                    for (m in menuList) {
                        // The elvis keeps an earlier match when this menu has no segments or none
                        // match.
                        menu = m.segments?.find { it.signatureCode == signatureCode } ?: menu
                    }
                }
                // If no menu matched, each value becomes an empty string.
                iconUrl = menu?.imageUrl?.toString() ?: ""
                url = menu?.url?.toString() ?: ""
                channelName = menu?.chineseName?.toString() ?: ""
                initFragment(listType, url, iconUrl, channelName)
            }
        }
    }

    private fun initFragment(listType: String?, url: String, iconUrl: String, channelName: String) {
        val newVideoSectionDetailFragment = NewVideoSectionDetailFragment()
        newVideoSectionDetailFragment.arguments = bundleOf(
            "LIST_TYPE" to listType,
            "ICON_URL" to iconUrl,
            "LISTING_URL" to url,
            "CHANNEL_NAME" to channelName
        )
        val ftt = supportFragmentManager.beginTransaction()
        ftt.replace(R.id.newVideoSectionFragment, newVideoSectionDetailFragment).addToBackStack("")
        // The coroutine may finish after state is saved, when a plain commit would throw.
        ftt.commitAllowingStateLoss()
    }

    /**
     * Finishing directly skips popping the fragment back stack entry added above.
     */
    override fun onBackPressed() {
        finish()
    }
}
