/*
 * Function object that builds a query Item from a response reader by delegating to Item's
 * companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemReader: Function1<ResponseReader, GetCommunityPostByPostIdQuery.Item> {
  override fun invoke(reader: ResponseReader): GetCommunityPostByPostIdQuery.Item =
      GetCommunityPostByPostIdQuery.Item.invoke(reader)
}
