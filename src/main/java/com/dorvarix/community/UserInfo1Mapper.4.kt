/*
 * Implements ResponseFieldMapper for UserInfo1 by delegating map to UserInfo1.invoke;
 * UserInfo1Reader offers the same parsing as a function object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchRecommendCommunityPostsQuery.UserInfo1

class UserInfo1Mapper : ResponseFieldMapper<UserInfo1> {
    override fun map(responseReader: ResponseReader): UserInfo1 = UserInfo1.invoke(responseReader)
}
