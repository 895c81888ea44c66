/*
 * Declares suspending calls that get or post content for a URL.
 */
package com.dorvarix.android.text.iet.repository.editorial

interface EditorialRepo {
    suspend fun getListContent(url: String):  String?
    suspend fun postListContent(url: String):  String?

}
