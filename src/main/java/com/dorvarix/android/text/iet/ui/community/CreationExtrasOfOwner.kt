/*
 * Supplies CreationExtras for view model creation, using the given producer when present and
 * otherwise the owner's defaults.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasOfOwner(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no producer was given; owners without a default factory
        // yield CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: owner.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
    }
}
