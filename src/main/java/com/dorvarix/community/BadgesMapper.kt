/*
 * Maps a ResponseReader to a Badges model for Apollo by delegating to Badges' invoke factory. The
 * mapper holds no state.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.Badges

class BadgesMapper : ResponseFieldMapper<Badges> {
  override fun map(responseReader: ResponseReader): Badges = Badges.invoke(responseReader)
}
