/*
 * Adapts ResponseFieldMapper to List1 by passing the response reader unchanged to List1's invoke,
 * which builds the value from the current response object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class List1Mapper : ResponseFieldMapper<SearchCommunityPostBySynonymQuery.List1> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.List1 =
      SearchCommunityPostBySynonymQuery.List1.invoke(responseReader)
}
