/*
 * Maps a response reader to the query's Data object by passing the reader to the Data constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.Data> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.Data =
      GetCommunityPostByPostIdQuery.Data(responseReader)}
