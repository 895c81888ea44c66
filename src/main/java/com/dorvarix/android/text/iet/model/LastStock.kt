/*
 * Mutable stock record of id, code and name, defaulting to zero and empty.
 */
package com.dorvarix.android.text.iet.model

data class LastStock(var id: Int = 0, var code: String = "", var name: String = "")
