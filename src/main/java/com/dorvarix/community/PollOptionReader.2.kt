/*
 * Function object that turns a response reader into a query Option through Option's companion
 * invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollOptionReader: Function1<ResponseReader, GetCommunityPostByPostIdQuery.Option> {
  override fun invoke(reader: ResponseReader): GetCommunityPostByPostIdQuery.Option =
      GetCommunityPostByPostIdQuery.Option.invoke(reader)
}
