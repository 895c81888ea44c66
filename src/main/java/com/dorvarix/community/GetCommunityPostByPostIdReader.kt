/*
 * Function object that turns a response reader into a GetCommunityPostByPostId by passing the
 * reader to that type's constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCommunityPostByPostIdReader : Function1<ResponseReader,
    GetCommunityPostByPostIdQuery.GetCommunityPostByPostId> {
  override operator fun invoke(responseReader: ResponseReader):
      GetCommunityPostByPostIdQuery.GetCommunityPostByPostId =
      GetCommunityPostByPostIdQuery.GetCommunityPostByPostId(responseReader)}
