/*
 * Supplies ViewModel creation extras, using the result of the given producer when one is passed
 * and otherwise the hosting activity's default extras.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
