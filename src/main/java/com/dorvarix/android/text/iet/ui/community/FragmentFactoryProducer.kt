/*
 * Picks the ViewModel factory from the lazily resolved owner's default factory, else from the
 * fragment's own.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the owner lazily on the first call; later calls reuse
     * it.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }
}
