/*
 * Renders one report-reason row and shows its selection state from the shared isSelectedList. When
 * the flag is true, a glyph from an icon font is drawn in red with no background; otherwise the
 * marker is left empty over a selector drawable. This class keeps no state of its own. A tap only
 * calls reportCallback.select, and the row changes once the list is updated and the adapter
 * rebinds it.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityReportReasonDisplayModel
import com.dorvarix.android.text.iet.ui.general.recycler.viewHolder.TypeViewHolder
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ReportPostItemBinding
import java.util.ArrayList

class ReportPostViewHolder(
    private val binding: ReportPostItemBinding,
    private val context: Context,
    private val activity: Activity,
    private val reportCallback: ReportPostViewHolder.ReportPostVHCallBack,
    private val isSelectedList: ArrayList<Boolean>

): TypeViewHolder<CommunityReportReasonDisplayModel>(binding.root) {

    private final val TAG = ReportPostViewHolder::class.java.simpleName

    override fun onBind(position: Int, item: CommunityReportReasonDisplayModel) {
        binding.reportReason.text = item.reason
        // Throws if isSelectedList has fewer entries than the adapter has rows.
        if (isSelectedList.get(position)) {
            // The font asset is loaded on every bind of a selected row.
            val typeface = Typeface.createFromAsset(activity.assets, "hket-icon.ttf")
            binding.reportSelection.setTypeface(typeface)
            binding.reportSelection.text = "\uE966"
            binding.reportSelection.setTextColor(context.resources.getColor(R.color.red_CC0022))
            binding.reportSelection.background = null
        } else {
            binding.reportSelection.text = ""
            binding.reportSelection.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.selector_empty)
        }

        binding.reportSelection.setOnClickListener {
            // The captured position is the one from this bind, so it stays correct only if the
            // adapter rebinds after rows move.
            reportCallback.select(position)
        }

    }

    interface ReportPostVHCallBack {
        fun select(position: Int)
    }
}
