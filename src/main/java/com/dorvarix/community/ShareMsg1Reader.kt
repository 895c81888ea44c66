/*
 * Same delegation to ShareMsg1.invoke as ShareMsg1Mapper, but shaped as a Function1 object instead
 * of a mapper class.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg1

internal object ShareMsg1Reader : Function1<ResponseReader, ShareMsg1> {
  public override fun invoke(reader: ResponseReader): ShareMsg1 = ShareMsg1.invoke(reader)
}
