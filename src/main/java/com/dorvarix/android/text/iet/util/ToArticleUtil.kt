/*
 * Opens a tapped listing item either in the in-app browser or in the article detail screen, and
 * hands the detail screen the whole list so it can move between entries. The two objectToArticle
 * overloads take the tapped item as a typed segment; mapToArticle takes it as a map. Each runs the
 * same steps in order: a browser fallback that returns early, then filtering the list into plain
 * string maps, then turning signatureCode into a type, then starting ArticleActivity. Nothing is
 * stored between calls; all input comes through the parameters.
 */
package com.dorvarix.android.text.iet.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity

import java.util.ArrayList
import java.util.HashMap

object ToArticleUtil {

    //通用
    @JvmStatic
    fun objectToArticle(
        context: Context,
        currentResult: Any,
        output: List<Any?>,
        signatureCode: String,
        title: String,
        headerName: String
    ) {
        Log.d(javaClass.simpleName, "check objectToArticle $currentResult")
        //下方為實際轉頁邏輯

        // 沒有 articleId 但有網址時以內置瀏覽器開啟
        if (currentResult !is VideoSegments && currentResult is ArticleSegments) {
            val isArticleIdNull = currentResult.articleId == null
            val isArticleUrlValid =
                !(currentResult.url == null || currentResult.url.equals(""))
            // Both conditions must hold: an item with an articleId goes to the detail screen even
            // when it also has a url, and one with neither falls through to the detail screen too.
            if (isArticleIdNull && isArticleUrlValid) {
                val intent = Intent(context, WebActivity::class.java)
                // REORDER_TO_FRONT brings an existing WebActivity in the task to the front instead
                // of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("menuHeader", false)
                intent.putExtra("url", currentResult.url)
                intent.putExtra("enableCookies", false)
                intent.putExtra("title", "")
                context.startActivity(intent)
                return
            }
        }


        //只保留有 articleId 或有效 videoId 的項目
        val arraylist = ArrayList<HashMap<String, String>>()
        // Keeps list order and drops items that fail the checks. For example,
        // [ArticleSegments(id=5, articleId=12), VideoSegments(videoId="null")] becomes [{id="5",
        // articleId="12"}].
        for (any in output) {
            val map = HashMap<String, String>()
            if (any is ArticleSegments) {
                if (any.articleId != null) {
                    map["id"] = "${any.id}"
                    map["articleId"] = "${any.articleId}"
                    arraylist.add(map)
                }
            } else if (any is VideoSegments) {
                // A videoId of "" or the literal text "null" is skipped as well as a real null;
                // for a video, both "id" and "videoId" hold the videoId.
                if (any.videoId != null && any.videoId != "" && any.videoId != "null") {
                    map["id"] = "${any.videoId}"
                    map["videoId"] = "${any.videoId}"
                    arraylist.add(map)
                }
            }
        }


        // The starting "pt" is always replaced: an empty signatureCode gives "hket", and so does
        // any code not in the list. For example, "dailyNewspaper_mt" gives "mt" and "latest" gives
        // "hket".
        var type = "pt"
        if (!TextUtils.isEmpty(signatureCode)) {
            when (signatureCode) {
                "oldNewspaper_mt" -> type = "mt"
                "oldNewspaper_pt" -> type = "pt"
                "dailyNewspaper_mt" -> type = "mt"
                "dailyNewspaper_pt" -> type = "pt"
                else -> type = "hket"
            }
        } else {
            type = "hket"
        }

        val intent = Intent(context, ArticleActivity::class.java)
        // Assigning flags replaces any earlier flags. NEW_TASK lets startActivity work when
        // context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // When currentResult is neither segment type, no "currentId" extra is put.
        if (currentResult is ArticleSegments) {
            intent.putExtra("currentId", "${currentResult.articleId}")
        } else if (currentResult is VideoSegments) {
            intent.putExtra("currentId", "${currentResult.videoId}")
        }
        intent.putExtra("type", type)
        // An ArrayList of HashMap<String, String> is Serializable, so this resolves to the
        // Serializable overload of putExtra.
        intent.putExtra("arraylist", arraylist)
        intent.putExtra("title", title)
        intent.putExtra("headerName", headerName)
        intent.putExtra("menuHeader", false)
        context.startActivity(intent)
    }

    //通用
    @JvmStatic
    fun objectToArticle(
        context: Context,
        currentResult: Any,
        output: ArrayList<Map<String, Any?>>,
        signatureCode: String,
        title: String,
        headerName: String
    ) {
        Log.d(javaClass.simpleName, "check objectToArticle $currentResult")
        //下方為實際轉頁邏輯

        // 沒有 articleId 但有網址時以內置瀏覽器開啟
        if (currentResult !is VideoSegments && currentResult is ArticleSegments) {
            val isArticleIdNull = currentResult.articleId == null
            // This overload checks only that articleId is null. The list filter below also rejects
            // "" and "null".
            val isArticleUrlValid = !(currentResult.url == null || currentResult.url.equals(""))
            if (isArticleIdNull && isArticleUrlValid) {
                val intent = Intent(context, WebActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("menuHeader", false)
                intent.putExtra("url", currentResult.url)
                intent.putExtra("enableCookies", false)
                intent.putExtra("title", "")
                context.startActivity(intent)
                return
            }
        }


        //只保留有效 articleId 或有效 videoId 的項目
        val arraylist = ArrayList<HashMap<String, String>>()
        // Articles are checked before videos: a map with a non-null articleId is never treated as
        // a video, even if its articleId is rejected and it has a valid videoId. "id" is copied
        // through a string template, so a missing id becomes the text "null".
        for (map in output) {
            val map_ = HashMap<String, String>()
            if (map["articleId"] != null) {
                if (map["articleId"] != "" && map["articleId"] != "null" && map["articleId"] != null) {
                    map_["id"] = "${map["id"]}"
                    map_["articleId"] = "${map["articleId"]}"
                    arraylist.add(map_)
                }
            } else if (map["videoId"] != null) {
                if (map["videoId"] != "" && map["videoId"] != "null" && map["videoId"] != null) {
                    map_["id"] = "${map["id"]}"
                    map_["videoId"] = "${map["videoId"]}"
                    arraylist.add(map_)
                }
            }
        }


        var type = "pt"
        if (!TextUtils.isEmpty(signatureCode)) {
            when (signatureCode) {
                "oldNewspaper_mt" -> type = "mt"
                "oldNewspaper_pt" -> type = "pt"
                "dailyNewspaper_mt" -> type = "mt"
                "dailyNewspaper_pt" -> type = "pt"
                else -> type = "hket"
            }
        } else {
            type = "hket"
        }

        val intent = Intent(context, ArticleActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (currentResult is ArticleSegments) {
            intent.putExtra("currentId", "${currentResult.articleId}")
        } else if (currentResult is VideoSegments) {
            intent.putExtra("currentId", "${currentResult.videoId}")
        }
        intent.putExtra("type", type)
        intent.putExtra("arraylist", arraylist)
        intent.putExtra("title", title)
        intent.putExtra("headerName", headerName)
        intent.putExtra("menuHeader", false)
        context.startActivity(intent)
    }

    //通用
    @JvmStatic
    fun mapToArticle(
        context: Context,
        currentResult: Map<String, Any?>,
        output: ArrayList<Map<String, Any?>>,
        signatureCode: String,
        title: String,
        headerName: String
    ) {
        Log.d(javaClass.simpleName, "check mapToArticle $currentResult")
        //下方為實際轉頁邏輯


        // 沒有有效 articleId 但有網址時以內置瀏覽器開啟
        let {
            // let is inline, so the return below leaves mapToArticle itself, not just the lambda.
            // The articleId is tested as text, so values like 0 count as valid; only null, "" and
            // "null" do not.
            val isArticleIdValid = currentResult.containsKey("articleId") && currentResult["articleId"] != null &&
                    "${currentResult["articleId"]}" != "" && "${currentResult["articleId"]}" != "null"
            // Unlike the segment overloads, the url is only checked for presence and non-null
            // here.
            val hasUrl = currentResult.containsKey("url") && currentResult["url"] != null
            if (!isArticleIdValid && hasUrl) {
                val intent = Intent(context, WebActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("menuHeader", false)
                intent.putExtra("url", "${currentResult["url"]}")
                intent.putExtra("enableCookies", false)
                intent.putExtra("title", "")
                context.startActivity(intent)
                return
            }
        }


        //只保留有效 articleId 或有效 videoId 的項目
        val arraylist = ArrayList<HashMap<String, String>>()
        // filterNotNull builds a new list, so the caller's output is not changed.
        for (map in output.filterNotNull()) {
            val map_ = HashMap<String, String>()
            if (map["articleId"] != null) {
                if (map["articleId"] != "" && map["articleId"] != "null" && map["articleId"] != null) {
                    map_["id"] = "${map["id"]}"
                    map_["articleId"] = "${map["articleId"]}"
                    arraylist.add(map_)
                }
            } else if (map["videoId"] != null) {
                if (map["videoId"] != "" && map["videoId"] != "null" && map["videoId"] != null) {
                    map_["id"] = "${map["id"]}"
                    map_["videoId"] = "${map["videoId"]}"
                    arraylist.add(map_)
                }
            }
        }


        // Same mapping as the other overloads: only the four listed codes give "mt" or "pt", and
        // anything else, including an empty code, gives "hket".
        var type = "pt"
        if (!TextUtils.isEmpty(signatureCode)) {
            when (signatureCode) {
                "oldNewspaper_mt" -> type = "mt"
                "oldNewspaper_pt" -> type = "pt"
                "dailyNewspaper_mt" -> type = "mt"
                "dailyNewspaper_pt" -> type = "pt"
                else -> type = "hket"
            }
        } else {
            type = "hket"
        }

        val intent = Intent(context, ArticleActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // currentId prefers articleId and falls back to videoId. If the map has neither, no
        // "currentId" extra is put.
        if (currentResult["articleId"] != null) {
            intent.putExtra("currentId", "${currentResult["articleId"]}")
        } else if (currentResult["videoId"] != null) {
            intent.putExtra("currentId", "${currentResult["videoId"]}")
        }
        intent.putExtra("type", type)
        intent.putExtra("arraylist", arraylist)
        intent.putExtra("title", title)
        intent.putExtra("headerName", headerName)
        intent.putExtra("menuHeader", false)
        context.startActivity(intent)
    }
}
