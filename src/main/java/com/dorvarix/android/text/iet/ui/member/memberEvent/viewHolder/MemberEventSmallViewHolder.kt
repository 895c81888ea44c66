/*
 * Binds one MemberEvent into the compact member-event row and reports row taps to the adapter's
 * listener. The row shows the headline, the section, a relative time and an optional thumbnail.
 * Like the large holder, each bind rewrites the title color, the separator visibility and the time
 * text, and Glide is cleared before a new load. Unlike the large row, an image slot with no image
 * becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventAdapter
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.MemberEventListItemBinding

class MemberEventSmallViewHolder(
    private val binding: MemberEventListItemBinding,
    private val onMemberEventClickListener: MemberEventAdapter.OnMemberEventClickListener,
    private val preferencesUtils: PreferencesUtils,
    private val context: Context
) : MemberEventViewHolder(binding.root) {
    
    private val TAG = "MemberEventSmall"
    
    init {
        // Taps anywhere on the row go to onClick, which forwards the holder's adapter position.
        binding.root.setOnClickListener(this)
    }
    
    override fun bind(item: MemberEvent) {
        binding.apply {
            title.text = item.headline
            subtitle.text = item.sectionName
            more.visibility = View.GONE
            TTFUtil.setTTFView(more, '\ue93f', root.resources)
            initImage(item, imageView, imageLayout)
            layout.background = context.getDrawable(R.color.backgroundSecondary)
            // articleId is turned into a string to query viewed state, so the title color depends
            // on the key format used when the article was marked viewed.
            if (preferencesUtils.isViewedArticleVideo(item.articleId.toString())) {
                title.setTextColor(context.getColor(R.color.viewed_article_video))
            } else {
                title.setTextColor(context.getColor(R.color.not_viewed_article_video))
            }
            // The separator shows only when both section and date hold text, and is hidden if
            // either is null or empty.
            if (item.sectionName.isNullOrEmpty() || item.publishDate.isNullOrEmpty()) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            // Unlike the large holder, textSize is not set here, so the layout's own size applies.
            title.maxLines = 3
            // publishDate must be a number in text form. A parse failure is logged and leaves the
            // time text empty.
            binding.time.text = ""
            if (item.publishDate != null) {
                try {
                    val getDateTime = item.publishDate!!.toLong()
                    binding.time.text = DateUtil.countDate(context, getDateTime)
                } catch (e: Exception) {
                    Log.e(TAG, "convert datetime error: $e")
                }
            }
        }
    }
    
    private fun initImage(memberEvent: MemberEvent, image: ImageView, imageLayout: View) {
        try {
            // Cancels any load still running for this recycled ImageView before deciding whether a
            // new one is needed.
            Glide.with(binding.root.context).clear(image)
            val result = memberEvent.imageName
            // The simpleMode check ignores case. Either simple mode or a null name leaves the slot
            // empty.
            if (preferencesUtils.simpleMode.equals(
                    binding.root.context.resources.getString(R.string.enable),
                    true
                ) || result == null
            ) {
                // Only imageLayout changes here. The inner ImageView keeps its earlier visibility
                // but is not drawn while its parent is INVISIBLE.
                imageLayout.visibility = View.INVISIBLE
            } else {
                Log.d("test", "result != null? " + result + "position = " + position)
                image.visibility = View.VISIBLE
                imageLayout.visibility = View.VISIBLE
                // For example, "photo.jpg" gives "photo_600.jpg". With no dot, substring throws
                // after the views were made visible, and the catch leaves the slot shown empty.
                val resultNameElement = result.split(".")
                val lastDot = result.lastIndexOf('.')
                // Splits at the final dot only. For "a.b.jpg", lastDot is 3, giving "a.b" +
                // "_600." + "jpg", the same result as the large holder.
                val newImageName = result.substring(0, lastDot) + "_600." + result.substring(lastDot + 1)
                Log.d("initImage", resultNameElement.toString())
                val imgPrefix = memberEvent.prefix
                Log.d("Member Event", "Glide image url" + imgPrefix + newImageName)
                // The URL is the prefix joined directly to the new name, so any separator between
                // them must already be in prefix.
                Glide.with(binding.root.context)
                    .load(Uri.parse(imgPrefix + newImageName))
                    .into(image)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    override fun onClick(view: View) {
        // Recolors the title as viewed before notifying the listener with bindingAdapterPosition.
        binding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
        onMemberEventClickListener.onMemberEventClick(bindingAdapterPosition)
    }
    
}
