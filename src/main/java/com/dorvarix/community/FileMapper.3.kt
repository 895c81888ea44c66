/*
 * Maps a ResponseReader to a File model for Apollo by delegating to File's invoke factory. The
 * mapper holds no state.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.File

class FileMapper : ResponseFieldMapper<File> {
  override fun map(responseReader: ResponseReader): File = File.invoke(responseReader)
}
