/*
 * Passes player volume events to the fragment: a mini-player mute toggle is stored as the
 * universal volume preference, and each mute check creates and shows a new muted popup.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.util.video.VideoMutedPopupUtil

class VolumeIconCallback(val fragment: VideoDetailFragment) : PlayerManager.ControlVolumeIconCallBack {

    override fun miniVolumeOnClick(isMute: Boolean) {
        fragment.preferencesUtils.setUniversalVolume(isMute)
    }

    override fun checkMutedCallBack() {
        fragment.showMuted = VideoMutedPopupUtil(fragment.mContext, fragment.preferencesUtils)
        fragment.showMuted.show()
    }
}
