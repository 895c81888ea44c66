/*
 * Lets Apollo build the UpdateCommunityPost result object from a response by forwarding the reader
 * unchanged to UpdateCommunityPost.invoke, which reads every field.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.UpdateCommunityPost

class UpdateCommunityPostMapper: ResponseFieldMapper<UpdateCommunityPost> {
    override fun map(responseReader: ResponseReader): UpdateCommunityPost = UpdateCommunityPost.invoke(responseReader)
}
