/*
 * Reads a UserInfo1 by handing the reader to UserInfo1.invoke and returning the result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.UserInfo1

internal val ITEMUSERINFOREADER:
    (ResponseReader) -> UserInfo1 = { reader: ResponseReader ->
        UserInfo1.invoke(reader)
    }
