/*
 * Function-object form of ReactionType's invoke that forwards the reader unchanged, so it can
 * serve wherever a nested-object reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListReactionTypeReader :
    Function1<ResponseReader, SearchCommunityPostBySynonymQuery.ReactionType> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostBySynonymQuery.ReactionType =
      SearchCommunityPostBySynonymQuery.ReactionType.invoke(reader)
}
