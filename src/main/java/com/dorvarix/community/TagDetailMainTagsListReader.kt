/*
 * Reads one list entry as an object, delegating to TagDetailMainTagReader to parse the nested
 * reader into a MainTag.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagDetailMainTagsListReader: Function1<ResponseReader.ListItemReader, GetCommunityPostByPostIdQuery.MainTag> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): GetCommunityPostByPostIdQuery.MainTag =
      listItemReader.readObject(TagDetailMainTagReader)
}
