package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The paid zone's home page: its sections, banners, mini-program menu and each section's articles
 * (at the section's own URL). Paths are relative to the default Retrofit's text-api-iet-v5 base.
 */
interface PaidZoneService {

    @GET("paid-homelist")
    suspend fun getHomeList(): PaidZoneHomeList

    @GET("paid/getMiniProgramMenu")
    suspend fun getMiniProgramMenuList(): List<PaidZoneMiniProgramMenu>

    @GET("paid/getBanner")
    suspend fun getBannerList(): List<Banner>

    @GET
    suspend fun getArticle(@Url url: String, @Query("page") page: String?): ArticleListing
}
