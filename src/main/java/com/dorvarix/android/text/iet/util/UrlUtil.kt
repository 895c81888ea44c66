/*
 * Builds API request URLs by adding version, identity and login query parameters that depend on
 * the HTTP method, then runs them as GET or POST background tasks. Each fetchApi overload pairs
 * with the matching formatUrl overload. Every formatUrl overload builds on the three-argument one,
 * and asyncCall passes the response string to FetchApiCallback. loadUrlWithCookies also sends web
 * URLs that are off the login host through a validation endpoint.
 */
package com.dorvarix.android.text.iet.util

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.base.PostAsyncTask
import com.dorvarix.android.text.util.SystemUtils
import org.json.JSONException
import java.net.URL
import java.util.Date

object UrlUtil {
    const val TAG = "UrlUtil"

    const val GET_METHOD = "GET"
    const val POST_METHOD = "POST"

    private fun formatUrl(mContext: Context, url: String): String {
        val encryptString = Constant.getEncryptContent()
        val appVersion = "&appVersion=APPVERSION".replace("APPVERSION", SystemUtils.getVersionName(mContext))
        val userId = "&userId=USERID".replace("USERID", LoginUtils.getUserId())
        val deviceId = "&deviceId=DEVICEID".replace("DEVICEID", SystemUtils.getUUID(mContext))
        val token = "&token=TOKEN".replace("TOKEN", LoginUtils.getToken())
        return when {
            url.endsWith("?") -> {
                "$url$encryptString$appVersion$userId$deviceId$token&os=android&page=1"
            }
            url.contains("?") -> {
                "$url&$encryptString$appVersion$userId$deviceId$token&os=android&page=1"
            }
            else -> {
                "$url?$encryptString$appVersion$userId$deviceId$token&os=android&page=1"
            }
        }
    }

    @JvmStatic
    fun formatUrl(mContext: Context, url: String, httpMethod: String): String {
        val encryptString = Constant.getEncryptContent()
        val appVersion = "&appVersion=APPVERSION".replace("APPVERSION", SystemUtils.getVersionName(mContext))
        val userId = "&userId=USERID".replace("USERID", LoginUtils.getUserId())
        val deviceId = "&deviceId=DEVICEID".replace("DEVICEID", SystemUtils.getUUID(mContext))
        val token = "&token=TOKEN".replace("TOKEN", LoginUtils.getToken())
        // Upper-casing lets "get" and "post" match. GET carries only the encrypted content and the
        // app version, while POST also adds userId, deviceId and token.
        return when (httpMethod.toUpperCase()) {
            GET_METHOD -> {
                when {
                    url.endsWith("?") -> "$url$encryptString$appVersion&os=android"
                    url.contains("?") -> "$url&$encryptString$appVersion&os=android"
                    else -> "$url?$encryptString$appVersion&os=android"
                }
            }
            POST_METHOD -> {
                when {
                    url.endsWith("?") -> "$url$encryptString$appVersion$userId$deviceId$token&os=android"
                    url.contains("?") -> "$url&$encryptString$appVersion$userId$deviceId$token&os=android"
                    else -> "$url?$encryptString$appVersion$userId$deviceId$token&os=android"
                }
            }
            else -> {
                formatUrl(mContext, url)
            }
        }
    }

    @JvmStatic
    fun formatUrl(mContext: Context, url: String, httpMethod: String, params: String): String {
        // params is appended as is, with no separator or encoding, so "&id=7" gives
        // "...&os=android&id=7".
        return formatUrl(mContext, url, httpMethod) + params
    }

    @JvmStatic
    fun formatUrl(mContext: Context, url: String, httpMethod: String, page: Int): String {
        // page always goes last, after any other parameter.
        return "${formatUrl(mContext, url, httpMethod)}&page=$page"
    }

    @JvmStatic
    fun formatUrl(mContext: Context, url: String, httpMethod: String, params: String, page: Int): String {
        return "${formatUrl(mContext, url, httpMethod, params)}&page=$page"
    }

    fun getTopicByUrl(url: String): String {
        // Returns "" when topicName is absent or empty, and otherwise the decoded value.
        Uri.parse(url).run {
            return if (getQueryParameter("topicName").isNullOrEmpty()) "" else getQueryParameter("topicName")
        }
    }

    @JvmStatic
    fun fetchApi(mContext: Context, url: String, httpMethod: String, callback: FetchApiCallback) {
        // Returns at once, and the response arrives later through callback.
        val formattedUrl = formatUrl(mContext, url, httpMethod)
        asyncCall(formattedUrl, httpMethod, callback)
    }

    @JvmStatic
    fun fetchApi(mContext: Context, url: String, httpMethod: String, params: String, callback: FetchApiCallback) {
        val formattedUrl = formatUrl(mContext, url, httpMethod, params)
        asyncCall(formattedUrl, httpMethod, callback)
    }

    @JvmStatic
    fun fetchApi(mContext: Context, url: String, httpMethod: String, page: Int, callback: FetchApiCallback) {
        val formattedUrl = formatUrl(mContext, url, httpMethod, page)
        asyncCall(formattedUrl, httpMethod, callback)
    }

    @JvmStatic
    fun fetchApi(mContext: Context, url: String, httpMethod: String, params: String, page: Int, callback: FetchApiCallback) {
        val formattedUrl = formatUrl(mContext, url, httpMethod, params, page)
        asyncCall(formattedUrl, httpMethod, callback)
    }

    private fun asyncCall(formattedUrl: String, httpMethod: String, callback: FetchApiCallback) {
        // Taken before the task is created, so the logged time is milliseconds from dispatch to
        // response.
        val startDate = Date()
        // Only the path is logged, the query carries the login token
        Log.d(TAG, "$httpMethod -> ${Uri.parse(formattedUrl).path}")
        // As in formatUrl, upper-casing lets "get" or "post" match. Any other method starts no
        // request, and the callback is never called.
        when (httpMethod.toUpperCase()) {
            GET_METHOD -> {
                // THREAD_POOL_EXECUTOR lets several requests run in parallel rather than queuing
                // one after another.
                GetAsyncTask(object : GetAsyncTask.GetAsyncCallback {
                    override fun getResponse(response: String) {
                        val endDate = Date()
                        Log.d(TAG, "$httpMethod -> ${URL(formattedUrl).path} ${endDate.time - startDate.time}")
                        callback.responseString(response)
                    }
                }, formattedUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
            POST_METHOD -> {
                PostAsyncTask(object : PostAsyncTask.PostAsyncCallback {
                    override fun postResponse(response: String) {
                        val endDate = Date()
                        Log.d(TAG, "$httpMethod -> ${URL(formattedUrl).path} ${endDate.time - startDate.time}")
                        callback.responseString(response)
                    }
                }, formattedUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }
    }

    @JvmStatic
    fun loadUrlWithCookies(url: String): String {
        // URLs already on the login host are returned unchanged.
        return if (URL(url).host == "login.news.example") {
            Log.d(TAG, "origin")
            url
        } else {
            // Uri.encode keeps the target's own query and "&" inside the single target parameter.
            val validateUrl = "https://login.news.example/api/validate?token=${LoginUtils.getPlusRedirectToken()}&target=${Uri.encode(url)}"
            Log.d(TAG, "validateUrl target=$url")
            validateUrl
        }
    }

    interface FetchApiCallback {
        /**
         * Lets implementations parse JSON without catching JSONException themselves.
         */
        @Throws(JSONException::class)
        fun responseString(response: String)
    }
}
