/*
 * Once started, counts down three seconds and then hides the pull-hint icon; the one-second ticks
 * do nothing.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import android.os.CountDownTimer
import android.view.View
import com.dorvarix.news.databinding.FragmentPortraitListingBinding

class GuideHideTimer(
    private val binding: FragmentPortraitListingBinding
) : CountDownTimer(3000, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        binding.clShortVideoPullHintsIcon.visibility = View.GONE
    }
}
