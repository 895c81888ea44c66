/*
 * Shows each VideoMenu entry as a card with its title, an optional background color and a
 * Picasso-loaded icon, and logs an analytics event when a card is tapped. The view holder keeps
 * the card's layout color so every bind can reset it before applying the entry's own color.
 */
package com.dorvarix.android.text.iet.adapter.tv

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
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

@Deprecated("VideoSubSectionFragment is deprecated")
class VideoHighLightProgramAdapter(
    private val context: Context,
    private val videoHighLightList: List<VideoMenu>,
    private val videoSectionFragment: VideoSectionFragment
) : RecyclerView.Adapter<VideoHighLightProgramAdapter.VideoHighLightProgramViewHolder>() {

    open class VideoHighLightProgramViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Read once when the holder is created, before any bind changes the card, so a recycled
         * card can be reset to its layout color.
         */
        val defaultCardColor = itemView.findViewById<CardView>(R.id.videoProgramCardView).cardBackgroundColor
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHighLightProgramViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.video_highlight_program, parent, false)
        return VideoHighLightProgramViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoHighLightList.size
    }

    override fun onBindViewHolder(holder: VideoHighLightProgramViewHolder, position: Int) {
        val currentProgramItem = videoHighLightList.get(position)
        // A null chineseName shows as an empty title.
        holder.itemView.findViewById<TextView>(R.id.videoProgramTitle).text = currentProgramItem.chineseName ?: ""

        // Color.parseColor throws on a malformed code. A failed parse or a null code leaves the
        // card with its layout background.
        holder.itemView.findViewById<CardView>(R.id.videoProgramCardView).setCardBackgroundColor(holder.defaultCardColor)
        currentProgramItem.colorCode?.let {
            try {
                holder.itemView.findViewById<CardView>(R.id.videoProgramCardView).setCardBackgroundColor(Color.parseColor(it))
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        }

        // If the load fails, default_image is shown; fit() scales the image to the ImageView's
        // measured size.
        Picasso.get().load(Uri.parse(currentProgramItem.imageUrl ?: "")).error(R.drawable.default_image).fit().into(holder.itemView.findViewById<ImageView>(R.id.videoProgramIcon))

        // A tap only logs an event; nothing else happens.
        holder.itemView.setOnClickListener {

            // Parameters are put first and logEvent runs last, so the event carries all four
            // values.
            FirebaseLogHelper(context).apply {
                putString("screen_name", "video_listing")
                putString("content_type", "video")
                // This is the zero-based position captured at bind time, not re-read at tap time.
                putString("position", position.toString())
                putString("bot_tab", "TV")
                logEvent("highlight_program_tap")
            }
        }
    }
}
