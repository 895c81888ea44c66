/*
 * Implements editorial access by passing each URL unchanged to the service's matching get or post
 * call and returning its nullable string.
 */
package com.dorvarix.android.text.iet.repository.editorial

import com.dorvarix.android.text.iet.network.EditorialService

class EditorialRepoImpl constructor(
    private val editorialService: EditorialService
) : EditorialRepo {

    override suspend fun getListContent(url: String):  String? {
        return editorialService.getListContent(url)
    }

    override suspend fun postListContent(url: String):  String? {
        return editorialService.postListContent(url)
    }

}
