/*
 * Builds a row of tappable shortcut tags inside a host LinearLayout, styled either as plain
 * shortcuts or as topic cards. The constructor inflates one shortcut layout and makes it the
 * container's only child, so setData can then be called repeatedly to rebuild the tags. setData
 * picks backgrounds, margins and padding by display type, clears the lines, then inflates one item
 * per list entry through setContentView or setTopicContentView. Each item loads its image with
 * Picasso and passes taps to the optional click listener and adapter callback.
 */
package com.dorvarix.android.text.iet.util.widget.article

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.widget.listener.OnItemClickListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ShortcutLayoutBinding
import com.dorvarix.news.databinding.ShortcutTagItemBinding
import com.dorvarix.news.databinding.ShortcutTopicTagItemBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ShortcutWidgetCreator(
    private val context: Context,
    private val llShortcutContainer: LinearLayout,
    private val onItemClickListener: OnItemClickListener<String, AppNavigationStore?>? = null,
    private val callback: NewsListAdapter.NewsListAdapterCallback? = null,
    private val layoutUtil: LayoutUtil
) {

    private val TAG = this.javaClass.simpleName
    private val shortcutLayoutBinding = ShortcutLayoutBinding.inflate(
        LayoutInflater.from(
            context
        ), null, false
    )
    private var miniProgramList: List<AppNavigationStore?>? = null
    /**
     * The layout's own backgrounds are captured at construction so that a non-topic call can
     * restore them after a TOPIC call has replaced them with a flat color.
     */
    private val rootBackground = shortcutLayoutBinding.llRoot.background
    private val scrollerBackground = shortcutLayoutBinding.hsShortcut.background

    init {
        // Whatever the container held before is removed, leaving this widget as its only child.
        llShortcutContainer.removeAllViews()
        llShortcutContainer.addView(shortcutLayoutBinding.root)
    }


    /**
     * Rebuilds everything from the model on each call; the lines are emptied first so that
     * repeated calls don't stack duplicate items.
     */
    fun setData(shortCutDisplayModel: ShortCutDisplayModel) {
        shortcutLayoutBinding.apply {
            if (shortCutDisplayModel.title.isNullOrEmpty()) {
                llTitleLayout.visibility = View.GONE
            } else {
                llTitleLayout.visibility = View.VISIBLE
                tvTitle.text = shortCutDisplayModel.title
            }
            // Both lines are emptied, but items are only ever added to llShortcutFirstLine below.
            llShortcutFirstLine.removeAllViews()
            llShortcutSecondLine.removeAllViews()
            // TOPIC gets a flat gray background on both views, a top margin of 14 on the scroller
            // and deeper vertical padding (12 top, 20 bottom); every other type restores the
            // captured backgrounds with zero margins and 4/8 vertical padding.
            if (shortCutDisplayModel.displayType == ShortCutDisplayType.TOPIC){
                llRoot.background = AppCompatResources.getDrawable(context, R.color.gray_F1F1F1_3D3C3C)
                hsShortcut.background = AppCompatResources.getDrawable(context, R.color.gray_F1F1F1_3D3C3C)
                LayoutUtil.setMargins(hsShortcut, 0, 14, 0, 0)
                layoutUtil.setPadding(llRoot, 14, 12, 0, 20)
            }else{
                llRoot.background = rootBackground
                hsShortcut.background = scrollerBackground
                LayoutUtil.setMargins(hsShortcut, 0, 0, 0, 0)
                layoutUtil.setPadding(llRoot, 14, 4, 0, 8)
            }
            // A null list leaves the lines empty; otherwise each entry, null ones included,
            // becomes one item, with SHORTCUT using the plain tag and every other type, TOPIC
            // included, the topic card.
            miniProgramList = shortCutDisplayModel.miniProgramList
            if (miniProgramList != null) {
                (miniProgramList)!!.forEachIndexed { _, s ->
                    if (shortCutDisplayModel.displayType == ShortCutDisplayType.SHORTCUT) {
                        setContentView(llShortcutFirstLine, s)
                    } else {
                        setTopicContentView(llShortcutFirstLine, s)
                    }
                }
            }
        }
    }

    /**
     * Inflates one plain tag for appNav and appends it to llShortcutLine.
     */
    private fun setContentView(llShortcutLine: LinearLayout, appNav: AppNavigationStore?) {
        val shortcutTagItemBinding =
            ShortcutTagItemBinding.inflate(LayoutInflater.from(context), null, false)
        // A null appNav or missing name or image resolves to an empty string rather than null, so
        // the item is still built.
        val TC_title = appNav?.name?.chineseName ?: ""
        val  EN_title = appNav?.name?.englishName ?: ""
        val imageUrl = appNav?.image?.url ?: ""
        shortcutTagItemBinding.apply {
            tvTagTitle.text = TC_title
            // With no image the icon is hidden and the title gets a wider left padding (7 instead
            // of 4), since there is no icon before it.
            if (imageUrl.isEmpty()) {
                ivImage.visibility = View.GONE
                tvTagTitle.let {
                    layoutUtil.setPadding(it, 7, 2, 4, 2)
                }
            } else {
                // The URL goes through MainActivity.urlCacheHandle before Picasso loads it; the
                // left padding drops to 4 only after a successful load, and on failure nothing is
                // changed.
                val imageUrlCacheHandle = MainActivity.urlCacheHandle(imageUrl)
                Picasso.get().load(imageUrlCacheHandle).into(ivImage, object : Callback {
                    override fun onSuccess() {
                        tvTagTitle.let {
                            layoutUtil.setPadding(it, 4, 2, 4, 2)
                        }
                    }

                    override fun onError(e: java.lang.Exception?) {
                    }
                })
            }
            // Taps on a null entry or one without appNavigation are ignored; otherwise the
            // listener and then the callback both receive the same item.
            root.setOnClickListener {
                Log.d(TAG, "onclick item")
                if (appNav?.appNavigation == null) return@setOnClickListener
                onItemClickListener?.onItemClick(appNav)
                callback?.shortcutOnItemClickListener(appNav)
            }
        }
        llShortcutLine.addView(shortcutTagItemBinding.root)
    }

    /**
     * Builds an item the same way as setContentView, but with the topic card layout and a card
     * background color set on each item.
     */
    private fun setTopicContentView(llShortcutLine: LinearLayout, appNav: AppNavigationStore?) {
        val shortcutTagItemBinding =
            ShortcutTopicTagItemBinding.inflate(LayoutInflater.from(context), null, false)
        val TC_title = appNav?.name?.chineseName ?: ""
        val EN_title = appNav?.name?.englishName ?: ""
        val imageUrl = appNav?.image?.url ?: ""
        shortcutTagItemBinding.apply {
            tvTagTitle.text = TC_title
            if (imageUrl.isEmpty()) {
                ivImage.visibility = View.GONE
                tvTagTitle.let {
                    layoutUtil.setPadding(it, 7, 2, 4, 2)
                }
            } else {
                val imageUrlCacheHandle = MainActivity.urlCacheHandle(imageUrl)
                Picasso.get().load(imageUrlCacheHandle).into(ivImage, object : Callback {
                    override fun onSuccess() {
                        tvTagTitle.let {
                            layoutUtil.setPadding(it, 4, 2, 4, 2)
                        }
                    }

                    override fun onError(e: java.lang.Exception?) {
                    }
                })
            }
            hotFryStockItemCardView.setCardBackgroundColor(context.getColor(R.color.white_gray_2A2929))
            root.setOnClickListener {
                // Logs the whole appNav through its string form.
                Log.d(TAG, "onclick item appNav: $appNav")
                if (appNav?.appNavigation == null) return@setOnClickListener
                onItemClickListener?.onItemClick(appNav)
                callback?.shortcutOnItemClickListener(appNav)
            }
        }
        llShortcutLine.addView(shortcutTagItemBinding.root)
    }
}
