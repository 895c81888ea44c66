/*
 * Resolves CreationExtras in three steps. The given producer comes first, then the lazily resolved
 * owner's defaultViewModelCreationExtras when it provides defaults, and finally
 * CreationExtras.Empty. It behaves the same as ViewModelExtrasFallbackProducer.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
