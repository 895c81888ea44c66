/*
 * Base type the adapter binds through: each subclass fills its own layout in bind and handles its
 * taps in onClick.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.member.MemberEvent

abstract class MemberEventViewHolder(view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener{
    abstract fun bind(item: MemberEvent)
}
