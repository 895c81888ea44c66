/*
 * Tracks how many articles a reader may open for free today, keeping the day's date, the quota and
 * the opened article ids as one JSON string in the preferences. Construction reads the quota from
 * the preset's service settings and rewrites the record when it is "{}" or dated before today.
 * isNeedToShow decides whether the quota applies to a channel and user, isQuotaArticle decides
 * whether one article may be shown under it, and saveArticleId records each newly opened id. Each
 * method re-reads the stored JSON, so calls see each other's writes without in-memory state.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context

import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.widget.article.ArticlePaidQuotaCreator

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Keeps track of the daily quota of free articles, stored as JSON in the preferences.
 * The stored data is reset when it is empty or when a new day has started.
 */
class ArticlePaidQuotasManager(val context: Context){
    private val TAG = this.javaClass.simpleName

    private val preferencesUtils = PreferencesUtils.getInstance(context)
    private val fullAccessQuotas = preferencesUtils.preset.service?.fullAccessQuotas
    /**
     * Falls back to 0 when the settings are absent, which makes isNeedToShow return false for
     * every channel.
     */
    private val readQuota = fullAccessQuotas?.article?.quotas ?: 0
    /**
     * Kotlin runs initializers in textual order, so this block must stay below readQuota and
     * fullAccessQuotas: reset reads both, and above them it would see 0 and null.
     */
    init{
        if(preferencesUtils.articlePaidQuota == "{}"){
           reset()
        }
        if(isNextDay()){
            reset()
        }
    }

    var isSticky = false
    private fun isImArticle(channelCode: String): Boolean {
        val channelCodeIM = "002"
        return channelCode == channelCodeIM
    }

    /**
     * Checks run in order: a zero quota hides the quota, then a paid subscription matching the
     * channel, then the deny list, which is matched here against the whole channel code.
     */
    fun isNeedToShow(channelCode: String): Boolean{
        if(readQuota == 0){
            return false
        }
        fullAccessQuotas?.article?.alertMsgBox?.articleDetailPage?.title
        if (LoginUtil.isLogin()) {
            // IET paid users skip the quota on every channel except "002", while IM paid users
            // skip it only on "002".
            if (LoginUtil.isIetPaidUser() && !isImArticle(channelCode)) {
                return false
            }
            if (LoginUtil.isImPaidUser() && isImArticle(channelCode)) {
                return false
            }
        }
        val denyChannelId = fullAccessQuotas?.article?.denylist?.channelId
        if (denyChannelId?.contains(channelCode) == true) {
            return false
        }
        return true
    }

    fun isQuotaArticle(articleId: String, channelCode: String): Boolean {
        val articlePaidQuotasModel =
            ArticlePaidQuotasModel.fromJson(preferencesUtils.articlePaidQuota)
        val denyChannelId = fullAccessQuotas?.article?.denylist?.channelId ?: listOf()
        // Only the first three characters are matched against the deny list, so "00215" is checked
        // as "002".
        val channelIdSubstring = if (channelCode.length > 3) {
            channelCode.substring(0, 3)
        } else {
            channelCode
        }
        if (denyChannelId.contains(channelIdSubstring)) {
            return false
        }

        if (articlePaidQuotasModel.articleIdList == null) {
            articlePaidQuotasModel.articleIdList = listOf()
        }

        // Check if articleId is in the list
        val currentList = articlePaidQuotasModel.articleIdList.toMutableList()
        if (currentList.contains(articleId)) {
            val size = currentList.size
            val quota = fullAccessQuotas?.article?.quotas ?: 0
            // Trace with quota 3 and list [a, b, c]: reopening c returns false because it is the
            // last entry, while reopening a returns true; with fewer ids than the quota any listed
            // article returns true.
            val isSizeGreaterThanQuota = size >= quota
            val lastElement = currentList.lastOrNull()
            val isLastElementNotNull = lastElement != null
            val isDifferent = articleId != lastElement

            if (isSizeGreaterThanQuota && isLastElementNotNull) {
                return isDifferent
            } else {
                return true
            }
        } else {
            // If no more quota, return false
            if (isNoMoreQuota()) {
                return false
            } else {
                // The saved list has already reached the read quota
                if ((articlePaidQuotasModel.articleIdList.isNotEmpty()) &&
                    (articlePaidQuotasModel.articleIdList.size <= readQuota)
                ) {
                    if ((readQuota - articlePaidQuotasModel.articleIdList.size <= 0)) {
                        return false
                    }
                }
                // With quota left, the answer for an unseen article rests only on whether the user
                // holds either paid subscription.
                return LoginUtil.isIetPaidUser() || LoginUtil.isImPaidUser()
            }
        }
    }

    /**
     * Writes only when fullAccessQuotas exists; otherwise the stored record is left unchanged.
     */
    fun reset(){
        val modelToJson = preferencesUtils.preset.service?.fullAccessQuotas?.let { fullQuota ->
            ArticlePaidQuotasModel(
                quota = readQuota,
                articleIdList = listOf(),
                quotaDate = getCurrentDateTimeInFormattedString(),
                urlLink = fullQuota.article?.alertMsgBox?.articleDetailPage?.url ?: "")
        }?.toJsonString()
        modelToJson?.let {
            preferencesUtils.articlePaidQuota = it
        }
    }
    /**
     * The pattern keeps day precision only, so isNextDay compares calendar days in the device's
     * default locale.
     */
    private fun getCurrentDateTimeInFormattedString(): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val firstDate = Calendar.getInstance().time
        println("firstDate current: ${sdf.format(firstDate)}")
        return sdf.format(firstDate)
    }
    fun saveArticleId(articleId: String) {
        val articlePaidQuotasModel = getArticlePaidQuotasModel()
        // isNoMoreQuota uses a strict comparison, so with quota 3 a list of 3 still passes and a
        // fourth id is saved.
        if (isNoMoreQuota()) {
            return
        }
        val currentList = articlePaidQuotasModel.articleIdList.toMutableList()

        // Duplicates are skipped, so reopening an article never uses up more quota.
        if (currentList.contains(articleId)) {
            return
        }

        currentList.add(articleId)

        val modelToJson = articlePaidQuotasModel.copy(articleIdList = currentList).toJsonString()
        preferencesUtils.articlePaidQuota = modelToJson
    }

    /**
     * The section name is passed twice and the last argument is a fixed label.
     */
    fun updateData(paidQuotaCreator: ArticlePaidQuotaCreator, newArticleFragment: NewArticleFragment) {
        paidQuotaCreator.setData(
            newArticleFragment.firebaseLogUtil,
            newArticleFragment.getContentId(),
            newArticleFragment.getMainHeadline(),
            newArticleFragment.getContentImportName(),
            newArticleFragment.getSectionName(),
            newArticleFragment.getSectionId(),
            newArticleFragment.getSectionName(),
            "新聞"
        )
    }

    /**
     * True only once the list is longer than the stored quota, e.g. 4 ids against 3.
     */
    fun isNoMoreQuota(): Boolean {
        val model = getArticlePaidQuotasModel()
        val articleIdList = model.articleIdList
        return articleIdList.size > model.quota
    }

   fun setIsSticky() {
       isSticky = true
   }

    fun getCurrentQuota() : Int {
        val articlePaidQuotasModel = getArticlePaidQuotasModel()
        // Clamped at zero: quota 3 with 5 ids gives 0.
        val quota  = articlePaidQuotasModel.quota - articlePaidQuotasModel.articleIdList.size
        return if(quota < 0) 0 else quota
    }

    fun getCurrentFirebasePosition() : Int {
        val model = getArticlePaidQuotasModel()
        val currentList = model.articleIdList.toMutableList()
        // The first condition is implied by the second, so this returns the list size while it is
        // at most readQuota, and 0 beyond that, e.g. 4 ids with quota 3 gives 0.
        return if((currentList.size <= readQuota + 1) && (currentList.size <= readQuota)) {
            currentList.size
        } else {
            0
        }
    }

    fun getArticlePaidQuotasModel() : ArticlePaidQuotasModel {
        val articlePaidQuotasModel = ArticlePaidQuotasModel.fromJson(preferencesUtils.articlePaidQuota)
        // Gson fills fields without Kotlin's defaults, so a record missing the list can yield null
        // despite the non-null type.
        if (articlePaidQuotasModel.articleIdList == null) {
            articlePaidQuotasModel.articleIdList = listOf()
        }
        return articlePaidQuotasModel
    }

    private fun isNextDay(): Boolean {
        val model = ArticlePaidQuotasModel.fromJson(preferencesUtils.articlePaidQuota)
        val quotaDate = model.quotaDate
        // A record without a date never counts as a new day, so no reset happens.
        if(quotaDate.isNullOrEmpty()) {
            return false
        } else {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // Both dates are parsed with the same day-level pattern, so the same day compares
            // equal; a stored date later than today returns false.
            val firstDate = sdf.parse(quotaDate) as Date
            val secondDate = sdf.parse(getCurrentDateTimeInFormattedString()) as Date
            return if (secondDate == firstDate) {
                false
            } else if (secondDate.after(firstDate)) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Both bounds are exclusive; a missing or unparsable start or end date gives false.
     */
    private fun isCurrentDateWithinRange(): Boolean {
        val startDate = fullAccessQuotas?.article?.startDate ?: ""
        val endDate = fullAccessQuotas?.article?.endDate ?: ""
        if (startDate.isEmpty() || endDate.isEmpty()) {
            return false
        }

        return try {
            val currentDate = LocalDateTime.now()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val start = LocalDateTime.parse(startDate, formatter)
            val end = LocalDateTime.parse(endDate, formatter)
            currentDate.isAfter(start) && currentDate.isBefore(end)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun logFreeAccess(newArticleFragment: NewArticleFragment){
    }


}
