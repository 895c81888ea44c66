/*
 * Returns the supplied extras producer's result, or the host activity's default creation extras
 * when none was given; requireActivity throws if the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
