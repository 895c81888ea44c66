/*
 * Hosts a columnist carousel. The binding is inflated once at construction, setView places it as
 * the only child of a given container, and setData colors the root and fills the RecyclerView. The
 * two calls are independent, so data can be set before or after the view is attached.
 */
package com.dorvarix.android.text.iet.util.widget.columnist

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.dorvarix.android.text.iet.adapter.columnist.ColumnistCarouselAdapter
import com.dorvarix.android.text.iet.model.columnist.ColumnCategoryOverviewDisplayModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.databinding.ColumnCarouselListWidgetBinding

class ColumnistCarouselCreator(
    val mContext: Context,
    val callback: NewsListAdapter.NewsListAdapterCallback?,
    val preferencesUtils: PreferencesUtils
) {

    var adapter: ColumnistCarouselAdapter? = null
    val binding =
        ColumnCarouselListWidgetBinding.inflate(
            LayoutInflater.from(
                mContext
            )
        )

    fun setView(view: LinearLayout) {
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData(
        model: ColumnCategoryOverviewDisplayModel
    ) {
        binding.apply {
            // The "styleTwo" skin picks the model's dark background and any other value the light
            // one; Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            if (preferencesUtils.skinChange == "styleTwo") {
                root.setBackgroundColor(Color.parseColor(model.bgDark))
            } else {
                root.setBackgroundColor(Color.parseColor(model.bgLight))
            }
            // A new adapter is created and attached on every call, so the list is replaced rather
            // than diffed against earlier data.
            adapter = ColumnistCarouselAdapter(
                mContext, callback, ""
            )
            columnistCarouselRecyclerView.adapter = adapter
            adapter?.submitList(model.columnistList)
        }
    }



}
