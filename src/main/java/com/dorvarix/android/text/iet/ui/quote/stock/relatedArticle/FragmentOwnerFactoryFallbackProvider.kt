/*
 * Picks the ViewModel factory for a lazily supplied owner: that owner's own default factory if it
 * has one, otherwise the fragment's default factory.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentOwnerFactoryFallbackProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is read from the Lazy only when a factory is requested, not when this provider
        // is built.
        val ownerProducer = ownerDelegate.value
        return (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
