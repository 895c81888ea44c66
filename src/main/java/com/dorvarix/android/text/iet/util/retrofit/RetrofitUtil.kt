/*
 * Builds Retrofit instances that share one lazily created OkHttp client and decode JSON with Gson,
 * reading Date fields through DateDeserializer. One process-wide RetrofitUtil comes from
 * getInstance, getIETServer fixes the base URL, and getDefaultApiMap supplies common query
 * parameters.
 */
package com.dorvarix.android.text.iet.util.retrofit

import android.content.Context
import com.google.gson.GsonBuilder
import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.util.SystemUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtil {

    private var okHttpClient: OkHttpClient? = null

    /**
     * Connecting gives up after 3 seconds but reads may wait 30, and a null cache keeps responses
     * uncached.
     */
    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.connectTimeout(3, TimeUnit.SECONDS)
        builder.cache(null)
        return builder.build()
    }

    fun getIETServer(): Retrofit {
        return getRetrofit("https://textapp.example/iet-app/")
    }

    fun getRetrofit(baseUrl: String): Retrofit {
        // The client is built once per RetrofitUtil and reused, while Gson and Retrofit are
        // rebuilt on every call.
        if (okHttpClient == null) {
            okHttpClient = getOkHttpClient()
        }
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Date::class.java, DateDeserializer)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(builder.create()))
            .client(okHttpClient!!)
            .build()
    }

    companion object {
        const val TAG = "RetrofitUtil"

        @Volatile
        private var instance: RetrofitUtil? = null

        fun getInstance(): RetrofitUtil {
            // The volatile read skips the lock once an instance exists, and the second check
            // inside stops a second instance.
            return instance
                ?: synchronized(this) {
                    instance
                        ?: RetrofitUtil().also {
                            instance = it
                        }
                }
        }

        fun getDefaultApiMap(context: Context): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                put("appVersion", SystemUtils.getVersionName(context))
                put("os", "android")
                put("clientKey", Constant.getEncryptKey())
            }
        }
    }
}
