/*
 * Lets Apollo build the query's Data type from a ResponseReader by delegating to Data.invoke; the
 * mapper keeps no state between map calls.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.Data

class DataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
}
