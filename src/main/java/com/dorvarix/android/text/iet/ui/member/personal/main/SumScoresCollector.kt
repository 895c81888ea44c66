/*
 * Writes balance plus reserved into the total score text as a plain number, with no comma
 * formatting.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import com.dorvarix.android.text.iet.model.loyalty.user.LoyaltyUserBalance

internal class SumScoresCollector(private val fragment: NewMyDetailFragment) {
    fun onBalance(it: LoyaltyUserBalance) {
        val sumScores = it.balance + it.reserved
        fragment.mBinding.sumScoresNum.text = sumScores.toString()
    }
}
