/*
 * Base holder for member event rows: it keeps the most recently bound item and its list for
 * subclasses' click handling, and it declares bind.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.member.MemberEvent

abstract class MemberActivityNewsListViewHolder(view: View): RecyclerView.ViewHolder(view), View.OnClickListener {
    /**
     * This placeholder event, built with 0, is used until the first bind replaces it.
     */
    var item = MemberEvent(0)

    var itemList: List<MemberEvent> = listOf()

    abstract fun bind(item: MemberEvent, itemList: List<MemberEvent> = listOf())
}
