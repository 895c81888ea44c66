/*
 * Fetches the index list through the injected QuoteService and returns the Retrofit Response, so
 * callers check success, status and body themselves.
 */
package com.dorvarix.android.text.iet.repository.quote

import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.network.apiService.QuoteService
import javax.inject.Inject
import retrofit2.Response

class QuoteRepo @Inject constructor(var quoteService: QuoteService) {
    suspend fun getIndexList(): Response<Index> {
        return quoteService.getIndexList()
    }
}
