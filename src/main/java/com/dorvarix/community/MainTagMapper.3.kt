/*
 * Adapts ResponseFieldMapper to MainTag by passing the response reader unchanged to MainTag's
 * invoke, which builds the value from the current response object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MainTagMapper : ResponseFieldMapper<SearchCommunityPostBySynonymQuery.MainTag> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.MainTag =
      SearchCommunityPostBySynonymQuery.MainTag.invoke(responseReader)
}
