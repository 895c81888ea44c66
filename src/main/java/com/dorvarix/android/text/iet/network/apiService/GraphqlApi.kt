/*
 * Builds an Apollo GraphQL client whose OkHttp stack adds an API key header to each request and
 * logs any response that is not 200. The key and the server URL come from the stored endpoint
 * settings, and each has a built-in fallback when it is empty. Each client uses 30-second connect,
 * read and write timeouts, and it can only be built on the main thread.
 */
package com.dorvarix.android.text.iet.network.apiService

import android.os.Looper
import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.util.EncryptUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class GraphqlApi {
    private class AuthorizationInterceptor(val preferencesUtils: PreferencesUtils) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The configured key is decrypted outside the try, so an exception here leaves
            // intercept; only the fallback decryption below is guarded, and an error there keeps
            // this first result.
            var aPIKey = EncryptUtil.decrypt(preferencesUtils.apiEndpoint.endpoints.community.key)
            try {
                // Fall back to the bundled key when no community key is configured
                if( preferencesUtils.apiEndpoint.endpoints.community.key.isEmpty()) {
                    aPIKey= EncryptUtil.decrypt("J_Llt9wXfS4TpPRvTJ0I97EA_2Gxzbu2wqEb7dOwBoO")
                }
            }catch (e:Exception){
            }
            val request = chain.request().newBuilder()
                .addHeader("x-api-key", aPIKey)
                .build()

            return chain.proceed(request)
        }
    }

    /**
     * Passes every response on unchanged; any code other than 200, such as 204 or 500, is logged
     * with the request URL.
     */
    class ErrorGraphqlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            val response = chain.proceed(request)

            val code = response.code
            val requestUrl = chain.request().url.toString()
            if (code != 200){
                // report non-200 responses
                APILogger.errorLog(requestUrl,response.code,null)
                Log.e("Graphql","error ${requestUrl }")
            }

            return response
        }
    }

    /**
     * Each call makes a new OkHttpClient and ApolloClient and caches neither; called off the main
     * thread, it throws IllegalStateException.
     */
    fun getApolloClient(preferencesUtils: PreferencesUtils): ApolloClient {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Interceptors run in the order they are added, so the key header is already on the
            // request that the error interceptor forwards.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(AuthorizationInterceptor(preferencesUtils))
                .addInterceptor(ErrorGraphqlInterceptor())
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build()
            // A null or empty URL falls back to the default server address.
            val url = preferencesUtils.apiEndpoint.endpoints.community.url
            return ApolloClient.Builder()
                .serverUrl(if (url.isNullOrEmpty()) "https://api.example/graphql" else url)
                .okHttpClient(okHttpClient)
                .build()
        }else{
            throw IllegalStateException("Only the main thread can get the apolloClient instance")
        }

    }

}
