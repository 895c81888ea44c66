/*
 * Declares the suspending reads behind the paid zone: a home list, a mini program menu, banners
 * and paged article listings.
 */
package com.dorvarix.android.text.iet.repository.paidzone

import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu

interface PaidZoneRepo {
    suspend fun getHomeList(): PaidZoneHomeList
    suspend fun getMiniProgramMenuList(): List<PaidZoneMiniProgramMenu>
    suspend fun getBannerList(): List<Banner>
    /**
     * page is nullable, so a caller may ask for a listing without naming a page.
     */
    suspend fun getArticle(url: String, page: String?): ArticleListing
}
