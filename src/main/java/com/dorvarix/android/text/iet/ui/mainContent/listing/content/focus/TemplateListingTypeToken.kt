/*
 * Subclasses Gson's TypeToken so the TemplateListing type is available at runtime.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.listing.TemplateListing

class TemplateListingTypeToken : TypeToken<TemplateListing>()
