/*
 * Supplies CreationExtras for an activity-scoped ViewModel: a non-null result from the given
 * producer wins, otherwise the hosting activity's default extras are used.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
