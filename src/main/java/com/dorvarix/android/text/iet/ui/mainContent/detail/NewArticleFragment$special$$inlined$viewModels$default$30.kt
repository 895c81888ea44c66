/*
 * Returns a ViewModelProvider.Factory on each call. It prefers the lazily resolved owner's default
 * factory and otherwise uses the fragment's own default factory.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `NewArticleFragment$special$$inlined$viewModels$default$30`(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<Factory>(0), Function0<Factory> {
	override fun invoke(): Factory {
		val owner = ownerDelegate.value
		// An owner that does not implement HasDefaultViewModelProviderFactory makes the safe cast
		// null, so the fragment's default factory is returned instead.
		return(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
	}
}
