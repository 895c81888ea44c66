/*
 * Converts between the app's video models (listing segments, SVP display items, portrait-detail
 * items and content models) and derives a few small video values: a stream path, the auto-play
 * decision and a seek-time label. All members live on a singleton that keeps no state of its own.
 * Only getMP4Url and canAutoPlay read PreferencesUtils, and canAutoPlay also checks current
 * connectivity. Many converters copy field by field, turn nulls into empty strings, zeros or new
 * objects, and catch exceptions. A bad input then gives a partly filled object, or is left out of
 * a list, instead of failing the caller.
 */
package com.dorvarix.android.text.iet.util.video

import android.content.Context
import android.util.Log
import com.dorvarix.android.text.iet.model.article.SpareInfo
import com.dorvarix.android.text.iet.model.article.VideoLiveData
import com.dorvarix.android.text.iet.model.content.ContentVideo
import com.dorvarix.android.text.iet.model.content.SvpDisplayModel
import com.dorvarix.android.text.iet.model.listing.EditoralIconDetails
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.Share
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoInformation
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.matomo.MatomoLog
import com.dorvarix.android.text.iet.model.video.VideoPortraitDetailDisplayModel
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import kotlin.jvm.JvmStatic

object VideoUtil {
    /**
     * Callback contract for a floating video view. The click and close events pass the
     * VideoSegments they concern, and onDestroy carries no data.
     */
    interface FloatViewManagerCallBack {
        fun onDestroy()
        fun onClickFloatingVideo(videoSegments: VideoSegments)
        fun onCloseFloatingVideo(videoSegments: VideoSegments)
    }

    /**
     * Builds a playable URL from the endpoint settings in preferences. For live video it returns
     * the live-media base URL unchanged, and videoId and fileName are ignored. For on-demand video
     * it appends a SEGMENT/VIDEOID/FILENAME path to the video-domain base. A missing base URL
     * becomes an empty string, so the result is then just the relative path.
     */
    @Deprecated(
        message = "from 6.3.0 server give full link for all video url",
    )
    @JvmStatic
    fun getMP4Url(
        videoId: String,
        fileName: String,
        preferencesUtils: PreferencesUtils,
        isLive: Boolean,
    ): String {
        val videoDomain = preferencesUtils.apiEndpoint.endpoints
        var mp4Url = (if (isLive) videoDomain.liveMedia?.url else videoDomain.videoDomain?.url)
            ?: ""

        if (isLive) return mp4Url

        // Rounds the id down to a multiple of 5000 by integer division, for example "12345" gives
        // 12345 / 5000 = 2, then 2 * 5000 = 10000. A non-numeric videoId makes toInt throw
        // NumberFormatException, which is not caught here.
        val segment = (videoId.toInt() / 5000) * 5000
        // The placeholders are filled in the next statement, so with base D, id "12345" and file
        // "a.mp4" the result is D + "10000/12345/a.m3u8". The .mp4 extension is swapped for the
        // .m3u8 playlist extension.
        mp4Url += "SEGMENT/VIDEOID/FILENAME"
        mp4Url =
            mp4Url.replace("SEGMENT", segment.toString())
                .replace("VIDEOID", videoId)
                .replace("FILENAME", fileName.replace(".mp4", ".m3u8"))
        Log.d("VideoUtil", "mp4 : $mp4Url")
        return mp4Url
    }

    @JvmStatic
    fun canAutoPlay(mContext: Context): Boolean {
        // Auto-play needs a connection and simple mode turned off. These checks run before the
        // user's auto-play setting is read, so they override it.
        val preferencesUtils = PreferencesUtils.getInstance(mContext)

        val isConnected = ConnectivityUtil.isConnected(mContext)
        if (
            !isConnected ||
            preferencesUtils.isSimpleModeEnable
        ) {
            return false
        }

        val videoAutoPlay = preferencesUtils.videoAutoPlay

        // Matches the stored preference string exactly. "WIFI only" allows playback only on Wi-Fi,
        // and any value not listed here falls through to the final return true.
        when (videoAutoPlay) {
            "AUTO_PLAY_OFF" -> {
                return false
            }
            "WIFI only" -> {
                return ConnectivityUtil.isConnectedWifi(mContext)
            }
            "WiFi + Data" -> {
                return true
            }
        }

        return true
    }

    /**
     * Maps a combined listing segment to a VideoSegments. Nullable fields get defaults: "" for
     * strings, 0 for numbers, and new Share, VideoLiveData, SpareInfo, MatomoLog or
     * EditoralIconDetails objects. id, hasChatroom, addImageSize and ctaButton are copied as they
     * are.
     */
    fun convertToVideoSegment(videoAndArticleSegment: VideoAndArticleSegment): VideoSegments {
        val videoSegments = VideoSegments()

        // An exception part way through is swallowed. The caller then gets a VideoSegments with
        // the fields set up to that point and defaults after it.
        try {
            videoSegments.id = videoAndArticleSegment.id

            videoSegments.videoId = videoAndArticleSegment.videoId ?: ""
            videoSegments.publishDate = videoAndArticleSegment.publishDate ?: 0L
            videoSegments.publishDateStr = videoAndArticleSegment.publishDateStr ?: ""
            videoSegments.publishTimeStr = videoAndArticleSegment.publishTimeStr ?: ""
            videoSegments.imageName = videoAndArticleSegment.imageName ?: ""
            videoSegments.headline = videoAndArticleSegment.headline ?: ""
            videoSegments.videoUrl = videoAndArticleSegment.videoUrl ?: ""
            videoSegments.channelName = videoAndArticleSegment.channelName ?: ""
            videoSegments.channelChiName = videoAndArticleSegment.channelChiName ?: ""
            videoSegments.channelCode = videoAndArticleSegment.channelCode ?: ""
            videoSegments.columnName = videoAndArticleSegment.columnName ?: ""

            videoSegments.prefix = videoAndArticleSegment.prefix ?: ""
            videoSegments.length = videoAndArticleSegment.length ?: ""
            videoSegments.sectionId = videoAndArticleSegment.sectionId ?: ""
            videoSegments.sectionName = videoAndArticleSegment.sectionName ?: ""
            videoSegments.sectionDFPName = videoAndArticleSegment.sectionDFPName ?: ""
            videoSegments.shareDesktopUrl = videoAndArticleSegment.shareDesktopUrl ?: ""
            videoSegments.share = videoAndArticleSegment.share ?: Share()
            videoSegments.tvIconImageUrl = videoAndArticleSegment.tvIconImageUrl ?: ""
            videoSegments.position = videoAndArticleSegment.position ?: 0
            videoSegments.liveData = videoAndArticleSegment.liveData ?: VideoLiveData()
            videoSegments.spareInfo = videoAndArticleSegment.spareInfo ?: SpareInfo()
            videoSegments.matomoLog = videoAndArticleSegment.matomoLog ?: MatomoLog()
            videoSegments.hasChatroom = videoAndArticleSegment.hasChatroom
            videoSegments.showImageType = videoAndArticleSegment.showImageType ?: ""

            videoSegments.addImageSize = videoAndArticleSegment.addImageSize
            videoSegments.ctaButton = videoAndArticleSegment.ctaButton
            videoSegments.editoralIconDetails = videoAndArticleSegment.editoralIconDetails ?: EditoralIconDetails()
        } catch (e: Exception) {
        }

        return videoSegments
    }

    /**
     * Reverse of convertToVideoSegment. The type is always set to "video", and values are copied
     * without null defaults, except contentimport.
     */
    fun convertToVideoAndArticleSegment(videoSegments: VideoSegments): VideoAndArticleSegment {
        val videoAndArticleSegment =
            VideoAndArticleSegment().apply {
                type = "video"
                id = videoSegments.id
                videoId = videoSegments.videoId
                publishDate = videoSegments.publishDate
                publishDateStr = videoSegments.publishDateStr
                publishTimeStr = videoSegments.publishTimeStr
                imageName = videoSegments.imageName
                headline = videoSegments.headline
                videoUrl = videoSegments.videoUrl
                channelName = videoSegments.channelName
                channelChiName = videoSegments.channelChiName
                channelCode = videoSegments.channelCode
                columnName = videoSegments.columnName
                // contentimport takes the section name, and falls back to an empty string when the
                // section name is null.
                contentimport = videoSegments.sectionName ?: ""
                prefix = videoSegments.prefix
                length = videoSegments.length
                sectionId = videoSegments.sectionId
                sectionName = videoSegments.sectionName
                sectionDFPName = videoSegments.sectionDFPName
                shareDesktopUrl = videoSegments.shareDesktopUrl
                share = videoSegments.share
                tvIconImageUrl = videoSegments.tvIconImageUrl
                position = videoSegments.position
                liveData = videoSegments.liveData
                spareInfo = videoSegments.spareInfo
                matomoLog = videoSegments.matomoLog
                hasChatroom = videoSegments.hasChatroom
                showImageType = videoSegments.showImageType
                ctaButton = videoSegments.ctaButton
                addImageSize = videoSegments.addImageSize
                editoralIconDetails = videoSegments.editoralIconDetails
            }

        return videoAndArticleSegment
    }

    /**
     * Flattens each content entry's nested video information into an SvpDisplayModel. map is used
     * only for its side effect of filling sVPPlayerList. Its own result is thrown away.
     */
    fun convertToSvpDisplayModel(svpPlayer: ContentVideo): List<SvpDisplayModel> {
        val sVPPlayerList = mutableListOf<SvpDisplayModel>()
        svpPlayer.contents.map {
            // The try sits inside the loop, so an entry that throws is logged and skipped. The
            // list returned can therefore be shorter than contents, but it keeps the input order.
            try {
                val svpDisplayModel = SvpDisplayModel()

                val videoInformation = it.video.videoInformation
                svpDisplayModel.videoId = videoInformation.id.toString()
                svpDisplayModel.headline = videoInformation.headline.main ?: ""
                svpDisplayModel.sectionName = videoInformation.source.sectionName ?: ""
                svpDisplayModel.previewUrl = videoInformation.url.play ?: ""
                svpDisplayModel.imagePrefix = videoInformation.image?.prefix ?: ""
                // imageName and imageCover both get the raw cover file name here, with no prefix
                // added.
                svpDisplayModel.imageName = videoInformation.image?.cover ?: ""
                svpDisplayModel.imageCover = videoInformation.image?.cover ?: ""
                svpDisplayModel.dateStr = videoInformation.publishInformation?.dateStr ?: ""
                svpDisplayModel.channelChiName = videoInformation.source.channelNameChi ?: ""
                svpDisplayModel.columnName = videoInformation.source.column ?: ""
                svpDisplayModel.length = videoInformation.length ?: ""
                sVPPlayerList.add(svpDisplayModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return sVPPlayerList
    }

    /**
     * Same mapping as convertToSvpDisplayModel(ContentVideo), but it reads VideoContentModel items
     * directly. Headline, section name and preview URL are assigned without an empty-string
     * fallback. Failing items are likewise logged and skipped.
     */
    fun contentModelToSvp(svpPlayer: List<VideoContentModel>): List<SvpDisplayModel> {
        val sVPPlayerList = mutableListOf<SvpDisplayModel>()
        svpPlayer.map {
            try {
                val svpDisplayModel = SvpDisplayModel()

                val videoInformation = it.videoInformation
                svpDisplayModel.videoId = videoInformation.id.toString()
                svpDisplayModel.headline = videoInformation.headline.main
                svpDisplayModel.sectionName = videoInformation.source.sectionName
                svpDisplayModel.previewUrl = videoInformation.url.play
                svpDisplayModel.imagePrefix = videoInformation.image?.prefix ?: ""
                svpDisplayModel.imageName = videoInformation.image?.cover ?: ""
                svpDisplayModel.imageCover = videoInformation.image?.cover ?: ""
                svpDisplayModel.dateStr = videoInformation.publishInformation?.dateStr ?: ""
                svpDisplayModel.channelChiName = videoInformation.source.channelNameChi ?: ""
                svpDisplayModel.columnName = videoInformation.source.column ?: ""
                svpDisplayModel.length = videoInformation.length ?: ""
                sVPPlayerList.add(svpDisplayModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return sVPPlayerList
    }

    /**
     * Builds SvpDisplayModel items from listing segments. Unlike the two mappings above,
     * imageCover holds the path built by ImagePathUtil from prefix and imageName, not the bare
     * file name.
     */
    fun convertToSvpDisplayModel(svpPlayer: List<VideoSegments>): List<SvpDisplayModel> {
        val sVPPlayerList = mutableListOf<SvpDisplayModel>()
        svpPlayer.map {
            try {
                val svpDisplayModel = SvpDisplayModel()
                val imageCoverUrl = ImagePathUtil.getImagePath(it.prefix, it.imageName)
                svpDisplayModel.videoId = it.videoId.toString()
                svpDisplayModel.headline = it.headline ?: ""
                svpDisplayModel.sectionName = it.sectionName ?: ""
                svpDisplayModel.previewUrl = it.videoUrl ?: ""
                svpDisplayModel.imagePrefix = it.prefix ?: ""
                svpDisplayModel.imageName = it.imageName ?: ""
                svpDisplayModel.imageCover = imageCoverUrl
                svpDisplayModel.dateStr = it.publishDateStr ?: ""
                svpDisplayModel.channelChiName = it.channelChiName ?: ""
                svpDisplayModel.columnName = it.columnName ?: ""
                svpDisplayModel.length = it.length ?: ""
                sVPPlayerList.add(svpDisplayModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return sVPPlayerList
    }

    /**
     * Rebuilds a VideoSegments from an SVP item. id is 0 and addImageSize is false, since the
     * display model does not carry them.
     */
    fun convertToVideoSegment(sVPPlayer: SvpDisplayModel): VideoSegments {
        try {
            val videoSegments = VideoSegments()
            videoSegments.id = 0
            videoSegments.videoId = sVPPlayer.videoId
            videoSegments.headline = sVPPlayer.headline
            videoSegments.videoUrl = sVPPlayer.previewUrl
            videoSegments.channelName = sVPPlayer.channelName
            videoSegments.channelChiName = sVPPlayer.channelChiName
            videoSegments.channelCode = sVPPlayer.channelCode
            videoSegments.columnName = sVPPlayer.columnName
            videoSegments.prefix = sVPPlayer.imagePrefix
            videoSegments.imageName = sVPPlayer.imageName
            videoSegments.length = sVPPlayer.length
            videoSegments.sectionId = sVPPlayer.sectionId
            videoSegments.sectionName = sVPPlayer.sectionName
            // sectionDFPName takes the section name, because SvpDisplayModel has no separate DFP
            // name.
            videoSegments.sectionDFPName = sVPPlayer.sectionName
            videoSegments.shareDesktopUrl = sVPPlayer.shareDesktopUrl
            videoSegments.addImageSize = false
            return videoSegments
        } catch (e: Exception) {
            return VideoSegments()
        }
    }

    /**
     * Converts each item with convertToVideoSegment. That call swallows its own errors, so the
     * output always has the same size and order as the input.
     */
    fun convertVideoAndArticleSegmentToVideoSegmentList(list: List<VideoAndArticleSegment>): List<VideoSegments> {
        val videoSegmentList = mutableListOf<VideoSegments>()

        list.forEach { videoAndArticleSegment ->
            videoSegmentList.add(
                convertToVideoSegment(videoAndArticleSegment),
            )
        }
        return videoSegmentList
    }

    /**
     * Collects video items from matching segments. Only the vertical and horizontal segment types
     * are read, and every other type is ignored. Inside those, only entries that are
     * VideoAndArticleSegment with a non-null videoId are kept. Entries from several segments are
     * joined into one list in encounter order.
     */
    fun convertMatchingToVideoAndArticleSegmentList(matchingList: ArrayList<MatchingSegmentModel>): List<VideoAndArticleSegment> {
        val videoAndArticleSegmentList = mutableListOf<VideoAndArticleSegment>()

        matchingList.forEach { matchingSegment ->
            when (matchingSegment.type) {
                "verticalSegmentType",
                "horizontalSegmentType",
                -> {
                    val segmentList = (matchingSegment.segmentList)
                    if (segmentList.isNotEmpty()) {
                        segmentList.forEach { videoAndArticleSegment ->
                            if (videoAndArticleSegment is VideoAndArticleSegment &&
                                videoAndArticleSegment.videoId != null
                            )
                                videoAndArticleSegmentList.add(videoAndArticleSegment)
                        }
                    }
                }
            }
        }
        return videoAndArticleSegmentList
    }

    /**
     * Builds the portrait-detail model for a single video. This overload has no try, so any
     * exception thrown while reading fields reaches the caller.
     */
    fun convertToVideoPortraitDetailDisplayModel(video: VideoContentModel): VideoPortraitDetailDisplayModel {
        val videoInformation = video.videoInformation
        val videoPortraitDetail =
            VideoPortraitDetailDisplayModel(
                editorialIconUrl = video.editorialIcon.url ?: "",
                editorialTitle = video.editorialIcon.title ?: "",
                editorialPageId = video.editorialIcon.appNavigation.custom?.page?.page ?: "",
                coverImageUrl = videoInformation.image?.prefix + videoInformation.image?.cover,
                videoUrl = videoInformation.url.play,
                videoName = videoInformation.name,
                videoId = videoInformation.id.toString(),
                contentTitle = videoInformation.headline.main,
                headline = videoInformation.headline.main,
                content = videoInformation.description,
                channelId = videoInformation.source?.channelId ?: "",
                sectionId = videoInformation.source?.sectionId ?: "",
                channelNameChi = videoInformation.source?.channelNameChi ?: "",
                sectionName = videoInformation.source?.sectionName ?: "",
                columnName = videoInformation.source?.column ?: "",
                ctaButton = videoInformation.ctaButton,
            )
        // Logs the whole model at debug level under the tag "TAG".
        Log.d("TAG", "VideoPortraitDetailDisplayModel:$videoPortraitDetail")
        return videoPortraitDetail
    }

    /**
     * List form of the portrait-detail mapping over ContentVideo entries. It reads channelID and
     * sectionID from the source, and each entry is wrapped in its own try. A failing entry is
     * logged and left out, so the result can be shorter than contents.
     */
    fun convertToVideoPortraitDetailDisplayModel(contentVideo: ContentVideo): List<VideoPortraitDetailDisplayModel> {
        val videoPortraitDetailList = mutableListOf<VideoPortraitDetailDisplayModel>()

        contentVideo.contents.map { video ->
            try {
                val videoPortraitDetail: VideoPortraitDetailDisplayModel
                val videoInformation = video.video.videoInformation
                videoPortraitDetail =
                    VideoPortraitDetailDisplayModel(
                        editorialIconUrl = video.video.editorialIcon.url ?: "",
                        editorialTitle = video.video.editorialIcon.title ?: "",
                        editorialPageId =
                            video.video.editorialIcon.appNavigation.custom?.page?.page
                                ?: "",
                        coverImageUrl = videoInformation.image?.prefix + videoInformation.image?.cover,
                        videoUrl = videoInformation.url.play,
                        videoName = videoInformation.name,
                        videoId = videoInformation.id.toString(),
                        contentTitle = videoInformation.headline.main,
                        headline = videoInformation.headline.main,
                        content = videoInformation.description,
                        channelId = videoInformation.source?.channelID ?: "",
                        sectionId = videoInformation.source?.sectionID ?: "",
                        channelNameChi = videoInformation.source.channelNameChi,
                        sectionName = videoInformation.source.sectionName,
                        columnName = videoInformation.source.column,
                        ctaButton = videoInformation.ctaButton,
                    )
                Log.d("TAG", "VideoPortraitDetailDisplayModel:$videoPortraitDetail")
                videoPortraitDetailList.add(videoPortraitDetail)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return videoPortraitDetailList
    }

    /**
     * Maps a content model to a listing segment. id is fixed at 0, and the channel code is taken
     * from the source's channelId.
     */
    fun convertToVideoListing(contentVideo: VideoContentModel): VideoSegments {
        val videoInformation = contentVideo.videoInformation
        val videoSegments = VideoSegments()

        // An exception part way through is swallowed, leaving the segment filled up to the failing
        // field.
        try {
            videoSegments.id = 0
            videoSegments.videoId = videoInformation.id.toString()
            videoSegments.publishDateStr = videoInformation.publishInformation.dateStr ?: ""
            videoSegments.publishTimeStr = videoInformation.publishInformation.timeStr ?: ""
            videoSegments.imageName = videoInformation.image.cover ?: ""
            videoSegments.headline = videoInformation.headline.main
            videoSegments.videoUrl = videoInformation.url.play ?: ""

            videoSegments.prefix = videoInformation.image.prefix ?: ""
            videoSegments.length = videoInformation.length ?: ""
            videoSegments.sectionId = videoInformation.source?.sectionId ?: ""
            videoSegments.sectionName = videoInformation.source?.sectionName ?: ""

            videoSegments.channelCode = videoInformation.source?.channelId
            videoSegments.channelChiName = videoInformation.source?.channelNameChi
            videoSegments.columnName = videoInformation.source?.column

            // The TV icon URL reuses the cover image, built as prefix followed by cover name.
            videoSegments.tvIconImageUrl =
                (videoInformation.image?.prefix + videoInformation.image?.cover)
            // Copies the Matomo source, or "" when it is null, together with the live-archive flag
            // into a new MatomoLog.
            videoSegments.matomoLog =
                MatomoLog(
                    videoInformation.log.matomo.source ?: "",
                    videoInformation.log.matomo.isLiveArchive,
                )
            videoSegments.addImageSize = false
            videoSegments.ctaButton = videoInformation.ctaButton
            // The editorial icon is converted through ModelConverter into the older
            // EditoralIconDetails shape that VideoSegments holds.
            videoSegments.editoralIconDetails = ModelConverter.newEditorialtoOldEditorial(contentVideo.editorialIcon)
            // The live status is "live" only when isLive is set; otherwise it is an empty string.
            videoSegments.liveData = VideoLiveData(status = if (videoInformation.isLive) "live" else "")
        } catch (e: Exception) {
        }
        return videoSegments
    }

    /**
     * Finds the first inline video whose id, as a string, equals targetVideoId. It returns a pair
     * of play URL and cover URL, where the cover URL is prefix followed by cover name.
     */
    @JvmStatic
    fun getInlineVideoPlayUrlAndCoverImageUrl(
        inlineVideoList: List<VideoInformation>,
        targetVideoId: String,
    ): Pair<String, String> {
        inlineVideoList.find { it.id.toString() == targetVideoId }?.let {
            return Pair(it.url.play, it.image.prefix + it.image.cover)
        }
        // With no match, for example an empty list, both values are empty strings.
        return Pair("", "")
    }

    @JvmStatic
    fun getVideoSeekTimeDisplayString(seekTime: Long): String {
        val seekTimeString: String
        val secondsInMinute = 60L
        // round to the nearest second
        val timeInSecond = (seekTime + 500) / 1000
        if (timeInSecond < secondsInMinute) {
            val seconds = timeInSecond
            seekTimeString = "00:" + seconds.toString().padStart(2, '0')
        } else {
            val minutes = timeInSecond / secondsInMinute
            val seconds = timeInSecond % secondsInMinute
            // The same constant of 60 also serves as minutes per hour here.
            if (minutes < secondsInMinute) {
                seekTimeString = minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
            } else {
                // Example: 3_723_000 ms is 3723 s. That gives 62 minutes and 3 seconds, and the 62
                // minutes split into 1 hour and 2 minutes, so the label is "1:02:03".
                val hours = minutes / secondsInMinute
                val newMinutes = minutes % secondsInMinute
                seekTimeString = hours.toString() + ":" + newMinutes.toString().padStart(2, '0') + ":" +
                    seconds.toString().padStart(2, '0')
            }
        }
        return seekTimeString
    }
}
