/*
 * Renders the home feed as a RecyclerView in which each HomeItem of mHomeList becomes one row.
 * Most rows host a nested RecyclerView filled by a section-specific adapter, while video rows, a
 * video header and a video ad row get their own holders. The caller supplies content through
 * setListing, setVideoListing and setMapAdName before binding, because onBindViewHolder reads
 * those maps to find each row's data and ad names. Binding a video row wires taps that log
 * analytics events, fetch the section's video list on a background executor and open the video
 * detail page. The adapter of the last listing section is kept so getLoadMoreAdapter can hand it
 * to code that appends more items.
 */
package com.dorvarix.android.text.iet.adapter.home

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.AdConstant
import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.adapter.home.content.ListingBigSmallContentAdapter
import com.dorvarix.android.text.iet.adapter.home.content.ListingSmallContentAdapter
import com.dorvarix.android.text.iet.adapter.home.content.MiniProgramContentAdapter
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.model.Ad
import com.dorvarix.android.text.iet.model.home.HomeItem
import com.dorvarix.android.text.iet.model.home.HomeList
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramActivity
import com.dorvarix.android.text.iet.util.ADUtil
import com.dorvarix.android.text.iet.util.BookmarkUtil
import com.dorvarix.android.text.iet.util.ConvertTime
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.GsonUtil
import com.dorvarix.android.text.iet.util.LocalFileUtil
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.iet.util.ToPageUtil
import com.dorvarix.android.text.iet.util.TTFUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

import java.io.File

/**
 * mActivity serves as context for inflation, analytics, preferences and starting screens.
 * homeList.details must hold HomeItem objects, because every lookup by position casts to HomeItem.
 */
class FocusListingAdapter(private val mActivity: Activity, homeList: HomeList) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val TAG: String = "FocusListingAdapter"
    private val VIDEO_TYPE: Int = -1
    private val VIDEO_HEADER_TYPE: Int = -2
    private val VIDEO_AD_TYPE: Int = -3
    private val VIDEO_HEADER: String = "videoHeader"
    private val VIDEO_AD: String = "videoAD"
    /**
     * Video segments keyed by adapter position, not by index within a video list. A video row
     * whose position has no entry is left unbound, and an empty map hides the header and skips the
     * ad row.
     */
    private var videoListing = HashMap<Int, VideoSegments>()
    private var articleSliderListing: ArticleListing? = null
    /**
     * Null until setListing is called. While it is null, every section that needs content binds
     * nothing.
     */
    private var listing: Map<String, Any>? = null
    /**
     * Adapter of the last listing section, kept across binds so more rows can be appended to the
     * one on screen.
     */
    private var loadMoreSmallAdapter: ListingSmallContentAdapter? = null
    private var loadMoreBigSmallAdapter: ListingBigSmallContentAdapter? = null
    /**
     * Ad names keyed by home item id. The video ad row reads the list for the first video section
     * with a nonzero id, and the listing adapters receive the whole map.
     */
    private var mapAdName: LinkedHashMap<Int, List<String>> = LinkedHashMap()
    private var checkSimpleMode: Boolean? = null
    private val adViewMap: MutableMap<Int, RelativeLayout> = HashMap()
    private var ad_layout: RelativeLayout? = null
    private var localFileUtil: LocalFileUtil = LocalFileUtil(mActivity)
    private val application = (mActivity.application as IetApp)
    private val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(mActivity)
    private val skinChangeText: String = preferencesUtils.skinChange
    private val adUtil: ADUtil = ADUtil.getInstance(mActivity)
    /**
     * Read once at construction. The ad row reads adUtil.adsMap again at bind time instead of
     * using this value.
     */
    private val adsMap: Map<String, Ad> = adUtil.adsMap
    private var mHomeList: HomeList = homeList

    /**
     * Replaces the map reference without notifying the adapter, so the caller must trigger a
     * notify call for visible rows to pick up the new segments.
     */
    fun setVideoListing(videoListing: HashMap<Int,VideoSegments>){
        this.videoListing = videoListing
    }

    /**
     * Also only swaps the reference; sections already on screen keep their nested adapters until
     * they are bound again.
     */
    fun setListing(listing: HashMap<String,Any>){
        this.listing = listing
    }

    /**
     * Used by both the video ad row and the listing adapters. A later replacement affects only
     * rows bound after it.
     */
    fun setMapAdName(mapAdName: LinkedHashMap<Int, List<String>>){
        this.mapAdName = mapAdName
    }

    /**
     * Returns the big-small adapter when both exist, otherwise the small one, or null before the
     * last section has been bound. Callers must check the runtime type before adding items.
     */
    fun getLoadMoreAdapter(): Any? {
        return if (loadMoreBigSmallAdapter != null) {
            loadMoreBigSmallAdapter
        } else if (loadMoreSmallAdapter != null) {
            loadMoreSmallAdapter
        } else null
    }

    /**
     * Holds the item of the row currently being bound and is overwritten on every onBindViewHolder
     * call. The listeners created during binding capture their own locals rather than this field.
     */
    private var homeItem: HomeItem? = null

    /**
     * Video-related rows share three negative constants, so their holders can be recycled among
     * each other. Every other row returns its own position, which gives each section a distinct
     * view type, so RecyclerView never reuses one section's holder for another and the nested
     * state built on a holder stays with its section. Negative values cannot collide with
     * positions, which start at zero. Matching here is case-sensitive.
     */
    override fun getItemViewType(position: Int): Int {
        val currentObj = mHomeList.details[position]
        val item = currentObj as HomeItem
        Log.d(TAG,"getItemViewType="+position+" "+item.type)
        if (item.type.equals(BLACK_VIDEO)){
            return VIDEO_TYPE
        }else if (item.type.equals(VIDEO_HEADER)){
            return VIDEO_HEADER_TYPE
        }else if (item.type.equals(VIDEO_AD)){
            return VIDEO_AD_TYPE
        }
        return position
    }

    /**
     * viewType is either one of the negative video constants or a position. Every position falls
     * to the last branch and gets a holder with a nested RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIDEO_TYPE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_list_item_video, parent, false)
                VideoHolder(itemView,viewType)
            }
            VIDEO_HEADER_TYPE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.black_video_header, parent, false)
                VideoHeaderHolder(itemView,viewType)
            }
            VIDEO_AD_TYPE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_layout, parent, false)
                VideoADHolder(itemView,viewType)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.normal_recycler_view, parent, false)
                ItemViewHolder(itemView,viewType)
            }
        }
    }

    fun getAd(adNum: Int, position: Int) {
        AdConstant.getSmallListingFixed(adNum)
        ad_layout = RelativeLayout(mActivity)
        ad_layout!!.visibility = View.GONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The checks below run in order. Mini program and article slider rows are matched by type,
        // then header and ad rows by holder class, then the remaining types. A row whose type
        // matches none of them binds nothing.
        homeItem = mHomeList.details[position] as HomeItem
        // content of each section is keyed by "<type>_<id>"
        val items = if(listing != null) listing!![homeItem!!.type + "_" + homeItem!!.id] else null
        if (homeItem!!.type.equals(MINI_PROGRAM_MENU, ignoreCase = true)){
            if(holder is ItemViewHolder){
                try {
                    // Only a non-empty list whose first element is a MiniProgram builds the row.
                    // The whole list is then cast in miniProgramWithAllButton.
                    if (items is ArrayList<*> && !items.isEmpty()) {
                        if (items[0] is MiniProgram) {
                            miniProgramWithAllButton(holder.layout,items)
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }


        }else if (homeItem!!.type.equals(ARTICLE_SLIDER,ignoreCase = true)){
            if (items is ArticleListing) {
                if (holder is ItemViewHolder) {
                    try {
                        val recyclerView = holder.recyclerView
                        val newSegments: MutableList<ArticleSegments> = ArrayList()
                        // Trims the shared listing to its first five segments in place, so 8
                        // segments become 5. Later binds see five segments and skip this step.
                        // Null lists, and lists of five or fewer, are kept as they are.
                        if (items.segments != null && items.segments.size > 5) {
                            for (i in 0..4) {
                                newSegments.add(items.segments[i])
                            }
                            items.segments = newSegments
                        }
                        // A fresh adapter and layout manager are set on each bind, replacing
                        // whatever the nested list showed before.
                        val adapter = ArticleSliderAdapter(mActivity, items, homeItem)
                        val mLayoutManager = LinearLayoutManager(mActivity)
                        recyclerView.layoutManager = mLayoutManager
                        recyclerView.adapter = adapter
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        } else if (holder is VideoHeaderHolder){

            // The header shows only while there is video content for it to sit above.
            if (!videoListing.isEmpty()){
                holder.itemView.visibility = View.VISIBLE
            }else{
                holder.itemView.visibility = View.GONE
            }
        } else if (holder is VideoADHolder){
            if (!videoListing.isEmpty()){
                try {
                    // The ad view is created once per holder. A rebind that finds a child already
                    // attached keeps that child and skips a new ad request.
                    if(holder.adView.childCount != 0){
                        return
                    }

                    holder.adView.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT)
                    val listSizes: ArrayList<AdSize> = ArrayList()
                    val adsMap = adUtil.adsMap
                    var homeItemListgetId = 0
                    val homeItemListSize = mHomeList.details.size
                    // Finds the first video section with a nonzero id to key the ad names. For
                    // example, video items with id 0 and then 42 give 42; if there is no such
                    // item, the key stays 0.
                    for (i in 0 until homeItemListSize){
                        if ((mHomeList.details[i] as HomeItem).type == BLACK_VIDEO && (mHomeList.details[i] as HomeItem).id != 0) {
                            homeItemListgetId = (mHomeList.details[i] as HomeItem).id
                            Log.d(TAG,"homeItemListgetId="+homeItemListgetId)
                            break
                        }
                    }
                    val listAdName = mapAdName[homeItemListgetId]

                    // Starts from a blank Ad and replaces it only when adsMap has an entry for the
                    // first ad name; otherwise the blank ad's unit path and sizes go into the
                    // request. Any exception while building the request is printed and leaves the
                    // row without an ad.
                    var ad: Ad? = Ad()
                    if (!adsMap.isEmpty() && listAdName!![0] != null) {
                        if (adsMap[listAdName[0]] != null) {
                            ad = adsMap[listAdName[0]]
                        }
                    }
                    val adId: String? = ad!!.adUnitPath
                    // The sizes come from the chosen ad through ADUtil, which also builds the ad
                    // view attached below.
                    listSizes.addAll(adUtil.getAdSize(ad))
                    // Targeting pairs sent with the request: the stored role name and a fixed
                    // homepage section.
                    val map = mapOf("visitor_key" to preferencesUtils.roleName, "section" to "homepage")
                    val adView = adUtil.initPublisherAdView(
                        mActivity,
                        adId,
                        listSizes,
                        map
                    )
                    holder.adView.addView(adView)
                    // Padding is in raw pixels, 15 above and 15 below, and is not scaled by
                    // density.
                    holder.adView.setPadding(0,15,0,15)
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }

        }else if (homeItem!!.type.equals(BLACK_VIDEO,ignoreCase = true)){
            if (holder is VideoHolder) {
                Log.d(TAG,"position "+position)
                if (videoListing != null){
                    // Looks up the segment by adapter position. A row without a segment returns
                    // early and keeps whatever the recycled holder last showed.
                    val item = videoListing[position] ?: return
                    holder.itemView.visibility = View.VISIBLE
                    // Releases any player left on a recycled holder before new content is shown.
                    if (holder.videoPlayer != null){
                        holder.videoPlayer?.release()
                    }

                    // These text fields are set only when present, so a null value leaves the
                    // recycled holder's previous text in place.
                    if (item.sectionName != null) {
                        holder.subtitle.text = item.sectionName
                    }
                    if(item.headline != null){
                        holder.title.text = item.headline
                    }
                    if (item.publishTimeStr != null) {
                        holder.time.text = ConvertTime.timeConvert(item.publishTimeStr)
                    }
                    holder.date.text = ConvertTime.dateConvert(item.publishDateStr,false)
                    initImage(item,holder.imageView,holder.imageLayout)
                    // Status "finished" clears the badge, "live" shows the in-progress label, and
                    // any other non-null status shows the starting-soon label; both labels use the
                    // live banner background. A null liveData or status leaves the badge as the
                    // recycled holder had it.
                    if(item.liveData != null) {
                        if (item.liveData!!.status != null) {
                            val status: String = item.liveData!!.status
                            if (status == holder.FINISH) {
                                holder.liveBadgeDot.text = ""
                                holder.liveBadgeText.text = ""
                            } else if (status == holder.LIVE) {
                                holder.liveBadgeDot.text = "● "
                                holder.liveBadgeText.text = "直播中"
                                holder.liveBadgeLayout.setBackgroundResource(R.drawable.corners_live_banner_live)
                            }else{
                                holder.liveBadgeDot.text = "● "
                                holder.liveBadgeText.text = "直播即將開始"
                                holder.liveBadgeLayout.setBackgroundResource(R.drawable.corners_live_banner_live)
                            }
                        }
                    }
                    // Loads the icon font from assets on every bind and shows one glyph from it as
                    // the more button.
                    holder.more.typeface = Typeface.createFromAsset(
                        this.mActivity.assets,
                        "hket-icon.ttf"
                    )
                    holder.more.text = Character.toString(59711.toChar())
                    // Opens the bookmark popup for this segment. The callback object logs the
                    // more, share and bookmark-add events, with the captured title and section
                    // name, whenever BookmarkUtil calls them.
                    holder.more.setOnClickListener {
                        val title = if(item.headline != null) item.headline else ""
                        val contentImport = if(item.sectionName != null) item.sectionName else ""
                        val mBookmarkFirebase = object : BookmarkUtil.BookmarkFirebase {
                            override fun moreFirebase(listObject: Any) {
                                val firebaseLogHelper = FirebaseLogHelper(mActivity)
                                firebaseLogHelper.putString("screen_name", "listing")
                                firebaseLogHelper.putString("content_type", "article")
                                if(mActivity is MainActivity){
                                    firebaseLogHelper.putString("main_tab", (mActivity as MainActivity).currentMainTab)
                                }
                                firebaseLogHelper.putString("bot_tab", "新聞")
                                firebaseLogHelper.putString("content_id", "")
                                firebaseLogHelper.putString("title", title)
                                firebaseLogHelper.putString("content_import", contentImport)
                                firebaseLogHelper.putString("source_sec", "")
                                firebaseLogHelper.logEvent("more_tap")
                            }

                            override fun shareFirebase(listObject: Any) {
                                val firebaseLogHelper = FirebaseLogHelper(mActivity)
                                firebaseLogHelper.putString("screen_name", "listing")
                                firebaseLogHelper.putString("content_type", "article")
                                if(mActivity is MainActivity){
                                    firebaseLogHelper.putString("main_tab", (mActivity as MainActivity).currentMainTab)
                                }
                                firebaseLogHelper.putString("bot_tab", "新聞")
                                firebaseLogHelper.putString("content_id", "")
                                firebaseLogHelper.putString("title", title)
                                firebaseLogHelper.putString("content_import", contentImport)
                                firebaseLogHelper.putString("source_sec", "")
                                firebaseLogHelper.logEvent("share")
                            }

                            override fun addBookmarkFirebase(listObject: Any) {
                                val firebaseLogHelper = FirebaseLogHelper(mActivity)
                                firebaseLogHelper.putString("screen_name", "listing")
                                firebaseLogHelper.putString("content_type", "article")
                                if(mActivity is MainActivity){
                                    firebaseLogHelper.putString("main_tab", (mActivity as MainActivity).currentMainTab)
                                }
                                firebaseLogHelper.putString("bot_tab", "新聞")
                                firebaseLogHelper.putString("content_id", "")
                                firebaseLogHelper.putString("title", title)
                                firebaseLogHelper.putString("content_import", contentImport)
                                firebaseLogHelper.putString("source_sec", "")
                                firebaseLogHelper.logEvent("bookmark_add")
                            }
                        }
                        BookmarkUtil(mBookmarkFirebase).initBookMarkPopupView(mActivity, item)
                    }

                    // A tap logs two events, both with a 1-based position (row 0 logs 1), then
                    // fetches the section's video list and opens the detail page with it.
                    holder.layout.setOnClickListener {
                        val contentId = if(item.videoId != null) item.videoId else ""
                        val contentImport = if(item.sectionName != null) item.sectionName else ""
                        val title = if(item.headline != null) item.headline else ""

                        // The first event records the tap itself. The second carries the content
                        // id, title, section and program, with play_from set to 0.
                        val firebaseLogHelper0 = FirebaseLogHelper(mActivity)
                        firebaseLogHelper0.putString("screen_name", "listing")
                        firebaseLogHelper0.putInt("position",position + 1)
                        firebaseLogHelper0.putString("content_type", "article")
                        if(mActivity is MainActivity){
                            firebaseLogHelper0.putString("main_tab", (mActivity as MainActivity).currentMainTab)
                        }
                        firebaseLogHelper0.putString("bot_tab", "新聞")
                        firebaseLogHelper0.logEvent("video_tap")

                        val firebaseLogHelper = FirebaseLogHelper(mActivity)
                        firebaseLogHelper.putString("screen_name", "listing")
                        firebaseLogHelper.putString("content_type", "article")
                        firebaseLogHelper.putString("content_id", contentId)
                        firebaseLogHelper.putInt("position",position + 1)
                        firebaseLogHelper.putString("title", title)
                        firebaseLogHelper.putString("content_import", contentImport)
                        firebaseLogHelper.putString("source_sec", contentImport)
                        if(mActivity is MainActivity){
                            firebaseLogHelper.putString("main_tab", (mActivity as MainActivity).currentMainTab)
                        }
                        firebaseLogHelper.putString("bot_tab", "新聞")
                        firebaseLogHelper.putInt("play_from",0)
                        firebaseLogHelper.putString("program",item.columnName)
                        firebaseLogHelper.logEvent("auto_play")


                        // Built from this row's HomeItem url plus platform, app version, the
                        // encrypted content pair and a first page of 20 items, for example
                        // url?os=android&appVersion=<version>&<encrypted>&page=1&eachPageMax=20. A
                        // '?' is always appended, so the stored url is expected to carry no query
                        // of its own.
                        val url = (mHomeList.details[position] as HomeItem).url + "?" + "os=android" + "&" +
                                "appVersion" + "=" +
                                SystemUtils.getVersionName(mActivity) + "&" +
                                Constant.getEncryptContent() + "&" +
                                "page" + "=1&" + "eachPageMax=20"
                        // The request runs on AsyncTask's thread pool executor, and getResponse
                        // receives the raw JSON text.
                        GetAsyncTask(object : GetAsyncTask.GetAsyncCallback {
                            override fun getResponse(json: String) {
                                var playerView:CustomEXOPlayerView? = null
                                // The player view is found by its tag inside the media container.
                                // If it exists and has a player, its play state and content
                                // position are passed on so the detail page can continue from
                                // there.
                                if ((holder as VideoHolder).frameLayout != null){
                                    playerView = (holder as VideoHolder).frameLayout!!.findViewWithTag("VIDEO_VIEW")
                                }
                                var videoMenu = VideoMenu()
                                try {
                                    // Keeps only the fifth component of the parsed listing, which
                                    // is the segment list handed to the detail page. A parse
                                    // failure goes to the catch block.
                                    val (_, _, _, _, data) = GsonUtil.jsonToVideoListing(json)
                                    if (playerView != null && playerView.player != null){
                                        ToPageUtil.goVideoDetailPage(
                                            mActivity,
                                            fragment = null,
                                            playerView.isPlaying(),
                                            playerView.player.contentPosition,
                                            article = null,
                                            articleMenu = null,
                                            videoColumn = contentImport!!,
                                            videoURL = contentId!!,
                                            videoSegment = item,
                                            videoMenu = videoMenu,
                                            data,
                                            isFromHome = true,
                                            from = null,
                                            program = 0,
                                            videoIndex = 0,
                                            property= null
                                        )
                                    }else{
                                        // Without a live player, the detail page starts paused
                                        // with no progress.
                                        ToPageUtil.goVideoDetailPage(
                                            mActivity,
                                            fragment = null,
                                            isPlaying = false,
                                            progress = null,
                                            article = null,
                                            articleMenu = null,
                                            videoColumn = contentImport!!,
                                            videoURL = contentId!!,
                                            videoSegment = item,
                                            videoMenu = videoMenu,
                                            videoSegments = data,
                                            isFromHome = true,
                                            from = null,
                                            program = 0,
                                            videoIndex = 0,
                                            property = null
                                        )
                                    }
                                }catch (e: Exception){
                                    e.printStackTrace()
                                    val returnData = (json as? VideoListing) ?: return
                                    val data = returnData.segments
                                    if (playerView != null && playerView.player != null){
                                        ToPageUtil.goVideoDetailPage(
                                            mActivity,
                                            fragment = null,
                                            playerView.isPlaying(),
                                            playerView.player.contentPosition,
                                            article = null,
                                            articleMenu = null,
                                            videoColumn = contentImport!!,
                                            videoURL = contentId!!,
                                            videoSegment = item,
                                            videoMenu = videoMenu,
                                            videoSegments = data,
                                            isFromHome = true,
                                            from = null,
                                            program = 0,
                                            videoIndex = 0,
                                            property = null
                                        )
                                    }else{
                                        ToPageUtil.goVideoDetailPage(
                                            mActivity,
                                            fragment = null,
                                            isPlaying = false,
                                            progress = null,
                                            article = null,
                                            articleMenu = null,
                                            videoColumn = contentImport!!,
                                            videoURL = contentId!!,
                                            videoSegment = item,
                                            videoMenu = videoMenu,
                                            videoSegments = data,
                                            isFromHome = true,
                                            from = null,
                                            program = 0,
                                            videoIndex = 0,
                                            property = null
                                        )
                                    }
                                }
                            }
                        }, url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                    }
                }
            }
        } else if (homeItem!!.type.equals(INDEX_SLIDER,true)){
            // Both the holder type and the content type must match; otherwise the nested list
            // keeps its previous adapter.
            if (holder is ItemViewHolder && items is Index) {
                try {
                    val recyclerView = holder.recyclerView
                    val specialSliderAdapter = IndexSliderAdapter(mActivity, items)
                    val mLayoutManager = LinearLayoutManager(mActivity)
                    recyclerView.layoutManager = mLayoutManager
                    recyclerView.adapter = specialSliderAdapter
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
        }else if (homeItem!!.type.equals(TOPIC_SLIDER,ignoreCase = true)){
            if (holder is ItemViewHolder && items is ArticleListing) {
                try {
                    val recyclerView = holder.recyclerView
                    val specialSliderAdapter = SpecialSliderAdapter(mActivity, items,homeItem)
                    val mLayoutManager = LinearLayoutManager(mActivity)
                    recyclerView.layoutManager = mLayoutManager
                    recyclerView.adapter = specialSliderAdapter
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }
        }else if (homeItem!!.type.equals(LISTING_SMALL,ignoreCase = true)
            || homeItem!!.type.equals(LISTING_BIG_SMALL,ignoreCase = true)
        ) {
            if (holder is ItemViewHolder && items is ArticleListing) {
                try{
                    val recyclerView = holder.recyclerView
                    // Merges ad slots into the listing's segments on each bind, using this
                    // section's ad positions and the ad names map. The result replaces segments in
                    // the shared listing, so the next bind starts from it.
                    if (homeItem!!.adPosition != null) {
                        Log.d(TAG, "before After size = " + items.segments.size)
                        items.segments = adUtil.setHomeListADPosition(
                            items,
                            mapAdName,
                            homeItem!!.adPosition,
                            homeItem)
                        Log.d(TAG, "After size = " + items.segments.size)
                    }
                    if (homeItem!!.type.equals(LISTING_BIG_SMALL, ignoreCase = true)) {
                        var adapter = ListingBigSmallContentAdapter(
                            mActivity,
                            items,
                            homeItem,
                            mapAdName
                        )
                        // the last section keeps reusing its adapter so more items can be loaded into it
                        if (loadMoreBigSmallAdapter != null && mHomeList.details[mHomeList.details.size - 1] as HomeItem == homeItem) {
                            adapter = loadMoreBigSmallAdapter as ListingBigSmallContentAdapter
                        }
                        val mLayoutManager = LinearLayoutManager(mActivity)
                        recyclerView.layoutManager = mLayoutManager
                        recyclerView.adapter = adapter
                        // Only the first adapter bound for the last section is stored. The check
                        // compares HomeItem objects with ==, which calls equals, so later binds of
                        // that section, including after scrolling back, show the same adapter and
                        // any rows appended to it.
                        if (loadMoreBigSmallAdapter == null && mHomeList.details[mHomeList.details.size - 1] as HomeItem == homeItem) {
                            loadMoreBigSmallAdapter = adapter
                        }
                    } else {
                        var adapter = ListingSmallContentAdapter(
                            mActivity,
                            items,
                            homeItem,
                            mapAdName
                        )
                        // The same keep-and-reuse rule as the big-small branch, applied to the
                        // small listing adapter.
                        if (loadMoreSmallAdapter != null && mHomeList.details[mHomeList.details.size - 1] as HomeItem == homeItem) {
                            adapter = loadMoreSmallAdapter as ListingSmallContentAdapter
                        }
                        val mLayoutManager = LinearLayoutManager(mActivity)
                        recyclerView.layoutManager = mLayoutManager
                        recyclerView.adapter = adapter
                        if (loadMoreSmallAdapter == null && mHomeList.details[mHomeList.details.size - 1] as HomeItem == homeItem) {
                            loadMoreSmallAdapter = adapter
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mHomeList.details.size
    }


    /**
     * Holder for every position-typed row. recyclerView hosts a section adapter, and layout
     * receives the mini program row.
     */
    inner class ItemViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        var layout: LinearLayout = itemView.findViewById(R.id.layout)


    }

    /**
     * Builds the mini program row in code: a horizontally scrolling list of items beside a fixed
     * button that opens MiniProgramActivity, appended to view.
     */
    private fun miniProgramWithAllButton(view: LinearLayout,items: Any?){
        // Binding the same holder again must not append a second row, so a layout that already has
        // two or more children is treated as already built.
        if (view.childCount >= 2) {
            return
        }

        val layout = RelativeLayout(mActivity)
        layout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.mini_program_bg))

        val btnText = TextView(mActivity)
        // The button needs an id so the list's START_OF rule can place the list before it.
        btnText.id = R.id.btnText
        btnText.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.mini_program_bg))
        btnText.setTextColor(ContextCompat.getColor(mActivity, R.color.red_CC0022))
        btnText.gravity = Gravity.CENTER
        btnText.setText(R.string.mini_program_btn)
        // Converts dp to pixels with rounding. At density 2.0, the 46 by 59 dp button becomes 92
        // by 118 pixels, because 92.5 and 118.5 are truncated.
        val scale: Float = mActivity.resources.displayMetrics.density
        val params = RelativeLayout.LayoutParams((46 * scale + 0.5f).toInt(), (59 * scale + 0.5f).toInt())
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        btnText.layoutParams = params
        // A tap logs a miniapp event and a mastore_tap event, then opens the mini program screen.
        btnText.setOnClickListener {

            val fbMiniapp = FirebaseLogHelper(mActivity)
            fbMiniapp.putString("screen_name", "mastore")
            fbMiniapp.putString("content_type", "miniapp")
            fbMiniapp.logEvent()

            val firebaseLogHelper = FirebaseLogHelper(mActivity)
            firebaseLogHelper.putString("screen_name", "listing")
            firebaseLogHelper.putString("content_type", "article")
            firebaseLogHelper.putString("main_tab", "主頁")
            firebaseLogHelper.putString("bot_tab", "新聞")
            firebaseLogHelper.logEvent("mastore_tap")

            val intent = Intent(mActivity, MiniProgramActivity::class.java)
            mActivity.startActivity(intent)
        }
        layout.addView(btnText)

        val miniProgramRecyclerView = RecyclerView(mActivity)
        miniProgramRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.mini_program_bg))
        // The whole list is cast to MiniProgram elements, although the caller checked only the
        // first element.
        val miniProgramAdapter = MiniProgramContentAdapter(mActivity, items as ArrayList<MiniProgram>)
        miniProgramRecyclerView.layoutManager = LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false)
        miniProgramRecyclerView.adapter = miniProgramAdapter
        miniProgramRecyclerView.isNestedScrollingEnabled = false
        val params2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The list spans from the start edge up to the button, taking the width the button leaves.
        params2.addRule(RelativeLayout.START_OF, R.id.btnText)
        params2.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
        miniProgramRecyclerView.layoutParams = params2
        layout.addView(miniProgramRecyclerView)

        view.addView(layout)
    }

    /**
     * Holder for the video header. Only its visibility is set during binding.
     */
    inner class VideoHeaderHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        init {

        }

    }

    /**
     * Holder for the video ad row. adView is the container that receives the ad view once.
     */
    inner class VideoADHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val adView: RelativeLayout
        init {
            adView = itemView.findViewById(R.id.ad_view)

        }

    }

    /**
     * Holder for one video row. Its views are looked up once here, and the media container is
     * searched later for a player view tagged VIDEO_VIEW.
     */
    inner class VideoHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var imageLayout: ConstraintLayout
        var imageView: ImageView
        var title: TextView
        var subtitle: TextView
        var more: TextView
        var time: TextView
        var date: TextView
        var layout: ConstraintLayout
        var video_icon: TextView
        var liveBadgeText:TextView
        var liveBadgeDot:TextView
        var liveBadgeLayout:ConstraintLayout
        /**
         * Status values that liveData.status is compared with when choosing the badge.
         */
        val FINISH:String = "finished"
        val LIVE:String = "live"
        var videoPlayer:PlayerManager? = null
        var frameLayout: FrameLayout? = null
        var imgLayout: ConstraintLayout? = null
        var thumbnailContainer:ConstraintLayout? = null
        var thumbnail:ImageView? = null
        var playVideoIcon:TextView
        init {
            // The holder is stored as the view's tag so code that has only the view can get back
            // to it.
            itemView.tag = this
            imageLayout = itemView.findViewById(R.id.imageLayout)
            imageView = itemView.findViewById(R.id.imageView)
            title = itemView.findViewById(R.id.title)
            subtitle = itemView.findViewById(R.id.subtitle)
            time = itemView.findViewById(R.id.time)
            date = itemView.findViewById(R.id.date)
            layout = itemView.findViewById(R.id.constraintLayout)
            more = itemView.findViewById(R.id.more)
            video_icon = itemView.findViewById(R.id.video_icon)
            liveBadgeText = itemView.findViewById(R.id.live_badge_text)
            liveBadgeDot = itemView.findViewById(R.id.live_badge_dot)
            liveBadgeLayout = itemView.findViewById(R.id.live_badge_layout)
            frameLayout = itemView.findViewById(R.id.media_container)
            itemView.setTag(this)
            frameLayout = itemView.findViewById(R.id.media_container)
            thumbnailContainer = itemView.findViewById(R.id.thumbnail_container)
            thumbnail = itemView.findViewById(R.id.thumbnail)
            playVideoIcon = itemView.findViewById(R.id.play_video_icon)
            TTFUtil.setTTFView(playVideoIcon, 59731.toChar(), mActivity.resources)
        }
    }

    inner class VideoHolderr(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var videoPlayer:PlayerManager? = null
        var frameLayout: FrameLayout? = null
        var imgLayout: ConstraintLayout? = null
        var thumbnailContainer:ConstraintLayout? = null
        var thumbnail:ImageView? = null
        var subtitle:TextView? = null
        init {
            itemView.tag = this
            frameLayout = itemView.findViewById(R.id.media_container)
            thumbnailContainer = itemView.findViewById(R.id.thumbnail_container)
            thumbnail = itemView.findViewById(R.id.thumbnail)
            subtitle = itemView.findViewById(R.id.subtitle)
        }
    }
    enum class ITEM_TYPE {
        ITEM_TYPE_MINI_PROGRAM,
        ITEM_TYPE_VIDEO,
        ITEM_TYPE_AD,


    }

    /**
     * Shows a segment's image, preferring a cached copy under the app's files directory and
     * otherwise loading prefix plus the 600 variant of the name from the network. Names containing
     * gif load through Glide and all others through Picasso. Any exception, such as a name without
     * a dot, is printed and leaves the image unloaded.
     */
    private fun initImage(segment: VideoSegments, image: ImageView, imageLayout: ConstraintLayout) {
        try {
            var imageName = segment.imageName
            val simpleMode = PreferencesUtils.getInstance(mActivity).simpleMode
            // A null name, the literal text "null", or simple mode returns before the image views
            // are made visible, so they keep their previous visibility.
            if ("null" == imageName || simpleMode.equals(mActivity.resources.getString(R.string.enable), ignoreCase = true) || imageName == null) return
            image.visibility = View.VISIBLE
            imageLayout.visibility = View.VISIBLE
            // Splits the name at dots and uses only the first two parts. For example, "a.jpg"
            // gives a and jpg, while "a.b.jpg" is read as a and b.
            val arr = imageName.split("\\.".toRegex()).toTypedArray()
            var prefix: String? = segment.prefix
            var file: File? = File("")

            // look for a locally cached copy in each brand's image folder
            for (i in 0..2) {
                // Three folder names are tried in order, and the first one holding the file wins.
                val type = when (i) {
                    0 -> "hket"
                    1 -> "mt"
                    2 -> "pt"
                    else -> ""
                }
                imageName = arr[0] + "." + arr[1]
                // For a.jpg, the path checked is
                // <filesDir>/iet_text/image/<type>/<folder>/list/a_600.jpg, where folder comes
                // from imagePathName.
                val basePath = mActivity.filesDir.absolutePath + "/iet_text/image/"+type+"/" + imagePathName(type)+"/"
                val dirPath = basePath
                val extension = "list"
                val fileName = arr[0] + "_600." + arr[1]
                file = File("$dirPath$extension",fileName)
                Log.d("Recycle","file = "+file)
                if (file.exists()) {
                    Log.d("test", "local have slideshow image")
                    // A hit points prefix at the local folder and stops the search, so file holds
                    // the found copy. A miss on all three leaves file at the last path tried,
                    // which does not exist.
                    prefix = "file://" + mActivity.filesDir.absolutePath + "/iet_text/image/"+type+"/" +
                            imagePathName(type)+"/" +"list"
                    break
                }
            }
            // A name containing gif anywhere takes the Glide path, not only one that ends with it.
            if (imageName!!.contains("gif")) {
                // gif file
                if (file!!.exists()) {
                    Glide.with(mActivity)
                        .load(file)
                        .into(image)
                } else {
                    var url = arr[0] + "_600." + arr[1]
                    // Prefixes containing this rule path serve the image under its plain name, so
                    // a.jpg is requested instead of a_600.jpg.
                    if (prefix!!.contains("/v3/image/channel/001/rule/")) {
                        url = arr[0] + "." + arr[1]
                    }
                    Glide.with(mActivity)
                        .asGif()
                        .load(Uri.parse(prefix + url))
                        .into(image)
                }
            } else {
                if (file!!.exists()) {
                    Picasso.get().load(file).into(image)
                } else {
                    var url = arr[0] + "_600." + arr[1]
                    if (prefix!!.contains("/v3/image/channel/001/rule/")) {
                        url = arr[0] + "." + arr[1]
                    }
                    Picasso.get().load(Uri.parse(prefix + url)).into(image)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the name of the folder that LocalFileUtil reports for the type, or an empty string
     * when it reports none, which leaves an empty segment in the path built by initImage.
     */
    private fun imagePathName(type: String): String {
        val file = localFileUtil.imagePathExist(type)
        if (file != null) {
            return file.name
        }
        return ""
    }


    /**
     * Section type strings matched against HomeItem.type.
     */
    companion object{
        private const val ONE_ARTICLE = "one_article"
        private const val WUHAN_PNEUMONIA = "WuHanPneumonia_cntOfCase"
        private const val LISTING_SMALL = "listing_small"
        private const val LISTING_BIG_SMALL = "listing_big&small"
        private const val BLACK_VIDEO = "3BlackVideo"
        private const val ARTICLE_SLIDER = "articleSlider"
        private const val MINI_PROGRAM_MENU = "miniProgramMenu"
        private const val SPECIAL_SLIDER = "specialSlider"
        private const val TOPIC_SLIDER = "topicSlider"
        private const val INDEX_SLIDER = "indexSlider"
        private val POST = "POST"
        private val GET = "GET"
    }

}
