/*
 * Defines the data source for followed content: article segments for followed stocks and sectors,
 * news for one sector by id, related sectors, and one sector's stock summary.
 */
package com.dorvarix.android.text.iet.repository

import com.dorvarix.android.text.iet.model.data.sector.Sector
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.member.myfollow.SectorStockSegment

interface MyFollowRepo {

    suspend fun getFollowStockArticleList(): List<ArticleSegments>

    suspend fun getFollowSectorNews(): List<ArticleSegments>

    suspend fun getFollowSectorNewsBySectorId(sId: String): List<ArticleSegments>

    suspend fun getFollowRelatedSector(): List<Sector>

    suspend fun getSectorSummay(sId: String): SectorStockSegment
}
