/*
 * Applies Remote Config settings and XML defaults, then fetches and activates values. On success
 * it saves a non-empty BubblePromotion string to preferences and flags the view model, and it
 * returns the fetch task so callers can add their own listeners.
 */
package com.dorvarix.android.text.iet.util.firebase

import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dorvarix.android.text.iet.ui.main.AppStartViewModel
import com.dorvarix.news.R

fun RemoteConfigManager.fetchAndActivateRemoteConfig(model: AppStartViewModel): Task<Boolean> {
    val configSettings = remoteConfigSettings {
        // 3600 seconds is one hour, so fetches repeated within an hour reuse cached values instead
        // of contacting the server.
        minimumFetchIntervalInSeconds = 3600
    }
    FirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    FirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    return FirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val bubblePromotion = FirebaseRemoteConfig
                .getString("BubblePromotion")

            Log.d(TAG, "bubblePromotion - $bubblePromotion")
            // An empty value leaves both the stored promotion and the view-model flag unchanged.
            if (bubblePromotion.isNotEmpty()) {
                preferencesUtils.setBubblePromotion(bubblePromotion)
                model.remoteConfigBubbleMessageExist = true
            }

            Log.d(TAG, "bubblePromotion - ${preferencesUtils.bubblePromotion}")
        } else {
            Log.d(TAG, "fail")
        }
    }
}
