/*
 * Binds one news group card: its column title, a banner background, a grid of the group's articles
 * and an optional show-more button. When online, the banner loads from its URL; when offline, it
 * loads from a stored file named after the URL's last path segment. Either way a drawable chosen
 * by column name is the fallback. Each bind creates a new item adapter and a two-column grid, and
 * gives the adapter a bookmark callback that keeps the items' flags in the parent adapter, nested
 * under this group's position.
 */
package com.dorvarix.android.text.iet.adapter.listing

import com.dorvarix.android.text.iet.model.listing.AppNavigation
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.NewsGroupDisplayModel
import com.dorvarix.android.text.iet.model.listing.NewsGroupItemType
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsGroupWidgetLayoutBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

class NewsGroupViewHolder(
    private val context: Context,
    private val binding: NewsGroupWidgetLayoutBinding,
    private val fromWhere: String,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val menuChiName: String,
    private val callback: NewsListAdapter.NewsListAdapterCallback?
) :
    RecyclerView.ViewHolder(binding.root) {
    private val TAG = NewsGroupViewHolder::class.java.simpleName

    /**
     * Created once per holder, but it reads bindingAdapterPosition on every call, so it always
     * addresses the group currently shown. For example, item 0 of the group at position 2 is
     * stored under "2" and then "0". When the parent is not a BookmarkRecyclerViewAdapter, reads
     * give a new empty map and writes are dropped.
     */
    private val bookmarkCallback = object : NewsGroupItemAdapter.NewsGroupBookmarkCallback {
        override fun getBookmarkMap(): MutableMap<String, Boolean> {
            return if (bindingAdapter is BookmarkRecyclerViewAdapter) {
                (bindingAdapter as BookmarkRecyclerViewAdapter).nestedBookmarkedPositions[bindingAdapterPosition.toString()]
                    ?: mutableMapOf()
            } else {
                mutableMapOf()
            }
        }

        // Stores the whole item map under the group's key, which is what keeps a map that
        // getBookmarkMap first created empty.
        override fun setBookmarkMap(bookmarkedPositionMap: MutableMap<String, Boolean>) {
            if (bindingAdapter is BookmarkRecyclerViewAdapter) {
                (bindingAdapter as BookmarkRecyclerViewAdapter).nestedBookmarkedPositions
                    .put(bindingAdapterPosition.toString(), bookmarkedPositionMap)
            }
        }
    }

    fun onBind(model: NewsGroupDisplayModel) {

        // set title
        binding.tvColumnName.text = model.column

        binding.tvColumnName.setOnClickListener {
            Log.d(TAG, "on click column ${model.column} ${model.pageId}")
            ToPageUtil.openAppNavigation(context, model.appNavigation)
        }

        // load background image with name
        // "投資熱話","百家滙聚","今日封面故事","輪證兵法"
        val fallbackImg =
            when (model.column) {
                "投資熱話" -> R.drawable.news_group_banner_invest
                "百家滙聚" -> R.drawable.news_group_banner_hundred
                "今日封面故事" -> R.drawable.news_group_banner_today
                "輪證兵法" -> R.drawable.news_group_banner_warrants
                else -> R.drawable.news_group_banner_default
            }
        // Offline, a URL ending in a/b/banner.jpg is reduced to banner.jpg and looked up through
        // ImagePathUtil. An empty path means no stored copy, so the fallback drawable is shown
        // directly.
        if (!ConnectivityUtil.isConnected(context)) {
            // if not network connected, use last path of url to search offline image
            val fileUrl = model.backgroundImageUrl.split("/").last()
            val imagePath = ImagePathUtil.getImagePath(context, "", fileUrl, false)
            Log.d(TAG, "Load offline background img $imagePath")
            if (imagePath.isNotEmpty()) {
                // A stored file that fails to load also ends in the fallback, through onError.
                Picasso.get().load(File(imagePath)).into(binding.ivColumnBackground, object : Callback {
                    override fun onSuccess() { }
                    override fun onError(e: Exception) {
                        Log.e(TAG, "failed to load offline background image(${model.backgroundImageName}) error: $e")
                        // load default bg image
                        binding.ivColumnBackground.setImageDrawable(
                            context.resources.getDrawable(
                                fallbackImg
                            )
                        )
                    }
                })
            } else {
                Log.e(TAG, "cannot find offline image(${model.backgroundImageUrl})")
                // load default bg image
                binding.ivColumnBackground.setImageDrawable(
                    context.resources.getDrawable(
                        fallbackImg
                    )
                )
            }
        } else {
            // load image by url
            try {
                // Picasso shows the fallback itself if the download fails; the catch covers
                // exceptions thrown while the request is being built.
                Picasso.get().load(Uri.parse(model.backgroundImageUrl))
                    .error(fallbackImg).into(binding.ivColumnBackground)
                Log.d(TAG, "Loaded background image url(${model.backgroundImageUrl})")
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "failed to load background image url (${model.backgroundImageUrl}) error: $e"
                )
                // load default bg image
                binding.ivColumnBackground.setImageDrawable(
                    context.resources.getDrawable(
                        fallbackImg
                    )
                )
            }
        }

        // render news group items
        binding.rvNewsGroupItems.adapter =
            NewsGroupItemAdapter(context, model.items, callback, bookmarkCallback ,fromWhere, firebaseLogUtil, menuChiName, model.column)

        // use grid manager with GridLayoutManager.SpanSizeLookup
        val manager = GridLayoutManager(context, 2)
        // Paired items take one of the two spans. Items Header, Paired, Paired, Bottom lay out as
        // three rows with the two Paired side by side, while a lone Paired next to a full-width
        // item leaves half a row empty.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // paired items share a row, the others take the full width
                return if (model.items[position].displayType == NewsGroupItemType.Paired) 1 else 2
            }
        }
        // Replaced on every bind, because the span lookup reads this model's items and would be
        // wrong for the next group.
        binding.rvNewsGroupItems.layoutManager = manager

        // render show more button if api has showMoreTemplate param
        binding.showMoreButton.visibility = View.GONE
        // Reset first because the holder is reused; without this, a group with no show-more button
        // would show the previous group's button and listener.
        binding.showMoreButton.setOnClickListener(null)
        model.showMoreTemplateButton?.let {
            // The button is made visible only when showMoreTemplateButton and its appNavigation
            // are both non-null; otherwise it stays hidden.
            if (it.appNavigation != null) {
                binding.showMoreButton.visibility = View.VISIBLE
                binding.showMoreButton.text = model.showMoreTemplateButton!!.title
                // Opens the button's appNavigation, or an empty AppNavigation if it is null by
                // then, and then reports the action through the callback with the column name and
                // event id "7020".
                binding.showMoreButton.setOnClickListener {
                    ToPageUtil.openAppNavigation(context, model.showMoreTemplateButton!!.appNavigation ?: AppNavigation())
                    // log more action
                    callback?.redirectMoreAction(
                        "",
                        model.column,
                        "",
                        "7020",
                        false)
                }
            }
        }
    }
}
