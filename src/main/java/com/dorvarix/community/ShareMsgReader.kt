/*
 * Function object that turns a response reader into a ShareMsg by calling the ShareMsg constructor
 * with it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShareMsgReader : Function1<ResponseReader, GetCommunityPostByPostIdQuery.ShareMsg> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.ShareMsg =
      GetCommunityPostByPostIdQuery.ShareMsg(responseReader)}
