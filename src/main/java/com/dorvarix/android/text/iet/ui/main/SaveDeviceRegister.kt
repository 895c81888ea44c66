/*
 * Saves the Android topic settings from a device registration into local notification storage on
 * the IO dispatcher.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.dorvarix.android.text.iet.model.preset.DeviceRegister
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppStartViewModel.saveDeviceRegister(response: DeviceRegister?) = withContext(Dispatchers.IO) {
    Log.d("debugNotiDao", "saving device register")
    // A null response or an empty topic list writes nothing.
    if (!response?.android?.deviceRegisterTopicsToMainSubTopicModel().isNullOrEmpty())
        notificationRepo.insertLocalTopicCustomization(
            response?.android?.deviceRegisterTopicsToMainSubTopicModel() ?: emptyList()
        )
}
