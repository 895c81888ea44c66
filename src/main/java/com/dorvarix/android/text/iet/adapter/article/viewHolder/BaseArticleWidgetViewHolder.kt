/*
 * Base view holder for article rows in a list. It looks up its child views once at construction
 * and shows a locally stored placeholder image if one exists. It then gives subclasses protected
 * helpers to call while binding, which fill in the title colour, channel and author, publish time,
 * labels, hot tag, related-stock strip and bookmark button. Bookmark state lives in a map on the
 * binding adapter, keyed by row position, and setBookmarkStatus and getBookmarkStatus both read
 * and write that map. Most helpers catch their own exceptions, so a failure in one field does not
 * stop the rest of the row from binding.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.dorvarix.android.text.iet.adapter.article.ArticleRelatedStockLabelCallback
import com.dorvarix.android.text.iet.adapter.article.ArticleRelatedStockLabelCreator
import com.dorvarix.android.text.iet.adapter.listing.BookmarkRecyclerViewAdapter
import com.dorvarix.android.text.iet.model.listing.HighLightLabel
import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.widget.view.TagTextView
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import java.io.File
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

abstract class BaseArticleWidgetViewHolder(itemView: View, context: Context) :
    AutoPlayVideoViewHolder(context, itemView) {
    private var TAG = BaseArticleWidgetViewHolder::class.java.simpleName
    /**
     * Every lookup is nullable because a subclass layout may leave out any of these ids, so every
     * use in this class goes through a safe call.
     */
    protected val imageView: ImageView? = itemView.findViewById(R.id.imageView)
    protected val imageLayout: ConstraintLayout? = itemView.findViewById(R.id.image_layout)
    protected val title: TagTextView? = itemView.findViewById(R.id.title)
    protected val channelIcon: ImageView? = itemView.findViewById(R.id.channel_icon)
    protected val channelName: TextView? = itemView.findViewById(R.id.channel_name)
    protected val authorName: TextView? = itemView.findViewById(R.id.author_name)
    protected val channel: TextView? = itemView.findViewById(R.id.channel)
    protected val line: TextView? = itemView.findViewById(R.id.line)
    protected val time: TextView? = itemView.findViewById(R.id.time)
    protected val date: TextView? = itemView.findViewById(R.id.date)
    protected val hotTag: TagTextView? = itemView.findViewById(R.id.hot_tag)
    protected val subTag: TextView? = itemView.findViewById(R.id.sub_tag)
    protected val investTag: TextView? = itemView.findViewById(R.id.invest_tag)
    protected val shareButton: TextView? = itemView.findViewById((R.id.share_button))
    protected val bookmarkButton: TextView? = itemView.findViewById(R.id.bookmark_button)
    protected val itemArticleView: LinearLayout? = itemView.findViewById(R.id.item_view)
    protected val channelLayout: LinearLayout? = itemView.findViewById(R.id.channel_layout)
    private val llRelatedStocks: LinearLayout? = itemView.findViewById(R.id.llRelatedStocks)
    protected val separator: View? = itemView.findViewById(R.id.separator)
    protected val dateFormat = SimpleDateFormat("yyyyMMdd")
    protected val bookmarkUtil = BookmarkUtil()

    init {
        // Show the locally cached placeholder image, if one has been downloaded
        val placeholderImagePath = "/article/image/placeholder_image_l.png"
        // The placeholder is resolved under the app's internal files directory. When the file is
        // not there, the image view keeps whatever its layout defines.
        val placeholderImageFile = File(context.filesDir.absolutePath + placeholderImagePath)
        if (placeholderImageFile.exists()) {
            Picasso.get().load(placeholderImageFile).into(imageView)
        }
    }

    /**
     * The value is stored under the adapter position as a string, for example position 3 becomes
     * key "3", so it survives view recycling. The button is updated even when the adapter is not a
     * BookmarkRecyclerViewAdapter or the map write throws.
     */
    open fun setBookmarkStatus(isBookmarked: Boolean) {
        try {
            if (bindingAdapter is BookmarkRecyclerViewAdapter)
                (bindingAdapter as BookmarkRecyclerViewAdapter).bookmarkedPositions[bindingAdapterPosition.toString()] =
                    isBookmarked
        } catch (e: Exception) {
            e.printStackTrace()
        }

        bookmarkUtil.setBookmarkBtn(context, isBookmarked, bookmarkButton)
    }

    /**
     * Returns true only when the map holds exactly true for this position. A missing key, or any
     * other adapter type, gives false. If the holder is unbound, bindingAdapterPosition is
     * RecyclerView.NO_POSITION, so the lookup key becomes "-1".
     */
    open fun getBookmarkStatus(): Boolean {
        var isBookmarked = false
        try {
            if (bindingAdapter is BookmarkRecyclerViewAdapter)
                isBookmarked =
                    (bindingAdapter as BookmarkRecyclerViewAdapter).bookmarkedPositions[bindingAdapterPosition.toString()] == true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isBookmarked
    }

    private fun initLoginAlertDialog() {
        try {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("")
            builder.setMessage("請先成為免費會員，方可使用我的書簽功能。")
            builder.setPositiveButton(
                R.string.setting_cancel
            ) { dialog, _ -> dialog.dismiss() }
            builder.setNegativeButton(
                R.string.login
            ) { dialog, _ ->
                val intent = Intent(context, UserLoginRegActivity::class.java)
                getActivity(context)?.startActivityForResult(intent, 0)
                dialog.dismiss()
            }
            builder.setNeutralButton(
                R.string.register
            ) { dialog: DialogInterface?, _: Int ->
                val intent = Intent(context, UserLoginRegActivity::class.java)
                intent.putExtra("register", true)
                getActivity(context)?.startActivityForResult(intent, 0)
                dialog?.dismiss()
            }
            val alertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null date clears the text explicitly, so a recycled row does not keep the previous item's
     * time. Otherwise the text comes from DateUtil.countDate.
     */
    protected fun setDate(publishDate: Long?) {
        try {
            if (publishDate == null) time?.text =
                "" else time?.text = DateUtil.countDate(context, publishDate)
        } catch (_: Exception) {
        }
    }

    /**
     * Shows the stock strip with an 8dp top margin and hands the strip to
     * ArticleRelatedStockLabelCreator to fill. The cast requires a parent that gives margin layout
     * params, otherwise it throws ClassCastException. Assigning the params back is what applies
     * the changed margin.
     */
    protected fun setStockLabel(
        stockDataList: List<RelatedStock>,
        callback: ArticleRelatedStockLabelCallback
    ) {
        llRelatedStocks?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = dpToPx(8)
            it.layoutParams = params
            val relatedStockLabelCreator =
                ArticleRelatedStockLabelCreator(
                    context,
                    stockDataList,
                    2,
                    callback
                )
            it.visibility = View.VISIBLE
            relatedStockLabelCreator.setView(it)
        }

    }

    /**
     * Scales by screen density and rounds to the nearest pixel. For example, 8dp at density 1.33
     * gives 10.64, which becomes 11.
     */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    /**
     * Call this for rows without related stocks, because a recycled holder may still show the
     * strip from an earlier item.
     */
    protected fun hideStockLabel() {
        llRelatedStocks?.visibility = View.GONE
    }

    /**
     * A null result from isViewedArticleVideo fails the comparison with true, so it is treated as
     * not viewed.
     */
    protected fun setArticleViewedColor(articleId: String, preferencesUtils: PreferencesUtils) {
        try {
            if (preferencesUtils.isViewedArticleVideo(articleId) == true) {
                title?.setTextColor(context.resources.getColor(R.color.viewed_article_video))
            } else {
                title?.setTextColor(context.resources.getColor(R.color.not_viewed_article_video))
            }
        } catch (_: Exception) {
        }
    }

    /**
     * An empty editor title falls back to the literal default channel name.
     */
    protected fun setChannelName(editorTitle: String) {
        try {
            if (editorTitle.isEmpty()) channelName?.text = "hket" else channelName?.text =
                editorTitle
        } catch (_: Exception) {
        }
    }

    /**
     * With an author, the channel name moves to the top so the two lines stack. Without one, the
     * author view is hidden and the channel name is centred. If anything throws, the author view
     * is hidden.
     */
    protected fun setAuthorName(author: String?) {
        try {
            if (author.isNullOrEmpty()) {
                authorName?.visibility = View.GONE
                channelName?.gravity = Gravity.CENTER
            } else {
                authorName?.text = author
                authorName?.visibility = View.VISIBLE
                channelName?.gravity = Gravity.TOP
            }
        } catch (_: Exception) {
            authorName?.visibility = View.GONE
        }
    }

    /**
     * The URL is first rewritten by MainActivity.urlCacheHandle and then loaded with Coil, which
     * shows the default editor icon on a load error. If the rewrite or the request setup throws,
     * the default icon is loaded directly.
     */
    protected fun setEditorIcon(iconUrl: String) {
        try {
            val highPriorityUrl = MainActivity.urlCacheHandle(iconUrl)
            channelIcon?.load(highPriorityUrl) {
                error(R.drawable.default_editor_icon)
            }
        } catch (_: Exception) {
            channelIcon?.load(R.drawable.default_editor_icon)
        }
    }

    /**
     * A highlight label with non-empty text takes priority, and its separator is shown only when
     * publishDate is set. Without such a label, the AI flag shows a fixed label with the separator
     * whatever the date is. Otherwise both views are hidden. For example, if highLightLabel is
     * null and isAILabel is true, both the channel view and the separator are visible.
     */
    protected fun setLabelText(segment: VideoAndArticleSegment) {
        try {
            val highLightLabel = segment.highLightLabel
            if (highLightLabel != null && highLightLabel.labelText.isNotEmpty()) {
                channel?.text = highLightLabel.labelText
                channel?.visibility = View.VISIBLE
                if (segment.publishDate != null) {
                    line?.text = "|"
                    line?.visibility = View.VISIBLE
                } else {
                    line?.text = ""
                    line?.visibility = View.GONE
                }
            } else {
                if (segment.isAILabel) {
                    channel?.text = "AI推薦"
                    line?.text = "|"
                    channel?.visibility = View.VISIBLE
                    line?.visibility = View.VISIBLE
                } else {
                    channel?.text = ""
                    line?.text = ""
                    channel?.visibility = View.GONE
                    line?.visibility = View.GONE
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The tag is hidden, and the method returns early, when the label or its text is null or
     * empty. Missing fill or stroke colours are passed on as empty strings. The label text goes in
     * as a one-item tag list with empty content text.
     */
    protected fun setHotTag(hotLabel: HighLightLabel?) {
        try {
            if (hotLabel?.labelText.isNullOrEmpty()) {
                hotTag?.visibility = View.GONE
                return
            }
            val tags = ArrayList<String>()
            hotTag?.apply {
                setTagBackgroundColor(hotLabel?.colorCodeFill ?: "")
                setTagStrokeColor(hotLabel?.colorCodeStroke ?: "")
            }
            tags.add(hotLabel?.labelText ?: "HOT")
            hotTag?.setContentAndTag("", tags)
            hotTag?.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    protected fun setVideoImageSimpleMode(simpleModeLayout: ConstraintLayout) {
        simpleModeLayout.visibility = View.VISIBLE
    }
}
