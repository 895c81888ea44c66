/*
 * Defines a GraphQL query that fetches community report reasons, optionally narrowed by a reason
 * type. The Apollo runtime calls id, document and name to identify the operation. It calls
 * serializeVariables to write reasonType through the variables adapter, and adapter to parse the
 * reply into Data. Data wraps a nullable result carrying status, msg and a list of Payload
 * entries.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.GetCommunityReportReasonQuery_ResponseAdapter
import com.dorvarix.community.adapter.GetCommunityReportReasonQuery_VariablesAdapter
import com.dorvarix.community.selections.GetCommunityReportReasonQuerySelections

/**
 * Defaults to Optional.Absent, which in Apollo leaves the variable unset rather than sending an
 * explicit null; wrap a value in Optional.Present to filter by it.
 */
data class GetCommunityReportReasonQuery(val reasonType: Optional<String> = Optional.Absent):Query<GetCommunityReportReasonQuery.Data> {

    companion object{
        const val OPERATION_ID = "8fdc0dbb3e94e6b17397f33215559d68d886f88523fcf5992b8460d41c8bf56f"
        const val OPERATION_NAME = "getCommunityReportReasonQuery"
        /**
         * Each ${'$'} yields a literal dollar sign, so Kotlin does not read $reasonType as string
         * interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getCommunityReportReasonQuery(${'$'}reasonType: String) { getCommunityReportReason(reasonType: ${'$'}reasonType) { status msg payload { reason id } } }"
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
        GetCommunityReportReasonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return GetCommunityReportReasonQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", com.dorvarix.community.type.Query.type)
            .selections(GetCommunityReportReasonQuerySelections.__root)
            .build()
    }

    data class Data(
        val getCommunityReportReason: GetCommunityReportReason?
    ) : Query.Data
    data class GetCommunityReportReason(
        val status: String?,
        val msg: String?,
        val payload: List<Payload?>?
    )
    data class Payload(
        val reason: String?,
        val id: String
    )
}
