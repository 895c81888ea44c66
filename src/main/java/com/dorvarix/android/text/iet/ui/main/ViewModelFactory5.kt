/*
 * Chooses the ViewModelProvider.Factory by asking the owner first and then, if the owner offers no
 * default factory, using the fragment's default factory.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `NewsMainContentFragment$special$$inlined$viewModels$default$5`(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The first call resolves the owner from the Lazy, and the cast gives null for owners
        // without a default factory.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // Example: a plain ViewModelStoreOwner with no defaults yields
        // fragment.defaultViewModelProviderFactory.
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
