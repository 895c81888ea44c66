/*
 * Renders a list of loyalty missions in a RecyclerView, with section-title rows mixed in among the
 * mission rows. Each entry's type ordinal picks the row layout, and onBindViewHolder binds a row
 * only when both the holder and the data have the expected types. Mission rows choose one of five
 * buttons to show. The choice depends on whether the skin_mode colour equals white, on the
 * mission's itemType and availability, and on login state. Clicks go back to the host through
 * MissionListingCallback. dataList is public and mutable, and the adapter never calls notify
 * itself, so callers must notify after changing it.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionItemHeader
import com.dorvarix.android.text.iet.model.loyalty.misson.MissionListingViewModel
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.widget.listener.SafeClickListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.MissionListingItemBinding
import com.dorvarix.news.databinding.MissionListingTitleBinding

class MissionListingAdapter(
    private val context: Context,
    val callback: MissionListingCallback,
    private val loginUtil: LoginUtil?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed by adapter position in getItemViewType, getItemCount and onBindViewHolder. An ITEM
     * entry needs a LoyaltyMissionItem as its data, and a HEADER entry needs a
     * LoyaltyMissionItemHeader, or the row gets no binding.
     */
    var dataList = ArrayList<MissionListingViewModel>()
    /**
     * These values are compared with LoyaltyMissionItem.itemType. REFERRAL only sets the
     * isReferral binding flag, because onBind's when has no branch for it.
     */
    companion object {
        const val CHECKIN = "checkin"
        const val EVENT = "event"
        const val REFERRAL = "referral"
        const val ONE_TIME = "one_time"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The view type is the enum ordinal returned by getItemViewType, so reordering
        // MissionListingType changes these ints. Any unmatched value falls back to the item
        // layout.
        if (viewType == MissionListingType.ITEM.ordinal) {
            val view =
                MissionListingItemBinding.inflate(LayoutInflater.from(context),parent,false)
            holder = MissionListingViewHolder(view)
        } else if (viewType == MissionListingType.HEADER.ordinal) {
            val viewItem = MissionListingTitleBinding.inflate(LayoutInflater.from(context),parent,false)
            holder = MissionTitleViewHolder(viewItem)
        } else {
            val view = MissionListingItemBinding.inflate(LayoutInflater.from(context),parent,false)
            holder = MissionListingViewHolder(view)
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].type.ordinal
    }


    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        val data = item.data

        // A holder and data pair that does not match neither branch's type checks binds nothing.
        if (holder is MissionListingViewHolder) {
            if (data is LoyaltyMissionItem) holder
                .apply {
                    binding.missionItem = data
                    binding.isCheckIn = data.itemType == CHECKIN
                    binding.isReferral = data.itemType == REFERRAL
                    Log.d(
                        this@MissionListingAdapter::class.java.simpleName,
                        "is check in ${data.itemType == CHECKIN} " +
                                "and referral is ${data.itemType == REFERRAL}"
                    )
                    // A theme is treated as dark when skin_mode resolves to a colour other than
                    // white. For example, if skin_mode is white in the light theme, isDarkMode is
                    // false there and true under any theme where it differs.
                    binding.isDarkMode = context.resources.getColor(R.color.skin_mode) !=
                            context.resources.getColor(R.color.white)
                    // Runs after the binding variables are set, so it sees the final data for this
                    // row.
                    onBind(data)
                }
        } else if (holder is MissionTitleViewHolder) {
            if (data is LoyaltyMissionItemHeader) {
                holder.onBind(data)
            }
        }
    }


    /**
     * setOnClickListener replaces any earlier listener on the view, so rebinding a recycled holder
     * does not stack click handlers.
     */
    fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
        view.setOnClickListener(SafeClickListener(onSafeCLick = onSafeClick))
    }

    inner class MissionListingViewHolder(
        val binding: MissionListingItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * All five buttons are first reset to a baseline for the current theme, because recycled
         * holders keep the visibility from their previous row. Then an unavailable mission
         * overrides that baseline. For example, an unavailable CHECKIN seen while logged out under
         * a dark theme ends with only goToLoginButtonInDark visible. The same mission seen while
         * logged in shows only missionOperationFinishButton.
         */
        fun onBind(loyaltyMission: LoyaltyMissionItem) {
            if (context.resources.getColor(R.color.skin_mode) ==
                context.resources.getColor(R.color.white)
            ) {
                binding.missionOperationButton.visibility = View.VISIBLE
                binding.missionOperationButtonInDark.visibility = View.GONE
                binding.missionOperationFinishButton.visibility = View.GONE
                binding.goToLoginButton.visibility = View.GONE
                binding.goToLoginButtonInDark.visibility = View.GONE
            } else {
                binding.missionOperationButton.visibility = View.GONE
                binding.missionOperationButtonInDark.visibility = View.VISIBLE
                binding.missionOperationFinishButton.visibility = View.GONE
                binding.goToLoginButton.visibility = View.GONE
                binding.goToLoginButtonInDark.visibility = View.GONE
            }
            // Available missions, and any itemType without a branch (such as referral), keep the
            // baseline operation button for the current theme.
            when (loyaltyMission.itemType) {
                CHECKIN -> {
                    if(!loyaltyMission.isAvailable){
                        binding.missionOperationButton.visibility = View.GONE
                        binding.missionOperationButtonInDark.visibility = View.GONE
                        // Login state comes from LoginUtil.isLogin(), not from the loginUtil
                        // constructor parameter.
                        if (LoginUtil.isLogin()) {
                            binding.missionOperationFinishButton.visibility = View.VISIBLE
                        } else {
                            if (context.resources.getColor(R.color.skin_mode) ==
                                context.resources.getColor(R.color.white)
                            ) {
                                binding.goToLoginButton.visibility = View.VISIBLE
                            } else {
                                binding.goToLoginButtonInDark.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                EVENT -> {
                    if(!loyaltyMission.isAvailable){
                        binding.missionOperationButton.visibility = View.GONE
                        binding.missionOperationButtonInDark.visibility = View.GONE
                        if (LoginUtil.isLogin()) {
                            binding.missionOperationFinishButton.visibility = View.VISIBLE
                        } else {
                            if (context.resources.getColor(R.color.skin_mode) ==
                                context.resources.getColor(R.color.white)
                            ) {
                                binding.goToLoginButton.visibility = View.VISIBLE
                            } else {
                                binding.goToLoginButtonInDark.visibility = View.VISIBLE
                            }
                        }
                    }

                }
                ONE_TIME ->{
                    if(!loyaltyMission.isAvailable){
                        binding.missionOperationButton.visibility = View.GONE
                        binding.missionOperationButtonInDark.visibility = View.GONE
                        if (LoginUtil.isLogin()) {
                            binding.missionOperationFinishButton.visibility = View.VISIBLE
                        } else {
                            if (context.resources.getColor(R.color.skin_mode) ==
                                context.resources.getColor(R.color.white)
                            ) {
                                binding.goToLoginButton.visibility = View.VISIBLE
                            } else {
                                binding.goToLoginButtonInDark.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // Listeners are attached to the four clickable buttons whatever their visibility;
            // missionOperationFinishButton gets none. absoluteAdapterPosition is read when the
            // click happens, so it reflects the row's current position, or NO_POSITION if the row
            // is no longer in the adapter.
            setSafeOnClickListener(binding.missionOperationButton) {
                callback.openMissionDetail(loyaltyMission, absoluteAdapterPosition)
            }

            setSafeOnClickListener(binding.missionOperationButtonInDark) {
                callback.openMissionDetail(loyaltyMission, absoluteAdapterPosition)
            }

            setSafeOnClickListener(binding.goToLoginButton) {
                callback.goToLogin()
            }

            setSafeOnClickListener(binding.goToLoginButtonInDark) {
                callback.goToLogin()
            }

        }
    }



    /**
     * Only the ordinal is used as the RecyclerView view type.
     */
    enum class MissionListingType {
        HEADER,
        ITEM,
    }

    inner class MissionTitleViewHolder(
        val binding: MissionListingTitleBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets only the section title text from the header model.
         */
        fun onBind(model: LoyaltyMissionItemHeader) {
            binding.missionViewPagerSectionTitle.apply {
                text = model.title
            }
        }
    }


    /**
     * Implemented by the host. openMissionDetail receives the mission and its adapter position at
     * click time, and goToLogin is called by both login buttons.
     */
    interface MissionListingCallback {
        fun goToLogin()
        fun openMissionDetail(missionItem: LoyaltyMissionItem, position: Int)
    }
}
