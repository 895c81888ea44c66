/*
 * Shows a fixed list of video menu entries as tiles, each with a name and an image, and hands taps
 * back to the caller through a callback. The list passed to the constructor is the only data
 * source: getItemCount reads its size and onBindViewHolder reads the entry at each position into a
 * recycled holder. Each tile's click hands that entry's link, image address and name to the
 * callback, with missing values sent as empty strings.
 */
package com.dorvarix.android.text.iet.adapter.tv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

/**
 * No method here changes videoList, so the caller must change the list and notify the adapter
 * itself for the tiles to follow.
 */
class VideoSectionMiniProgramAdapter(
    private val mContext: Context,
    private val videoList: List<VideoMenu>,
    private val videoListingCallBack: VideoListingCallBack) :
    RecyclerView.Adapter<VideoSectionMiniProgramAdapter.ItemViewHolder>() {

    /**
     * The three arguments are never null, because the click handler turns each missing field into
     * an empty string first.
     */
    interface VideoListingCallBack {
        fun onClickMiniIcon(url: String, iconUrl: String, channelName: String)
    }

    /**
     * Looks up the three child views once for each inflated row, so later binds reuse them instead
     * of searching the layout again.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var title: TextView = itemView.findViewById(R.id.title)
        var layout: ConstraintLayout = itemView.findViewById(R.id.layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.video_mini_program_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            val video = videoList[position]
            val miniProgramName = video.chineseName
            val miniProgramImageUrl = video.imageUrl
            holder.title.text = miniProgramName
            // The title colour is set on every bind, so a recycled row always gets this colour
            // whatever a previous bind left on it.
            holder.title.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_black_gray_D8D8D8
                )
            )
            // An entry without an image address clears the tile's image; Picasso throws on an
            // empty path.
            Picasso.get()
                .load(miniProgramImageUrl?.ifBlank { null })
                .error(R.drawable.default_editor_icon)
                .into(holder.imageView)
            // The listener is replaced on every bind and captures this position's entry, so a
            // recycled row never reports the entry it showed before.
            holder.layout.setOnClickListener {
                videoListingCallBack.onClickMiniIcon(
                    video.url ?: "",
                    video.imageUrl ?: "",
                    video.chineseName ?: "", )
            }
        } catch (exception: Exception) {}
    }

    override fun getItemCount(): Int {
        return videoList.size
    }
}
