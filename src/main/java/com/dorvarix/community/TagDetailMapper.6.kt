/*
 * Lets Apollo build a TagDetail from a response by forwarding the reader unchanged to
 * TagDetail.invoke, which reads the fields.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.TagDetail

class TagDetailMapper: ResponseFieldMapper<TagDetail> {
    override fun map(responseReader: ResponseReader): TagDetail = TagDetail.invoke(responseReader)
}
