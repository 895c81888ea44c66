/*
 * Runs a POST request off the main thread and delivers the response body, with the homeItem and
 * type given at construction, to HomePostCallback on the main thread. doInBackground passes the
 * first parameter to getObject, which reads the whole body into json and returns "" when anything
 * throws. onPostExecute then hands that result to the callback.
 */
package com.dorvarix.android.text.iet.base.home

import android.os.AsyncTask
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dorvarix.android.text.iet.model.home.HomeItem
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * Class to communicate with the home class and call the callback function to return the results of the POST type
 * requested url
 */
class HomePostAsyncTask constructor(homePostCallback: HomePostCallback, homeItem: HomeItem, type: String) :
    AsyncTask<String, Void, String>() {
    /**
     * Holds the last body read. getObject clears it when the request throws, so a failed
     * request always returns "".
     */
    var json = ""

    /**
     * Gets the body, or "" on failure, along with the constructor's item and type, so one callback
     * can tell several requests apart.
     */
    interface HomePostCallback {
        fun homeResponse(response: String, homeItem: HomeItem, type: String)
    }

    private var homePostCallback: HomePostCallback? = null
    var homeItem: HomeItem = HomeItem()
    lateinit var type: String

    init {

        try {
            this.homePostCallback = homePostCallback
            this.homeItem = homeItem
            this.type = type
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInBackground(vararg params: String): String {
        // Only params[0] is read, so execute needs at least one URL string; with none, this
        // indexing throws outside getObject's catch.
        return getObject(params[0])
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        try {
            homePostCallback!!.homeResponse(result, homeItem, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getObject(urlLink: String): String {
        try {
            val url = URL(urlLink.trim())
            Log.d("LoginFragment", "post async url = $url")
            // The cast succeeds only for https URLs; other schemes throw here, and the outer catch
            // returns "".
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            urlConnection.setRequestProperty("Accept", "application/json")
            urlConnection.requestMethod = "POST"
            urlConnection.readTimeout = 10000
            urlConnection.connectTimeout = 3000
            urlConnection.doInput = true
            urlConnection.doOutput = true
            urlConnection.useCaches = false

            try {
                val inputStream = BufferedInputStream(urlConnection.inputStream)
                val reader = BufferedReader(InputStreamReader(inputStream))
                val result = StringBuilder()
                // lineSequence drops line breaks, so a body of "a\nb" becomes "ab".
                reader.lineSequence().forEach { result.append(it) }
                json = result.toString()
            } finally {
                // Disconnects even when reading throws; that exception still reaches the outer
                // catch.
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            json = ""
        }
        return json
    }
}
