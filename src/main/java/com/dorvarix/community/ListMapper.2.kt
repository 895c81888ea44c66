/*
 * Here List is the mutation's nested type, imported over Kotlin's own List; map delegates the
 * reader to its invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.List

class ListMapper : ResponseFieldMapper<List> {
  override fun map(responseReader: ResponseReader): List = List.invoke(responseReader)
}
