/*
 * Provides a reusable function that produces an UpdatedByUserInfo by passing its reader to
 * UpdatedByUserInfo.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.UpdatedByUserInfo

internal val ITEMUPDATEDBYUSERINFOREADER:
    (ResponseReader) -> UpdatedByUserInfo = { reader: ResponseReader ->
        UpdatedByUserInfo.invoke(reader)
    }
