/*
 * Adapts Badges.invoke into a plain function object, so a ResponseReader can be handed straight to
 * it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.Badges

internal object BadgesReader : Function1<ResponseReader, Badges> {
  public override fun invoke(reader: ResponseReader): Badges = Badges.invoke(reader)
}
