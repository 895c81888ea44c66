/*
 * Resolves CreationExtras in three steps: the explicit producer first, then the lazy owner's
 * default extras when the owner implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty. Reading the owner initializes the lazy.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducerB(private val extrasProducer: (() -> CreationExtras)?,
                           private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
