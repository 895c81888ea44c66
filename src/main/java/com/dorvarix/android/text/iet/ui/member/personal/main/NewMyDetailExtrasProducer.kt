/*
 * Supplies ViewModel creation extras: an explicit producer is used if given, else the owner's
 * default extras when it offers a default factory, else CreationExtras.Empty. The owner is
 * resolved only on the fallback path.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewMyDetailExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
