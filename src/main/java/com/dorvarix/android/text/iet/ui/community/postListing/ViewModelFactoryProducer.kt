/*
 * Chooses the ViewModelProvider.Factory for ViewModel creation. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise the
 * fragment's default factory. Each invoke reads the Lazy owner, which is resolved only on first
 * access.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
