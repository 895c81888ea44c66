/*
 * Groups prompt details for app and article contexts; pop stays null unless supplied.
 */
package com.dorvarix.android.text.iet.model.login

data class UserPrompts (
    var app: UserPromDetail = UserPromDetail(),
    var article: UserPromDetail = UserPromDetail(),
    var pop: UserPromDetail? = null
)
