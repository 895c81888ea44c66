/*
 * Adds client, login and device values to each request on the short-timeout client, as both query
 * parameters and headers, then passes the rebuilt request on. The query rules match
 * AuthInterceptor's, plus one extra parameter for a single tracking host. The header set differs:
 * it always adds profile and several device-id aliases, and never adds an Authorization header.
 */
package com.dorvarix.android.text.iet.di.singleton

import android.content.Context
import android.os.Build

import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils

import java.net.URL
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class TrackingInterceptor(private val versionName: String, private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()
            .addQueryParameter("appVersion", versionName)
            .addQueryParameter("os", "android")
            .addQueryParameter("clientKey", Constant.getEncryptLogin())
        // Bookmark URLs, matched anywhere in the URL string, skip contentType; POSTs and logged-in
        // sessions also get token, deviceId and userId.
        if (!request.url.toString().contains("/bookmark")) {
            urlBuilder
                .addQueryParameter("contentType", "iet")
        }
        if (request.method == "POST" || LoginUtils.isLogin(context))
            urlBuilder.addQueryParameter("token", LoginUtils.getToken())
                .addQueryParameter("deviceId", SystemUtils.getUUID(context))
                .addQueryParameter("userId", LoginUtils.getUserId())
        // Only hosts are compared, so any path on viselb01.news.example gets aisid; the URL object
        // is parsed again on every request.
        if (request.url.host == URL("https://viselb01.news.example/ajax/get/cp-str.do").host) {
            urlBuilder.addQueryParameter("aisid", SystemUtils.getUUID(context))
        }
        val url = urlBuilder.build()

        // addHeader appends, so the fixed profile value is added even when the caller set its own,
        // leaving two profile values. The four device-id headers each come from a separate getUUID
        // call.
        return chain.proceed(
            request.newBuilder()
                .addHeader("bu", "iet")
                .addHeader("application", "textapp")
                .addHeader("profile", "iet-textapp")
                .addHeader("userId", LoginUtils.getUserId())
                .addHeader("user_id", LoginUtils.getUserId())
                .addHeader("token", LoginUtils.getToken())
                .addHeader("appVersion", versionName)
                .addHeader("deviceId", SystemUtils.getUUID(context))
                .addHeader("env", "prod".lowercase(Locale.ROOT))
                .addHeader("aisId", SystemUtils.getUUID(context))
                .addHeader("aisid", SystemUtils.getUUID(context))
                .addHeader("device_id", SystemUtils.getUUID(context))
                .addHeader("client_key", "its-mobile")
                .addHeader("is_login", LoginUtil.isLogin().toString())
                .addHeader("isLogin", LoginUtil.isLogin().toString())
                .addHeader("os", "android")
                .addHeader("os_version", Build.VERSION.RELEASE)
                .addHeader("app_version", versionName)
                .url(url)
                .build()
        )
    }
}
