/*
 * Holds article, section and main-tab identifiers, and the defaults let it be built with no
 * arguments.
 */
package com.dorvarix.android.text.iet.model

data class FirebaseData(val articleId: String = "", val sectionId: String = "", val mainTab: String = "")
