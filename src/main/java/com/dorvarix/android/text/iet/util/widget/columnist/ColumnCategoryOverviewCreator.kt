/*
 * Shows a title above a list of columnists inside a given container. The caller attaches the
 * layout with setView and fills it with setData. Both use the same lazily inflated binding, so
 * they can run in either order.
 */
package com.dorvarix.android.text.iet.util.widget.columnist

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.dorvarix.android.text.iet.adapter.columnist.ColumnListItemAdapter
import com.dorvarix.android.text.iet.model.columnist.ColumnCategoryOverviewDisplayModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.databinding.ColumnCategoryOverviewWidgetBinding

class ColumnCategoryOverviewCreator(val mContext: Context,
                                    val callback: NewsListAdapter.NewsListAdapterCallback?,
                                    val preferencesUtils: PreferencesUtils) {

    /**
     * Inflated on first access with no parent, so its root can be added to any container later and
     * is reused on every setView call.
     */
    val binding: ColumnCategoryOverviewWidgetBinding by lazy {
        ColumnCategoryOverviewWidgetBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    var adapter: ColumnListItemAdapter? = null

    fun setView(view: LinearLayout) {
        // Clears the container first so that it holds only this widget's root.
        view.removeAllViews()
        view.addView(binding.root)

    }

    fun setData(model: ColumnCategoryOverviewDisplayModel) {
        binding.title.text = model.title
        // Every call builds a new adapter, replacing the previous one.
        adapter = ColumnListItemAdapter(mContext, callback, preferencesUtils, true, NewsListAdapter.ItemType.COLUMN_CATEGORY_OVERVIEW_WIDGET)
        binding.columnistRecyclerView.adapter = adapter
        adapter?.submitList(model.columnistList)
    }

}
