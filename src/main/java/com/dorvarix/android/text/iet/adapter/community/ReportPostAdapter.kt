/*
 * Shows a list of report reasons, one ReportPostViewHolder per row, and hands every holder the
 * same selection flags and callback. Only the secondary constructor sets mActivity, mContext and
 * callBack. With the primary constructor alone, onCreateViewHolder throws. isSelectedList must
 * have at least as many entries as the payload, because each row reads the flag at its own index.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityReportReasonDisplayModel
import com.dorvarix.news.databinding.ReportPostItemBinding
import java.util.ArrayList

class ReportPostAdapter() :
    RecyclerView.Adapter<ReportPostViewHolder>() {

    private lateinit var mActivity: Activity

    private val dataList: ArrayList<CommunityReportReasonDisplayModel> = arrayListOf()

    private lateinit var callBack: ReportPostViewHolder.ReportPostVHCallBack

    /**
     * Holders keep the list object they were created with, so assigning a new list here does not
     * reach holders that already exist.
     */
    var isSelectedList: ArrayList<Boolean> = arrayListOf()

    constructor(context: Context,
                activity: Activity,
                payload: List<CommunityReportReasonDisplayModel>,
                callBack: ReportPostViewHolder.ReportPostVHCallBack,
                isSelectedList: ArrayList<Boolean>
    ) : this() {
        // The payload is copied, so later changes to the caller's list do not change the item
        // count.
        dataList.addAll(payload)
        mContext = context
        mActivity = activity
        this.callBack = callBack
        // This is the caller's list object, not a copy, so changes the caller makes show up on the
        // next bind.
        this.isSelectedList = isSelectedList
    }

    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportPostViewHolder {
        return ReportPostViewHolder(ReportPostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), mContext, mActivity, callBack, isSelectedList)
    }

    override fun onBindViewHolder(holder: ReportPostViewHolder, position: Int) {
        holder.onBind(position, dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
