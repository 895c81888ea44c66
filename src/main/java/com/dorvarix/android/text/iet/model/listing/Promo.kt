/*
 * Holds a title and share URL, both mutable and empty by default, and is Serializable.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class Promo (
        var title: String = "",
        var shareUrl: String = ""
) : Serializable
