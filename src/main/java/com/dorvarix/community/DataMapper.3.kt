/*
 * Maps a whole response into GetCommunityCommentByCommentIdQuery.Data by handing the reader to its
 * constructor, typed only as Any.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any? {
        return GetCommunityCommentByCommentIdQuery.Data(responseReader)
    }
}
