/*
 * ResponseFieldMapper for ShareMsg1, a type distinct from ShareMsg; map delegates entirely to
 * ShareMsg1.invoke with the given reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg1

class ShareMsg1Mapper : ResponseFieldMapper<ShareMsg1> {
  override fun map(responseReader: ResponseReader) = ShareMsg1.invoke(responseReader)
}
