/*
 * Declares the suspending reads for the paid zone: the home list, the mini program menu, banners,
 * and an article listing fetched by url and page. Callers need a coroutine, and the data source is
 * left to the implementation.
 */
package com.dorvarix.android.text.iet.repository

import com.dorvarix.android.text.iet.model.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu

interface PaidZoneRepo {
    suspend fun getHomeList(): PaidZoneHomeList
    suspend fun getMiniProgramMenuList(): List<PaidZoneMiniProgramMenu>
    suspend fun getBannerList(): List<Banner>
    suspend fun getArticle(url: String, page : String): ArticleListing
}
