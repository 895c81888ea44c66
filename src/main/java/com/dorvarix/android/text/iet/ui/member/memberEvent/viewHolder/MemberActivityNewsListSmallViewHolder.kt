/*
 * Shows one MemberEvent as a compact list row and routes taps on it. The row gets a headline, a
 * section name, a relative publish time and a Glide-loaded thumbnail. Stored preferences pick the
 * title colour (whether the article video was viewed) and whether images appear at all (simple
 * mode). A tap goes to a MemberEventAdapter listener if one was given; otherwise it goes to a
 * NewsListAdapter callback that opens article detail. bind must run before any click, because
 * onClick reads the item and itemList that bind stores in the base class.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder

import android.content.Context
import android.net.Uri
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
import com.dorvarix.news.databinding.MemberEventListItemBinding

class MemberActivityNewsListSmallViewHolder(private val binding: MemberEventListItemBinding,
                                            private val onMemberEventClickListener: MemberEventAdapter.OnMemberEventClickListener? = null,
                                            private val preferencesUtils: PreferencesUtils,
                                            private val context: Context,
                                            private val newsListAdapterCallback: NewsListAdapter.NewsListAdapterCallback? = null)
    : MemberActivityNewsListViewHolder(binding.root) {

    private val TAG = "MemberEventSmall"

    init {
        // The whole row is clickable, and every tap on it lands in this holder's onClick.
        binding.root.setOnClickListener(this)
    }

    override fun bind(item: MemberEvent, itemList: List<MemberEvent>) {
        Log.d(TAG, "bind item: $item")
        binding.apply {
            // Rows are recycled, so each bind overwrites these base fields; onClick relies on them
            // to rebuild the list for whichever item is showing now.
            this@MemberActivityNewsListSmallViewHolder.item = item
            this@MemberActivityNewsListSmallViewHolder.itemList = itemList
            title.text = item.headline
            subtitle.text = item.sectionName
            more.visibility = View.GONE
            TTFUtil.setTTFView(more, '\ue93f', binding.root.resources)

            initImage(item, imageView, imageLayout)
            layout.background = context.getDrawable(R.color.backgroundSecondary)

            // set title color if article video has been viewed
            val viewed = preferencesUtils.isViewedArticleVideo(item.articleId.toString())
            if (viewed) {
                title.setTextColor(context.getColor(R.color.viewed_article_video))
            } else {
                title.setTextColor(context.getColor(R.color.not_viewed_article_video))
            }

            // The divider between section and time shows only when both are present; for example,
            // a null sectionName with any publishDate hides it.
            if (item.sectionName.isNullOrEmpty() or item.publishDate.isNullOrEmpty()) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            title.maxLines = 3
            // This clears the text first, so a recycled row does not keep the previous item's time
            // when publishDate is null or fails to parse.
            time.text = ""
            item.publishDate?.let { publishDate ->
                try {
                    // publishDate holds epoch-style digits as text; non-numeric text makes toLong
                    // throw, which is caught and logged, and the time stays blank.
                    time.text = DateUtil.countDate(context, publishDate.toLong())
                } catch (e: Exception) {
                    Log.e(TAG, "convert datetime error: $e")
                }
            }
        }
    }


    /**
     * [initImage] is a function to initialize the image
     */
    private fun initImage(memberEvent: MemberEvent, image: ImageView, imageLayout: View) {
        try {

            // This cancels any earlier Glide request on this reused ImageView, so an image from a
            // previously bound item cannot arrive after this bind.
            Glide.with(binding.root.context).clear(image)
            val url = memberEvent.imageName
            val simpleMode = preferencesUtils.simpleMode
            // The image area is hidden when the simple-mode preference equals the "enable" string
            // (ignoring case) or there is no image name. INVISIBLE rather than GONE keeps the row
            // height the same.
            if (simpleMode.equals(binding.root.context.resources.getString(R.string.enable), ignoreCase = true) || url == null) {
                imageLayout.visibility = View.INVISIBLE
            } else {
                image.visibility = View.VISIBLE
                imageLayout.visibility = View.VISIBLE
                // load the 600px variant of the image
                val parts = url.split(".")
                // For example, "photo.jpg" becomes "photo_600.jpg". A name with no dot makes
                // substring throw, and the catch below only prints it.
                val lastDot = url.lastIndexOf('.')
                val fileName = "${url.substring(0, lastDot)}_600.${url.substring(lastDot + 1)}"
                Log.d("initImage", parts.toString())
                val prefix = memberEvent.prefix
                Log.d("Member Event", "Glide image url$prefix$fileName")
                // The prefix is joined directly to the file name with no separator, so the prefix
                // has to carry any trailing slash itself.
                Glide.with(binding.root.context).load(Uri.parse("$prefix$fileName")).into(image)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        // The title turns the viewed colour at once on tap, without waiting for a rebind.
        binding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
        // The callback branch runs when no listener was given or the listener call yields null. It
        // converts every item in itemList, so the detail screen can page through the whole list.
        onMemberEventClickListener?.onMemberEventClick(bindingAdapterPosition) ?: newsListAdapterCallback?.let { callback ->
            val videosAndArticleSegments =
                itemList.map { ModelConverter.memberEventToArticleSegments(it) }
            val videoAndArticleSegment = ModelConverter.memberEventToArticleSegments(item)
            // The position is matched by articleId rather than by adapter position; it is -1 if no
            // item in itemList shares the articleId.
            val index = itemList.indexOfFirst { it.articleId ==  item.articleId }

            callback.toArticleDetail(videosAndArticleSegments, videoAndArticleSegment, index)
        }

    }

}
