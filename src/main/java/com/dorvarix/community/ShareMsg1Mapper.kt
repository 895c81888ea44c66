/*
 * ResponseFieldMapper for ShareMsg1 with no fields; map passes the reader to ShareMsg1.invoke and
 * returns its result unchanged.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg1

public class ShareMsg1Mapper : ResponseFieldMapper<ShareMsg1> {
  public override fun map(responseReader: ResponseReader): ShareMsg1 = ShareMsg1.invoke(responseReader)
}
