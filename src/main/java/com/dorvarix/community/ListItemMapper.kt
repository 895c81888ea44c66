/*
 * Maps one list element to SearchCommunityPostsByUserIdQuery.List by reading it as a nested
 * object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListItemMapper : (ResponseReader.ListItemReader) -> SearchCommunityPostsByUserIdQuery.List {
  /**
   * The lambda's reader shadows the outer one and reads the nested object's fields.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsByUserIdQuery.List = reader.readObject { reader
      ->
    SearchCommunityPostsByUserIdQuery.List.invoke(reader)
  }
}
