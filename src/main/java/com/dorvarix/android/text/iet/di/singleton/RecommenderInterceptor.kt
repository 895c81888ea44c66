package com.dorvarix.android.text.iet.di.singleton

import com.dorvarix.android.text.iet.util.general.Constant
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The recommender is an API gateway: every request carries the app's recommender token as its
 * API key.
 */
class RecommenderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("x-api-key", Constant.RECOMMENDER_TOKEN)
                .build()
        )
}
