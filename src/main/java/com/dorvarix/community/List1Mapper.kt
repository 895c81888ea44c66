/*
 * Maps a response reader to a List1 of the query by passing the reader to the List1 constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class List1Mapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.List1> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.List1 =
      GetCommunityPostByPostIdQuery.List1(responseReader)
}
