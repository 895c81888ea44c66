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
 * Class to communicate with the home class and call the callback function to return the results of the GET type
 * requested url
 */
class HomeGetAsyncTask constructor(homeGetCallback: HomeGetCallback, homeItem: HomeItem, type: String) :
    AsyncTask<String, Void, String>() {
    /**
     * Holds the last body read. getObject clears it when the request throws, so a failed
     * request always returns "".
     */
    var json = ""

    interface HomeGetCallback {
        fun homeResponse(response: String, homeItem: HomeItem, type: String)
    }

    private var homeGetCallback: HomeGetCallback? = null
    var homeItem: HomeItem = HomeItem()
    lateinit var type: String

    init {
        try {
            this.homeGetCallback = homeGetCallback
            this.homeItem = homeItem
            this.type = type

            println("test homeItem:" + homeItem + " , test type:" + type)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInBackground(vararg params: String): String {
        // Only the first URL is fetched. Extra params are ignored, and an empty params array
        // throws.
        return getObject(params[0])
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        try {
            // Runs on the main thread. Exceptions from the callback are printed, not rethrown.
            homeGetCallback!!.homeResponse(result, homeItem, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getObject(urlLink: String): String {
        try {
            val url = URL(urlLink.trim())
            Log.d("LoginFragment", "post async url = $url")
            // The cast only succeeds for https URLs. Anything else throws, the catch below handles
            // it, and "" is returned.
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            urlConnection.readTimeout = 10000
            urlConnection.connectTimeout = 3000

            try {
                // Reading inputStream sends the request. A status of 400 or above throws here.
                val inputStream = BufferedInputStream(urlConnection.inputStream)
                val reader = BufferedReader(InputStreamReader(inputStream))
                val result = StringBuilder()
                // lineSequence strips line breaks, so the lines are joined with no separator.
                reader.lineSequence().forEach { result.append(it) }
                json = result.toString()
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            json = ""
        }
        return json
    }
}
