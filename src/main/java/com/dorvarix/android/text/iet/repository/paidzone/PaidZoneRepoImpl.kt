/*
 * Implements PaidZoneRepo by handing each call straight to the injected PaidZoneService. It adds
 * no caching, mapping or error handling, so any exception the service throws reaches the caller
 * unchanged.
 */
package com.dorvarix.android.text.iet.repository.paidzone

import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.network.apiService.PaidZoneService

class PaidZoneRepoImpl(private val paidZoneService: PaidZoneService) :
    PaidZoneRepo {
    override suspend fun getHomeList(): PaidZoneHomeList {
        return paidZoneService.getHomeList()
    }

    override suspend fun getMiniProgramMenuList(): List<PaidZoneMiniProgramMenu> {
        return paidZoneService.getMiniProgramMenuList()
    }

    override suspend fun getBannerList(): List<Banner> {
        return paidZoneService.getBannerList()
    }

    /**
     * url and a possibly null page pass through unchanged, and the service decides how a null page
     * is sent.
     */
    override suspend fun getArticle(url: String, page: String?): ArticleListing {
        return paidZoneService.getArticle(url, page)
    }
}
