/*
 * Feeds a RecyclerView with one horizontal card per VideoAndArticleSegment in the supplied list.
 * Every view holder is built with the same context, matching list, item id, widget title and
 * utility objects, so all cards share that state. Binding only hands the segment at the current
 * position to the holder's onBind.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.article.viewHolder.CarouseBannerItemViewHolder
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.news.databinding.HorizontalCardItemBinding

class CarouselBannerAdapter(private val mContext:Context, private val list: List<VideoAndArticleSegment>,private val imagePathUtil:ImagePathUtil, private val itemId:Int, private val matchingList :ArrayList<MatchingSegmentModel>, private val  firebaseLogUtil: FirebaseLogUtil,private val widgetTitle:String?):RecyclerView.Adapter<CarouseBannerItemViewHolder>() {
    private val TAG = "CarouselBannerAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouseBannerItemViewHolder {
        return CarouseBannerItemViewHolder(mContext,HorizontalCardItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),matchingList,itemId,widgetTitle,imagePathUtil,firebaseLogUtil)
    }

    override fun onBindViewHolder(holder:CarouseBannerItemViewHolder, position: Int) {
        // With an empty list getItemCount returns 0, so binding is not expected here; the guard
        // keeps list[position] from throwing if it is reached anyway.
        if (list.isEmpty()){
            return
        }
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

}
