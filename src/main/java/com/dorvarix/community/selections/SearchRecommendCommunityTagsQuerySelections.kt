/*
 * Holds the compiled selection tree for the searchRecommendCommunityTags query. __root calls the
 * field with fixed arguments, and each tag in the returned list is read with name, id, description
 * and image info. The private lists initialise top to bottom, so each one is declared before the
 * list that nests it.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.CommonImageInfo
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.SearchTagListing
import com.dorvarix.community.type.Tag

// Compiled field selections of 'searchRecommendCommunityTags(page:0,size:10)'
object SearchRecommendCommunityTagsQuerySelections {
  /**
   * Image URL and size for each tag's tagImgInfo. All three fields are nullable.
   */
  private val __tagImgInfoSelections: List<CompiledSelection> = listOf(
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
   * For each tag in the list, name and id are non-null, while description and tagImgInfo may be
   * null.
   */
  private val __tagListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "name", 
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "id", 
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "description", 
          type = GraphQLString.type
        ).build(),
    CompiledField.Builder(
          name = "tagImgInfo", 
          type = CommonImageInfo.type
        ).selections(__tagImgInfoSelections).build()
  )

  private val __searchTagListingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "total", 
          type = GraphQLInt.type
        ).build(),
    CompiledField.Builder(
          name = "list", 
          type = Tag.type.list()
        ).selections(__tagListSelections).build()
  )

  /**
   * page and size are the literal values 0 and 10, not variables. Every execution therefore asks
   * for the same page 0 with size 10, and this field needs no operation variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "searchRecommendCommunityTags", 
          type = SearchTagListing.type
        ).arguments(listOf(
          CompiledArgument.Builder(
                name = "page", 
                value = 0
              ).build(),
          CompiledArgument.Builder(
                name = "size", 
                value = 10
              ).build()
        )).selections(__searchTagListingSelections).build()
  )
}
