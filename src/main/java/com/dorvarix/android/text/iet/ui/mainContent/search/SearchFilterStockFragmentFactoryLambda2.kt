/*
 * Returns the factory used to build a view model, preferring the default factory of the
 * `$ownerDelegate` owner and falling back to that of `$fragment` when the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SearchFilterStockFragmentFactoryLambda2(
    private val `$fragment`: Fragment,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (`$ownerDelegate`.value as? HasDefaultViewModelProviderFactory != null) defaultViewModelProviderFactory =
            (`$ownerDelegate`.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory
        // Example: an owner that is only a ViewModelStoreOwner leaves the variable null, so the
        // fragment's own default factory is returned.
        return `$fragment`.defaultViewModelProviderFactory
    }
}
