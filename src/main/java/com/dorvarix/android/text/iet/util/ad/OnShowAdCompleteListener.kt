/*
 * Declares a single-method callback interface whose method takes no arguments.
 */
package com.dorvarix.android.text.iet.util.ad

interface OnShowAdCompleteListener {
    fun onShowAdComplete()
}
