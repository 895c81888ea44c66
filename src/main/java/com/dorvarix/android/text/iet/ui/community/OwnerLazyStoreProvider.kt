/*
 * Returns the ViewModelStore of the owner held in a Lazy, resolving the owner on first use and
 * reusing it afterwards.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerLazyStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
