package com.dorvarix.android.text.iet.network.apiService.ad

import com.dorvarix.android.text.iet.model.ad.Ad
import retrofit2.http.GET

/**
 * On the TimeoutReduceRetrofit (5 s): the ad zones of the app, and the ad-targeting server's
 * audience and campaigns (TrackingInterceptor adds the aisid there).
 */
interface AdService {

    @GET("ads")
    suspend fun ads(): List<Ad>

    /**
     * Comma-separated text: a date, then the audience values.
     */
    @GET("https://viselb01.news.example/ajax/get/cp-str.do")
    suspend fun getAudience(): String

    @GET("http://viselb01.news.example:8180/tacs/front/campaign.do")
    suspend fun getCampaigns(): String
}
