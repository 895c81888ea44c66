/*
 * Declares the suspending contract for fetching the guest countdown banner prompt.
 */
package com.dorvarix.android.text.iet.repository.countdownBanner

import com.dorvarix.android.text.iet.model.login.UserPromptsType

interface CountdownBannerRepo {

    suspend fun getGuestCountdownBanner() : UserPromptsType
}
