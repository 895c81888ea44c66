/*
 * Implements SubSectionRepo by delegating each call to SubSectionService, holding no state of its
 * own.
 */
package com.dorvarix.android.text.iet.repository.subSection

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.network.apiService.SubSectionService

class SubSectionRepoImpl(
    private val subSectionService: SubSectionService,
) : SubSectionRepo {
    /**
     * Both maps go to the service as given, and no keys are added or removed here.
     */
    override suspend fun getSubSectionWithMap(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>
    ): ArticleListing {
        return subSectionService.getSubSectionWithMap(url, queryParams, headerParams)
    }

    override suspend fun postSubSectionWithMap(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>
    ): ArticleListing {
        return subSectionService.postSubSectionWithMap(url, queryParams, headerParams)
    }

    override suspend fun getSubSectionListArticle(
        subSectionApi: String,
        page: Int
    ): ArticleListing {
        // The single page value fills two service parameters, so page 3 sends 3 for both.
        return subSectionService.getSubSectionListArticle(subSectionApi, page, page)
    }

    override suspend fun postSubSectionListArticle(
        subSectionApi: String,
        page: Int
    ): ArticleListing {
        // Mirrors getSubSectionListArticle: the same page value is passed twice.
        return subSectionService.postSubSectionListArticle(subSectionApi, page, page)
    }

}
