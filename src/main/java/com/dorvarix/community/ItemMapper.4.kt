/*
 * Maps a response reader to an Item of the query by passing the reader to the Item constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.Item> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.Item =
      GetCommunityPostByPostIdQuery.Item(responseReader)
}
