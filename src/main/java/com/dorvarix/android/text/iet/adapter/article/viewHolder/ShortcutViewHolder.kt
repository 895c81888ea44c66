/*
 * Wraps a ShortcutWidgetCreator in a RecyclerView row: the creator is built once per holder and
 * draws into binding.llCreatorLayout, and each bind hands it a ShortCutDisplayModel.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.widget.article.ShortCutDisplayModel
import com.dorvarix.android.text.iet.util.widget.article.ShortcutWidgetCreator
import com.dorvarix.news.databinding.CreatorViewLayoutBinding

class ShortcutViewHolder(
    private val binding: CreatorViewLayoutBinding,
    private val context: Context,
    private val callback: NewsListAdapter.NewsListAdapterCallback? = null,
    private val layoutUtil: LayoutUtil
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once when the holder is constructed and reused on every rebind, so any state the
     * creator keeps survives recycling; the optional callback and layoutUtil are passed straight
     * through to it.
     */
    private var shortcutWidgetCreator = ShortcutWidgetCreator(
        context,
        binding.llCreatorLayout,
        callback = callback,
        layoutUtil = layoutUtil
    )

    fun onBind(
        shortCutDisplayModel: ShortCutDisplayModel
    ) {
        // The whole bind is delegated to setData; this holder sets no views itself.
        shortcutWidgetCreator.setData(shortCutDisplayModel)
    }

}
