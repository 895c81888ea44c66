/*
 * Lets Apollo build a ReactionType from a response by forwarding the reader unchanged to
 * ReactionType.invoke, which reads the fields.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.ReactionType

class ReactionTypeMapper: ResponseFieldMapper<ReactionType> {
    override fun map(responseReader: ResponseReader): ReactionType = ReactionType.invoke(responseReader)
}
