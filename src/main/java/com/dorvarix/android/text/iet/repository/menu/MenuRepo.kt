/*
 * Declares the menu data contract as an interface with no logic: suspend lookups of MenuNew
 * entries by page id or by a nullable signature code prefix, Menu list retrieval and saving, and
 * one non-suspend method that returns a Menu list.
 */
package com.dorvarix.android.text.iet.repository.menu

import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.menu.PageIdMenuMap

interface MenuRepo {

    suspend fun getNewMenuList(): List<MenuNew>

    suspend fun getMenuByPageId(pageId: String): MenuNew?

    suspend fun getMenuMapByPageId(pageId: String): MenuNew?

    suspend fun getMenuMapBySignatureCodePrefix(signatureCodePrefix: String?): MenuNew?

    suspend fun getMenuList(): List<Menu>

    suspend fun saveMenuList(): Boolean

    suspend fun getPageIdMenuMap(): List<PageIdMenuMap>

    suspend fun getPageIdBySignatureCode(signatureCode: String): String

    fun getHardcodedIndividualStockMenu(): List<Menu>

}
