/*
 * Sends a POST whose parameters travel only as HTTP request headers; no body is written. getObject
 * always sends identity headers (user id, device id, token) and fixed app headers. Optional header
 * groups are chosen by the is* flags and by fields holding their sentinels: -1 for numbers and ""
 * for strings. Callers set these fields before execute(). The response text reaches the
 * LoginPostCallback on the main thread, and a failure returns the previous json.
 */
package com.dorvarix.android.text.iet.base

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class NewEditorialDetailAsyncTask(loginPostCallback: LoginPostCallback, var mContext: Context, var versionName: String) : AsyncTask<String, Void, String>() {
    private var loginPostCallback: LoginPostCallback? = null

    var json: String = ""
    /**
     * -1 leaves the editorialId header out; doInBackground passes it into getObject.
     */
    var editorialId = -1
    /**
     * The is* flags select extra header groups; more than one can be set.
     */
    var isHSIChart : Boolean = false
    var isChart : Boolean = false
    var isRecord : Boolean = false
    var isSummary : Boolean = false
    var isDetail : Boolean = false
    /**
     * -1 leaves the id header out.
     */
    var id = -1
    /**
     * Needed by the record, chart and HSI chart groups; while it is -1 none of them are added.
     */
    var portfolioId = -1
    var timeUnit: String = ""
        set(value) {
            field = value
        }
    var dataType: String = ""
    var timeRange: String = ""
    var stockCode: String = ""

    init {
        try {
            this.loginPostCallback = loginPostCallback
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInBackground(vararg params: String): String {
        // editorialId is passed explicitly, while the other fields are read directly inside
        // getObject.
        return getObject(params[0], mContext, versionName, editorialId)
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

    fun getObject(urlLink: String, context: Context, versionName: String, editorialId: Int): String {
        try {
            val url = URL(urlLink.trim { it <= ' ' })

            Log.d("LoginFragment", "post async url = $url")

            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            urlConnection.setRequestProperty("Accept", "application/json")
            urlConnection.setRequestProperty("userId", LoginUtils.getUserId())
            urlConnection.setRequestProperty("deviceId", SystemUtils.getUUID(context))
            urlConnection.setRequestProperty("token", LoginUtils.getToken())
            urlConnection.setRequestProperty("bu", "iet")
            urlConnection.setRequestProperty("application", "textapp")
            urlConnection.setRequestProperty("profile",  "iet-textapp")
            urlConnection.setRequestProperty("os",  "android")
            urlConnection.setRequestProperty("appVersion",  versionName)

            // For example, editorialId = 12 adds the header "editorialId: 12".
            if(editorialId != -1){
                urlConnection.setRequestProperty("editorialId",   "" + editorialId)
            }
            if(id !=-1){
                urlConnection.setRequestProperty("id",   "" + id)
            }

            Log.d("checkSummary",isSummary.toString())

            // setRequestProperty overwrites, so this replaces any editorialId header set above
            // with an empty value.
            if(isSummary){
                urlConnection.setRequestProperty("editorialId",   "" )
                urlConnection.setRequestProperty("offset",   "" )
                urlConnection.setRequestProperty("limit",   "" )

            }

            if(isDetail){
                urlConnection.setRequestProperty("offset",   "" )
                urlConnection.setRequestProperty("limit",   "" )

            }

            // isRecord adds nothing unless portfolioId is also set.
            if(isRecord){
                if(portfolioId !=-1){
                    urlConnection.setRequestProperty("portfolioId",   "" + portfolioId)
                    urlConnection.setRequestProperty("offset",  "")
                    urlConnection.setRequestProperty("limit",   "")
                    urlConnection.setRequestProperty("detailType",  "")

                }
            }


            // All four must hold; for example, isChart with timeRange "" adds no chart headers.
            if(isChart && portfolioId!=-1 && timeUnit.isNotEmpty() && timeRange.isNotEmpty() && dataType.isNotEmpty()){

                urlConnection.setRequestProperty("dataType",   "" + dataType)
                urlConnection.setRequestProperty("portfolioId",   "" + portfolioId)
                urlConnection.setRequestProperty("timeRange",   "" + timeRange)
                urlConnection.setRequestProperty("timeUnit",   "" +timeUnit)

            }

            // This also needs stockCode; if isChart applied too, the shared keys are overwritten
            // with the same values.
            if (isHSIChart && timeUnit.isNotEmpty() && timeRange.isNotEmpty() && stockCode.isNotEmpty() && portfolioId!=-1 && dataType.isNotEmpty()) {
                urlConnection.setRequestProperty("dataType",   "" + dataType)
                urlConnection.setRequestProperty("stockCode",   "" + stockCode)
                urlConnection.setRequestProperty("timeRange",   "" + timeRange)
                urlConnection.setRequestProperty("timeUnit",   "" +timeUnit)
                urlConnection.setRequestProperty("portfolioId",   "" + portfolioId)
            }

            // Request settings must come before inputStream is first read, because that read opens
            // the connection.
            urlConnection.setRequestMethod("POST")
            urlConnection.setReadTimeout(10000)
            urlConnection.setConnectTimeout(3000)
            urlConnection.setDoInput(true)
            urlConnection.setDoOutput(true)
            urlConnection.setUseCaches(false)

            try {
                val inputStream = BufferedInputStream(urlConnection.inputStream)
                // Lines are joined with no separator.
                json = BufferedReader(InputStreamReader(inputStream))
                    .lineSequence()
                    .fold(StringBuilder()) { stringBuilder, s -> stringBuilder.append(s) }
                    .toString()
                Log.d("test", "json = $json")
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            // Errors leave json as it was and return that value.
            e.printStackTrace()
        }

        return json
    }
}
