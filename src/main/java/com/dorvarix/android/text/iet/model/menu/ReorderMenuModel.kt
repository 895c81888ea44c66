/*
 * Mutable menu entry holding a page id, a name, icon and API URLs, and an editable flag that
 * defaults to true.
 */
package com.dorvarix.android.text.iet.model.menu

data class ReorderMenuModel(
    var pageId:Int = 0,
    var name:String = "",
    var iconUrl:String = "",
    var apiUrl:String = "",
    var editable:Boolean = true
)
