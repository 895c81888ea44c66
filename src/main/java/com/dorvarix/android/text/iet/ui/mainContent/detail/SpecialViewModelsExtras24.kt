/*
 * Yields the CreationExtras for creating a ViewModel, evaluated on every call.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Without an extras producer, the owner Lazy gets resolved here.
 */
internal class SpecialViewModelsExtras24(
    private val extrasProducer:Function0<CreationExtras>?,
    private val ownerDelegate:Lazy<ViewModelStoreOwner>
):Function0<CreationExtras> {
     /**
      * The producer wins if present; otherwise the owner's default extras are used, and
      * CreationExtras.Empty covers owners lacking a default factory.
      */
     override fun invoke():CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate
        .value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
