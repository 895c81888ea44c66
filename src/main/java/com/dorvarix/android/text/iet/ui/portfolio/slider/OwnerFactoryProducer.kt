/*
 * Uses the owner's default ViewModel factory when the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's own default factory; reading
 * ownerDelegate.value resolves the Lazy owner if needed.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFactoryProducer(private val fragment: Fragment,private val ownerDelegate:Lazy<ViewModelStoreOwner>):()->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
