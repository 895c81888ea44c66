/*
 * Maps a response reader to a File of the query by passing the reader to the File constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FileMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.File> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.File =
      GetCommunityPostByPostIdQuery.File(responseReader)}
