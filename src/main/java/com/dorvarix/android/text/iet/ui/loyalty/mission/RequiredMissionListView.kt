/*
 * Renders one mission row: an icon chosen by dark mode, the title, an action button and an
 * optional description. The button's text and style come from login state and from how
 * progress.attempted compares with rules.attempts. Each tap on the button hands the item to
 * onItemClick, and the owner decides what happens next.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.util.layout.ImageUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemRequiredMissionBinding

class RequiredMissionListView(
    context: Context,
    private val isDarkMode: Boolean,
    private val onItemClick: (LoyaltyMissionItem) -> Unit
) : LinearLayout(context) {

    /**
     * Inflated with this view as parent and attached, so the row layout becomes this
     * LinearLayout's child.
     */
    private val binding =
        ItemRequiredMissionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContent(item: LoyaltyMissionItem) {

        ImageUtil.setImageViewIcon(binding.ivMissionIcon, if(isDarkMode) item.itemDarkModeIcon else item.itemIcon)

        binding.tvRequestMissionContent.text = item.itemTitle

        // Logged-out rows show the login prompt; the enabled state and text colour stay as the
        // layout sets them.
        if(!LoginUtil.isLogin()) {
            binding.tvToCompleteMission.text = context.resources.getString(R.string.please_login_1)
            binding.tvToCompleteMission.setBackgroundResource(R.drawable.mission_operation_button)
        } else {
            val progressAttempted: Int? = item.progress?.attempted
            val rulesAttempts: Int? = item.rules?.attempts
            // If either count is null, the button keeps its layout defaults for text, colour and
            // background.
            if(rulesAttempts != null && progressAttempted != null) {
                // For example, attempted 2 and attempts 5 gives an enabled red "2/5".
                if (progressAttempted < rulesAttempts) {
                    binding.tvToCompleteMission.isEnabled = true
                    binding.tvToCompleteMission.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.red_CC0022_white
                        )
                    )
                    binding.tvToCompleteMission.setBackgroundResource(R.drawable.mission_operation_button)
                    binding.tvToCompleteMission.text =
                        "${item.progress?.attempted}/${item.rules?.attempts}"
                } else {
                    // A disabled view does not fire its click listener, so finished missions do
                    // not reach onItemClick.
                    binding.tvToCompleteMission.isEnabled = false
                    binding.tvToCompleteMission.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    binding.tvToCompleteMission.setBackgroundResource(R.drawable.mission_operation_finish)
                    binding.tvToCompleteMission.text =
                        "${item.rules?.attempts}/${item.rules?.attempts}"
                }
            }
        }

        // A null or empty description hides the text with GONE, so it takes no space.
        if(item.rules?.description?.isNotEmpty() == true) {
            binding.tvMissionDescription.visibility = VISIBLE
            binding.tvMissionDescription.text = item.rules?.description
        } else {
            binding.tvMissionDescription.visibility = GONE
        }

        binding.tvToCompleteMission.setOnClickListener {
            onItemClick(item)
        }
    }

}
