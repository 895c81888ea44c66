/*
 * Callback contract for reporting a deep link with its type and an optional source.
 */
package com.dorvarix.android.text.iet.util.firebase

interface FirebaseLogCallBack {
    /**
     * Callers may omit source, which then defaults to an empty string.
     */
    fun deepLinkLog(deepLink: String, type: String, source: String = "")
}
