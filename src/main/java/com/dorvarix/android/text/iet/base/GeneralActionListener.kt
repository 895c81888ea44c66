/*
 * Generic callback that reports which item of type T was selected.
 */
package com.dorvarix.android.text.iet.base

interface GeneralActionListener <T>{
    fun onItemClick(model: T)
}
