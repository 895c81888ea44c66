/*
 * Downloads a CustomAreaDataModel over HTTPS on a background thread and hands it to a
 * CustomAreaAsyncCallback on the main thread. doInBackground ignores its arguments and passes the
 * url field to getObject. getObject reads the body through a Firebase Performance instrumented
 * connection, and parseJSON turns it into the model with Gson and also keeps it in interestList.
 * Any exception yields an empty model rather than null.
 */
package com.dorvarix.android.text.iet.base

import android.os.AsyncTask
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.customArea.CustomAreaDataModel
import com.dorvarix.android.text.iet.util.general.Constant
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

@Deprecated(message = "not use")
class CustomAreaAsyncTask(private val customAreaAsyncCallback: CustomAreaAsyncCallback) : AsyncTask<String, Void, CustomAreaDataModel>() {

    private var interestList: CustomAreaDataModel? = null
    /**
     * Default endpoint; set it before execute(), because the execute() arguments are never read.
     */
    var url: String? = Constant.URL_GET_WUHAN_PNEUMONIA_AREA
    var json: String = ""

    override fun onPostExecute(list: CustomAreaDataModel?) {
        super.onPostExecute(list)
        customAreaAsyncCallback.response(list)
    }

    override fun doInBackground(vararg params: String): CustomAreaDataModel? {
        return getObject(url)
    }

    interface CustomAreaAsyncCallback {
        fun response(list: CustomAreaDataModel?)
    }

    fun parseJSON(json: String): CustomAreaDataModel? {

        // The anonymous TypeToken subclass captures the model type; Gson returns null when the
        // string is empty.
        interestList = Gson().fromJson<CustomAreaDataModel>(json, object : TypeToken<CustomAreaDataModel>() {}.type)
        return interestList
    }

    fun getObject(urlLink: String?): CustomAreaDataModel? {
        var urlConnection: HttpsURLConnection? = null
        var reader: BufferedReader? = null
        try {
            val url = URL(urlLink)
            urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            // Both values are in milliseconds: 10 s to read and 3 s to connect.
            urlConnection.setReadTimeout(10000)
            urlConnection.setConnectTimeout(3000)

            val inputStream = BufferedInputStream(urlConnection.inputStream)
            reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()

            var line: String? = ""
            while (true) {
                line = reader.readLine()
                when(line) {
                    null -> break
                    else -> stringBuilder.append(line).append('\n')
                }
            }
            // Trims every character up to and including space, such as the '\n' the loop adds
            // after the last line.
            val result = stringBuilder.toString().trim { it <= ' ' }
            Log.d("test", "json = $result")
            return parseJSON(result)
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures give the callback an empty model, so it sees null only when Gson returns
            // null.
            return CustomAreaDataModel()
        } finally {
            // runCatching stops a failing close from replacing the return value, and disconnect
            // still runs after it.
            runCatching { reader?.close() }
            urlConnection?.disconnect()
        }
    }
}
