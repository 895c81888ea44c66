/*
 * Declares the MyDetail data contract: two calls that take a url and a page and return text, and a
 * list fetch that may throw JSONException.
 */
package com.dorvarix.android.text.iet.repository.myDetail

import com.dorvarix.android.text.iet.model.myDetail.MyDetail
import org.json.JSONException

interface MyDetailRepo {

    suspend fun getListContent(url: String, page: String): String

    suspend fun postListContent(url: String, page: String): String

    @Throws(JSONException::class)
    suspend fun fetchMyDetailList(): ArrayList<MyDetail>
}
