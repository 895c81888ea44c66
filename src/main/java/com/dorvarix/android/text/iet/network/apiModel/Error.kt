/*
 * Models an API error as a Throwable with a status code and message, and builds one from an error
 * response body. parseError reads the body with Gson through ErrorInfoJsonDeserializer, which
 * accepts "message" either as a string or nested inside an object. Any failure along the way, such
 * as a body that is not JSON, yields a 400 error with an empty message.
 */
package com.dorvarix.android.text.iet.network.apiModel

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import java.lang.reflect.Type
import java.net.HttpURLConnection

data class Error(val statusCode: Int, override val message: String) : Throwable() {
    data class ErrorInfo(val statusCode: Int, val message: String?)

    companion object {
        const val ERROR_CODE_NETWORK_ERROR = "NETWORK_ERROR"
        const val ERROR_TIMEOUT_ERROR = "ERROR_TIMEOUT_ERROR"
        const val ERROR_CUSTOMER_ERROR = "ERROR_CUSTOMER_ERROR"

        /**
         * These are shared instances with empty messages: code 0 for network errors and -100 for
         * timeouts.
         */
        private val networkError = Error(0, "")
        private val timeoutError = Error(-100, "")

        fun getNetworkError() = networkError

        fun getTimeoutError() = timeoutError

        fun error(message: String) = Error(-1, message)

        fun parseError(body: ResponseBody): Error {
            return try {
                val errorInfoType = object : TypeToken<ErrorInfo>() {}.type
                val gsonBuilder = GsonBuilder()
                gsonBuilder.registerTypeAdapter(errorInfoType, ErrorInfoJsonDeserializer())
                // body.string() consumes the OkHttp response body, so the body cannot be read
                // again after this call.
                val error = gsonBuilder.create().fromJson(body.string(), ErrorInfo::class.java)
                Error(error.statusCode, error.message ?: "")
            } catch (ignored: Exception) {
                Error(HttpURLConnection.HTTP_BAD_REQUEST, "")
            }
        }
    }

    class ErrorInfoJsonDeserializer : JsonDeserializer<ErrorInfo> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): ErrorInfo {
            if (json.isJsonObject) {
                val jsonObject = json.asJsonObject

                // A missing statusCode falls back to 400; a value that cannot be read as an int
                // throws, and parseError turns that into its own 400 fallback.
                val statusCode = jsonObject.get("statusCode")?.asInt ?: HttpURLConnection.HTTP_BAD_REQUEST

                // "message" may be a plain string or an object holding its own "message"
                val message = try {
                    jsonObject.get("message").asString
                } catch (ignored: Exception) {
                    // If "message" is absent, get returns null and this line throws too, so
                    // parseError returns a 400 error with an empty message.
                    jsonObject.get("message").asJsonObject.get("message").asString
                }

                return ErrorInfo(statusCode, message)
            } else {
                throw JsonParseException("not json object")
            }
        }
    }
}
