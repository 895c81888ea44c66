/*
 * Shows a list of hot communities in one of two layouts, picked by how many items the model holds:
 * a scrolling list when there are more than three, otherwise three fixed slots. setView must be
 * called first, because it picks the layout, records it in selectedBinding and attaches its root
 * to the container. setData then fills only the layout that was picked. In the scrolling layout
 * the callback is handed to the adapter when setData builds it, so setCallBack has to come before
 * setData there. In the fixed layout the click listeners read the callback field at click time.
 */
package com.dorvarix.android.text.iet.util.widget

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorvarix.android.text.iet.adapter.community.HotCommunityListAdapter
import com.dorvarix.android.text.iet.model.community.HotCommunityDisplayModel
import com.dorvarix.android.text.iet.model.community.HotCommunityItemDisplayModel
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HotCommunityLinearListingWidgetBinding
import com.dorvarix.news.databinding.HotCommunityListingItemBinding
import com.dorvarix.news.databinding.HotCommunityRecyclerListingWidgetBinding
import com.squareup.picasso.Picasso

class HotCommunityViewCreator(var mContext: Context) {
    /**
     * Set through setCallBack and read by both layouts. While it is null, item clicks do nothing
     * in the fixed slots.
     */
    private var hotCommunityCallBack: HotCommunityCallBack? = null
    /**
     * Replaced with a new adapter on every setData call in the scrolling layout, so earlier list
     * state is not kept.
     */
    private var hotCommunityListAdapter : HotCommunityListAdapter? = null
    /**
     * Both layouts are inflated once at construction with no parent, and only the one picked by
     * initView is attached.
     */
    private val recyclerBinding =  DataBindingUtil.inflate<HotCommunityRecyclerListingWidgetBinding>(
        LayoutInflater.from(mContext),
        R.layout.hot_community_recycler_listing_widget,
        null,
        false
    )
    private val linearBinding =  DataBindingUtil.inflate<HotCommunityLinearListingWidgetBinding>(
        LayoutInflater.from(mContext),
        R.layout.hot_community_linear_listing_widget,
        null,
        false
    )
    private var hotCommunityDisplayModel : HotCommunityDisplayModel? = null
    /**
     * Null until setView runs. If setData comes first, neither type check in setData matches, so
     * nothing is filled.
     */
    private var selectedBinding : ViewDataBinding? = null

    /**
     * Clears the container before adding the root, so calling it again never leaves two widgets
     * side by side. It does not fill any data.
     */
    fun setView(view: LinearLayout, model: HotCommunityDisplayModel) {
        view.removeAllViews()
        view.addView(initView(model))
    }

    fun setData(model: HotCommunityDisplayModel) {
        // A null title is shown as empty text.
        val title = model.title ?: ""
        if (selectedBinding is HotCommunityRecyclerListingWidgetBinding) {
            Log.d("HotViewCreator", "set recycler view")

            hotCommunityListAdapter = HotCommunityListAdapter(mContext, hotCommunityCallBack)
            (selectedBinding as HotCommunityRecyclerListingWidgetBinding).let { binding ->
                binding.hotCommunities.adapter = hotCommunityListAdapter

                hotCommunityDisplayModel = model
                hotCommunityListAdapter?.submitList(model.communityList)
                binding.tvTitle.text = title
            }
        }

        // This check is separate from the one above, but selectedBinding holds only one binding
        // type, so at most one branch runs.
        if (selectedBinding is HotCommunityLinearListingWidgetBinding) {
            Log.d("HotViewCreator", "set linear view")
            (selectedBinding as HotCommunityLinearListingWidgetBinding).let { binding ->
                hotCommunityDisplayModel = model
                binding.tvTitle.text = title

                // The linear layout has three fixed slots; further items are ignored
                listOf(binding.limitedListItem1, binding.limitedListItem2, binding.limitedListItem3).forEach { it.root.visibility = View.GONE }
                // For example, with two items slots 1 and 2 are filled and shown, while slot 3
                // stays hidden from the reset above. An empty list leaves all three slots hidden.
                model.communityList.forEachIndexed { index, hotCommunityItemDisplayModel ->
                    when(index){
                        0 -> setLinearListingItemData(binding.limitedListItem1, hotCommunityItemDisplayModel, index)
                        1 -> setLinearListingItemData(binding.limitedListItem2, hotCommunityItemDisplayModel, index)
                        2 -> setLinearListingItemData(binding.limitedListItem3, hotCommunityItemDisplayModel, index)
                    }
                }
            }

        }
    }

    fun setCallBack(hotCommunityCallBack: HotCommunityCallBack?) {
        this.hotCommunityCallBack = hotCommunityCallBack
    }

    /**
     * For example, 4 items pick the scrolling layout, while 3 items or an empty list pick the
     * fixed slots.
     */
    private fun initView(model: HotCommunityDisplayModel): View {
        Log.d("HotViewCreator", model.communityList.size.toString())
        // More than three items use the recycler layout, otherwise the fixed linear one
        val binding = if (model.communityList.size>3){
            recyclerBinding
        } else {
            linearBinding
        }
        selectedBinding = binding
        return binding.root
    }

    /**
     * The index only decides the fallback image: slot 0 uses its own drawable and the other slots
     * share a no-image drawable.
     */
    private fun setLinearListingItemData(binding: HotCommunityListingItemBinding, item : HotCommunityItemDisplayModel, index : Int) {

        binding.hotCommunity.setOnClickListener {
            Log.d("binding$index", "pressed")
            hotCommunityCallBack?.toCommunity(item)
        }

        binding.hotCommunityTitle.apply {
            text = item.title
        }

        // With an empty URL, the fallback drawable is loaded directly instead of a remote image.
        if(item.imageUrl.isNotEmpty()){
            Picasso.get().load(item.imageUrl)
                .error(if(index == 0) R.drawable.comy_hot_widget_comynews else R.drawable.comy_hot_widget_default_no_image)
                .placeholder(if(index == 0) R.drawable.comy_hot_widget_comynews else R.drawable.comy_hot_widget_default_no_image)
                .into(binding.hotWidgetItemBg)
        } else {
            Picasso.get().load(if(index == 0) R.drawable.comy_hot_widget_comynews else R.drawable.comy_hot_widget_default_no_image)
                .placeholder(if(index == 0) R.drawable.comy_hot_widget_comynews else R.drawable.comy_hot_widget_default_no_image)
                .into(binding.hotWidgetItemBg)
        }

        // A slot becomes visible only once it has been filled; slots past the end of a short list
        // are hidden by setData.
        binding.root.visibility = View.VISIBLE
    }

    interface HotCommunityCallBack {
        fun toCommunity(model: HotCommunityItemDisplayModel)
    }
}
