package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.util.Log
import android.view.View
import androidx.media3.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.video.VideoMutedPopupUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.VideoDetailFragmentBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment(), AppBarLayout.OnOffsetChangedListener {
    protected val TAG: String = getClassName()

    // holds reference to player video
    private var playerManager: PlayerManager? = null
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    lateinit var preferencesUtils: PreferencesUtils

    // actual view components of detail
    lateinit var binding: VideoDetailFragmentBinding
    var videoId = ""
    private var videoContentModel: VideoContentModel? = null


    var isLive = false
    private var isVideoMute = false
    private var isPlaying: Boolean = false
    private var contentPosition: Long = 0

    private var autoPlayLayout: View? = null
    private var volume: Float = 0.5F
    lateinit var mContext: Context
    private var currentVideoSegments : VideoSegments? = null

    private var playerCallback: PlayerLogCallback? = null

    // region ACTION FUNCTIONS
    internal fun initEXOPlayer(ad_url: String, video_url: String) {
        Log.d(TAG, "initEXOPlayer")

        // Fixed once per call, before the arguments are read below, so an isPlaying value taken
        // from "floatView" arguments only counts on the next call.
        val autoPlay: Boolean = (VideoUtil.canAutoPlay(mContext) || isPlaying)
        autoPlayLayout?.visibility = View.GONE
        // The manager is built once and then reused. Later calls only swap the ad tag and content
        // URL, so the callbacks registered at creation stay in place.
        if (playerManager == null) {
            Log.i(TAG, "video_url : $video_url")
            Log.i(TAG, "ad_url : $ad_url")
            playerCallback = PlayerManagerCallBack(firebaseLogUtil)

            playerManager = PlayerManager(
                    requireActivity(),
                    ad_url,
                    getString(R.string.app_name),
                    video_url,
                    playerCallback as PlayerManager.PlayerManagerCallBack,
                    SystemUtils.getUUID(mContext)
                )
                .apply {
                    setPlayerVideoTimeCountCallBack(
                        object :
                            PlayerManager.PlayerVideoCountCallback {
                            // The fields are read when the event fires, not when this object is
                            // registered, so they reflect the fragment's state at that moment.
                            override fun videoTimeMoreThanFiveSecondFireOnce() {
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_detail")
                                    .putString(
                                        "content_type",
                                        if (isLive) "live" else "video"
                                    )
                                    .putString("content_id", videoId)
                                    .putString("title", headline)
                                    .putString("content_import", contentImport)
                                    .putString("source_sec", sectionName)
                                    .putString("program", columnName)
                                    .putString("bot_tab", "TV")
                                    .putString("main_tab", sectionName)
                                    .putString("event_id", "9002")
                                    .logEvent("video_view")
                            }

                            // The start of the range is always sent as "0"; only the end comes
                            // from the player.
                            override fun eachTenPercentVideoTimeFireOnce(
                                srcCount: Int,
                                progressTo: Int
                            ) {
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_detail")
                                    .putString(
                                        "content_type",
                                        if (isLive) "live" else "video"
                                    )
                                    .putString("bot_tab", "TV")
                                    .putString("content_id", videoId)
                                    .putString("title", headline)
                                    .putString("content_import", contentImport)
                                    .putString("source_sec", sectionName)
                                    .putString("program", columnName)
                                    .putString("scr_count", srcCount.toString())
                                    .putString("progress_from", "0")
                                    .putString("progress_to", progressTo.toString())
                                    .putString("main_tab", sectionName)
                                    .putString("event_id", "9095")
                                    .logEvent("video_time_spent")
                            }
                        })
                }
        } else {
            Log.d("debugVideoBottom", "player manager is not null")
            playerManager!!.setAdTag(ad_url)
            Log.i(TAG, "video_url : $video_url")
            Log.i(TAG, "ad_url : $ad_url")
            playerManager!!.setContentURL(video_url)
        }

        // playerManager is non-null from here on, so the !! calls below rely on the branch above.
        setChatRoomAdCallBack()
        playerManager!!.setVideoSizeListener(object : VideoSizeListener {
            override fun getVideoSize(width: Int, height: Int) {
                Log.i(TAG, "getVideoSize width $width $height")
            }
        })

        val args = arguments
        if (args != null) {
            var type: String? = null
            // Plain let, not ?.let, so the block also runs on null. type is simply the stored
            // string or null.
            args.getString("type", null).let {
                type = it
            }

            // With no "type" the player's default volume is used. "floatView" keeps the current
            // volume field and takes isPlaying, which defaults to true. "type" is removed after
            // use, so a later call on the same arguments falls into the no-type branch and resets
            // to the default volume.
            if (type != null) {
                if (type == "floatView") {
                    isPlaying = args.getBoolean("isPlaying", true)
                    args.remove("type")
                }
                if (type == "fromSearch") {
                    // Any exception here is swallowed. If logging throws, "type" is not removed
                    // and volume keeps its previous value, 0.5 at first.
                    try {
                        firebaseLogUtil
                            .clear()
                            .putString("screen_name", "search_result")
                            .putString("main_tab", "全部")
                            .logEvent()
                        args.remove("type")
                        volume = playerManager!!.defaultVolume
                    } catch (e: Exception) {
                    }
                }
            } else {
                volume = playerManager!!.defaultVolume
            }
        }
        Log.i("test", "init volume= $volume")
        playerManager!!.setDefaultVolume(volume, isVideoMute)

        // Playback resumes from contentPosition, which is 0 unless it was set earlier.
        playerManager!!.seekTime = contentPosition

        checkForShowLiveIcon(false)
        val currentTime = System.currentTimeMillis()
        // A missing timestamp becomes 0, so a live item with no publish time counts as already
        // started. The comparison with currentTimeMillis needs the value in milliseconds.
        val startTime = videoContentModel?.videoInformation?.publishInformation?.timestamp
            ?: 0L
        // show the live hint while the live stream has not started yet
        if (isLive && startTime > currentTime) {
            showLiveHintLayout(true)
            // Only released, not cleared, so the next call still takes the reuse branch and
            // re-inits on the same manager.
            playerManager?.release()

        } else {
            showLiveHintLayout(false)
            // The image URL is prefix + cover, and a missing part adds nothing. For example,
            // "img/" + "a.jpg" gives "img/a.jpg", and a missing cover leaves just "img/".
            var prefix =""
            var cover = ""
            if (autoPlay) {
                playerManager?.init(mContext,
                    binding.playerView,
                    binding.animalDetailView,
                    null,
                    autoPlay,
                    playerAudioCallBack = PlayerManager.PlayerAudioCallBack { value ->
                        Log.i(
                            TAG,
                            "playerAudioCallBack $value"
                        )                    },
                    VideoLogInfo(
                        videoId,
                        headline,
                        sectionName,
                        ((videoContentModel?.videoInformation?.image?.prefix ?: prefix) + (videoContentModel?.videoInformation?.image?.cover ?: cover)).toString(),
                        "video_detail",
                        if (isLive) "live" else "video",
                        columnName,
                        "landscape",
                        "",
                        sectionId,
                        sectionName,
                        "TV",
                        "detail",
                        false
                        ),
                    isLive,
                    miniVolumeOnClickCallBack = object :
                        PlayerManager.ControlVolumeIconCallBack {
                        override fun checkMutedCallBack() {
                            showMuted =
                                VideoMutedPopupUtil(
                                    context = mContext,
                                    preferencesUtils = preferencesUtils
                                )
                            showMuted.show()
                        }

                        @Suppress("LocalVariableName")
                        override fun miniVolumeOnClick(_isMute: Boolean?) {
                            // Throws if the player reports a null mute state; a non-null value is
                            // required here.
                            val isMute = _isMute!!
                            preferencesUtils.setUniversalVolume(isMute)
                        }
                    }, playerType = PlayerManager.PlayerType.DETAIL
                )
                // Syncs the icon with the stored universal mute setting after init.
                playerManager!!.setMiniVolumeIcon(preferencesUtils.getUniversalVolumeIsMute())
                binding.thumbnailLayout.visibility = View.GONE
                //read video add to read list
                currentVideoSegments?.let { videoSegments ->
                    videoSegments.spareInfo?.playUrl = video_url
                    searchViewModel.insertVideoRead(videoSegments)
                    if (videoId.isNotEmpty()) preferencesUtils.setViewedArticleVideo(videoId)
                }
            } else {
                // With no content model there is neither autoplay nor a thumbnail, and the player
                // is left untouched.
                videoContentModel?.let { videoContentElement ->
                    playerManager!!.release()
                    binding.thumbnailLayout.visibility = View.VISIBLE
                    val thumbnailUrl = ((videoContentElement
                        ?.videoInformation
                        ?.image
                        ?.prefix ?: prefix) + (videoContentElement?.videoInformation
                        ?.image
                        ?.cover ?: cover))
                    // When offline or in simple mode, a bundled 16:9 placeholder from filesDir is
                    // shown instead of the remote thumbnail, and the play button is hidden.
                    if (!ConnectivityUtil.isConnected(context) || preferencesUtils.isSimpleModeEnable()){
                        binding.clSimpleModeLayout.visibility = View.VISIBLE
                        val path = mContext.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png"
                        val file = File(path)
                        Picasso.get().load(file).into(binding.ivSimpleModeImage)
                        binding.playBtnLayout.visibility = View.GONE
                    }else{
                        Picasso.get().load(thumbnailUrl).into(binding.thumbnail, object : com.squareup.picasso.Callback  {
                            override fun onSuccess() {

                            }

                            // A failed thumbnail load falls back to the same local placeholder as
                            // the offline path.
                            override fun onError(e: Exception?) {
                                binding.apply {
                                    Log.d(TAG,"onError :${e?.message}")
                                    clSimpleModeLayout.visibility = View.VISIBLE
                                    playBtnLayout.visibility = View.GONE
                                    val path = mContext.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png"
                                    val file = File(path)
                                    Picasso.get().load(file).into(binding.ivSimpleModeImage)
                                }
                            }
                        })
                    }
                    TTFUtil.setTTFView(binding.playIcon, '\uE953', resources)
                    // A tap starts playback with autoplay forced to true, whatever canAutoPlay
                    // returned.
                    binding.thumbnailLayout.setOnClickListener {
                        binding.thumbnailLayout.visibility = View.GONE
                        playerManager!!.init(mContext,
                            binding.playerView,
                            binding.animalDetailView,
                            null,
                            true,
                            playerAudioCallBack = PlayerManager.PlayerAudioCallBack {
                            },
                            VideoLogInfo(
                                videoId,
                                headline,
                                sectionName,
                                thumbnailUrl,
                                "video_detail",
                                if (isLive) "live" else "video",
                                columnName,
                                "landscape",
                                "",
                                sectionId,
                                sectionName,
                                "TV",
                                "detail",
                                false
                            ),
                            isLive,
                            miniVolumeOnClickCallBack = object :
                                PlayerManager.ControlVolumeIconCallBack {
                                override fun checkMutedCallBack() {
                                    showMuted =
                                        VideoMutedPopupUtil(
                                            context = mContext,
                                            preferencesUtils = preferencesUtils
                                        )
                                    showMuted.show()
                                }

                                @Suppress("LocalVariableName")
                                override fun miniVolumeOnClick(_isMute: Boolean?) {
                                    val isMute = _isMute!!
                                    preferencesUtils.setUniversalVolume(isMute)
                                }
                            }, playerType = PlayerManager.PlayerType.DETAIL
                        )
                        // this is mute update
                        playerManager!!.setMiniVolumeIcon(preferencesUtils.getUniversalVolumeIsMute())


                        //read video add to read list
                        currentVideoSegments?.let {
                            it.spareInfo?.playUrl = video_url
                            searchViewModel.insertVideoRead(it)
                            if(videoId.isNotEmpty()) preferencesUtils.setViewedArticleVideo(videoId)
                        }
                    }
                }
            }
            Log.d("debugVideoBottom","isLive is $isLive")
            // Live streams get the live layout; everything else gets the normal controls. This is
            // skipped while the live hint is shown.
            if(isLive) {
                playerManager?.showLivePlayerLayout()
            } else {
                playerManager?.showControlLayout()
            }
        }
        // Runs on every path, including the not-yet-started live hint.
        binding.animalDetailView.visibility = View.VISIBLE
        binding.playerView.visibility = View.VISIBLE
        // The listener is replaced on each call and forwards controller visibility to the current
        // manager, if any.
        binding.playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            playerManager?.setControllerVisibility(visibility)
        })
    }
    // endregion

}
