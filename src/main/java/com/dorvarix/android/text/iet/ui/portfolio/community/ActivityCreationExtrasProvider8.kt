/*
 * Supplies view-model creation extras, preferring a caller-given producer and otherwise using the
 * host activity's defaults.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * The activity fallback is used only when the producer is null, and requireActivity throws if
     * the fragment has no activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
