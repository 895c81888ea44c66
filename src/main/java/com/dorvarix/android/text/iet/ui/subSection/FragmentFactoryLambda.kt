/*
 * Chooses the ViewModelProvider.Factory for ViewModel creation, taking the owner's default factory
 * when it offers one and the fragment's default factory otherwise.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryLambda (
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value creates the lazy owner on the first call, and later calls
        // reuse that same owner.
        val owner : ViewModelStoreOwner = ownerDelegate.value;
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory;
    }
}
