/*
 * Describes, as a tree of Apollo compiled selections, which fields the searchTagsByRecommendListId
 * query asks for and how they nest, so the Apollo runtime can walk the response shape field by
 * field. Each private list is the selection set of one object-typed field, and a parent attaches
 * it with selections(...). The public __root wraps the whole tree under the single root field and
 * its three variable-bound arguments. Kotlin initializes an object's properties in declaration
 * order, so every child list is declared above the list that refers to it. Moving a parent above
 * its child would leave the child reference null when the parent is built.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.Category
import com.dorvarix.community.type.CommonImageInfo
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.SearchTagListing
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.SubTag
import com.dorvarix.community.type.Tag
import com.dorvarix.community.type.UserInfo

/**
 * As a Kotlin object this has a single instance, so the lists below are built once, on first
 * access, and shared by every later use.
 */
object SearchTagsByRecommendListIdQuerySelections {
  /**
   * Selection under each tag's shareMsg field, with three nullable strings. Each place a ShareMsg
   * appears gets its own list: this one serves the tag, and __shareMsg1 serves the creator's user
   * info.
   */
  private val __shareMsg: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "remark", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read from a tag's categoryInfo object. All three are nullable, so a category may come
   * back partly empty.
   */
  private val __categoryInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type
    ).build()
  )

  private val __shareMsg1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "remark", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Creator's user info. Unlike __updatedByUserInfo, it also nests the creator's shareMsg, so it
   * must be declared after __shareMsg1.
   */
  private val __createdByUserInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type
    ).build(), 
    CompiledField.Builder(
      name = "imagePath", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "shareMsg", 
      type = ShareMsg.type
    )
    .selections(__shareMsg1)
    .build()
  )

  /**
   * Updater's user info takes only name, imagePath and id, with no nested objects.
   */
  private val __updatedByUserInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "imagePath", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type
    ).build()
  )

  /**
   * Image fields for the tag itself. __tagImgInfo1 holds the same three fields in another order
   * and serves each sub-tag, so editing one list leaves the other unchanged.
   */
  private val __tagImgInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageURL", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "height", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "width", 
      type = GraphQLInt.type
    ).build()
  )

  private val __tagImgInfo1: List<CompiledSelection> = listOf(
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

  /**
   * One entry of a tag's subTag list: plain fields plus the sub-tag's own image, which is why
   * __tagImgInfo1 sits above it.
   */
  private val __subTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subtagId", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "subtagOrder", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "tagImgInfo", 
      type = CommonImageInfo.type
    )
    .selections(__tagImgInfo1)
    .build()
  )

  /**
   * Selection for each Tag element of the result list. Only name, id and type are wrapped in
   * notNull; every other field, including the nested objects and the subTag list, is declared
   * nullable. hasFollowed is the only field here with an argument, bound to the operation variable
   * userIdCheckFollowed. Its value therefore depends on the user id the caller passes, and the
   * normalized cache keys it by that argument.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasFollowed", 
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("userIdCheckFollowed", CompiledVariable("userIdCheckFollowed"))
      .build()
    ))
    .build(), 
    CompiledField.Builder(
      name = "shareMsg", 
      type = ShareMsg.type
    )
    .selections(__shareMsg)
    .build(), 
    CompiledField.Builder(
      name = "followedCount", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "pinPostLimit", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "postCount", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "active", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "catId", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "categoryInfo", 
      type = Category.type
    )
    .selections(__categoryInfo)
    .build(), 
    CompiledField.Builder(
      name = "createdAt", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "createdBy", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "createdByUserInfo", 
      type = UserInfo.type
    )
    .selections(__createdByUserInfo)
    .build(), 
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "isCommunityTag", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "updatedByUserInfo", 
      type = UserInfo.type
    )
    .selections(__updatedByUserInfo)
    .build(), 
    CompiledField.Builder(
      name = "updatedBy", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "updatedAt", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "type", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "tagImgInfo", 
      type = CommonImageInfo.type
    )
    .selections(__tagImgInfo)
    .build(), 
    CompiledField.Builder(
      name = "subTag", 
      type = SubTag.type.list()
    )
    .selections(__subTag)
    .build(), 
    CompiledField.Builder(
      name = "shortDescription", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Page wrapper returned by the root field: total is a nullable Int, and list is a nullable list
   * of Tag elements, each read with __list. The code reads total as its own field, and nothing
   * here ties it to the length of list.
   */
  private val __searchTagsByRecommendListId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "list", 
      type = Tag.type.list()
    )
    .selections(__list)
    .build()
  )

  /**
   * Only public member and entry point of the tree. Its arguments page, recommendListId and size
   * are all taken from operation variables of the same names rather than fixed values, so paging
   * is controlled entirely by the variables the caller supplies.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchTagsByRecommendListId", 
      type = SearchTagListing.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("page", CompiledVariable("page"))
      .build(), 
      CompiledArgument.Builder("recommendListId", CompiledVariable("recommendListId"))
      .build(), 
      CompiledArgument.Builder("size", CompiledVariable("size"))
      .build()
    ))
    .selections(__searchTagsByRecommendListId)
    .build()
  )
}
