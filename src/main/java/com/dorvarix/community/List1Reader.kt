/*
 * Function object that turns a response reader into a List1 by calling the List1 constructor with
 * it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object List1Reader : Function1<ResponseReader, GetCommunityPostByPostIdQuery.List1> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.List1 =
      GetCommunityPostByPostIdQuery.List1(responseReader)}
