/*
 * Immutable holder for a page's id, title, banner URL, share data and feature button, with a share
 * flag that starts true; every field has a default, so RedirectModel() builds an empty instance.
 */
package com.dorvarix.android.text.iet.model

import com.dorvarix.android.text.iet.model.listing.Share
import com.dorvarix.android.text.iet.model.listing.TemplateButton

data class RedirectModel(val pageId: String = "",
                         val title: String = "",
                         val  bannerUrl: String = "",
                         val share: Share = Share(),
                         val features: TemplateButton = TemplateButton(),
                         val sharePageId: String = "",
                         val canShare: Boolean = true

)
