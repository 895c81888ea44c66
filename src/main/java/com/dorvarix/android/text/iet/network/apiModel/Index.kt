/*
 * Holds an index response: nullable lists of index and image entries plus timestamp strings and an
 * error code, each defaulting to empty.
 */
package com.dorvarix.android.text.iet.network.apiModel

import com.dorvarix.android.text.iet.model.listing.ImageInfo
import com.dorvarix.android.text.iet.model.listing.IndexInfo

data class Index(
    var indexInfo: MutableList<IndexInfo>? = mutableListOf(),
    var imageInfo : MutableList<ImageInfo>? = mutableListOf(),
    var timestamp: String? = "",
    var errCode: String? = "",
    var nsstime: String? = "",
    var sehktime: String? = ""
)
