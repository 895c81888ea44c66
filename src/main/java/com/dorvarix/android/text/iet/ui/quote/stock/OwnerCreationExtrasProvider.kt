/*
 * Supplies creation extras for a lazily resolved owner: a passed producer wins, else the owner's
 * default extras if it offers them, else CreationExtras.Empty. The owner is resolved only when no
 * producer is given.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
