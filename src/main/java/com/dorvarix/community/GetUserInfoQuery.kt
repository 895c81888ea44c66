/*
 * Defines a GraphQL query that fetches one member's profile by memberId, with nested result
 * classes mirroring its selection set. The Apollo runtime identifies the operation through id(),
 * name() and document(), writes memberId through serializeVariables, and parses the response into
 * Data with adapter(). Every result field is nullable, so callers must handle any missing value.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.GetUserInfoQuery_ResponseAdapter
import com.dorvarix.community.adapter.GetUserInfoQuery_VariablesAdapter
import com.dorvarix.community.selections.GetUserInfoQuerySelections

data class GetUserInfoQuery(val memberId: String) : Query<GetUserInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this instance's memberId as the $memberId variable the document
    // declares as non-null.
    GetUserInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetUserInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree rooted at the schema's Query type from the generated selections,
   * matching the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name="data", type=com.dorvarix.community.type.Query.type)
    .selections(GetUserInfoQuerySelections.__root)
    .build()

  data class Data(
    val getUserInfo: GetUserInfo?
  ) : Query.Data

  data class GetUserInfo(
    val nofLikedTags: Int?,
    val nofFollowers: Int?,
    val name: String?,
    val isBlocked: Boolean?,
    val imagePath: String?,
    val id: String?,
    val verifiedBadge: Boolean?,
    val verifiedBadgeDescription: String?,
    val shareMsg: ShareMsg?,
    val communityDescription: String?,
    val communityBanner: String?,
    val badges: Badges?
  )

  data class ShareMsg(
    val remark: String?,
    val title: String?,
    val url: String?
  )

  data class Badges(
    val total: Int?,
    val list: kotlin.collections.List<List?>?
  )

  data class List(
    val assignedAt: String?,
    val assignedBy: String?,
    val wear: Boolean?,
    val userId: String?,
    val badgeId: String?,
    val badgeDetail: BadgeDetail?
  )

  data class BadgeDetail(
    val active: Boolean?,
    val name: String?,
    val id: String?,
    val description: String?,
    val tagId: String?,
    val badgeImgInfo: BadgeImgInfo?
  )

  data class BadgeImgInfo(
    val height: Int?,
    val imageURL: String?,
    val width: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "90c9818d2475b1001ed5a3afd4a201ce4628f74e18de179c3a3b99227ce8465e"

    /**
     * The ${'$'} template emits a literal dollar sign, so $memberId stays GraphQL syntax rather
     * than Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getUserInfoQuery(${'$'}memberId: String!) { getUserInfo(memberId: ${'$'}memberId) { nofLikedTags nofFollowers name isBlocked imagePath id verifiedBadge verifiedBadgeDescription shareMsg { remark title url } communityDescription communityBanner badges { total list { assignedAt assignedBy wear userId badgeId badgeDetail { active name id description tagId badgeImgInfo { height imageURL width } } } } } }"

    const val OPERATION_NAME: String = "getUserInfoQuery"
  }
}
