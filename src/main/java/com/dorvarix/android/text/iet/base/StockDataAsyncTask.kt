/*
 * Fetches a URL's body as text on a background thread and delivers it to a callback on the main
 * thread. doInBackground passes the first parameter to getObject, which performs a
 * Firebase-instrumented GET and stores the joined response lines in json. onPostExecute hands that
 * string to StockGetCallBack.response.
 */
package com.dorvarix.android.text.iet.base

import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class StockDataAsyncTask(stockDataAsyncTask: StockGetCallBack) : AsyncTask<String, Void, String>(){
    /**
     * Keeps the last body that was read; a failed request returns this earlier value, or "" if
     * none was read.
     */
    var json = ""
    private var stockDataAsyncTask: StockGetCallBack? = null

    init {
        try {
            this.stockDataAsyncTask = stockDataAsyncTask
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInBackground(vararg params: String): String {
        // Only the first parameter is used; calling execute without one throws here.
        return getObject(params[0])
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        try {
            stockDataAsyncTask?.response(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getObject(urlLink: String): String {
        try {
            val url = URL(urlLink.trim())
            // The cast requires an https URL; otherwise it throws and the outer catch prints it.
            val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            conn.setRequestProperty("Accept", "application/json")
            conn.requestMethod = "GET"
            // Values are in milliseconds: 3 s to connect, 10 s between reads.
            conn.readTimeout = 10000
            conn.connectTimeout = 3000
            conn.doInput = true
            conn.doOutput = false
            conn.useCaches = false
            try {
                val stream = BufferedInputStream(conn.inputStream)
                val reader = BufferedReader(InputStreamReader(stream))
                // Lines are joined without separators
                val total = StringBuilder()
                for (line in reader.lineSequence()) {
                    total.append(line)
                }
                json = total.toString()
            } finally {
                // Runs even if reading throws, so the connection is closed before the outer catch.
                conn.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }

    interface StockGetCallBack {
        fun response(json: String)
    }
}
