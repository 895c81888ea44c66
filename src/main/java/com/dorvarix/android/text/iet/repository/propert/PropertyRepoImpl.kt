package com.dorvarix.android.text.iet.repository.propert

import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.property.PropertyDisplayModel
import com.dorvarix.android.text.iet.network.apiService.property.PropertyService
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

/**
 * Reads an article's related properties from the mobile-api (JWT) property service at the
 * template endpoint, like the hot new properties of the search page.
 */
class PropertyRepoImpl constructor(
    private val propertyService: PropertyService,
    private val preferencesUtils: PreferencesUtils,
    private val jwtUtil: JWTUtil,
) : PropertyRepo {

    private val domain: String
        get() = preferencesUtils.getAPIEndpoint().endpoints.template.url.ifEmpty { "https://mobile-api.example" }

    /**
     * A failed request or a reply without data gives an empty model.
     */
    override suspend fun getProperty(articleId: String): PropertyDisplayModel {
        val response = jwtUtil.getEncryptResponseString(
            "$domain/epc/articleProps", "get", queryParams = mapOf("articleId" to articleId)
        )
        return response.getOrNull()?.let { Gson().fromJson(it, PropertyReply::class.java)?.data } ?: PropertyDisplayModel()
    }

    private class PropertyReply(val data: PropertyDisplayModel?)
}
