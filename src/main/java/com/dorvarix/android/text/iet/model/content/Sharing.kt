/*
 * Bundles a Desktop with a TemplateShare as one immutable value.
 */
package com.dorvarix.android.text.iet.model.content

import com.dorvarix.android.text.iet.model.listing.TemplateShare

data class Sharing(val desktop: Desktop, val app: TemplateShare)
