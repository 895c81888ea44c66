/*
 * Supplies ViewModel creation extras: the caller's producer when one is given, otherwise the host
 * activity's defaults, which throws when the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
