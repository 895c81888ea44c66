/*
 * Holds a login banner's title and its Popup, both defaulting when omitted.
 */
package com.dorvarix.android.text.iet.model.preset

data class LoginBanner(var title: String = "",
                       var popup: Popup = Popup())
