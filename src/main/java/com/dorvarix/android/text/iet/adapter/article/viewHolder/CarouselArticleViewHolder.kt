/*
 * Binds a horizontal carousel of video and article segments into the inherited recycler view, from
 * either a listing result or a plain list of VideoSegments. Each typed onBind builds a
 * CarouselArticleAdapter, a horizontal LinearLayoutManager and a map from adapter position to
 * VideoSegments that is handed to the recycler's videoSegments, so map key i and adapter item i
 * describe the same entry. The listing path can hide the whole row and takes its title and id from
 * the widget. The video path uses a fixed title and id -1, and swaps in a fresh tap listener on
 * each bind. Both paths catch every exception, leaving the row in whatever state it had reached.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.article.CarouselArticleAdapter
import com.dorvarix.android.text.iet.base.RecyclerItemClickListener
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.widget.recyclerView.AutoVideoPlayerRecyclerView

/**
 * Constructor values pass unchanged into every CarouselArticleAdapter this holder builds;
 * totalDataList goes in next to each row's own segment list.
 */
class CarouselArticleViewHolder(
    private val view: View,
    private val context: Context,
    private val totalDataList: List<VideoAndArticleSegment>,
    private val imagePathUtil: ImagePathUtil,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val videoOnClickCallback: NewsListAdapter.VideoOnClickCallback?,
    private val listCallBack: NewsListAdapter.NewsListAdapterCallback?,

) : BaseCarouselWidgetViewHolder(view, context) {


    /**
     * Listener added by the VideoSegments bind, kept so the next bind can remove it before adding
     * another; null until that path has run once.
     */
    private var itemTouchListener: RecyclerItemClickListener? = null

    /**
     * Only logs, since init hides the button layout.
     */
    override fun onRightBtnLayoutClick() {
        Log.d(TAG,"rightBtnLayout onclick")
    }

    init {
        TAG="CarouselArticleViewHolder"
        // The header starts hidden and is shown again only when a bind supplies a non-empty title.
        rightBtnLayout.visibility = View.GONE
        headerTitle.visibility = View.GONE
    }
    /**
     * Does nothing; content arrives only through the typed onBind overloads below.
     */
    override fun onBind(position: Int, obj: Any?) {

    }

      fun onBind(mainContentResultModel: MainContentResultModel) {
        try {

            val data = mainContentResultModel.item
            // Any other item type returns at once, leaving visibility, title and adapter as the
            // previous bind left them.
            if (data !is VideoAndArticleListing) {
                return
            }

            if (data.segments.isEmpty()) {
                view.visibility = View.GONE
                return            }
            view.visibility = View.VISIBLE
         // A null widget title becomes "", which takes the hidden-header branch below.
         val headline = mainContentResultModel.widget.title?:""
         val id = mainContentResultModel.widget.id
         val itemList = data.segments

            if(headline.isNotEmpty()) {
                headerTitle.visibility = View.VISIBLE
                headerTitle.text = headline
            } else {
                headerTitle.visibility = View.GONE
            }

            val carouselAdapter = CarouselArticleAdapter(context,
                itemList,
                id,
                totalDataList,
                imagePathUtil,firebaseLogUtil,
                headline,
                videoOnClickCallback,
                listCallBack)
             val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Keys are list indexes: three segments give keys 0, 1 and 2, each value made by
            // VideoUtil.convertToVideoSegment from the segment at that index.
            val videoSegmentsMap: HashMap<Int, VideoSegments> = HashMap()

            Log.d(TAG,"videoPosition=size "+itemList.size)
            for (i in 0 until itemList.size) {
                Log.d(TAG,"videoPosition=$,"+i)
                val video: VideoAndArticleSegment? = itemList[i]
            }
            var index = 0
            for (video: VideoAndArticleSegment in itemList) {
                videoSegmentsMap[index] = VideoUtil.convertToVideoSegment(video)
                Log.d(TAG,"videoPosition="+index +","
                        +video.headline)
                index++
            }

            // The map, layout manager and adapter are all replaced on every bind, so nothing from
            // the previous row stays attached.
            this.recyclerView.videoSegments = videoSegmentsMap
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setAdapter(carouselAdapter);
        }catch (e:Exception){
            // Failures are only printed; the row keeps whatever was set before the throw.
            e.printStackTrace()

        }
    }

    fun onBind(videoSegments: List<VideoSegments>) {
        try {
            // The title is a non-empty constant, so the check below always passes and the header
            // is always shown.
            val headline = "熱門節目"
             if(headline.isNotEmpty()) {
                headerTitle.visibility = View.VISIBLE
                headerTitle.text = headline
            }
         // The adapter gets converted copies while the map below keeps the original VideoSegments
         // objects, both indexed from 0 in input order.
         val itemList = ArrayList<VideoAndArticleSegment>()
            for (video: VideoSegments in videoSegments) {
                itemList.add(VideoUtil.convertToVideoAndArticleSegment(video))
            }
            val carouselAdapter = CarouselArticleAdapter(context,
                itemList,
                -1,
                totalDataList,
                imagePathUtil,firebaseLogUtil,
                headline,
                videoOnClickCallback,
                listCallBack)
             val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val videoSegmentsMap: HashMap<Int, VideoSegments> = HashMap()
            var id = 0
            for (video: VideoSegments in videoSegments) {
                videoSegmentsMap[id] = video
                Log.d(TAG,"videoPosition="+id)
                 id++
            }
            // The smart cast limits the map assignment to AutoVideoPlayerRecyclerView instances.
            if(recyclerView is AutoVideoPlayerRecyclerView) {
                recyclerView.videoSegments = videoSegmentsMap
            }
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setAdapter(carouselAdapter);

            // Removing the earlier listener first keeps repeated binds from stacking tap handlers
            // on the same recycler view.
            itemTouchListener?.let { recyclerView.removeOnItemTouchListener(it) }
            recyclerView.addOnItemTouchListener(
                RecyclerItemClickListener(context, recyclerView,object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        try {
                            Log.d(TAG,"position= "+position)
                            // A tap on any item resets the recycler's video view; errors from the
                            // reset are ignored.
                            recyclerView.resetVideoView()
                        } catch (e: Exception) {

                        }
                    }

                    override fun onItemLongClick(view: View, position: Int) {
                    }
                }).also { itemTouchListener = it }
            )
        }catch (e:Exception){

        }

    }

    /**
     * Gathers, in input order, every VideoAndArticleSegment found in the segment lists of models
     * whose type is one of the two given strings; other types and other elements are skipped, and
     * empty input gives an empty list.
     */
    private fun convertMatchingToVideoAndArticleSegmentList(matchingList: ArrayList<MatchingSegmentModel>):List<VideoAndArticleSegment>{
        val articleList: ArrayList<VideoAndArticleSegment> = ArrayList()
        for (matchingModel in matchingList) {
            if (matchingModel.type == "verticalSegmentType" || matchingModel.type == "horizontalSegmentType") {
                val segmentList: List<Any?> = matchingModel.segmentList
                if (segmentList.isNotEmpty()) {
                    for (segment in segmentList) {
                        if (segment is VideoAndArticleSegment) {
                            articleList.add(segment)
                        }
                    }
                }
            }
        }
       return articleList

    }

}
