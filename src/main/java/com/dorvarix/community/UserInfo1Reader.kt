/*
 * Function-object form of UserInfo1.invoke that builds one UserInfo1 from a ResponseReader,
 * matching UserInfo1Mapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchRecommendCommunityPostsQuery.UserInfo1

object UserInfo1Reader : Function1<ResponseReader, UserInfo1> {
    override fun invoke(reader: ResponseReader): UserInfo1 = UserInfo1.invoke(reader)
}
