package com.dorvarix.android.text.iet.ui.subSection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the [CreationExtras][androidx.lifecycle.viewmodel.CreationExtras] given by [extrasProducer],
 * or else the ones associated with the Activity that this fragment is associated with.
 *
 * This [CreationExtras][androidx.lifecycle.viewmodel.CreationExtras]
 * can be used to provide necessary dependencies to construct a [ViewModel][androidx.lifecycle.ViewModel]
 * scoped to the Activity this fragment is associated with.
 *
 */
private class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * The producer's extras take priority. The activity's defaults are read only when no producer
     * is given, and reading them requires an attached fragment.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
