/*
 * Generic Retrofit calls that fetch a response as a string from any URL. Each carries an
 * Authorization header, date and input_url headers that default to empty, and header and query
 * maps from the caller. The GET and POST names are overloaded: the GET variants differ by a tag,
 * and the POST variants by a RequestBody, a String body or no body. The maps come after the
 * defaulted parameters, so callers who skip defaults must pass them by name.
 */
package com.dorvarix.android.text.iet.network.apiService

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * In the first GET, body becomes an OkHttp request tag of type String rather than being sent, so
 * interceptors can read it; Cache-Control defaults to max-age=30.
 */
interface JWTAuthorizationService {

//     普通 request string get
    @GET
    suspend fun getEncryptResponseString(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Header("date") date: String = "",
        @Header("input_url") inputUrl: String = "",
        @Header("Cache-Control") cacheControl: String = "max-age=30",
        @Tag body: String = "",
        @HeaderMap headerParam: Map<String, String>,
        @QueryMap queryParams: Map<String, String>
    ): String

    //可以post body
    @POST
    suspend fun postEncryptResponseString(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Header("date") date: String = "",
        @Header("input_url") inputUrl: String = "",
        @Header("Content-Type") contentType: String = "application/json; ",
        @Body body: RequestBody,
        @HeaderMap headerParam: Map<String, String>,
        @QueryMap queryParams: Map<String, String>
    ): String

        @POST
        suspend fun postEncryptResponseString(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Header("date") date: String = "",
            @Header("input_url") inputUrl: String = "",
            @HeaderMap headerParam: Map<String, String>,
            @QueryMap queryParams: Map<String, String>
        ): String

    /**
     * Here the body is a plain String, turned into the request body by the Retrofit instance's
     * converter.
     */
    @POST
    suspend fun postEncryptResponseString(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Header("date") date: String = "",
        @Header("input_url") inputUrl: String = "",
        @Body requestBody: String = "",
        @HeaderMap headerParam: Map<String, String>,
        @QueryMap queryParams: Map<String, String>
    ): String

    /**
     * The same as the first GET, but without the tag.
     */
    @GET
    suspend fun getEncryptResponseString(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Header("date") date: String = "",
        @Header("input_url") inputUrl: String = "",
        @Header("Cache-Control") cacheControl: String = "max-age=30",
        @HeaderMap headerParam: Map<String, String>,
        @QueryMap queryParams: Map<String, String>
    ): String
}
