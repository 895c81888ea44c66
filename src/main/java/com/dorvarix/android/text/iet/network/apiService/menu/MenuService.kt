/*
 * Reads the same menu path twice, converting the reply either to a Menu list or to a MenuNew list.
 */
package com.dorvarix.android.text.iet.network.apiService.menu

import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.menu.MenuNew

import retrofit2.http.GET

interface MenuService{

    @GET("menu")
    suspend fun getMenu() : List<Menu>

    @GET("menu")
    suspend fun getNewMenu() : List<MenuNew>
}
