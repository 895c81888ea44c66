/*
 * Maps a response reader to the query's List type by passing the reader to the List constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.List> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.List =
      GetCommunityPostByPostIdQuery.List(responseReader)
}
