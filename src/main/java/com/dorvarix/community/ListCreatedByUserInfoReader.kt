/*
 * Function object that turns a reader into a CreatedByUserInfo by forwarding the reader unchanged
 * to that type's companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListCreatedByUserInfoReader :
    (ResponseReader) -> SearchTagsByRecommendListIdQuery.CreatedByUserInfo {
  override
      fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.CreatedByUserInfo =
      SearchTagsByRecommendListIdQuery.CreatedByUserInfo.invoke(reader)
}
