/*
 * ResponseFieldMapper for ShareMsg with no fields; map forwards the ResponseReader to
 * ShareMsg.invoke and returns what it builds.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg

public class ShareMsgMapper : ResponseFieldMapper<ShareMsg> {
  public override fun map(responseReader: ResponseReader): ShareMsg = ShareMsg.invoke(responseReader)
}
