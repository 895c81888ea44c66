/*
 * Adds client, login and device values to each request before it is sent. The query string always
 * gets app version, platform and client key, and in some cases content type and login values; the
 * request also gets a fixed set of headers. The URL is rebuilt first, and its built form serves
 * both as the new request URL and as the input to the Authorization decision.
 */
package com.dorvarix.android.text.iet.di.singleton

import android.content.Context
import android.os.Build

import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val versionName: String, private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()
            .addQueryParameter("appVersion", versionName)
            .addQueryParameter("os", "android")
            .addQueryParameter("clientKey", Constant.getEncryptLogin())
        // The check runs on the whole URL string, query included, so any URL containing
        // "/bookmark" anywhere, such as ".../bookmark/list", gets no contentType parameter.
        if (!request.url.toString().contains("/bookmark")) {
            urlBuilder
                .addQueryParameter("contentType", "iet")
        }
        // Login values go on every POST, but on other methods only while LoginUtils reports a
        // logged-in user; a logged-out GET gets just appVersion, os, clientKey and possibly
        // contentType.
        if (request.method == "POST" || LoginUtils.isLogin(context))
            urlBuilder.addQueryParameter("token", LoginUtils.getToken())
                .addQueryParameter("deviceId", SystemUtils.getUUID(context))
                .addQueryParameter("userId", LoginUtils.getUserId())

        val url = urlBuilder.build()

        // addHeader appends rather than replaces, so a header the caller already set under one of
        // these names ends up with two values.
        return chain.proceed(
            request.newBuilder()
                .addHeader("userId", LoginUtils.getUserId())
                .addHeader("user_id", LoginUtils.getUserId())
                .addHeader("bu", "iet")
                .addHeader("token", LoginUtils.getToken())
                .addHeader("application", "textapp")
                .addHeader("clientKey", Constant.getEncryptLogin())
                .addHeader("appVersion", versionName)
                .addHeader("env", "prod".lowercase(Locale.ROOT))
                .addHeader("deviceId", SystemUtils.getUUID(context))
                .addHeader("device_id", SystemUtils.getUUID(context))
                .addHeader("client_key", "its-mobile")
                .addHeader("is_login", LoginUtil.isLogin().toString())
                .addHeader("isLogin", LoginUtil.isLogin().toString())
                .addHeader("os", "android")
                .addHeader("os_version", Build.VERSION.RELEASE)
                .addHeader("app_version", versionName)
                .url(url)
                .apply {
                    // The built URL keeps the original host, so a host like
                    // "mobile-api.news.example" gets the header and "textapp.news.example" does
                    // not.
                    if (url.host.contains("mobile-api")) {
                        addHeader("Authorization", MainActivity.getJWTAuthorizationToken())
                    }
                }
                .apply {
                    // This reads the caller's original headers: a non-empty profile supplied by
                    // the caller is kept, and the default is added only when none was given.
                    if (request.headers["profile"].isNullOrEmpty())
                        addHeader("profile", "iet-textapp")
                }
                .build()
        )
    }
}
