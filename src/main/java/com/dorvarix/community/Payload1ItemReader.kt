/*
 * Wraps Item1.invoke as a plain function object, the form that Payload1ItemsReader passes to
 * readObject for each list entry.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object Payload1ItemReader : Function1<ResponseReader, com.dorvarix.community.CreateCommunityPostMutation.Item1> {
  override fun invoke(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.Item1 =
      CreateCommunityPostMutation.Item1.invoke(reader)
}
