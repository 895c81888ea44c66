/*
 * Shows article cards with an image and a headline, and opens the article reader when a card is
 * tapped. Images are loaded with Picasso from a path built by ImagePathUtil, falling back to a
 * default drawable. On a click, the adapter looks through matchingList for entries whose
 * matchingItemId equals this adapter's itemId. From each such entry it builds a list of article
 * maps and starts ArticleActivity. That activity starts at the tapped article. A tapped item with
 * no articleId but with a url opens a web view instead.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

import java.io.Serializable
import java.text.SimpleDateFormat

/**
 * mList supplies the cards, while matchingList supplies the segment lists used to build the
 * reader's paging list on click.
 */
class CarouselArticleBottomCaptionAdapter(private val mContext: Context,
                                          private val mList:List<ArticleSegments>,
                                          private val itemId:Int, private val matchingList:ArrayList<MatchingSegmentModel>,
                                          private val imagePathUtil: ImagePathUtil
                                          ): RecyclerView.Adapter<CarouselArticleBottomCaptionAdapter.ItemViewHolder>() {
    private val TAG = "BottomCaptionAdapter"
    private val dateFormat = SimpleDateFormat("yyyyMMdd")

    inner class ItemViewHolder(itemView: View, viewType: Int): RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var title: TextView

        init {
            imageView = itemView.findViewById(R.id.imageView)
            title = itemView.findViewById(R.id.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.rolling_card_bottom_caption_item, parent, false)
        return ItemViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: CarouselArticleBottomCaptionAdapter.ItemViewHolder, position: Int) {
        if(mList.isEmpty()){
            return
        }
        try {
            val segments = mList[position]
            // The image path is built from the segment's prefix, name and size fields.
            val imagePath = ImagePathUtil.getImagePath(mContext, segments.prefix, segments.imageName, segments.addImageSize)
            Log.d(TAG ,"imagePath:"+imagePath)
            // A null path is turned into the empty string, and a failed load shows default_image.
            Picasso.get().load(imagePath?:"").error(R.drawable.default_image).into(holder.imageView)
            holder.title.text = segments.headline
            // The listener captures this bind's position and segment, so each rebind replaces it.
            holder.itemView.setOnClickListener(View.OnClickListener { _ -> setOnClick(position,segments) })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * For example, if the matching entry holds articleIds 5, null and 7 and the tapped articleId
     * is 7, the intent carries two maps and currentId "7".
     */
    private fun setOnClick(position: Int,articleSegments:ArticleSegments){
        Log.d(TAG ,"onclick $position")
        Log.d(TAG ,"test list:" +matchingList)
        Log.d(TAG ,"itemId: " +itemId)
        Log.d(TAG ,"test articleSegments:" +articleSegments)
        // The activity is started once for each entry whose matchingItemId equals itemId.
        matchingList.forEach(){
            if(it.matchingItemId==itemId){
                val arrayList = arrayListOf<HashMap<String, Any?>>()
                // Stays "0" when the tapped articleId matches none of the segments in the entry.
                var currentId ="0"
                // check if no article Id -> go to webview
                if(articleSegments.articleId == null && articleSegments.url != null) {
                    ToPageUtil.openWebView(mContext, articleSegments.url ?: "")
                    // forEach is inline, so this return exits setOnClick itself; no
                    // ArticleActivity is started.
                    return
                }

                (it.segmentList as List<ArticleSegments>).forEach { segments->
                    if(segments.articleId != null) {
                        if(segments.articleId == articleSegments.articleId) {
                            currentId = articleSegments.articleId.toString()
                            Log.d(TAG, "test currentId:" + currentId)
                        }

                        val hashMap = hashMapOf<String, Any?>()
                        hashMap["id"] = segments.id
                        // articleId is non-null at this point, so the 0L default is never used.
                        hashMap["articleId"] = segments.articleId ?: 0L
                        hashMap["channelCode"] = segments.channelCode
                        arrayList.add(hashMap)
                    }
                }
                Log.d(TAG ,"resultresult " + arrayList.toString())
                val intent =  Intent(mContext, ArticleActivity::class.java)
                intent.putExtra("currentId",currentId)
                // The list is passed as a Serializable extra, so every value in the maps must be
                // serializable.
                intent.putExtra("arraylist",arrayList as Serializable)
                intent.putExtra("type","hket")
                intent.putExtra("signatureCode", "")
                intent.putExtra("title", mContext.getString(R.string.main_tab))
                intent.putExtra("headerName", mContext.getString(R.string.main_tab))
                intent.putExtra("menuHeader", false)
                mContext.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
