/*
 * Resolves CreationExtras in this order: the caller's producer first, then the owner's default
 * extras if the owner has a default factory, and CreationExtras.Empty last.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: run {
                // The owner is taken from the Lazy only on this fallback path, so passing a
                // producer means the owner is never resolved here.
                val owner = ownerDelegate.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
