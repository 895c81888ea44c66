/*
 * Function object that reads each entry of a response list as a single string value.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object VotedRecordOptionIdReader: Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): String =
      listItemReader.readString()
}
