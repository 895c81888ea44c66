/*
 * Resolves the CreationExtras for view model creation in three steps: an explicit producer's
 * result, the owner's default extras, and finally an empty set.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class `NewsMainContentFragment$special$$inlined$viewModels$default$29`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer, or one that yields null, passes on to the owner's defaults.
        extrasProducer?.invoke()?.let { return it }
        // The first read of the Lazy creates the owner, and later reads reuse it.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // When the owner lacks HasDefaultViewModelProviderFactory, the result is
        // CreationExtras.Empty rather than null.
        return owner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
