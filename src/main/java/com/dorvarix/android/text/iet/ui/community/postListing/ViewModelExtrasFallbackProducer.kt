/*
 * Yields CreationExtras for ViewModel creation. It uses the caller's producer first, then the
 * owner's default extras if the owner implements HasDefaultViewModelProviderFactory, and otherwise
 * CreationExtras.Empty. The owner is only resolved when the producer is null or returns null.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasFallbackProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
