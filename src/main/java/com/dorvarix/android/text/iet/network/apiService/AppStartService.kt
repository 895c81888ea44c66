/*
 * Declares the Retrofit calls used at app start: fetching presets, encrypted endpoint lists,
 * static resources, version info and init data. Each one is a suspend function, so it must be
 * called from a coroutine.
 */
package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.checkVersion.CheckVersion
import com.dorvarix.android.text.iet.model.listing.ResponseEncrypt
import com.dorvarix.android.text.iet.model.listing.ResponsePreset
import com.dorvarix.android.text.iet.model.preset.Preset
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AppStartService {

    @GET
    suspend fun getData(@Url url: String): String

    @POST
    suspend fun postData(@Url url: String): String

    @GET("presetData/get")
    suspend fun portfoliosList(): Preset

    @GET
    suspend fun getPreset(@Url url: String, @Header("Authorization") authorization: String): ResponsePreset

    @GET
    suspend fun getAPIEndpoint(@Url url: String, @Header("Authorization") authorization: String): ResponseEncrypt

    @GET
    suspend fun downLoadStaticResources(@Url url: String): ResponseBody

    @GET
    suspend fun checkVersion(@Url url: String): CheckVersion

    @GET
    suspend fun getAPIAppInit(@Url url: String, @Header("Authorization") authorization: String): ResponseBody
}
