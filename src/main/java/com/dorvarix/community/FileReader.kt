/*
 * Function object that turns a response reader into a File by calling the File constructor with
 * it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object FileReader : Function1<ResponseReader, GetCommunityPostByPostIdQuery.File> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.File =
      GetCommunityPostByPostIdQuery.File(responseReader)}
