/*
 * Returns the producer's CreationExtras if one was supplied, else the lazy owner's default extras.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasOfOwnerCopy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is forced only on this fallback path, and owners lacking
        // HasDefaultViewModelProviderFactory give CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: owner.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
    }
}
