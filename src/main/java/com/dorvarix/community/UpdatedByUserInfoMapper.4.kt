/*
 * Supplies Apollo with a mapper for SearchTagsByRecommendListIdQuery.UpdatedByUserInfo.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdatedByUserInfoMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.UpdatedByUserInfo> {
    /**
     * No fields are read here; the reader goes straight to UpdatedByUserInfo.invoke, which builds
     * the object.
     */
    override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.UpdatedByUserInfo =
        SearchTagsByRecommendListIdQuery.UpdatedByUserInfo.invoke(responseReader)
}
