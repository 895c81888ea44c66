/*
 * Binds member events into a nested recycler, showing at most the first two segments, and connects
 * the arrow button to memberMoreClick. Each non-empty bind builds a new MemberEventRecycleAdapter
 * from a copy of those segments. Any exception during the bind is caught and logged at debug
 * level. The views are then left as far as the bind had got.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.member.MemberEventRecycleAdapter
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.databinding.MyDetailMemberEventBinding

class MemberEventHolder(private val mContext: Context,
                        private val mBinding: MyDetailMemberEventBinding,
                        private val loginUtil: LoginUtil?,
                        private val loyaltyCallBack: LoyaltyCallBack?)
    : RecyclerView.ViewHolder(mBinding.root) {

        fun onBind(segments: List<ArticleSegments>){
            try{
                mBinding.arrowBtn.setOnClickListener {
                    loyaltyCallBack?.memberMoreClick()
                }
                // With no segments the recycler's adapter from any earlier bind is cleared.
                if(segments.isNotEmpty()){
                    // A separate list, so the adapter does not hold the caller's list.
                    val segmentList = ArrayList<ArticleSegments>()
                    for((index, article) in segments.withIndex()){
                        // Indices 0 and 1 are kept and the loop stops at index 2. Five segments
                        // give two rows, and one segment gives one row.
                        if(index > 1)
                            break
                        segmentList.add(article)
                    }
                    val memberEventRecycleAdapter = MemberEventRecycleAdapter(mContext, segmentList , loginUtil,loyaltyCallBack)
                    mBinding.memberEventRecycler.adapter = memberEventRecycleAdapter
                } else {
                    mBinding.memberEventRecycler.adapter = null
                }
            }
            catch (e: Exception){
                Log.d("memberEventGetCallback","error = $e")

            }
        }
}
