/*
 * Returns the view-model store of the owner held in the lazy, resolving that owner at call time
 * rather than at construction.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
