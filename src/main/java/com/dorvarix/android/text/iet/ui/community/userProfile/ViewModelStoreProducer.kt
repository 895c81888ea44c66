/*
 * Returns the lazily held owner's ViewModelStore, so the owner is resolved only when a store is
 * first requested.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
