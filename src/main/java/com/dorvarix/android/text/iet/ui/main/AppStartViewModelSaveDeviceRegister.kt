/*
 * Stores the Android topic customizations from a device-register response locally, but only when
 * the converted list is non-empty.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.preset.DeviceRegister

suspend fun AppStartViewModel.saveDeviceRegisterTask(deviceRegister: DeviceRegister?){
    // A null register, a null android section or an empty list skips the insert.
    if (deviceRegister?.android?.deviceRegisterTopicsToMainSubTopicModel()?.isNotEmpty() == true)
        notificationRepo.insertLocalTopicCustomization(
            deviceRegister.android?.deviceRegisterTopicsToMainSubTopicModel() ?: listOf()
        )
}
