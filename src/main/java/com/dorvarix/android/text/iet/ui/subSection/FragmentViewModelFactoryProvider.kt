package com.dorvarix.android.text.iet.ui.subSection

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns a [ViewModelProvider.Factory][androidx.lifecycle.ViewModelProvider.Factory]
 * for [ViewModel][androidx.lifecycle.ViewModel] instances owned by the owner held in [ownerLazy].
 *
 * The `Factory` is selected by looking at the following and falling to next as `null`:
 * 1. The owner's [androidx.lifecycle.HasDefaultViewModelProviderFactory.defaultViewModelProviderFactory] or
 * 2. this Fragment's [defaultViewModelProviderFactory][Fragment.getDefaultViewModelProviderFactory]
 */
private class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Reading ownerLazy.value here creates the owner on first use. An owner without a default
     * factory, such as a plain ViewModelStoreOwner, falls back to this fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
