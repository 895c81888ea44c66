/*
 * Holds a status code, a message and error text, alongside a mutable list of navigation stores.
 */
package com.dorvarix.android.text.iet.model.listing

data class AppNavigationResponse(val status: Int = 0,
                                 val message: String = "",
                                 val error: String = "",
                                 var data: MutableList<AppNavigationStore> = arrayListOf())
