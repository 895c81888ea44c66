/*
 * Holds the views of one related-video row, looked up by id once when the holder is built so
 * binding code can use these fields without further lookups. Only playIcon is filled here: TTFUtil
 * gives it a fixed character code using the passed context's resources. The other views are left
 * for binding code to set.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.news.R

class RelatedVideoHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {

    var imageView : ImageView
    var title : TextView
    var time : TextView
    var playIconLayout : RelativeLayout
    var playIcon : TextView
    var playingView : RelativeLayout

    var videoTotalTime : TextView
    var adLayout : RelativeLayout

    init{
        imageView = itemView.findViewById(R.id.related_video_img)
        title = itemView.findViewById(R.id.related_video_title)
        time= itemView.findViewById(R.id.related_video_time)
        playIconLayout= itemView.findViewById(R.id.related_video_icon_layout)
        playIcon= itemView.findViewById(R.id.related_video_icon)
        playingView = itemView.findViewById(R.id.related_video_playing)

        videoTotalTime = itemView.findViewById(R.id.videoTotalTime)
        adLayout = itemView.findViewById(R.id.adLayout)

        // The context is used only here, to supply resources for the icon; the holder does not
        // keep it.
        TTFUtil.setTTFView(playIcon, 0xe953.toChar(), context.resources)
    }


}
