/*
 * Calls column-service endpoints under a base URL from the stored API endpoint, via
 * jwtUtil.getEncryptResponseString, which returns a Result. Reads parse the body with GsonUtil,
 * and writes send a JSON body holding column_name. Most failures become null, false or a message
 * instead of an exception.
 */
package com.dorvarix.android.text.iet.repository.columnist

import android.content.Context
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.model.columnist.ColumnOverviewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import org.json.JSONException
import org.json.JSONObject

class ColumnistRepoImpl(
    private val firebaseLogUtil: FirebaseLogUtil,
    private val jwtUtil: JWTUtil,
    private val preferencesUtils: PreferencesUtils,
    private val context: Context
) : ColumnistRepo {

    /**
     * Read once when the repository is built, so later changes to the stored endpoint are not seen
     * by this instance.
     */
    private var url = preferencesUtils.getAPIEndpoint().endpoints.template.url

    override suspend fun getMyFavouriteColumnist(limit: Int?): MyFavouriteColumnistResponse? {
        val jsonString: Result<String?>
        return try {
            // A null limit leaves the limit query parameter out of the request.
            val queries = mutableMapOf<String, String>()
            limit?.let { queries["limit"] = it.toString() }
            jsonString = jwtUtil.getEncryptResponseString(
                url + "/column-service/favour/retrieve",
                "get",
                queryParams = queries
            )

            // A failed Result gives null, and so does a successful one whose body is null.
            if (jsonString.isSuccess) {
                jsonString.getOrNull()?.let { GsonUtil.jsonToMyFavouriteColumnist(it) }
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception from the request or the parsing is swallowed here.
            null
        }
    }

    override suspend fun createColumnist(name: String): String? {
        val userResponse: Result<String>
        val json = JSONObject()
        json.put("column_name", name)
        // This call is outside any try, so its exceptions reach the caller.
        userResponse = jwtUtil.getEncryptResponseString(
            url + "/column-service/favour/add",
            "post",
            body = json.toString()
        )

        return if(userResponse.isSuccess) {
            try {
                // If the body is not a JSON object, a fixed message is returned instead.
                val jsObject = JSONObject(userResponse.getOrDefault(""))
                // An empty result means the response carried no error field.
                jsObject.optString("error", "")
            } catch (e: JSONException) {
                "已達心水專欄上限，無法新增"
            }
        } else {
            "Unknown Error"
        }
    }

    override suspend fun deleteColumnist(name: String): Boolean {
        val json = JSONObject()
        json.put("column_name", name)
        return try {
            val userResponse = jwtUtil.getEncryptResponseString(
                url + "/column-service/favour/delete",
                "post",
                body = json.toString()
            )
            // Only success is reported, and the body is ignored.
            userResponse.isSuccess
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun getOverviewColumn(): List<ColumnOverviewModel>? {
        return try {
            var columns: List<ColumnOverviewModel>? = null
            val result = jwtUtil.getEncryptResponseString(url + "/column-service/allcolumns", "get")
            // A successful Result holding null fails this cast, and the catch returns null.
            if (result.isSuccess) columns = GsonUtil.jsonToColumnResponse(result.getOrNull() as String).data?.contents
            if (result.exceptionOrNull() != null) columns = null
            columns
        } catch (e: Exception) {
            null
        }
    }
}
