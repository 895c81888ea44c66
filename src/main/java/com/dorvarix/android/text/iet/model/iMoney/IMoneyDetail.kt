/*
 * Mutable holder pairing date and issue text with a selection flag.
 */
package com.dorvarix.android.text.iet.model.iMoney

data class IMoneyDetail (var date: String = "", var issue: String = "", var currentSelected: Boolean = false)
