/*
 * Holds a response envelope whose status, message, error and HotNewProps payload may each be null.
 */
package com.dorvarix.android.text.iet.model.search

data class HotNewPropsResponse(var status: Int? = null, var message: String? = null, var error: String? = null, var data: HotNewProps? = null)
