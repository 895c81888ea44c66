/*
 * Defines a GraphQL query that fetches share details (url, title, remark) for one post. The Apollo
 * runtime reads id, document and name to identify the operation, and writes postId via the
 * variables adapter. It parses the reply through the response adapter into Data, whose getShareMsg
 * may be null.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.GetShareMsgQuery_ResponseAdapter
import com.dorvarix.community.adapter.GetShareMsgQuery_VariablesAdapter
import com.dorvarix.community.selections.GetShareMsgQuerySelections

/**
 * postId is required and non-null, matching the String! variable type in the document.
 */
data class GetShareMsgQuery(val postId: String):Query<GetShareMsgQuery.Data> {

    companion object{
        const val OPERATION_ID = "7ea94f98846292b75edca51a66fa0b8bf7b2174e58dc6aa466b7ab8ee9a76a51"
        const val OPERATION_NAME = "getShareMsg"
        /**
         * landingType is fixed to SHARE inside the document text; only landingValue is filled from
         * postId.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getShareMsg(${'$'}postId: String!) { getShareMsg(landingType: \"SHARE\", landingValue: ${'$'}postId) { url title remark } }"
    }
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetShareMsgQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return GetShareMsgQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", com.dorvarix.community.type.Query.type)
            .selections(GetShareMsgQuerySelections.__root)
            .build()
    }

    data class Data(
        val getShareMsg: GetShareMsg?
    ) : Query.Data
    /**
     * Every field is nullable, so a returned object may still carry no url.
     */
    data class GetShareMsg(
        val url: String?,
        val title: String?,
        val remark: String?
    )
}
