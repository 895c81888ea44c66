/*
 * Function object that turns a response reader into a ReactionType by calling the ReactionType
 * constructor with it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionTypeReader : Function1<ResponseReader, GetCommunityPostByPostIdQuery.ReactionType> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.ReactionType =
      GetCommunityPostByPostIdQuery.ReactionType(responseReader)}
