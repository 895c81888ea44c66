/*
 * Adapts ResponseFieldMapper to Media by passing the response reader unchanged to Media's invoke,
 * which builds the value from the current response object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaMapper : ResponseFieldMapper<SearchCommunityPostBySynonymQuery.Media> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.Media =
      SearchCommunityPostBySynonymQuery.Media.invoke(responseReader)
}
