/*
 * Implements the banner contract by handing the call straight to the network service, with no
 * caching or mapping. The literal argument is fixed, so callers cannot choose it.
 */
package com.dorvarix.android.text.iet.repository.countdownBanner

import com.dorvarix.android.text.iet.model.login.UserPromptsType
import com.dorvarix.android.text.iet.network.apiService.CountdownBannerService

class CountdownBannerRepoImpl constructor(
    private val countdownBannerService: CountdownBannerService
) : CountdownBannerRepo {


    override suspend fun getGuestCountdownBanner(): UserPromptsType {
        return countdownBannerService.getGuestCountdownBanner("both")
    }

}
