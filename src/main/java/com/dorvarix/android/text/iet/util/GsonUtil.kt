/*
 * Converts JSON text, or in one case an already parsed JsonElement, into the app's model objects
 * and lists by passing each input to Gson with a TypeToken for the target type. Every converter
 * follows the same path: it builds a default result first, tries to replace it with the parsed
 * value, and on any exception prints the stack trace and returns that default. Callers therefore
 * get an object or an empty list back instead of an exception. Each call creates its own Gson
 * instance and the converters share no state, so they can be called in any order. One converter
 * also turns its parsed list into a map keyed by id.
 */
package com.dorvarix.android.text.iet.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.Ad
import com.dorvarix.android.text.iet.model.FavoriteStockModel
import com.dorvarix.android.text.iet.model.LiveBanner
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.PaidZoneBanner
import com.dorvarix.android.text.iet.model.ToPage
import com.dorvarix.android.text.iet.model.article.Article
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.home.HomeList
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.WuHanPneumonia
import com.dorvarix.android.text.iet.model.login.Login
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.model.myDetail.OtherInterest
import com.dorvarix.android.text.iet.model.myDetail.PortfolioRanking
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.model.portfolio.EditoriaUserFollow
import com.dorvarix.android.text.iet.model.portfolio.EditorialChart
import com.dorvarix.android.text.iet.model.portfolio.EditorialDetailsList
import com.dorvarix.android.text.iet.model.portfolio.EditorialHSIChart
import com.dorvarix.android.text.iet.model.portfolio.EditorialHistorialcalRecord
import com.dorvarix.android.text.iet.model.portfolio.EditorialProfile
import com.dorvarix.android.text.iet.model.portfolio.EditorialProfileList
import com.dorvarix.android.text.iet.model.portfolio.EditorialSummaryList
import com.dorvarix.android.text.iet.model.portfolio.TopTransactionList
import com.dorvarix.android.text.iet.model.top20.Top20List
import com.dorvarix.android.text.iet.network.apiModel.Index

object GsonUtil {
    @JvmStatic
    fun jsonToEditorialSummary(json: String): EditorialSummaryList {
        // The default-constructed instance is the fallback. It is returned unchanged when the JSON
        // is malformed or does not fit the model, so a failed parse and an empty model come back
        // in the same shape.
        var result = EditorialSummaryList()
        try {
            // The anonymous TypeToken subclass keeps the full target type at runtime, and Gson
            // reads it from here rather than from a Class object. Every converter below builds its
            // type the same way.
            val type = object : TypeToken<EditorialSummaryList?>() {}.type
            // The assignment happens only after fromJson returns, so an exception thrown inside it
            // leaves the default from above in place.
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            // Catching Exception covers Gson's syntax and mapping errors as well as any other
            // runtime failure. They are printed and never rethrown.
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToEditorialDetails(json: String): EditorialDetailsList {
        // The same fallback rule applies here: a new EditorialDetailsList is returned on any parse
        // failure.
        var result = EditorialDetailsList()
        try {
            val type = object : TypeToken<EditorialDetailsList?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToLogin(json: String): Login {
        // On failure the caller gets a Login built by its no-argument constructor, so its fields
        // hold only the constructor's defaults.
        var result = Login()
        try {
            val type = object : TypeToken<Login?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToAd(json: JsonElement): Ad {
        var result = Ad()
        try {
            val type = object : TypeToken<Ad?>() {}.type
            // The explicit <Ad> type argument fixes the generic return type of this overload of
            // fromJson.
            result = Gson().fromJson<Ad>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToEditorialProfileList(json: String): Map<String, EditorialProfile> {
        // The map is filled inside the try. A parse failure leaves it empty. An exception during
        // the loop returns only the entries added before it.
        val result: MutableMap<String, EditorialProfile> = mutableMapOf()
        try {
            val type = object : TypeToken<EditorialProfileList?>() {}.type
            // The JSON is first parsed into the wrapper EditorialProfileList, and only its
            // editorialProfile list is carried into the map.
            val list: EditorialProfileList = Gson().fromJson(json, type)
            for (item in list.editorialProfile) {
                // A later item whose id string matches an earlier one replaces it, so for
                // duplicate ids the map keeps the last profile in JSON order.
                result[item.id.toString()] = item
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToEditorialProfile(json: String): EditorialProfile {
        var result = EditorialProfile()
        try {
            val type = object : TypeToken<EditorialProfile?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToEditorialChart(json: String): EditorialChart {
        var result = EditorialChart()
        try {
            val type = object : TypeToken<EditorialChart?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToFavoriteStockModelList(json: String): List<FavoriteStockModel> {
        // An empty list is the fallback. On success it is replaced by the ArrayList that Gson
        // builds.
        var result: List<FavoriteStockModel> = mutableListOf()
        try {
            // A TypeToken is needed because the list's element type is erased at runtime. Without
            // it, Gson would fill the list with generic maps instead of FavoriteStockModel
            // objects.
            val type = object : TypeToken<ArrayList<FavoriteStockModel>?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToEditorialHistoricalRecord(json: String): EditorialHistorialcalRecord {
        // The fallback is a default EditorialHistorialcalRecord, so any error yields a record with
        // constructor defaults.
        var result = EditorialHistorialcalRecord()
        try {
            val type = object : TypeToken<EditorialHistorialcalRecord?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToEditorialUserFollowList(json: String): List<EditoriaUserFollow> {
        // As with the favorite-stock converter, an empty list stands in for any failed parse.
        var result: List<EditoriaUserFollow> = mutableListOf()
        try {
            val type = object : TypeToken<ArrayList<EditoriaUserFollow>?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToEditorialHSIChartList(json: String): List<EditorialHSIChart> {
        // The empty fallback means callers can iterate the result without a failure check.
        var result: List<EditorialHSIChart> = mutableListOf()
        try {
            val type = object : TypeToken<ArrayList<EditorialHSIChart>?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToToPage(json: String): ToPage {
        // Any exception returns a default ToPage built by its no-argument constructor.
        var result = ToPage()
        try {
            val type = object : TypeToken<ToPage?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToHomeList(json: String): HomeList {
        // A failed parse returns an empty HomeList instance rather than any partly parsed content.
        var result = HomeList()
        try {
            val type = object : TypeToken<HomeList?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToIndex(json: String): Index {
        // Index comes from the network.apiModel package rather than the model package, but it
        // follows the same default-and-replace pattern.
        var result = Index()
        try {
            val type = object : TypeToken<Index?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToArticleListing(json: String): ArticleListing {
        // The default ArticleListing from its no-argument constructor is returned when the JSON
        // cannot be mapped.
        var result = ArticleListing()
        try {
            val type = object : TypeToken<ArticleListing?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToArticleSegments(json: String): ArticleSegments {
        var result = ArticleSegments()
        try {
            val type = object : TypeToken<ArticleSegments?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToVideoListing(json: String): VideoListing {
        var result = VideoListing()
        try {
            val type = object : TypeToken<VideoListing?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToWuHanPneumonia(json: String): WuHanPneumonia {
        // The fallback is built by the WuHanPneumonia no-argument constructor.
        var result = WuHanPneumonia()
        try {
            val type = object : TypeToken<WuHanPneumonia?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToArticle(json: String): Article {
        var result = Article()
        try {
            val type = object : TypeToken<Article?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToVideo(json: String): Video {
        var result = Video()
        try {
            val type = object : TypeToken<Video?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToMemberAttribute(json: String): MemberAttribute {
        // A MemberAttribute with constructor defaults is returned if parsing throws.
        var result = MemberAttribute()
        try {
            val type = object : TypeToken<MemberAttribute?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToOtherInterestList(json: String): List<OtherInterest> {
        var result: List<OtherInterest> = mutableListOf()
        try {
            // Unlike the earlier list converters, this token names the List interface rather than
            // ArrayList, and Gson supplies a concrete list implementation for it.
            val type = object : TypeToken<List<OtherInterest>>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToOPortfolioRankingList(json: String): List<PortfolioRanking> {
        // The same List-typed token pattern is used here. The result is an empty list on failure.
        var result: List<PortfolioRanking> = mutableListOf()
        try {
            val type = object : TypeToken<List<PortfolioRanking>>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToPaidZoneBannerList(json: String): List<PaidZoneBanner> {
        // The empty mutable list is only the fallback value, and callers see it through the
        // read-only List type.
        var result: List<PaidZoneBanner> = mutableListOf()
        try {
            val type = object : TypeToken<List<PaidZoneBanner>>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToPaidZoneHomeList(json: String): PaidZoneHomeList {
        // A default PaidZoneHomeList from its no-argument constructor is returned on any
        // exception.
        var result = PaidZoneHomeList()
        try {
            val type = object : TypeToken<PaidZoneHomeList?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToPaidZoneMiniProgramMenuList(json: String): List<PaidZoneMiniProgramMenu> {
        // The element type PaidZoneMiniProgramMenu survives to runtime only through the TypeToken
        // below.
        var result: List<PaidZoneMiniProgramMenu> = mutableListOf()
        try {
            val type = object : TypeToken<List<PaidZoneMiniProgramMenu>>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToMenuTabList(json: String): List<MenuTab> {
        // Any parse error leaves this empty list as the result.
        var result: List<MenuTab> = mutableListOf()
        try {
            val type = object : TypeToken<List<MenuTab>>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToTopTransactionList(json: String): TopTransactionList {
        // The fallback is a default TopTransactionList from its no-argument constructor.
        var result = TopTransactionList()
        try {
            val type = object : TypeToken<TopTransactionList?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToTop20List(json: String): Top20List {
        // On any exception the caller receives a Top20List built by its constructor with its
        // default contents.
        var result = Top20List()
        try {
            val type = object : TypeToken<Top20List?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun jsonToLiveBanner(json: String): LiveBanner {
        // This is the last converter and it follows the same pattern: a default LiveBanner is
        // replaced only when fromJson returns.
        var result = LiveBanner()
        try {
            val type = object : TypeToken<LiveBanner?>() {}.type
            result = Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
