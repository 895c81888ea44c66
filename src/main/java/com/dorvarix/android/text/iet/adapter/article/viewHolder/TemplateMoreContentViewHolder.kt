/*
 * Renders a "more" row from a RedirectModel: its title, plus a button labelled from
 * features.title. Topic holders may also tint the row and hide its divider using colours from the
 * widget's data source, chosen by the skin preference. The button redirects to
 * features.source.pageAttribute.pageId through the callback, passing fromWhere and an analytics
 * string that depends on it.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.RedirectModel
import com.dorvarix.android.text.iet.model.listing.Widget
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.databinding.TemplateMoreContentBinding

class TemplateMoreContentViewHolder(
    val binding: TemplateMoreContentBinding, val callback: NewsListAdapter.NewsListAdapterCallback?,
    val fromWhere: String = "",
    private val isTopic: Boolean = false
) :
    RecyclerView.ViewHolder(binding.root) {
    private val preferencesUtils = PreferencesUtils.getInstance(binding.root.context)
    /**
     * The default Widget is read only when isTopic is true, so non-topic callers can omit it.
     */
    fun onBind(
        redirectModel: RedirectModel,
        widget: Widget = Widget()
        
    ) {
        if (isTopic) {
            // Same rule as elsewhere: "styleOne", ignoring case, selects light; anything else
            // selects dark.
            val colorCode = if (preferencesUtils.skinChange.equals("styleOne", true)) {
                widget.dataSource.bgcolor.light
            } else {
                widget.dataSource.bgcolor.dark
            }
            // Colour and hidden divider are applied together and only for a non-empty code.
            // Neither is reset otherwise, so a recycled holder keeps its previous state.
            if (colorCode.isNotEmpty()){
                binding.moreLayout.setBackgroundColor(Color.parseColor(colorCode))
                binding.line.visibility = View.GONE
            }
        }
        binding.apply {
            moreLayoutContent.text = redirectModel.title
            tvMoreButton.text = redirectModel.features.title
            moreButton.setOnClickListener {
                // A null pageId makes the button do nothing.
                redirectModel.features.source.pageAttribute.pageId?.let {
                    // Only fromWhere "PAID_ZONE" yields "7020"; every other source, including the
                    // default "", passes an empty string.
                    val analytics = when(fromWhere) {
                        "PAID_ZONE" -> {
                            "7020"
                        }
                        else -> ""
                    }
                    callback?.redirectMoreAction(it, redirectModel.title, fromWhere, analytics)
                }
            }
        }
    }
}
