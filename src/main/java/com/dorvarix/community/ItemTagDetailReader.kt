/*
 * Builds a TagDetail from the given reader by delegating directly to TagDetail.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.TagDetail

internal val ITEMTAGDETAILREADER:
    (ResponseReader) -> TagDetail = { reader: ResponseReader ->
        TagDetail.invoke(reader)
    }
