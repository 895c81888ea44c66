/*
 * Reads one list element as a MainTag by passing TagDetailMainTagReader to the element's
 * readObject call.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagDetailMainTagListReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostBySynonymQuery.MainTag> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostBySynonymQuery.MainTag = reader.readObject(TagDetailMainTagReader)
}
