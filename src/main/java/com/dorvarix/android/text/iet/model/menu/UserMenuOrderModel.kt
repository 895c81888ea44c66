/*
 * Pairs a user id and a paid-user flag with a list of ReorderMenuModel entries, which is empty by
 * default.
 */
package com.dorvarix.android.text.iet.model.menu

data class UserMenuOrderModel(
    val userId: String = "",
    val isPaidUser: Boolean = false,
    val menuOrderList: List<ReorderMenuModel> = listOf()
)
