/*
 * Function object that builds an UpdatedByUserInfo by passing the reader unchanged to that type's
 * companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListUpdatedByUserInfoReader : (ResponseReader) -> SearchTagsByRecommendListIdQuery.UpdatedByUserInfo {
  override fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.UpdatedByUserInfo =
      SearchTagsByRecommendListIdQuery.UpdatedByUserInfo.invoke(reader)
}
