/*
 * Supplies Item1 as a ResponseFieldMapper; map does no reading itself and delegates the whole
 * reader to Item1.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.Item1

class Item1Mapper : ResponseFieldMapper<Item1> {
  override fun map(responseReader: ResponseReader): Item1 = Item1.invoke(responseReader)
}
