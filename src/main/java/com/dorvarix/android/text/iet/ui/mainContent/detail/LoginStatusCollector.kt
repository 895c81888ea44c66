/*
 * Reacts to login-status emissions for the video detail fragment: true resumes playback, and false
 * shows error CODE100.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.util.enum_.ErrorMessageCode

import kotlinx.coroutines.flow.FlowCollector

internal class LoginStatusCollector(private val fragment: VideoDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.playerManager?.onVideoResume()
            // The timer is set up only when the view model's last play status is ON_START or
            // ON_RESUME; any other status, or null, skips it.
            if (fragment.videoDetailViewModel.videoPlayStatus.value == PlayerManager.PlayerStatus.ON_START || fragment.videoDetailViewModel.videoPlayStatus.value == PlayerManager.PlayerStatus.ON_RESUME) {
                fragment.setUpTimer()
            }
        } else {
            fragment.showErrorMessage(ErrorMessageCode.CODE100)
        }
    }
}
