/*
 * Wraps Option.invoke as a plain function object, the form that PollOptionsReader passes to
 * readObject for each option entry.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollOptionReader : Function1<ResponseReader, com.dorvarix.community.CreateCommunityPostMutation.Option> {
  override fun invoke(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.Option =
      CreateCommunityPostMutation.Option.invoke(reader)
}
