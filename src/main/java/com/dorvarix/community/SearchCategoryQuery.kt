/*
 * Defines an Apollo GraphQL query that fetches one page of categories, with the page number as its
 * only variable. Sort order, sort field, a page size of 20 and the enabled filter are fixed in the
 * document text. Apollo writes the page through serializeVariables and parses the reply through
 * adapter() into Data. The nested classes mirror the selection set: SearchCategory holds a total
 * and a list of entries, each with landscape and portrait image info.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCategoryQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCategoryQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCategoryQuerySelections

/**
 * Page is the only value that varies between requests, so two queries for the same page are equal
 * data-class instances.
 */
data class SearchCategoryQuery(val page: Int) : Query<SearchCategoryQuery.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "f49889b96bfbf1f8d52618be6c6d5c1c2238eb6e71f8079aa4d529181f19f858"

    /**
     * The dollar signs are escaped so Kotlin keeps $page as a GraphQL variable rather than
     * interpolating it. Any field added here must also be added to the response adapter, the
     * selections and the classes below.
     */
    val OPERATION_DOCUMENT: String
      get() = "query searchCategoryQuery(\$page: Int!) { searchCategory(page: \$page, sort: \"desc\", sortBy: \"lastPostDate\", size: 20, isEnabled: true) { total list { id landscapeImgInfo { imageURL width height } portraitImgInfo { imageURL width height } lastPostDate lastPostUserId name enabled createdAt } } }"

    const val OPERATION_NAME: String = "searchCategoryQuery"
  }

  /**
   * The generated variables adapter writes the page field from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchCategoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchCategoryQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data", types it as the schema's Query and attaches the selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Query.type
  ).selections(SearchCategoryQuerySelections.__root).build()

  /**
   * 話題分類查詢
   */
  data class Data(
    val searchCategory: SearchCategory?,
  ) : Query.Data

  /**
   * Every field is nullable, so callers must handle a missing total, a missing list and null
   * entries inside the list. The nested List class hides Kotlin's List here, so the type is
   * written fully qualified.
   */
  data class SearchCategory(
    val total: Int?,
    val list: kotlin.collections.List<List?>?,
  )

  data class List(
    val id: String?,
    val landscapeImgInfo: LandscapeImgInfo?,
    val portraitImgInfo: PortraitImgInfo?,
    /**
     * 最後開貼日期
     */
    val lastPostDate: String?,
    /**
     * 開貼用戶
     */
    val lastPostUserId: String?,
    /**
     * 話題分類名稱
     */
    val name: String?,
    /**
     * 是否開啟
     */
    val enabled: Boolean?,
    /**
     * 建立日期
     */
    val createdAt: String?,
  )

  data class PortraitImgInfo(
    /**
     * 圖片網址
     */
    val imageURL: String?,
    /**
     * 寬
     */
    val width: Int?,
    /**
     * 高
     */
    val height: Int?,
  )

  /**
   * Has the same fields as PortraitImgInfo, but it is a separate type bound to its own selection.
   */
  data class LandscapeImgInfo(
    /**
     * 圖片網址
     */
    val imageURL: String?,
    /**
     * 寬
     */
    val width: Int?,
    /**
     * 高
     */
    val height: Int?,
  )
}
