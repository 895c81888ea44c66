/*
 * Fills a large news-list row from a MemberEvent: headline, section, relative time, a title colour
 * for viewed or unviewed, and an optional image. bind stores item and itemList on the base holder,
 * and onClick reads both later, so a click depends on bind having run first. A click first changes
 * the title to the viewed colour. It then goes to the member-event listener if one was given, or
 * otherwise to the news-list callback with the whole list converted to article segments.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventAdapter
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsListItemLargeBinding

class MemberActivityNewsListLargeViewHolder(private val binding: NewsListItemLargeBinding, private val onMemberEventClickListener: MemberEventAdapter.OnMemberEventClickListener? = null, private val preferencesUtils: PreferencesUtils, private val context: Context, private val newsListAdapterCallback: NewsListAdapter.NewsListAdapterCallback? = null) : MemberActivityNewsListViewHolder(binding.root), View.OnClickListener {


    private val TAG = "MemberEventLarge"

    init {
        // The whole row is the click target, and onClick handles it.
        binding.root.setOnClickListener(this)
    }

    override fun bind(
        item: MemberEvent,
        itemList: List<MemberEvent>
    ) {
        Log.d(TAG, "bind item: $item")

        // These are kept so onClick can rebuild the article list and find the clicked position.
        this.item = item
        this.itemList = itemList

        binding.title.text = item.headline
        binding.subtitle.text = item.sectionName

        binding.more.visibility = View.GONE
        binding.bookmarkButton.visibility = View.GONE
        binding.shareButton.visibility = View.GONE

        TTFUtil.setTTFView(binding.more, '\ue93f', binding.root.resources)

        val imageView = binding.imageView
        val imageLayout = binding.imageLayout

        initImage(item, imageView, imageLayout)

        binding.layout.background = context.getDrawable(R.color.backgroundSecondary)

        // The title colour depends on whether preferences have recorded this articleId as viewed.
        val isViewedArticleVideo = preferencesUtils.isViewedArticleVideo(item.articleId.toString())

        if (isViewedArticleVideo) {
            binding.title.setTextColor(context.getColor(R.color.viewed_article_video))
        } else {
            binding.title.setTextColor(context.getColor(R.color.not_viewed_article_video))
        }

        val section: CharSequence? = item.sectionName
        val time: CharSequence? = item.publishDate

        // TextUtils.isEmpty treats null as empty, so the divider shows only when both section and
        // publish date have text.
        if (!TextUtils.isEmpty(section) && !TextUtils.isEmpty(time)) {
            binding.line.visibility = View.VISIBLE
        } else {
            binding.line.visibility = View.GONE
        }

        binding.title.maxLines = 3
        binding.title.textSize = 15F

        // This is cleared first so a recycled row does not keep the previous item's time.
        binding.time.text = ""
        item.publishDate?.let {
            try {
                // A non-numeric publishDate is logged and the time text stays empty.
                val datetime = it.toLong()
                // publishDate must contain only digits; for example "12a" throws
                // NumberFormatException, which is caught below.
                binding.time.text = DateUtil.countDate(context, datetime)
            } catch (e: Exception) {
                Log.e(TAG, "convert datetime error: $e")
            }
        }

    }

    fun initImage(memberEvent: MemberEvent, image: ImageView, imageLayout: View) {
        try {

            // Cancels any earlier load on this recycled view so an old request cannot fill it
            // after the rebind.
            Glide.with(binding.root.context).clear(image)
            var imageName = memberEvent.imageName
            val simpleMode = preferencesUtils.getSimpleMode()
            val value = binding.root.context.resources.getString(R.string.enable)
            // The image shows only when simple mode is not the enable string and there is a name.
            // Otherwise the image and its layout are hidden.
            if (!simpleMode.equals(value, ignoreCase = true) && imageName != null) {
                image.visibility = View.VISIBLE
                imageLayout.visibility = View.VISIBLE
                // Load the 600px variant of the image
                val lastDot = imageName.lastIndexOf('.')
                // For "a.b.jpg" the last dot is at index 3, which gives "a.b_600.jpg". A name with
                // no dot makes substring(0, -1) throw, the outer catch handles it, and the views
                // stay visible with no image.
                imageName = imageName.substring(0, lastDot) + "_600." + imageName.substring(lastDot + 1)

                val prefix = memberEvent.prefix
                // The prefix and the file name are joined as they are, with no separator added.
                val uri = Uri.parse(prefix + imageName)
                Glide.with(binding.root.context).load(uri).into(image)
            } else {
                image.visibility = View.GONE
                imageLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        // Only the colour changes here; nothing is written to preferences.
        binding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
        if (onMemberEventClickListener != null) {
            onMemberEventClickListener.onMemberEventClick(bindingAdapterPosition)
        } else if (newsListAdapterCallback != null) {
            val articles = itemList.map { ModelConverter.memberEventToArticleSegments(it) }.toList()

            val clickedArticle = ModelConverter.memberEventToArticleSegments(item)
            // Duplicate articleIds resolve to the first match, and the result is -1 if no item
            // matches.
            val clickedIndex = itemList.indexOfFirst { it.articleId == item.articleId }
            newsListAdapterCallback.toArticleDetail(articles, clickedArticle, clickedIndex)
        }
    }

}
