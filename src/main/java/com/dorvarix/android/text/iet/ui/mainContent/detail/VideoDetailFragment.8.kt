package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.VideoDetailFragmentBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class VideoDetailFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener {

    private val TAG: String = getClassName()
    lateinit var binding: VideoDetailFragmentBinding
    /**
     * -1 means nothing from the current related list has played yet, so the next video is at index
     * currentPlayListPosition + 1, which is 0.
     */
    private var currentPlayListPosition: Int = -1
    lateinit var preferencesUtils: PreferencesUtils
    var playerManager : PlayerManager? = null
    val relatedVideoFragmentList = mutableListOf<RelatedVideoFragment>()
    var isLive = false
    private var videoContentModel: VideoContentModel? = null
    private var isPlaying = false
    var isAutoPlayNextVideo = false
    /**
     * Starts true, so clickPlayOtherVideo fetches nothing until this is set to false.
     */
    private var isDetailPageClosed: Boolean = true
    private var videoId: String = ""
    private var mOrientationListener: OrientationEventListener? = null
    private var shareVideoOnClickListener: View.OnClickListener? = null
    private var currentOrientation = 0
    private var currentPlayList: Int = 0
    private var playNextTimer: CountDownTimer? = null
    var autoPlayLayout: View? = null
    private val defaultHeaderTitleString: String = ""
    var isFullScreenOpen = false

    private var liveIconLayout: View? = null

    fun getVideoUrl(): String {
        // Returns "" if any link in the chain is missing.
        return this.videoContentModel?.videoInformation?.url?.play ?: return ""
    }

    /**
     * Builds cust_params from percent-encoded pairs, where %3D is '=', %26 is '&' and %2C is ','.
     * For example, section "news" with column "tech" and id 7 starts as
     * section%3Dnews%2Ctech%26video_id%3D7.
     */
    fun genVSATUrl(adUrl: String): String {
        var deserializedAdUrl: String = adUrl
        var sectionValue: String = videoContentModel?.ad?.dfp?.sectionName ?: ""
        val columnNameValue = columnName
        // The comma is added only when both parts exist, so neither side is left dangling.
        if (sectionValue.isNotEmpty() && columnNameValue.isNotEmpty()) {
            sectionValue += "%2C"
        }

        sectionValue += columnNameValue

        // The section key is always present, even when its value is empty
        if (!TextUtils.isEmpty(sectionValue)) {
            val oldValue = sectionValue
            sectionValue = "section%3D"
            sectionValue += oldValue
        } else {
            sectionValue = "section%3D"
        }

        // Video Id
        val videoId = videoContentModel?.videoInformation?.id
        // sectionValue always holds at least "section%3D" here, so every later key is preceded by
        // %26.
        if (!TextUtils.isEmpty(sectionValue)) {
            sectionValue += "%26"
        }
        sectionValue += "video_id%3D" + videoId

        // Section Id
        val sectionId = videoContentModel?.videoInformation?.source?.sectionId
        if (sectionId != null) {
            if (!TextUtils.isEmpty(sectionValue)) {
                sectionValue += "%26"
            }
            sectionValue += "section_id%3D$sectionId"
        }

        // isLive
        if (!TextUtils.isEmpty(sectionValue)) {
            sectionValue += "%26"
        }
        sectionValue += "live%3D$isLive"

        // Environment
        if ("prod".equals("uat", true)) {
            if (!TextUtils.isEmpty(sectionValue)) {
                sectionValue += "%26"
            }
            sectionValue += "environment%3Duat"
        }

        // audience
        val audienceSet = preferencesUtils.getDFPAudienceValue()!!
        if (audienceSet.isNotEmpty()) {
            var audienceList = mutableListOf<String>()
            for (i in audienceSet) {
                audienceList.add(i!!)
            }
            if (audienceList.isNotEmpty()) {
                if (!TextUtils.isEmpty(sectionValue)) {
                    sectionValue += "%26"
                }
                sectionValue += "audience%3D"
                // Values are comma-joined, for example a and b become audience%3Da%2Cb.
                for (index in 0..audienceList.size - 1) {
                    var fronWith = ""
                    if (index > 0) {
                        fronWith = "%2C"
                    }
                    sectionValue += fronWith + audienceList.get(index)
                }
            }
        }


        // visitor key
        if (preferencesUtils.getRoleName().length > 0) {
            if (!TextUtils.isEmpty(sectionValue)) {
                sectionValue += "%26"
            }
            sectionValue += "visitor_key%3D" + preferencesUtils.getRoleName()
        }


        // Stock Id
        val relatedList = videoContentModel?.relatedStocks
        // A non-null but empty stock list still adds the key, with no value.
        if (relatedList != null) {
            if (!TextUtils.isEmpty(sectionValue)) {
                sectionValue += "%26"
            }
            sectionValue += "stock_id%3D"
            var count = 0
            relatedList.forEach { item ->
                var addString = ""
                if (count != 0) {
                    addString = "%2C"
                }
                addString += item.id
                sectionValue += addString;
                count++
            }
        }


        // cust_params is always appended, because sectionValue is never empty at this point.
        if (!TextUtils.isEmpty(sectionValue)) {
            deserializedAdUrl += "&cust_params=" + sectionValue
        }
        return deserializedAdUrl
    }

    fun setHeader(source: VideoContentModel? = null) {
        val binding = binding;
        var rawValue = source?.editorialIcon?.url ?: ""
        if (rawValue.length > 0) {
            Picasso.get().load(rawValue).error(R.drawable.default_editor_icon).into(binding.headerIcon)
        }
        val title = source?.editorialIcon?.title
        if (title != null) {
            // An empty title replaces any icon loaded from the URL above with the default icon.
            if (title.length > 0) {
                binding.headerTitle.setText(title)
            } else {
                binding.headerTitle.setText(defaultHeaderTitleString)
                Picasso.get().load(R.drawable.default_editor_icon).into(binding.headerIcon)
            }
        } else {
            // With no title, the icon comes from the URL if one is given, and otherwise from the
            // default drawable.
            binding.headerTitle.setText(defaultHeaderTitleString)
            rawValue = source?.editorialIcon?.url ?: ""
            if (rawValue.length == 0) {
                Picasso.get().load(R.drawable.default_editor_icon).into(binding.headerIcon)
            } else {
                Picasso.get().load(rawValue).error(R.drawable.default_editor_icon).into(binding.headerIcon)
            }
        }
    }

    /**
     * Returns a new list, so callers can change it without touching the page's playList. Any
     * failure, such as a page index out of range, gives an empty list.
     */
    fun getUpcomingPlayList(): MutableList<VideoContentModel> {
        val upcomingList = mutableListOf<VideoContentModel>()
        try {
            upcomingList.addAll(relatedVideoFragmentList[binding.vpRelatedVideo.currentItem].playList)
        } catch (e: Exception) {
            Log.e(TAG, "getUpcomingPlayList error: $e")
        }
        return upcomingList
    }

    fun setShareVideoOnClickListener(shareVideoOnClickListener: View.OnClickListener) {
        this.shareVideoOnClickListener = shareVideoOnClickListener
    }

    private fun setOrientationEventListener() {
        val listener = object : OrientationEventListener(context, 3) {
            override fun onOrientationChanged(orientation: Int) {
                currentOrientation = orientation
                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, for example when the device
                // lies flat. It is skipped so the screenOrientation state stays unchanged.
                if (orientation == -1) {
                    return
                }
                // screenOrientation changes only when the direction flips, so repeated readings in
                // the same direction do not toggle full screen again.
                if (screenOrientation == "portrait" && isHorizontal(currentOrientation)) {
                    screenOrientation = "landscape"
                    if (!isFullScreenOpen) {
                        playerManager?.isOpenFullScreenVideo(true)
                    }
                    return
                }
                if (screenOrientation == "landscape" && isVertical(currentOrientation)) {
                    screenOrientation = "portrait"
                    playerManager?.isOpenFullScreenVideo(false)
                }
            }
        }
        mOrientationListener = listener
        // Devices that cannot report orientation keep the listener disabled.
        if (listener.canDetectOrientation()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }
    }

    private fun showLiveHintLayout(isShow: Boolean) {
        val binding = binding
        val liveHintLayout = binding.playerView.liveHintLayout
        val liveHintText = binding.playerView.liveHintText
        // The headline is set whether the hint is being shown or hidden.
        if (liveHintText != null) {
            liveHintText.setText(headline)
        }
        // Player controls are hidden while the live hint covers the player, and restored when it
        // goes away.
        if (isShow) {
            if (playerManager != null) {
                playerManager!!.hideControlLayout()
            }
            if (liveHintLayout != null) {
                liveHintLayout.visibility = View.VISIBLE
            }
        } else {
            if (playerManager != null) {
                playerManager!!.showControlLayout()
            }
            if (liveHintLayout != null) {
                liveHintLayout.visibility = View.GONE
            }
        }
    }

    private fun checkForShowLiveIcon(isShow: Boolean) {
        liveIconLayout = binding.playerView.liveIconLayout
        Log.d(TAG, "liveIconLayout is $liveIconLayout")
        if (liveIconLayout != null) {
            liveIconLayout!!.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun showAutoPlayLayout() {
        val binding = binding
        Log.d(TAG, "showAutoPlayLayout relatedVideoFragmentList: $relatedVideoFragmentList")
        // The pager can point past the fragment list, so this stops before the index lookup would
        // throw.
        if (binding.vpRelatedVideo.currentItem >= relatedVideoFragmentList.size) {
            Log.e(
                TAG,
                "IndexOutOfBoundsException Index: " + binding.vpRelatedVideo.currentItem + ", Size: " + relatedVideoFragmentList.size
            )
            return
        }
        val currentFragment: RelatedVideoFragment = relatedVideoFragmentList[binding.vpRelatedVideo.currentItem]
        // Switching to another related page restarts that page's list from index 0.
        if (currentPlayList != binding.vpRelatedVideo.currentItem) {
            Log.d(
                TAG,
                "currentPlayList is " + currentPlayList + " and vpRelatedVideo.currentItem is " + binding.vpRelatedVideo.currentItem
            )
            currentPlayListPosition = -1
            currentPlayList = binding.vpRelatedVideo.currentItem
        }
        val nextVideo = currentFragment.playList
        // Stops when the list is exhausted. For example, a position of 2 with a 3-item list has no
        // index 3 to play.
        if (currentPlayListPosition + 1 >= nextVideo.size) {
            Log.d(TAG, "paused: no next video")
            return
        }
        val nextVideoId = nextVideo[currentPlayListPosition + 1].videoInformation.id.toString()
        Log.d(TAG, "nextVideoId: $nextVideoId")
        if (playerManager != null) {
            playerManager!!.hideControlLayout()
        }
        autoPlayLayout = binding.playerView.autoPlayLayout
        val autoPlayText = if (autoPlayLayout != null) autoPlayLayout!!.findViewById<TextView>(R.id.auto_play_text) else null
        val autoPlayCancel = if (autoPlayLayout != null) autoPlayLayout!!.findViewById<TextView>(R.id.auto_play_cancel) else null
        val autoPlayPlayNow = if (autoPlayLayout != null) autoPlayLayout!!.findViewById<TextView>(R.id.auto_play_play_now) else null
        if (autoPlayLayout != null) {
            autoPlayLayout!!.visibility = View.VISIBLE
        }
        // Counts down on the auto-play text, then plays the next video
        playNextTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                autoPlayText?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                // nextVideoId and currentFragment were fixed when the layout was shown, so later
                // page changes do not affect which video plays.
                playNextVideo(nextVideoId, currentFragment)
            }
        }
        playNextTimer!!.start()
        autoPlayCancel?.setOnClickListener {
            if (playNextTimer != null) {
                playNextTimer!!.cancel()
            }
            if (autoPlayLayout != null) {
                autoPlayLayout!!.visibility = View.GONE
            }
            if (playerManager != null) {
                playerManager!!.showControlLayout()
            }
        }
        autoPlayPlayNow?.setOnClickListener {
            // The timer is cancelled first so that onFinish cannot start the same video a second
            // time.
            if (playNextTimer != null) {
                playNextTimer!!.cancel()
            }
            playNextVideo(nextVideoId, currentFragment)
        }
    }

    fun playNextVideo(nextVideoId: String, currentFragment: RelatedVideoFragment? = null) {
        Log.d(TAG, "playNextVideo: $nextVideoId, currentFragment: $currentFragment")
        if (autoPlayLayout != null) {
            autoPlayLayout!!.visibility = View.GONE
        }
        if (playerManager != null) {
            playerManager!!.showControlLayout()
        }
        // The current player is released before clickPlayOtherVideo fetches the next video.
        if (playerManager != null) {
            playerManager!!.release()
        }
        try {
            // The increment is inside the log argument, so removing this line would stop the
            // playlist position from advancing. It advances before clickPlayOtherVideo, even when
            // that call returns early.
            Log.d(TAG, "currentPlayListPosition: " + ++currentPlayListPosition)
            // Clears the playing marker on every page first, so only the page that owns the next
            // video shows it.
            for (fragment in relatedVideoFragmentList) {
                fragment.setPlayingItem("")
            }
            if (currentFragment != null) {
                currentFragment.setPlayingItem(nextVideoId)
            }
            isAutoPlayNextVideo = true
            clickPlayOtherVideo(nextVideoId)
        } catch (e: Exception) {
            Log.e(TAG, "play next video error: $e")
            e.printStackTrace()
        }
    }

    fun getShareVideoOnClickListener(): View.OnClickListener? {
        return shareVideoOnClickListener
    }

    private fun clickPlayOtherVideo(videoId: String) {
        Log.d(TAG, "next videoId: $videoId")
        Log.d(TAG, "isDetailPageClosed: $isDetailPageClosed")
        if (isDetailPageClosed) {
            Log.d(TAG, "opened miniplayer; don't play next video on detail fragment")
            return
        }
        // Asking for the video that is already loaded does nothing.
        if (this.videoId == videoId) { //handle same videoId
            Log.d(TAG, "same videoId!")
            return
        }
        this.videoId = videoId
        isPlaying = true
        initFetch()
    }
}
