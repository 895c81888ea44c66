package com.dorvarix.android.text.iet.repository.propert

import com.dorvarix.android.text.iet.model.property.PropertyDisplayModel

/**
 * Properties (real estate) related to an article.
 */
interface PropertyRepo {
    suspend fun getProperty(articleId: String): PropertyDisplayModel
}
