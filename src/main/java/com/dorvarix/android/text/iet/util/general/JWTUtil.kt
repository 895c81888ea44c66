/*
 * Sends authorized API requests through JWTAuthorizationService and turns each reply into a Result
 * of raw text or a decrypted ResponseEncrypt. getResponse and getEncryptResponse both call
 * getEncryptResponseString. That method reads the current token from MainActivity, uses
 * getResponseString to pick a GET or POST call, and then inspects the "data" field of the JSON
 * reply. When "data" is an object holding a string "token", the token is stored back in
 * MainActivity and the same request is sent once more. The token kept by MainActivity is shared
 * across calls, so each request uses whatever token the last refresh left there.
 */
package com.dorvarix.android.text.iet.util.general

import android.util.Log

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.dorvarix.android.text.iet.model.listing.ResponseEncrypt
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService
import com.dorvarix.android.text.iet.ui.main.MainActivity

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

@Singleton
class JWTUtil @Inject constructor(
    private val preferencesUtils: PreferencesUtils,
    private val jwtService: JWTAuthorizationService,
    private val fernetEncryptionUtil: FernetEncryptionUtil,
) {
    private val TAG = this::class.java.simpleName
    private val domain = "https://mobile-api.example"

    /**
     * Returns the reply text of getEncryptResponseString unchanged. For a URL containing
     * "videoService/svp", a thrown exception is passed back as the failure. Every other failure,
     * thrown or returned, becomes a generic exception naming the url.
     */
    suspend fun getResponse(
        url: String,
        httpMethod: String = "get",
        date: String = "",
        inputUrl: String = "",
    ): Result<String> {
        try {
            val result = getEncryptResponseString(url, httpMethod, date, inputUrl)
            if (result.isSuccess) {
                val response = result.getOrNull()
                if (response != null) {
                    return Result.success(response)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "error getEncryptResponse:$url, ${e.message}")
            if (url.contains("videoService/svp")) {
                return Result.failure(e)
            }
        }
        return Result.failure(Exception("Error JWTUtil getResponse:$url"))
    }

    /**
     * Parses the reply text as a ResponseEncrypt and returns what
     * fernetEncryptionUtil.decryptResponse makes of it. Every failure path gives an empty
     * ResponseEncrypt instead of an error, so callers see failure and an empty reply alike.
     */
    suspend fun getEncryptResponse(
        url: String,
        httpMethod: String = "get",
        date: String = "",
        inputUrl: String = "",
        headerParam: Map<String, String> = mapOf(),
        queryParams: Map<String, String> = mapOf(),
    ): ResponseEncrypt {
        try {
            val result = getEncryptResponseString(url, httpMethod, date, inputUrl, headerParam = headerParam, queryParams = queryParams)
            if (result.isSuccess) {
                val response = result.getOrNull()
                if (response != null) {
                    return fernetEncryptionUtil.decryptResponse(Gson().fromJson(response, ResponseEncrypt::class.java))
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "error getEncryptResponse:$url, ${e.message}")
            if (url.contains("videoService/svp")) {
                return ResponseEncrypt()
            }
        }
        return ResponseEncrypt()
    }

    /**
     * httpMethod is compared in lowercase, so "GET" or "Get" take the GET branch and any other
     * value, even an unknown one, is sent as POST. Exceptions from the service come back as a
     * failure instead of propagating.
     */
    private suspend fun getResponseString(
        url: String, httpMethod: String, authorization: String, date: String, inputUrl: String,
        body: String, headerParam: Map<String, String>, queryParams: Map<String, String>, bodyInMap: Map<String, Any?>
    ): Result<String> {
        try {
            val response = when (httpMethod.lowercase()) {
                "get" -> {
                    // A GET sends no body: a non-empty one is only attached to the request as its tag.
                    if(body.isEmpty()) jwtService.getEncryptResponseString(url, authorization, date, inputUrl, headerParam = headerParam, queryParams = queryParams)
                    else jwtService.getEncryptResponseString(url, authorization, date, inputUrl, body = body, headerParam = headerParam, queryParams = queryParams)
                }
                else -> {
                    // For POST, a non-empty string body takes priority and bodyInMap is ignored;
                    // with neither, the POST carries only the headers and query params.
                    if (body.isNotEmpty())
                        jwtService.postEncryptResponseString(url, authorization, date, inputUrl, body, headerParam, queryParams)
                    else if(bodyInMap.isNotEmpty()) {
                        Log.d(TAG, "body in map calling")
                        // The map is serialized with Gson and sent as an application/json request
                        // body.
                        val request = Gson().toJson(bodyInMap)
                        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), request)
                        val encryptResponse = jwtService.postEncryptResponseString(url, authorization, date, inputUrl, body = requestBody, headerParam = headerParam, queryParams = queryParams)
                        Log.d(TAG, "body in map response, $encryptResponse")
                        encryptResponse
                    }
                    else
                        jwtService.postEncryptResponseString(url, authorization, date, inputUrl, headerParam, queryParams)
                }
            }
            return Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
    }

    suspend fun getEncryptResponseString(
        url: String,
        httpMethod: String = "get",
        date: String = "",
        inputUrl: String = "",
        body: String = "",
        headerParam: Map<String, String> = mapOf(),
        queryParams: Map<String, String> = mapOf(),
        isStringResponse: Boolean = false,
        bodyInMap: Map<String, Any?> = mapOf(),
    ): Result<String> {
        Log.d(TAG, "getEncryptResponseString: $url")
        try {
            // The token is read at call time, so a refresh made by a parallel call is picked up
            // here.
            val authorization = MainActivity.getJWTAuthorizationToken()
            val getResult = getResponseString(url, httpMethod, authorization, date, inputUrl, body, headerParam, queryParams, bodyInMap)
            var resultText = ""
            if (getResult.isSuccess) {
                resultText = getResult.getOrThrow()
                // With isStringResponse the reply is returned without any JSON inspection or token
                // refresh.
                if (isStringResponse) {
                    return Result.success(resultText)
                }
            }
            getResult.onFailure { Log.e(TAG, "getEncryptResponseString onFailure $it"); it.printStackTrace() }
            // A failed call leaves resultText empty, and so does a successful empty reply; both
            // end here as a failure.
            if (resultText.isEmpty()) {
                return Result.failure(Exception("Fail url:$url"))
            }

            // A reply that is not a JSON object throws here; the catch below turns that into a
            // failure.
            val jsonData = Gson().fromJson(resultText, Map::class.java) as Map<String, Any?>

            val token = jsonData.let {
                when {
                    // Example: {"status":200} with no data returns a serialized empty
                    // ResponseEncrypt, while {"status":500} returns the reply text as it came.
                    it["data"] == null && it["status"] != null -> {
                        // Gson reads JSON numbers in an untyped map as Double
                        if ((it["status"] as? Number)?.toDouble() == 200.0) return Result.success(Gson().toJson(ResponseEncrypt()))
                        else {
                            return Result.success(resultText)
                        }
                    }
                    // Text or array payloads carry no token, so they are returned as they came.
                    it["data"] is String || it["data"] is List<*> -> {
                        return Result.success(resultText)
                    }
                    // Gson builds JSON objects as LinkedTreeMap, so this rejects data that is a
                    // number or boolean, and data that is missing when there is no status either.
                    it["data"] !is LinkedTreeMap<*, *> -> {
                        return Result.failure(Exception("Fail url:$url"))
                    }
                    else -> {
                        // If "token" is missing or not a string, no retry happens and the code
                        // falls through to the check below.
                        val data = (it["data"] as Map<String, Any>)
                        data["token"]
                    }
                }
            }

            // The server handed out a new token: store it and repeat the request with it
            if (token is String) {
                MainActivity.setJWTAuthorizationToken(token)

                val newAuthorization = MainActivity.getJWTAuthorizationToken()

                // The request is repeated once with the new token; a second token in this reply is
                // not stored.
                val result = getResponseString(url, httpMethod, newAuthorization, date, inputUrl, body, headerParam, queryParams, bodyInMap)
                val text = if (result.isSuccess) result.getOrThrow() else ""

                // A failed retry yields "", which Gson parses to null, so the empty map makes the
                // checks below fail.
                val data = (Gson().fromJson(text, Map::class.java) as? Map<String, Any?>) ?: mapOf()
                if (data["data"] is String || data["data"] is List<*> || data["data"] is LinkedTreeMap<*, *>) {
                    return Result.success(text)
                }

            }

            // When the retry gave no usable data, the first reply is returned. Its data was
            // already an object, since that is the only case that produced a token.
            if (jsonData["data"] is LinkedTreeMap<*, *>) {
                return Result.success(resultText)
            }

        } catch (e: Exception) {
            // Parsing and cast errors from this method end here as well as service errors.
            return Result.failure(e)
        }
        return Result.failure(Exception("Fail url:$url"))
    }
}
