/*
 * Maps a response reader to a Media of the query by passing the reader to the Media constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.Media> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.Media =
      GetCommunityPostByPostIdQuery.Media(responseReader)
}
