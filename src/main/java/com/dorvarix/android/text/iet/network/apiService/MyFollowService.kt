package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.data.sector.Sector
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.member.myfollow.SectorStockSegment
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * News of the stocks and sectors the member follows. Who the member is comes from the origin
 * client's interceptor; paths are relative to the default Retrofit's text-api-iet-v5 base.
 */
interface MyFollowService {

    @GET("notification/followstock/getNews")
    suspend fun getFollowStockArticleList(): List<ArticleSegments>

    @GET("notification/followsector/getNews")
    suspend fun getFollowSectorNews(): List<ArticleSegments>

    @GET("notification/followsector/getNews")
    suspend fun getFollowSectorNewsBySectorId(@Query("sectorId") sectorId: String): List<ArticleSegments>

    @GET("notification/followsector/getUserRelatedSector")
    suspend fun getFollowRelatedSector(): List<Sector>

    @GET("sector/getSectorSummary")
    suspend fun getSectorSummay(@Query("sectorId") sectorId: String): SectorStockSegment
}
