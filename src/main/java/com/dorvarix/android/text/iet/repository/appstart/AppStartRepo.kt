/*
 * Declares the suspend calls an app-start repository offers, from init data and version checks to
 * presets and static resource downloads, so callers must run them in a coroutine.
 */
package com.dorvarix.android.text.iet.repository.appstart

import com.dorvarix.android.text.iet.model.appStart.AppInit
import com.dorvarix.android.text.iet.model.checkVersion.CheckVersionData
import com.dorvarix.android.text.iet.model.preset.Preset

import okhttp3.ResponseBody

interface AppStartRepo {
    /**
     * Here and in checkVersion and generateAIListInServer, a successful Result may still hold
     * null, so callers check both.
     */
    suspend fun getAPIAppInit(): Result<AppInit?>
    suspend fun getErrorMessage(): Result<String>
    suspend fun getJsonData(url: String): Result<String>
    suspend fun getPreset(): Preset
    suspend fun checkVersion(): Result<CheckVersionData?>

    suspend fun getOfflineDownloadInfo(): String
    suspend fun getUserDownInfo(): Result<String>
    suspend fun getPaperInfo(): Result<String>
    suspend fun generateAIListInServer(): Result<String?>
    suspend fun downLoadStaticResources(url: String): ResponseBody
}
