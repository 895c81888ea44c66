/*
 * Describes, as nested lists of Apollo compiled fields, what the searchCommunityTagDetail query
 * selects: one Tag looked up by the tagId variable, plus the fields chosen on it and on its nested
 * objects. __root is the only public entry point. It points to __searchCommunityTagDetail, which
 * in turn points to the smaller lists for user info, share message, images, sub-tags and category.
 * Apollo walks this tree, for example when it reads or writes its normalized cache, and resolves
 * tagId from the operation's variables. An object's properties initialize top to bottom, so each
 * nested list is declared above any list that refers to it.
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
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.SubTag
import com.dorvarix.community.type.Tag
import com.dorvarix.community.type.UserInfo

/**
 * Holds only read-only vals, built once when the object is first accessed.
 */
object SearchCommunityTagDetailQuerySelections {
  /**
   * Fields picked on the user who last updated the tag. All three are nullable, so a response may
   * leave any of them null. The fields match __createdByUserInfo but appear in another order.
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
   * Image of the tag itself. width and height are nullable Ints, so a missing size reads as null,
   * not 0.
   */
  private val __tagImgInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Holds the same three image fields as __tagImgInfo in another order and is used only by the
   * tagImgInfo field inside __subTag.
   */
  private val __tagImgInfo1: List<CompiledSelection> = listOf(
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
   * Selection for each element of the subTag list. Its tagImgInfo child reads __tagImgInfo1, which
   * must stay declared above this list, or the reference would still be null while the object
   * initializes.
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
      name = "tagImgInfo",
      type = CommonImageInfo.type
    ).selections(__tagImgInfo1)
    .build()
  )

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
    ).build()
  )

  /**
   * Category fields. enabled is a nullable Boolean, so null stays distinct from false.
   */
  private val __categoryInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields on the Tag itself. Only type, name and id are wrapped with notNull(), so those three
   * are required in a response, while every other field, nested objects included, may be null.
   * subTag is a list() of nullable SubTag, and the list itself may also be null.
   */
  private val __searchCommunityTagDetail: List<CompiledSelection> = listOf(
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
      name = "shareMsg",
      type = ShareMsg.type
    ).selections(__shareMsg)
    .build(),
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
      name = "postCount",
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
      name = "isCommunityTag",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "followedCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdByUserInfo",
      type = UserInfo.type
    ).selections(__createdByUserInfo)
    .build(),
    CompiledField.Builder(
      name = "categoryInfo",
      type = Category.type
    ).selections(__categoryInfo)
    .build(),
    CompiledField.Builder(
      name = "catId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Single root field. Its tagId argument is a CompiledVariable, so the value comes from the
   * operation's variables when the tree is used. Because the resolved argument belongs to the
   * field, a cached result for tagId "a1" is kept apart from one for "b2".
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchCommunityTagDetail",
      type = Tag.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "tagId",
        value = CompiledVariable("tagId")
      ).build()
    ))
    .selections(__searchCommunityTagDetail)
    .build()
  )
}
