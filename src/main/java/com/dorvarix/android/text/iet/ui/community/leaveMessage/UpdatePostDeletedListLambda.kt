/*
 * Returns the given string unchanged, as a (String) -> String function.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

private object UpdatePostDeletedListLAmbda : (String) -> String {
    override fun invoke(value: String): String {
        return value.toString()
    }
}
