/*
 * Describes one GraphQL query that fetches a page of tags for a recommend list, and the typed
 * result it is parsed into. The variables adapter writes the four constructor values as variables.
 * The query text or its id goes to the server, and the response adapter reads the returned JSON
 * into Data and its nested classes. The companion constants supply the id, text and name, and
 * rootField exposes the selection tree under the root "data" field.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchTagsByRecommendListIdQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchTagsByRecommendListIdQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchTagsByRecommendListIdQuerySelections

/**
 * page, size and recommendListId are arguments of searchTagsByRecommendListId. userIdCheckFollowed
 * is used only by each tag's hasFollowed field, so it changes that flag but not which tags are
 * returned.
 */
data class SearchTagsByRecommendListIdQuery(
  val page: Int,
  val size: Int,
  val recommendListId: String,
  val userIdCheckFollowed: String,
) : Query<SearchTagsByRecommendListIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's four properties as the operation's variables. All four are non-null,
   * matching the Int! and String! declarations in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchTagsByRecommendListIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SearchTagsByRecommendListIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvarix.community.type.Query.type)
    .selections(SearchTagsByRecommendListIdQuerySelections.__root)
    .build()

  data class Data(
    val searchTagsByRecommendListId: SearchTagsByRecommendListId?,
  ) : Query.Data

  data class SearchTagsByRecommendListId(
    val total: Int?,
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * One tag. Its name hides kotlin.collections.List inside this class, which is why collection
   * types here are written with their full name. Only name, id and type are non-null; every other
   * field may be null.
   */
  data class List(
    val hasFollowed: Boolean?,
    val shareMsg: ShareMsg?,
    val followedCount: Int?,
    val pinPostLimit: Int?,
    val name: String,
    val id: String,
    val postCount: Int?,
    val active: Boolean?,
    val catId: String?,
    val categoryInfo: CategoryInfo?,
    val createdAt: String?,
    val createdBy: String?,
    val createdByUserInfo: CreatedByUserInfo?,
    val description: String?,
    val isCommunityTag: Boolean?,
    val updatedByUserInfo: UpdatedByUserInfo?,
    val updatedBy: String?,
    val updatedAt: String?,
    val type: String,
    val tagImgInfo: TagImgInfo?,
    val subTag: kotlin.collections.List<SubTag?>?,
    val shortDescription: String?,
  )

  data class ShareMsg(
    val title: String?,
    val url: String?,
    val remark: String?,
  )

  data class CategoryInfo(
    val enabled: Boolean?,
    val name: String?,
    val id: String?,
  )

  data class CreatedByUserInfo(
    val id: String?,
    val imagePath: String?,
    val name: String?,
    val shareMsg: ShareMsg1?,
  )

  /**
   * Same fields as ShareMsg, but a separate class because it holds the shareMsg selection nested
   * under createdByUserInfo.
   */
  data class ShareMsg1(
    val title: String?,
    val url: String?,
    val remark: String?,
  )

  data class UpdatedByUserInfo(
    val name: String?,
    val imagePath: String?,
    val id: String?,
  )

  data class TagImgInfo(
    val imageURL: String?,
    val height: Int?,
    val width: Int?,
  )

  data class SubTag(
    val subtagId: String?,
    val name: String?,
    val subtagOrder: Int?,
    val tagImgInfo: TagImgInfo1?,
  )

  /**
   * Holds the image selection under subTag, whose fields are listed in a different order from the
   * tag's own tagImgInfo.
   */
  data class TagImgInfo1(
    val height: Int?,
    val imageURL: String?,
    val width: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "556062ece2fa75b6c32c6b1a4f584bd4023efddeda2ef85dc44ab0e13d9ba023"

    // The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
    // reading them as string templates.
    val OPERATION_DOCUMENT: String = "query searchTagsByRecommendListIdQuery(\$page: Int!, \$size: Int!, \$recommendListId: String!, \$userIdCheckFollowed: String!) { searchTagsByRecommendListId(page: \$page, size: \$size, recommendListId: \$recommendListId) { total list { hasFollowed(userIdCheckFollowed: \$userIdCheckFollowed) shareMsg { title url remark } followedCount pinPostLimit name id postCount active catId categoryInfo { enabled name id } createdAt createdBy createdByUserInfo { id imagePath name shareMsg { title url remark } } description isCommunityTag updatedByUserInfo { name imagePath id } updatedBy updatedAt type tagImgInfo { imageURL height width } subTag { subtagId name subtagOrder tagImgInfo { height imageURL width } } shortDescription } } }"

    const val OPERATION_NAME: String = "searchTagsByRecommendListIdQuery"
  }
}
