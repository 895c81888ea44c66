/*
 * Lets Apollo build a ShareMsg from a response by forwarding the reader unchanged to
 * ShareMsg.invoke for field reading.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.ShareMsg

class ShareMsgMapper: ResponseFieldMapper<ShareMsg> {
    override fun map(responseReader: ResponseReader): ShareMsg = ShareMsg.invoke(responseReader)
}
