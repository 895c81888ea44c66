/*
 * Resolves the ViewModelProvider.Factory for a lazily supplied owner, falling back to the
 * fragment's own default factory.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryOfOwner(
    private val thisViewModels: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy owner; owners lacking
        // HasDefaultViewModelProviderFactory use the factory of thisViewModels instead.
        return owner.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else
                thisViewModels.defaultViewModelProviderFactory
        }
    }

}
