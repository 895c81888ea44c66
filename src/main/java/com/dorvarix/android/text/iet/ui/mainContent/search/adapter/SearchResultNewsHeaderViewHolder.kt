/*
 * Binds the news-results header, where a dot marks an active time filter and a button opens a
 * filter dialog. State lives on the owning SearchResultAdapter: its searchRange sets the dot at
 * bind time, and its popUpMenu keeps one dialog across binds. A click calls initFilter, creates
 * and stores the dialog if none exists, then shows it. A chosen option becomes a range code, which
 * is passed with its label to onClickFilter.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search.adapter

import android.content.Context
import android.util.Log
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.util.general.PopUpMenuUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.SearchResultNewsHeaderWidgetBinding

class SearchResultNewsHeaderViewHolder(
    val context : Context,
    private val binding: SearchResultNewsHeaderWidgetBinding,
    val callback: FilterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    val TAG = javaClass.simpleName

    fun onBind() {
        // The click listener captures both locals, so a choice or a newly built dialog updates
        // them for later clicks within this bind.
        var searchRange = getSearchRange()
        var popUpMenu = getPopUpMenu()

        Log.d(TAG, "onBind searchRange: $searchRange")
        // An empty range means no filter, so "7d" shows the dot and "" hides it; this check runs
        // only at bind time.
        binding.searchFilterBubbleDot.isVisible =
            searchRange.isNotEmpty()

        binding.searchFilterButton.let {
            it.setOnClickListener { view ->
                Log.d(TAG, "on click searchFilterButton $searchRange")
                callback?.let {
                    it.initFilter()
                }

                // Errors from building or showing the dialog are printed and are not rethrown from
                // the click handler.
                try {
                    // The filter dialog is created once and kept on the adapter
                    if (popUpMenu == null) {
                        popUpMenu =
                            PopUpMenuUtil.createSearchFilterDialog(
                                context, object : PopUpMenuUtil.OnClickCallback {
                                    override fun onClickOption(position: Int) {
                                        val filterText =
                                            context.getResources()
                                                .getStringArray(R.array.search_filter_array)
                                        Log.d(
                                            TAG,
                                            "filter onClick $position ${filterText[position]}"
                                        )
                                        // The position maps to a code by index; for example,
                                        // position 2 sets "7d" and sends it with filterText[2],
                                        // while position 0 clears the filter with "".
                                        searchRange = when (position) {
                                            0 -> ""
                                            1 -> "today"
                                            2 -> "7d"
                                            3 -> "1m"
                                            4 -> "1y"
                                            else -> ""
                                        }
                                        callback?.let {
                                            it.onClickFilter(searchRange, filterText[position])
                                        }
                                    }

                                    override fun onClickCancel() {
                                        Log.d(TAG, "search filter cancel")
                                    }
                                })
                        setPopUpMenu(popUpMenu)
                    }
                    popUpMenu?.showDialog()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns "" when no SearchResultAdapter owns this holder, including when bindingAdapter is
     * null.
     */
    private fun getSearchRange() : String {
        return when (this.bindingAdapter) {
            is SearchResultAdapter -> {
                val adapter = this.bindingAdapter as SearchResultAdapter
                adapter.searchRange
            }
            else -> ""
        }
    }

    /**
     * Returns null outside a SearchResultAdapter; the store below is then skipped, so each rebind
     * builds a new dialog.
     */
    private fun getPopUpMenu() : PopUpMenuUtil? {
        return when (this.bindingAdapter) {
            is SearchResultAdapter -> {
                val adapter = this.bindingAdapter as SearchResultAdapter
                adapter.popUpMenu
            }
            else -> null
        }
    }

    private fun setPopUpMenu(popUpMenuUtil: PopUpMenuUtil?) {
        when (this.bindingAdapter) {
            is SearchResultAdapter -> {
                val adapter = this.bindingAdapter as SearchResultAdapter
                adapter.popUpMenu = popUpMenuUtil
            }
            else -> {}
        }
    }

    /**
     * initFilter runs on every button click before the dialog appears; onClickFilter receives the
     * range code and its search_filter_array label.
     */
    public interface FilterCallback {
        fun initFilter()
        fun onClickFilter(searchRange: String, displayText: String)
    }


}
