/*
 * Fetches the guest countdown-banner prompts and saves them as JSON in preferences. On failure it
 * only logs the error, so the stored prompts stay as they were.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import com.google.gson.Gson

suspend fun AppStartViewModel.fetchCountdownBanner(){
    try {
        val userPromptsType = countdownBannerRepo.getGuestCountdownBanner()

        preferencesUtils.setNoLoginUserPrompts(Gson().toJson(userPromptsType))
    }catch (e :Exception){
        Log.e(TAG,"getCountdownBanner error:${e.message}")
    }
}
