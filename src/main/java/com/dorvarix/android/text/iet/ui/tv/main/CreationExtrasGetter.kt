/*
 * Supplies CreationExtras for building a ViewModel: it uses an explicit producer if given, else
 * the owner's default extras, else empty extras.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is resolved only when no producer was given.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
