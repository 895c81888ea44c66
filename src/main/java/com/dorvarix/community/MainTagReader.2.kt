/*
 * Maps one list element to SearchCommunityPostsByUserIdQuery.MainTag by reading it as a nested
 * object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MainTagReader : (ResponseReader.ListItemReader) -> SearchCommunityPostsByUserIdQuery.MainTag {
  /**
   * The lambda's reader shadows the outer one and reads the tag's own fields.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsByUserIdQuery.MainTag = reader.readObject { reader
      ->
    SearchCommunityPostsByUserIdQuery.MainTag.invoke(reader)
  }
}
