/*
 * Adapts Apollo's response-reading interface to SearchTagsByRecommendListIdQuery.Data by handing
 * each reader to that type's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.Data> {
    override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.Data =
        SearchTagsByRecommendListIdQuery.Data.invoke(responseReader)
}
