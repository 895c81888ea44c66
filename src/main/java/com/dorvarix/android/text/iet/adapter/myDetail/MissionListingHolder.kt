/*
 * Binds one loyalty mission block. The more button and each inner item tap are passed on to the
 * optional LoyaltyCallBack. The block's items are shown in a freshly built MissionListingAdapter.
 * Nothing is kept between binds, so every onBind builds a new adapter and list and attaches them
 * to the inner RecyclerView.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.loyalty.misson.MissionListingViewModel
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.databinding.MyDetailMissionListingLayoutBinding

class MissionListingHolder(private val context : Context, val binding : MyDetailMissionListingLayoutBinding, private val callback: LoyaltyCallBack?,
private val loginUtil: LoginUtil?)
    : RecyclerView.ViewHolder(binding.root) {

    fun onBind(loyaltyMission : LoyaltyMission){
        with(binding){
            moreBtn.setOnClickListener {
                callback?.missionMoreAction()
            }
            // The anonymous callback only forwards calls: item taps keep their LoyaltyMissionItem
            // and position, and a login request becomes backToLogin. With a null callback, both do
            // nothing.
            val missionListingAdapter = MissionListingAdapter(context,object : MissionListingAdapter.MissionListingCallback{
                override fun openMissionDetail(
                    missionItem: LoyaltyMissionItem,
                    pos: Int
                ) {
                    callback?.openMissionDetail(missionItem,pos)
                }

                override fun goToLogin() {
                    callback?.backToLogin()
                }
            },loginUtil)

            // Every item is wrapped as an ITEM row in the same order, so two mission items give a
            // two-row list.
            val missionList : ArrayList<MissionListingViewModel> =
                    ArrayList(loyaltyMission.loyaltyMissionItemList.map { MissionListingViewModel(
                        MissionListingAdapter.MissionListingType.ITEM, it) })
            missionList.let {
                missionListingAdapter.dataList = it
            }
            missionListingRecyclerview.adapter = missionListingAdapter
            missionListingRecyclerview.isNestedScrollingEnabled = false

        }
    }
}
