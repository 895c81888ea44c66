/*
 * Holds one day's free-article record, the quota, opened ids, date and link, and turns it into and
 * from the single JSON string kept in the preferences via Gson.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context

import com.google.gson.Gson
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

data class ArticlePaidQuotasModel(
    var quota: Int,
    var articleIdList: List<String> = listOf(),
    var quotaDate: String? ="",
    var urlLink: String? ="",
) {
    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    /**
     * Stores the argument model, not the receiver, under the shared preference key.
     */
    fun save(content : Context, articlePaidQuota: ArticlePaidQuotasModel) {
        PreferencesUtils.getInstance(content).articlePaidQuota = articlePaidQuota.toJsonString()
    }

    companion object {
        fun fromJson(json: String): ArticlePaidQuotasModel {
            return Gson().fromJson(json, ArticlePaidQuotasModel::class.java)
        }
    }
}
