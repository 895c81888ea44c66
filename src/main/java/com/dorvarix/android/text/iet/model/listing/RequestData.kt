/*
 * Bundles a query, header and string body as one Serializable request.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class RequestData(
    val query: TemplateQuery = TemplateQuery(),
    val header: Header = Header(),
    val body: String = "",
) : Serializable
