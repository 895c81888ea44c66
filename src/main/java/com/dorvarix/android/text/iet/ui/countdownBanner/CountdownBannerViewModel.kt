/*
 * Exposes the guest countdown banner from the repository as a cold flow that emits one value,
 * possibly null, or nothing on failure.
 */
package com.dorvarix.android.text.iet.ui.countdownBanner

import androidx.lifecycle.ViewModel
import com.dorvarix.android.text.iet.model.login.UserPromptsType
import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CountdownBannerViewModel @Inject constructor(
    private val countdownBannerRepo: CountdownBannerRepo,
) : ViewModel() {
    private val TAG = "CDBannerViewModel"

    fun getCountdownBanner(): Flow<UserPromptsType?> = flow {
        val countdownBanner = try {
            countdownBannerRepo.getGuestCountdownBanner()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // on failure the flow completes without emitting
            return@flow
        }

        emit(countdownBanner)

    }
}
