/*
 * Binds one portrait video item in a news listing to its row layout: the headline, with any search
 * match highlighted, the channel and section labels, the duration, the viewed colour, the labels,
 * the hot tag, the date, an optional call-to-action button, the thumbnail and the bookmark state.
 * The adapter creates the holder once and then calls onBind for each item it shows. Click
 * listeners are attached during binding and pass the item and its position to the adapter
 * callback. Values the holder keeps, such as searchText, totalDataList and channelTopic, are read
 * again on each bind, so a change to them shows up the next time onBind runs.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.text.SpannableString
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.setColorSpan
import com.dorvarix.android.text.iet.widget.view.TagTextView
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsListWidgetVideoPortraitBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File

/**
 * Row holder for portrait video items. The shared row behaviour comes from
 * BaseArticleWidgetViewHolder, and user actions go through the optional callback, so every
 * callback call is skipped when it is null.
 */
class VideoPortraitViewHolder(
    context: Context,
    private val binding: NewsListWidgetVideoPortraitBinding,
    private val fromWhere: String = "",
    var totalDataList: List<VideoAndArticleSegment>,
    private val callback: NewsListAdapter.NewsListAdapterCallback? = null,
    var searchText: String? = null,
    private val firebaseLogUtil: FirebaseLogUtil
) : BaseArticleWidgetViewHolder(binding.root, context) {
    private val TAG = "VideoPortraitViewHolder"

    /**
     * Passed unchanged to onChannelClick. Nothing in this class assigns it, so it stays empty
     * unless it is set from outside.
     */
    var channelTopic = ""

    val preferencesUtils = PreferencesUtils.getInstance(context)

    /**
     * Runs once per holder, not once per bind. The play icon, the duration and the bookmark button
     * are made visible here and never hidden again by onBind.
     */
    init {
        Log.d(TAG, "VideoViewHolder type")
        isListPortraitVideo = true
        binding.playVideoIconLayout.visibility = View.VISIBLE
        binding.tvVideoTime.visibility = View.VISIBLE
        binding.bookmarkButton.visibility = View.VISIBLE
    }

    /**
     * Every step is wrapped in one try, so an exception stops the remaining steps and is only
     * printed. Views that were not reached keep whatever they showed for the item previously bound
     * to this holder.
     */
    fun onBind(position: Int, videoSegments: VideoAndArticleSegment) {
        try {
            setAutoPlayCurrentSegmentAndPosition(videoSegments, position)

            val videoHeadlineString = videoSegments.headline ?: ""

            // Copies the mutable property into a local so that Kotlin can smart-cast it to
            // non-null in the check below.
            val searchText = this.searchText
            // The match ignores case. For example, searchText "tv" matches the headline "HKTV
            // Daily", so that headline gets the red colour span, while an empty or null searchText
            // always shows the plain headline.
            if (searchText != null && searchText.isNotEmpty() && videoHeadlineString.contains(
                    searchText,
                    true
                )
            ) {
                val videoHeadlineSpan = SpannableString(videoHeadlineString)
                videoHeadlineSpan.setColorSpan(context, searchText, R.color.red_CC0022, true)
                binding.title.text = videoHeadlineSpan
            } else {
                binding.title.text = videoHeadlineString
            }

            // Null prefix and image name are passed as empty strings. The resulting path is used
            // only for the remote thumbnail load further down.
            val imagePath = ImagePathUtil.getImagePath(
                context,
                videoSegments.prefix ?: "", videoSegments.imageName ?: "",
                videoSegments.addImageSize
            )

            val showChannelLayout: Boolean =
                preferencesUtils.search.displayResultQuantity.displayListingLabel.channel

            // The channel row is hidden only on the main search screen and only when the search
            // display preference turns channel labels off. On every other screen the channel icon
            // and name are always filled in.
            if (fromWhere == "SEARCH_MAIN" && !showChannelLayout) {
                binding.channelLayout.visibility = View.GONE
            } else {
                val channelIconUrl = (videoSegments.editoralIconDetails?.iconUrl ?: "")
                setEditorIcon(channelIconUrl)

                // The channel name is chosen in order: the editorial icon title first, then
                // columnName, then a fixed label when both are empty or null.
                if ((videoSegments.editoralIconDetails?.title ?: "").isNotEmpty()) {
                    binding.channelName.text = (videoSegments.editoralIconDetails?.title ?: "")
                } else if ((videoSegments.columnName ?: "").isNotEmpty()) {
                    binding.channelName.text = (videoSegments.columnName ?: "")
                } else {
                    binding.channelName.text = "hket 影片"
                }
            }

            // With no section name, the separator line is hidden and the channel text is cleared.
            if (videoSegments.sectionName.isNullOrEmpty()) {
                binding.line.visibility = View.GONE
                binding.channel.text = ""
            } else {
                binding.line.visibility = View.VISIBLE
                binding.channel.text = videoSegments.sectionName
            }

            binding.tvVideoTime.text = videoSegments.length ?: ""
            val viewId = videoSegments.videoId ?: ""
            // Uses the video id, or an empty string when it is null, to decide whether the title
            // gets the viewed colour.
            setArticleViewedColor(viewId, preferencesUtils!!)

            setLabelText(videoSegments)

            setHotTag(videoSegments.hotLabel)

            setDate(videoSegments.publishDate)

            try {
                val cta = videoSegments.ctaButton
                // Clears any listener left from an earlier item before deciding whether this item
                // needs one.
                binding.ctaButtonView.setOnClickListener(null)
                if (cta == null) {
                    binding.ctaButtonView.visibility = View.GONE
                }
                if (cta != null) {
                    // The button is shown whenever a CTA object exists. With a null or empty URL
                    // it stays visible but does nothing when tapped.
                    binding.ctaButtonView.visibility = View.VISIBLE
                    binding.ctaText.text = cta.name.toString()
                    val ctaUrl = cta.url
                    if ((ctaUrl?.isNotEmpty() == true)) {
                        binding.ctaButtonView.setOnClickListener {
                            // An analytics event is logged only when the current bottom tab equals
                            // one of the two values checked, each with its own event id. The web
                            // view opens on every tap, whichever tab is current.
                            if (MainActivity.currentBottomTab == "新聞") {
                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    eventId = "2057",
                                    eventName = "cta_tap",
                                    contentType = "video_listing",
                                    contentId = videoSegments.videoId,
                                    outBoundUrl = videoSegments.ctaButton?.url ?: "",
                                    screenName = "TV",
                                    mainTab = NewsMainFragment.currentTabName,
                                    sectionId = videoSegments.sectionId ?: "",
                                    position = position.toString(),
                                    screenOrientation = "landscape"
                                )
                            } else if (MainActivity.currentBottomTab == "TV") {
                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    eventId = "3032",
                                    eventName = "cta_tap",
                                    contentType = "video_listing",
                                    contentId = videoSegments.videoId,
                                    outBoundUrl = videoSegments.ctaButton?.url ?: "",
                                    screenName = "TV",
                                    mainTab = NewsMainFragment.currentTabName,
                                    sectionId = videoSegments.sectionId ?: "",
                                    position = position.toString(),
                                    screenOrientation = "landscape"
                                )
                            }
                            ToPageUtil.openWebView(context, videoSegments.ctaButton?.url ?: "")
                        }
                    }
                }
            } catch (ex: Exception) {
            }

            // The remote thumbnail loads only when the device is online and simple mode is off.
            // Otherwise the layout switches to simple mode and shows the bundled 9:16 placeholder
            // from app storage.
            try {
                if (ConnectivityUtil.isConnected(context) && !preferencesUtils.isSimpleModeEnable) {
                    // Show the local placeholder image when the thumbnail fails to load
                    val picasso: Picasso = Picasso.get()

                    picasso.load(imagePath)
                        .into(binding.imageView, object : Callback {
                            override fun onSuccess() {
                            }

                            // Picasso calls this when the remote image fails. It falls back to the
                            // same simple-mode layout and local placeholder as the offline branch.
                            override fun onError(e: Exception) {
                                setVideoImageSimpleMode(binding.clSimpleModeLayout)
                                // On a failed remote load, this callback falls back to the same
                                // local placeholder used in the offline branch.
                                val file =
                                    File(context.filesDir.absolutePath + "/video/image/video_placeholder_9_16.png")
                                Picasso.get().load(file)
                                    .into(binding.ivSimpleModeImage)
                            }
                        })
                } else {
                    setVideoImageSimpleMode(binding.clSimpleModeLayout)
                    val file =
                        File(context.filesDir.absolutePath + "/video/image/video_placeholder_9_16.png")
                    Picasso.get().load(file)
                        .into(binding.ivSimpleModeImage)
                }

            } catch (ex: Exception) {
                // If setting up the image throws, the layout still switches to simple mode, but no
                // placeholder is loaded.
                setVideoImageSimpleMode(binding.clSimpleModeLayout)
            }

            // Passes the full list and channelTopic as they are when the tap happens, not as they
            // were at bind time.
            binding.channelLayout.setOnClickListener {
                callback?.onChannelClick(videoSegments, position, channelTopic, totalDataList)

            }

            // The callback runs first. The title is then recoloured as viewed right away, without
            // waiting for a rebind.
            itemArticleView?.setOnClickListener {
                callback?.onPortraitVideoClick(videoSegments, position)
                try {
                    binding.itemView.findViewById<TagTextView>(R.id.title).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.viewed_article_video
                        )
                    )
                } catch (ex: Exception) {
                }
            }



            setHotTag(videoSegments.hotLabel)

            binding.shareButton.setOnClickListener {
                callback?.onShareVideo(videoSegments)
            }

            // Sets the initial bookmark icon from the current status.
            bookmarkUtil.setBookmarkBtn(context, getBookmarkStatus(), binding.bookmarkButton)

            binding.bookmarkButton.setOnClickListener {
                Log.d(TAG, "portrait video bookmark, videoSegments.videoId = ${videoSegments.videoId}")
                if (videoSegments.videoId == null) {
                    return@setOnClickListener
                }

                // The status is read again at tap time, so repeated taps switch between adding and
                // removing. The holder itself is passed to both callbacks.
                if (!getBookmarkStatus()) {
                    callback?.onAddBookMark(
                        videoSegments.videoId.toString(),
                        BookMarkType.Video,
                        videoSegments.headline ?: "",
                        videoSegments.contentimport ?:"",
                        videoSegments.sectionName ?: "",
                        videoSegments.sectionId ?: "",
                        this
                    )
                } else {
                    callback?.onRemoveBookMark(
                        videoSegments.videoId.toString(),
                        BookMarkType.Video,
                        videoSegments.headline ?: "",
                        videoSegments.contentimport ?:"",
                        videoSegments.sectionName ?: "",
                        videoSegments.sectionId ?: "",
                        this
                    )
                }
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
