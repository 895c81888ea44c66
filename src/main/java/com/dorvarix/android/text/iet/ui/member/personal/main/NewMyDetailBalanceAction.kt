/*
 * Turns a loyalty balance result into the member detail screen's score views, all through the
 * fragment's binding. It adds the balance and reserved points into one total and shows the expiry
 * entry with the smallest key, with that entry's points. It then chooses between the formatted
 * total and a "not shown" message plus a retry layout. That choice depends on the view model's
 * last-update flag, not on the result itself.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.util.Log
import android.view.View

import com.dorvarix.android.text.iet.model.loyalty.user.LoyaltyUserBalance
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.R

internal class NewMyDetailBalanceAction(private val fragment: NewMyDetailFragment) : suspend (LoyaltyUserBalance) -> Unit {
    override suspend fun invoke(result: LoyaltyUserBalance) {
        // For example, balance 500 and reserved 200 give 700; the total is compared as a Long
        // below.
        val totalSum = result.balance+result.reserved
        // Keys are compared as text, so the earliest date is picked only when every key uses the
        // same fixed-width year-month-day form; an empty map gives null.
        val earliest = result.expiry.minByOrNull { it.key }
        val date = earliest?.key?.replace("-", "/")
        // A null map entry or empty key hides the date but leaves the previous points text as it
        // was.
        if (date.isNullOrEmpty()) {
            fragment.mBinding.tvValidDate.visibility = View.GONE
        } else {
            fragment.mBinding.tvValidDate.visibility = View.VISIBLE
            fragment.mBinding.tvValidDate.text = date
            fragment.mBinding.tvPreviousSumScoresNum.text = earliest?.value?.toString() ?: ""
        }

        // Only an exact zero hides the layout; a negative total still shows it.
        if (totalSum == 0L)
            fragment.mBinding.llPreviousSumScoresNumLayout.visibility = View.GONE
        else
            fragment.mBinding.llPreviousSumScoresNumLayout.visibility = View.VISIBLE

        Log.d(fragment.TAG, "newMyDetailViewModel.lastUpdateSuccess: ${fragment.newMyDetailViewModel.lastUpdateSuccess}")

        // When the flag is false, the computed total is not shown and the retry layout appears
        // instead.
        if (fragment.newMyDetailViewModel.lastUpdateSuccess) {
            fragment.mBinding.sumScoresNum.setTextSize(36f)
            fragment.mBinding.sumScoresNum.text = StringUtil.formatWithCommas(totalSum.toString())
            fragment.mBinding.sumScoresIcon.visibility = View.VISIBLE
            fragment.mBinding.layoutRetry.visibility = View.GONE
            fragment.mBinding.tvMyScore.visibility = View.VISIBLE
        } else {
            fragment.mBinding.sumScoresNum.setTextSize(16f)
            fragment.mBinding.sumScoresNum.text = fragment.resources.getString(R.string.score_not_shown)
            fragment.mBinding.sumScoresIcon.visibility = View.GONE
            fragment.mBinding.layoutRetry.visibility = View.VISIBLE
            fragment.mBinding.tvMyScore.visibility = View.GONE
        }
        Log.d(fragment.TAG, "sumScores: $totalSum")
        Log.d(fragment.TAG, "sumScoresNum.text: ${fragment.mBinding.sumScoresNum.text}")
    }
}
