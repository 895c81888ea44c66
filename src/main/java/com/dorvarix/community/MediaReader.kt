/*
 * Function object that turns a response reader into a Media by calling the Media constructor with
 * it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaReader : Function1<ResponseReader, GetCommunityPostByPostIdQuery.Media> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.Media =
      GetCommunityPostByPostIdQuery.Media(responseReader)}
