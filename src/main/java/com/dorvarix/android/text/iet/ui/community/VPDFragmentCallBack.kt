/*
 * Callback contract with three no-argument actions for implementers to supply.
 */
package com.dorvarix.android.text.iet.ui.community

interface VPDFragmentCallBack {
    fun finish()

    fun hideMenu()

    fun setHeader()
}
