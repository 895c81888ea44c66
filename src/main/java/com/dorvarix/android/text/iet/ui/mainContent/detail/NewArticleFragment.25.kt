package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.PlayerManager.PlayerStatus
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.Promo
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint

// This file holds one section of the NewArticleFragment class: ad target setup,
// scroll-driven visibility checks for inline videos, play and pause handling,
// and the player callbacks. The members below are declared in other sections
// and are used here:
//   fun getPreferencesUtils(): PreferencesUtils
//   fun getSectionId(): String
//   private fun getLocationOnScreen(view: View): Point
//   private fun hideSkeletonView()
//   private fun showArticleQuestionSection()
@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse
    , BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks
    , PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    private var video: Boolean? = null
    private var sv: ObservableScrollView? = null
    private lateinit var activity: Activity
    private var checkSimpleMode: Boolean? = null
    private var linkName: String? = null
    private var linkDescription: String? = null
    private var linkShareDesktopUrl: String? = null
    private var shareMessageContent: String = ""
    private var promoList: MutableList<Promo>? = null

    private var haveUserAction = false

    private var firstTargetVideo: View? = null
    private var secondTargetVideo: View? = null
    private var thirdTargetVideo: View? = null

    private val videoViewList: MutableList<View> = ArrayList()
    private val videoPlayerList: MutableList<PlayerManager> = ArrayList()
    // index of the inline player currently playing, -1 when none
    private var playingIndex = -1

    private lateinit var mContext: Context

    private fun initAdTarget(articleContentModel: ArticleContentModel?): MutableMap<String, Any?> {
        val target: MutableMap<String, Any?> = HashMap()

        // A null model gives an empty map. An exception partway keeps the keys already set.
        if (articleContentModel != null) {
            try {
                target["article_id"] = articleContentModel.articleInformation.id
                target["section_id"] = sectionId

                val sectionNamesList: MutableList<String> = ArrayList()
                // article channel information
                if (articleContentModel.ad.dfp.sectionName.isNotEmpty()) {
                    sectionNamesList.add(articleContentModel.ad.dfp.sectionName)
                }
                target["section"] = sectionNamesList

                val visitor_key: String = preferencesUtils.roleName
                target["visitor_key"] = visitor_key

                // article tag information
                if (articleContentModel.articleInformation.tag.adHocTags.isNotEmpty()) {
                    target["adhoc_tag"] =
                        articleContentModel.articleInformation.tag.adHocTags.map { it.name }
                            .toList()
                }

                // article tag information
                if (articleContentModel.articleInformation.tag.formalTags.isNotEmpty()) {
                    target["formal_tag"] =
                        articleContentModel.articleInformation.tag.formalTags.map { it.name }
                            .toList()
                }

                val adHocTags =
                    articleContentModel.articleInformation.tag.adHocTags.map { it.name }.toList()
                // An article from one of these channel ids, or one carrying the keyword ad-hoc
                // tag, also shows the question section as a side effect of building targets.
                val vipSection = listOf("041", "010", "040")
                val isVIP = vipSection.contains(articleContentModel.articleInformation.source.channelId)

                if (adHocTags.contains(getString(R.string.article_ad_hoc_tag_keyword)) || isVIP) {
                    showArticleQuestionSection()
                }

                // related stock information
                if (articleContentModel.relatedStocks.isNotEmpty()) {
                    target["stock_id"] =
                        articleContentModel.relatedStocks.map { it.id }.toList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return target
    }
	
	override fun objectFinish(output: Map<String, Any>, type: String) {
        // Simple mode is on when the stored value equals this literal, ignoring case.
        checkSimpleMode = "開啟".equals(preferencesUtils.simpleMode, true)
        // show news story content
        try {
            type.equals("stock", true)
            hideSkeletonView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLinkName(): String {
        return linkName ?: ""
    }

    fun getLink_description(): String {
        return linkDescription ?: ""
    }

    fun getLinkShareDesktopUrl(): String {
        return linkShareDesktopUrl ?: ""
    }

    fun getShareMessageContent(): String {
        return if (shareMessageContent.isEmpty()) "" else shareMessageContent
    }

    fun getPromoList(): MutableList<Promo>? {
        return promoList
    }

    private val contentType: String
        get() {
            // Throws if video has not been set yet.
            return if (video!!) {
                "video"
            } else {
                "article"
            }
        }

    fun getScreenHeight(): Int {
        // Uses system resources, so this works without an attached context.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun checkVisibleVideoPlayer() {
        // Targets are assigned only for one to three views. With four or more, the target fields
        // keep their old values and later views are never checked.
        when (videoViewList.size) {
            1 -> {
                firstTargetVideo = videoViewList[0]
            }
            2 -> {
                firstTargetVideo = videoViewList[0]
                secondTargetVideo = videoViewList[1]
            }
            3 -> {
                firstTargetVideo = videoViewList[0]
                secondTargetVideo = videoViewList[1]
                thirdTargetVideo = videoViewList[2]
            }
        }
        try {
            // Null when the view or center_line is absent; a visible video then triggers neither
            // play nor pause.
            val centerY = view?.findViewById<View>(R.id.center_line)?.let { getLocationOnScreen(it) }?.y

            val scrollBounds = Rect()
            // Throws if sv is unset; the empty catch swallows it, so the check does nothing before
            // sv exists.
            sv!!.getHitRect(scrollBounds)
            // One target partly inside the scroll view's hit rect is enough to run the center-line
            // check. Otherwise, playback stops only when every target is off screen.
            if (firstTargetVideo != null &&
                firstTargetVideo!!.getLocalVisibleRect(scrollBounds)
                || secondTargetVideo != null &&
                secondTargetVideo!!.getLocalVisibleRect(scrollBounds)
                || thirdTargetVideo != null &&
                thirdTargetVideo!!.getLocalVisibleRect(scrollBounds)
            ) {
                centerY?.let {
                    setVideoPlayAndPause(
                        it
                    )
                }
            } else {
                pasueAllVideoOutView(videoViewList.size)
            }
        } catch (e: Exception) {

        }

    }

    private fun setVideoPlayAndPause(centerY:Int){
        val svpPlayerCreator = (activity as ArticleActivity).svpPlayerCreator
        val mLiveBannerUtil = (activity as ArticleActivity).mLiveBannerUtil

        // Inline playback is considered only when both the live banner and the svp player exist
        // and neither is playing; if either is null, nothing happens.
        if(mLiveBannerUtil != null && !mLiveBannerUtil.isPlaying() && svpPlayerCreator != null && !svpPlayerCreator.isPlaying()){

            var index = -1
            // Requires centerY to lie strictly between the view's top and bottom on screen. Each
            // earlier match first pauses any other playing player.
            if(firstTargetVideo!=null && centerY < getLocationOnScreen(firstTargetVideo!!).y + firstTargetVideo!!.height && centerY > getLocationOnScreen(firstTargetVideo!!).y) {
                index = 0
                pauseVideoPlayer(index)
            }
            if(secondTargetVideo!=null && centerY < getLocationOnScreen(secondTargetVideo!!).y + secondTargetVideo!!.height && centerY > getLocationOnScreen(secondTargetVideo!!).y) {
                index = 1
                pauseVideoPlayer(index)
            }
            if(thirdTargetVideo!=null && centerY < getLocationOnScreen(thirdTargetVideo!!).y + thirdTargetVideo!!.height && centerY > getLocationOnScreen(thirdTargetVideo!!).y) {
                index = 2
                pauseVideoPlayer(index)
            }
            // Gets the last target whose bounds contain the center line, or -1 when none does;
            // playVideoPlayer ignores -1, so the current player keeps its state.
            playVideoPlayer(index)
        }
    }

    private fun pasueAllVideoOutView(videoCount:Int){
        val scrollBounds = Rect()
        sv!!.getHitRect(scrollBounds)
        // Counts other than 1, 2 or 3 leave playback untouched.
        when(videoCount){
            3->{
                if (firstTargetVideo != null &&
                    !firstTargetVideo!!.getLocalVisibleRect(scrollBounds)
                    && secondTargetVideo != null &&
                    !secondTargetVideo!!.getLocalVisibleRect(scrollBounds)
                    && thirdTargetVideo != null &&
                    !thirdTargetVideo!!.getLocalVisibleRect(scrollBounds)
                ) {
                    if(playingIndex!=-1){
                        videoPlayerList[playingIndex].setAutoPlay(false)
                    }
                }
            }
            2->{
                if (firstTargetVideo != null &&
                    !firstTargetVideo!!.getLocalVisibleRect(scrollBounds)
                    && secondTargetVideo != null &&
                    !secondTargetVideo!!.getLocalVisibleRect(scrollBounds)
                ) {
                    if(playingIndex!=-1){
                        videoPlayerList[playingIndex].setAutoPlay(false)
                    }
                }
            }
            1->{
                if (firstTargetVideo != null &&
                    !firstTargetVideo!!.getLocalVisibleRect(scrollBounds)
                ) {
                    if(playingIndex!=-1){
                        videoPlayerList[playingIndex].setAutoPlay(false)
                    }
                }
            }
        }
    }

    private fun playVideoPlayer(playPosition: Int){
        try{
            // The mute icon is synced only when switching to a different player, and before the
            // autoplay check, so it updates even when autoplay is refused.
            if (playingIndex != playPosition && playPosition >= 0 && playPosition < videoPlayerList.size) {
                videoPlayerList[playPosition].setMiniVolumeIcon(preferencesUtils.universalVolumeIsMute)
            }
            // When autoplay is not allowed, playingIndex stays as it was.
            if (!VideoUtil.canAutoPlay(mContext)) {
                return
            }

            if (playPosition >= 0 && playPosition < videoPlayerList.size) {
                videoPlayerList[playPosition].setAutoPlay(true)
                playingIndex = playPosition
            }
        }catch (e:Exception){}
    }

    fun pauseVideoPlayer(playPosition: Int?) {
        // Null pauses whatever is playing. A position pauses the playing player only if it is a
        // different one. playingIndex is not reset here.
        if (playPosition == null || playingIndex != playPosition) {
            if (playingIndex != -1) {
                if (playingIndex >= 0 && playingIndex < videoPlayerList.size) {
                    videoPlayerList[playingIndex].setAutoPlay(false)
                }
                return
            }
        }
    }

    // User start or resume makes that player current and pauses a different one first. User pause
    // clears playingIndex. Both set haveUserAction.
    override fun userAction(playerStatus: PlayerStatus, inlineVideoTag: String) {
        // The player index is the last character of the tag, so only tags ending in a digit 0-9
        // work; any other last character throws NumberFormatException here.
        val playPosition = inlineVideoTag.substring(inlineVideoTag.length-1).toInt()
        if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME) {
            if (playingIndex != playPosition) {
                pauseVideoPlayer(null)
            }
            playingIndex = playPosition
            haveUserAction = true
        }
        if (playerStatus == PlayerStatus.ON_PAUSE) {
            playingIndex = -1
            haveUserAction = true
        }
    }

    override fun inlineCallBack(playerStatus: PlayerStatus, inlineVideoTag: String) {
        val playPosition = inlineVideoTag.substring(inlineVideoTag.length-1).toInt()
        // Clearing the index on completion lets a later scroll autoplay a player again.
        if (playerStatus == PlayerStatus.ON_COMPLETION) {
            playingIndex = -1
        }
        // An inline player starting or resuming pauses the activity's svp player and live banner,
        // so only one source plays.
        if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME) {
            (activity as ArticleActivity).svpPlayerCreator?.videoPause()
            (activity as ArticleActivity).mLiveBannerUtil?.liveVideoPause()
        }
    }


}
