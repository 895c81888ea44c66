/*
 * Builds creation extras for an owner-scoped ViewModel, using the caller's extras lambda when
 * present and otherwise asking the lazily resolved owner for defaults.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class CreationExtrasFromOwner2(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // The owner Lazy is touched only on this fallback path, so passing a lambda skips owner
        // resolution entirely.
        return extrasProducer?.invoke() ?: run {
            // Fall back to the owner's default extras, or empty extras if it has none
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
