/*
 * Describes a GraphQL query that fetches one community tag's details by tag id, and gives the
 * Apollo runtime what it needs to send the query and read the reply. The runtime calls
 * serializeVariables to write tagId into the request and sends the text from document() or the id
 * from id(). It then decodes the JSON through adapter() into the nested classes. rootField()
 * supplies the selection tree for the runtime's cache. The nested classes mirror the fields in the
 * query text, so a field added to one must also be added to the other and to the adapters.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityTagDetailQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityTagDetailQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityTagDetailQuerySelections

/**
 * As a data class, equality and hashing come from tagId alone, so two queries with the same tagId
 * are equal.
 */
data class SearchCommunityTagDetailQuery(
  val tagId: String,
) : Query<SearchCommunityTagDetailQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes tagId as the one required String variable that the document declares as $tagId:
    // String!.
    SearchCommunityTagDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Decodes the response's data object into Data, so the adapter's fields and nullability must
   * stay in step with the classes below.
   */
  public override fun adapter(): Adapter<Data> = SearchCommunityTagDetailQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Query.type
  )
      .selections(SearchCommunityTagDetailQuerySelections.__root)
      .build()

  /**
   * searchCommunityTagDetail is null when the server returns null for this field.
   */
  public data class Data(
    public val searchCommunityTagDetail: SearchCommunityTagDetail?,
  ) : Query.Data

  /**
   * Only type, name and id are non-null here; subTag may be null as a whole and may also hold null
   * entries.
   */
  public data class SearchCommunityTagDetail(
    public val updatedByUserInfo: UpdatedByUserInfo?,
    public val updatedBy: String?,
    public val updatedAt: String?,
    public val type: String,
    public val shareMsg: ShareMsg?,
    public val tagImgInfo: TagImgInfo?,
    public val subTag: List<SubTag?>?,
    public val postCount: Int?,
    public val pinPostLimit: Int?,
    public val name: String,
    public val isCommunityTag: Boolean?,
    public val id: String,
    public val followedCount: Int?,
    public val description: String?,
    public val shortDescription: String?,
    public val createdBy: String?,
    public val createdAt: String?,
    public val createdByUserInfo: CreatedByUserInfo?,
    public val categoryInfo: CategoryInfo?,
    public val catId: String?,
    public val active: Boolean?,
  )

  public data class UpdatedByUserInfo(
    public val name: String?,
    public val imagePath: String?,
    public val id: String?,
  )

  public data class ShareMsg(
    public val title: String?,
    public val url: String?,
    public val remark: String?,
  )

  public data class TagImgInfo(
    public val imageURL: String?,
    public val width: Int?,
    public val height: Int?,
  )

  public data class SubTag(
    public val subtagId: String?,
    public val name: String?,
    public val tagImgInfo: TagImgInfo1?,
  )

  public data class CreatedByUserInfo(
    public val id: String?,
    public val imagePath: String?,
    public val name: String?,
  )

  public data class CategoryInfo(
    public val name: String?,
    public val id: String?,
    public val enabled: Boolean?,
  )

  /**
   * Has the same fields as TagImgInfo but is a separate class because it sits at a different path,
   * under subTag, with height listed before width as in the query text.
   */
  public data class TagImgInfo1(
    public val imageURL: String?,
    public val height: Int?,
    public val width: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0c799e032051ed7879ab81c1d15aebf1ad2feee5c6c10019d538f33695bdeab4"

    // The getter builds the string on each access; ${'$'} yields a literal dollar sign, so $tagId
    // reaches the server instead of being read as a Kotlin template.
    public val OPERATION_DOCUMENT: String
      get() = "query searchCommunityTagDetailQuery(${'$'}tagId: String!) { searchCommunityTagDetail(tagId: ${'$'}tagId) { updatedByUserInfo { name imagePath id } updatedBy updatedAt type shareMsg { title url remark } tagImgInfo { imageURL width height } subTag { subtagId name tagImgInfo { imageURL height width } } postCount pinPostLimit name isCommunityTag id followedCount description shortDescription createdBy createdAt createdByUserInfo { id imagePath name } categoryInfo { name id enabled } catId active } }"

    // Must equal the operation name written in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "searchCommunityTagDetailQuery"
  }
}
