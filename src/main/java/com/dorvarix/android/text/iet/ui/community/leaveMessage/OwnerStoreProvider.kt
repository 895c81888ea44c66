/*
 * Returns the ViewModelStore of the lazily resolved owner, so ViewModels are scoped to that owner.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
