/*
 * Base view holder for list rows that hold a nested AutoVideoPlayerRecyclerView under a header bar
 * with a title and a right-hand button area. Its view fields are non-null, so the layout must
 * contain every id, or construction fails with a NullPointerException. Subclasses implement onBind
 * to fill the row and onRightBtnLayoutClick, which the init block attaches to the button area. The
 * row view's tag is set to the holder itself.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.widget.recyclerView.AutoVideoPlayerRecyclerView
import com.dorvarix.news.R

abstract class BaseCarouselWidgetViewHolder internal constructor(
    itemView: View,
    private val context: Context
) : RecyclerView.ViewHolder(
    itemView
) {
    protected var TAG = BaseCarouselWidgetViewHolder::class.java.simpleName
    var recyclerView: AutoVideoPlayerRecyclerView = itemView.findViewById(R.id.recyclerView)
    protected val headerTitle: TextView = itemView.findViewById(R.id.header_title)
    protected val rightBtnLayout: LinearLayout = itemView.findViewById(R.id.right_btn_layout)
    protected val moreBtn: TextView = itemView.findViewById(R.id.more_btn)
    protected val arrowBtn: TextView = itemView.findViewById(R.id.arrow_btn)
    protected val titleLayoutBar: ConstraintLayout = itemView.findViewById(R.id.stock_title_layout)

    var isVideoInFirstList: Boolean = true

    init {
        // Lets code that has only the row view get this holder back from its tag.
        itemView.tag = this
        rightBtnLayout.setOnClickListener {
            onRightBtnLayoutClick()
        }
    }

    abstract fun onBind(
        position: Int,
        `object`: Any?
    )

    fun getItemView(): View {
        return itemView
    }

    /**
     * Forwards the reset to the nested list so that it can clear its video playback views.
     */
    fun resetVideoView() {
        if (recyclerView is AutoVideoPlayerRecyclerView)
            recyclerView.resetVideoView()
    }

    /**
     * This also makes the button area visible, so subclasses need not show it separately.
     */
    protected fun setArrowBtnRedColor() {
        rightBtnLayout.visibility = View.VISIBLE
        arrowBtn.setTextColor(context.resources.getColor(R.color.red_CC0022))
    }

    abstract fun onRightBtnLayoutClick()

    // Unwraps ContextWrappers until the hosting Activity is found
    protected fun getActivity(context: Context?): Activity? {
        // The recursion follows baseContext and stops at the first Activity. A null context, or a
        // context that is not a ContextWrapper, gives null.
        if (context == null) {
            return null
        } else if (context is ContextWrapper) {
            return if (context is Activity) {
                context
            } else {
                getActivity(context.baseContext)
            }
        }
        return null
    }
}
