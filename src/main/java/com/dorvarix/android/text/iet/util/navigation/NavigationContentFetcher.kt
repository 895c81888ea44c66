/*
 * Asks the backend for the navigation instruction that matches inputUrl. It builds the endpoint
 * from stored preferences, then sends inputUrl through JWTUtil, which uses a Retrofit
 * JWTAuthorizationService and a Fernet helper. A successful response string is parsed into a
 * ContentModel. A failed result becomes an error ContentModel, and any thrown exception returns
 * null.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.content.Context
import com.dorvarix.android.text.iet.di.singleton.NetworkModule
import com.dorvarix.android.text.iet.model.listing.ContentModel
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService
import com.dorvarix.android.text.iet.util.general.FernetEncryptionUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.util.SystemUtils

class NavigationContentFetcher(
    private val context: Context,
    private val inputUrl: String
) {

    suspend fun fetch(): ContentModel? {
        return try {
            val preferencesUtils = PreferencesUtils.getInstance(context)
            val api = preferencesUtils.apiEndpoint.endpoints.template.url
                .ifEmpty { "https://mobile-api.example" } // default one
            val url = api + "/navigation/getInstruction"

            val result = JWTUtil(
                PreferencesUtils(context),
                NetworkModule.provideRetrofit(
                    SystemUtils.getVersionName(context), context
                ).create(JWTAuthorizationService::class.java),
                FernetEncryptionUtil(PreferencesUtils(context))
            ).getEncryptResponseString(url, inputUrl = inputUrl)

            // A failed Result always carries its exception, so the else branch builds
            // ContentModel(status = 500, error = exception text) and does not return null.
            if (result.isSuccess) {
                GsonUtil.jsonToContentModel(result.getOrThrow())
            } else {
                result.exceptionOrNull()?.let {
                    ContentModel(status = 500, error = it.toString())
                }
            }
        } catch (e: Exception) {
            // This also catches Gson parse errors and errors thrown while building the client, so
            // the caller sees null for all of them.
            null
        }
    }
}
