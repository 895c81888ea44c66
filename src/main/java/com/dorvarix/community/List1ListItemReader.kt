/*
 * Reads one list element as a nested object and leaves reading that object's fields to
 * List1Reader, giving a List1.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object List1ListItemReader :
    Function1<ResponseReader.ListItemReader, GetCommunityPostByPostIdQuery.List1> {
  override operator fun invoke(listItemReader: ResponseReader.ListItemReader):
      GetCommunityPostByPostIdQuery.List1 =
      listItemReader.readObject(List1Reader)}
