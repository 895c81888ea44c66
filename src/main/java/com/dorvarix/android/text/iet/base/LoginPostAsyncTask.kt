/*
 * Sends a POST over HTTPS on a background thread and passes the raw response text to a
 * LoginPostCallback on the main thread. getObject sends a form body only when one is given and
 * reads the reply into the json field. Errors are printed, and json is returned unchanged: "" on a
 * new instance.
 */
package com.dorvarix.android.text.iet.base

import android.os.AsyncTask
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class LoginPostAsyncTask(loginPostCallback: LoginPostCallback) : AsyncTask<String, Void, String>() {
    /**
     * Set once in init; onPostExecute dereferences it with !!, and its try catches the result.
     */
    private var loginPostCallback: LoginPostCallback? = null
    /**
     * Holds the last response body and is returned even when a request fails.
     */
    var json: String = ""

    init {
        try {
            this.loginPostCallback = loginPostCallback
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * params[0] is the URL and params[1], when given, a form body (name=value&...) to send with it;
     * running execute() with no arguments throws here.
     */
    override fun doInBackground(vararg params: String): String {
        return getObject(params[0], params.getOrNull(1))
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        try {
            loginPostCallback!!.loginResponse(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface LoginPostCallback {
        fun loginResponse(response: String)
    }

    fun getObject(urlLink: String, form: String? = null): String {
        try {
            val url = URL(urlLink.trim { it <= ' ' })

            Log.d("LoginFragment", "post async url = $url")

            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            // With no form, the request is declared as JSON but no body is written.
            urlConnection.setRequestProperty("Content-Type", if (form == null) "application/json; charset=UTF-8" else "application/x-www-form-urlencoded")
            urlConnection.setRequestProperty("Accept", "application/json")
            urlConnection.setRequestMethod("POST")
            urlConnection.setReadTimeout(10000)
            urlConnection.setConnectTimeout(3000)
            urlConnection.setDoInput(true)
            urlConnection.setDoOutput(true)
            urlConnection.setUseCaches(false)

            try {
                // The body must be written before inputStream is read; toByteArray encodes it as
                // UTF-8.
                form?.let { urlConnection.outputStream.use { out -> out.write(it.toByteArray()) } }
                val inputStream = BufferedInputStream(urlConnection.inputStream)
                // Lines are joined with no separator, so a reply "a\nb" becomes "ab".
                json = BufferedReader(InputStreamReader(inputStream))
                    .lineSequence()
                    .fold(StringBuilder()) { stringBuilder, s -> stringBuilder.append(s) }
                    .toString()
                Log.d("test", "json = $json")
            } finally {
                // Disconnects even when writing or reading throws.
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            // On any failure, such as a malformed URL or a non-HTTPS connection failing the cast,
            // the previous json is returned.
            e.printStackTrace()
        }

        return json
    }
}
