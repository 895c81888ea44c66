/*
 * Builds the query's Data from a response reader; Data's constructor reads the fields, and this
 * mapper only hands the reader over.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCommunityPostByPostIdResponseFieldMapper :
    ResponseFieldMapper<GetCommunityPostByPostIdQuery.Data> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.Data =
      GetCommunityPostByPostIdQuery.Data(responseReader)
}
