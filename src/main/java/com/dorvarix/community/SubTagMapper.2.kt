/*
 * Lets Apollo map a SubTag through the mapper interface; all field reading is done by SubTag's
 * invoke, which receives the same reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubTagMapper : ResponseFieldMapper<SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag> {
  override fun map(reader: ResponseReader): SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag {
    return SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag.invoke(reader)
  }
}
