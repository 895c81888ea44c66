/*
 * Renders a community topic listing: a clickable title, a background image and a list of topic
 * entries capped at five plus a trailing "more" entry. setView places the inflated layout into a
 * container and wires the title and background from the model. setData creates the adapter and
 * submits the topics. The title reads the callback at click time, but the adapter captures it when
 * setData runs, so it must be set first for list items to report.
 */
package com.dorvarix.android.text.iet.util.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorvarix.android.text.iet.adapter.community.CommunityTopickListingAdapter
import com.dorvarix.android.text.iet.model.community.CommunityTopickListingViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommunityTopickListingBinding
import com.squareup.picasso.Picasso

class CommunityTopickListingViewCreator(mContext: Context) {

    private val binding = DataBindingUtil.inflate<CommunityTopickListingBinding>(
        LayoutInflater.from(mContext),
        R.layout.community_topick_listing, null, false
    )

    var topickListingCallBack: CommunityTopickListingCallBack? = null
    var topickListingItemAdapter: CommunityTopickListingAdapter? = null
    var topickListingViewModel: CommunityTopickListingViewModel? = null

    fun setView(view: LinearLayout, model: CommunityTopickListingViewModel) {
        view.removeAllViews()
        view.addView(getView(model))
    }

    fun setData(model: CommunityTopickListingViewModel) {
        topickListingItemAdapter = CommunityTopickListingAdapter(topickListingCallBack)
        binding.topickListing.adapter = topickListingItemAdapter

        // The list is rewritten on the model itself. With 8 topics, the model keeps the first 5
        // and gains an entry typed THEME_TAG_CONTENT carrying the first topic's categoryId, 6 in
        // all. Exactly 5 topics also become 6, and a repeated call on the same model still yields
        // 6.
        if (model.topicList.size >= 5) {
            // Keep only the first 5 topics and append a "more" entry for the category
            val mList: MutableList<ThemeTagDisplayModel> = model.topicList.take(5).toMutableList()
            val catIdArg = model.topicList.first().categoryId.toString()
            mList.add(ThemeTagDisplayModel(type = ThemeTagType.THEME_TAG_CONTENT, categoryId = catIdArg))
            model.topicList = mList
        }

        submitList(model.topicList)
    }

    fun setCallBack(topickListingCallBack: CommunityTopickListingCallBack?) {
        this.topickListingCallBack = topickListingCallBack
    }

    private fun submitList(list: List<ThemeTagDisplayModel>) {
        // A mutable copy is submitted, so the adapter never holds the model's own list.
        topickListingItemAdapter?.submitList(list.toMutableList())
    }

    private fun getView(model: CommunityTopickListingViewModel): View {
        initView(model)
        return binding.root
    }

    private fun initView(model: CommunityTopickListingViewModel) {
        binding.listingTitle.setOnClickListener {
            try {
                // An empty topic list makes first() throw, which the empty catch absorbs, so the
                // click then does nothing. An empty pageId is also ignored.
                val pageIdArg = model.topicList.first().pageId
                if (pageIdArg.isNotEmpty()) topickListingCallBack?.toParentChildCommunity(pageId = pageIdArg)
            } catch (e: Exception) {

            }
        }

        // Without an image URL, the placeholder drawable itself is loaded through Picasso.
        if (model.imageUrl.isNotEmpty()) {
            Picasso.get().load(model.imageUrl)
                .error(R.drawable.community_topick_listing_bg_placeholder)
                .placeholder(R.drawable.community_topick_listing_bg_placeholder)
                .into(binding.communityTopickListingBackground)
        } else {
            Picasso.get().load(R.drawable.community_topick_listing_bg_placeholder)
                .placeholder(R.drawable.community_topick_listing_bg_placeholder)
                .into(binding.communityTopickListingBackground)
        }
    }

    interface CommunityTopickListingCallBack {
        fun toParentChildCommunity(pageId: String)
        fun toTopicPost(title: String, id: String, position: Int)
        fun toMoreTopic(catIdArg: String)
    }
}
