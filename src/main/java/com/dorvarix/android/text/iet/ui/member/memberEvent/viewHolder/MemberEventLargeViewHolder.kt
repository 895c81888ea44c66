/*
 * Binds one MemberEvent into the large news-list row and passes row taps to the adapter's click
 * listener. The row shows the headline, the section, a relative publish time and an optional
 * image. The adapter calls bind each time the holder is reused, so bind resets every view it
 * touches (visibility, colors, time text) instead of relying on earlier state. The title color
 * shows whether PreferencesUtils has the article id recorded as viewed. Images load through Glide
 * and are cleared first.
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
import com.dorvarix.news.databinding.NewsListItemLargeBinding

class MemberEventLargeViewHolder(
    private val binding: NewsListItemLargeBinding,
    private val onMemberEventClickListener: MemberEventAdapter.OnMemberEventClickListener,
    private val preferencesUtils: PreferencesUtils,
    private val context: Context
) : MemberEventViewHolder(binding.root) {
    
    private val TAG = "MemberEventLarge"
    
    init {
        // The whole row is the click target. The holder is its own View.OnClickListener through
        // MemberEventViewHolder, so a tap anywhere on the row reaches onClick.
        binding.root.setOnClickListener(this)
    }
    
    override fun bind(item: MemberEvent) {
        binding.apply {
            title.text = item.headline
            subtitle.text = item.sectionName
            // The more, bookmark and share controls are always hidden for this row type. The more
            // view still gets its glyph set just below.
            more.visibility = View.GONE
            bookmarkButton.visibility = View.GONE
            shareButton.visibility = View.GONE
            TTFUtil.setTTFView(more, '\ue93f', root.resources)
            initImage(item, imageView, imageLayout)
            layout.background = context.getDrawable(R.color.backgroundSecondary)
            // The viewed lookup key is the articleId converted with toString, so the viewed state
            // must have been stored under that same string form.
            if (preferencesUtils.isViewedArticleVideo(item.articleId.toString())) {
                title.setTextColor(context.getColor(R.color.viewed_article_video))
            } else {
                title.setTextColor(context.getColor(R.color.not_viewed_article_video))
            }
            // The separator line shows only when both section and date are non-empty. For example,
            // a section with a null or empty date hides it.
            if (item.sectionName.isNullOrEmpty() || item.publishDate.isNullOrEmpty()) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            // maxLines and textSize are set again on every bind, so any other setting left by
            // earlier use of this view is replaced.
            title.maxLines = 3
            title.textSize = 15F
            // publishDate must be a number in text form for DateUtil.countDate. Anything else
            // throws, is logged, and leaves the time text empty.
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
    
    /**
     * Loads the 600 variant of the image, e.g. "photo.jpg" becomes prefix + "photo_600.jpg".
     * Hides the image views and returns when simple mode is on or there is no image name.
     */
    fun initImage(memberEvent: MemberEvent, image: ImageView, imageLayout: View) {
        try {
            // Clearing first cancels a pending load for this reused ImageView, so an earlier
            // item's image cannot appear after the new bind.
            Glide.with(binding.root.context).clear(image)
            val result = memberEvent.imageName
            // simpleMode is compared case-insensitively with the enable string resource. A match
            // hides the image even when a name exists.
            if (preferencesUtils.simpleMode.equals(
                    binding.root.context.resources.getString(R.string.enable),
                    true
                ) || result == null
            ) {
                image.visibility = View.GONE
                imageLayout.visibility = View.GONE
                return
            }
            image.visibility = View.VISIBLE
            imageLayout.visibility = View.VISIBLE
            val resultNameElement = result.split(".")
            // Only the last dot separates the extension. For "a.b.jpg", split gives [a, b, jpg],
            // dropLast rejoins "a.b", and adding "_600." and "jpg" gives "a.b_600.jpg".
            val newImageName = resultNameElement.dropLast(1).joinToString(".") + "_600." +
                    resultNameElement[resultNameElement.lastIndex.coerceAtLeast(1)]
            val imgPrefix = memberEvent.prefix
            Glide.with(binding.root.context)
                .load(Uri.parse(imgPrefix + newImageName))
                .into(image)
        } catch (e: Exception) {
            // Any exception is only printed. The views keep whatever visibility was set before the
            // failure.
            e.printStackTrace()
        }
    }
    
    override fun onClick(view: View) {
        // The color changes here at once, while bind reads the viewed state from PreferencesUtils
        // only on the next bind.
        binding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
        onMemberEventClickListener.onMemberEventClick(bindingAdapterPosition)
    }
    
}
