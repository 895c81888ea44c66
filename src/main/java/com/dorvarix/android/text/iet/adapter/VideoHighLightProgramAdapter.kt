/*
 * Shows highlighted video programmes as cards, each with a title, a background colour, and an icon
 * loaded by Picasso. Every bind first puts the card back to the background colour recorded when
 * its holder was created, then applies the programme's own colour if it parses. Tapping a card
 * asks the owning VideoSectionFragment to show that programme's list, then logs an analytics
 * event.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class VideoHighLightProgramAdapter (
    val context: Context,
    private val videoHighLightList: List<VideoMenu>,
    val videoSectionFragment: VideoSectionFragment
) : RecyclerView.Adapter<VideoHighLightProgramAdapter.VideoHighLightProgramViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHighLightProgramViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.video_highlight_program, parent, false)
        return VideoHighLightProgramViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoHighLightList.size
    }

    override fun onBindViewHolder(holder: VideoHighLightProgramViewHolder, position: Int) {
        val videoMenu : VideoMenu = videoHighLightList[position]
        //Bind title
        holder.itemView.findViewById<TextView>(R.id.videoProgramTitle).text = videoMenu.chineseName ?: ""
        //Bind backgroundColor
        val colorCode: String? = videoMenu.colorCode
        // Color.parseColor throws on an unrecognised colour string. A failed parse or a null code
        // leaves the card with its layout background.
        holder.itemView.findViewById<CardView>(R.id.videoProgramCardView).setCardBackgroundColor(holder.defaultCardColor)
        colorCode?.let {
            try{
                holder.itemView.findViewById<CardView>(R.id.videoProgramCardView).setCardBackgroundColor(Color.parseColor(it))
            }catch (e : Exception){
                e.fillInStackTrace()
            }

        }
        // fit() scales the image to the ImageView's size. When loading fails, default_image is
        // shown.
        Picasso.get()
            .load(Uri.parse(videoMenu.imageUrl ?: ""))
            .error(R.drawable.default_image)
            .fit()
            .into(holder.itemView.findViewById<ImageView>(R.id.videoProgramIcon))
        holder.itemView.setOnClickListener {
            // The fragment is called before the tap is logged.
            videoSectionFragment.callSupProgramList(true, videoMenu)
            //log event
            val mFirebaseLogHelper = FirebaseLogHelper(context)
            mFirebaseLogHelper.putString("screen_name", "video_listing")
            mFirebaseLogHelper.putString("content_type", "video")
            // This position counts from 0, so the top card is logged as 0.
            mFirebaseLogHelper.putInt("position", position)
            mFirebaseLogHelper.putString("bot_tab", "TV")
            mFirebaseLogHelper.logEvent("highlight_program_tap")
        }
    }

    class VideoHighLightProgramViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Read once at creation, before any bind changes it, so later binds can restore the
         * layout's own background.
         */
        val defaultCardColor = itemView.findViewById<CardView>(R.id.videoProgramCardView).cardBackgroundColor
    }


}
