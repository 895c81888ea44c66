/*
 * Provides CreationExtras for ViewModel creation, preferring extras from the optional producer and
 * otherwise taking the owner's default extras.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ThirdViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val fromProducer = extrasProducer?.invoke()
        if (fromProducer != null) {
            return fromProducer
        }
        // The owner's lazy initializer runs only on this fallback path, and an owner lacking a
        // default factory gives CreationExtras.Empty.
        val owner = ownerDelegate.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val extras = factoryOwner?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
