/*
 * Maps a response reader to a Poll by delegating all field parsing to Poll's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PollMapper : ResponseFieldMapper<SearchCommunityPostsQuery.Poll> {
  override fun map(reader: ResponseReader): SearchCommunityPostsQuery.Poll? = SearchCommunityPostsQuery.Poll.invoke(reader)
}
