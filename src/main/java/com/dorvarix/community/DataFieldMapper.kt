/*
 * Builds the synonym-search query's Data from a response reader by handing the reader to Data's
 * invoke, so this mapper holds no parsing of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostBySynonymQuery.Data

class DataFieldMapper : ResponseFieldMapper<Data?> {
  override fun map(responseReader: ResponseReader): Data? = Data.invoke(responseReader)
}
