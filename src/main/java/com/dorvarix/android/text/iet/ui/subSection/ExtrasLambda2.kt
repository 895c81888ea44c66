/*
 * Resolves CreationExtras for ViewModel creation: the optional producer's result wins, else the
 * owner's default extras, else empty.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasLambda2 (
        private val extrasProducer: Function0<CreationExtras>?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        var extras:CreationExtras;
        val localExtras:CreationExtras? = extrasProducer?.invoke();
        // The lazy owner is read only when the producer is missing or returns null; owners lacking
        // a default factory give CreationExtras.Empty.
        extras = if( localExtras != null) {
            localExtras
        } else {
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
        return  extras;
    }
}
