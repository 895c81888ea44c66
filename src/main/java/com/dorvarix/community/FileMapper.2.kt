/*
 * Adapts ResponseFieldMapper to File by passing the response reader unchanged to File's invoke,
 * which builds the value from the current response object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FileMapper : ResponseFieldMapper<SearchCommunityPostBySynonymQuery.File> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.File =
      SearchCommunityPostBySynonymQuery.File.invoke(responseReader)
}
