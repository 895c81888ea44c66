/*
 * Supplies the CreationExtras for a ViewModel lookup by picking the first of three sources that is
 * available.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VideoDetailFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Uses the explicit producer if one is given; otherwise reads the lazy owner and uses its
        // default extras if it has a default factory; otherwise uses CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
