/*
 * Response-field mapper for the mutation's List type; map forwards the reader to List's invoke and
 * returns its result unchanged.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListMapper : ResponseFieldMapper<CreateCommunityCommentMutation.List> {
  override fun map(responseReader: ResponseReader) = CreateCommunityCommentMutation.List.invoke(responseReader)
}
