/*
 * Supplies CreationExtras for an activity-scoped ViewModel; the caller's producer is used first,
 * else the host activity's defaults.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * A null producer or a producer that returns null both fall back to the activity.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
