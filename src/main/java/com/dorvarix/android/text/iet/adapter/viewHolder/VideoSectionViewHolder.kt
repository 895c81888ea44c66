/*
 * Binds one video segment into a large news-list row: thumbnail, title coloured by viewed state,
 * date, duration, channel badge and a live-status badge. The host calls onBind once per item with
 * the segment and a logging payload. It first passes the converted segment and its index in
 * dataList to the base holder's autoplay and logging setters, and then fills the views. Taps are
 * forwarded through VideoSectionViewHolderCallBack, with positions taken as the segment's index in
 * the shared dataList. Most view steps sit in try blocks whose catches discard the exception, so
 * the rest of the row still gets bound.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.model.listing.EditoralIconDetails
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.tv.VideoDetailsForFirebaseLog
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsListWidgetLargeBinding
import com.squareup.picasso.Picasso

/**
 * Holds one row view for a list whose items come from dataList. The same list object is used to
 * turn a segment back into its position for every callback.
 */
class VideoSectionViewHolder(private val binding:NewsListWidgetLargeBinding, private val mContext: Context, private val firebaseLogUtil: FirebaseLogUtil,private val preferencesUtils: PreferencesUtils,private val dataList:List<VideoSegments>,private val videoSectionViewHolderCallBack:VideoSectionViewHolderCallBack)
    : BaseArticleWidgetViewHolder(binding.root,mContext){
    private val imagePathUtil = ImagePathUtil()
    /**
     * These are compared against liveData.status to choose between the finished badge and the live
     * badge.
     */
    private val FINISH = "finished"
    private val LIVE = "live"
    /**
     * These views are looked up by id on the root and may be null, so every use of them is
     * null-safe.
     */
    private var liveBadgeText: TextView? = binding.root.findViewById(R.id.live_badge_text)
    private var liveBadgeDot: TextView? = binding.root.findViewById(R.id.live_badge_dot)
    private var liveBadgeLayout: ConstraintLayout? = binding.root.findViewById(R.id.live_badge_layout)
    private var liveAnimation: LottieAnimationView? = binding.root.findViewById(R.id.liveAnimation)

    /**
     * Implemented by the list's host. Each Int position is the result of dataList.indexOf on the
     * bound segment.
     */
    interface VideoSectionViewHolderCallBack {
        fun onShareClick(videoSegment: VideoSegments)
        fun videoClick(currentPosition: Int)
        fun channelOnClick(currentPosition: Int,editoralIconDetails: EditoralIconDetails, sectionName: String)

    }


    fun onBind(videoSegment: VideoSegments,firebaseLogInfo: VideoDetailsForFirebaseLog) {
        binding.apply {
            // indexOf matches by equality, so the first equal entry wins, and a segment missing
            // from dataList gives -1.
            setAutoPlayCurrentSegmentAndPosition(VideoUtil.convertToVideoAndArticleSegment(videoSegment),dataList.indexOf(videoSegment))
            setVideoDetailsForFLog(firebaseLogInfo)
            // The remote thumbnail is loaded only when the device is online and simple mode is
            // off. Otherwise the default drawable is shown.
            if (ConnectivityUtil.isConnected(mContext) && !preferencesUtils.isSimpleModeEnable) {
                val imageSourcePath = ImagePathUtil.getImagePath(mContext, videoSegment.prefix, videoSegment.imageName, true)
                // A null path becomes an empty string before parsing, and any failed load falls
                // back to default_image.
                Picasso.get().load(Uri.parse(imageSourcePath ?: "")).error(R.drawable.default_image).into(imageView)
            } else {
                Picasso.get().load(R.drawable.default_image).into(imageView)
            }
            title.minLines = 1
            try {
                // This check passes videoId as it is. The second check below passes its toString()
                // form.
                var israd =  preferencesUtils.isViewedArticleVideo(videoSegment.videoId)
                if(israd){
                    title.setTextColor(mContext.resources.getColor(R.color.viewed_article_video))
                }else{
                    title.setTextColor(mContext.resources.getColor(R.color.not_viewed_article_video))
                }
            } catch (e: java.lang.Exception) {
            }
            line.visibility = View.GONE
            // This is a first value. It is replaced further down by DateUtil.countDate when both
            // the time and date strings are present.
            time.text = StringUtils.getDate(videoSegment.publishDateStr?:"")
            videoTime.text = videoSegment.length?:""
            videoTime.visibility = View.VISIBLE
            playVideoIconLayout.visibility = View.VISIBLE
            itemView.setOnClickListener {
                // The title is recoloured at once, before the callback runs, so the row looks
                // viewed without being bound again.
                title.setTextColor(mContext.resources.getColor(R.color.viewed_article_video))
                videoSectionViewHolderCallBack.videoClick(dataList.indexOf(videoSegment))

            }
            bookmarkButton.visibility =View.GONE

            shareButton.setOnClickListener {
                videoSectionViewHolderCallBack.onShareClick(videoSegment)
            }
            try {
                channelLayout.visibility = View.GONE
                videoChannelLayout.visibility = View.VISIBLE
                // A null editoralIconDetails also gives a null iconUrl through the safe call, so
                // it falls into the default-icon branch.
                if (videoSegment.editoralIconDetails?.iconUrl.isNullOrEmpty()) {
                    Picasso.get().load(R.drawable.default_editor_icon).into(videoChannelIcon)
                } else {
                    Picasso.get().load(videoSegment.editoralIconDetails?.iconUrl)
                        .error(R.drawable.default_editor_icon).into(videoChannelIcon)
                }
                val channelName =
                    if (videoSegment.columnName.isNullOrEmpty()) "hket 影片" else videoSegment.columnName
                videoChannelName.text = channelName
                videoChannelLayout.setOnClickListener {
                    try {
                        // The channel click is forwarded only when signatureCode is non-empty and
                        // editoralIconDetails is non-null. A null sectionName is passed as an
                        // empty string.
                        if (videoSegment.editoralIconDetails?.dataSource?.signatureCode.isNullOrEmpty()
                                .not()
                        ) {
                            videoSegment.editoralIconDetails?.let {
                                videoSectionViewHolderCallBack.channelOnClick(
                                    dataList.indexOf(videoSegment),
                                    it,
                                    videoSegment.sectionName?:""
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                // If channel setup throws, only the icon is reset. The error drawable covers a
                // failure to load the default icon.
                Picasso.get().load(R.drawable.default_editor_icon)
                    .error(R.drawable.hket_logo).into(binding.videoChannelIcon)
            }


            try {
                title.text = videoSegment.headline
                // This runs after the headline is set and applies the same viewed and not-viewed
                // colours again.
                var israd =  preferencesUtils.isViewedArticleVideo(videoSegment.videoId.toString())
                if(israd){
                    title.setTextColor(mContext.resources.getColor(R.color.viewed_article_video))
                }else{
                    title.setTextColor(mContext.resources.getColor(R.color.not_viewed_article_video))
                }
                // publishDate is not checked here, so a null value throws at the !! and the catch
                // keeps the earlier date text. The headline and colour set above stay in place.
                if (videoSegment.publishTimeStr != null && videoSegment.publishDateStr != null) {
                    time.text = DateUtil.countDate(mContext, videoSegment.publishDate!!,
                        videoSegment.publishTimeStr!!, videoSegment.publishDateStr!!)
                }
            } catch (lge: Exception) {

            }
            // Live badge: hidden without live data, shown only when a status is present
            if (videoSegment.liveData?.status == null)
            {
                // With no status, the badge texts are cleared and both the animation and the badge
                // layout are hidden, so a recycled row shows no leftover badge.
                liveBadgeDot?.text=""
                liveBadgeText?.text=""
                liveAnimation?.visibility= View.GONE
                binding.liveBadgeLayout.liveBadgeLayout?.visibility= View.GONE
            } else if (videoSegment.liveData?.status != null) {
                liveAnimation?.visibility = View.VISIBLE
                binding.liveBadgeLayout.liveBadgeLayout.visibility = View.VISIBLE
                if ((videoSegment.liveData?.status ?: "") == FINISH) {
                    liveBadgeDot?.text = ""
                    liveBadgeText?.text = ""

                    // For the finished status, the layout stays hidden. That status still reaches
                    // the else branch below, which sets the upcoming text and background on the
                    // hidden layout, while the animation stays visible.
                    binding.liveBadgeLayout.liveBadgeLayout.visibility = View.GONE

                }

                // Any status other than the LIVE value, such as an unknown string, gets the
                // upcoming text. Both branches use the same background drawable.
                if ((videoSegment.liveData?.status ?: "") == LIVE)
                {
                    liveBadgeText?.text = "直播中"
                    binding.liveBadgeLayout.liveBadgeLayout?.setBackgroundResource(R.drawable.corners_live_banner_live)
                } else {
                    liveBadgeText?.text = "直播即將開始"
                    binding.liveBadgeLayout.liveBadgeLayout?.setBackgroundResource(R.drawable.corners_live_banner_live)
                }

            }
        }
    }


}
