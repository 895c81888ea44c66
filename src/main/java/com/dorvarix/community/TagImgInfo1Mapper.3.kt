/*
 * Lets Apollo build a SearchTagsByRecommendListIdQuery.TagImgInfo1 from a response reader, with
 * all field parsing left to the type's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagImgInfo1Mapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.TagImgInfo1> {
    override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.TagImgInfo1 =
        SearchTagsByRecommendListIdQuery.TagImgInfo1.invoke(responseReader)
}
