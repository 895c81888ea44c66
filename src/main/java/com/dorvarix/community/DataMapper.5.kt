/*
 * Lets Apollo map the query's top-level Data by passing the response reader unchanged to Data's
 * invoke factory, with no extra processing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<SearchCommunityPostBySynonymQuery.Data> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.Data =
      SearchCommunityPostBySynonymQuery.Data.invoke(responseReader)
}
