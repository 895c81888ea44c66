/*
 * Maps a response reader to a MainTag of the query by passing the reader to the MainTag
 * constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MainTagMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.MainTag> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.MainTag =
      GetCommunityPostByPostIdQuery.MainTag(responseReader)
}
