/*
 * Parcelable pair of optional name and url strings; Parcelize generates its marshalling code.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CtaButton(
	val name: String? = null,
	val url: String? = null
) : Parcelable
