/*
 * Opens ArticleActivity for a tapped item together with the list it came from, or opens a web view
 * for an article that has no id but has a URL. Three entry points accept typed segment objects,
 * raw maps, or a single article id. Each one filters its input into serializable maps of
 * id/articleId/channelCode or id/videoId, turns signatureCode into a "type" extra, sets
 * "currentId", and starts the activity. No state is kept between calls, and unwrap is used only
 * when launching from a bare article id.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity

import java.io.Serializable

object ToArticleUtil {

    val TAG = "ToArticleUtil"

    /**
     * Handles typed lists. Items that are neither ArticleSegments nor VideoSegments are skipped
     * silently. Only this overload forwards event_id and the searchResultToDetail flag.
     */
    @JvmStatic
    fun objectToArticle(context : Context, currentResult: Any,
                        output: List<Any>,
                        signatureCode: String,
                        title: String,
                        headerName: String,
                        eventId: String? = null) {
        Log.d(TAG,"check objectToArticle $currentResult, output $output")
        // The VideoSegments branch does nothing, so only an ArticleSegments can divert to the web
        // view. Every other currentResult goes on to ArticleActivity.
        if (currentResult is VideoSegments ){

        } else if (currentResult is ArticleSegments){
            // An article without an id but with a URL is shown in a web view
            if (currentResult.articleId == null && ( currentResult.url != null && currentResult.url != "")) {
                // The elvis never applies here because the check above already excludes a null
                // url. It only satisfies the non-null parameter type.
                ToPageUtil.openWebView(context, currentResult.url ?: "", "",true,false)
                return
            }
        }

        var arraylist = ArrayList<HashMap<String?, Any?>>()
        for (article in output) {
            var map = HashMap<String?,Any?>()
            if (article is ArticleSegments){
                // Articles are kept only when articleId is non-null. Their id is
                // string-interpolated, so a null id travels as the text "null".
                if (article.articleId != null) {
                    map["id"] = "${article.id}"
                    map["articleId"] = "${article.articleId}"
                    map["channelCode"] = article.channelCode
                    arraylist.add(map)
                }
            }else if (article is VideoSegments){
                // Videos are rejected when videoId is null, empty, or the literal "null". The kept
                // map stores videoId under both "id" and "videoId".
                if (article.videoId != null && article.videoId != "" && article.videoId != "null") {
                    map["id"] = "${article.videoId}"
                    map["videoId"] = "${article.videoId}"
                    arraylist.add(map)
                }
            }
        }

        // For example, "dailyNewspaper_mt" gives "mt", while an empty code or
        // "searchResultToDetail" falls through to "hket".
        val newspaperType = if (!TextUtils.isEmpty(signatureCode)) {
            when (signatureCode) {
                "oldNewspaper_pt" -> "pt"
                "oldNewspaper_mt" -> "mt"
                "dailyNewspaper_pt" -> "pt"
                "dailyNewspaper_mt" -> "mt"
                else -> "hket"
            }
        } else {
            "hket"
        }

        var intent = Intent(context, ArticleActivity::class.java)
        // If currentResult is neither type, no currentId extra is set. An ArticleSegments with a
        // null articleId and an empty url reaches this point and sends "null".
        if ( currentResult is ArticleSegments) {
            intent.putExtra("currentId", "${currentResult.articleId}")
        } else if (currentResult is VideoSegments) {
            intent.putExtra("currentId", "${currentResult.videoId}")
        }
        intent.putExtra("type", newspaperType)
        // The cast picks the Serializable overload of putExtra, so the list of HashMaps is passed
        // as one serialized value.
        intent.putExtra("arraylist", arraylist as Serializable)
        intent.putExtra("title", title)
        intent.putExtra("headerName", headerName)
        intent.putExtra("menuHeader", false)
        intent.putExtra("event_id",eventId)
        if (signatureCode ==  "searchResultToDetail") {
            intent.putExtra("searchResultToDetail", true)
        }
        context.startActivity(intent)
    }

    /**
     * This overload follows the same flow over maps, but it sends no event_id and no
     * searchResultToDetail flag.
     */
    @JvmStatic
    fun objectToArticle(context : Context,
                        currentResult: Any,
                        output: ArrayList<Map<String, Any>>,
                        signatureCode: String,
                        title: String,
                        headerName: String) {
        Log.d(TAG,"check objectToArticle $currentResult")
        if (currentResult is VideoSegments ){

        } else if (currentResult is ArticleSegments){
            // An article without an id but with a URL is shown in a web view
            if (currentResult.articleId == null && ( currentResult.url != null && currentResult.url != "") ) {
                ToPageUtil.openWebView(context, currentResult.url ?: "", "",true,false)
                return
            }
        }

        var arraylist = ArrayList<HashMap<String?, Any?>>()
        for (itemt in output) {
            var map = HashMap<String?,Any?>()

            // articleId takes precedence. For example, {"articleId":"", "videoId":"v1"} is dropped
            // entirely, because its non-null articleId blocks the videoId branch and then fails
            // the emptiness checks.
            if (itemt["articleId"] != null) {
                if (itemt["articleId"] != "" && itemt["articleId"] != "null" && itemt["articleId"] != null) {
                    // A missing "id" key is interpolated as the text "null".
                    map["id"] = "${itemt["id"]}"
                    map["articleId"] = "${itemt["articleId"]}"
                    // A missing channelCode becomes an empty string rather than null.
                    map["channelCode"] = itemt.getOrDefault("channelCode", "").toString()
                    arraylist.add(map)
                }
            } else if (itemt["videoId"] != null) {
                if (itemt["videoId"] != "" && itemt["videoId"] != "null" && itemt["videoId"] != null) {
                    // Unlike the typed overload, the video map takes "id" from the item's own "id"
                    // key instead of reusing videoId.
                    map["id"] = "${itemt["id"]}"
                    map["videoId"] = "${itemt["videoId"]}"
                    arraylist.add(map)
                }
            }
        }
        val newspaperType = if (!TextUtils.isEmpty(signatureCode)) {
            when (signatureCode) {
                "oldNewspaper_pt" -> "pt"
                "oldNewspaper_mt" -> "mt"
                "dailyNewspaper_pt" -> "pt"
                "dailyNewspaper_mt" -> "mt"
                else -> "hket"
            }
        } else {
            "hket"
        }

        var intent = Intent(context, ArticleActivity::class.java)
        if ( currentResult is ArticleSegments) {
            intent.putExtra("currentId", "${currentResult.articleId}")
        } else if (currentResult is VideoSegments) {
            intent.putExtra("currentId", "${currentResult.videoId}")
        }
        intent.putExtra("type", newspaperType)
        intent.putExtra("arraylist", arraylist as Serializable)
        intent.putExtra("title", title)
        intent.putExtra("headerName", headerName)
        intent.putExtra("menuHeader", false)
        context.startActivity(intent)
    }

    /**
     * This variant works from maps and also tolerates null entries in the surrounding list.
     */
    @JvmStatic
    fun mapToArticle(context : Context,
                          currentResult: Map<String, Any?>,
                          output: List<Map<String, Any?>?>,
                          signatureCode: String,
                          title: String,
                          headerName: String) {
        Log.d(TAG,"check mapToArticle $currentResult")


        // Because && binds tighter than ||, the activity opens when articleId is usable or when
        // url is absent or null. For example, {"url":"x"} opens the web view, while {} goes to
        // ArticleActivity.
        if (currentResult.containsKey("articleId") && currentResult["articleId"] != null && "${currentResult["articleId"]}" != "" && "${currentResult["articleId"]}" != "null" ||
            !currentResult.containsKey("url") || currentResult["url"] == null
        ) {
            var arraylist = ArrayList<HashMap<String?, Any?>>()
            // Null entries are removed before filtering, so they never reach the map lookups.
            for (itemt in output.filterNotNull()) {
                var map = HashMap<String?,Any?>()

                if (itemt["articleId"] != null) {
                    if (itemt["articleId"] != "" && itemt["articleId"] != "null" && itemt["articleId"] != null) {
                        map["id"] = "${itemt["id"]}"
                        map["articleId"] = "${itemt["articleId"]}"
                        map["channelCode"] = itemt.getOrDefault("channelCode", "").toString()
                        arraylist.add(map)
                    }
                } else if (itemt["videoId"] != null) {
                    if (itemt["videoId"] != "" && itemt["videoId"] != "null" && itemt["videoId"] != null) {
                        map["id"] = "${itemt["id"]}"
                        map["videoId"] = "${itemt["videoId"]}"
                        arraylist.add(map)
                    }
                }
            }
            val newspaperType = if (!TextUtils.isEmpty(signatureCode)) {
                when (signatureCode) {
                    "oldNewspaper_pt" -> "pt"
                    "oldNewspaper_mt" -> "mt"
                    "dailyNewspaper_pt" -> "pt"
                    "dailyNewspaper_mt" -> "mt"
                    else -> "hket"
                }
            } else {
                "hket"
            }

            var intent = Intent(context, ArticleActivity::class.java)
            // Only null is checked here. An articleId of "" with no url therefore reaches this
            // line and sends an empty currentId.
            if (currentResult["articleId"] != null) {
                intent.putExtra("currentId", "${currentResult["articleId"]}")
            } else if (currentResult["videoId"] != null) {
                intent.putExtra("currentId", "${currentResult["videoId"]}")
            }
            intent.putExtra("type", newspaperType)
            intent.putExtra("arraylist", arraylist as Serializable)
            intent.putExtra("title", title)
            intent.putExtra("headerName", headerName)
            intent.putExtra("menuHeader", false)

            // The FROM_WHERE marker is added only when title exactly equals this literal.
            if (title == "搜尋") {
                intent.putExtra("FROM_WHERE","fromSearchPost")
            }
            // The tenArticleToDetail flag is set only for this exact signature code.
            if (signatureCode ==  "tenArticleToDetail") {
                intent.putExtra("tenArticleToDetail", true)
            }
            context.startActivity(intent)

        } else {
            // This is reached only when articleId is unusable and url is non-null. An empty url is
            // still passed through as "".
            ToPageUtil.openWebView(context,"${currentResult["url"]}","",true,false)
        }
    }

    /**
     * Launches a one-item list from a bare id. The type is always "hket" and the position is
     * always 0, and the intent is marked as a notification push rather than a deeplink.
     */
    @JvmStatic
    fun articleIdToArticle(context : Context, articleId: String, sectionId: String?,  title: String , headerName: String , eventId: String? = null, fromWhere: String? = "") {
        try {
            val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
            var arraylist = ArrayList<HashMap<String?, Any?>?>()
            map["articleId"] = articleId
            // Unlike the other entry points, this "id" is the Int 0, not a string.
            map["id"] = 0
            // A null sectionId becomes the text "null" here, while the "sectionId" extra below
            // keeps the raw null.
            map["channelCode"] = sectionId.toString()
            arraylist.add(map)

            val activity = unwrap(context)
            activity?.intent

            val intent = Intent(context, ArticleActivity::class.java)
            intent.putExtra("position", 0)
            intent.putExtra("arraylist", arraylist as Serializable)
            intent.putExtra("currentId", articleId)
            intent.putExtra("type", "hket")
            intent.putExtra("title", title)
            intent.putExtra("sectionId", sectionId)
            intent.putExtra("headerName", headerName)
            intent.putExtra("deeplink", false)
            intent.putExtra("notificationPush", true)
            intent.putExtra("FROM_WHERE", fromWhere)
            intent .putExtra("event_id",eventId)
            intent.putExtra("menuHeader", false)

            // The activity is started only through the unwrapped Activity. If the context chain
            // holds no Activity, nothing is launched and no error is logged.
            unwrap(context)?.startActivity(intent)
        } catch (e: Exception){
            // Any exception while building or starting the intent is logged and swallowed, so
            // callers never see a failure.
            Log.e(TAG, "articleIdToArticle failed", e)

        }
    }

    // Walks down the ContextWrapper chain to the hosting Activity
    private fun unwrap(context: Context): Activity? {
        var current: Context? = context
        // The loop stops at the first Activity, or at the first context that is not a
        // ContextWrapper. A wrapper with a null baseContext also ends the loop, because null fails
        // both checks.
        while (current !is Activity && current is ContextWrapper) {
            current = current.baseContext
        }
        // Returns null when no Activity is found in the chain.
        return current as? Activity
    }
}
