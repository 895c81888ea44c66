/*
 * The adapter calls the four-argument onBind. It hands the widget's segments, id and title, the
 * matching segments and the image and log helpers to a new MemberEventAdapter laid out as a
 * horizontal row. The inherited two-argument onBind and the right-button click are left empty.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.article.MemberEventAdapter
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil

/**
 * Horizontal carousel of small headline cards (rolling article widget with small headlines): the widget's title over a row of its segments. A widget with no segments hides the row.
 */
class MemberEventViewHolder(
    private val view: View,
    private val context: Context,
    private val totalDataList: List<MainContentResultModel>,
    private val imagePathUtil: ImagePathUtil,
    private val firebaseLogUtil: FirebaseLogUtil,
) : BaseCarouselWidgetViewHolder(view, context) {

    init {
        TAG = MemberEventViewHolder::class.java.simpleName
        // The right-hand button of the base layout is hidden, since its click handler below does
        // nothing.
        rightBtnLayout.visibility = View.GONE
    }

    fun onBind(
        position: Int,
        data: Any?,
        matchingList: ArrayList<MatchingSegmentModel>,
        itemData: MainContentResultModel
    ) {
        // Any other kind of data returns early and keeps whatever the row showed before.
        val item = data as? VideoAndArticleListing ?: return
        if (item.segments.isEmpty()) {
            view.visibility = View.GONE
            return
        }
        // Recycled rows may still be hidden from an earlier empty widget, so visibility is set
        // again here.
        view.visibility = View.VISIBLE
        val widget = itemData.widget
        val title = widget.title
        if (title.isNotEmpty()) {
            headerTitle.visibility = View.VISIBLE
            headerTitle.text = title
        } else {
            headerTitle.visibility = View.GONE
            // The text is cleared as well as hidden, so a recycled row does not hold an earlier
            // widget's title.
            headerTitle.text = ""
        }
        // The layout manager and adapter are rebuilt on each bind rather than reused, so the cards
        // always come from this widget's segments.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = MemberEventAdapter(context, item.segments, widget.id, matchingList, imagePathUtil, firebaseLogUtil, title)
    }

    override fun onBind(position: Int, `object`: Any?) {
    }

    override fun onRightBtnLayoutClick() {
    }
}
