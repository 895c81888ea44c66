/*
 * Picks the extras in order: the given producer's non-null result, else the owner's defaults when
 * it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProducer(private val extrasProducer:(()->CreationExtras?)?,private val ownerDelegate:Lazy<ViewModelStoreOwner>):()-> CreationExtras{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
