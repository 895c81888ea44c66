/*
 * Sends error reports to Firebase Crashlytics as non-fatal exceptions, with context attached as
 * custom keys. API errors are logged with the URL reduced to scheme, host, optional port and path.
 * There are also typed error reports and loyalty reports that record whether a token was present
 * rather than the token itself. Keys are set on the shared Crashlytics instance just before each
 * recordException call.
 */
package com.dorvarix.android.text.iet.util.firebase

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import java.net.URI
import java.net.URISyntaxException

class APILogger {
    companion object {
        const val tag = "APILogger"

        @Throws(URISyntaxException::class)
        fun errorLog(url: String, statusCode: Int, msgCode: Int?) {
            // Parsing happens first, so a malformed URL throws URISyntaxException to the caller
            // and nothing is logged.
            val firebaseUrl = getTextAppUrl(url)
            Log.d(tag, "crash log $firebaseUrl, $statusCode ${msgCode}")

            // HTTP 410 from the videoService/svp path is not reported to Crashlytics.
            if (firebaseUrl.contains("videoService/svp") && statusCode == 410){
                return
            }

            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKeys {
                key("url", firebaseUrl)
                key("statusCode", statusCode)
                // A null msgCode is stored as the text "null".
                key("msgCode", msgCode.toString())
            }
            // Every API error is grouped under the same "Error Log" exception; the keys tell them
            // apart.
            crashlytics.recordException(Exception("Error Log"))
        }

        fun errorLog(typeName: String, errorMessage: String) {
            Log.d(tag, "error log $typeName, $errorMessage")
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKeys {
                key("typeName", typeName)
                key("errorMessage", errorMessage)
            }
            crashlytics.recordException(Exception("$typeName - Error Log"))
        }
        //loyalty
        fun loyaltyErrorLog(memberId: String? ="",jwtToken: String?="",url: String?=""){
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKeys {
                key("url", url.orEmpty())
                key("member_id", memberId.orEmpty())
                // Only whether a token was present is recorded, never the token itself
                key("has_jwt_token", !jwtToken.isNullOrEmpty())
            }
            // memberId appears in the exception text as well as in the keys; a null memberId
            // prints as "null".
            crashlytics.recordException(Exception("loyalty - member_id :$memberId Log"))
        }

        @Throws(URISyntaxException::class)
        private fun getTextAppUrl(url: String): String {
            val uri = URI(url)
            val port = uri.port
            val portStr = if (port > 0) ":$port" else ""
            return "${uri.scheme}://${uri.host}${portStr}${uri.path}"
        }
    }
}
