/*
 * Supplies the creation extras for a view model, preferring the caller's producer over the host
 * activity's defaults.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider11(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reached only when no producer was given; requireActivity throws unless the fragment is
        // attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
