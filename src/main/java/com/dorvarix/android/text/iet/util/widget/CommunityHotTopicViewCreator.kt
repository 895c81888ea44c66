/*
 * Wraps the hot-topic widget. setView puts the inflated layout into a container and wires the more
 * button, and setData attaches a new list adapter and submits the topics.
 */
package com.dorvarix.android.text.iet.util.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorvarix.android.text.iet.adapter.community.HotTopicListAdapter
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.news.databinding.CommunityHotTopicWidgetBinding

class CommunityHotTopicViewCreator (val mContext: Context) {

    private val binding = CommunityHotTopicWidgetBinding.inflate(LayoutInflater.from(mContext),null, false)

    private var callBack: HotTopicCallBack? = null
    private var adapter: HotTopicListAdapter? = null

    fun setView(view: LinearLayout) {
        view.removeAllViews()
        view.addView(getView())
    }

    fun setData(model: List<ThemeTagDisplayModel>) {
        // The adapter takes the callback held at this moment, so setCallBack must come before
        // setData for list items to report. Each call replaces the previous adapter.
        adapter = HotTopicListAdapter(mContext,callBack)
        binding.allThemeTagRecyclerView.adapter = adapter

        submitList(model)
    }

    fun submitList(list: List<ThemeTagDisplayModel>) {
        // Before the first setData there is no adapter, and the list is dropped.
        adapter?.submitList(list)
    }

    fun setCallBack(callBack: HotTopicCallBack?) {
        this.callBack = callBack
    }

    private fun getView(): View {
        initView()
        return binding.root
    }

    private fun initView() {
        binding.communityHotTopicMoreButton.setOnClickListener {
            // The more button reads callBack at click time and always searches with an empty
            // category id.
            callBack?.toThemeSearch(catId = "")
        }
    }

    interface HotTopicCallBack {
        fun toThemeListing(id: String, title: String, position:Int)
        fun toThemeSearch(catId: String)
    }

}
