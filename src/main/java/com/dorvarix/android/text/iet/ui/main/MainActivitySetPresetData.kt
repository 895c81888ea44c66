/*
 * Loads app-start data through appStartViewModel from a suspend extension on MainActivity. The
 * first three loads run only when a refresh is forced or a notification type is present. The later
 * steps always run in order, and the menu is then written through localFileUtil.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import com.dorvarix.android.text.iet.model.preset.Preset

internal suspend fun MainActivity.setPresetData(isNoNetworkRefresh: Boolean, pnType: String?) {
    // An empty or null pnType counts as no notification, so without isNoNetworkRefresh the init,
    // menu and preset loads are skipped.
    if (isNoNetworkRefresh || !pnType.isNullOrEmpty()) {
        try {
            appStartViewModel.getAPIAppInit()
        } catch (e: Exception) {
            Log.e("MainActivity", "getAPIAppInit error:${e.message}")
        }
        try {
            appStartViewModel.saveMenuList()
        } catch (e: Exception) {
            Log.e("MainActivity", "video menu error:${e.message}")
        }
        try {
            appStartViewModel.getPreset()
        } catch (e: Exception) {
            Log.e("MainActivity", "getPreset error:${e.message}")
        }
    }
    appStartViewModel.getErrorMessage()
    appStartViewModel.generateAiListInServer()
    val preset: Preset? = preferencesUtils.preset
    appStartViewModel.setDefaultStockToPortfolio(preset!!)
    // Both notification steps share one try, so if storing the categories throws, the read-status
    // list is not created.
    try {
        appStartViewModel.storeNotificationCategoryToRoomDB()
        appStartViewModel.createUpdateReadStatusList()
    } catch (e: Exception) {
        Log.e("MainActivity", "storeNotificationCategoryToRoomDB error:${e.message}")
    }
    appStartViewModel.getUserDownloadInfo()
    appStartViewModel.getPaperInfo()
    appStartViewModel.downloadOfflineInfo()
    appStartViewModel.saveFavouriteColumnist()

    try {
        localFileUtil?.writeMenu()
    } catch (e: Exception) {
        Log.e("MainActivity", "saveTxt error:${e.message}")
    }
}
