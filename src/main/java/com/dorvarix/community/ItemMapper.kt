/*
 * Response-field mapper for Item; map passes the reader unchanged to Item's invoke, which decides
 * how its fields are read.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<CreateCommunityCommentMutation.Item> {
  override fun map(responseReader: ResponseReader) = CreateCommunityCommentMutation.Item.invoke(responseReader)
}
