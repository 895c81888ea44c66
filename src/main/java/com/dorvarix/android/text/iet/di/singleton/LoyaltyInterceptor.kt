/*
 * OkHttp interceptor that copies every loyalty request with member, app and device headers added,
 * then sends it on. All values are read again on each request, so after a login or logout the next
 * call already carries the new user id, token and login flag.
 */
package com.dorvarix.android.text.iet.di.singleton

import android.content.Context
import android.os.Build
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The loyalty service reads who the member is from headers only (its bodies are JSON), with the
 * same names AuthInterceptor uses.
 */
class LoyaltyInterceptor(private val context: Context) : Interceptor {

    /**
     * header() replaces any earlier value with the same name, so headers the caller set under
     * these names are overwritten, not duplicated.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The version name and device id are read once per request and reused for both spellings
        // below.
        val versionName = SystemUtils.getVersionName(context)
        val deviceId = SystemUtils.getUUID(context)
        // Most fields go out twice with the same value, under a camelCase name and a snake_case
        // name; the ids and token come from LoginUtils, while the login flag comes from LoginUtil.
        return chain.proceed(
            chain.request().newBuilder()
                .header("userId", LoginUtils.getUserId())
                .header("user_id", LoginUtils.getUserId())
                .header("token", LoginUtils.getToken())
                .header("bu", "iet")
                .header("application", "textapp")
                .header("profile", "iet-textapp")
                .header("clientKey", Constant.getEncryptLogin())
                .header("client_key", "its-mobile")
                .header("appVersion", versionName)
                .header("app_version", versionName)
                .header("env", "prod".lowercase(Locale.ROOT))
                .header("deviceId", deviceId)
                .header("device_id", deviceId)
                .header("is_login", LoginUtil.isLogin().toString())
                .header("isLogin", LoginUtil.isLogin().toString())
                .header("os", "android")
                .header("os_version", Build.VERSION.RELEASE)
                .build()
        )
    }
}
