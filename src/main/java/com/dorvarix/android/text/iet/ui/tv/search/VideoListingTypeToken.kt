/*
 * Gson type tokens that let the search screen parse response JSON into VideoListing objects.
 */
package com.dorvarix.android.text.iet.ui.tv.search

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.listing.VideoListing

internal class VideoListingTypeToken : TypeToken<VideoListing>()

internal class SearchMoreResultTypeToken : TypeToken<VideoListing>()
