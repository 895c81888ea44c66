/*
 * Lazily supplies ViewModel creation extras, preferring a caller's producer over the host
 * activity's defaults.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * Runs at lookup time; requireActivity throws if the fragment is detached then.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
