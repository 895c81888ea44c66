/*
 * Implements MyFollowRepo by forwarding each call unchanged to MyFollowService. It adds no
 * caching, mapping or error handling, so any exception from the service reaches the caller.
 */
package com.dorvarix.android.text.iet.repository

import com.dorvarix.android.text.iet.model.data.sector.Sector
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.member.myfollow.SectorStockSegment
import com.dorvarix.android.text.iet.network.apiService.MyFollowService

class MyFollowRepoImpl
/**
 * The caller supplies the service, and this class creates no network client of its own.
 */
constructor(private val myFollowService: MyFollowService) :
    MyFollowRepo {
    override suspend fun getFollowStockArticleList(): List<ArticleSegments> {
        return myFollowService.getFollowStockArticleList()
    }

    override suspend fun getFollowSectorNews(): List<ArticleSegments> {
        return myFollowService.getFollowSectorNews()
    }

    // sId is passed through without checks, so an empty id still reaches the service.
    override suspend fun getFollowSectorNewsBySectorId(sId: String): List<ArticleSegments> {
        return myFollowService.getFollowSectorNewsBySectorId(sId)
    }

    override suspend fun getFollowRelatedSector(): List<Sector> {
        return myFollowService.getFollowRelatedSector()
    }

    override suspend fun getSectorSummay(sId: String): SectorStockSegment {
        return myFollowService.getSectorSummay(sId)
    }

}
