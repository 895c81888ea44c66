/*
 * Shows a list of MenuNew entries as rows, each with a title, a timetable subtitle that is hidden
 * when blank, and an icon loaded with Picasso, and reports a row tap to the host through
 * VideoListingCallBack. The adapter inflates each row and binds it from the current list item.
 * DiffCallBack compares items with equals for both checks, so any changed field makes ListAdapter
 * treat the entry as a different item.
 */
package com.dorvarix.android.text.iet.ui.tv.allSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class VideoMenuListAdapter(
    private val mContext: Context,
    private val mChannelName: String,
    private val videoListingCallBack: VideoListingCallBack
) : ListAdapter<MenuNew, VideoMenuListAdapter.ViewHolder>(DiffCallBack) {

    private val TAG = "VideoMenuListAdapter"

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var videoAllSectionIcon: ImageView = itemView.findViewById(R.id.videoAllSectionIcon)
        var videoAllSectionTitle: TextView = itemView.findViewById(R.id.videoAllSectionTitle)
        var subtitle: TextView = itemView.findViewById(R.id.tv_subtitle)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.video_all_section_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)

        // A null name shows as empty text, which also clears the title a recycled row had before.
        holder.videoAllSectionTitle.text = item.chiName ?: ""

        // The subtitle visibility is set on every bind, so a recycled row never keeps an earlier
        // row's timetable.
        if (item.timetable.isNullOrEmpty()) {
            holder.subtitle.visibility = View.GONE
        } else {
            holder.subtitle.visibility = View.VISIBLE
            holder.subtitle.text = item.timetable
        }

        // A null URL becomes "", so the null case and the empty case both take the else branch.
        with(item.iconUrl ?: "") {
            if (this.isNotEmpty()) {
                Picasso.get()
                    .load(this)
                    .error(R.drawable.hket_member)
                    .into(holder.videoAllSectionIcon)
            } else {
                // Cancelling the pending load and clearing the drawable keeps an earlier row's
                // icon, or its late result, out of this recycled view.
                Picasso.get().cancelRequest(holder.videoAllSectionIcon)
                holder.videoAllSectionIcon.setImageDrawable(null)
            }
        }

        // The listener is set again on each bind and captures this position's item; a null id, URL
        // or name is sent as "".
        holder.itemView.setOnClickListener {
            videoListingCallBack.onClickVideoChannel(
                item.id?.toString() ?: "",
                item.iconUrl ?: "",
                item.chiName ?: ""
            )
        }

    }

    object DiffCallBack : DiffUtil.ItemCallback<MenuNew>() {
        /**
         * Because this uses full equality, areContentsTheSame only runs for equal items and so
         * always returns true.
         */
        override fun areItemsTheSame(oldItem: MenuNew, newItem: MenuNew): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: MenuNew, newItem: MenuNew): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }
    }

    interface VideoListingCallBack {
        fun onClickVideoChannel(pageId: String, iconUrl: String, channelName: String)

    }

}
