/*
 * Shows the one-time mission popup, then watches the user balance and opens the list-point popup
 * whenever the balance carries deferred points.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.widget.view.setOneTimeMissionPopUp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

open class OneTimeMissionPopUpAction(
    private val fragment: NewMyDetailFragment
) {
    suspend fun show() {
        delay(500)
        val alertDialog = AlertDialog.Builder(fragment.requireActivity()).create()
        alertDialog.setOneTimeMissionPopUp(
            fragment.newMyDetailViewModel.oneTimeMissionPoint.value ?: "",
            fragment.lifecycleScope,
            fragment.mBinding
        )
        delay(500)
        // collectLatest keeps collecting while the flow emits, so show() returns only when the
        // flow completes or its coroutine is cancelled. Each qualifying emission opens a new
        // popup.
        fragment.newMyDetailViewModel.userBalance.collectLatest {
            // A null balance, null deferredPoints or an empty list shows nothing.
            if ((it?.deferredPoints?.size ?: 0) > 0) {
                ListPointPopUpAction(fragment, fragment.mBinding).show()
            }
        }
    }
}
