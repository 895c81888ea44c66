/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's own default factory when it
 * provides one, otherwise the fragment's default factory.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the owner on the first call, and later calls reuse
        // that same owner.
        return ownerDelegate.value
            .let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
    }
}
