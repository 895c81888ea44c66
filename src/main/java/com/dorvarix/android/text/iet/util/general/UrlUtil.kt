/*
 * Builds backend request URLs by appending shared query parameters and classifies links by their
 * host and path. The shared parameters are the value from Constant.getEncryptContent(), the app
 * version, the user and device ids, the token, the os and the page. The formatUrl overloads build
 * on each other: the params and page variants call the httpMethod variant, and that variant falls
 * back to the private two-argument one for any method other than GET or POST. Each fetchApi
 * variant formats a URL, then asyncCall runs it on a GET or POST task and passes the response
 * string to a FetchApiCallback. The link checks parse with java.net.URI, catch every exception,
 * and answer false or an empty string when a URL cannot be read.
 */
package com.dorvarix.android.text.iet.util.general

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.util.DisplayMetrics
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.base.PostAsyncTask
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils
import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UrlUtil {

    const val TAG = "UrlUtil"
    const val GET_METHOD = "GET"
    const val POST_METHOD = "POST"

    /**
     * Fallback for methods other than GET and POST. It appends every shared parameter plus page=1,
     * and adds the token only while LoginUtils reports a logged-in user.
     */
    private fun formatUrl(mContext: Context, url: String): String {
        val encryptPara = Constant.getEncryptContent()

        //APP版本
        val appVersion = "&appVersion=APPVERSION".replace("APPVERSION", SystemUtils.getVersionName(mContext))

        //用戶ID
        val userId = "&userId=USERID".replace("USERID", LoginUtils.getUserId())
        //UUID
        val deviceId = "&deviceId=DEVICEID".replace("DEVICEID", SystemUtils.getUUID(mContext))
        //userToken
        val token: String?

        //登陸併已設置token普通用戶
        token = if (LoginUtils.isLogin(mContext)) {
            "&token=TOKEN".replace("TOKEN", LoginUtils.getToken())
        } else {
            ""
        }


        var newUrl = StringBuilder()
        // Chooses the separator between url and the value from getEncryptContent. For example,
        // "x?" gets nothing inserted, "x?a=1" gets "&", and "x" gets "?". Every later part brings
        // its own leading "&".
        when {
            url.endsWith("?") -> {
                newUrl.append(url).append(encryptPara).append(appVersion).append(userId).append(deviceId).append(token)
                        .append("&os=android").append("&page=1")
            }
            url.contains("?") -> {
                newUrl.append(url).append("&").append(encryptPara).append(appVersion).append(userId).append(deviceId).append(token)
                        .append("&os=android").append("&page=1")
            }
            else -> {
                newUrl.append(url).append("?").append(encryptPara).append(appVersion).append(userId).append(deviceId).append(token)
                        .append("&os=android").append("&page=1")
            }
        }


        return newUrl.toString()
    }

    /**
     * The method is matched after toUpperCase(), so "get" and "Get" both count as GET. Neither the
     * GET nor the POST branch adds a page parameter.
     */
    @JvmStatic
    fun formatUrl(mContext: Context, url: String, httpMethod: String): String {
        val encryptPara = Constant.getEncryptContent()

        //APP版本
        val appVersion = "&appVersion=APPVERSION".replace("APPVERSION", SystemUtils.getVersionName(mContext))

        //用戶ID
        val userId = "&userId=USERID".replace("USERID", LoginUtils.getUserId())
        //UUID
        val deviceId = "&deviceId=DEVICEID".replace("DEVICEID", SystemUtils.getUUID(mContext))
        //userToken
        val token: String?

        token = "&token=TOKEN".replace("TOKEN", LoginUtils.getToken())


        var newUrl = StringBuilder()
        when {
            // GET adds only the value from getEncryptContent, appVersion and os=android. The user
            // id, device id and token are left out, and each case returns at once.
            httpMethod.toUpperCase() == GET_METHOD -> {
                when {
                    url.endsWith("?") -> {
                        return newUrl.append(url).append(encryptPara).append(appVersion)
                                .append("&os=android").toString()
                    }
                    url.contains("?") -> {
                        return newUrl.append(url).append("&").append(encryptPara).append(appVersion)
                                .append("&os=android").toString()
                    }
                    else -> {
                        return newUrl.append(url).append("?").append(encryptPara).append(appVersion)
                                .append("&os=android").toString()
                    }
                }
            }
            // Unlike the private fallback, POST appends the token whether or not the user is
            // logged in.
            httpMethod.toUpperCase() == POST_METHOD -> {
                when {
                    url.endsWith("?") -> {
                        newUrl.append(url).append(encryptPara).append(appVersion).append(userId).append(deviceId).append(token)
                                .append("&os=android")
                    }
                    url.contains("?") -> {
                        newUrl.append(url).append("&").append(encryptPara).append(appVersion).append(userId).append(deviceId).append(token)
                                .append("&os=android")
                    }
                    else -> {
                        newUrl.append(url).append("?").append(encryptPara).append(appVersion).append(userId).append(deviceId).append(token)
                                .append("&os=android")
                    }
                }
                return newUrl.toString()
            }
        }
        // Reached only when httpMethod matched neither constant.
        return formatUrl(mContext, url)
    }

    /**
     * params is concatenated as is, right after os=android, so it needs its own leading "&" to
     * form a separate parameter.
     */
    @JvmStatic
    fun formatUrl(mContext: Context, url: String, httpMethod: String, params: String): String {
        val newUrl = formatUrl(mContext, url, httpMethod)
        return newUrl + params
    }

    @JvmStatic
    fun formatUrl(mContext: Context, url: String, httpMethod: String, page: Int): String {
        val newUrl = formatUrl(mContext, url, httpMethod)
        return "$newUrl&page=$page"
    }

    @JvmStatic
    fun formatUrl(mContext: Context, url: String, httpMethod: String, params: String, page: Int): String {
        val newUrl = formatUrl(mContext, url, httpMethod, params)
        return "$newUrl&page=$page"
    }

    /**
     * Uri.getQueryParameter returns the decoded value. A missing or empty topicName gives "" in
     * both cases.
     */
    fun getTopicByUrl(url: String): String {

        val uri = Uri.parse(url)
        val topicName = uri.getQueryParameter("topicName");
        if (!topicName.isNullOrEmpty()) {
            return topicName
        }
        return ""
    }

    /**
     * Receives the body string produced by the GET or POST task for a fetchApi call.
     */
    interface FetchApiCallback {
        fun responseString(response: String)
    }

    /**
     * Returns as soon as the task is started, and the response arrives later through callback. The
     * other fetchApi overloads differ only in which formatUrl overload builds the URL.
     */
    @JvmStatic
    fun fetchApi(mContext: Context, url: String, httpMethod: String, callback: FetchApiCallback) {
        val newUrl = formatUrl(mContext, url, httpMethod)
        asyncCall(newUrl, httpMethod, callback)
    }

    @JvmStatic
    fun fetchApi(mContext: Context, url: String, httpMethod: String, params: String, callback: FetchApiCallback) {
        val newUrl = formatUrl(mContext, url, httpMethod, params)
        asyncCall(newUrl, httpMethod, callback)
    }

    @JvmStatic
    fun fetchApi(mContext: Context, url: String, httpMethod: String, page: Int, callback: FetchApiCallback) {
        val newUrl = formatUrl(mContext, url, httpMethod, page)
        asyncCall(newUrl, httpMethod, callback)
    }

    @JvmStatic
    fun fetchApi(mContext: Context, url: String, httpMethod: String, params: String, page: Int, callback: FetchApiCallback) {
        val newUrl = formatUrl(mContext, url, httpMethod, params, page)
        asyncCall(newUrl, httpMethod, callback)
    }

    /**
     * The method is compared after upper-casing, as in formatUrl. Any value other than GET or POST
     * starts no task, and the callback is never invoked.
     */
    private fun asyncCall(formattedUrl: String, httpMethod: String, callback: FetchApiCallback) {
        val progressDialogPrepareTime = Date()
        if (httpMethod.toUpperCase() == GET_METHOD) {
            // The lambda handed to GetAsyncTask forwards the response string to callback
            // unchanged.
            val ga = GetAsyncTask({
                val progressDialogShowFinishTime = Date()
                progressDialogShowFinishTime.time - progressDialogPrepareTime.time
                callback.responseString(it)
            }, formattedUrl)
            // THREAD_POOL_EXECUTOR lets several requests run in parallel instead of queuing on
            // AsyncTask's default serial executor.
            ga.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else if (httpMethod.toUpperCase() == POST_METHOD) {
            val pa = PostAsyncTask({
                val progressDialogShowFinishTime = Date()
                progressDialogShowFinishTime.time - progressDialogPrepareTime.time
                callback.responseString(it)
            }, formattedUrl)
            pa.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * 用於 WebView Load Url 的 Link
     * 1. 判斷是否本站域名
     * 2. 判断是否需要 Plus跳轉中轉頁面 (target URL Encoded)
     */
    @JvmStatic
    fun loadUrlWithCookies(url: String, redirectLink: String): String {
        // Read before the checks, because both the login-host branch and the redirect branch put
        // this token into the URL unencoded.
        val plusRedirectToken = LoginUtils.getPlusRedirectToken()

        try{
            // The checks run in this order. An empty redirectLink returns url unchanged, even when
            // url is empty too.
            if (redirectLink.isEmpty()) return url
            if (url.isEmpty()) return ""

            // Links outside the three-label app domain are returned unchanged, without a token.
            if (!isHKETDomain(url)) {
                return url;
            }

            // The login host gets the token appended directly rather than going through
            // redirectLink. URL(url) can throw MalformedURLException here, and that is the only
            // exception the try catches.
            if (URL(url).host == "login.newsapp.example") {
                return if (url.contains("?")) {
                    "$url&token=$plusRedirectToken"
                } else {
                    "$url?token=$plusRedirectToken"
                }
            }

            // The target is URL-encoded twice. "a/b?c=1" first becomes "a%2Fb%3Fc%3D1", then each
            // "%" becomes "%25", giving "a%252Fb%253Fc%253D1". redirectLink gets a "?" added
            // directly, so it is expected to carry no query of its own.
            return "$redirectLink?token=$plusRedirectToken&target=${URLEncoder.encode(URLEncoder.encode(url, "utf-8"), "utf-8")}"

        }catch (e: MalformedURLException){

        }
        // Reached only after a MalformedURLException.
        return ""
    }

    /**
     * Checks that the host has exactly three labels and that the second and third
     * match the app's domain.
     */
    fun isHKETDomain(url: String): Boolean {
        var isHKETDomain = false
        try {
            val uri = URI(url)
            // For a URL without an authority, such as a relative path, host is null. split then
            // throws, and the catch leaves the result false.
            val host = uri.host

            val subDomainPaths: List<String> = host.split(".")
            isHKETDomain = (subDomainPaths.size == 3 && subDomainPaths[1] == "newsapp" && subDomainPaths[2] == "example")
        } catch (e: Exception) {
        }
        return isHKETDomain
    }

    /**
     * Checks that the host has exactly three labels, the second and third against
     * the app's domain, and the first label against the listed sections.
     */
    fun isHKETDomainToCallAppNav(url: String): Boolean {
        var isHKETDomain = false
        try {
            // The first label must match one of these entries exactly, including case.
            val validSubdomains = mutableListOf<String>(
                    "topick", "china", "inews", "wealth", "sme", "invest", "ps", "paper",
                    "knowledge", "analysis", "event", "specialist")
            val uri = URI(url)
            val host = uri.host

            val subDomainPaths: List<String> = host.split(".")
            isHKETDomain = (subDomainPaths.size == 3 && validSubdomains.contains(subDomainPaths[0])&& subDomainPaths[1] == "newsapp" && subDomainPaths[2] == "example")
        } catch (e: Exception) {
        }
        return isHKETDomain
    }

    /**
     * Same three-label check as isHKETDomainToCallAppNav, but the accepted first labels also
     * include "plus".
     */
    fun isHKETDomainAndNotLogin(url: String): Boolean {
        var isHKETDomain = false
        try {
            val validSubdomains = mutableListOf<String>(
                    "topick", "china", "inews", "wealth", "sme", "invest", "ps", "paper",
                    "knowledge", "analysis", "event", "specialist", "plus")
            val uri = URI(url)
            val host = uri.host

            val subDomainPaths: List<String> = host.split(".")
            isHKETDomain = (subDomainPaths.size == 3 && validSubdomains.contains(subDomainPaths[0])&& subDomainPaths[1] == "newsapp" && subDomainPaths[2] == "example")
        } catch (e: Exception) {
        }
        return isHKETDomain
    }

    /**
     * True when the path has a "video" segment (any case) and any numeric segment. Their order
     * does not matter, so both "/video/123/t" and "/123/video" pass.
     */
    @JvmStatic
    fun isHKETVideoLink(url: String): Boolean {
        var isHKETVideoLink = false
        try {

            var hasVideoSlug = false
            var hasNumber = false
            if (isHKETDomain(url)) {
                val uri = URI(url)
                val path = uri.path

                val slugs = path.split("/")
                for (slug in slugs) {
                    if (!hasVideoSlug) {
                        if (slug.toLowerCase() == "video") {
                            hasVideoSlug = true
                            // Skips the numeric test for the segment that matched "video".
                            continue
                        }
                    }

                    if (!hasNumber && isNumeric(slug)) {
                        hasNumber = true
                    }

                }

            }

            isHKETVideoLink = hasVideoSlug && hasNumber

        } catch (e: Exception) {

        }

        return isHKETVideoLink
    }

    /**
     * Same scheme as isHKETVideoLink, with "article" as the required segment.
     */
    @JvmStatic
    fun isHKETArticleLink(url: String): Boolean {
        var isHKETArticleLink = false
        try {

            var hasArticleSlug = false
            var hasNumber = false
            if (isHKETDomain(url)) {
                val uri = URI(url)
                val path = uri.path

                val slugs = path.split("/")
                for (slug in slugs) {
                    if (!hasArticleSlug) {
                        if (slug.toLowerCase() == "article") {
                            hasArticleSlug = true
                            continue
                        }
                    }

                    if (!hasNumber && isNumeric(slug)) {
                        hasNumber = true
                    }

                }

            }

            isHKETArticleLink = hasArticleSlug && hasNumber

        } catch (e: Exception) {

        }

        return isHKETArticleLink
    }

    /**
     * Needs a "hotstock" segment (any case) followed later by a non-empty segment. "/hotstock/abc"
     * passes, but "/hotstock/" fails because its trailing segment is empty.
     */
    @JvmStatic
    fun isHKETHotStockLink(url: String): Boolean {
        var isHKETHotStockLink = false
        try {
            var hasHotstockSlug = false
            var hasSecondLevelSlug = false
            if (isHKETDomain(url)) {
                val uri = URI(url)
                val path = uri.path

                val slugs = path.split("/")
                for (slug in slugs) {
                    if (!hasHotstockSlug && slug.equals("hotstock", ignoreCase = true)) {
                        hasHotstockSlug = true
                        continue
                    }

                    // After "hotstock" has been seen, any non-empty segment counts, including a
                    // second "hotstock".
                    if (!hasSecondLevelSlug && hasHotstockSlug && slug.length > 0) {
                        hasSecondLevelSlug = true
                    }
                }
            }

            isHKETHotStockLink = hasHotstockSlug && hasSecondLevelSlug
        } catch (e: Exception) {
        }
        return isHKETHotStockLink
    }

    /**
     * Returns the first non-empty segment after "hotstock". URI.getPath has already decoded
     * percent escapes in it. Otherwise it returns "", including for URLs outside the app domain.
     */
    @JvmStatic
    fun getHKETHotStockNameFromURl(url: String): String {
        try {
            if (isHKETDomain(url)) {
                val uri = URI(url)
                val path = uri.path
                var hasHotstockSlug = false
                val slugs = path.split("/")
                for (slug in slugs) {
                    if (!hasHotstockSlug && slug.equals("hotstock", ignoreCase = true)) {
                        hasHotstockSlug = true
                        continue
                    }

                    if (hasHotstockSlug && slug.length > 0) {
                        return slug
                    }
                }

            }
        } catch (e: Exception) {

        }

        return ""
    }

    /**
     * Matches "community" in any segment of the path, not just the first one.
     */
    @JvmStatic
    fun isHKETCommunityLink(url: String): Boolean {
        var isHKETCommunityLink = false
        try {
            if (isHKETDomain(url)) {
                val uri = URI(url)
                val path = uri.path

                val slugs = path.split("/")
                for (slug in slugs) {
                    val firstSlug = slug.toLowerCase()
                    if (firstSlug == "community") {
                        isHKETCommunityLink = true
                        break
                    }
                }
            }

        } catch (e: Exception) {

        }

        return isHKETCommunityLink
    }

    /**
     * slugs[0] is the empty text before the leading "/", so slugs[1] is the first real segment. An
     * empty path makes that index throw, and the catch returns false.
     */
    @JvmStatic
    fun isHKETMiniProgramLink(url: String): Boolean {

        var isHKETMiniProgramLink = false

        try {
            if (isHKETDomain(url)) {
                val uri = URI(url)
                val path = uri.path

                val slugs = path.split("/")
                // Lower-cases with Locale.ROOT, so the result does not depend on the device
                // locale.
                val firstSlug = slugs[1].toLowerCase(Locale.ROOT)
                if (firstSlug == "mp") {
                    isHKETMiniProgramLink = true
                }
            }

        } catch (e: Exception) {

        }

        return isHKETMiniProgramLink
    }

    /**
     * Same first-segment test as isHKETMiniProgramLink, looking for "column".
     */
    @JvmStatic
    fun isHKETColumnLink(url: String): Boolean {

        var isHKETColumnLink = false

        try {
            if (isHKETDomain(url)) {
                val uri = URI(url)
                val path = uri.path

                val slugs = path.split("/")
                val firstSlug = slugs[1].toLowerCase(Locale.ROOT)
                if (firstSlug == "column") {
                    isHKETColumnLink = true
                }
            }

        } catch (e: Exception) {

        }

        return isHKETColumnLink
    }

    fun getSubDomainName(url: String): String {
        var subDomainName = ""
        try {
            val uri = URI(url)
            val host = uri.host

            val subDomainPaths: List<String> = host.split(".");
            subDomainName = subDomainPaths[0]
        } catch (e: Exception) {
        }
        return subDomainName
    }

    fun isNumeric(strNum: String?): Boolean {
        if (strNum == null) {
            return false
        }
        try {
            strNum.toDouble()
        } catch (nfe: NumberFormatException) {
            return false
        }
        return true
    }

    /**
     * Builds the online-video request. The screen size comes from the default display, the source
     * is chosen in the order push, deep link, then native, and pushId is a digits-only form of the
     * notification time.
     */
    @JvmStatic
    fun genVideoAPIUrl(
            activity: Activity,
            videoId: String,
            notificationPush: Boolean,
            deepLink: Boolean,
            notificationCreateTimes: String,
            isLiveFlow: Boolean): String {
        // heightPixels and widthPixels are read as reported for the current orientation and go
        // into mobileScreen as width x height.
        val dm = DisplayMetrics();
        activity.windowManager.defaultDisplay.getMetrics(dm);
        var screenHeight = dm.heightPixels
        var screenWidth = dm.widthPixels;
        val appVersion = SystemUtils.getVersionName(activity);

        var displayPushSource: String = ""
        var pushId: String = ""
        try {
            if (notificationPush) {
                // URLEncoder form-encodes the chosen label, so a space becomes "+", as in
                // "App+Link".
                displayPushSource = URLEncoder.encode("PM", "utf-8")
            } else if (deepLink) {
                displayPushSource = URLEncoder.encode("App Link", "utf-8")
            }else{
                displayPushSource = URLEncoder.encode("Native App", "utf-8")
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The text "null" (any case) and the empty string leave pushId empty, and so does a parse
        // failure.
        if (!notificationCreateTimes.equals("null", ignoreCase = true) &&
                !notificationCreateTimes.equals("", ignoreCase = true)) {
            val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            val dateFormatString: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
            try {
                // Reformats "yyyy-MM-dd HH:mm:ss.SSS" into "yyyyMMddHHmmssSSS", which drops every
                // separator and keeps the same digits. Both formats use the default locale and
                // time zone.
                pushId = dateFormatString.format(dateFormat.parse(notificationCreateTimes))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // videoId is appended without encoding.
        var url = "https://textapp.newsapp.example/news-app/text-api-v5/online-video/" + videoId


        // The two branches differ only in userId, which is empty when not logged in. The token
        // from LoginUtils.getToken() is sent in both cases.
        if (LoginUtils.isLogin(activity)) {
            url += "?userId=" + LoginUtils.getUserId() +
                    "&deviceId=" + SystemUtils.getUUID(activity) +
                    "&os=android" +
                    "&mobileScreen=" + screenWidth + "x" + screenHeight +
                    "&token=" + LoginUtils.getToken() +
                    "&appVersion=" + appVersion +
                    "&source=" + displayPushSource +
                    "&pushId=" + pushId +
                    "&isLogData=false" +
                    "&&includeLiveSegment=" +isLiveFlow +
                    "&" + Constant.getEncryptContent()
        }else{
            url += "?userId=" +
                    "&deviceId=" + SystemUtils.getUUID(activity) +
                    "&os=android" +
                    "&mobileScreen=" + screenWidth + "x" + screenHeight +
                    "&token=" + LoginUtils.getToken() +
                    "&appVersion=" + appVersion +
                    "&source=" + displayPushSource +
                    "&pushId=" + pushId +
                    "&isLogData=false" +
                    "&&includeLiveSegment=" +isLiveFlow +
                    "&" + Constant.getEncryptContent()
        }
        return url
    }

    /**
     * Substring match anywhere in url, not just at the start, for the two hosts under the http,
     * https and intent schemes.
     */
    @JvmStatic
    fun isDynamicLink(url: String): Boolean {
        return url.contains("http://dynamic.newsapp.example/") ||
                url.contains("http://newsapp-links.example") ||
                url.contains("https://dynamic.newsapp.example/") ||
                url.contains("https://newsapp-links.example") ||
                url.contains("intent://dynamic.newsapp.example/") ||
                url.contains("intent://newsapp-links.example")
    }

    /**
     * The host is checked only for a first label of "plus", under any domain. The "account" and
     * "general" segments may appear anywhere in the path, in any order.
     */
    @JvmStatic
    fun isPlusAccountLink(url: String): Boolean {
        var isPlusAccountLink = false
        try {

            var hasPlusSlug = false
            var hasAccountSlug = false
            var hasGeneralSlug = false
            if (getSubDomainName(url) == "plus") {
                val uri = URI(url)
                val path = uri.path

                val slugs: List<String> = path.split("/")
                for (slug in slugs) {
                    if (slug.toLowerCase(Locale.ROOT) == "account") {
                        hasAccountSlug = true
                    }

                    if (slug.toLowerCase(Locale.ROOT) == "general") {
                        hasGeneralSlug = true
                    }
                }

                // Set whenever the subdomain matched, so the result rests on the two path
                // segments.
                hasPlusSlug = true
            }

            isPlusAccountLink = hasPlusSlug && hasAccountSlug && hasGeneralSlug

        } catch (e: Exception) {

        }
        return isPlusAccountLink
    }

    /**
     * Checks the first host label of any domain. getSubDomainName already returns "" on a parse
     * failure, so such URLs give false.
     */
    @JvmStatic
    fun isOneLinkOrCuttLink(url: String): Boolean {
        try {
            val subDomain = getSubDomainName(url)
            return (subDomain == "onelink" || subDomain == "cutt")
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * Same test as isPlusAccountLink, with "register" in place of "general".
     */
    @JvmStatic
    fun isPlusRegisterLink(url: String): Boolean {
        var isPlusRegisterLink = false
        try {

            var hasPlusSlug = false
            var hasAccountSlug = false
            var hasRegisterSlug = false
            if (getSubDomainName(url) == "plus") {
                val uri = URI(url)
                val path = uri.path

                val slugs: List<String> = path.split("/")
                for (slug in slugs) {
                    if (slug.toLowerCase(Locale.ROOT) == "account") {
                        hasAccountSlug = true
                    }

                    if (slug.toLowerCase(Locale.ROOT) == "register") {
                        hasRegisterSlug = true
                    }
                }

                hasPlusSlug = true
            }

            isPlusRegisterLink = hasPlusSlug && hasAccountSlug && hasRegisterSlug

        } catch (e: Exception) {

        }
        return isPlusRegisterLink
    }
}
