/*
 * Binds one loyalty mission row. It feeds the mission item and a dark-mode flag into the
 * data-binding layout. It then sets the action button, the attempt counter and the rule
 * description in code, based on login state and the item's fields. The counter and description
 * visibility are set on every path, so a recycled row never keeps a previous item's state. A
 * separate helper returns a tinted instance of a drawable.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemProductDetailMissionBinding

class RequestMissionViewHolder(val itemDataBinding: ItemProductDetailMissionBinding) :
    RecyclerView.ViewHolder(itemDataBinding.root) {


    fun bind(
        item: LoyaltyMissionItem,
        context: Context,
        owner: LifecycleOwner,
        listener: LoyaltyActionListener<LoyaltyMissionItem>,
        darkModeStyle: String
    ) {
        val itemContext = itemView.context

        // The match ignores case, so "StyleTwo" also counts as dark mode; any other value gives
        // light mode.
        val isDarkMode = darkModeStyle.equals("styleTwo", true)

        itemDataBinding.lifecycleOwner = owner


        itemDataBinding.isDarkMode = isDarkMode



        itemDataBinding.viewModel = item

        // The click reaches the listener with the same item in every state, including logged out,
        // where the button text asks the user to log in.
        itemDataBinding.tvToCompleteMission.setOnClickListener {

            listener.onItemClick(item) }

        // Logged-out users get the login prompt and no attempt counter, whatever the mission's
        // progress.
        if (!LoginUtil.isLogin()) {
            itemDataBinding.tvToCompleteMission.text =
                itemContext.resources.getString(R.string.please_login_1)
            itemDataBinding.tvToCompleteMission.setBackgroundResource(R.drawable.mission_operation_button)

            itemDataBinding.tvAttemptCount.visibility = View.GONE
        } else {

            // The counter is shown only when both the limit and the progress are known.
            if (item.rules?.attempts != null && item.progress?.attempted != null) {
                // The !! are covered by the null check above. For example, attempted 2 with
                // attempts 5 gives the in-progress background and text "2/5". Attempted 5 or more
                // gives the completed background.
                if (item.progress?.attempted!! < item.rules!!.attempts!!) {
                    itemDataBinding.tvAttemptCount.setBackgroundResource(R.drawable.mission_attempt_process_rounded_radius_14)

                } else {
                    itemDataBinding.tvAttemptCount.setBackgroundResource(R.drawable.mission_attempt_completed_rounded_radius_14)
                }
                val progressAttemptTemp = item.progress?.attempted
                val attemptAttemptTemp = item.rules?.attempts
                itemDataBinding.tvAttemptCount.text = "$progressAttemptTemp/$attemptAttemptTemp"
                itemDataBinding.tvAttemptCount.visibility = View.VISIBLE
            } else {
                itemDataBinding.tvAttemptCount.visibility = View.GONE
            }

            // A null isAvailable is treated like false, giving the finished background with white
            // text; both branches show itemDetailActionText.
            if (item.isAvailable == true) {
                itemDataBinding.tvToCompleteMission.text = item.itemDetailActionText
                itemDataBinding.tvToCompleteMission.setTextColor(
                    ContextCompat.getColor(
                        itemContext,
                        R.color.red_CC0022_white
                    )
                )
                itemDataBinding.tvToCompleteMission.setBackgroundResource(R.drawable.mission_operation_button)

            } else {
                itemDataBinding.tvToCompleteMission.text = item.itemDetailActionText
                itemDataBinding.tvToCompleteMission.setTextColor(
                    ContextCompat.getColor(
                        itemContext,
                        R.color.white
                    )
                )
                itemDataBinding.tvToCompleteMission.setBackgroundResource(R.drawable.mission_operation_finish)            }
        }


        // The description shows only when the rules exist and their description has at least one
        // character.
        if (item.rules != null && !item.rules?.description.isNullOrEmpty()) {
            itemDataBinding.tvMissionDescription.visibility = View.VISIBLE
            itemDataBinding.tvMissionDescription.text = item.rules?.description
        } else {
            itemDataBinding.tvMissionDescription.visibility = View.GONE
        }



    }

    /**
     * Loads the drawable and mutates it, so the colour filter applies to this instance and not to
     * others sharing the same drawable state. It then tints it with SRC_ATOP, which recolours its
     * opaque pixels and keeps their alpha. It returns null when getDrawable yields null.
     */
    fun changeDrawableColor(
        context: Context,
        @DrawableRes icon: Int,
        newColor: Int
    ): Drawable? {
        var mDrawable = ContextCompat.getDrawable(context, icon)
        mDrawable = mDrawable?.mutate()
        mDrawable?.colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_ATOP)
        return mDrawable
    }
}
