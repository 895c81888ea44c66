/*
 * Singleton function that builds a SubTag through SubTag.invoke; SubTagListItemReader hands it to
 * readObject for each element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag

internal object SubTagReader : Function1<ResponseReader, SubTag> {
  override fun invoke(reader: ResponseReader): SubTag = SubTag.invoke(reader)
}
