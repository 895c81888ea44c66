/*
 * Holds a mutable integer item type, defaulting to zero, and nullable untyped data.
 */
package com.dorvarix.android.text.iet.ui.general

data class GenAdapterModel(var itemType: Int = 0, var itemData: Any? = null)
