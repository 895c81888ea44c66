/*
 * Binds a nullable list of AppNavigationStore entries to RecyclerView rows of the
 * mini_program_item layout, showing each entry's Chinese name, an icon loaded through Coil and a
 * new label that is shown or hidden. A row tap first logs analytics events through the optional
 * FirebaseLogUtil, using one of two event sets chosen by isInMainList, and then passes the entry's
 * appNavigation to the optional MiniProgramOnItemClick. The logger is shared mutable state: each
 * event is built by clear(), then putString calls, then logEvent, and one event must finish before
 * the next one starts. An exception thrown while a row is bound is caught and printed.
 */
package com.dorvarix.android.text.iet.adapter.home.content

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.MiniProgramItemBinding

/**
 * isInMainList is fixed for the adapter's lifetime and controls both the title color and which
 * event set a tap logs. When firebaseLogUtil or miniProgramOnItemClick is null, the null-checked
 * calls below turn logging or click forwarding into no-ops.
 */
class MiniProgramContentAdapter(
    private val mContext: Context,
    private val miniProgramList: List<AppNavigationStore>?,
    private val isInMainList: Boolean = false,
    val firebaseLogUtil: FirebaseLogUtil? = null,
    private val fromWhere: String = "",
    private val miniProgramOnItemClick: MiniProgramOnItemClick? = null
) : RecyclerView.Adapter<MiniProgramContentAdapter.ItemViewHolder>() {

    private val TAG = "MiniProgramContentAdapter"

    interface VideoOnClickCallback {
        fun setVideoOnClick(sectionName: String)
    }

    private var videoOnClickCallback: VideoOnClickCallback? = null

    fun setVideoOnClickCallback(videoOnClickCallback: VideoOnClickCallback) {
        this.videoOnClickCallback = videoOnClickCallback
    }

    /**
     * Receives a row tap, with the tapped entry's appNavigation, after every analytics event for
     * that tap has been logged.
     */
    interface MiniProgramOnItemClick {
        fun onClick(appNav: AppNavigation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The binding is inflated as a generic ViewDataBinding and then cast, so mini_program_item
        // must be a data-binding layout that generates MiniProgramItemBinding, or the cast throws
        // ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.mini_program_item,
            parent,
            false
        ) as MiniProgramItemBinding
        return ItemViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null or empty list binds nothing. getItemCount returns 0 in both cases, so binding is
        // not expected to be asked for then.
        miniProgramList?.let {
            if (it.isNotEmpty()) {
                holder.onBind(it[position])
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = miniProgramList?.size ?: 0

    inner class ItemViewHolder(private val binding: MiniProgramItemBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind and installs a new click listener each time, so a recycled row drops
         * the listener from its previous entry.
         */
        fun onBind(miniProgram: AppNavigationStore) {
            Log.d(TAG, "onBind ${miniProgram.name.chineseName}")
            with(binding) {
                try {
                    // This checks the adapter's list, not the argument. If that list is null or
                    // empty, the row is left unchanged.
                    if (!miniProgramList.isNullOrEmpty()) {
                        val chineseName = miniProgram.name.chineseName
                        val englishName = miniProgram.name.englishName
                        val imageUrl = miniProgram.image.url
                        val isNew = miniProgram.label.isNew
                        title.text = chineseName
                        // Because isInMainList never changes, every row bound by this adapter
                        // takes the same branch.
                        if (isInMainList) title.setTextColor(mContext.resources.getColor(R.color.gray_white))
                        // With an empty URL no request is made, and the imageView is cleared.
                        if (imageUrl.isNotEmpty()) {
                            val target: ImageView = imageView
                            val loader: ImageLoader = Coil.imageLoader(target.context)
                            // The URL passes through MainActivity.urlCacheHandle before Coil loads
                            // it into imageView, and a failed load shows default_editor_icon.
                            // enqueue is asynchronous, so the image can arrive after onBind
                            // returns.
                            val builder = ImageRequest.Builder(target.context)
                                .data(MainActivity.urlCacheHandle(imageUrl))
                                .target(target)
                            builder.error(R.drawable.default_editor_icon)
                            loader.enqueue(builder.build())
                        } else {
                            imageView.setImageDrawable(null)
                        }
                        // Sections whose content is reported as video
                        val videoList = arrayListOf("財經台", "地產台", "家庭台", "健康台")
                        // Visibility is set in both directions because rows are recycled: an entry
                        // that is not new must hide a label left visible by an earlier entry.
                        if (isNew) newLabel.visibility = View.VISIBLE else newLabel.visibility = View.GONE
                        // The lambda captures this bind's chineseName, englishName and
                        // miniProgram, so a tap reports the entry most recently bound to the row.
                        root.setOnClickListener {
                            if (isInMainList) {
                                // Main-list taps log six events in sequence: three with event_id
                                // 2008, then three with event_id 2018. The calls to logEvent()
                                // without an argument pass no explicit event name.
                                firebaseLogUtil?.clear()
                                    ?.putString("screen_name", "ma_$chineseName")
                                    ?.putString("content_type", "miniapp")
                                    ?.putString("bot_tab", "新聞")
                                    ?.putString("event_id", "2008")
                                    ?.logEvent()

                                firebaseLogUtil?.clear()
                                    ?.putString("screen_name", "listing")
                                    ?.putString("content_type", "article")
                                    ?.putString("top_tab", NewsMainFragment.currentTabName)
                                    ?.putString("bot_tab", "新聞")
                                    ?.putString("event_id", "2008")
                                    ?.putString("tap_element", "ma_$englishName")
                                    ?.putString("widget_name","mini_menu")
                                    ?.logEvent("widget_tap")
                                firebaseLogUtil?.clear()
                                    ?.putString("screen_name", "listing")
                                    ?.putString("content_type", "article")
                                    ?.putString("top_tab", NewsMainFragment.currentTabName)
                                    ?.putString("bot_tab", "新聞")
                                    ?.putString("event_id", "2008")
                                    ?.putString("tap_element", "ma_$englishName")
                                    ?.putString("widget_name", "mini_menu")
                                    ?.logEvent("ma_tap")
                                firebaseLogUtil?.clear()
                                    ?.putString("screen_name", "ma_$chineseName")
                                    ?.putString("content_type", "miniapp")
                                    ?.putString("event_id", "2018")
                                    ?.logEvent()
                                // Position is read at tap time and made one-based, so the third
                                // row reports "3". A holder with no position (-1) would report
                                // "0".
                                val position:String=(this@ItemViewHolder.position+1).toString()
                                firebaseLogUtil?.clear()
                                    ?.putString("screen_name", "listing")
                                    ?.putString("content_type", "article")
                                    ?.putString("top_tab", NewsMainFragment.currentTabName)
                                    ?.putString("bot_tab", "新聞")
                                    ?.putString("event_id", "2018")
                                    ?.putString("tap_element", "ma_$englishName")
                                    ?.putString("widget_name","小工具")
                                    ?.putString("position",position)
                                    ?.logEvent("widget_tap")
                                firebaseLogUtil?.clear()
                                    ?.putString("screen_name", "listing")
                                    ?.putString("content_type", "article")
                                    ?.putString("bot_tab", "新聞")
                                    ?.putString("top_tab", NewsMainFragment.currentTabName)
                                    ?.putString("tap_element", "ma_$englishName")
                                    ?.putString("event_id", "2018")
                                    ?.putString("position",position)
                                    ?.putString("widget_name","小工具")
                                    ?.putString("main_tab","")
                                    ?.logEvent("ma_tap")
                            } else {
                                // Taps outside the main list log three events with event_id 2007.
                                // Each event's content_type depends on videoList: a chineseName
                                // found in videoList gets video, and any other name gets article.
                                firebaseLogUtil?.clear()
                                    ?.putString("screen_name", "listing")
                                    ?.putString("main_tab", chineseName)
                                    ?.putString("bot_tab", "新聞")
                                    ?.putString("event_id", "2007")
                                // content_type is added outside the chain but before logEvent, so
                                // it goes into the same pending event that clear() started.
                                if (!videoList.contains(chineseName)) firebaseLogUtil?.putString(
                                    "content_type",
                                    "article"
                                ) else firebaseLogUtil?.putString("content_type", "video")
                                firebaseLogUtil?.logEvent()
                                // This second 2007 event carries the same fields as the next one
                                // and differs only in its event name, widget_tap.
                                firebaseLogUtil?.clear()
                                    ?.putString("screen_name", "listing")
                                    ?.putString("top_tab", NewsMainFragment.currentTabName)
                                    ?.putString("bot_tab", "新聞")
                                    ?.putString("event_id", "2007")
                                    ?.putString("tap_element", chineseName)
                                    ?.putString("widget_name","mini_menu")
                                if (!videoList.contains(chineseName)) firebaseLogUtil?.putString(
                                    "content_type",
                                    "article"
                                ) else firebaseLogUtil?.putString("content_type", "video")
                                firebaseLogUtil?.logEvent("widget_tap")
                                // A third event repeats the widget_tap fields and content_type,
                                // but is logged under the name section_name_tap.
                                firebaseLogUtil?.clear()
                                    ?.putString("screen_name", "listing")
                                    ?.putString("top_tab", NewsMainFragment.currentTabName)
                                    ?.putString("bot_tab", "新聞")
                                    ?.putString("event_id", "2007")
                                    ?.putString("tap_element", chineseName)
                                    ?.putString("widget_name", "mini_menu")
                                if (!videoList.contains(chineseName)) firebaseLogUtil?.putString(
                                    "content_type",
                                    "article"
                                ) else firebaseLogUtil?.putString("content_type", "video")
                                firebaseLogUtil?.logEvent("section_name_tap")
                            }
                            // The listener is called after all logging, so it runs even when
                            // firebaseLogUtil is null. When miniProgramOnItemClick is null, the
                            // tap only logs.
                            miniProgramOnItemClick?.onClick(miniProgram.appNavigation)
                        }
                    }
                } catch (e: Exception) {
                    // A binding error is only printed. The row keeps whatever it had set up to the
                    // point of failure.
                    e.printStackTrace()
                }
            }
        }
    }
}
