/*
 * Fetches app-init data and acts on its status. NORMAL or WARNING decrypts the data payload into
 * endpoint settings and saves them, and WARNING also posts a warning dialog. FORCE_UPDATE posts a
 * force-update dialog. Any exception ends the call silently.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogModel
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogStatus
import com.dorvarix.android.text.iet.util.general.GsonUtil

suspend fun AppStartViewModel.fetchAppInit(){
    try {
        val res = appStartRepo.getAPIAppInit()
        if (res.isSuccess){
            val appInitModel = res.getOrNull() ?: return

            if (appInitModel.status == ForceUpdateDialogStatus.NORMAL || appInitModel.status == ForceUpdateDialogStatus.WARNING){

                // The endpoint configuration arrives encrypted
                val appInit = fernetEncryptionUtil.decryptString("iet-url-secret", appInitModel.data ?: return)
                val apiEndpointModel = GsonUtil.jsonToAPIEndpoint(appInit)

                // An empty template URL leaves both the stored preference and
                // MainActivity.apiEndpoint unchanged, but a WARNING dialog is still posted.
                if (apiEndpointModel.endpoints.template.url.isNotEmpty()) {
                    preferencesUtils.setAPIEndpoint(appInit)
                    MainActivity.apiEndpoint = apiEndpointModel
                }

                if (appInitModel.status == ForceUpdateDialogStatus.WARNING){
                    _forceUpdateDialogModel.postValue(
                        ForceUpdateDialogModel(
                            status = ForceUpdateDialogStatus.WARNING,
                            title = apiEndpointModel.minOsUpdateMsg
                        )
                    )
                }
                return
            }

            if(appInitModel.status == ForceUpdateDialogStatus.FORCE_UPDATE) {
                // If the Android update URL is null, the elvis return exits before postValue, so
                // no dialog is posted. Any other status falls through and does nothing.
                _forceUpdateDialogModel.postValue(
                    ForceUpdateDialogModel(
                        status = ForceUpdateDialogStatus.FORCE_UPDATE,
                        title = appInitModel.error,
                        url = appInitModel.forceUpdateModel?.update_urls?.android?: return
                    )
                )

                return
            }
        }
    } catch (_: Exception) {}
}
