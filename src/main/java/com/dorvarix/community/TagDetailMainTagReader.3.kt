/*
 * Builds a MainTag from an object reader, and TagDetailMainTagListReader uses it for each list
 * element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagDetailMainTagReader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.MainTag> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostBySynonymQuery.MainTag.invoke(reader)
}
