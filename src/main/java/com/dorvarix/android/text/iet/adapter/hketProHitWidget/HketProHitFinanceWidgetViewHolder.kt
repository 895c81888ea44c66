/*
 * Binds a widget model into a card made of a nested vertical article list and optional title and
 * "more" buttons. Each button opens its navigation target and reports the click. onBind
 * destructures the model and builds a new HketProHitWidgetAdapter on every call. Whether the
 * article rows show their channel depends on whether both buttons are missing. The buttons are
 * wired only when at least one of them exists.
 */
package com.dorvarix.android.text.iet.adapter.hketProHitWidget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.TemplateButton
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.databinding.HketProHitFinanceWidgetBinding

class HketProHitFinanceWidgetViewHolder(
        private val context: Context,
        private val binding: HketProHitFinanceWidgetBinding,
        private val fromWhere: String,
        private val callback: NewsListAdapter.NewsListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: HketProHitWidgetDisplayModel) {
        val (titleButton, moreButton, articleList) = model
        // This is true only when both buttons are null. In that case the rows show the channel and
        // section date instead of the plain date, and button wiring is skipped.
        val hideButton = titleButton == null && moreButton == null
        // A new layout manager and adapter are set on every bind, so a recycled holder drops the
        // previous widget's list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = HketProHitWidgetAdapter(
                context = context,
                articleList = articleList,
                callback = callback,
                needToShowChannel = hideButton,
                fromWhere = fromWhere,
                widgetName = "hket_pro_hit_knowledge_widget"
        )


        if (hideButton.not()) {
            try {
                titleButton?.let { titleButtonModel: TemplateButton ->
                    if (titleButtonModel.title.isNotEmpty()) {
                        binding.tvTitle.text = titleButtonModel.title
                    }
                    // A tap opens the navigation target when one is present, then reports to the
                    // callback in every case, using the current title text with the fixed prefix.
                    binding.btnTitle.setOnClickListener {
                        val appNavigation: AppNavigation? = titleButtonModel.appNavigation
                        if (appNavigation != null) {
                            ToPageUtil.openAppNavigation(context, appNavigation)
                        }
                        callback?.redirectMoreAction("", "hketPRO"+binding.tvTitle.text, "", "2053", false)
                    }
                }
                moreButton?.let { moreButtonModel: TemplateButton ->
                    if (moreButtonModel.title.isNotEmpty()) {
                        binding.tvMore.text = moreButtonModel.title
                    }
                    // Works like the title button, but reports the "more" text without a prefix.
                    binding.btnMore.setOnClickListener {
                        val appNavigation: AppNavigation? = moreButtonModel.appNavigation
                        if (appNavigation != null) {
                            ToPageUtil.openAppNavigation(context, appNavigation)
                        }
                        callback?.redirectMoreAction("", binding.tvMore.text.toString(), "", "2053", false)
                    }
                }
            }catch (ignore : Exception){

            }
        }
    }
}
