/*
 * Declares suspend calls that fetch an ArticleListing for a sub-section, either from a URL with
 * caller-supplied query and header maps or from a sub-section API path and page number, each in
 * get and post forms.
 */
package com.dorvarix.android.text.iet.repository.subSection

import com.dorvarix.android.text.iet.model.listing.ArticleListing

interface SubSectionRepo {
    suspend fun getSubSectionWithMap(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>
    ): ArticleListing

    suspend fun postSubSectionWithMap(
        url: String,
        queryParams: Map<String, String>,
        headerParams: Map<String, String>
    ): ArticleListing

    suspend fun getSubSectionListArticle(
        subSectionApi: String,
        page: Int
    ): ArticleListing

    suspend fun postSubSectionListArticle(
        subSectionApi: String,
        page: Int
    ):ArticleListing
}
