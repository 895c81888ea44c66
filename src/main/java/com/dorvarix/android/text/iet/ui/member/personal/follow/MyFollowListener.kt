/*
 * Defines one click callback that passes the clicked item as an untyped, nullable value.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow

interface MyFollowListener {
    fun onItemClick(model: Any?)
}
