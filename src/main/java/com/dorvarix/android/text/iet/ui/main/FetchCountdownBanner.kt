/*
 * Fetches the guest countdown banner, saves it as JSON in preferences, and logs rather than throws
 * when the fetch or save fails.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.google.gson.Gson

suspend fun AppStartViewModel.fetchCountdownBanner() {
    try {
        countdownBannerRepo.getGuestCountdownBanner().let {
            preferencesUtils.noLoginUserPrompts = Gson().toJson(it)
            Log.d(TAG, "preferencesUtils.userPrompts - ${preferencesUtils.userPrompts}")
        }
    } catch (e: Exception) {
        Log.e(
            TAG, "getCountdownBanner error:${e.message}"
        )
    }
}
