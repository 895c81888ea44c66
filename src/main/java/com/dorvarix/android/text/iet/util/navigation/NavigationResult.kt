/*
 * Fetches a navigation instruction for a given URL and turns it into a ContentModel. A child
 * coroutine does the request and writes the local mcontentModel, and join() waits for it so the
 * returned value reflects the outcome. A successful response is parsed from JSON. A failed Result
 * becomes a ContentModel with status 500 and the error text. An exception leaves the default
 * ContentModel.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.content.Context
import android.util.Log
import com.dorvarix.android.text.iet.di.singleton.NetworkModule
import com.dorvarix.android.text.iet.model.listing.ContentModel
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService
import com.dorvarix.android.text.iet.util.general.FernetEncryptionUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.util.SystemUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun fetchNavigationResult(context: Context, inputUrl:String): ContentModel = coroutineScope {
    // Default result, returned unchanged when anything in the request throws; only the child
    // coroutine reassigns it.
    var mcontentModel = ContentModel()
    val launch = launch {
        run {
            try {
                // Falls back to the default API domain when no template endpoint is configured
                val navigationDomain =
                    PreferencesUtils.getInstance(context).apiEndpoint.endpoints.template.url.takeIf { it.isNotEmpty() }
                        ?: "https://mobile-api.example"
                val navigationService =
                    NetworkModule.provideRetrofit(SystemUtils.getVersionName(context), context)
                        .create(JWTAuthorizationService::class.java)
                // JWTUtil receives newly constructed PreferencesUtils objects, not the getInstance
                // one used above for the domain.
                val jwtUtil = JWTUtil(
                    jwtService = navigationService,
                    preferencesUtils = PreferencesUtils(context),
                    fernetEncryptionUtil = FernetEncryptionUtil(PreferencesUtils(context))
                )
                val mUrl = navigationDomain + "/navigation/getInstruction"
                val response = jwtUtil.getEncryptResponseString(
                    url = mUrl, inputUrl = inputUrl
                )
                // getOrThrow cannot throw inside this branch because success was checked first.
                if (response.isSuccess) {
                    Log.d(
                        ToPageUtil.TAG,
                        "navigationService it: ${response.getOrThrow()}"
                    )
                    mcontentModel = GsonUtil.jsonToContentModel(
                        response.getOrThrow()
                    )
                }
                // Runs only for a failed Result, so a success never reaches the status-500 model.
                response.onFailure {
                    response.exceptionOrNull()?.let { err ->
                        Log.e(ToPageUtil.TAG, "navigationService:isFailure:${err}")
                        mcontentModel = ContentModel(status = 500, message = err.toString())
                    }
                }
            } catch (e: Exception) {
                // Exceptions are swallowed here, so callers never see them and get the default
                // ContentModel.
                Log.e(ToPageUtil.TAG, "navigationService:${e.message}")
            }
        }
    }
    launch.join()
    mcontentModel
}
