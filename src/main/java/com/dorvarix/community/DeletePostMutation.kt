/*
 * Describes a GraphQL mutation for the Apollo Kotlin client that takes a post id, a user id and a
 * token, and reads back a message and status string. The three constructor values become the
 * operation's variables, written out by the variables adapter. The server's reply is parsed
 * through the response adapter into Data. The operation text, id and name come from the companion
 * constants, and rootField ties the response shape to the generated selection tree.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.DeletePostMutation_ResponseAdapter
import com.dorvarix.community.adapter.DeletePostMutation_VariablesAdapter
import com.dorvarix.community.selections.DeletePostMutationSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveToStringInStringTemplate", "RedundantExplicitType"
)
/**
 * As a data class, two instances with the same postId, userId and token compare equal and share a
 * hash code.
 */
data class DeletePostMutation(
    val postId: String,
    val userId: String,
    val token: String,
) : Mutation<DeletePostMutation.Data> {
    /**
     * Both levels are nullable, so a null or missing deleteCommunityPost yields a Data holding
     * null rather than a parse failure.
     */
    data class Data(
        val deleteCommunityPost: DeleteCommunityPost?,
    ) : Mutation.Data

    data class DeleteCommunityPost(
        val msg: String?,
        val status: String?,
    )

    companion object {
        /**
         * The escaped dollar signs keep $postId, $userId and $token as GraphQL variable references
         * instead of Kotlin string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation deletePostMutation(\$postId: String!, \$userId: String!, \$token: String!) { deleteCommunityPost(postId: \$postId, token: \$token, userId: \$userId) { msg status } }"

        const val OPERATION_ID: String = "8c77e1719d09a1094761df3c81f0cb92acece839e089ddd1628c5a8e077eddfc"

        const val OPERATION_NAME: String = "deletePostMutation"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME


    /**
     * The variable names written here have to match the $postId, $userId and $token declarations
     * in OPERATION_DOCUMENT for the server to bind them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeletePostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = DeletePostMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data", type =
              com.dorvarix.community.type.Mutation.type,
          )
        .selections(DeletePostMutationSelections.__root)
        .build()
}
