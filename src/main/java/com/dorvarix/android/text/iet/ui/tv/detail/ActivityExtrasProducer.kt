/*
 * Supplies CreationExtras: the given producer's result when one is passed, else the host
 * activity's defaults. requireActivity throws if the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                             private val fragment: Fragment
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
