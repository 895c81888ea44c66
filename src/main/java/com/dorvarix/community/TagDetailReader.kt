/*
 * Function object that turns a response reader into a TagDetail by calling the TagDetail
 * constructor with it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagDetailReader : Function1<ResponseReader, GetCommunityPostByPostIdQuery.TagDetail> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.TagDetail =
      GetCommunityPostByPostIdQuery.TagDetail(responseReader)}
