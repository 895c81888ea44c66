/*
 * Function object that turns a response reader into a Poll by calling the Poll constructor with
 * it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollReader : Function1<ResponseReader, GetCommunityPostByPostIdQuery.Poll> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.Poll =
      GetCommunityPostByPostIdQuery.Poll(responseReader)}
