/*
 * Shows a loyalty balance on the fragment's binding. It computes the total as balance plus
 * reserved and shows the earliest expiry key with its amount. It then shows either the
 * comma-formatted total or a retry layout, based on the view model's last update flag.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.util.Log
import android.view.View
import com.dorvarix.android.text.iet.model.loyalty.user.LoyaltyUserBalance
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.R

internal class LoyaltyBalanceRenderer(private val fragment: NewMyDetailFragment) {
    fun onBalance(it: LoyaltyUserBalance) {
        val sumScores = it.balance + it.reserved

        // Keys are compared as strings, so the smallest key is the earliest only when every key
        // uses the same zero-padded year-month-day layout. An empty map gives null, which hides
        // the date view.
        val earliestExpiryDate = it.expiry.keys.minByOrNull { it }
        val earliestExpiryDateStr = earliestExpiryDate?.replace("-", "/")
        if (earliestExpiryDateStr.isNullOrEmpty()){
            fragment.mBinding.tvValidDate.visibility = View.GONE
        } else {
            fragment.mBinding.tvValidDate.visibility = View.VISIBLE
            fragment.mBinding.tvValidDate.text = earliestExpiryDateStr
            val previousNumScoreStr = it.expiry[earliestExpiryDate]?.toString() ?: ""
            fragment.mBinding.tvPreviousSumScoresNum.text = previousNumScoreStr
        }

        // A zero total, such as balance 0 plus reserved 0, hides the previous-score row even when
        // an expiry date is shown above.
        if(sumScores == 0L){
            fragment.mBinding.llPreviousSumScoresNumLayout.visibility = View.GONE
        } else {
            fragment.mBinding.llPreviousSumScoresNumLayout.visibility = View.VISIBLE
        }

        Log.d(fragment.TAG, "newMyDetailViewModel.lastUpdateSuccess: ${fragment.newMyDetailViewModel.lastUpdateSuccess}")

        // When the last update failed, the total is replaced by a placeholder string in 16sp text
        // and the retry layout is shown instead of the icon and label.
        if (fragment.newMyDetailViewModel.lastUpdateSuccess) {
            fragment.mBinding.sumScoresNum.textSize = 36F
            fragment.mBinding.sumScoresNum.text = StringUtil.formatWithCommas(sumScores.toString())
            fragment.mBinding.sumScoresIcon.visibility = View.VISIBLE
            fragment.mBinding.layoutRetry.visibility = View.GONE
            fragment.mBinding.tvMyScore.visibility = View.VISIBLE
        } else {
            fragment.mBinding.sumScoresNum.textSize = 16F
            fragment.mBinding.sumScoresNum.text = fragment.resources.getString(R.string.score_not_shown)
            fragment.mBinding.sumScoresIcon.visibility = View.GONE
            fragment.mBinding.layoutRetry.visibility = View.VISIBLE
            fragment.mBinding.tvMyScore.visibility = View.GONE
        }
        Log.d(fragment.TAG, "sumScores: $sumScores")
        Log.d(fragment.TAG, "sumScoresNum.text: ${fragment.mBinding.sumScoresNum.text}")
    }
}
