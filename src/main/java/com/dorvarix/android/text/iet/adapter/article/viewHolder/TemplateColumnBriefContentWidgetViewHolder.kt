/*
 * Binds a VideoAndArticleSegment into a column-style row. It tints the background from a Bgcolor
 * picked by the skin preference, and fills title, lead, label, author, date and columnist icon. It
 * then wires clicks to the adapter callback. Because holders are recycled, the label branch resets
 * the date margin both ways, and it does so from a margin captured at construction. Image and
 * author clicks open a template list by column name when one is set. Otherwise they, like the
 * content area, open article detail at a 1-based position in articleList.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.Bgcolor
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ConvertTime
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HomeListColumnInvestItemBinding
import com.squareup.picasso.Picasso

class TemplateColumnBriefContentWidgetViewHolder(
    val binding: HomeListColumnInvestItemBinding, val callback: NewsListAdapter.NewsListAdapterCallback?,
    val activity: Activity) :
    RecyclerView.ViewHolder(binding.root) {
    private val preferencesUtils = PreferencesUtils.getInstance(binding.root.context)
    /**
     * Read once from the inflated layout, before any bind can zero it, so the else branch at 80
     * can restore the original gap after a recycled row had no label.
     */
    private val dateMarginStart = (binding.date.layoutParams as ViewGroup.MarginLayoutParams).marginStart
    fun onBind(
        segment: VideoAndArticleSegment,
        bgColor: Bgcolor,
        articleList: List<VideoAndArticleSegment>
    ) {
        binding.apply {
            // The light colour is used only when skinChange equals "styleOne", ignoring case. Any
            // other value, including a different skin name, falls to dark.
            val colorCode = if (preferencesUtils.skinChange.equals("styleOne", true)) {
                bgColor.light
            } else {
                bgColor.dark
            }
            // An empty code skips the call, so a recycled row keeps whatever background it last
            // had. A non-empty string that Color.parseColor cannot parse throws
            // IllegalArgumentException.
            if (colorCode.isNotEmpty()) root.setBackgroundColor(Color.parseColor(colorCode))
            title.text = segment.headline
            contentTitle.text = segment.lead
            // With no label the subtitle is hidden and the date loses its start margin so it sits
            // flush. Both branches write the margin because the holder may carry the other state
            // from a previous bind.
            if (segment.label.isNullOrEmpty()) {
                subtitle.visibility = View.GONE
                val param = date.layoutParams as ViewGroup.MarginLayoutParams
                param.marginStart = 0
                date.layoutParams = param
            } else {
                subtitle.text = segment.label
                subtitle.visibility = View.VISIBLE
                val param = date.layoutParams as ViewGroup.MarginLayoutParams
                param.marginStart = dateMarginStart
                date.layoutParams = param
            }
            // A null publishDateStr becomes the literal "null" through toString before conversion.
            val dateConvert = ConvertTime.dateConvert(segment.publishDateStr.toString(), segment.today)
            try {
                // authorDisplay wins over author. If both are null or empty the text is cleared.
                author.text = if (segment.authorDisplay.isNullOrEmpty().not()) {
                    segment.authorDisplay
                } else if (segment.author.isNullOrEmpty().not()) {
                    segment.author
                } else {
                    ""
                }
            } catch (e: Exception) {
                author.text = ""
            }
            date.text = dateConvert
            // With no icon URL nothing is loaded, so a recycled imageView keeps its earlier
            // picture. A failed load shows channeliconspaidcolumn.
            if (segment.columnistIconUrl.isNullOrEmpty().not()) {
                Picasso.get().load(segment.columnistIconUrl)
                    .error(R.drawable.channeliconspaidcolumn).into(imageView)
            }

            imageView.setOnClickListener {
                if (segment.searchColumnName.isNullOrEmpty().not()) {
                    callback?.goToTemplateListByName(segment.searchColumnName!!)
                } else {
                    // The position is indexOf plus one, so a segment at index 2 is sent as 3. A
                    // segment missing from articleList gives -1 + 1 = 0. The last argument is
                    // "7014" when the activity is a MainActivity and "7029" otherwise.
                    callback?.toArticleDetail(
                        articleList, segment, articleList.indexOf(segment) + 1,
                        if (activity is MainActivity) "7014" else "7029",
                    )
                }
            }
            author.setOnClickListener {
                if (segment.searchColumnName.isNullOrEmpty().not()) {
                    callback?.goToTemplateListByName(segment.searchColumnName!!)
                } else {
                    callback?.toArticleDetail(
                        articleList, segment, articleList.indexOf(segment) + 1,
                        if (activity is MainActivity) "7014" else "7029",
                        )
                }

            }
            // Unlike the image and author, the content area ignores searchColumnName and always
            // opens article detail.
            contentLayout.setOnClickListener {
                callback?.toArticleDetail(
                    articleList, segment, articleList.indexOf(segment) + 1,
                    if (activity is MainActivity) "7014" else "7029", )
            }
        }
    }
}
