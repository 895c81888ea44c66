/*
 * Holds one video entry of a listing as a mutable, parcelable data class so it can be passed
 * between Android components; kotlinx.parcelize generates the parcel code from the constructor
 * properties.
 */
package com.dorvarix.android.text.iet.model.listing

import android.os.Parcelable
import com.dorvarix.android.text.iet.model.article.SpareInfo
import com.dorvarix.android.text.iet.model.article.VideoLiveData
import com.dorvarix.android.text.iet.model.matomo.MatomoLog
import kotlinx.parcelize.Parcelize

// Only the primary constructor properties are written to the parcel.
@Parcelize
data class VideoSegments(
        var keyId: Long? = 0,
        var videoId: String? = null,
        var id: Long = 0,
        var publishDate: Long? = null,
        var publishDateStr: String? = null,
        var publishTimeStr: String? = null,
        var imageName: String? = null,
        var headline: String? = null,
        var videoUrl: String? = null,
        var channelName: String? = null,
        var channelChiName: String? = null,
        var channelCode: String? = null,
        var columnName: String? = null,
        var prefix: String? = null,
        var length: String? = null,
        var sectionId: String? = null,
        var sectionName: String? = null,
        var sectionDFPName: String? = null,
        var shareDesktopUrl: String? = null,
        var tvIconImageUrl: String? = null,
        var position: Int? = null,
        var spareInfo: SpareInfo? = SpareInfo(),
        var hasChatroom: Boolean = false): Parcelable {

    /**
     * Body properties are left out of the generated equals, hashCode, toString and copy, so two
     * items that differ only here compare equal, and after unparcelling each one returns to the
     * default shown below.
     */
    var ctaButton: CtaButton? = null
    var share: Share = Share()
    var showImageType: String = ""
    var editoralIconDetails: EditoralIconDetails = EditoralIconDetails()
    var addImageSize: Boolean = true
    /**
     * Each instance builds its own MatomoLog here, so instances share one only when it is assigned
     * explicitly.
     */
    var matomoLog: MatomoLog = MatomoLog()
    var liveData: VideoLiveData = VideoLiveData()
}
