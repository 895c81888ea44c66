/*
 * Builds a popular-columnist widget showing at most six columnists, arranged to read as two
 * columns. setView attaches the lazily inflated root to a host layout. setData sets the title,
 * button text and background and points the overview button at the full columnist page. It then
 * submits a reordered list to a new ColumnListItemAdapter. The reorder splits the list into a
 * front half, the larger half when the count is odd, and a back half, then interleaves them.
 */
package com.dorvarix.android.text.iet.util.widget.columnist

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvarix.android.text.iet.adapter.columnist.ColumnListItemAdapter
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.model.columnist.PopularColumnistDisplayModel
import com.dorvarix.android.text.iet.ui.columnist.ColumnistAllDetailFragment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter.ItemType
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter.NewsListAdapterCallback
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.databinding.ColumnPopularColumnistWidgetBinding

class PopularColumnistCreator(
    val mContext: Context,
    val callback: NewsListAdapterCallback?,
    val toPageCallback: ColumnistAllDetailFragment.NavCallback?,
    val preferencesUtils: PreferencesUtils
) {
    /**
     * Inflated once on first access and reused by setView and every setData call.
     */
    val binding by lazy { ColumnPopularColumnistWidgetBinding.inflate(LayoutInflater.from(mContext), null, false) }
    fun setView(view: LinearLayout) {
        view.removeAllViews()
        view.addView(binding.root)
    }
    var adapter: ColumnListItemAdapter? = null
    fun setData(model: PopularColumnistDisplayModel) {
        with(binding){
            title.text = model.title
            navButtonText.text = model.buttonText
            // Only the dark skin uses a model colour; the light skin always gets white, and
            // bgLight is not read.
            if(preferencesUtils.getSkinChange() == "styleTwo"){
                root.setBackgroundColor(Color.parseColor(model.bgDark))
            }else{
                root.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            overviewButton.setOnClickListener {
                Log.d("debugMove", "on click, ${toPageCallback == null}")
                // The page is opened with the hot-columnist type, although the list adapter below
                // is built with the popular type.
                toPageCallback?.goToColumnist(model, ItemType.COLUMN_HOT_COLUMNIST_WIDGET, model.pageAttribute)
            }

            // A fresh adapter is created on each setData call and replaces the previous one on the
            // RecyclerView.
            adapter = ColumnListItemAdapter(mContext, callback, preferencesUtils, type = ItemType.COLUMN_POPULAR_COLUMNIST_WIDGET)
            columnistRecyclerView.adapter = adapter
            // Lists longer than six keep their first six entries; shorter lists are used as they
            // are.
            val columnistList =
                if(model.columnistList.size > 6){
                    model.columnistList.subList(0, 6)
                } else{
                    model.columnistList
                }
            // Split into two halves and interleave them so the list fills two columns row by row
            val columnListLeft = columnistList.subList(0, if(columnistList.size % 2 == 0) (columnistList.size / 2) else (columnistList.size / 2) + 1)
            // The split point is ceil(n/2): with 5 items A–E the left half is A B C and the right
            // half is D E, giving A D B E C. An empty list gives two empty halves and an empty
            // submission.
            val columnListRight = columnistList.subList(if(columnistList.size % 2 == 0) (columnistList.size / 2) else (columnistList.size / 2) + 1, columnistList.size)
            val newColumnistList = mutableListOf<ColumnistDisplayModel>()
            // Looping over the left half, which is never shorter than the right, keeps every item;
            // only the last left item lacks a partner when the count is odd.
            columnListLeft.forEachIndexed { index, item ->
                val right = columnListRight.getOrNull(index)
                newColumnistList.add(item)
                if(right != null) {
                    newColumnistList.add(right)
                }
            }
            adapter?.submitList(newColumnistList)
        }
    }
}
