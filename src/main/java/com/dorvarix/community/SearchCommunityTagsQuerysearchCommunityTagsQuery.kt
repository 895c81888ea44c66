/*
 * Defines a GraphQL query that searches community tags by a required page number plus optional
 * text, sort field and page size, along with the typed model its response is read into. The Apollo
 * runtime gets the operation's text and identity from name, document and id. It writes the
 * constructor arguments as variables through the generated variables adapter, and reads the JSON
 * response into Data through the response adapter. The nested data classes follow the query's
 * selection set, one class per selected object.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityTagsQuerysearchCommunityTagsQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityTagsQuerysearchCommunityTagsQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityTagsQuerysearchCommunityTagsQuerySelections

data class SearchCommunityTagsQuerysearchCommunityTagsQuery(
  val page: Int,
  val text: Optional<String?> = Optional.Absent,
  val sortBy: Optional<String?> = Optional.Absent,
  val size: Optional<Int?> = Optional.Absent,
) : Query<SearchCommunityTagsQuerysearchCommunityTagsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's page, text, sortBy
   * and size fields into the JSON variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchCommunityTagsQuerysearchCommunityTagsQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object for the root response.
   */
  override fun adapter(): Adapter<Data> =
      SearchCommunityTagsQuerysearchCommunityTagsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data, typed as the schema's Query type, with the selection tree
   * generated for this operation.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.dorvarix.community.type.Query.type)
      .selections(SearchCommunityTagsQuerysearchCommunityTagsQuerySelections.__root).build()

  data class Data(
    val searchCommunityTags: SearchCommunityTags?,
  ) : Query.Data

  data class SearchCommunityTags(
    val total: Int?,
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * Because this class is named List, any field holding a list must spell out
   * kotlin.collections.List to avoid resolving to this type.
   */
  data class List(
    val lastPostDate: String?,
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
   * Has the same fields as ShareMsg, but selections at a different path in the query get their own
   * class, so the two types are not interchangeable.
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
   * Its fields are in the order the nested subTag selection lists them, which differs from
   * TagImgInfo.
   */
  data class TagImgInfo1(
    val height: Int?,
    val imageURL: String?,
    val width: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4e3c086aaf89d4b7fa3df9e139875754afbbe72c43ef3ed067eaae72c3fb9320"

    // Only page, text, sortBy and size are variables. The catId, type and sort arguments are
    // literals written into the query text, so callers cannot change them without editing this
    // string.
    val OPERATION_DOCUMENT: String =
        """query searchCommunityTagsQuerysearchCommunityTagsQuery(${'$'}page: Int!, ${'$'}text: String, ${'$'}sortBy: String, ${'$'}size: Int) { searchCommunityTags(page: ${'$'}page, catId: "", type: "theme", text: ${'$'}text, sortBy: ${'$'}sortBy, sort: "desc", size: ${'$'}size) { total list { lastPostDate shareMsg { title url remark } followedCount pinPostLimit name id postCount active catId categoryInfo { enabled name id } createdAt createdBy createdByUserInfo { id imagePath name shareMsg { title url remark } } description isCommunityTag updatedByUserInfo { name imagePath id } updatedBy updatedAt type tagImgInfo { imageURL height width } subTag { subtagId name subtagOrder tagImgInfo { height imageURL width } } shortDescription } } }"""

    const val OPERATION_NAME: String = "searchCommunityTagsQuerysearchCommunityTagsQuery"
  }
}
