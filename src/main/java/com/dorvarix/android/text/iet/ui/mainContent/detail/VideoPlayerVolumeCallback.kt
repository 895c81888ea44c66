/*
 * Bridges PlayerManager volume-icon callbacks to the fragment's preferences.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.util.video.VideoMutedPopupUtil

// Stores the mute setting and shows the muted-video popup
class VideoPlayerVolumeCallback(
    private val fragment: NewArticleFragment
) : PlayerManager.ControlVolumeIconCallBack {
    /**
     * The mini icon's mute flag is saved as the universal volume setting.
     */
    override fun miniVolumeOnClick(isMute: Boolean) {
        fragment.preferencesUtils.setUniversalVolume(isMute)
    }

    /**
     * A new popup utility is built on every call.
     */
    override fun checkMutedCallBack() {
        VideoMutedPopupUtil(fragment.mContext, fragment.preferencesUtils).show()
    }
}
