/*
 * A single-method callback interface: implementers supply sortOnClick, which takes no arguments
 * and returns nothing.
 */
package com.dorvarix.android.text.iet.ui.community

interface SortOnClickCallBack {

    fun sortOnClick()
}
