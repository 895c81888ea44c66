/*
 * Chooses the ViewModelProvider.Factory for creating a ViewModel and prefers the store owner's
 * default factory over the fragment's.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class SpecialViewModelsFactory10(
    private val fragment:Fragment,
    private val ownerDelegate:Lazy<ViewModelStoreOwner>
):Function0<ViewModelProvider.Factory> {
     /**
      * Reading ownerDelegate.value resolves the lazy owner if nothing has accessed it yet.
      */
     override fun invoke():ViewModelProvider.Factory {
				val owner = ownerDelegate.value
				// An owner without a default factory falls back to the fragment's default factory,
				// so a factory is always returned.
				val factory =(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
						fragment.defaultViewModelProviderFactory
				return factory
			 }
}
