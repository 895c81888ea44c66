/*
 * Picks the view model factory when invoked. If the lazy owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used; otherwise the fragment's
 * default factory is. Resolving the owner triggers its lazy initialization.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducerB(private val fragment: Fragment,
                            private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
}
