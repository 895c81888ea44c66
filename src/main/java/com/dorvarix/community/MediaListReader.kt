/*
 * Function object that turns a response reader into the query's List type by calling the List
 * constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaListReader : Function1<ResponseReader, GetCommunityPostByPostIdQuery.List> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.List =
      GetCommunityPostByPostIdQuery.List(responseReader)}
