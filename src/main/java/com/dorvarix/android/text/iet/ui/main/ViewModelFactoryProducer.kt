/*
 * Picks the view-model factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner provides one, and otherwise the fragment's own default factory. Reading
 * ownerDelegate.value creates the owner on the first invoke.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer<out VM : ViewModelStoreOwner>(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<VM>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
