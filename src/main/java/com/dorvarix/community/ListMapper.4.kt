/*
 * Adapts ResponseFieldMapper to List by passing the response reader unchanged to List's invoke,
 * which builds the value from the current response object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListMapper : ResponseFieldMapper<SearchCommunityPostBySynonymQuery.List> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.List =
      SearchCommunityPostBySynonymQuery.List.invoke(responseReader)
}
