/*
 * Serializable holder for one store image URL, which is empty when unset.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class AppNavigationStoreImage(var url: String = "") : Serializable
