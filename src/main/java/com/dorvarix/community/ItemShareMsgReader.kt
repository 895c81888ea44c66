/*
 * Lambda building a ShareMsg from a reader; it adds nothing beyond calling ShareMsg.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.ShareMsg

internal val ITEMSHAREMSGREADER:
    (ResponseReader) -> ShareMsg = { reader: ResponseReader ->
        ShareMsg.invoke(reader)
    }
