/*
 * Maps a response reader to the GetCommunityPostByPostId result of the query by handing the reader
 * to that type's constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCommunityPostByPostIdMapper :
    ResponseFieldMapper<GetCommunityPostByPostIdQuery.GetCommunityPostByPostId> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.GetCommunityPostByPostId =
      GetCommunityPostByPostIdQuery.GetCommunityPostByPostId(responseReader)
}
