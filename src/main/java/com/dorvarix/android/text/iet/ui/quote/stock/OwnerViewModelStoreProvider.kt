/*
 * Returns the lazily resolved owner's ViewModelStore, so view models obtained through it live as
 * long as that owner.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
