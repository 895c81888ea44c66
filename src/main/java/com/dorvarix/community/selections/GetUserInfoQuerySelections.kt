/*
 * Describes the field tree of the user-profile query: one root call keyed by memberId that returns
 * counts, name, flags, image path, share text, community description and banner, and a badge
 * listing. The badge listing nests four levels deep, from the listing to each badge assignment,
 * its badge detail, and that detail's image size and URL. Private lists are declared innermost
 * first because object properties initialize top to bottom, so an outer list built before its
 * child would capture null. Only __root is public; Apollo's runtime walks it to read responses and
 * key cached records.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.dorvarix.community.type.BadgeDetail
import com.dorvarix.community.type.BadgeItem
import com.dorvarix.community.type.CommonImageInfo
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.SearchBadgeListing
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.UserInfo

object GetUserInfoQuerySelections {
  private val __shareMsg = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "remark",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selected under badgeDetail.badgeImgInfo; the CommonImageInfo type is also used by the category
   * query, but each query keeps its own selection list, so editing this one changes only this
   * query.
   */
  private val __badgeImgInfo = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  private val __badgeDetail = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tagId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badgeImgInfo",
      type = CommonImageInfo.type
    )
    .selections(__badgeImgInfo)
    .build()
  )

  /**
   * One element of badges.list: an assignment record pairing userId and badgeId with who assigned
   * it, when, and the wear flag, plus the nested detail of the badge itself.
   */
  private val __list = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "assignedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assignedBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "wear",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badgeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badgeDetail",
      type = BadgeDetail.type
    )
    .selections(__badgeDetail)
    .build()
  )

  /**
   * list is typed as a list of BadgeItem, so __list applies to each element; total is a separate
   * integer returned next to it, and nothing here ties it to the list's length.
   */
  private val __badges = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = BadgeItem.type.list()
    )
    .selections(__list)
    .build()
  )

  /**
   * Profile fields requested for the user; shareMsg and badges are the only object fields here,
   * and each carries its own sub-selection, while all the rest are scalars.
   */
  private val __getUserInfo = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "nofLikedTags",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "nofFollowers",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "imagePath",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "verifiedBadge",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "verifiedBadgeDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    )
    .selections(__shareMsg)
    .build(),
    CompiledField.Builder(
      name = "communityDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "communityBanner",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badges",
      type = SearchBadgeListing.type
    )
    .selections(__badges)
    .build()
  )

  /**
   * memberId is the only argument and comes from the operation variable of the same name, so
   * cached results are kept apart per member.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "getUserInfo",
      type = UserInfo.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("memberId", CompiledVariable("memberId")).build()
    ))
    .selections(__getUserInfo)
    .build()
  )
}
