/*
 * Bridges Apollo's ResponseFieldMapper to SearchTagsByRecommendListIdQuery.TagImgInfo; map reads
 * nothing itself and returns whatever TagImgInfo.invoke builds from the reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagImgInfoMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.TagImgInfo> {
    override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.TagImgInfo =
        SearchTagsByRecommendListIdQuery.TagImgInfo.invoke(responseReader)
}
