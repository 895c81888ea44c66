/*
 * Captures VideoListing as a TypeToken so Gson can parse JSON into that type.
 */
package com.dorvarix.android.text.iet.ui.tv.search

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.listing.VideoListing

class VideoSearchMoreResultType: TypeToken<VideoListing>()
