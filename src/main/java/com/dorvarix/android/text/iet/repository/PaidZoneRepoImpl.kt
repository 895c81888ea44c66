/*
 * Implements the paid-zone reads by passing each call straight to the constructor-supplied
 * PaidZoneService and returning its result unchanged. It keeps no cache or other state, so every
 * call goes to the service again.
 */
package com.dorvarix.android.text.iet.repository

import com.dorvarix.android.text.iet.model.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.network.apiService.PaidZoneService

class PaidZoneRepoImpl (private val paidZoneService: PaidZoneService): PaidZoneRepo{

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
     * Both strings go through in the same order; page is not parsed or checked here, so its format
     * is left to the service.
     */
    override suspend fun getArticle(url: String, page: String): ArticleListing {
        return paidZoneService.getArticle(url , page )
    }

}
