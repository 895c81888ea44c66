/*
 * Defines the ad data source: the ad list, parsed audience data, and campaigns as raw text.
 */
package com.dorvarix.android.text.iet.repository.ad

import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.network.apiModel.ad.Audience

interface AdRepo {
    suspend fun ads(): List<Ad>
    suspend fun getAudiences(): Audience
    suspend fun getCampaigns(): String
}
