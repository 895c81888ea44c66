/*
 * Describes the fullest searchCommunityTags listing. For every Tag in the result it asks for the
 * same fields as the single-tag detail selection plus lastPostDate, and it adds subtagOrder on
 * sub-tags and a share message on the creator. Data flows from __root through
 * __searchCommunityTags to __list, which fans out to the share, category, user, image and sub-tag
 * lists. catId, sort and type are fixed literals in __root, so only page, size, sortBy and text
 * come from operation variables. Each list is built before any list that references it, because
 * object properties initialize in declaration order.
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
 * Every member is an immutable val, and __root is the only public one.
 */
object SearchCommunityTagsQuerysearchCommunityTagsQuerySelections {
  /**
   * Share message selected directly on each listed tag, with all three fields nullable Strings.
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
   * Category fields. enabled is a nullable Boolean, so null stays distinct from false.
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

  /**
   * Holds the same three fields as __shareMsg but is reached only through createdByUserInfo, so
   * the creator's share message is a separate nested path from the tag's own.
   */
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
   * Creator fields. Unlike __updatedByUserInfo, this list nests shareMsg through __shareMsg1. That
   * list is declared above, so it is already set when this one is built.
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
    ).selections(__shareMsg1)
    .build()
  )

  /**
   * Updater fields, all nullable and with no nested objects.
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
   * Image of the listed tag itself. imageURL, width and height may each be null.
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

  /**
   * Image of each sub-tag, referenced only from __subTag. It holds the same three fields as
   * __tagImgInfo in another order.
   */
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
   * Per-sub-tag fields. subtagOrder is a nullable Int, so an element may carry no order value.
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
    ).selections(__tagImgInfo1)
    .build()
  )

  /**
   * Fields on each listed Tag. Only name, id and type are notNull, and every other field, nested
   * objects included, may be null in a given element. subTag is a nullable list of nullable
   * SubTag, read through __subTag.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastPostDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    ).selections(__shareMsg)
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
    ).selections(__categoryInfo)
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
    ).selections(__createdByUserInfo)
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
    ).selections(__updatedByUserInfo)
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
    ).selections(__tagImgInfo)
    .build(),
    CompiledField.Builder(
      name = "subTag",
      type = SubTag.type.list()
    ).selections(__subTag)
    .build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build()
  )

  /**
   * total is a nullable Int, and list holds nullable Tags read through __list.
   */
  private val __searchCommunityTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = Tag.type.list()
    ).selections(__list)
    .build()
  )

  /**
   * catId is a fixed literal rather than a variable, so no catId variable is read. sort is fixed
   * to "desc" and type to "theme". Only page, size, sortBy and text change per call, taken from
   * variables of those exact names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchCommunityTags",
      type = SearchTagListing.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "catId",
        value = ""
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build(),
      CompiledArgument.Builder(
        name = "sort",
        value = "desc"
      ).build(),
      CompiledArgument.Builder(
        name = "sortBy",
        value = CompiledVariable("sortBy")
      ).build(),
      CompiledArgument.Builder(
        name = "text",
        value = CompiledVariable("text")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "theme"
      ).build()
    ))
    .selections(__searchCommunityTags)
    .build()
  )
}
