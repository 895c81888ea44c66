/*
 * Resolves the CreationExtras for a view model by asking `$extrasProducer` first, then the lazily
 * held owner if it implements HasDefaultViewModelProviderFactory, and returns CreationExtras.Empty
 * when neither yields a value.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SearchFilterStockFragmentExtrasLambda2(
    private val `$extrasProducer`: Function0<CreationExtras?>?,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var defaultViewModelCreationExtras: CreationExtras?
        if (`$extrasProducer` != null) {
            defaultViewModelCreationExtras = `$extrasProducer`.invoke()
            // When the producer is null or returns null, control falls through to the owner check
            // below.
            if (defaultViewModelCreationExtras != null) return defaultViewModelCreationExtras
        }
        // Reading `$ownerDelegate`.value here initializes the lazy owner if it has not been read
        // yet.
        defaultViewModelCreationExtras =
            if (`$ownerDelegate`.value as? HasDefaultViewModelProviderFactory != null) (`$ownerDelegate`.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else null
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
