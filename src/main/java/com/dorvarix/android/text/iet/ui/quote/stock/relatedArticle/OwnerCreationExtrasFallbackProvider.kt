/*
 * Produces CreationExtras for a ViewModel request. An explicit producer wins when one is given;
 * otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty if that
 * owner has no default factory.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OwnerCreationExtrasFallbackProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer returns non-null extras, so the fallback runs only when no producer was
        // passed.
        return extrasProducer?.invoke()
            ?: run {
                val ownerProducer = ownerDelegate.value
                if (ownerProducer is HasDefaultViewModelProviderFactory) {
                    ownerProducer.defaultViewModelCreationExtras
                } else {
                    // An owner that is only a ViewModelStoreOwner has no default extras, so an
                    // empty set is returned instead.
                    CreationExtras.Empty
                }
            }
    }
}
