/*
 * Waits half a second, shows a one-time mission popup built from the view model's point text, and
 * waits again. It then keeps rewriting the total score from the balance flow until that flow ends
 * or the calling coroutine is cancelled.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.widget.view.setOneTimeMissionPopUp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal class MissionPopupCoroutine(private val fragment: NewMyDetailFragment) {
    suspend fun run() {
        delay(500)

        val dialog = AlertDialog.Builder(fragment.requireActivity()).create()
        dialog.setOneTimeMissionPopUp(
            fragment.newMyDetailViewModel.oneTimeMissionPoint.value ?: "",
            fragment.lifecycleScope,
            fragment.mBinding
        )
        delay(500)

        fragment.newMyDetailViewModel.getUserBalance().collectLatest(SumScoresCollector(fragment)::onBalance)
    }
}
