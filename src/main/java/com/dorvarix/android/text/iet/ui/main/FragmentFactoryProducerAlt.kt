/*
 * Picks the ViewModel factory by reading the lazy owner first and using its default factory if it
 * has one, else falling back to the fragment's.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentFactoryProducerAlt(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factoryPromise = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        // A null factoryPromise means the owner offers no default factory of its own.
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }
}
