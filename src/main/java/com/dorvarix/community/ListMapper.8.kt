/*
 * Apollo field mapper for the query's nested List type; map just forwards the ResponseReader to
 * List.invoke and returns the built object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.List

class ListMapper : ResponseFieldMapper<List> {
  override fun map(responseReader: ResponseReader) = List.invoke(responseReader)
}
