/*
 * Reads one list element as a nested object and leaves reading its fields to MediaListReader,
 * giving a query List.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaListItemReader :
    Function1<ResponseReader.ListItemReader, GetCommunityPostByPostIdQuery.List> {
  override operator fun invoke(listItemReader: ResponseReader.ListItemReader):
      GetCommunityPostByPostIdQuery.List =
      listItemReader.readObject(MediaListReader)}
