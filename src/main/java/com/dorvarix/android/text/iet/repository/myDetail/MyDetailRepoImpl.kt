/*
 * Implements MyDetailRepo on top of MyDetailService; the two content calls return the service's
 * text unchanged, while the list fetch parses that text into MyDetail objects.
 */
package com.dorvarix.android.text.iet.repository.myDetail

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.myDetail.MyDetail
import com.dorvarix.android.text.iet.network.apiService.member.MyDetailService
import org.json.JSONException
import org.json.JSONObject

class MyDetailRepoImpl(
    private val myDetailService: MyDetailService
) : MyDetailRepo {

    override suspend fun getListContent(url: String, page: String): String =
        myDetailService.getListContent(url, page)

    override suspend fun postListContent(url: String, page: String): String =
        myDetailService.postListContent(url, page)

    @Throws(JSONException::class)
    override suspend fun fetchMyDetailList(): ArrayList<MyDetail> {
        val myDetailJson = myDetailService.fetchMyDetailList()
        // Throws JSONException if the text is not a JSON object or has no "details" array; for
        // example {"details":[{…}]} becomes the text [{…}].
        val detailsJsonArray = JSONObject(myDetailJson).getJSONArray("details").toString()
        // The anonymous Guava TypeToken subclass keeps the ArrayList<MyDetail> type argument, so
        // Gson builds MyDetail elements rather than generic maps.
        val type = object : TypeToken<ArrayList<MyDetail>>() {}.type
        return Gson().fromJson(detailsJsonArray, type)
    }
}
