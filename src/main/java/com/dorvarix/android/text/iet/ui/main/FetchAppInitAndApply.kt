/*
 * Applies the app init response: for normal or warning status it decrypts and stores the API
 * endpoint and may post a warning dialog, and for force update it posts a blocking dialog with the
 * Android store URL.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogModel
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogStatus
import com.dorvarix.android.text.iet.util.general.GsonUtil

suspend fun AppStartViewModel.fetchAppInitAndApply() {
    try {
        appStartRepo.getAPIAppInit().onSuccess { result ->
            if (result.status == ForceUpdateDialogStatus.NORMAL || result.status == ForceUpdateDialogStatus.WARNING) {
                // A null data field ends the call before decrypting, so neither the endpoint nor a
                // warning dialog is applied.
                val endpointJson = fernetEncryptionUtil.decryptString("iet-url-secret", result.data ?: return)
                val apiEndpoint = GsonUtil.jsonToAPIEndpoint(endpointJson)
                // The endpoint is saved and made live only when its template URL is non-empty,
                // though a warning dialog is still posted either way.
                if (apiEndpoint.endpoints.template.url.isNotEmpty()) {
                    preferencesUtils.setAPIEndpoint(endpointJson)
                    MainActivity.apiEndpoint = apiEndpoint
                }
                if (result.status == ForceUpdateDialogStatus.WARNING) {
                    _forceUpdateDialogModel.postValue(
                        ForceUpdateDialogModel(
                            ForceUpdateDialogStatus.WARNING,
                            apiEndpoint.minOsUpdateMsg
                        )
                    )
                }

            } else if (result.status == ForceUpdateDialogStatus.FORCE_UPDATE) {
                _forceUpdateDialogModel.postValue(
                    ForceUpdateDialogModel(
                        ForceUpdateDialogStatus.FORCE_UPDATE,
                        result.error,
                        result.forceUpdateModel?.update_urls?.android ?: return
                    )
                )
            }
        }
    } catch (e: Exception) {
        // Any failure, including decryption or parsing, is only logged and never reaches the
        // caller.
        Log.d("getAPIAppInit", "Exception $e")
    }
}
