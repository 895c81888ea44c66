/*
 * Lets Apollo build an UpdatedByUserInfo from a response by forwarding the reader unchanged to
 * UpdatedByUserInfo.invoke, which reads its fields.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.UpdatedByUserInfo

class UpdatedByUserInfoMapper: ResponseFieldMapper<UpdatedByUserInfo> {
    override fun map(responseReader: ResponseReader): UpdatedByUserInfo = UpdatedByUserInfo.invoke(responseReader)
}
