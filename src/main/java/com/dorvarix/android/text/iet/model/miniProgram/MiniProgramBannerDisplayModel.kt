/*
 * Immutable display data for one mini program banner. The open type has no default, so every
 * construction must supply it, while the optional navigation defaults to null and the strings
 * default to empty.
 */
package com.dorvarix.android.text.iet.model.miniProgram

import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.util.navigation.OpenType

data class MiniProgramBannerDisplayModel(
        val bannerImageUrl: String = "",
        val type: OpenType,
        val webUrl: String = "",
        val title: String = "",
        val pageId: String = "",
        val signatureCode: String = "",
        val authentication: Boolean = false,
        val authenticationRedirectLink: String = "",
        val appNav: AppNavigation? = null
)
