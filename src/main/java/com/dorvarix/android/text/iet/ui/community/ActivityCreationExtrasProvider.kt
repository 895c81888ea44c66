/*
 * Supplies CreationExtras for a view model lookup. The caller's producer wins when given and
 * non-null; otherwise the hosting activity's default extras are used.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
