/*
 * Supplies ViewModel creation extras from the given producer when it returns non-null, otherwise
 * from the host activity's defaults.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached to an activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
